package app.lotto;

/**
 * Marker interface of the host activity; nothing is called through it.
 */
public interface ActivityCallbacks {
}
