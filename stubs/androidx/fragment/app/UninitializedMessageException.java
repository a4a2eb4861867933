// Stands in for the message runtime's error for a message that misses required fields.
package androidx.fragment.app;

public class UninitializedMessageException extends RuntimeException {
}
