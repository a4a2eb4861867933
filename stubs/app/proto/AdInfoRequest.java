// Stands in for the ad SDK's message asking for ad info (an app request: it carries the client info).
package app.proto;

public class AdInfoRequest extends AppRequest {
}
