#!/usr/bin/env bash
# Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars/<scope>/: their
# classes go to target/classes (test scope: target/test-classes), their res/ folders go to aapt,
# which links src/main/res with them into target/resources.apk and writes the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target; gen=$out/generated-sources/r
rm -rf "$out/aar-unpacked" "$gen"; mkdir -p "$gen" "$out/classes" "$out/test-classes"
res_args=()
for aar in "$out"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar)
  dir=$out/aar-unpacked/$name; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  if [ "$scope" != test ] && [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  --extra-packages android.support.design:android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition:android.support.mediacompat:com.rey.material \
  -J "$gen" -F "$out/resources.apk"
# The project keeps android/support/design/R$layout.java and R$string.java by hand: drop
# the same nested classes from the generated design R so that javac sees each once.
for kept in src/main/java/android/support/design/R\$*.java; do
  type=$(basename "$kept" .java); type=${type#R\$}
  sed -i "/public static final class $type {/,/^    }/d" "$gen/android/support/design/R.java"
done
