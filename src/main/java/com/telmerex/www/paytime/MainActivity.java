/*
 * Runs a multi-section Android screen: a navigation drawer switches between a station and media
 * list, backed by tables read through DatabaseHelper, and fragment sections for pay tracking,
 * random numbers, games and lotto. The list area drives a bound MusicService for playback. onStart
 * creates, binds and starts that service, and most playback methods check serviceBound before
 * using musicService. Playback state and list filters are saved to tbl_settings in onPause and
 * read back in onResume, which also reloads the list and recomputes pay. Several write paths share
 * the one `values` ContentValues, and each clears it before filling it.
 */
package com.telmerex.www.paytime;

import app.webdata.TypedHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.media.session.ActionBarBase;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.ActivityHelper;
import androidx.fragment.app.BackPressHandler;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHost;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.PermissionContract;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.result.ResultLauncher;

import com.telmerex.www.paytimefree.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.lotto.ActivityCallbacks;
import app.lotto.DismissClickListener;
import app.lotto.FragmentInteractionListener;
import app.lotto.PayTimeFragment;
import app.lotto.BackgroundTask;
import app.lotto.DialogClickListener;
import app.lotto.GameFragment;
import app.lotto.OnFragmentInteractionListener;
import app.lotto.RandomNumberFragment;
import database.DatabaseHelper;
import app.lotto.LottoFragment;
import app.lotto.MainClickListener;
import app.lotto.SnackbarDemoClickListener;
import app.lotto.PlayerItemClickListener;
import app.lotto.PlayerListScrollCallbacks;
import app.lotto.GestureTouchListener;
import app.lotto.EnterKeyListener;
import app.lotto.GestureControlsListener;
import app.lotto.PlaybackProgressRunnable;
import app.lotto.MusicServiceConnection;
import app.lotto.NoOpCallbacks;
import app.lotto.DialogClickHandler;
import app.lotto.StationListAdapter;

import app.compat.AppDelegate;
import app.compat.DecorActionBar;
import app.compat.DrawerToggle;
import app.compat.HostActivity;
import app.compat.ToggleDelegate;
import app.compat.ToolbarBackedActionBar;

import app.graphics.ArrowDrawable;

import app.ads.InterstitialOptions;
import app.ads.InterstitialBuilder;
import app.ads.AdSlot;
import app.ads2.AdMenuClickListener;
import app.ads2.AdViewFactory;
import app.ads2.LabelFormatter;
import app.ads2.RuntimeFlags;

import app.cache.AppConfig;
import app.cache.EventBus;

import app.core.ServiceStarter;

import app.navigation.NavigationListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The activity is its own listener for drawer selection, seek bar changes and video surface
 * events, so those callbacks are implemented as methods further down.
 */
public class MainActivity extends HostActivity implements NavigationListener, FragmentInteractionListener, OnFragmentInteractionListener, SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback, ActivityCallbacks {
    /**
     * Built once with the activity as its context. Every query, insert, update and script run in
     * this class goes through this instance.
     */
    public final DatabaseHelper database = new DatabaseHelper(this);

    public InterstitialBuilder adBanner;
    /**
     * selectedSection holds the last drawer id that was shown, and the help dialog chooses its
     * text from it. selectedStationId stays -99 until loadCurrentStation parses an id from the
     * service's current station record. btn_save1 uses it as the row id to mark as a favorite.
     */
    public int selectedSection = 0, selectedStationId = -99;
    /**
     * Reassigned in two places: showEditDialog fills it with country names for a spinner, and
     * loadStations fills it with raw station records. The station ListView's adapter keeps its own
     * list, so reusing this field does not change what the list shows.
     */
    public ArrayList stationLines = new ArrayList();
    /**
     * Holds display names (field 4 of each station record) in list order. playStationAt copies it
     * into the service playlist, so a list position is also a playlist index.
     */
    public final ArrayList stationNames = new ArrayList();
    /**
     * countryFilter and categoryFilter hold names, not ids. loadStations treats "All" and
     * "Favorites" as special values and matches any other name against tbl_country or
     * tbl_categories. currentTable and whereClause are scratch values for single writes.
     */
    public String currentTable = "", countryFilter = "All", categoryFilter = "All", currentTitle = "-99", whereClause = "", currentStation = "", currentStationUrl = "";
    /**
     * One ContentValues shared by every insert and update in this class. Each writer calls clear()
     * first so keys from an earlier write cannot leak into the next row.
     */
    public final ContentValues values = new ContentValues();
    public TableLayout selectTable, searchTable;
    public FragmentManager fragmentManager;
    public Fragment currentFragment;
    public EditText searchEdit;
    public Spinner filterSpinner;
    public Button activeButton;
    public ListView stationList;
    public TypedHolder stationLoader;
    public final Integer defaultStep = 1;
    public TextView statusText;
    /**
     * Stays null until the service connects. Most methods that use it sit inside try blocks, so
     * calling them before then simply does nothing.
     */
    public MusicService musicService;
    public boolean serviceBound = false;
    public Intent serviceIntent;
    public AnimationDrawable bufferAnimation;
    public ImageView stationImage;
    public SurfaceHolder surfaceHolder;
    public SurfaceView videoView;
    public SwipeRefreshLayout refreshLayout;
    public ViewGroup.MarginLayoutParams listLayoutParams;
    public TextView issueText;
    /**
     * Boxed flags read from tbl_settings by restoreFilters and copied into the service by
     * playStationAt. When continuousPlay is true, playUrl skips forward after a station fails to
     * connect.
     */
    public Boolean randomPlay = false, continuousPlay = false;
    public NetworkInfo activeNetwork;
    public ConnectivityManager connectivityManager;
    public SeekBar progressBar;
    public TextView elapsedText, totalText;
    public MediaController mediaController;
    /**
     * Timeout in milliseconds. loadFilterSettings derives it from a stored number of seconds, and
     * showEditDialog maps it to a position in the connection spinner.
     */
    public long connectTimeout = 15000;
    /**
     * Rates are kept as strings and parsed with Double.parseDouble each time pay is computed.
     * These defaults apply until loadPaySettings reads stored values.
     */
    public String hourlyRate = "25", overtimeRate = "50", normalStart = "",
            normalEnd = "", overtimeStart = "", overtimeEnd = "";
    /**
     * The discounts are percentages: a value of 10 takes 10% off the pay for that period.
     * normalPay and overtimePay are recomputed on every calculatePay call.
     */
    public double totalPay = 0.0, overtimeDiscount = 0.0, normalDiscount = 0.0, normalPay, overtimePay;
    public long currentTime;
    public String storedNormalPay = "0.0", storedOvertimePay = "0.0";
    /**
     * Epoch-millisecond bounds of the stored normal and overtime periods. calculatePay compares
     * the current time against them to decide whether pay is still accruing.
     */
    public long normalStartMillis = 0, normalEndMillis = 0, overtimeStartMillis = 0, overtimeEndMillis = 0;
    public String normalPayDisplay = "", overtimePayDisplay = "", normalHoursPerDay = "8", overtimeHoursPerDay = "0";
    public CheckBox checkBox;

    public String currentSection = "";

    /**
     * Shared by two paths: setupViews loads it from the 'durationtime' setting, and
     * scanMediaLibrary overwrites it with each scanned item's length to decide whether that item
     * is stored.
     */
    public long durationMillis = 1000;
    public final int skipForwardMs = 5000, skipBackMs = 5000;
    /**
     * retryCount is reset to 0 after every successful start, skip or seek-and-resume in this
     * class.
     */
    public long retryCount = 0, playPosition = 0, trackDuration = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so progressUpdater runs where it can touch views.
     */
    public final Handler handler = new Handler();

    /**
     * Set true by surfaceCreated and false by surfaceDestroyed, so it tracks whether the video
     * surface currently exists.
     */
    public Boolean surfaceReady = false;
    /**
     * Flipped by the btn_hide case while a video is playing, and forced back to false when the
     * service reports no video.
     */
    public boolean videoHidden = false;

    public final StringBuilder textBuilder = new StringBuilder();

    /**
     * A single runnable instance, so removeCallbacks(progressUpdater) cancels every pending post
     * of it. scheduleProgressUpdate and onStopTrackingTouch re-post it with a one-second delay.
     */
    public final PlaybackProgressRunnable progressUpdater = new PlaybackProgressRunnable(this, 0);
    /**
     * The same connection object must be passed to both bindService and unbindService, which is
     * why it is a final field and not created per call.
     */
    public final MusicServiceConnection serviceConnection = new MusicServiceConnection(0, this);

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so both
     * launchers are registered as field initializers. readStoragePermission also carries the
     * notification permission request made in onCreate.
     */
    public final ResultLauncher readStoragePermission = registerForActivityResult(new PermissionContract(2), new ActivityHelper(10, this));
    public final ResultLauncher mediaPermissions = registerForActivityResult(new PermissionContract(1), new ActivityHelper(9, this));

    /**
     * Chooses the action from the lowercased tag of the tapped view, so button tags must match
     * these case labels in any letter case. A view with no tag makes getTag().toString() throw
     * before anything runs.
     */
    public static void handleButtonClick(MainActivity activity, View targetView) {
        String buttonTag = targetView.getTag().toString().toLowerCase(Locale.US);

        // Clears the message line before each action, so only the result of this tap is shown.
        activity.showMessage("");

        switch (buttonTag) {
            case "btn_get_allfiles":
                activity.loadStations("All", "All", "");
                break;
            case "btn_get_files":
                activity.requestStoragePermission();
                break;
            case "btn_edit":
                activity.showEditDialog(0, "Edit Station");
                break;
            case "btn_exit":
                activity.showEditDialog(4, "Exit Radio?");
                break;
            case "btn_settings":
                activity.showEditDialog(3, "Settings....");
                break;
            case "btn_hide":
                Button hideButton = activity.findViewById(R.id.btn_hide);
                // Hiding only changes the flag and the button icon. Showing the video again stops
                // playback and then calls togglePlayback, which restarts the current station when
                // the stop leaves the player state off 1.
                if (activity.musicService.isVideo) {
                    if (activity.videoHidden) {
                        activity.videoHidden = false;
                        hideButton.setBackgroundResource(R.drawable.vidon);
                        activity.stopPlayback();
                        activity.togglePlayback();
                        activity.showMessage("");
                    } else {
                        activity.videoHidden = true;
                        hideButton.setBackgroundResource(R.drawable.vidoff);
                        activity.showMessage("Video Hide!");
                    }
                } else {
                    activity.videoHidden = false;
                    hideButton.setBackgroundResource(R.drawable.vidon);
                    activity.showMessage("No Video Playing");
                }
                break;
            case "btn_stop":
                activity.stopPlayback();
                break;
            case "btn_play":
                activity.togglePlayback();
                break;
            case "btn_add":
                activity.showEditDialog(2, "Station Name:");
                break;
            case "btn_save1":
                // Sets favorite=1 on the row whose iautoid equals selectedStationId, then switches
                // the list to favorites. Any failure is swallowed, and the message below is shown
                // either way.
                ContentValues values = activity.values;
                try {
                    activity.currentTable = "";
                    values.clear();
                    values.put("favorite", 1);
                    activity.currentTable = "tbl_radio";
                    activity.whereClause = "iautoid = ? ";
                    activity.database.updateRow(activity.currentTable, values, activity.whereClause, new String[]{String.valueOf(activity.selectedStationId)});
                    // Arguments are (category, country, filter). Passing "Favorites" as the
                    // country is what makes loadStations read vw_station_fav.
                    activity.loadStations("All", "Favorites", "");
                } catch (Exception ignored) {
                }
                activity.showMessage("Favorite stations dislayed");
                break;
            case "btn_radio":
                activity.restoreFilters();
                break;
            case "btn_nextf":
                try {
                    // Example: at position 12000 ms in a 15000 ms track, the target 17000 passes
                    // the end, so it seeks to 15000. When the duration is 0 the target is always
                    // past the end and the guard skips the seek, so nothing happens.
                    int currPos = (activity.musicService.player != null) ? activity.musicService.player.getCurrentPosition() : 0;
                    int playerDur = activity.musicService.duration;
                    int newPosition = currPos + activity.skipForwardMs;
                    if (newPosition <= playerDur) {
                        // Seek forward immediately
                        activity.musicService.seekTo(newPosition);
                    } else {
                        // If seeking beyond end, seek to end
                        if (playerDur > 0) {
                            activity.musicService.seekTo(playerDur);
                        }
                    }
                } catch (Exception ignored) {}
                break;
            case "btn_previous":
                activity.skipTrack(false);
                break;
            case "btn_prevf":
                try {
                    // Example: at 3000 ms the target is -2000, so it seeks to 0. Both branches
                    // require a positive duration, so a duration of 0 means no seek at all.
                    int currPos = (activity.musicService.player != null) ? activity.musicService.player.getCurrentPosition() : 0;
                    int playerDur = activity.musicService.duration;
                    int newPosition = currPos - activity.skipBackMs;
                    if (newPosition >= 0) {
                        // Seek backward immediately
                        if (playerDur > 0) {
                            activity.musicService.seekTo(newPosition);
                        }
                    } else {
                        // If seeking beyond start, seek to beginning
                        if (playerDur > 0) {
                            activity.musicService.seekTo(0);
                        }
                    }
                } catch (Exception ignored) {}
                break;
            case "btn_next":
                activity.skipTrack(true);
                break;
            case "btn_refresh":
                activity.calculatePay();
                break;
            // Both volume tags share one guard, so the buttons do nothing until the service is
            // bound. The inner switch then picks the direction.
            case "btn_sounddwn":
            case "btn_soundup":
                if (activity.serviceBound) {
                    switch (buttonTag) {
                        case "btn_sounddwn":
                            activity.musicService.adjustVolume(false);
                            break;

                        case "btn_soundup":

                            activity.musicService.adjustVolume(true);
                            break;
                    }
                }
                break;
            case "btn_add_c":
                activity.showEditDialog(1, "Add Categories");
                break;
        }
    }

    /**
     * Stores the service's current position as the valuetxt of the 'currposition' settings row.
     * togglePlayback reads that row back to resume. When unbound, nothing is written.
     */
    public static void savePosition(MainActivity activity) {
        ContentValues values = activity.values;
        if (activity.serviceBound && activity.musicService != null) {
            values.clear();
            String[] whereArgs = {"currposition"};
            values.put("valuetxt", activity.musicService.getCurrentPosition());
            activity.database.updateRow("tbl_settings", values, "settingname = ? ", whereArgs);
        }
    }

    public static Boolean isPlayableUrl(String url) {
        try {
            if (!url.toLowerCase(Locale.US).equals("")) {
                String extension = url.substring(url.length() - 3);
                if (url.startsWith("https")) {
                    extension = url.substring(url.length() - 3);
                    if (!extension.equals("mp3") && !extension.equals("mp4") && !extension.equals("3u8")) {
                        return false;
                    }
                }
                if (extension.equals("m3u")) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Finds views and attaches listeners once after the layout exists. The whole body shares one
     * try, so an exception at any step skips all the wiring after it.
     */
    public final void setupViews() {
        try {
            stationList = findViewById(R.id.lst_players1);
            stationList.setOnItemClickListener(new PlayerItemClickListener(this));
            elapsedText = findViewById(R.id.txt_elasped);
            totalText = findViewById(R.id.txt_total);

            // Button listeners
            ((Button) findViewById(R.id.btn_prevf)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_nextf)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_get_allfiles)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_get_files)).setOnClickListener(new MainClickListener(this, 2));

            // The search button gets a click listener of a different kind (3) from the media
            // buttons (2), plus a key listener for the enter key.
            Button searchButton = findViewById(R.id.btn_search);
            searchButton.setOnClickListener(new MainClickListener(this, 3));
            searchButton.setOnKeyListener(new EnterKeyListener(this));

            ((Button) findViewById(R.id.btn_save1)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_previous)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_stop)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_play)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_stop1)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_play1)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_next)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_settings)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_hide)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_sounddwn)).setOnClickListener(new MainClickListener(this, 2));
            ((Button) findViewById(R.id.btn_soundup)).setOnClickListener(new MainClickListener(this, 2));


            progressBar = findViewById(R.id.seekBar);
            progressBar.setOnSeekBarChangeListener(this);

            // Reads the stored 'durationtime' value. When no row comes back, the named script runs
            // instead and durationMillis keeps its 1000 default. A value that will not parse also
            // falls back to 1000.
            ArrayList getDuration = database.queryRows(20, "", "Select valuetxt from tbl_settings where settingname = 'durationtime'", 0);

            if (getDuration.isEmpty()) {
                database.runSqlScript("addcompsidscol");
            } else {
                try {
                    durationMillis = Long.parseLong((String) getDuration.get(0));
                } catch (Exception e) {
                    durationMillis = 1000;
                }
            }
            ((EditText) findViewById(R.id.txt_new_stat_name1)).requestFocus();

            setStatus("Waiting .... ");
            // Gesture detection on the video surface
            final ActivityHelper swipeDetector = new ActivityHelper(this, new GestureControlsListener(this));

            // Captures the list's margin params once. resizeVideo later changes the bottom margin
            // on this same object so the list clears the video area.
            listLayoutParams = (ViewGroup.MarginLayoutParams) stationList.getLayoutParams();

            videoView = findViewById(R.id.surfView);
            surfaceHolder = videoView.getHolder();
            // Registers this activity for surface events, so surfaceCreated can attach the
            // player's display and keep surfaceReady in step.
            surfaceHolder.addCallback(this);
            videoView.setOnTouchListener(new GestureTouchListener(0, swipeDetector));

            // Swipe refresh configuration
            refreshLayout = findViewById(R.id.swipeRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_green_light
                    , android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // Two separate PlayerListScrollCallbacks instances serve as the refresh listener and
            // as the child-scroll-up check.
            refreshLayout.setOnRefreshListener(new PlayerListScrollCallbacks(this));
            refreshLayout.setOnChildScrollUpCallback(new PlayerListScrollCallbacks(this));


        } catch (Exception ex) {
        }
    }

    /**
     * Modes 0 to 5 build a dialog, and any other mode returns at once. Modes 4 and 5 show their
     * dialog and return, while modes 0 to 3 (edit, add category, add station, settings) build the
     * settings dialog and continue to the filter and station fields below.
     */
    public final void showEditDialog(int mode, String title) {

        AlertDialog.Builder alert = null;
        View layout_eff = null;
        try {
            alert = new AlertDialog.Builder(this);
            alert.setTitle(title);
            LayoutInflater inflater = getLayoutInflater();
            switch (mode) {
                case 0:
                case 1:
                case 2:
                case 3:
                    layout_eff = inflater.inflate(R.layout.edit_station, null);
                    // The same checkBox field is reused for both boxes and is left pointing at
                    // chk_popup1. The two boxes start from the current randomPlay and
                    // continuousPlay flags.
                    checkBox = layout_eff.findViewById(R.id.chk_unq1);
                    if (randomPlay) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    checkBox = layout_eff.findViewById(R.id.chk_popup1);

                    if (continuousPlay) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }

                    Spinner conect_spn = layout_eff.findViewById(R.id.spn_duration);
                    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.conect_values, android.R.layout.simple_spinner_item);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    conect_spn.setAdapter(adapter);
                    // Map of values to identifiers
                    int selectionIndex;
                    // Maps connectTimeout to a spinner position by its exact millisecond text. For
                    // example, 25000 selects index 4, and any value not listed, such as 12000,
                    // falls back to index 2.
                    String selectedValue = String.valueOf(connectTimeout);
                    switch (selectedValue) {
                        case "5000":
                            selectionIndex = 0;
                            break;
                        case "10000":
                            selectionIndex = 1;
                            break;
                        case "15000":
                            selectionIndex = 2;
                            break;
                        case "20000":
                            selectionIndex = 3;
                            break;
                        case "25000":
                            selectionIndex = 4;
                            break;
                        case "30000":
                            selectionIndex = 5;
                            break;
                        default:
                            selectionIndex = 2;
                            break;
                    }
                    conect_spn.setSelection(selectionIndex, true);
                    break;
                case 4:
                    layout_eff = inflater.inflate(R.layout.edit_station, null);
                    selectTable = layout_eff.findViewById(R.id.tbl_exit);
                    selectTable.setVisibility(View.VISIBLE);
                    // The exit dialog reuses the edit_station layout but shows only its tbl_exit
                    // section, and it returns before the filter fields below are filled.
                    alert.setView(layout_eff).
                            setPositiveButton("ok", new DismissClickListener(2)).
                            setNegativeButton("Cancel", new DismissClickListener(3));
                    alert.create();
                    alert.show();
                    return;

                case 5:
                    // Builds its own inflated layout and keeps no reference to it, then returns
                    // before the filter section.
                    alert.setView(inflater.inflate(R.layout.edit_station, null)).
                            setPositiveButton("ok", new DialogClickListener(2, this)).
                            setNegativeButton("Cancel", new DismissClickListener(4));
                    alert.create();
                    alert.show();
                    return;
                default:
                    return;
            }
        } catch (Exception f) {
            // A failure while building the dialog shows nothing, because the later steps need
            // layout_eff and alert.
            return;
        }

        try {
            filterSpinner = layout_eff.findViewById(R.id.spn_country);
            // Country names come from tbl_country with ids 1, 2 and 5 left out. When rows exist,
            // "All", "Favorites" and "MusicVideos" are put at positions 0 to 2. An empty result
            // gives only "<No Data>".
            stationLines = database.queryRows(20, "where iautoid not in (1,2,5) order by country asc", "select country,iautoid from tbl_country ", 0);
            if (stationLines.size() == 0) {
                stationLines.add("<No Data>");
            } else {
                stationLines.add(0, "All");
                stationLines.add(1, "Favorites");
                stationLines.add(2, "MusicVideos");
            }

            ArrayAdapter countryAdapter = new ArrayAdapter<>(this, R.layout.spinner_txt_1, stationLines);
            countryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            filterSpinner.setAdapter(countryAdapter);
            // Selects the first entry that matches the current countryFilter, ignoring case. With
            // no match the spinner keeps its first entry.
            if (filterSpinner.getAdapter().getCount() > 0) {
                for (int k = 0; k < filterSpinner.getAdapter().getCount(); k++) {
                    String search_str = filterSpinner.getAdapter().getItem(k).toString();
                    if (search_str.toLowerCase(Locale.US).equals(countryFilter.toLowerCase(Locale.US))) {
                        filterSpinner.setSelection(k, true);
                        break;
                    }
                }

            }

            filterSpinner = layout_eff.findViewById(R.id.spn_category);
            // Unlike the country list, nothing is added in front of the categories, so "All" can
            // be selected only if the query returns such a row.
            ArrayList categories = database.queryRows(17, "", " vw_categories ", 0);
            if (categories.size() == 0) {
                categories.add("<No Data>");
            }

            ArrayAdapter categoryAdapter = new ArrayAdapter<>(this, R.layout.spinner_txt_2, categories);
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            filterSpinner.setAdapter(categoryAdapter);
            if (filterSpinner.getAdapter().getCount() > 0) {
                for (int k = 0; k < filterSpinner.getAdapter().getCount(); k++) {
                    String search_str = filterSpinner.getAdapter().getItem(k).toString();
                    if (search_str.toLowerCase(Locale.US).equals(categoryFilter.toLowerCase(Locale.US))) {
                        filterSpinner.setSelection(k, true);
                        break;
                    }
                }

            }
        } catch (Exception f) {
        }

        try {
            // Refreshes the current station from the service before filling the field. If the
            // service is missing, loadCurrentStation swallows the error and the previous URL is
            // shown.
            searchEdit = layout_eff.findViewById(R.id.txt_station);
            loadCurrentStation();
            searchEdit.setText(currentStationUrl);

            ((TextView) layout_eff.findViewById(R.id.txt_stat_name)).setText("Edit Url : " + currentStationUrl);

            // The positive handler is given the inflated layout so it can read the dialog's fields
            // when tapped. Cancel just uses a dismiss listener.
            alert.setView(layout_eff).
                    setPositiveButton("ok", new DialogClickHandler(this, 2, layout_eff)).
                    setNegativeButton("Cancel", new DismissClickListener(1));

            alert.create();
            alert.show();
        } catch (Exception f) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order matters. The toolbar and drawer are set up first, then the database is
        // prepared before showSection and setupViews query it. Any failure inside the main try
        // shows "Start App Issue!!" and skips every step after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Install the toolbar as the action bar
        AppDelegate delegate = (AppDelegate) getDelegate();
        // Throws if the window decor already supplies an action bar. Otherwise it destroys any
        // previous bar, installs a toolbar-backed one and routes the window's menu callback to it.
        // With no toolbar, the menu callback is cleared.
        if (delegate.host instanceof Activity) {
            delegate.ensureActionBar();
            ActionBarBase oldActionBar = delegate.actionBar;
            if (oldActionBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.menuInflater = null;
            if (oldActionBar != null) {
                oldActionBar.destroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                delegate.windowCallback.menuCallback = toolbarActionBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.menuCallback = null;
            }
            // Invalidating the options menu makes onCreateOptionsMenu run again against the newly
            // installed bar.
            delegate.invalidateOptionsMenu();
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new SnackbarDemoClickListener());

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        DrawerToggle toggle = new DrawerToggle(this, drawer, toolbar);
        drawer.setDrawerListener(toggle);

        // Sync the toggle indicator with the drawer state
        DrawerLayout toggleLayout = toggle.drawerLayout;
        // The indicator starts as the arrow when the start drawer is already open and as the
        // closed icon otherwise.
        View drawerView = toggleLayout.findDrawerWithGravity(Gravity.START);
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        ArrowDrawable arrowDrawable = toggle.arrowDrawable;
        View drawerView1 = toggleLayout.findDrawerWithGravity(Gravity.START);
        // The accessibility text describes the action the indicator performs, so an open drawer
        // gets the close description and a closed one gets the open description.
        int description = (drawerView1 != null ? DrawerLayout.isDrawerOpen(drawerView1) : false) ? toggle.closeDescription : toggle.openDescription;
        ToggleDelegate toggleDelegate = toggle.delegate;
        // The warned flag makes sure this warning is logged at most once for this toggle.
        if (!toggle.warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warned = true;
        }
        toggleDelegate.setIndicator(arrowDrawable, description);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        try {
            // Must run before showSection and setupViews, because both read settings tables
            // through the helper.
            database.prepareDatabase();
            try {
                // POST_NOTIFICATIONS exists only from API 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActionBarBase.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        // Reuses the storage launcher to ask for notification permission. Its
                        // result goes to the same callback object registered at field
                        // initialization.
                        readStoragePermission.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
            } catch (Exception ignored) {
            }

            // The helper's reset flag chooses the first screen: the station list when it is false,
            // and the pay-time fragment when it is true.
            if (!database.isReset()) {
                this.showSection(R.id.nav_gallery);
            } else {
                this.showSection(R.id.nav_slideshow);
            }

            setupViews();


            issueText = findViewById(R.id.txtissue);

            BackPressHandler backHandler = new BackPressHandler(this);
            // Passing the activity as lifecycle owner ties the back callback to this activity's
            // lifecycle.
            getOnBackPressedDispatcher().addCallback(this, backHandler);

            EventBus.post(new PlaybackProgressRunnable(this, 1));
            NoOpCallbacks callbacks = new NoOpCallbacks();
            InterstitialOptions controller = new InterstitialOptions();
            // Two interstitial builders are set up, one for each slot. Only the first is given the
            // no-op callbacks as its listener. adBanner keeps the second builder.
            InterstitialBuilder adLoader = new InterstitialBuilder(controller);
            if (controller.listener != null) {
                Log.println(Log.ERROR, "AppBrain", "You should only call either setListener() or setFinishOnExit() once");
            }
            controller.listener = callbacks;
            adLoader.setInterstitialAd(AdSlot.PRIMARY);
            adLoader.init(this);

            InterstitialOptions controller1 = new InterstitialOptions();
            adLoader = new InterstitialBuilder(controller1);

            adLoader.setInterstitialAd(AdSlot.SECONDARY);
            adLoader.init(this);

            adBanner = adLoader;

            ((TableLayout) findViewById(R.id.tbl_app_brain)).setVisibility(View.VISIBLE);
            ((TableLayout) findViewById(R.id.tbl_app_brain1)).setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            this.showMessage("Start App Issue!!");
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Always returns true so the inflated menu is shown, even if building the extra item
        // fails.
        getMenuInflater().inflate(R.menu.main, menu);

        try {

            MenuItem appMenuItem;

            AdViewFactory adsEngine;
            // The runtime flag picks between a shared AdViewFactory instance and a new one. Only
            // variant 1 takes its label language from AppConfig and attaches a click listener. Any
            // other variant labels the item from the system locale and leaves it without a
            // listener.
            if (RuntimeFlags.instance.isEnabled()) {
                adsEngine = AdViewFactory.altInstance;
            } else {
                adsEngine = new AdViewFactory(6);
            }

            String appName;
            switch (adsEngine.variant) {
                case 1:
                    appName = LabelFormatter.format(4, AppConfig.getInstance().language);
                    break;
                default:
                    appName = LabelFormatter.format(4, this.getResources().getConfiguration().locale.getLanguage());
                    break;
            }
            appMenuItem = menu.add(appName);
            switch (adsEngine.variant) {
                case 1:
                    appMenuItem.setOnMenuItemClickListener(new AdMenuClickListener(this));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * A section with a fragment hides the list and shows the content frame. The radio section hides
     * the frame, shows the list and adds no fragment. The web-link entries open a chooser and leave
     * the screen and selectedSection as they were.
     */
    public final void showSection(int sectionId) {
        try {
            currentFragment = null;
            // Views are looked up again on each call because onCreate calls this before setupViews
            // has cached them.
            fragmentManager = ((FragmentHost) mFragments.mHost).fragmentManager;
            FrameLayout contentFrame = findViewById(R.id.content_frame);
            stationList = findViewById(R.id.lst_players1);
            activeButton = findViewById(R.id.btn_get_allfiles);
            selectTable = findViewById(R.id.tblselect);
            searchTable = findViewById(R.id.tbl_users_search);

            switch (sectionId) {
                // Fragment sections hide the list buttons, selection table and search table here.
                // The content frame is made visible later, in the second try, only when a fragment
                // was created.
                case R.id.nav_home:
                    this.currentFragment = new RandomNumberFragment();
                    this.currentSection = "rndnum";
                    activeButton.setVisibility(View.GONE);
                    selectTable.setVisibility(View.GONE);
                    searchTable.setVisibility(View.GONE);
                    break;
                case R.id.nav_gallery:
                    contentFrame.setVisibility(View.GONE);
                    stationList.setVisibility(View.VISIBLE);
                    activeButton.setVisibility(View.VISIBLE);
                    this.currentSection = "radio";
                    selectTable.setVisibility(View.VISIBLE);
                    searchTable.setVisibility(View.VISIBLE);
                    break;

                case R.id.nav_slideshow:
                    currentFragment = new PayTimeFragment();
                    currentSection = "paytime";
                    activeButton.setVisibility(View.GONE);
                    selectTable.setVisibility(View.GONE);
                    searchTable.setVisibility(View.GONE);
                    break;
                case R.id.nav_sudoku:
                    this.currentFragment = new GameFragment();
                    this.currentSection = "games";
                    activeButton.setVisibility(View.GONE);
                    selectTable.setVisibility(View.GONE);
                    searchTable.setVisibility(View.GONE);
                    break;
                case R.id.nav_camera:
                    this.currentFragment = new LottoFragment();
                    this.currentSection = "lotto";
                    activeButton.setVisibility(View.GONE);
                    // The lotto section also hides btn_get_files, so activeButton is left pointing
                    // at that button.
                    activeButton = findViewById(R.id.btn_get_files);
                    activeButton.setVisibility(View.GONE);
                    selectTable.setVisibility(View.GONE);
                    searchTable.setVisibility(View.GONE);
                    break;
                case R.id.web_privacy:
                    try {
                        // Each web entry opens an app chooser for a link taken from a string
                        // resource. Errors are swallowed, and the early return leaves the current
                        // screen and selectedSection unchanged.
                        Intent intentLink = new Intent(Intent.ACTION_VIEW);
                        intentLink.setType("*/*");
                        intentLink.setData(Uri.parse(this.getResources().getString(R.string.lb_link_pri)));
                        startActivity(new Intent(Intent.createChooser(intentLink, "Open webpage with:")));
                    } catch (Exception e) {
                    }
                    return;
                case R.id.web_site:
                    try {
                        Intent intentWeb = new Intent(Intent.ACTION_VIEW);
                        intentWeb.setType("*/*");
                        intentWeb.setData(Uri.parse(this.getResources().getString(R.string.lb_sud_site)));
                        startActivity(new Intent(Intent.createChooser(intentWeb, "Open webpage with:")));
                    } catch (Exception e) {
                    }
                    return;
                case R.id.web_pro:
                    try {
                        Intent intentSud = new Intent(Intent.ACTION_VIEW);
                        intentSud.setType("*/*");
                        intentSud.setData(Uri.parse(this.getResources().getString(R.string.lb_nzlausl)));
                        startActivity(new Intent(Intent.createChooser(intentSud, "Open webpage with:")));
                    } catch (Exception e) {
                    }
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
            return;
        }

        try {
            // Set only for sections that reach this point, so selectedSection always names a
            // screen that was actually shown.
            selectedSection = sectionId;

            if (currentFragment != null) {
                findViewById(R.id.content_frame).setVisibility(View.VISIBLE);
                stationList.setVisibility(View.GONE);
                // The new fragment goes into content_frame under the currentSection tag, and the
                // station list is hidden so the two do not overlap.
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(R.id.content_frame, currentFragment, currentSection, 2);
                transaction.commitInternal(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drawer item tap: shows the chosen section, then closes the start drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        showSection(item.getItemId());
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    public final void loadPaySettings() {
        try {
            // Needs more than one entry to proceed but reads positions up to 19. A shorter list
            // throws partway through, leaving the fields already assigned with new values and the
            // rest with their old values.
            ArrayList paySettings = database.getSettings();
            if (paySettings.size() > 1) {
                hourlyRate = (String) paySettings.get(0);
                overtimeRate = (String) paySettings.get(1);
                normalStart = (String) paySettings.get(2);
                normalEnd = (String) paySettings.get(3);
                overtimeStart = (String) paySettings.get(4);
                overtimeEnd = (String) paySettings.get(5);
                // The stored discounts are percentages, and text that is not a number stops the
                // load at this point.
                normalDiscount = Double.parseDouble((String) paySettings.get(6));
                overtimeDiscount = Double.parseDouble((String) paySettings.get(7));
                storedNormalPay = (String) paySettings.get(8);
                storedOvertimePay = (String) paySettings.get(10);
                normalStartMillis = Long.parseLong((String) paySettings.get(12));
                normalEndMillis = Long.parseLong((String) paySettings.get(13));
                overtimeStartMillis = Long.parseLong((String) paySettings.get(14));
                overtimeEndMillis = Long.parseLong((String) paySettings.get(15));
                Integer.parseInt((String) paySettings.get(17));
                normalHoursPerDay = (String) paySettings.get(18);
                overtimeHoursPerDay = (String) paySettings.get(19);
            }
        } catch (Exception ex) {
        }
    }

    public final void calculatePay() {

        // The label starts as "Todays Pay" and becomes "Previous Pay" when a stored period is
        // moved forward to today, or "Todays Pay(OT)" while an overtime period from another day is
        // still running.
        String payPeriodLabel = "Todays Pay";
        ArrayList startEndList = new ArrayList();

        try {
            loadPaySettings();
            // Entries 0 and 1 are a ready-made range for today. Entries 2 to 4 are today's date
            // parts, compared with the date of a stored end. Entry 5 is the current time in
            // milliseconds, compared with the stored end times.
            ArrayList currTimes = DatabaseHelper.getTodayInfo();
            // "-99" as the normal start means no period is stored yet, so today's range is saved
            // and the settings are read again.
            if (this.normalStart.equals("-99")) {
                database.saveTimeRange((String) currTimes.get(0), (String) currTimes.get(1), false);
                loadPaySettings();
            } else {
                String[] a = this.normalEnd.split(" ");
                String[] tStart = a[0].split("-");
                long timeDiff = Long.parseLong((String) currTimes.get(5));
                long timeDiff1 = normalEndMillis - timeDiff;
                // The && terms bind before ||. The period counts as today's when the date of
                // normalEnd equals today, or when normalEnd has not passed yet, whatever its date.
                if (tStart[0].equals(currTimes.get(2)) && tStart[1].equals(currTimes.get(3)) && tStart[2].equals(currTimes.get(4)) || timeDiff1 >= 0) {
                    payPeriodLabel = "Todays Pay";
                } else {
                    a = this.normalStart.split(" ");
                    // Moves the period forward by keeping the stored start time and replacing its
                    // date with today's. For example, a start of "<old date> 09:00" with
                    // normalHoursPerDay "8" becomes "<today> 09:00", and its end comes from
                    // addHours, eight hours later.
                    String payStart = (String) currTimes.get(2) + "-" + (String) currTimes.get(3) + "-" + (String) currTimes.get(4) + " " + a[1];
                    startEndList = DatabaseHelper.addHours(payStart, Double.parseDouble(this.normalHoursPerDay));
                    database.saveTimeRange(payStart, (String) startEndList.get(0), false);
                    payPeriodLabel = "Previous Pay";
                }

                // Overtime is handled only when both stored strings are longer than four
                // characters, so blank or placeholder values skip it.
                if (overtimeStart.length() > 4 && overtimeEnd.length() > 4) {
                    long overtimeDiff = overtimeEndMillis - timeDiff;
                    a = overtimeEnd.split(" ");
                    tStart = a[0].split("-");

                    // When the overtime end falls on today, the label is left as it is. On another
                    // day, a passed end moves the overtime period forward, while a future end
                    // marks the label as overtime.
                    if (!tStart[0].equals(currTimes.get(2)) || !tStart[1].equals(currTimes.get(3)) || !tStart[2].equals(currTimes.get(4))) {
                        if (overtimeDiff < 0) {
                            // Overtime period ended on a previous day
                            a = overtimeStart.split(" ");
                            String payStart = (String) currTimes.get(2) + "-" + (String) currTimes.get(3) + "-" + (String) currTimes.get(4) + " " + a[1];
                            startEndList.clear();
                            database.saveTimeRange(payStart, (String) DatabaseHelper.addHours(payStart, Double.parseDouble(this.overtimeHoursPerDay)).get(0), true);
                            payPeriodLabel = "Previous Pay";
                        } else {
                            payPeriodLabel = "Todays Pay(OT)";
                        }
                    }

                }
                // Reads the settings again so the millisecond bounds below reflect any range just
                // saved.
                loadPaySettings();
            }


            // Pay starts from the stored amounts. It is recomputed only while the current time
            // lies inside a period, so after a period ends the last stored amount is shown.
            currentTime = Calendar.getInstance().getTime().getTime();
            normalPay = Double.parseDouble(storedNormalPay);
            overtimePay = Double.parseDouble(storedOvertimePay);

            if (currentTime >= normalStartMillis && currentTime <= normalEndMillis) {
                // Elapsed milliseconds divided by 3.6E06 gives hours. For example, 9,000,000 ms is
                // 2.5 h; at a rate of "25" that gives 62.5, and a 10% discount takes off 6.25,
                // leaving 56.25.
                normalPay = ((currentTime - normalStartMillis) / 3.6E06) * Double.parseDouble(hourlyRate);
                if (normalDiscount > 0) {
                    // Apply discount to normal pay
                    normalPay -= (normalDiscount / 100) * normalPay;
                }
            }

            if (currentTime >= overtimeStartMillis && currentTime <= overtimeEndMillis) {
                overtimePay = ((currentTime - overtimeStartMillis) / 3.6E06) * Double.parseDouble(overtimeRate);
                if (overtimeDiscount > 0) {
                    // Apply discount to overtime pay
                    overtimePay -= (overtimeDiscount / 100) * overtimePay;
                }
            }

            // The sum and both parts are written back, so the next call starts from these amounts
            // once a period has ended.
            totalPay = overtimePay + normalPay;

            normalPayDisplay = String.valueOf(normalPay);
            overtimePayDisplay = String.valueOf(overtimePay);
            database.saveTotals(normalPayDisplay, overtimePayDisplay, String.valueOf(totalPay));

            String formatted;
            // Formats in the device locale's currency with at most two decimals, so 56.25 prints
            // as that locale's currency text for 56.25.
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setMaximumFractionDigits(2);
            try {
                formatted = format.format(totalPay);
            } catch (Exception e) {
                formatted = format.format(0.0);
            }

            String displayText = "Today " + formatted;
            // The service notification always gets the "Today" text, whatever label was chosen
            // above. It updates only when the service object exists.
            if (musicService != null) {
                musicService.currentDisplay = displayText;
                musicService.updateNotification("");
            }
            // statusText is shared with setStatus and the help dialog, so each user looks its view
            // up again before writing.
            statusText = findViewById(R.id.txt_pay_made);
            statusText.setText(payPeriodLabel + ": " + formatted);
        } catch (Exception ex) {

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // The action bar is hidden in landscape, and the video is resized either way.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                resizeVideo();
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                resizeVideo();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public final void onDestroy() {
        // Unbinds only when bound, then stops the service if this activity started it, so the
        // service is both released and stopped when the activity is destroyed.
        try {
            super.onDestroy();
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }

            if (serviceIntent != null) {

                stopService(serviceIntent);
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public final void onPause() {
        try {
            // Saves player state on every pause, so onResume and the next launch can read it back
            // from tbl_settings.
            super.onPause();
            savePlayerState();
        } catch (Exception ex) {
        }
    }


    @Override
    public final void onResume() {
        try {
            super.onResume();
            // restoreFilters also reloads the station list. The player UI is synced only when
            // bound, and pay is recomputed on every resume so the shown amount is current.
            restoreFilters();

            if (serviceBound) {
                loadCurrentStation();
                updatePlaybackUi();
            }
            calculatePay();
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onStart() {
        try {
            super.onStart();
            // The null check means binding and starting happen once per activity instance.
            // BIND_AUTO_CREATE creates the service if it is not running. From API 26 the start
            // goes through ServiceStarter.startForeground, and earlier versions use startService.
            if (serviceIntent == null) {
                serviceIntent = new Intent(this, MusicService.class);
                bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ServiceStarter.startForeground(this, serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        } catch (Exception ex) {
        }
    }

    public final void setControlsVisible(Boolean hide) {
        // Despite its name, false shows the seek controls. True hides only the fast-skip buttons,
        // the time labels and the seek bar, and leaves previous and next visible. activeButton
        // ends up on the last button touched.
        if (!hide) {
            activeButton = findViewById(R.id.btn_prevf);
            activeButton.setVisibility(View.VISIBLE);
            activeButton = findViewById(R.id.btn_previous);
            activeButton.setVisibility(View.VISIBLE);
            activeButton = findViewById(R.id.btn_next);
            activeButton.setVisibility(View.VISIBLE);
            activeButton = findViewById(R.id.btn_nextf);
            activeButton.setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.txt_elasped);
            txt.setVisibility(View.VISIBLE);
            txt = findViewById(R.id.txt_total);
            txt.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            activeButton = findViewById(R.id.btn_prevf);
            activeButton.setVisibility(View.GONE);
            activeButton = findViewById(R.id.btn_nextf);
            activeButton.setVisibility(View.GONE);
            TextView txt = findViewById(R.id.txt_elasped);
            txt.setVisibility(View.GONE);
            txt = findViewById(R.id.txt_total);
            txt.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }



    public final void savePlayerState() {


        try {
            // Writes three settings rows: the numeric player state, the status line text and the
            // playback position. restoreFilters and togglePlayback read those names back. Nothing
            // is written while unbound.
            if (serviceBound && musicService != null) {
                int playerState = musicService.playerState;
                String display_str = ((TextView) findViewById(R.id.txt_try)).getText().toString();

                // Save player status
                values.clear();
                values.put("valuetxt", playerState);
                String[] whereArgs = {"player_status"};
                database.updateRow("tbl_settings", values, "settingname = ? ", whereArgs);

                // Save current display
                values.clear();
                values.put("valuetxt", display_str);
                whereArgs = new String[]{"current_display"};
                database.updateRow("tbl_settings", values, "settingname = ? ", whereArgs);

                // Save current position
                values.clear();
                values.put("valuetxt", musicService.getCurrentPosition());
                whereArgs = new String[]{"currposition"};
                database.updateRow("tbl_settings", values, "settingname = ? ", whereArgs);
            }
        } catch (Exception ex) {
            this.showMessage("Error Settings");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        try {
            // Pending progress updates are cancelled when a drag starts, so the updater does not
            // run during the drag.
            handler.removeCallbacks(progressUpdater);
        } catch (Exception ex) {

        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // Remove callback to progress updater during seek tracking
            handler.removeCallbacks(progressUpdater);
            int audioDuration;
            // Determine the seek time in milliseconds
            audioDuration = musicService.duration;
            // Progress is a percentage of the duration in whole seconds. For example, progress 40
            // on a 185,500 ms track gives 185 s, times 0.40 is 74, which is 74,000 ms. A zero
            // duration skips the seek, but the updater is re-posted either way.
            int seekTime = (int) (seekBar.getProgress() / 100.0 * (audioDuration / 1000)) * 1000;

            // Seek the media player to the new position if it exists
            if (audioDuration > 0) {
                musicService.seekTo(seekTime);
            }

            // Resume the progress updater
            handler.postDelayed(progressUpdater, 1000);
        } catch (Exception ex) {
        }
    }

    /**
     * Left empty because seeking happens once, when the drag ends.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // If the player already exists, the new surface is attached at once. Otherwise only the
        // flag records that the surface is ready.
        if (musicService != null && musicService.player != null) {
            musicService.player.setDisplay(surfaceHolder);
        }
        surfaceReady = true;

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }


    public final void resizeVideo() {
        Boolean show_video;
        try {
            // Counts as showing video only when bound, the player exists, playerState is 1 and the
            // service reports video. Otherwise the list's bottom margin is reset to 0.
            if (musicService != null && serviceBound) {
                try {
                    if (musicService.player != null) {
                        show_video = (musicService.playerState == 1);
                    } else {
                        show_video = false;
                    }
                } catch (Exception ex) {
                    show_video = false;
                }
                if (show_video && musicService.isVideo) {
                    // Get the screen dimensions
                    Point screenSize = new Point();
                    // Example: a 1920x1080 video has aspect 1.78, and a 1080x2340 portrait screen
                    // has aspect 0.46. The video is wider, so it gets width 1080 and height
                    // 1080/1.78, about 607.
                    getWindowManager().getDefaultDisplay().getSize(screenSize);
                    int screenWidth = screenSize.x;
                    int screenHeight = screenSize.y;

                    // Calculate the video's aspect ratio
                    float videoAspectRatio = (float) musicService.player.getVideoWidth() / musicService.player.getVideoHeight();
                    float screenAspectRatio = (float) screenWidth / (float) screenHeight;


                    // Get the current layout parameters for the videoView
                    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();

                    if (videoAspectRatio > screenAspectRatio) {
                        // Video is wider relative to its height than the screen,
                        // so fit to screen width and adjust height
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) (screenWidth / videoAspectRatio);
                    } else {
                        // Video is taller relative to its width than the screen,
                        // so fit to screen height and adjust width
                        layoutParams.width = (int) (screenHeight * videoAspectRatio);
                        layoutParams.height = screenHeight;
                    }


                    // Set the new layout parameters to the videoView
                    videoView.setLayoutParams(layoutParams);
                    // Set margin of stationList dynamically based on video size
                    listLayoutParams.setMargins(0, 0, 0, layoutParams.height);
                } else {
                    // With no video showing, the margin returns to 0 and the list can use the full
                    // height.
                    listLayoutParams.setMargins(0, 0, 0, 0);
                }
            }
        } catch (Exception ex) {

        }
    }

    public final void searchStations() {
        searchEdit = findViewById(R.id.txt_search);
        // Lowercases the text and doubles single quotes before building the LIKE clause. For
        // example, "O'Neil" becomes "where Location like '%o''neil%'". Passed as the filter, it
        // replaces the country and category clause entirely.
        loadStations("All", "All", "where Location like '%" + searchEdit.getText().toString().toLowerCase(Locale.US).replace("'", "''") + "%'");
    }


    public final void setStatus(String message) {
        // Selecting the view lets the text scroll if the layout gives it marquee ellipsizing.
        statusText = findViewById(R.id.txt_try);
        statusText.setText(message);
        statusText.setSelected(true);
    }

    public final void playStationAt(int index, String stationUrl) {
        try {
            // Check if there is a separator in selection string
            Boolean isSeparator = stationUrl.contains("|");
            if (isSeparator) {
                // Split and retrieve URL from selection
                String[] s = stationUrl.split("\\|");
                stationUrl = s[1];
                if (playUrl(stationUrl)) {
                    // Initialize playlist in MusicService
                    musicService.playlist = new ArrayList(stationNames);
                    musicService.currentIndex = index;
                    musicService.randomPlay = randomPlay;
                    musicService.continuousPlay = continuousPlay;
                    // Adjust visibility
                    setControlsVisible(false);
                    // Reset and set range for progress bar
                    progressBar.setProgress(0);
                    progressBar.setMax(100);

                }

                scheduleProgressUpdate();
            }
        } catch (Exception ex) {

        }
    }


    public final Boolean playUrl(String url) {

        try {
            // Returns true whenever startPlayback returns, whether or not it connected, and false
            // only when an exception is thrown. A failed connection stops playback, skips forward
            // when continuousPlay is set, and shows the service's status message.
            Boolean connectionMade = musicService.startPlayback(url);
            if (connectionMade) {
                retryCount = 0;
            } else {

                stopPlayback();

                if (continuousPlay) {
                    skipTrack(true);
                }
                setStatus(musicService.statusMessage);
            }
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        } catch (SecurityException e) {
            return false;
        } catch (IllegalStateException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public final void skipTrack(Boolean forward) {
        try {
            // Does nothing unless bound. retryCount is reset only on a successful skip, but the
            // progress updater is rescheduled either way.
            if (serviceBound) {
                Boolean success = false;

                if (forward) {
                    success = musicService.playNext();
                    if (success) {
                        retryCount = 0;
                    }
                } else {
                    success = musicService.playPrevious();
                    if (success) {
                        retryCount = 0;
                    }
                }
                scheduleProgressUpdate();
            }
        } catch (Exception ex) {

        }
    }

    public final void scheduleProgressUpdate() {
        try {
            retryCount = 0;
            // Remove any previously scheduled callbacks and schedule a new update
            handler.removeCallbacks(progressUpdater);
            handler.postDelayed(progressUpdater, 1000);
        } catch (Exception ex) {
        }
    }

    public final void stopPlayback() {
        try {
            // The UI changes only when the service reports a successful stop. The play icon is
            // looked up by drawable name at runtime.
            Boolean stat = musicService.stop();
            if (stat) {
                // Set button background resource
                activeButton = findViewById(R.id.btn_play);
                activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));


                // After a video stops, the surface is hidden, resizeVideo resets the list margin,
                // and the list is reloaded with the current filters.
                if (musicService.isVideo) {
                    videoView.setVisibility(View.GONE);
                    resizeVideo();

                    // Reload stations with the current filters
                    loadStations(categoryFilter, countryFilter, "");
                }
            }
        } catch (Exception ex) {

        }
    }


    public final void restoreFilters() {

        Integer size = 20;
        Integer cursor_id = 0;
        ArrayList settingsArray;

        try {
            String countryName, categoryName;

            // Rows are ordered by setting name, so the indexes follow alphabetical order: 0
            // contplay, 1 current_display, 2 player_status, 3 randomplay, 4 rcur_title, 5
            // rdcur_track. If any row is missing the indexes shift, and with fewer than six rows
            // get(5) throws and the list is not reloaded.
            settingsArray = database.queryRows(size, "", "select valuetxt,settingname from tbl_settings " +
                    "where settingname in ('randomplay','contplay','player_status','current_display','rcur_title','rdcur_track') order by settingname ", cursor_id);
            if (!settingsArray.isEmpty()) {

                String currentTrack = (String) settingsArray.get(5);
                currentTitle = (String) settingsArray.get(4);

                // Only the exact text "1" turns a flag on. Any other stored value turns it off.
                if (((String) settingsArray.get(3)).equals("1")) {
                    randomPlay = true;
                } else {
                    randomPlay = false;
                }

                if (((String) settingsArray.get(0)).equals("1")) {
                    continuousPlay = true;
                } else {
                    continuousPlay = false;
                }

                if (musicService != null) {
                    setStatus(musicService.statusMessage);
                }
            }
            settingsArray = loadFilterSettings();

            // Entry 2 is the stored country id. "-99", "0" or an id with no matching row all give
            // "All".
            if (((String) settingsArray.get(2)).equals("-99") || ((String) settingsArray.get(2)).equals("0")) {
                countryName = "All";
            } else {
                ArrayList getData = database.queryRows(size, "", "select " +
                        "country from tbl_country where iautoid = " + (String) settingsArray.get(2), cursor_id);
                if (!getData.isEmpty()) {
                    countryName = (String) getData.get(0);
                } else {
                    countryName = "All";
                }

            }

            countryFilter = countryName;

            // Entry 3 is the stored category id, and it is resolved the same way as the country:
            // "-99", "0" or an unknown id give "All".
            if (((String) settingsArray.get(3)).equals("-99") || ((String) settingsArray.get(3)).equals("0")) {
                categoryName = "All";
            } else {
                ArrayList getData = database.queryRows(size, "", "select " +
                        "category from tbl_categories where iautoid = " + (String) settingsArray.get(3), cursor_id);
                if (!getData.isEmpty()) {
                    categoryName = (String) getData.get(0);
                } else {
                    categoryName = "All";
                }
            }

            categoryFilter = categoryName;

            // Arguments are (category, country, filter), with an empty filter so the two names
            // build the WHERE clause.
            loadStations(categoryFilter, countryFilter, "");
        } catch (Exception ex) {
        }

    }

    public final ArrayList loadFilterSettings() {
        Integer size = 20;
        Integer cursor_id = 0;
        ArrayList filterSettings;
        filterSettings = database.queryRows(size, " where settingname in ('def_fil_country','def_fil_cat','usr_fil_country','usr_fil_cat','conect_duration')", "select valuetxt from tbl_settings ", cursor_id);
        // With no stored rows, four default ids are returned and the timeout becomes 25000 ms. The
        // caller reads positions 2 and 3 of this list as the country and category ids.
        if (filterSettings.isEmpty()) {
            filterSettings.add("3");
            filterSettings.add("2");
            filterSettings.add("3");
            filterSettings.add("2");
            connectTimeout = 25000;
        } else {
            if (filterSettings.size() > 4) {
                // The fifth value is seconds, turned into milliseconds by appending "000". For
                // example, "15" becomes 15000. With fewer than five values the timeout is 25000.
                connectTimeout = Long.parseLong(((String) filterSettings.get(4)) + "000");
            } else {
                connectTimeout = 25000;
            }
        }
        return (filterSettings);
    }

    /**
     * Builds one WHERE clause from the two names. Both "All" gives just the ordering. One "All"
     * filters by the other name only, and two real names filter by both. Single quotes are doubled
     * in every name.
     */
    public final void loadStations(String category, String country, String filter) {
        Integer size = 16;
        Integer cursor_id = 0;
        String cursor_desc = " vw_station ";
        String cursor_sql = " order by location asc ";
        ArrayList stationArray = new ArrayList();


        try {

            countryFilter = country;
            categoryFilter = category;
            boolean allCategories = false;
            String search_str = " where country = (Select iautoid from tbl_country where country = '"
                    + countryFilter.replace("'", "''")
                    + "') and category = (Select iautoid from tbl_categories where category = '"
                    + category.replace("'", "''") + "') order by location asc ";
            if (category.toLowerCase(Locale.US).equals("all")) {
                search_str = " where country = (Select iautoid from tbl_country where country = '"
                        + countryFilter.replace("'", "''") + "') order by location asc ";

                allCategories = true;
            }

            if (countryFilter.toLowerCase(Locale.US).equals("all") && allCategories) {
                search_str = "" + cursor_sql;
            }
            if (countryFilter.toLowerCase(Locale.US).equals("all")
                    && !allCategories) {
                search_str = " where category = (Select iautoid from tbl_categories where category = '"
                        + category.replace("'", "''") + "') order by location asc ";
            }

            // A non-empty filter replaces whatever clause was built above from the names.
            if (filter.length() > 0) {
                search_str = filter;
            }

            // "Favorites" as the country is checked last, so it overrides even a filter. It reads
            // vw_station_fav, limited by category unless the category is "All".
            if (countryFilter.toLowerCase(Locale.US).equals("favorites")) {
                if (allCategories) {
                    search_str = cursor_sql;
                } else {
                    search_str = " where category = (Select iautoid from tbl_categories where category = '"
                            + category.replace("'", "''") + "') order by location asc ";
                }
                cursor_desc = " vw_station_fav ";
            }

            stationLines = database.queryRows(size, search_str, cursor_desc, cursor_id);

            stationList = findViewById(R.id.lst_players1);

            // An empty result leaves the current adapter in place, so the list keeps showing the
            // previous stations while the message reads "<No Data>".
            if (stationLines.size() == 0) {
                stationLines.add("<No Data>");
                showMessage(stationLines.get(0).toString());
            } else {
                stationNames.clear();

                for (int i = 0; i < stationLines.size(); i++) {
                    String str = (String) stationLines.get(i);
                    String[] s = str.split("\\|");
                    // Each record is split on '|' and needs at least five fields. Each adapter row
                    // becomes field0|field4^field2^field3, and field 4 also goes into
                    // stationNames. A short record throws, and the new adapter is never set.
                    stationArray.add(s[0].trim() + "|" + s[4].trim() + "^" + s[2].trim() + "^" + s[3].trim());
                    stationNames.add(s[4].trim());

                }

                StationListAdapter adapter = new StationListAdapter();
                adapter.genreIcon = "";
                adapter.countryIcon = "";
                adapter.activity = this;
                adapter.rows = stationArray;
                // The inflater is a static field on the adapter class, refreshed on every load.
                StationListAdapter.inflater = (LayoutInflater)
                        this.getSystemService(LAYOUT_INFLATER_SERVICE);
                stationList.setAdapter(adapter);
                showMessage("All stations dislayed");

            }
        } catch (Exception ex) {

        }
    }

    /**
     * Scans audio and then video from MediaStore into tbl_radio as "phone" rows with country 5 and
     * category 8. A null cursor returns false. An empty cursor adds nothing and the scan goes on.
     */
    public final Boolean scanMediaLibrary() {

        try {
            Cursor cursor;
            // Initialize content resolver and cursor
            ContentResolver contentResolver = getContentResolver();
            Uri dataUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // recordsAdded counts inserts over both passes, and it decides at the end whether the
            // list switches to the scanned items.
            int recordsAdded = 0;

            int i = 0;

            while (i < 2) {

                // Audio first, then video
                if (i > 0) {
                    dataUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }

                cursor = contentResolver.query(dataUri, null,
                        null, null, null);

                // Return false if cursor is null
                if (cursor == null) {
                    return false;
                } else {
                    boolean hasRows = cursor.moveToFirst();
                    // Get the column indexes
                    int titleColumn, syearColumn, durationColumn, albumColumn, artistColumn, source;
                    String title_str, duration_str, albums_str, artist_str, source_str, year_str;

                    if (i == 0) {
                        titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                        cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                        syearColumn = cursor.getColumnIndex(MediaStore.Audio.Media.YEAR);
                        durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                        albumColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                        artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                        source = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);

                        String where_str = "device = ? and country = ?";
                        String[] where_str1_values = new String[]{"phone", "5"};

                        // Deletes the earlier "phone" rows only before the audio pass, so a rescan
                        // replaces the old audio and video rows instead of adding duplicates.
                        database.deleteRows("tbl_radio", where_str, where_str1_values);
                    } else {
                        titleColumn = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
                        cursor.getColumnIndex(MediaStore.Video.Media._ID);
                        // The video pass fills the year field from DATE_TAKEN, because video rows
                        // are stored with the same columns as audio rows.
                        syearColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                        durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                        albumColumn = cursor.getColumnIndex(MediaStore.Video.Media.ALBUM);
                        artistColumn = cursor.getColumnIndex(MediaStore.Video.Media.ARTIST);
                        source = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    }

                    // An empty cursor makes moveToFirst return false, so this pass adds nothing
                    // and the scan moves on to the next URI.
                    while (hasRows) {
                        String str;
                        try {
                            // Only the year read is guarded. If it throws, for example on a
                            // missing column, the cursor is closed and the whole scan returns
                            // false.
                            str = cursor.getString(syearColumn);
                        } catch (Exception e) {
                            cursor.close();
                            return false;
                        }

                        if (str != null) {
                            str = str.replace("<unknown>", "1900");
                        } else {
                            str = "1900";
                        }
                        year_str = str;


                        str = cursor.getString(titleColumn);
                        if (str != null) {
                            str = str.replace("<unknown>", "Unknown Title");
                        } else {
                            str = "Unknown Title";
                        }
                        title_str = str;


                        str = cursor.getString(durationColumn);
                        if (str != null) {
                            str = str.replace("<unknown>", "Unknown Duration");
                            try {
                                // durationMillis is overwritten for each item. A null duration
                                // leaves the previous item's value, which then decides whether
                                // this item is stored.
                                durationMillis = Long.parseLong(str);
                            } catch (Exception e) {
                                durationMillis = 1000;
                            }
                        } else {
                            str = "Unknown Duration";
                        }
                        duration_str = str;

                        str = cursor.getString(albumColumn);
                        if (str != null) {
                            str = str.replace("<unknown>", "Unknown Album");
                        } else {
                            str = "Unknown Album";
                        }
                        albums_str = str;

                        str = cursor.getString(artistColumn);
                        if (str != null) {
                            str = str.replace("<unknown>", "Unknown Artist");
                        } else {
                            str = "Unknown Artist";
                        }
                        artist_str = str;

                        str = cursor.getString(source);
                        if (str != null) {
                            str = str.replace("<unknown>", "Unknown Location");
                        } else {
                            str = "Unknown Location";
                        }
                        source_str = str;

                        // Every scanned item is stored with the fixed device, country and category
                        // values that the delete above matches.
                        values.clear();
                        values.put("device", "phone");
                        values.put("country", "5");
                        values.put("category", "8");
                        values.put("location", title_str);
                        values.put("station", source_str);
                        values.put("year", year_str);
                        values.put("duration", duration_str);
                        values.put("album", albums_str);
                        values.put("artist", artist_str);

                        // Only media longer than a second is stored
                        if (durationMillis > 999) {
                            boolean inserted = database.insertRow("tbl_radio", values);
                            if (inserted) {
                                recordsAdded++;
                            }
                        }

                        // Stops at the last row. The cursor is closed after each pass.
                        if (!cursor.moveToNext()) {

                            break;
                        }

                    }
                    cursor.close();
                }
                i++;

            }

            // When anything was inserted, the list switches to MusicVideos for both filters.
            // Otherwise only the message is shown.
            if (recordsAdded > 0) {
                categoryFilter = "MusicVideos";
                countryFilter = "MusicVideos";
                loadStations("MusicVideos", "MusicVideos", "");
            } else {
                showMessage("<No Data>");
            }

            values.clear();
        } catch (Exception ex) {
            return false;
        }

        return true;
    }

    public final void togglePlayback() {
        try {
            if (serviceBound && musicService != null) {
                Boolean isPlaying;
                try {
                    if (musicService.player != null) {
                        // Counts as playing only when the player exists and playerState is 1.
                        isPlaying = (musicService.playerState == 1);
                    } else {
                        isPlaying = false;
                    }
                } catch (Exception ex) {
                    isPlaying = false;
                }
                if (isPlaying) {
                    if (musicService.pausePlayback()) {
                        activeButton = findViewById(R.id.btn_play);
                        activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));
                    }
                } else {
                    // The pause icon is set before any playback starts, so it shows even if
                    // nothing ends up playing.
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("pause1", "drawable", getPackageName()));

                    loadCurrentStation();
                    // With no current station, the first list row is played. An empty list plays
                    // nothing.
                    if (currentStation.equals("")) {
                        // Play the first station if there are stations available
                        stationList = findViewById(R.id.lst_players1);
                        if (stationList.getAdapter().getCount() > 0) {
                            stationList.setSelection(0);
                            playStationAt(0, stationList.getAdapter().getItem(0).toString());
                        }
                    } else {
                        if (musicService.playCurrent()) {
                            int currentPosition = 0;
                            // Load saved playback position
                            try {
                                if (serviceBound) {
                                    // Resumes from the saved 'currposition' row. If that row is
                                    // missing, the named script runs and playback starts at 0.
                                    // Negative values are also clamped to 0.
                                    ArrayList durationCheck = database.queryRows(20, "", "Select valuetxt from tbl_settings where settingname = 'currposition'", 0);

                                    if (durationCheck.isEmpty()) {
                                        database.runSqlScript("adddurtime");
                                    } else {
                                        currentPosition = Integer.parseInt((String) durationCheck.get(0));
                                        if (currentPosition < 0) {
                                            currentPosition = 0;

                                        }
                                    }
                                }
                            } catch (Exception ex) {
                            }
                            musicService.seekTo(currentPosition);
                            scheduleProgressUpdate();
                            retryCount = 0;
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    public final void updatePlaybackUi() {

        try {
            stationImage = findViewById(R.id.img_view_vw);
            setStatus(musicService.statusMessage);
            // Each state code sets the play button icon and the station image. The status text
            // from the service is shown for every code, including ones not listed here.
            switch (musicService.playerState) {
                // Code 0 shows the connect image and stops a running buffer animation.
                case 0:
                    stationImage.setBackgroundResource(getResources().getIdentifier("connect", "drawable", getPackageName()));
                    if (bufferAnimation != null && bufferAnimation.isRunning()) {
                        bufferAnimation.stop();
                    }
                    break;
                // Code 1 is the same state that togglePlayback and resizeVideo treat as playing.
                // It shows the pause icon, stops buffering and refreshes the current station.
                case 1:
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("pause1", "drawable", getPackageName()));
                    stationImage.setBackgroundResource(getResources().getIdentifier("connect", "drawable", getPackageName()));
                    if (bufferAnimation != null && bufferAnimation.isRunning()) {
                        bufferAnimation.stop();
                    }
                    loadCurrentStation();
                    break;
                case 2:
                    // Set button background resource
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));
                    stationImage.setBackgroundResource(getResources().getIdentifier("connect", "drawable", getPackageName()));
                    break;
                // Code 3 only resets the play icon and leaves the image as it was.
                case 3:
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));
                    break;
                case 4:
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));

                    loadCurrentStation();

                    stationImage = findViewById(R.id.img_view_vw);
                    // Code 4 loads the buffer1 drawable and starts it as an animation. If that
                    // drawable is not an AnimationDrawable, the cast throws and the exception is
                    // swallowed.
                    stationImage.setBackgroundResource(getResources().getIdentifier("buffer1", "drawable", getPackageName()));
                    // Retrieve the background as an AnimationDrawable
                    bufferAnimation = (AnimationDrawable) stationImage.getBackground();
                    bufferAnimation.start();
                    break;
                case 5:
                    // Set button background resource
                    activeButton = findViewById(R.id.btn_play);
                    activeButton.setBackgroundResource(getResources().getIdentifier("start_play", "drawable", getPackageName()));

                    // Code 5 resets the icon and then stops playback through stopPlayback.
                    stopPlayback();
                    break;
            }
        } catch (Exception ex) {
        }
    }

    public final void saveFilterEntry(int type, String name) {
        try {
            currentTable = "";
            values.clear();
        } catch (Exception ex) {
            return;
        }
        // Type 0 inserts a country name and type 1 a category name. Any other type writes nothing
        // but has still cleared values and currentTable.
        if (type != 0) {
            if (type == 1) {
                try {
                    values.put("category", name);
                    currentTable = "tbl_categories";
                    database.insertRow("tbl_categories", values);
                } catch (Exception ex) {
                }
            }
        } else {
            try {
                values.put("country", name);
                currentTable = "tbl_country";
                database.insertRow(currentTable, values);
            } catch (Exception ex) {
            }
        }
    }

    public final void loadCurrentStation() {
        try {
            // The current station is a '|' separated record
            String current_station = musicService.getCurrentStation();
            // Needs at least three fields but reads field 8 as the URL. A record with three to
            // eight fields sets the id and name, then throws before the URL is updated.
            String[] s = current_station.split("\\|");
            if (s.length > 2) {
                selectedStationId = Integer.parseInt(s[0]);
                currentStation = s[1];
                currentStationUrl = s[8];

            }
        } catch (Exception ex) {

        }
    }

    public final void showMessage(String message) {
        try {
            // Initialize the text view if not already done
            if (issueText == null) {
                issueText = findViewById(R.id.txtissue);
            }
            issueText.setText(message);

        } catch (Exception ex) {

        }

    }

    public final void checkNetworkAndLoad() {
        try {
            // Display save pay rate values
            calculatePay();

            stationLoader = new TypedHolder(7);


            // Load all stations using the background task
            BackgroundTask backgroundTask = new BackgroundTask(this, 1);

            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
            // Tests the active network once, and if none is found, checks a second time before
            // giving up.
            Boolean networkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (networkAvailable) {
                backgroundTask.execute();
            } else {
                // Network unavailable, check one more time

                if (connectivityManager != null) {

                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                } else {
                    connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }
                networkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (networkAvailable) {
                    backgroundTask.execute();
                } else {
                    // With no network after both checks, the message is shown and the refresh
                    // spinner is stopped so it does not keep spinning.
                    showMessage("Connection Loss");
                    refreshLayout.setRefreshing(false);
                }
            }
        } catch (Exception ex) {

        }
    }

    public final void requestStoragePermission() {
        try {
            // From API 33 only entry 1 of mediaPermissions is checked before requesting the whole
            // list. Earlier versions ask for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissions = DatabaseHelper.mediaPermissions;
                // When the needed permission is missing, the request is launched and the method
                // returns, so the scan does not run in this call. With permission already granted,
                // the media library is scanned directly.
                if (ActionBarBase.checkPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    mediaPermissions.launch(permissions);
                    return;
                }
            } else if (ActionBarBase.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                readStoragePermission.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            }
            scanMediaLibrary();
        } catch (Exception ex) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Information dialog for different sections
        if (id == R.id.action_help) {
            try {
                AlertDialog.Builder alertlg = new AlertDialog.Builder(this);
                alertlg.setTitle("Info:");
                LayoutInflater inflater = this.getLayoutInflater();
                View layout_eff = inflater.inflate(R.layout.view_info, null);
                statusText = layout_eff.findViewById(R.id.txt_inst_details1);

                switch (selectedSection) {
                    case R.id.nav_home:

                        statusText.setText(R.string.lb_insturcts);
                        break;
                    case R.id.nav_gallery:
                        statusText.setText(R.string.lb_radio);
                        break;
                    case R.id.nav_slideshow:
                        statusText.setText(R.string.pay_time);
                        break;
                    case R.id.nav_sudoku:
                        statusText.setText(R.string.lb_sud_game);
                        break;
                    case R.id.nav_camera:
                        statusText.setText(R.string.lb_lgames);
                        break;
                }

                alertlg.setView(layout_eff).
                        setPositiveButton("ok", new DismissClickListener(5));

                alertlg.create();
                alertlg.show();


            } catch (Exception ex) {
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
