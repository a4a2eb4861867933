package app.cache;

/** Simple callback function with one argument */
public interface Callback {

  /**
   * FetchTask passes a ByteResult, whose bytes are null on failure.
   */
  void accept(Object arg);

}
