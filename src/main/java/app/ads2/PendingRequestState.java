/*
 * Mutable holder for a count, a loading flag and two lists.
 */
package app.ads2;

import java.util.ArrayList;

public final class PendingRequestState {
    public int count;
    public ArrayList items;
    public boolean loading;
    public ArrayList pending;
}
