/*
 * Supplies the offerwall URL for an OfferwallScreen and reacts to its load events. get() fills an
 * AdRequest from the screen's orientation, source, arguments and options. It then builds the
 * request through the screen's FieldSetter for the "ow" path, compresses and encodes it, and
 * appends it as the query of sourceTag.
 */
package app.ads2;

import android.text.TextUtils;

import app.api.AdId;
import app.cache.AppUtils;
import app.cache.Supplier;
import app.proto.AdRequest;
import app.proto.AdRequestBuilder;
import app.proto.AdType;
import app.request.RequestBuilder;

public final class OfferWallBridge implements Supplier, LoadCallback {
  public final OfferwallScreen owner;

  public OfferWallBridge(OfferwallScreen offerwallScreen) {
    this.owner = offerwallScreen;
  }

  @Override
  public String get() {
    AdRequestBuilder builder = AdRequest.newBuilder();
    RequestBuilder fieldSetter = this.owner.fieldSetter;
    int i = this.owner.themedContext.getResources().getConfiguration().orientation;
    builder.copyOnWrite();
    AdRequest request = (AdRequest) builder.instance;
    request.bitField |= 0x20;
    request.orientation = i;
    AdType source = this.owner.source;
    builder.copyOnWrite();
    AdRequest request1 = (AdRequest) builder.instance;
    request1.bitField |= 2;
    request1.adType = source.number;
    // A "bt" argument that is -1 or missing leaves bannerType unset. "bo" is copied only when the
    // key exists, so false and absent are treated differently.
    i = this.owner.arguments.getInt("bt", -1);
    if (i != -1) {
      builder.copyOnWrite();
      AdRequest request2 = (AdRequest) builder.instance;
      request2.bitField |= 4;
      request2.bannerType = i;
    }
    if (this.owner.arguments.containsKey("bo")) {
      boolean z = this.owner.arguments.getBoolean("bo");
      builder.copyOnWrite();
      AdRequest request2 = (AdRequest) builder.instance;
      request2.bitField |= 8;
      request2.bannerOption = z;
    }
    AdId adId = this.owner.options.adId;
    if (adId != null) {
      i = adId.value;
      builder.copyOnWrite();
      AdRequest request2 = (AdRequest) builder.instance;
      request2.bitField |= 0x40;
      request2.adId = i;
    }
    // The tag is "full" when the host is alive and "frag" otherwise, prefixed by any options tag:
    // tag "x" gives "x&full".
    String str = ((ScreenHost) this.owner.host).isAlive() ? "full" : "frag";
    String str2 = this.owner.options.tag;
    if (!TextUtils.isEmpty(str2)) {
      str = str2 + "&" + str;
    }
    builder.setTag(str);
    // The separator is "?" unless sourceTag already contains one, so "page" gets "?" and
    // "page?a=1" gets "&" before the encoded request.
    String str3 = this.owner.sourceTag;
    // the encoded request is appended as a query parameter of the offerwall URL
    return new StringBuilder().append(str3).append(!str3.contains("?") ? "?" : "&")
        .append(OfferwallScreen.compressAndEncode(fieldSetter.buildRequest(builder.build(), "ow", ((EndpointConfig) fieldSetter.endpoint).resolve(true))))
        .toString();
  }

  @Override
  public void onLoadEnd() {
    this.owner.closeHost();
  }

  @Override
  public void onLoadError() {
    AppUtils.logWarning("AdJavaScriptInterface.showOfferWall() called from offerwall");
  }

  @Override
  public void onLoadStart() {
    // The start of the load is reported to AdTracker with code 4 and the host's "aid" argument,
    // which is -1 when absent.
    AdTracker.report(((ScreenHost) this.owner.host).getArguments().getInt("aid", -1), 4);
  }
}
