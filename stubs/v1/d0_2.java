// Stands in for the message runtime's repeated-field list type.
package v1;

import java.util.List;

public interface d0_2 extends List {
}
