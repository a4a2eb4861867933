// Stand-in for the ad SDK's key type of a screen-launch Setting.
package app.ads2;

import java.io.Serializable;

public interface SettingKey extends Serializable {
}
