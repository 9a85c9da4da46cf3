package com.galbeto.sdk;

/**
 * The dimension resources the code names, one constant per name, each the id of the resource in
 * src/main/res.
 */
public final class DimenResources {
    public static final int OwnProfile_Gallery_Decoration_Padding = R.dimen.OwnProfile_Gallery_Decoration_Padding;
    public static final int Padding_24dp = R.dimen.Padding_24dp;
    public static final int Stickers_Grid_Item_Gap = R.dimen.Stickers_Grid_Item_Gap;
    public static final int UserProfile_VerticalPager_Height = R.dimen.UserProfile_VerticalPager_Height;
}
