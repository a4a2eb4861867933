package app.lotto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmerex.www.paytimefree.R;

import c0.ContextCompat;
import g.l_2;
import g1.b1_2;

import java.util.ArrayList;

/**
 * Adapter for the game board. Each cell string is shown as text, or in the "animals", "fruits" and
 * "flags" modes as a drawable picked by label number.
 */
public final class GridAdapter extends g1.Adapter {

  public final String level;

  public GameFragment itemListener;
  public final Context context;
  public final LayoutInflater inflater;
  public String[] cells = new String[]{};
  public String[] hintIndexes = new String[]{};
  public String drawable;
  public final String mode;
  public int span;
  public final int cellWidth;
  public int cellHeight;

  /**
   * Read by cell position whenever a hint is shown, so it needs an entry for every position listed
   * in hintIndexes.
   */
  public final ArrayList labels;

  // data is passed into the constructor
  public GridAdapter(l_2 context, String[] cells, String[] hintIndexes, String mode, String level, ArrayList labels, int screenWidth, Boolean isBoxLandscape) {
    this.inflater = LayoutInflater.from(context);
    this.cells = cells;
    this.hintIndexes = hintIndexes;
    this.context = context;
    this.mode = mode;
    this.level = level;
    this.labels = labels;

    // level must be a decimal integer; anything else throws NumberFormatException here. Word modes
    // add two columns. Otherwise level 2 becomes a 4-column grid and level 10 a 3-column grid.
    int numberOfColumns = Integer.parseInt(level);
    span = numberOfColumns;
    switch (mode) {
      case "word":
      case "guessnum":
        span = numberOfColumns + 2;
        break;
      default:
        switch (numberOfColumns) {
          case 2:
            span = 4;
            break;
          case 10:
            span = 3;
            break;
          default:
            span = Integer.parseInt(level);
        }
    }
    // integer division before scaling
    cellWidth = (int) Math.round((double) (screenWidth / (span + 1)) * 1.05);
    cellHeight = (int) ((double) cellWidth * 0.92);
    // Landscape cells are flatter, at 0.7 of the width instead of 0.92.
    if (isBoxLandscape) {
      cellHeight = (int) ((double) cellWidth * 0.7);
    }
  }

  // inflates the cell layout from xml when needed
  @Override
  public final b1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.recyler_view_item, parent, false);
    return new CellViewHolder(this, view);
  }

  // binds the data to the TextView in each cell
  @Override
  public final void onBindViewHolder(b1_2 holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates CellViewHolder holders.
    TextView myTextView = ((CellViewHolder) holder).myTextView;
    String cell = cells[position];
    switch (mode) {
      case "guessnum":
      case "word":
        // In word modes a "*" cell is drawn empty. A null cell is passed to setText as it is.
        if (cell != null && cell.equals("*")) {
          cell = "";
        }
        myTextView.setText(cell);
        break;
      default:
        // Levels 6, 9 and 2 mark the blocks of cells with three alternating backgrounds. A
        // position not listed keeps whatever background the reused view already had.
        switch (level) {
          case "6":
            // Level 6 is 36 cells in six blocks of 3 columns by 2 rows. For example, 0, 1, 2, 6,
            // 7, 8 is rows 0-1, columns 0-2. Each background covers two blocks.
            switch (position) {
              case 0:
              case 1:
              case 2:
              case 6:
              case 7:
              case 8:
              case 15:
              case 16:
              case 17:
              case 21:
              case 22:
              case 23:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect));
                break;
              case 3:
              case 4:
              case 5:
              case 9:
              case 10:
              case 11:
              case 24:
              case 25:
              case 26:
              case 30:
              case 31:
              case 32:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect1));
                break;
              case 12:
              case 13:
              case 14:
              case 18:
              case 19:
              case 20:
              case 27:
              case 28:
              case 29:
              case 33:
              case 34:
              case 35:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect2));
                break;
            }
            break;
          case "9":
            // Level 9 is 81 cells in nine 3x3 blocks. Each background covers three blocks, one in
            // every block row and block column. For example, box_rect2 covers the top-left,
            // middle-right and bottom-middle blocks.
            switch (position) {
              case 0:
              case 1:
              case 2:
              case 9:
              case 10:
              case 11:
              case 18:
              case 19:
              case 20:
              case 33:
              case 34:
              case 35:
              case 42:
              case 43:
              case 44:
              case 51:
              case 52:
              case 53:
              case 57:
              case 58:
              case 59:
              case 66:
              case 67:
              case 68:
              case 75:
              case 76:
              case 77:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect2));
                break;
              case 3:
              case 4:
              case 5:
              case 12:
              case 13:
              case 14:
              case 21:
              case 22:
              case 23:
              case 27:
              case 28:
              case 29:
              case 36:
              case 37:
              case 38:
              case 45:
              case 46:
              case 47:
              case 60:
              case 61:
              case 62:
              case 69:
              case 70:
              case 71:
              case 78:
              case 79:
              case 80:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect1));
                break;
              case 6:
              case 7:
              case 8:
              case 15:
              case 16:
              case 17:
              case 24:
              case 25:
              case 26:
              case 30:
              case 31:
              case 32:
              case 39:
              case 40:
              case 41:
              case 48:
              case 49:
              case 50:
              case 54:
              case 55:
              case 56:
              case 63:
              case 64:
              case 65:
              case 72:
              case 73:
              case 74:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect));
                break;
            }

            break;
          case "2":
            // Level 2 has span 4, so its 16 cells form four 2x2 blocks. box_rect marks both the
            // top-left and bottom-right blocks.
            switch (position) {
              case 0:
              case 1:
              case 4:
              case 5:
              case 10:
              case 11:
              case 14:
              case 15:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect));
                break;
              case 2:
              case 3:
              case 6:
              case 7:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect1));
                break;
              case 8:
              case 9:
              case 12:
              case 13:
                myTextView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.box_rect2));
                break;
            }
            break;
          case "10":
            // Level 10 cells always show no text, and the label and hint pass below is skipped for
            // them.
            myTextView.setText("");
            break;
        }
        if (!level.equals("10")) {
          // "y" marks a cell drawn blank. It is checked before the image lookup, so it never
          // reaches getDrawableName.
          if (cell.equals("y")) {
            myTextView.setText("");
          } else {
            if (mode.equals("animals") || mode.equals("fruits") || mode.equals("flags")) {
              // drawable only keeps the name from the latest bind. getIdentifier returns 0 for an
              // unknown name, which clears the background.
              this.drawable = getDrawableName(cell);
              myTextView.setBackgroundResource(context.getResources().getIdentifier(this.drawable, "drawable", context.getPackageName()));
            } else {
              myTextView.setText(cell);
            }
          }
          // A hint position replaces the cell contents with the label at the same position.
          // Entries are compared as decimal strings, and the first match ends the loop, so
          // duplicates add nothing.
          for (String aHint : hintIndexes) {
            if (String.valueOf(position).equals(aHint)) {
              String hintLabel = (String) labels.get(position);
              if (mode.equals("animals") || mode.equals("fruits") || mode.equals("flags")) {
                this.drawable = getDrawableName(hintLabel);
                myTextView.setBackgroundResource(context.getResources().getIdentifier(this.drawable, "drawable", context.getPackageName()));
              } else {
                myTextView.setText(hintLabel);
              }
              break;
            }
          }
        }
    }

    // Get the LayoutParams of the TextView
    ViewGroup.LayoutParams layoutParams = myTextView.getLayoutParams();

    // Set the width and height in pixels
    layoutParams.width = cellWidth;
    // The inflated layout's size is replaced on every bind, so all cells share the size worked out
    // in the constructor.
    layoutParams.height = cellHeight;

    // Apply the updated LayoutParams to the TextView
    myTextView.setLayoutParams(layoutParams);
  }

  // total number of cells
  @Override
  public final int getItemCount() {
    return cells.length;
  }

  /**
   * Maps labels "1" to "9" to a drawable resource name for the current mode. Any other label or
   * mode gives an empty name. Each name must match its resource file name exactly as spelled.
   */
  public final String getDrawableName(String currentLabelIndex) {
    String drawableName = "";
    switch (mode) {
      case "animals":
        switch (currentLabelIndex) {
          case "1":
            drawableName = "cheetah";
            break;
          case "2":
            drawableName = "cowh";
            break;
          case "3":
            drawableName = "dogh";
            break;
          case "4":
            drawableName = "frogh";
            break;
          case "5":
            drawableName = "horseh";
            break;
          case "6":
            drawableName = "lionh";
            break;
          case "7":
            drawableName = "monh";
            break;
          case "8":
            drawableName = "snakeh";
            break;
          case "9":
            drawableName = "tigerh";
            break;
        }
        break;
      case "fruits":
        switch (currentLabelIndex) {
          case "1":
            drawableName = "watermelon";
            break;
          case "2":
            drawableName = "cherry";
            break;
          case "3":
            drawableName = "orange";
            break;
          case "4":
            drawableName = "plum";
            break;
          case "5":
            drawableName = "peach";
            break;
          case "6":
            drawableName = "kiwi";
            break;
          case "7":
            drawableName = "apple";
            break;
          case "8":
            drawableName = "pineapple";
            break;
          case "9":
            drawableName = "banana";
            break;
        }
        break;
      case "flags":
        switch (currentLabelIndex) {
          case "1":
            drawableName = "australia";
            break;
          case "2":
            drawableName = "canada";
            break;
          case "3":
            drawableName = "brazil";
            break;
          case "4":
            drawableName = "beliguim";
            break;
          case "5":
            drawableName = "italy";
            break;
          case "6":
            drawableName = "uk";
            break;
          case "7":
            drawableName = "germany";
            break;
          case "8":
            drawableName = "japn";
            break;
          case "9":
            drawableName = "usa";
            break;
        }
        break;
    }
    return drawableName;
  }

}
