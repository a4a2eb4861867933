// Stands in for the ad SDK's message of a mediation request.
package app.mediation;

public class MediationRequest extends v1.z_2 {
  public int bitField;
  public MediationHeader header;

  @Override
  public v1.s_2 q() {
    return new MediationRequestBuilder(this);
  }
}
