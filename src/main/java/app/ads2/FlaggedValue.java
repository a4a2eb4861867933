/*
 * Immutable pair of an int value and a boolean flag.
 */
package app.ads2;

public final class FlaggedValue {
    public final boolean flag;
    public final int value;

    public FlaggedValue(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
