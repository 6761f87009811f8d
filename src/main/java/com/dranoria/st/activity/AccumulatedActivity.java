/*
 * Shows the accumulated screen. onCreate binds the layout to an AccumilatedCtrl and records the
 * page, and onResume asks that controller for its data each time the screen comes to the front.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.AccumilatedCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityAccumulatedBinding;

public class AccumulatedActivity extends BaseActivity {

    private ActivityAccumulatedBinding binding;
    private AccumilatedCtrl ctrl;

    public static void callMe(Context context){
        context.startActivity(new Intent(context,AccumulatedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accumulated);
        ctrl=new AccumilatedCtrl(binding,this);
        binding.setCtrl(ctrl);
        ((ImageView)findViewById(R.id.left_tv)).setImageResource(R.mipmap.wiht_left);
        MyApplication.setPage(PageType.ACCUMULATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, so the controller's data request happens after onCreate and
        // again on every return.
        ctrl.req_data();
    }
}
