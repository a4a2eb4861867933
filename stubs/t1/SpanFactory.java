// Stands in for emoji2's span factory held by TypedHolder (no members used).
package t1;

public class SpanFactory {
}
