/*
 * Hosts the flash-sale screen and hands its work to LimitedTimeCtrl. onCreate builds the
 * controller from the binding and the optional period time, then starts its request. The activity
 * forwards a granted permission result to the controller and stops the controller's countdown when
 * it is destroyed.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.LimitedTimeCtrl;
import com.dranoria.st.databinding.ActivityLimitedTimeActivityBinding;

/**
 * Flash sales by time slot. Opened on the first slot, or on the slot whose period time ("HH:mm")
 * is passed in.
 */
public class LimitedTimePurchaseActivity extends BaseActivity {

    private ActivityLimitedTimeActivityBinding binding;
    private LimitedTimeCtrl ctrl;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, LimitedTimePurchaseActivity.class);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String periodTime) {
        Intent intent = new Intent(context, LimitedTimePurchaseActivity.class);
        intent.putExtra("periodTime", periodTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_limited_time_activity);
        // Null when the screen was opened through callMe(Context); that null is passed on to the
        // controller unchanged.
        String periodTime = getIntent().getStringExtra("periodTime");
        ctrl = new LimitedTimeCtrl(this, binding, periodTime);
        // The controller must exist before the permission and destroy callbacks, which both call
        // it.
        ctrl.req_data();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the calendar request raised by a booking; the booking goes on once granted.
        if (requestCode == 1001 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ctrl.onPermissionGranted();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the screen is destroyed, so the countdown ends together with the
        // screen.
        ctrl.cancelCountDown();
        super.onDestroy();
    }
}
