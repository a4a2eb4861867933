// Stand-in for the ad SDK's base of objects that carry a banner colour scheme.
package app.ads2;

public class ColorSchemeHolder {
    public ColorScheme colorScheme;
}
