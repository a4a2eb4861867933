/*
 * Fetches a banner response for one CacheKey in the background and hands it to the waiting
 * callbacks. doInBackground builds an AdRequest from the key and sends it through AdSessionClient
 * with the "ba" path. onPostExecute wraps the reply in a LoadResult, stores it in the owner's
 * cache and then calls every callback queued for the key.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.emoji2.text.KeyedProvider;

import app.cache.BackgroundTask;
import app.cache.Callback;
import app.message.DefaultParser;
import app.proto.AdRequest;
import app.proto.AdRequestBuilder;
import app.proto.BannerResponse;
import app.remote.RemoteClient;

import java.util.HashMap;
import java.util.List;

public final class AsyncLoader extends BackgroundTask {
  public final KeyedProvider owner;
  public final CacheKey key;

  public AsyncLoader(KeyedProvider owner, CacheKey cacheKey) {
    this.owner = owner;
    this.key = cacheKey;
  }

  public final Object doInBackground() {
    AdRequestBuilder builder = AdRequest.newBuilder();
    CacheKey cacheKey = this.key;
    String str = cacheKey.name;
    builder.copyOnWrite();
    AdRequest request = (AdRequest) builder.instance;
    request.bitField |= 2;
    // The ad type is always 5 here; bit 2 in bitField marks that field as present, and bit 0x40
    // does the same for adId below.
    request.adType = 5;
    Integer num = cacheKey.typeId;
    if (num != null) {
      int intValue = num.intValue();
      builder.copyOnWrite();
      AdRequest request1 = (AdRequest) builder.instance;
      request1.bitField |= 0x40;
      request1.adId = intValue;
    }
    if (!TextUtils.isEmpty(str)) {
      builder.setTag(str);
    }
    try {
      RemoteClient client = AdSessionClient.getInstance();
      AdRequest built = (AdRequest) builder.build();
      v1.g0_2 parser = BannerResponse.DEFAULT_INSTANCE.o();
      byte[] d = client.send(built, "ba");
      // A null reply, or any exception while sending or parsing, yields null, which onPostExecute
      // passes on as a null result.
      return (BannerResponse) (d == null ? null : ((DefaultParser) parser).parse(d));
    } catch (Exception e) {
      return null;
    }
  }

  public final void onPostExecute(Object obj) {
    BannerResponse response = (BannerResponse) obj;
    KeyedProvider owner = this.owner;
    LoadResult result;
    if (response == null) {
      result = null;
    } else {
      result = new LoadResult(owner, response);
    }
    CacheKey cacheKey = this.key;
    // A null result is cached too, so a failed load is remembered; only a response whose
    // skipsCache() is true bypasses the cache.
    if (result == null || !result.response.skipsCache()) {
      ((HashMap) owner.b).put(cacheKey, new ExpiringValue(result));
    }
    for (Callback accept : ((List<Callback>) ((HashMap) owner.c).remove(cacheKey))) {
      accept.accept(result);
    }
  }
}
