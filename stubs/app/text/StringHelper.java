// Stands in for the ad SDK's string helper under another name (app.util.StringHelper).
package app.text;

public final class StringHelper extends app.util.StringHelper {
}
