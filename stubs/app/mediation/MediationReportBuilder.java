// Stands in for the ad SDK's builder of a mediation report.
package app.mediation;

public class MediationReportBuilder extends v1.s_2 {

  public MediationReportBuilder(v1.z_2 message) {
    super(message);
  }
}
