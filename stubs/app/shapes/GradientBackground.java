// Stand-in for the ad SDK's button background: a normal and a pressed shape.
package app.shapes;

import android.graphics.drawable.StateListDrawable;

public final class GradientBackground extends StateListDrawable {
}
