package app.lotto;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmerex.www.paytimefree.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeSet;

import app.webdata.TypedHolder;
import database.DatabaseHelper;
import g.l_2;

/**
 * The games screen. gameIndex is the kind chosen in the settings ("0" sudoku, "1" tic tac toe,
 * "2" sudoku 4x4, "3" word, "4" number); the board is userValues ("y" = empty cell) checked
 * against solutionValues. The game being played is kept in tbl_suokudosln, one row per board row,
 * and shown again when the screen is opened again.
 */
public class GameFragment extends t_2 implements View.OnClickListener {

    public View rootView;
    public l_2 currentGame;
    public Context context;
    public DatabaseHelper database;
    public TypedHolder queryBuilder;
    public ConnectivityManager connectivity;
    public ProgressBar progressBar;
    public TextView statusText;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView boardView;
    public RecyclerView cellList;
    public GridAdapter gridAdapter;
    public Spinner spinner;
    public TextView infoText;

    /** What BackgroundTask does for this screen: 0 upload, 1 download. */
    public int mode = 0;
    /** Board style in lower case: "numbers", "animals", "fruits" or "flags". */
    public String category = "numbers";
    public String gameIndex = "0";
    public String gameSize = "4";
    public String result = "";
    public String filterValue = "0";
    public String selectedGame = "-99";
    /** isolution of the puzzle on the board (tbl_wordguess.iautoid for words and numbers). */
    public String gameCode = "0";
    public int uploadIndex = 0;
    public ArrayList params = new ArrayList();
    /** Cells of the puzzle as loaded, "y" = to fill. */
    public ArrayList<String> puzzleValues = new ArrayList<>();
    public ArrayList<String> userValues = new ArrayList<>();
    public ArrayList<String> solutionValues = new ArrayList<>();
    /** Cells in one board row. */
    public int rowLength = 0;

    public GameFragment() {
        // Required empty public constructor
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_game, container, false);
        currentGame = s == null ? null : s.activity;
        context = currentGame;
        database = new DatabaseHelper(currentGame);
        queryBuilder = new TypedHolder(7);
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.game_progress);
        statusText = (TextView) rootView.findViewById(R.id.txt_game_status);
        cellList = (RecyclerView) rootView.findViewById(R.id.game_board);
        boardView = (NestedScrollView) rootView.findViewById(R.id.game_scroll);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh2);
        refreshLayout.setOnRefreshListener(new GameRefreshCallbacks(this));
        refreshLayout.setOnChildScrollUpCallback(new GameRefreshCallbacks(this));
        int[] buttons = {R.id.btn_game_settings, R.id.btn_game_load, R.id.btn_game_reset, R.id.btn_game_check,
                R.id.btn_game_complete, R.id.btn_game_reveal, R.id.btn_game_share, R.id.btn_game_download};
        for (int id : buttons) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        // The kept game comes back; without one a game of the first settings is started.
        if (!restoreGame()) {
            applySettings(k().getStringArray(R.array.game_levels)[0], k().getStringArray(R.array.game_sizes)[0],
                    k().getStringArray(R.array.game_styles)[0], "0", false);
        }
        return rootView;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_game_settings) {
            View view = LayoutInflater.from(context).inflate(R.layout.game_settings, null);
            Spinner games = (Spinner) view.findViewById(R.id.spingame);
            games.setSelection(Integer.parseInt(gameIndex));
            games.setOnItemSelectedListener(new GameSpinnerListener(this, view));
            new AlertDialog.Builder(context).setTitle("Game Settings").setView(view)
                    .setPositiveButton("OK", new ButtonClickHandler(this, view, 0))
                    .setNegativeButton("Cancel", null).show();
        } else if (id == R.id.btn_game_load) {
            mode = 0;
            View view = LayoutInflater.from(context).inflate(R.layout.game_load, null);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_txt_1, gameList());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ((Spinner) view.findViewById(R.id.spinload)).setAdapter(adapter);
            view.findViewById(R.id.txtword).setVisibility(gameIndex.equals("3") ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.txtnum).setVisibility(gameIndex.equals("4") ? View.VISIBLE : View.GONE);
            new AlertDialog.Builder(context).setTitle("Load / Upload").setView(view)
                    .setPositiveButton("OK", new ButtonClickHandler(this, view, 1))
                    .setNegativeButton("Cancel", null).show();
        } else if (id == R.id.btn_game_share) {
            confirm("Share game " + gameCode + "?", new DialogClickHandler(this, 1, gameCode));
        } else if (id == R.id.btn_game_download) {
            NetworkInfo networkInfo = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                showToast("No Network found.");
                return;
            }
            mode = 1;
            new BackgroundTask(this, 0).execute(new String[0]);
        } else {
            // reset 0, check 1, complete 2, reveal 3
            int action = id == R.id.btn_game_reset ? 0 : id == R.id.btn_game_check ? 1 : id == R.id.btn_game_complete ? 2 : 3;
            String[] titles = {"Reset the game?", "Check the game?", "Complete the game?", "Reveal a cell?"};
            confirm(titles[action], new DialogClickHandler(this, 0, Integer.valueOf(action)));
        }
    }

    public final void confirm(String title, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setPositiveButton("Yes", listener)
                .setNegativeButton("No", null).show();
    }

    /** Entries "id - label" of the games of the current kind, after "None". */
    public final ArrayList<String> gameList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("None");
        switch (gameIndex) {
            case "3":
            case "4":
                for (String[] row : rows("select iautoid, wlegth from tbl_wordguess where " + wordFilter(gameIndex) + " order by iautoid")) {
                    list.add(row[0] + " - " + row[1] + (gameIndex.equals("3") ? " letters" : " digits"));
                }
                break;
            default:
                for (String[] row : rows("select distinct isolution, game_size, gamelevel from tbl_suokudo where game_type = ? order by isolution", gameIndex)) {
                    list.add(row[0] + " - " + row[1] + "x" + row[1] + " level " + row[2]);
                }
                break;
        }
        return list;
    }

    /** Settings chosen in the settings dialog (flag is false there); a new game of them is loaded. */
    public final void applySettings(String level, String size, String style, String index, boolean flag) {
        gameIndex = index;
        // only a sudoku offers styles
        category = index.equals("0") ? style.toLowerCase(Locale.US) : "numbers";
        gameSize = size;
        int[] levelLists = {R.array.game_levels, R.array.game_ti_tac_levels};
        switch (index) {
            case "0":
            case "1":
                filterValue = String.valueOf(Arrays.asList(k().getStringArray(levelLists[Integer.parseInt(index)])).indexOf(level) + 1);
                break;
            default:
                filterValue = "0";
                break;
        }
        ArrayList<String[]> found;
        switch (index) {
            case "3":
                loadWordGame(level, false, "");
                return;
            case "4":
                loadNumberGame(level, false, "");
                return;
            case "0":
                found = rows("select isolution from tbl_suokudo where game_type = ? and game_size = ? and gamelevel = ? order by random() limit 1", index, size, filterValue);
                break;
            case "1":
                found = rows("select isolution from tbl_suokudo where game_type = ? and gamelevel = ? order by random() limit 1", index, filterValue);
                break;
            default:
                found = rows("select isolution from tbl_suokudo where game_type = ? order by random() limit 1", index);
                break;
        }
        if (found.isEmpty()) {
            showMessage("No game found for these settings. Try Download.");
        } else {
            loadGameFromList(found.get(0)[0]);
        }
    }

    /** Loads the puzzle isolution = id from tbl_suokudo (kinds 0, 1 and 2). */
    public final void loadGameFromList(String id) {
        ArrayList<String[]> found = rows("select snumbers, slnnumbers, game_type, game_size, gamelevel from tbl_suokudo where isolution = ? order by rownumber", id);
        if (found.isEmpty()) {
            showMessage("Game " + id + " not found.");
            return;
        }
        gameIndex = found.get(0)[2];
        gameSize = found.get(0)[3];
        startGame(id, found, false);
        showMessage("Game No. " + id + " (" + gameSize + "x" + gameSize + " level " + found.get(0)[4] + ")");
    }

    /** Loads a word (kind 3): by id when byId, else a random one of length level. */
    public final void loadWordGame(String level, boolean byId, String id) {
        loadWord("3", level, byId, id);
    }

    /** Loads a number (kind 4): by id when byId, else a random one of length level. */
    public final void loadNumberGame(String level, boolean byId, String id) {
        loadWord("4", level, byId, id);
    }

    public final void loadWord(String kind, String level, boolean byId, String id) {
        ArrayList<String[]> found = byId
                ? rows("select iautoid, gword, svalue from tbl_wordguess where iautoid = ?", id)
                : rows("select iautoid, gword, svalue from tbl_wordguess where " + wordFilter(kind) + " and wlegth = ? order by random() limit 1", level);
        if (found.isEmpty()) {
            showMessage("No game found for these settings. Try Download.");
            return;
        }
        String word = found.get(0)[1].toUpperCase(Locale.US);
        String[] cells = new String[word.length()];
        String[] letters = new String[word.length()];
        for (int i = 0; i < word.length(); i++) {
            cells[i] = "y";
            letters[i] = String.valueOf(word.charAt(i));
        }
        ArrayList<String[]> board = new ArrayList<>();
        board.add(new String[]{String.join(",", cells), String.join(",", letters)});
        gameIndex = kind;
        gameSize = String.valueOf(word.length());
        category = "numbers";
        startGame(found.get(0)[0], board, false);
        String hint = found.get(0)[2];
        showMessage(word.length() + (kind.equals("3") ? " letters" : " digits") + (hint == null || hint.isEmpty() ? "" : ": " + hint));
    }

    /** Built-in words (ssytem 0) have no digit and built-in numbers are all digits. */
    public static String wordFilter(String kind) {
        return kind.equals("3") ? "(ssytem = 1 or (ssytem = 0 and gword not glob '*[0-9]*'))"
                : "(ssytem = 2 or (ssytem = 0 and gword not glob '*[^0-9]*'))";
    }

    /**
     * Puts a game on the board: each row is {puzzle cells, solution cells, player cells when
     * restored}, comma-separated. Unless restored, the game is kept at once.
     */
    public final void startGame(String id, ArrayList<String[]> board, boolean restored) {
        gameCode = id;
        puzzleValues = new ArrayList<>();
        solutionValues = new ArrayList<>();
        userValues = new ArrayList<>();
        for (String[] row : board) {
            puzzleValues.addAll(Arrays.asList(row[0].split(",")));
            solutionValues.addAll(Arrays.asList(row[1].split(",")));
            userValues.addAll(Arrays.asList((restored && row[2] != null ? row[2] : row[0]).split(",")));
            rowLength = row[0].split(",").length;
        }
        if (!restored) {
            updateCellState();
        }
        reloadBoard();
    }

    /** Shows the kept game of tbl_suokudosln; false when there is none. */
    public final boolean restoreGame() {
        ArrayList<String[]> found = rows("select snumbers, slnnumbers, cnumbers, gametype, isolution, ifnull(elapsedtime, 'numbers') from tbl_suokudosln order by rownumber");
        if (found.isEmpty()) {
            return false;
        }
        gameIndex = found.get(0)[3];
        category = found.get(0)[5];
        // a board is as many rows as cells in a row; a word or number is one row
        gameSize = String.valueOf(found.get(0)[0].split(",").length);
        startGame(found.get(0)[4], found, true);
        showMessage("Game No. " + gameCode);
        return true;
    }

    /** Draws the board again from userValues. */
    public final void reloadBoard() {
        String[] cells = userValues.toArray(new String[0]);
        ArrayList<String> hints = new ArrayList<>();
        for (int i = 0; i < puzzleValues.size(); i++) {
            if (!puzzleValues.get(i).equals("y")) {
                hints.add(String.valueOf(i));
            }
        }
        String mode = category;
        String level = gameSize;
        switch (gameIndex) {
            case "3":
            case "4":
                mode = gameIndex.equals("3") ? "word" : "guessnum";
                // word boards draw "*" as an empty cell
                for (int i = 0; i < cells.length; i++) {
                    cells[i] = cells[i].equals("y") ? "*" : cells[i];
                }
                break;
            default:
                // a 4x4 board has 2x2 blocks
                level = gameSize.equals("4") ? "2" : gameSize;
                break;
        }
        boolean landscape = k().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        gridAdapter = new GridAdapter(currentGame, cells, hints.toArray(new String[0]), mode, level, solutionValues,
                k().getDisplayMetrics().widthPixels, landscape);
        gridAdapter.itemListener = this;
        cellList.setNumColumns(gridAdapter.span);
        cellList.setAdapter(gridAdapter);
    }

    /** A tap on a cell to fill sets its next value (the values of the solution in order, then empty). */
    public final void onItemClick(View view, int position) {
        if (!puzzleValues.get(position).equals("y")) {
            return;
        }
        ArrayList<String> values = new ArrayList<>(new TreeSet<>(solutionValues));
        int next = values.indexOf(userValues.get(position)) + 1;
        String value = next < values.size() ? values.get(next) : "y";
        userValues.set(position, value);
        infoText = (TextView) view.findViewById(R.id.info_text);
        switch (gridAdapter.mode) {
            case "animals":
            case "flags":
            case "fruits":
                if (value.equals("y")) {
                    clearCellImage(infoText);
                } else {
                    setCellImage(infoText, value);
                }
                break;
            default:
                infoText.setText(value.equals("y") ? "" : value);
                break;
        }
        updateCellState();
    }

    /** Keeps the board in tbl_suokudosln, one row per board row. */
    public final void updateCellState() {
        database.deleteRows("tbl_suokudosln", "", null);
        ContentValues values = new ContentValues();
        for (int r = 0; r * rowLength < userValues.size(); r++) {
            int from = r * rowLength;
            int to = from + rowLength;
            ArrayList<String> given = new ArrayList<>();
            for (int i = from; i < to; i++) {
                if (!puzzleValues.get(i).equals("y")) {
                    given.add(String.valueOf(i - from + 1));
                }
            }
            values.clear();
            values.put("snumbers", String.join(",", puzzleValues.subList(from, to)));
            values.put("rownumber", r + 1);
            values.put("slnnumbers", String.join(",", solutionValues.subList(from, to)));
            values.put("gametype", gameIndex);
            values.put("compnumids", String.join(",", given));
            values.put("isolution", gameCode);
            values.put("cnumbers", String.join(",", userValues.subList(from, to)));
            // the board style, kept in elapsedtime, which nothing else writes
            values.put("elapsedtime", category);
            database.insertRow("tbl_suokudosln", values);
        }
    }

    /** Empties every cell the player filled. */
    public final void clearBoard() {
        userValues = new ArrayList<>(puzzleValues);
        reloadBoard();
    }

    public final void setCellImage(TextView view, String label) {
        view.setText("");
        view.setBackgroundResource(k().getIdentifier(gridAdapter.getDrawableName(label), "drawable", context.getPackageName()));
    }

    public final void clearCellImage(TextView view) {
        view.setBackground(null);
    }

    public final void showMessage(String message) {
        statusText.setText(message);
    }

    public final void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the answer of an upload or a list load. */
    public static void showLoadResult(GameFragment fragment, String result) {
        fragment.showMessage(result);
    }

    /** Shows the answer of a download. */
    public static void showDownloadResult(GameFragment fragment) {
        fragment.showMessage(fragment.result);
    }

    /** Rows of a query with its values as parameters. */
    public final ArrayList<String[]> rows(String sql, String... args) {
        ArrayList<String[]> list = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                String[] row = new String[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                list.add(row);
            }
        }
        return list;
    }

    @Override
    public final void w() {
        C = true;
    }
}
