// Stands in for the ad SDK's locale holder under its other name (LocaleInfo).
package app.cache;

public final class AppConfig extends LocaleInfo {
}
