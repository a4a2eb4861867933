// Stands in for the ad SDK's root message type (every v1.z_2 message is one).
package app.message;

import java.io.Serializable;

public abstract class AppEvent implements Serializable, Cloneable {
}
