// Stands in for the ad SDK's builder of a mediation header.
package app.mediation;

public class MediationHeaderBuilder extends v1.s_2 {

  public MediationHeaderBuilder(v1.z_2 message) {
    super(message);
  }
}
