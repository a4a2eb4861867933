// Stands in for the ad SDK's message of a mediation report.
package app.mediation;

public class MediationReport extends v1.z_2 {
  public int bitField;
  public MediationHeader header;

  @Override
  public v1.s_2 q() {
    return new MediationReportBuilder(this);
  }
}
