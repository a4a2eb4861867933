// Stands in for the message runtime's parser: bytes to a message of the default instance's class.
package v1;

public class t_2 implements g0_2 {

  public final z_2 defaultInstance;

  public t_2(z_2 defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  public z_2 a(byte[] bytes) throws f0_2 {
    return z_2.e(defaultInstance, bytes);
  }

  public z_2 parse(byte[] bytes) throws f0_2 {
    return z_2.e(defaultInstance, bytes);
  }
}
