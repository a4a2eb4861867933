// Stands in for the ad SDK's enum helpers under another name (app.util.EnumUtils).
package enums;

public final class EnumOrdinals extends app.util.EnumUtils {
}
