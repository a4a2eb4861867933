/*
 * Holds a shared InterstitialManager whose lastShownTime is Long.MIN_VALUE, below any other time.
 */
package app.ads2;

public abstract class Constants {
    public static final InterstitialManager LOWEST_DEADLINE;
    
    static {
        (LOWEST_DEADLINE = new InterstitialManager(0)).lastShownTime = Long.MIN_VALUE;
    }
}
