/*
 * Shared experiment state, filled once by ActionTask's startup action.
 */
package app.cache;

import java.util.concurrent.CountDownLatch;

public abstract class Experiments {

  public static final CountDownLatch initLatch = new CountDownLatch(1);

  public static long[] bitArray;

  public static long expBits;

}
