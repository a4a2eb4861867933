// Stands in for Material NavigationView: shows its menu as rows and reports the chosen item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.navigation.NavigationListener;

import java.util.ArrayList;

public class NavigationView extends FrameLayout {
    private final LinearLayout rows;
    private final ArrayList<TextView> itemRows = new ArrayList<>();
    private final ArrayList<MenuItem> items = new ArrayList<>();
    private final int maxWidth;
    private NavigationListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        maxWidth = Math.round(280 * density);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setElevation(16 * density);
        // Touches on the drawer stay in it, never reaching the content below.
        setClickable(true);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        addView(scroll);
        // app:menu, looked up by name whatever namespace the layout gives it.
        int menuRes = 0;
        // Only menu is read; Material also inflates app:headerLayout, which this stub ignores.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        addRows(menu, density);
    }

    private void addRows(Menu group, float density) {
        int pad = Math.round(16 * density);
        for (int i = 0; i < group.size(); i++) {
            final MenuItem item = group.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextColor(Color.DKGRAY);
            row.setTextSize(14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (item.hasSubMenu()) {
                // A sub-menu's title heads its section.
                row.setTypeface(Typeface.DEFAULT_BOLD);
                addRows(item.getSubMenu(), density);
                continue;
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, Math.round(24 * density), Math.round(24 * density));
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(Math.round(32 * density));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(item);
                }
            });
            itemRows.add(row);
            items.add(item);
        }
        showChecked();
    }

    public void setNavigationItemSelectedListener(NavigationListener listener) {
        this.listener = listener;
    }

    /** The listener's true answer marks a checkable item as the chosen one. */
    private void select(MenuItem item) {
        // A null listener throws here; Material's NavigationView treats it as no selection.
        if (listener.onNavigationItemSelected(item) && item.isCheckable()) {
            item.setChecked(true);
            showChecked();
        }
    }

    private void showChecked() {
        for (int i = 0; i < itemRows.size(); i++) {
            itemRows.get(i).setBackgroundColor(items.get(i).isChecked() ? 0x22000000 : Color.TRANSPARENT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxWidth
                    : Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
