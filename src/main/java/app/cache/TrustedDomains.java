package app.cache;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** whitelist of trusted domains */
public abstract class TrustedDomains {

  /** Trusted (sub-)domains */
  public static final List<String> domains =
      Collections.unmodifiableList(Arrays.asList("ggpht.com", "googleusercontent.com"));

}
