// Stands in for the ad SDK's request filler (device details for the offerwall request; none are added).
package options;

import requestinfo.DefaultRequestInfo;
import requests.OfferwallRequestBuilder;

public final class RequestFiller {

  public final DefaultRequestInfo info;

  public RequestFiller(DefaultRequestInfo info) {
    this.info = info;
  }

  public void fill(OfferwallRequestBuilder request) {
  }
}
