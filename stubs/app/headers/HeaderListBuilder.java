// Stands in for the ad SDK's HTTP header list builder (alternating names and values).
package app.headers;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListBuilder {

  public final List<String> entries;

  public HeaderListBuilder(int capacity) {
    entries = new ArrayList<>(capacity * 2);
  }
}
