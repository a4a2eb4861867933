// Stands in for ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer, its icon follows the slide.
package app.compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.graphics.ArrowDrawable;

public final class DrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final DrawerLayout drawerLayout;
    public final ArrowDrawable arrowDrawable;
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public final ToggleDelegate delegate;
    public boolean warned;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        this.arrowDrawable = new ArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Unlike ActionBarDrawerToggle, which checks the start drawer's lock mode and visibility,
        // this opens or closes the drawer whatever its lock mode.
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
