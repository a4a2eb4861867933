// Stands in for the ad SDK's message asking for ad info.
package app.proto;

public class AdInfoRequest extends v1.z_2 {
}
