// Stand-in for the ad SDK's screen frame settings: style 0 (no frame).
package app.ads2;

public final class FrameSettings {
    public static final FrameSettings settings = new FrameSettings();
    public int frameStyle;
    public int frameColor;

    public static FrameSettings get() {
        return settings;
    }
}
