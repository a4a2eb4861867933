// Stand-in for the ad SDK's own activity that hosts its screens when no dialog can be used.
package com.appbrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads2.AdContainer;
import app.ads2.ScreenController;
import app.ads2.ScreenHost;
import app.cache.AppUtils;

public final class AppBrainActivity extends Activity implements ScreenHost {
    public final ScreenController state = new ScreenController();

    public static void start(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity == null ? AppUtils.getContext() : activity, AppBrainActivity.class);
        intent.putExtras(extras);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.getContext().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdContainer.wrapWithFrame(state.createView(this, savedInstanceState)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        state.resume();
    }

    @Override
    protected void onPause() {
        if (state.screen != null) {
            state.screen.onHide();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (state.screen != null) {
            AdContainer.reportDismiss(state.screen);
            state.screen.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!state.isShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean isClosed() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public Bundle getArguments() {
        return getIntent().getExtras();
    }
}
