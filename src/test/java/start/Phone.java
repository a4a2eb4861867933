package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytime.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What a phone gives the app, and no more: a media player that knows the sources the app plays,
 * a media library with a few items, the bound and started music service, then MainActivity
 * created, started and resumed.
 */
public final class Phone {
    public final ActivityController<MainActivity> activity;
    public final ServiceController<MusicService> service;
    public final Screen screen;

    public Phone() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 100));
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
}
