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
            MainActivity mainActivity0 = this.activity;
            try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                // Without a bound service nothing is reposted, so the tick stops until it is
                // scheduled again; onServiceDisconnected clearing serviceBound ends it this way.
                if (mainActivity0.musicService != null && mainActivity0.serviceBound) {
                    mainActivity0.lastUpdateTime = mainActivity0.musicService.duration;

                    int position = mainActivity0.musicService.player != null
                            ? mainActivity0.musicService.player.getCurrentPosition()
                            : 0;

                    mainActivity0.unusedTimer = position;

                    if (mainActivity0.musicService.isVideo) {
                        if (!mainActivity0.videoHidden) {
                            // The display is attached only once the surface is ready.
                            if (mainActivity0.videoView.getVisibility() != View.VISIBLE
                                    && mainActivity0.surfaceHolder != null
                                    && mainActivity0.musicService.player != null) {
                                mainActivity0.videoView.setVisibility(View.VISIBLE);
                                if (mainActivity0.surfaceReady) {
                                    mainActivity0.musicService.player.setDisplay(mainActivity0.surfaceHolder);
                                }
                                mainActivity0.resizeVideo();
                            }
                        } else {
                            mainActivity0.videoView.setVisibility(View.INVISIBLE);
                            mainActivity0.listLayoutParams.setMargins(0, 0, 0, 0);
                        }
                    } else if (mainActivity0.videoView.getVisibility() == View.VISIBLE) {
                        mainActivity0.videoView.setVisibility(View.GONE);
                        mainActivity0.listLayoutParams.setMargins(0, 0, 0, 0);
                    }

                    // Counts elapsed milliseconds toward connectTimeout; for example, a timeout of
                    // 10000 is checked every tenth tick.
                    mainActivity0.retryCount += 1000;
                    StringBuilder sb = mainActivity0.textBuilder;
                    sb.setLength(0);
                    DatabaseHelper database = mainActivity0.database;
                    long duration = mainActivity0.lastUpdateTime;
                    database.getClass();
                    sb.append(DatabaseHelper.formatDuration(duration));
                    mainActivity0.totalText.setText(mainActivity0.textBuilder);
                    mainActivity0.textBuilder.setLength(0);
                    sb.append(DatabaseHelper.formatDuration(mainActivity0.unusedTimer));
                    mainActivity0.elapsedText.setText(mainActivity0.textBuilder);

                    // Progress in whole seconds, as a percentage of the total
                    long positionSeconds = (mainActivity0.unusedTimer / 1000);
                    int seconds = (int) positionSeconds;

                    long totalSeconds = (mainActivity0.lastUpdateTime / 1000);
                    mainActivity0.database.getClass();
                    // For example, 90500 ms of 181000 ms gives 90/181 = 49.7, truncated to 49. A
                    // total under one second divides by zero: the result is 0 if the position is
                    // also under a second, otherwise Integer.MAX_VALUE, which setProgress clamps
                    // to the maximum.
                    int percent = Double.valueOf(
                            ((double) ((long) seconds) / ((long) ((int) totalSeconds))) * 100.0d).intValue();

                    mainActivity0.progressBar.setProgress(percent);
                    // Reposted before the later calls, so an exception after this point still
                    // leaves the tick running, while one before it stops the tick.
                    mainActivity0.handler.postDelayed(this, 1000L);
                    mainActivity0.loadCurrentStation();

                    mainActivity0.setStatus(mainActivity0.musicService.statusMessage);
                    mainActivity0.updatePlaybackUi();
                    MainActivity.savePosition(mainActivity0);

                    int playerState = mainActivity0.musicService.playerState;
                    if (playerState == 1) {
                        long total = mainActivity0.lastUpdateTime;
                        if (total == 0 || total == -1) {
                            mainActivity0.handler.removeCallbacks(mainActivity0.progressUpdater);
                            mainActivity0.setControlsVisible(Boolean.TRUE);
                        }
                    }

                    // Failures here are ignored and the counter resets either way, so the check
                    // repeats one timeout later.
                    if (mainActivity0.retryCount >= mainActivity0.connectTimeout) {
                        try {
                            int state = mainActivity0.musicService.playerState;
                            if (state == 4) {
                                if (mainActivity0.continuousPlay) {
                                    mainActivity0.stopPlayback();
                                    mainActivity0.skipTrack(Boolean.TRUE);
                                }
                                mainActivity0.setStatus(mainActivity0.musicService.statusMessage);
                            }
                        } catch (Exception e3) {
                        }
                        mainActivity0.retryCount = 0L;
                    }
                }
            } catch (Exception e) {
                mainActivity0.showMessage("Run Error");
            }
            break;
        default:
            RuntimeFlags.instance.refresh(this.activity, true);
            break;
        }
    }
}
