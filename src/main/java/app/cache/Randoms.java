package app.cache;

import java.util.Random;

/** Common random number generator */
public abstract class Randoms {

  /**
   * Shared by all callers. It is not suited for secrets, unlike SecureRandom.
   */
  public static final Random random = new Random();

}
