// Stand-in for the ad SDK's numbered ad sources; every constant is an OfferwallSource.
package app.proto;

import android.util.SparseArray;

import app.config.SettingSource;

public class AdType implements SettingSource {
    public static final SparseArray<AdType> byNumber = new SparseArray<>();
    public static final AdType BANNER = new proto.OfferwallSource(3);
    public final int number;

    public AdType(int number) {
        this.number = number;
        byNumber.put(number, this);
    }
}
