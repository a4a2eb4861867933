// Stand-in for the ad SDK's banner colour scheme.
package app.ads2;

public final class ColorScheme {
    public final int textColor;
    public final int backgroundTop;
    public final int backgroundBottom;
    public final int buttonColor;
    public final int buttonPressedColor;
    public final int buttonBorderColor;
    public final int lineColor;

    public ColorScheme(int textColor, int backgroundTop, int backgroundBottom, int buttonColor,
            int buttonPressedColor, int buttonBorderColor, int lineColor) {
        this.textColor = textColor;
        this.backgroundTop = backgroundTop;
        this.backgroundBottom = backgroundBottom;
        this.buttonColor = buttonColor;
        this.buttonPressedColor = buttonPressedColor;
        this.buttonBorderColor = buttonBorderColor;
        this.lineColor = lineColor;
    }
}
