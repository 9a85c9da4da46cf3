#!/usr/bin/env python3
"""Regenerates src/main/res/values/ids.xml and public.xml (run from the project root after
`mvn -B -ntp generate-sources` has unpacked the AARs once). Pins: every IdResources id the code
uses; every LayoutIds / design R$layout layout and design R$string string that a resource defines."""
import glob, os, re, sys
J='src/main/java/'
def consts(path):
    return dict(re.findall(r'public static final int (\w+) = (\d+);', open(path).read()))
ids=consts(J+'com/galbeto/sdk/IdResources.java')
lays=consts(J+'com/galbeto/sdk/LayoutIds.java'); lays.update(consts(J+'android/support/design/R$layout.java'))
strs=consts(J+'android/support/design/R$string.java')
src=''
for root in ('src/main/java','stubs'):
    for p in glob.glob(root+'/**/*.java', recursive=True):
        if not p.endswith(('IdResources.java','LayoutIds.java')) and '/R$' not in p: src+=open(p).read()
used_ids=sorted(set(re.findall(r'\bIdResources\.(\w+)', src)))
missing=[i for i in used_ids if i not in ids]
if missing: print('not in IdResources:', missing)
resdirs=['src/main/res']+glob.glob('target/aar-unpacked/*/res')
layfiles=set(); strnames=set()
for r in resdirs:
    for p in glob.glob(r+'/layout*/*.xml'): layfiles.add(os.path.basename(p)[:-4])
    for p in glob.glob(r+'/values*/*.xml'):
        if p.endswith(('public.xml','ids.xml')): continue
        strnames.update(re.findall(r'<string name="(\w+)"', open(p).read()))
used_lays=set(re.findall(r'\bLayoutIds\.(\w+)', src))
for l in sorted(used_lays-layfiles): print('layout used but missing:', l)
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- Written by build/pin-ids.py: ids the code names through IdResources. -->','<resources>']
out+=[f'    <item type="id" name="{i}" />' for i in used_ids if i in ids]
out.append('</resources>')
open('src/main/res/values/ids.xml','w').write('\n'.join(out)+'\n')
pub=['<?xml version="1.0" encoding="utf-8"?>','<!-- Written by build/pin-ids.py: keeps the ids that the code holds as numbers (IdResources, LayoutIds,','     android.support.design.R$layout and R$string) at those numbers. -->','<resources>']
pub+=[f'    <public type="id" name="{i}" id="{ids[i]}" />' for i in used_ids if i in ids]
pub+=[f'    <public type="layout" name="{l}" id="{v}" />' for l,v in sorted(lays.items()) if l in layfiles]
pub+=[f'    <public type="string" name="{s}" id="{v}" />' for s,v in sorted(strs.items()) if s in strnames]
pub.append('</resources>')
open('src/main/res/values/public.xml','w').write('\n'.join(pub)+'\n')
print(len(used_ids),'ids,',sum(1 for l in lays if l in layfiles),'layouts,',sum(1 for s in strs if s in strnames),'strings pinned')
