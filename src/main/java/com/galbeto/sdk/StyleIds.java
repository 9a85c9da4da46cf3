package com.galbeto.sdk;

/**
 * The style resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class StyleIds {
    public static final int HorizontalPhotosPager_ProgressImage = R.style.HorizontalPhotosPager_ProgressImage;
}
