// Stand-in for the ad SDK's local banner content: title, button label, colours, size and click.
package app.ads2;

public final class BannerContent extends AdSlot {
    public final BannerClickListener listener;

    public BannerContent(String title, String buttonLabel, ColorScheme colors, int width, int height, BannerClickListener listener) {
        this.text = title;
        this.buttonText = buttonLabel;
        this.colors = colors;
        this.colorScheme = colors;
        this.width = width;
        this.height = height;
        this.listener = listener;
    }
}
