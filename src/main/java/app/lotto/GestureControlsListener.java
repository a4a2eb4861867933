/*
 * Handles gestures on the video area: a double tap resizes the video, and a single tap shows the
 * activity's media controller, building it on the first tap. The controller is stored back on the
 * activity, so later taps reuse it.
 */
package app.lotto;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.MediaController;

import com.telmerex.www.paytime.MainActivity;

public final class GestureControlsListener extends GestureDetector.SimpleOnGestureListener {
    public final MainActivity activity;

    public GestureControlsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Returning true claims the down event.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        activity.resizeVideo();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        MainActivity mainActivity = this.activity;
        MediaController mediaController = mainActivity.mediaController;
        if (mediaController == null) {
            // Create the controller lazily on the first tap
            try {
                (mainActivity.mediaController = new MediaController(mainActivity)).setAnchorView(mainActivity.videoView);
                // The service is passed as the controller's player, so MusicService must implement
                // MediaController.MediaPlayerControl.
                mainActivity.mediaController.setMediaPlayer(mainActivity.musicService);
                mainActivity.mediaController.setEnabled(true);
                // The previous button gets a MainClickListener of kind 0 and the next button one
                // of kind 1.
                mainActivity.mediaController.setPrevNextListeners(new MainClickListener(mainActivity, 0),
                        new MainClickListener(mainActivity, 1));
                mainActivity.mediaController.show();
            } catch (Exception e) {
                // Ignore failure initializing the media controller
            }
        } else {
            mediaController.show();
        }
        return true;
    }
}
