// Stands in for the ad SDK's message parser: bytes to a message of the default instance's class.
package app.message;

import protobase.InvalidMessageException;

public class DefaultParser implements v1.g0_2 {

  public final v1.z_2 defaultInstance;

  public DefaultParser(v1.z_2 defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public v1.z_2 parse(byte[] bytes) throws InvalidMessageException {
    return v1.z_2.e(defaultInstance, bytes);
  }
}
