/*
 * Pairs a BannerResponse with the KeyedProvider that loaded it; AsyncLoader creates one for each
 * non-null response.
 */
package app.ads2;

import androidx.emoji2.text.KeyedProvider;

import app.proto.BannerResponse;

public final class LoadResult {
  public final KeyedProvider owner;
  public final BannerResponse response;

  public LoadResult(KeyedProvider owner, BannerResponse response) {
    this.owner = owner;
    this.response = response;
  }
}
