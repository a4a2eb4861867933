// Stands in for the ad SDK's usage counters value.
package app.ads2;

public final class UsageVector {

  public final long ola;
  public final int ac, ac7, ac30;
  public final int[] freqs;

  public UsageVector(long ola, int ac, int ac7, int ac30, int[] freqs) {
    this.ola = ola;
    this.ac = ac;
    this.ac7 = ac7;
    this.ac30 = ac30;
    this.freqs = freqs;
  }
}
