// Stand-in for the ad SDK's ad options (id, tag, type); equal by value so limiters key on them.
package app.ads;

import java.io.Serializable;
import java.util.Objects;

public class AdOptions implements Serializable {
    public Integer id;
    public String tag;
    public String adType;

    public AdOptions copy() {
        AdOptions copy = new AdOptions();
        copy.id = id;
        copy.tag = tag;
        copy.adType = adType;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdOptions)) {
            return false;
        }
        AdOptions other = (AdOptions) o;
        return Objects.equals(id, other.id) && Objects.equals(tag, other.tag) && Objects.equals(adType, other.adType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, tag, adType);
    }
}
