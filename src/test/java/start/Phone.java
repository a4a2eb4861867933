package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytime.MusicService;

import java.time.Instant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a phone gives the app, and no more: a clock at the machine's time, a media player that
 * knows the sources the app plays (the library's videos with a 1280x720 picture), a media library
 * with a few items, the bound and started music service, then MainActivity created, started and
 * resumed.
 */
public final class Phone {
    public final ActivityController<MainActivity> activity;
    public final ServiceController<MusicService> service;
    public final Screen screen;

    public Phone() {
        Application app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        ShadowMediaPlayer[] made = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made[0] = shadow);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // A video of the library (.mp4) has a picture; the player given this source is the latest made.
            boolean video = ReflectionHelpers.<String>getField(source, "dataSource").endsWith(".mp4");
            ReflectionHelpers.setField(made[0], "videoWidth", video ? 1280 : 0);
            ReflectionHelpers.setField(made[0], "videoHeight", video ? 720 : 0);
            return new ShadowMediaPlayer.MediaInfo(180000, 100);
        });
        Robolectric.buildContentProvider(MediaLibrary.class).create(MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).create();
        Intent intent = new Intent(app, MusicService.class);
        service = Robolectric.buildService(MusicService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), service.get().onBind(intent));
        activity.start().postCreate(null).resume().visible();
        service.startCommand(0, 1);
        screen = new Screen(activity.get());
        screen.idle();
    }

    /** Turns the phone; the manifest's configChanges decide: onConfigurationChanged or a new activity. */
    public void rotate(boolean landscape) {
        RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        activity.configurationChange();
        screen.idle();
    }
}
