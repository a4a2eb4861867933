package app.ads2;

import androidx.emoji2.text.t_2;

import app.proto.BannerResponse;

/**
 * Pairs a banner response with the owner it was loaded for.
 */
public final class LoadResult {
  public final t_2 owner;
  public final BannerResponse response;

  public LoadResult(t_2 owner, BannerResponse response) {
    this.owner = owner;
    this.response = response;
  }
}
