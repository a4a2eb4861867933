/*
 * Shows station rows in a list, where each row is a string whose "^"-separated fields give a
 * title, a country code and a genre code. getView sets the title text, turns the two codes into
 * drawable names and looks each name up in the app's resources for the two images. getItem returns
 * the title and getItemId the position. rows, activity and the static inflater are assigned from
 * outside and used without null checks, so they must be set before the list asks for views.
 */
package app.lotto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmerex.www.paytime.MainActivity;
import com.telmerex.www.paytimefree.R;

import java.util.ArrayList;

public final class StationListAdapter extends BaseAdapter {

    /**
     * Static, so one inflater is shared by every instance; getView uses it only when there is no
     * view to recycle.
     */
    public static LayoutInflater inflater;
    /**
     * Entries are read through toString, so any object whose text follows the "^" layout works.
     */
    public ArrayList rows;
    /**
     * The country icon of the last row bound; each bind sets it again.
     */
    public String countryIcon;
    /**
     * Supplies the resources and package name for the icon lookup at the end of getView.
     */
    public MainActivity activity;
    /**
     * Like countryIcon, this is overwritten on every bind, and each path of getView sets both, so
     * no row shows an icon left over from an earlier row.
     */
    public String genreIcon;

    @Override
    public final int getCount() {
        // Counts the entries of rows, which must be assigned before the adapter is attached.
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        // A row "Station A^4^13" gives "Station A", so callers get the title rather than the whole
        // row.
        return rows.get(position).toString().split("\\^")[0];
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids follow positions and change when rows is
        // reordered.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = convertView;
            // A recycled view is reused as is; this works because the text and both images are set
            // again below.
            if (convertView == null)
                view = inflater.inflate(R.layout.list_row, null);
            // title, list_image and list_image1 must exist in list_row; a missing one makes a call
            // below throw, and the catch rethrows it.
            TextView textView = view.findViewById(R.id.title);
            ImageView img = view.findViewById(R.id.list_image);
            ImageView img1 = view.findViewById(R.id.list_image1);
            // The row is split on each bind; "^" is escaped because split takes a regular
            // expression.
            String rowText = rows.get(position).toString();
            String[] rowTextData = rowText.split("\\^");
            textView.setText(rowTextData[0]);
            // rowTextData[1] is read only inside this check, so a row needs three fields for
            // either code to count.
            if (rowTextData.length > 2) {
                // Genre codes "1" to "24" each name a drawable; "6" and every unknown code give
                // "all". For example, "13" gives "jazz".
                switch (rowTextData[2]) {
                    case "1":
                        genreIcon = "sport";
                        break;
                    case "2":
                        genreIcon = "newspaper";
                        break;
                    case "3":
                        genreIcon = "pop";
                        break;
                    case "4":
                        genreIcon = "rock";
                        break;
                    case "5":
                        genreIcon = "opera";
                        break;
                    case "6":
                        genreIcon = "all";
                        break;
                    case "7":
                        genreIcon = "blues";
                        break;
                    case "8":
                        genreIcon = "musvid";
                        break;
                    case "9":
                        genreIcon = "easy";
                        break;
                    case "10":
                        genreIcon = "nostalgia";
                        break;
                    case "11":
                        genreIcon = "commune";
                        break;
                    case "12":
                        genreIcon = "dancedisco";
                        break;
                    case "13":
                        genreIcon = "jazz";
                        break;
                    case "14":
                        genreIcon = "classical";
                        break;
                    case "15":
                        genreIcon = "rockindie";
                        break;
                    case "16":
                        genreIcon = "chillout";
                        break;
                    case "17":
                        genreIcon = "musmix";
                        break;
                    case "18":
                        genreIcon = "country";
                        break;
                    case "19":
                        genreIcon = "christmus";
                        break;
                    case "20":
                        genreIcon = "latan";
                        break;
                    case "21":
                        genreIcon = "talk";
                        break;
                    case "22":
                        genreIcon = "religious";
                        break;
                    case "23":
                        genreIcon = "jukebox";
                        break;
                    case "24":
                        genreIcon = "hmetal";
                        break;
                    default:
                        genreIcon = "all";
                        break;
                }
                // Unknown codes map to "all". Code "2" (Favorites) has no icon of its own and
                // takes "all" too.
                switch (rowTextData[1]) {
                    // Country codes "3" to "36" each name a drawable; for the row "Station
                    // A^4^13", "4" gives "usa" while the genre gives "jazz".
                    case "2":
                        countryIcon = "all";
                        break;
                    case "3":
                        countryIcon = "australia";
                        break;
                    case "4":
                        countryIcon = "usa";
                        break;
                    case "5":
                        countryIcon = "musvid";
                        break;
                    case "6":
                        countryIcon = "uk";
                        break;
                    case "7":
                        countryIcon = "netherlands";
                        break;
                    case "8":
                        countryIcon = "french";
                        break;
                    case "9":
                        countryIcon = "russian";
                        break;
                    case "10":
                        countryIcon = "austria";
                        break;
                    case "11":
                        countryIcon = "italy";
                        break;
                    case "12":
                        countryIcon = "colombia";
                        break;
                    case "13":
                        countryIcon = "croatia";
                        break;
                    case "14":
                        countryIcon = "newzealand";
                        break;
                    case "15":
                        countryIcon = "greece";
                        break;
                    case "16":
                        countryIcon = "germany";
                        break;
                    case "17":
                        countryIcon = "brazil";
                        break;
                    case "18":
                        countryIcon = "saudiarabia";
                        break;
                    case "19":
                        countryIcon = "iran";
                        break;
                    case "20":
                        countryIcon = "spain";
                        break;
                    case "21":
                        countryIcon = "beliguim";
                        break;
                    case "22":
                        countryIcon = "canada";
                        break;
                    case "23":
                        countryIcon = "southafrica";
                        break;
                    case "24":
                        countryIcon = "nigeria";
                        break;
                    case "25":
                        countryIcon = "ireland";
                        break;
                    case "26":
                        countryIcon = "sweden";
                        break;
                    case "27":
                        countryIcon = "swiss";
                        break;
                    case "28":
                        countryIcon = "romania";
                        break;
                    case "29":
                        countryIcon = "norway";
                        break;
                    case "30":
                        countryIcon = "mexico";
                        break;
                    case "31":
                        countryIcon = "india";
                        break;
                    case "32":
                        countryIcon = "kuwait";
                        break;
                    case "33":
                        countryIcon = "japn";
                        break;
                    case "34":
                        countryIcon = "vietnam";
                        break;
                    case "35":
                        countryIcon = "czech";
                        break;
                    case "36":
                        countryIcon = "hongkong";
                        break;
                    default:
                        countryIcon = "all";
                        break;
                }
            } else {
                // For example, "Station A^4" splits into two fields, so its country code 4 is
                // ignored and both images use "all".
                genreIcon = "all";
                countryIcon = "all";
            }
            // getIdentifier finds a drawable by name in the app's package and returns 0 when none
            // has that name; the genre image goes to list_image1 and the country image to
            // list_image.
            img1.setImageResource(activity.getResources().getIdentifier(genreIcon, "drawable", activity.getPackageName()));
            img.setImageResource(activity.getResources().getIdentifier(countryIcon, "drawable", activity.getPackageName()));
            return view;
        } catch (Exception e) {
            // A list widget cannot show a null row, so the failure goes on with its cause.
            throw new RuntimeException(e);
        }
    }
}
