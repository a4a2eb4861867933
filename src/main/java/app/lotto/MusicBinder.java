package app.lotto;

import android.os.Binder;

import com.telmerex.www.paytime.MusicService;

/**
 * The binder MusicService hands to bound clients; MusicServiceConnection reads the service from
 * it.
 */
public final class MusicBinder extends Binder {
    public final MusicService service;

    public MusicBinder(MusicService service) {
        this.service = service;
    }
}
