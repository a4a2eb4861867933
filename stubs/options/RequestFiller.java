// Stands in for the ad SDK's request filler (device details for the offerwall request; none are added).
package options;

import requestinfo.DefaultRequestInfo;
import requests.OfferwallRequestBuilder;

public final class RequestFiller {

  public RequestFiller(DefaultRequestInfo info) {
  }

  public void fill(OfferwallRequestBuilder request) {
  }
}
