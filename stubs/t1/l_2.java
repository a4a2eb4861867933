// Stands in for a shrunk helper held by TypedHolder type 21 (no members used).
package t1;

public class l_2 {
}
