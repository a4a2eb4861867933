/*
 * Defines the fixed server endpoint settings. Each is filled in on a scratch Setting and then
 * passed to new Setting(...) to become a final static field. The constructor argument lists one or
 * more comma-separated base addresses, and prefixKey, source, suffixKey, index and flag are then
 * set per endpoint.
 */
package app.ads2;

import app.cache.Setting;

public abstract class ServerConfigs {
    public static final Setting mainServer;
    public static final Setting adServer;
    public static final Setting apiServer;
    public static final Setting offerwallServer;
    public static final Setting noPlayStoreServer;
    public static final Setting mediationServer;

    static {
        Setting mainData = new Setting("https://sdk.appbrain.com,https://sdk-b.apptornado.com");
        mainData.prefixKey = "pserver";
        mainData.source = "/api/pb?action=";
        mainData.suffixKey = "ppath";
        mainData.index = 8086;
        mainData.flag = true;
        mainServer = new Setting(mainData);

        Setting adData = new Setting("https://applift-a.apptornado.com,https://applift-b.apptornado.com");
        adData.prefixKey = "adserver";
        adData.flag = true;
        adData.index = 8092;
        adServer = new Setting(adData);

        // Copies every field of adServer, so adServer must be built earlier in this block. It then
        // replaces source and suffixKey with the values used for mainServer.
        Setting apiData = new Setting((String) adServer.key);
        apiData.source = (String) adServer.source;
        apiData.index = adServer.index;
        apiData.flag = adServer.flag;
        apiData.prefixKey = (String) adServer.prefixKey;
        apiData.suffixKey = (String) adServer.suffixKey;
        apiData.source = "/api/pb?action=";
        apiData.suffixKey = "ppath";
        apiServer = new Setting(apiData);

        Setting offerwallData = new Setting("https://applift-a.apptornado.com");
        // The null assignments are overwritten a few lines below; only the later source and
        // suffixKey take effect.
        offerwallData.source = null;
        offerwallData.index = 8092;
        offerwallData.flag = true;
        offerwallData.prefixKey = "owserver";
        offerwallData.suffixKey = null;
        offerwallData.source = "/offerwall/";
        offerwallData.suffixKey = "offer_url";
        offerwallServer = new Setting(offerwallData);

        Setting noPlayStoreData = new Setting("https://applift-a.apptornado.com");
        noPlayStoreData.source = null;
        noPlayStoreData.index = 8092;
        noPlayStoreData.flag = true;
        // Shares the offerwall host, key prefix and index; only the path and suffix key differ.
        noPlayStoreData.prefixKey = "owserver";
        noPlayStoreData.suffixKey = null;
        noPlayStoreData.source = "/no-google-play";
        noPlayStoreData.suffixKey = "noplaypath";
        noPlayStoreServer = new Setting(noPlayStoreData);

        Setting mediationData = new Setting("https://mediation1.apptornado.com");
        mediationData.prefixKey = "medserver";
        mediationData.source = "/api/mediation?action=";
        mediationData.flag = true;
        mediationData.index = 8113;
        mediationServer = new Setting(mediationData);
    }
}
