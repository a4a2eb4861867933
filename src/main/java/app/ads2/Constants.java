package app.ads2;

public abstract class Constants {
    /**
     * The value is set to Long.MIN_VALUE after construction, replacing the 0.
     */
    public static final LongHolder LOWEST_DEADLINE;
    
    static {
        (LOWEST_DEADLINE = new LongHolder(0)).value = Long.MIN_VALUE;
    }
}
