// Stand-in for the ad SDK's source type of a screen-launch Setting.
package app.config;

public interface SettingSource {
}
