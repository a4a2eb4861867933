/*
 * Lazily created, process-wide ApiClient bound to the configured API server. It builds each call
 * through a FieldSetter and passes the session that the setter's source returns.
 */
package app.ads2;

import app.common.PreparedCall;
import app.message.AppEvent;
import app.net.ApiClient;
import app.request.CallFactory;

public final class AdSessionClient extends ApiClient {
    public static AdSessionClient instance;
    public final FieldSetter adapter;

    public AdSessionClient() {
        super(ServerConfigs.apiServer);
        this.adapter = new FieldSetter(0, 2);
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized AdSessionClient getInstance() {
        if (instance == null) {
            instance = new AdSessionClient();
        }
        return instance;
    }

    @Override
    public final PreparedCall createCall(AppEvent appEvent, String str) {
        CallFactory factory = this.adapter;
        return factory.create(appEvent, str, ((SessionSource) factory.source).get(false));
    }
}
