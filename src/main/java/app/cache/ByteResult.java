package app.cache;

/** Result of some fetch operation */
public final class ByteResult {

  /**
   * Null when the fetch threw or the server answered 404.
   */
  public final byte[] bytes;

  public ByteResult(byte[] bytes) {
    this.bytes = bytes;
  }
}
