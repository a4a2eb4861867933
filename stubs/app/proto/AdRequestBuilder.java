// Stands in for the ad SDK's builder of an ad request.
package app.proto;

public class AdRequestBuilder extends v1.s_2 {

  public AdRequestBuilder(v1.z_2 message) {
    super(message);
  }

  public void setTag(String tag) {
    copyOnWrite();
    ((AdRequest) instance).tag = tag;
  }
}
