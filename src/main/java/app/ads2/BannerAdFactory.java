/*
 * Builds a banner ad view for a given size from a BannerSpec. The size category picks the layout,
 * and the spec picks the title, size label and color scheme. The result also carries a query
 * string that describes the banner. Clicks go to a BannerClickListener created with the same
 * packed code.
 */
package app.ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ads.AdSlot;
import app.common.StringHelper;
import app.util.EnumOrdinals;
import app.webdata.TypedHolder;

public final class BannerAdFactory extends AdSizeClassifier {
    /**
     * Maps the spec's titleIndex to string ids for LocalizedStrings; sizeCodes does the same for
     * sizeIndex.
     */
    public static final int[] bannerIndexes = {0, 1, 2, 3};
    public static final int[] sizeCodes = {23, 4, 24};
    public final Context context;
    public final BannerSpec request;

    public BannerAdFactory(Context context, BannerSpec spec) {
        this.context = context;
        this.request = spec;
    }

    @Override
    public final TypedHolder createAdView(int width, int height) {
        AdFactory adFactory;
        int sizeIndex = this.request.sizeIndex;
        int titleIndex = this.request.titleIndex;
        int layoutIndex;
        // The mapped size category chooses the layout. Case 2 forces the compact layout with
        // layout index 7, case 3 returns null so no banner is built, and any other case uses the
        // spec's own layout index.
        switch (SizeCategorySwitch.MAPPING[EnumOrdinals.ordinal(AdSizeClassifier.getSizeCategory(width, height))]) {
            case 2:
                adFactory = AdViewHelper.compactLayout;
                layoutIndex = 7;
                break;
            case 3:
                return null;
            default:
                layoutIndex = this.request.layoutIndex;
                adFactory = AdViewHelper.layouts[layoutIndex];
                break;
        }
        AdSlot adSlot = this.request.slot;
        int colorIndex = this.request.colorIndex;
        // Packs four indexes into one int: color in the low 4 bits, layout in the next 3 bits,
        // title in the next 3 bits, and size from bit 10 up. For example, size 1, title 2, layout
        // 3 and color 5 give 1024+256+48+5 = 1333. The fields stay separable only while color <
        // 16, layout < 8 and title < 8.
        final int packedCode = (sizeIndex * 1024) + ((titleIndex * 128) + ((layoutIndex * 16) + colorIndex));
        final BannerClickListener bannerClickListener = new BannerClickListener(this, adSlot, packedCode);
        ColorScheme colorScheme = AdViewHelper.colorSchemes[colorIndex];
        String language = this.context.getResources().getConfiguration().locale.getLanguage();
        String title = LocalizedStrings.get(bannerIndexes[titleIndex], language);
        String sizeLabel = LocalizedStrings.get(sizeCodes[sizeIndex], language);
        RelativeLayout relativeLayout = adFactory.createLayout(this.context, new BannerContent(title, sizeLabel, colorScheme, width, height, bannerClickListener));
        StringBuilder sb3 = new StringBuilder();
        String valueOf = String.valueOf(packedCode);
        // The query always has bt. It adds id only when a slot exists, and adds tag only when a
        // slot exists and the extras yield a tag.
        sb3.append("&");
        sb3.append("bt");
        sb3.append("=");
        sb3.append(valueOf);
        if (adSlot != null) {
            final String idValue = String.valueOf(adSlot.id);
            sb3.append("&");
            sb3.append("id");
            sb3.append("=");
            sb3.append(idValue);
            String value = ConnectivityCheck.tagOf(this.request.extras);
            if (value != null) {
                StringHelper.appendAll(sb3, "&", "tag", "=", value);
            }
        }
        return new TypedHolder(relativeLayout, 18, sb3.toString());
    }

}
