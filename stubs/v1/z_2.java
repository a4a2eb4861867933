// Stands in for the message runtime's message base: copyable, and written as Java serialization (only this runtime reads it).
package v1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class z_2 extends app.message.AppEvent {

  /** A new builder on a copy of this message; messages with their own builder override it. */
  public s_2 q() {
    return new s_2(this);
  }

  public s_2 createBuilder() {
    return q();
  }

  public g0_2 o() {
    return new app.message.DefaultParser(this);
  }

  public app.message.MessageParser parser() {
    return o();
  }

  /** A shallow copy for the builder to change. */
  public z_2 copy() {
    try {
      return (z_2) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Non-null when the message is complete; every message of this runtime is. */
  public Object a(Boolean check, int mode, Object unused) {
    return this;
  }

  public byte[] toByteArray() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(this);
      out.close();
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public int m() {
    return toByteArray().length;
  }

  public void i(n_2 out) {
    out.write(toByteArray());
  }

  public static z_2 e(z_2 defaultInstance, byte[] bytes) throws protobase.InvalidMessageException {
    try {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
      Object message = in.readObject();
      if (!defaultInstance.getClass().isInstance(message)) {
        throw new protobase.InvalidMessageException("not a " + defaultInstance.getClass().getName());
      }
      return (z_2) message;
    } catch (IOException | ClassNotFoundException e) {
      throw new protobase.InvalidMessageException(String.valueOf(e.getMessage()));
    }
  }

  public static z_2 d(z_2 defaultInstance, k_2 in, q_2 registry) throws protobase.InvalidMessageException {
    try {
      return e(defaultInstance, in.readAll());
    } catch (protobase.InvalidMessageException e) {
      throw e;
    } catch (IOException e) {
      throw new protobase.InvalidMessageException(String.valueOf(e.getMessage()));
    }
  }

  /** A changeable copy of a repeated field. */
  public static d0_2 g(d0_2 list) {
    return new g_2(list, true);
  }
}
