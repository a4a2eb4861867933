// Stands in for the ad SDK's builder of a mediation request.
package app.mediation;

public class MediationRequestBuilder extends v1.s_2 {

  public MediationRequestBuilder(v1.z_2 message) {
    super(message);
  }
}
