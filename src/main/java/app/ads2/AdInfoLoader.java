/*
 * Background task that fetches ad info from the ad session server. On completion, if the reply
 * includes a preferences update, it applies that update to the shared RemoteConfig.
 */
package app.ads2;

import app.cache.BackgroundTask;
import app.message.DefaultParser;
import app.message.MessageParser;
import app.net.ApiClient;
import app.proto.AdInfoRequest;
import app.proto.AdInfoResponse;
import app.proto.PrefUpdate;

public final class AdInfoLoader extends BackgroundTask {
    public final AdInfoRequest config;
    public AdInfoLoader(AdInfoRequest request) {
        this.config = request;
    }

    @Override
    public final Object doInBackground() {
        try {
            ApiClient adSessionClient = AdSessionClient.getInstance();
            AdInfoRequest request = this.config;
            MessageParser parser = AdInfoResponse.defaultInstance.parser();
            byte[] bytes = adSessionClient.fetch(request, "ai");
            // A null body or any exception gives null, which onPostExecute ignores.
            return (AdInfoResponse) (bytes == null ? null : ((DefaultParser) parser).parse(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        AdInfoResponse response = (AdInfoResponse) obj;
        // Presence bit 1 marks that the update field was sent. If the update object is still null,
        // the default instance is applied instead.
        if (response != null && (response.presenceBits & 1) == 1) {
            RemoteConfig remoteConfig = RemoteConfigHolder.instance;
            PrefUpdate prefUpdate = response.update;
            if (prefUpdate == null) {
                prefUpdate = PrefUpdate.defaultInstance;
            }
            remoteConfig.applyUpdate(prefUpdate);
        }
    }
}
