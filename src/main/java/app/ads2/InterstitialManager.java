/*
 * Decides when an interstitial may be shown and shows it. loadConfigs decodes a Base64 message
 * list from a remote setting and then keeps, removes or adds the user comeback config according to
 * a stored preference. showInterstitial takes the first config whose normalized event type equals
 * the requested one and that passes the given filter, builds options, rules and a skip chance from
 * the config or from remote defaults, and tries to show it with an InterstitialController. The
 * instance's lastShownTime is read by matches and showInterstitial and written by showInterstitial
 * and logEvent, which both lock on the instance.
 */
package app.ads2;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;

import app.cache.AppEnv;
import app.cache.AppUtils;
import app.cache.PrefStore;
import app.cache.PrefsFactory;
import enums.EnumOrdinals;
import logging.LogEventTask;
import options.AdOptions;
import options.ScreenType;
import proto.DelayTrigger;
import proto.DelayTriggerBuilder;
import proto.DisplayRule;
import proto.InterstitialConfig;
import proto.InterstitialConfigBuilder;
import proto.InterstitialConfigList;
import proto.OfferwallSource;
import protobase.InvalidMessageException;
import protobase.LiteMessage;

/**
 * Keeps track of the time between interstitials.
 */
public final class InterstitialManager implements MessageFilter {
    /**
     * Each shared instance keeps its own lastShownTime, so shows through primary do not delay
     * shows through secondary.
     */
    public static final InterstitialManager primary = new InterstitialManager();

    public static final InterstitialManager secondary = new InterstitialManager();

    /**
     * Milliseconds of SystemClock.elapsedRealtime; Long.MIN_VALUE stands for never, and
     * subtracting from the clock never overflows against it, so both time checks pass.
     */
    public long lastShownTime;

    public InterstitialManager() {
        lastShownTime = Long.MIN_VALUE;
    }

    /**
     * @return interstitial configs from the dashboard, or overridden, depending on the config
     */
    public static ArrayList<InterstitialConfig> loadConfigs() {
        ArrayList<InterstitialConfig> configs = new ArrayList<>();
        // A missing value leaves the list empty before the override step.
        String serialized = RemoteConfig.getString("actintevts", null);
        if (serialized != null) {
            try {
                // Bad Base64 throws IllegalArgumentException and a bad message throws
                // InvalidMessageException; both are caught, so the list stays empty rather than
                // partly filled.
                byte[] serializedEvents = Base64.decode(serialized, Base64.URL_SAFE);
                InterstitialConfigList events = (InterstitialConfigList) LiteMessage.parseFrom(
                        InterstitialConfigList.defaultInstance, serializedEvents);
                configs.addAll(events.configs);
            } catch (InvalidMessageException e) {
                // Ignore
            } catch (IllegalArgumentException e) {
                // Ignore
            }
        }
        // Apply overriding event type
        PrefStore prefs = PrefsFactory.open(AppEnv.INSTANCE.mainPrefs);
        // The stored value defaults to 0; only results 1, 2 and 3 get their own case, and anything
        // else only logs and keeps the dashboard list.
        int interstitialConfig = EnumOrdinals.values(3)[prefs.getInt(0, "usrcmbtr_conf")];
        switch (interstitialConfig) {
            case 1: // From dashboard
                break;
            case 2: // Off: drop the user comeback events
                for (Iterator<InterstitialConfig> iter = configs.iterator(); iter.hasNext();) {
                    InterstitialConfig interstitialConfig2 = iter.next();
                    int typeNumber = interstitialConfig2.eventType;
                    // Unknown event types count as user comeback (1)
                    int type = typeNumber != 1 ? (typeNumber != 2 ? 0 : 2) : 1;
                    if (type == 0) {
                        type = 1;
                    }
                    // Example: eventType 7 maps to 0, then to 1, and is removed; only configs
                    // whose eventType is 2 survive this case.
                    if (type == 1) {
                        iter.remove();
                    }
                }
                break;
            case 3: // On: make sure there is a user comeback event
                boolean found = false;
                // Stops at the first config that normalizes to user comeback, so a dashboard
                // config of that type is kept as is.
                for (InterstitialConfig config : configs) {
                    int typeNumber = config.eventType;
                    int type = typeNumber != 1 ? (typeNumber != 2 ? 0 : 2) : 1;
                    if (type == 0) {
                        type = 1;
                    }
                    if (type == 1) {
                        found = true;
                        break;
                    }
                }
                // The added config has a 300000 ms (5 * 60 * 1000) minimum delay and, with bit 8
                // set, a skip chance of 1.0 that showInterstitial uses instead of the remote iskip
                // value.
                if (!found) {
                    InterstitialConfigBuilder configB =
                            (InterstitialConfigBuilder) InterstitialConfig.defaultInstance.createBuilder();
                    DelayTriggerBuilder eventB = (DelayTriggerBuilder) DelayTrigger.defaultInstance.createBuilder();
                    // copyOnWrite precedes each direct write to builder.instance. The bit set
                    // beside each field marks it present; showInterstitial reads bits 2, 4, 8 and
                    // 128 this way.
                    eventB.copyOnWrite();
                    DelayTrigger event = (DelayTrigger) eventB.instance;
                    event.fieldBits |= 1;
                    event.minDelayMillis = 5 * 60 * 1000L;
                    configB.copyOnWrite();
                    InterstitialConfig config2 = (InterstitialConfig) configB.instance;
                    config2.trigger = eventB.build();
                    // triggerCase 2 is the value matches checks before casting trigger to
                    // DelayTrigger; any other case makes matches use the default instance.
                    config2.triggerCase = 2;
                    // Event type 1: user comeback
                    configB.copyOnWrite();
                    InterstitialConfig config3 = (InterstitialConfig) configB.instance;
                    config3.fieldBits |= 1;
                    config3.eventType = 1;
                    configB.copyOnWrite();
                    InterstitialConfig config4 = (InterstitialConfig) configB.instance;
                    config4.fieldBits |= 16;
                    config4.tag = "event_user_comeback";
                    configB.copyOnWrite();
                    InterstitialConfig config5 = (InterstitialConfig) configB.instance;
                    config5.fieldBits |= 8;
                    config5.skipProbability = 1.0;
                    // Appended last, so dashboard configs come first in the show loop.
                    configs.add((InterstitialConfig) configB.build());
                }
                break;
            default:
                AppUtils.logWarning("Unhandled config: " + ((interstitialConfig == 1)
                        ? "FROM_DASHBOARD"
                        : ((interstitialConfig == 2)
                        ? "OFF"
                        : ((interstitialConfig == 3)
                        ? "ON"
                        : "null"))));
                break;
        }
        return configs;
    }

    /**
     * @param message the message to test for
     * @return true when the configured delay has passed since the last shown time
     */
    @Override
    public boolean matches(InterstitialConfig message) {
        // A config without a delay trigger still gets at least the 5000 ms floor below.
        DelayTrigger eventConfig = message.triggerCase == 2
                ? (DelayTrigger) message.trigger
                : DelayTrigger.defaultInstance;
        // Example: minDelayMillis 300000 after a show at 1000000 ms lets matches pass from 1300000
        // ms on.
        long minDelay = eventConfig.minDelayMillis;
        // At least 5 seconds
        minDelay = Math.max(minDelay, 5000L);
        // Passes once minDelay has gone by since the last show; never shown (Long.MIN_VALUE) passes.
        return lastShownTime <= SystemClock.elapsedRealtime() - minDelay;
    }

    /**
     * @param context context to show the interstitial with
     * @param eventType the interstitial event type to show
     * @param filter filter to provide additional criteria
     */
    public synchronized void showInterstitial(Context context, int eventType,
            MessageFilter filter) {
        // This 2000 ms guard applies before any config is read, whatever the filter allows.
        long time = SystemClock.elapsedRealtime();
        // At least 2 seconds between interstitials
        if (lastShownTime > time - 2000) {
            return;
        }
        // Configs are decoded again on every call, so a changed preference or remote value counts
        // from the next call.
        ArrayList<InterstitialConfig> configs = loadConfigs();
        for (InterstitialConfig config : configs) {
            int configTypeNumber = config.eventType;
            // Unknown event types count as user comeback (1)
            int configType = configTypeNumber != 1
                    ? (configTypeNumber != 2 ? 0 : 2)
                    : 1;
            if (configType == 0) {
                configType = 1;
            }
            // Both sides are normalized, so the eventType argument only ever matches when it is 1
            // or 2.
            if (configType != eventType) {
                continue;
            }
            // When this instance is passed as the filter, the config's own delay decides; a config
            // that passes but fails to show lets the loop try the next one.
            if (filter.matches(config)) {
                AdOptions info = new AdOptions();
                info.setTag(config.tag);
                // Bit 128 marks screenType as present; values other than 1 and 2 leave the
                // option's default screen type.
                if ((config.fieldBits & 128) == 128) {
                    int screenType = config.screenType;
                    if (screenType == 1) {
                        info.screenType = ScreenType.FULLSCREEN;
                    } else if (screenType == 2) {
                        info.screenType = ScreenType.DIALOG;
                    }
                }
                // Bit 2 marks a load rule in the config, with the default rule when the field is
                // null; without the bit a rule is built from remote settings.
                app.model.AdRule loadRule = (config.fieldBits & 2) == 2
                        ? (config.loadRule != null ? config.loadRule : DisplayRule.defaultInstance)
                        : AdViewFactory.buildRule(
                                0, "intldint", "intldsam");
                // Same scheme as the load rule, using bit 4.
                app.model.AdRule showRule = (config.fieldBits & 4) == 4
                        ? (config.showRule != null ? config.showRule : DisplayRule.defaultInstance)
                        : AdViewFactory.buildRule(60 * 60 * 24, "offerwall", "intshsam");
                // Bit 8 marks the config's own skip chance; otherwise the remote iskip setting is
                // read with 0.0 as its default.
                double skipProbability = (config.fieldBits & 8) == 8
                        ? config.skipProbability
                        : RemoteConfig.getDouble("iskip", 0.0);
                OfferwallSource offerWallSource;
                switch (InterstitialSwitchMap.byOrdinal[EnumOrdinals.ordinal(configType)]) {
                    case 1:
                        offerWallSource = OfferwallSource.USER_COMEBACK_INTERSTITIAL_EVENT;
                        break;
                    case 2:
                        offerWallSource = OfferwallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
                        break;
                    // An unmapped type is reported and the show goes ahead with a null source.
                    default:
                        AppUtils.reportError("Missing OfferWallSource for InterstitialEventType "
                                + ((configType == 1)
                                            ? "USER_COMEBACK"
                                            : ((configType == 2)
                                            ? "ACTIVITY_STARTED"
                                            : "null")));
                        offerWallSource = null;
                        break;
                }
                InterstitialController builder = new InterstitialController(
                        new ScreenOptions(info), loadRule, null, false);
                builder.attachActivity(context);
                // Only a successful show updates the timestamp and ends the search.
                if (builder.show(
                        context, showRule, skipProbability, offerWallSource)) {
                    // The clock is read again after show, so the 2000 ms gap counts from the end
                    // of the show call.
                    lastShownTime = SystemClock.elapsedRealtime();
                    return;
                }
            }
        }
    }


    /**
     * Logs an event at most once every 30 seconds, with a remotely configured chance.
     * @param configType passed on to the logged event
     * @param appId key of the remote setting for the logging rate
     */
    public synchronized void logEvent(String configType, String appId) {
        // lastShownTime is set when the 30 second window opens, even if the random draw then logs
        // nothing.
        long currentTime = SystemClock.elapsedRealtime();
        // No more than one event every 30 seconds
        if (lastShownTime < currentTime - 30000) {
            lastShownTime = currentTime;
            int pow = RemoteConfig.getInt(3, appId);
            // By default, only one in 8 events is logged
            if (Math.random() < (1.0 / (1 << pow))) {
                PingManager pingManager = PingManager.getInstance();
                LogEventTask task = new LogEventTask(pow, 2, pingManager, configType);
                pingManager.taskQueue.enqueue(task);
            }
        }
    }

    /**
     * lastShownTime stays 0 here, not Long.MIN_VALUE, so gaps count from boot: while
     * elapsedRealtime is below 2000, showInterstitial returns at once.
     */
    public InterstitialManager(int ignored) {
    }
}
