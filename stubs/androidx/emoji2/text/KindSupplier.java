// Stands in for a merged AndroidX helper class: a kind number and its target object.
package androidx.emoji2.text;

public class KindSupplier implements app.cache.Supplier {
    public final int kind;
    public Object target;

    public KindSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (this.kind) {
        case 29: {
            // ad SDK: the interstitial controller of a facade (its ad id, listener and load rule)
            app.ads.InterstitialBuilder facade = (app.ads.InterstitialBuilder) this.target;
            app.ads.AdOptions options = new app.ads.AdOptions();
            options.id = facade.host.adId == null ? null : facade.host.adId.value;
            return new app.ads2.InterstitialController(new app.ads2.AdRequest(options),
                    app.ads2.AdViewFactory.buildRule(0, "intldint", "intldsam"), facade.host.listener, true);
        }
        default:
            return null;
        }
    }
}
