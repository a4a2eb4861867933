package app.lotto;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.t_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmerex.www.paytimefree.R;
import com.google.android.material.datepicker.n_2;

import java.util.Locale;
import java.util.Timer;

import g.l_2;

import database.DatabaseHelper;

/**
 * A simple {@link t_2} subclass.
 * Activities that contain this fragment must implement the
 * {@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class LottoFragment extends t_2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public View rootView;
    public l_2 activity;
    public DatabaseHelper dbHelper;
    public String animateName;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    /**
     * One Timer schedules every animation stop for this fragment; it is cancelled when the fragment
     * is destroyed.
     */
    public final Timer timer = new Timer();

    public LottoFragment() {
        // Required empty public constructor
    }

    @Override
    public final void r(Context context) {
        super.r(context);
        // Fails at attach time if the host does not implement OnFragmentInteractionListener.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        if (f != null) {
            f.getString(ARG_PARAM1);
            f.getString(ARG_PARAM2);
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_lotto, container, false);
        activity = s == null ? null : s.activity;
        dbHelper = new DatabaseHelper(activity);
        Spinner spn = (Spinner) rootView.findViewById(R.id.spn_animate);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.animate_values, R.layout.spinner_txt_1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn.setAdapter(adapter);
        spn.setOnItemSelectedListener(new LottoSpinnerListener(0,this));
        Button btnGo = (Button) rootView.findViewById(R.id.btn_go);
        btnGo.setOnClickListener(new n_2(1,this));
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh1);
        refreshLayout.setColorSchemeResources(android.R.color.holo_green_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new LottoRefreshCallbacks(this));
        scrollView = (NestedScrollView) rootView.findViewById(R.id.vscroll);
        // A second LottoRefreshCallbacks decides whether the pull gesture may start.
        refreshLayout.setOnChildScrollUpCallback(new LottoRefreshCallbacks(this));
        return rootView;
    }

    public final void updateAnimation() {
        // Lowercased with Locale.US so the case labels match on any device locale.
        String animate = ((Spinner)rootView.findViewById(R.id.spn_animate)).getSelectedItem().toString().toLowerCase(Locale.US);
        animateName = animate;
        if (!(animate.equals("none"))) {
            int randVal = 0;
            boolean runTimer = true;
            // The spinner text maps to a drawable name, and a nonzero randVal is appended to pick
            // a variant. For example, "cards-queens" with randVal 3 loads "cardsqueens3". Names
            // not listed are used as they are, with no suffix.
            switch(animateName.toLowerCase(Locale.US)) {
                case "cards-kings":
                    randVal = dbHelper.randomInt(6);
                    animateName = "cards";
                break;
                case "prsissors":
                    randVal = dbHelper.randomInt(6);
                    runTimer = false;
                    break;
                case "cards-queens":
                    randVal = dbHelper.randomInt(6);
                    animateName = "cardsqueens";
                    break;
                case "cards-mix":
                    randVal = dbHelper.randomInt(6);
                    animateName = "cardsmixs";
                    break;
                case "coin":
                    randVal = dbHelper.randomInt(7);
                    runTimer = false;
                    break;
                case "cards-aces":
                    randVal = dbHelper.randomInt(6);
                    animateName = "cardsaces";
                    break;
            }
            // A randVal of 0 keeps the unsuffixed drawable name.
            if (randVal != 0)
                animateName += randVal;
            ImageView img = (ImageView) rootView.findViewById(R.id.img_view_vw);
            img.setBackgroundResource(k().getIdentifier(animateName, "drawable", activity.getPackageName()));
            // The cast requires the named drawable to be an AnimationDrawable.
            AnimationDrawable animation = (AnimationDrawable) img.getBackground();
            animation.start();
            int animateWait = 0;
            // Picks the stop delay: 0–3 give 3000 ms, n from 4 to 10 gives n × 1000 ms, and any
            // other value gives 5000 ms.
            randVal = dbHelper.randomInt(11);
            switch (randVal) {
                case 0:
                case 1:
                case 2:
                case 3:
                    animateWait = 3000;
                    break;
                case 4:
                    animateWait = 4000;
                    break;
                default:
                case 5:
                    animateWait = 5000;
                    break;
                case 6:
                    animateWait = 6000;
                    break;
                case 7:
                    animateWait = 7000;
                    break;
                case 8:
                    animateWait = 8000;
                    break;
                case 9:
                    animateWait = 9000;
                    break;
                case 10:
                    animateWait = 10000;
                    break;
            }
            // coin and prsissors clear runTimer, so they are never stopped by the Timer.
            if (runTimer) {
                AnimationStopTask animateStop = new AnimationStopTask(animation);
                timer.schedule(animateStop, animateWait);
            }
        }
    }

    @Override
    public final void u() {
        timer.cancel();
        C = true;
    }

    @Override
    public final void w() {
        C = true;
    }
}
