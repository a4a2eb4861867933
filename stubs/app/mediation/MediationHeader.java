// Stands in for the ad SDK's message heading a mediation request.
package app.mediation;

public class MediationHeader extends v1.z_2 {
  public static final MediationHeader DEFAULT_INSTANCE = new MediationHeader();
  public int bitField;
  public app.proto.ClientInfo clientInfo;

  @Override
  public v1.s_2 q() {
    return new MediationHeaderBuilder(this);
  }
}
