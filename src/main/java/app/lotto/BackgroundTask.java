/*
 * Moves slow database, queryBuilder and stream work off the UI thread for three kinds of caller,
 * then updates that caller on the UI thread. For a game fragment, onPreExecute shows the progress
 * bar, doInBackground reads the fragment's mode, gameIndex, params and filter fields and stores
 * what queryBuilder returns in fragment.result, and onPostExecute hides the bar and shows or loads
 * that result by the same mode. For the main activity it syncs the stored station rows, then
 * reloads the list with the current filters. The fragment's fields are read on the worker thread
 * and again on the UI thread.
 */
package app.lotto;

import android.content.ComponentCallbacks;
import android.os.AsyncTask;
import android.view.View;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytime.MusicService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * Runs one of three tasks chosen by kind. Kind 0 loads games for a GameFragment, kind 1 loads
 * stations for MainActivity, and any other value reads a line from a MusicService stream URL.
 * target must be of the type its kind casts to, or the cast throws.
 */
public final class BackgroundTask extends AsyncTask<String, Void, Object> {
    public final ComponentCallbacks target;
    /**
     * Picks the branch in every callback: 0 and 1 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    public BackgroundTask(ComponentCallbacks activity, int kind) {
        this.kind = kind;
        target = activity;
    }
    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground. Only kind 0 shows a progress indicator,
        // which onPostExecute hides again.
        switch (kind) {
            case 0:
                GameFragment fragment = (GameFragment) target;
                // progressBar must already be set on the fragment, or this throws on the UI thread
                // before any work starts.
                fragment.progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    public final Object doInBackground(String... params) {
        // Kinds 0 and 1 hand their results over through fields of the target, not through the
        // return value, so they return null (kind 1 returns its error text when it fails).
        // onPostExecute reads fragment.result instead.
        switch (kind) {
            case 0:
                GameFragment fragment = (GameFragment) target;
                // An exception here becomes an "error!" result, which onPostExecute shows.
                try {
                    // Only modes 0, 1, 3 and 4 assign fragment.result; any other mode leaves it as
                    // it was.
                    switch (fragment.mode) {
                        case 0:
                            // gameIndex is matched as text, so only "0", "3" and "4" upload
                            // anything; any other value leaves result unchanged.
                            switch (fragment.gameIndex) {
                                case "0":
                                    fragment.result = fragment.queryBuilder.uploadSudokuData(fragment.currentGame, fragment.params);
                                    break;
                                case "3":
                                    // Both word categories append "-99" and a category number, 1
                                    // for "3" and 2 for "4", the same numbers syncWordNumbers gets
                                    // in mode 1. onPostExecute empties params after mode 0, so
                                    // these entries do not build up over runs.
                                    fragment.params.add("-99");
                                    fragment.params.add("1");
                                    fragment.result = fragment.queryBuilder.uploadWordData(fragment.currentGame, fragment.params);
                                    break;
                                case "4":
                                    fragment.params.add("-99");
                                    fragment.params.add("2");
                                    fragment.result = fragment.queryBuilder.uploadWordData(fragment.currentGame, fragment.params);
                                    break;
                            }
                            break;
                        case 1:
                            // Passed to syncWordNumbers as "0" when tbl_dbversion returns no row.
                            String value = "0";
                            switch (fragment.gameIndex) {
                                case "0":
                                    fragment.result = fragment.queryBuilder.syncGameNumbers(fragment.currentGame, fragment.filterValue);
                                    break;
                                case "3":
                                    ArrayList checkVersion = fragment.database.queryRows(21, "", "select extra from tbl_dbversion ", 0);
                                    if (!checkVersion.isEmpty()) {
                                        value = checkVersion.get(0).toString();
                                    }
                                    fragment.result = fragment.queryBuilder.syncWordNumbers(fragment.currentGame, value, 1);
                                    break;
                                case "4":
                                    checkVersion = fragment.database.queryRows(21, "", "select extra from tbl_dbversion ", 0);
                                    if (!checkVersion.isEmpty()) {
                                        value = checkVersion.get(0).toString();
                                    }
                                    fragment.result = fragment.queryBuilder.syncWordNumbers(fragment.currentGame, value, 2);
                                    break;
                            }
                            break;
                        case 3:
                            // The words of the game's kind are downloaded with the stored version,
                            // as in mode 1, and onPostExecute loads the result.
                            ArrayList checkVersion = fragment.database.queryRows(21, "", "select extra from tbl_dbversion ", 0);
                            value = "0";
                            if (!checkVersion.isEmpty()) {
                                value = checkVersion.get(0).toString();
                            }
                            // Any gameIndex other than "3" takes category 2, so a "0" game also
                            // fetches with 2.
                            fragment.result = fragment.queryBuilder.syncWordNumbers(fragment.currentGame, value, fragment.gameIndex.equals("3") ? 1 : 2);
                            break;
                        case 4:
                            // Unlike mode 0, nothing is appended to params here, and onPostExecute
                            // has no mode 4 branch, so afterwards only the progress bar is hidden.
                            fragment.result = fragment.queryBuilder.uploadWordData(fragment.currentGame, fragment.params);
                            break;
                    }
                } catch (Exception e) {
                    // getMessage can be null, which gives "error! null". onPostExecute tests for
                    // "error" as a substring, so this text always takes its message branch.
                    fragment.result = "error! " + e.getMessage();
                }
                break;
            case 1:
                MainActivity activity = ((MainActivity) target);
                try {
                    // The rows from queryRows are passed to syncRadioData whole, in one call.
                    ArrayList stations =
                            activity.database.queryRows(18, "", "", 0);
                    // syncRadioData is called on the worker thread, not the UI thread.
                    activity.stationLoader.syncRadioData(activity, stations);
                } catch (Exception e) {
                    // This text becomes onPostExecute's result and is shown to the user; on
                    // success control falls through to return null, so no message appears.
                    return "error! " + e.getMessage();
                }
                break;
            default:
                // Stays "error" if the URL is malformed or the stream cannot be opened, because
                // the catch only logs.
                String line = "error";
                try {
                    URL url = new URL(((MusicService) target).streamUrl);
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                        // Only the first line is read; readLine gives null for an empty stream,
                        // and try-with-resources closes the reader either way.
                        line = reader.readLine();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return line;
        }
        return null;
    }
    @Override
    public void onPostExecute(Object result) {
        switch (kind) {
            case 0:
                GameFragment fragment = ((GameFragment) target);
                try {
                    // The bar is hidden first, so an exception later in this block still leaves it
                    // hidden.
                    fragment.progressBar.setVisibility(View.GONE);
                    switch (fragment.mode) {
                        case 0:
                            // params is emptied after every mode 0 run, including the "-99"
                            // entries that doInBackground appended.
                            fragment.params.clear();
                            switch (fragment.gameIndex) {
                                case "0":
                                    // A null result throws here, and the catch at the end shows
                                    // that exception's message instead.
                                    if (!fragment.result.contains("error"))
                                        GameFragment.showLoadResult(fragment, fragment.result);
                                    else
                                        fragment.showMessage(fragment.result);
                                    // A selectedGame of "-99" skips the reload; any other value is
                                    // loaded after the result is shown.
                                    if (!fragment.selectedGame.equals("-99")) {
                                        fragment.loadGameFromList(fragment.selectedGame);
                                    }
                                    break;
                                case "3":
                                case "4":
                                    if (!fragment.result.contains("error"))
                                        GameFragment.showLoadResult(fragment, fragment.result);
                                    else
                                        fragment.showMessage(fragment.result);
                                    if (!fragment.selectedGame.equals("-99")) {
                                        // Category "3" restores the selected word, and every other
                                        // category the selected number.
                                        if (fragment.gameIndex.equals("3")) {
                                            fragment.loadWordGame("", true, fragment.selectedGame);
                                        } else {
                                            fragment.loadNumberGame("", true, fragment.selectedGame);
                                        }
                                        // Shown after the load, so it follows any message from
                                        // showMessage above.
                                        fragment.showMessage("Selected Game Loaded!");
                                    }
                                    break;
                            }
                            break;
                        case 1:
                            GameFragment.showDownloadResult(fragment);
                            break;
                        case 3:
                            // Mode 3 repeats the "3"/"4" handling of mode 0 for any gameIndex, so
                            // a "0" game with a selection also goes to loadNumberGame.
                            fragment.params.clear();
                            if (!fragment.result.contains("error")) {
                                GameFragment.showLoadResult(fragment, fragment.result);
                            } else {
                                fragment.showMessage(fragment.result);
                            }
                            if (!fragment.selectedGame.equals("-99")) {
                                if (fragment.gameIndex.equals("3")) {
                                    fragment.loadWordGame("", true, fragment.selectedGame);
                                } else {
                                    fragment.loadNumberGame("", true, fragment.selectedGame);
                                }
                                fragment.showMessage("Selected Game Loaded!");
                            }
                            break;
                    }
                } catch (Exception e) {
                    fragment.showMessage("error! " + e.getMessage());
                }
                break;
            case 1:
                ((MainActivity) target).refreshLayout.setRefreshing(false);
                ((MainActivity) target).loadStations(((MainActivity) target).categoryFilter, ((MainActivity) target).countryFilter, "");
                // null means the sync succeeded; any text here is the "error!" message from
                // doInBackground.
                if (result != null) {
                    ((MainActivity) target).showMessage(result.toString());
                }
                break;
            default:
                super.onPostExecute(result);
                break;
        }
    }

    @Override
    public void onProgressUpdate(Void... values) {
        // Kinds 0 and 1 ignore progress updates; every other kind passes them to AsyncTask's
        // default.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                super.onProgressUpdate(values);
                break;
        }

    }
}
