/*
 * Runs either a progress tick or a RuntimeFlags refresh, chosen by kind. The kind 0 tick reads
 * duration and position from the bound MusicService and shows or hides the video view. It updates
 * the time labels and the progress bar, then reposts itself one second later. It also saves the
 * position, stops ticking for an unknown duration in state 1, and every connectTimeout
 * milliseconds skips a track stuck in state 4 when continuous play is on.
 */
package app.lotto;

import android.view.View;

import com.telmerex.www.paytime.MainActivity;

import app.ads2.RuntimeFlags;

import database.DatabaseHelper;

/**
 * Kind 0 is a one-second progress tick that reposts itself; any other kind refreshes RuntimeFlags.
 */
public final class PlaybackProgressRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public PlaybackProgressRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.kind) {
        case 0:
            try {
                // This lowers the priority of whichever thread runs the tick.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                if (activity.musicService != null && activity.serviceBound) {
                    activity.trackDuration = activity.musicService.duration;

                    // The position is 0 while no player exists.
                    int position = activity.musicService.player != null
                            ? activity.musicService.player.getCurrentPosition()
                            : 0;

                    activity.playPosition = position;

                    if (activity.musicService.isVideo) {
                        // When the video is hidden, the view is made invisible; for audio, a
                        // visible view is removed with GONE. Both cases zero the list margins.
                        if (!activity.videoHidden) {
                            // The display is attached only once the surface is ready.
                            if (activity.videoView.getVisibility() != View.VISIBLE
                                    && activity.surfaceHolder != null
                                    && activity.musicService.player != null) {
                                activity.videoView.setVisibility(View.VISIBLE);
                                if (activity.surfaceReady) {
                                    activity.musicService.player.setDisplay(activity.surfaceHolder);
                                }
                                activity.resizeVideo();
                            }
                        } else {
                            activity.videoView.setVisibility(View.INVISIBLE);
                            activity.listLayoutParams.setMargins(0, 0, 0, 0);
                        }
                    } else if (activity.videoView.getVisibility() == View.VISIBLE) {
                        activity.videoView.setVisibility(View.GONE);
                        activity.listLayoutParams.setMargins(0, 0, 0, 0);
                    }

                    // The counter grows by 1000 per one-second tick, so it measures milliseconds
                    // since the last reset. For example, with connectTimeout 10000, the check at
                    // the bottom runs every tenth tick.
                    activity.retryCount += 1000;
                    StringBuilder sb = activity.textBuilder;
                    sb.setLength(0);
                    DatabaseHelper database = activity.database;
                    long duration = activity.trackDuration;
                    // Throws NullPointerException when database is null, which the outer catch
                    // reports as "Run Error".
                    database.getClass();
                    sb.append(DatabaseHelper.formatDuration(duration));
                    activity.totalText.setText(activity.textBuilder);
                    // sb and textBuilder are the same builder, so clearing it here lets the next
                    // append build the elapsed text.
                    activity.textBuilder.setLength(0);
                    sb.append(DatabaseHelper.formatDuration(activity.playPosition));
                    activity.elapsedText.setText(activity.textBuilder);

                    // Progress in whole seconds, as a percentage of the total
                    long positionSeconds = (activity.playPosition / 1000);
                    int seconds = (int) positionSeconds;

                    long totalSeconds = (activity.trackDuration / 1000);
                    activity.database.getClass();
                    // For example, a position of 45000 ms and a duration of 180000 ms give 45 /
                    // 180 * 100 = 25. A duration under 1000 ms, including -1, makes the divisor 0:
                    // the result is 0 at second 0 and Integer.MAX_VALUE after it.
                    int percent = Double.valueOf(
                            ((double) ((long) seconds) / ((long) ((int) totalSeconds))) * 100.0d).intValue();

                    activity.progressBar.setProgress(percent);
                    // The repost happens before the remaining steps, so an exception after this
                    // point still leaves the next tick scheduled. An exception before it ends the
                    // loop.
                    activity.handler.postDelayed(this, 1000L);
                    activity.loadCurrentStation();

                    activity.setStatus(activity.musicService.statusMessage);
                    activity.updatePlaybackUi();
                    MainActivity.savePosition(activity);

                    int playerState = activity.musicService.playerState;
                    if (playerState == 1) {
                        long total = activity.trackDuration;
                        // A duration of 0 or -1 in state 1 cancels whatever is posted as
                        // progressUpdater and shows the controls.
                        if (total == 0 || total == -1) {
                            activity.handler.removeCallbacks(activity.progressUpdater);
                            activity.setControlsVisible(Boolean.TRUE);
                        }
                    }

                    if (activity.retryCount >= activity.connectTimeout) {
                        try {
                            int state = activity.musicService.playerState;
                            if (state == 4) {
                                if (activity.continuousPlay) {
                                    activity.stopPlayback();
                                    activity.skipTrack(Boolean.TRUE);
                                }
                                activity.setStatus(activity.musicService.statusMessage);
                            }
                        } catch (Exception e3) {
                        }
                        // The counter is reset even if the state check throws, so the check waits
                        // a full timeout again.
                        activity.retryCount = 0L;
                    }
                }
            } catch (Exception e) {
                activity.showMessage("Run Error");
            }
            break;
        default:
            // Any kind other than 0 only refreshes the shared flags for this activity.
            RuntimeFlags.instance.refresh(this.activity, true);
            break;
        }
    }
}
