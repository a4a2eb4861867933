// Stands in for the ad SDK's enum helpers under another name (EnumUtils).
package app.util;

public final class EnumOrdinals extends EnumUtils {
}
