/*
 * Hosts the withdrawal detail screen: onCreate inflates the bound layout, builds
 * WithdrawDetailCtrl and binds it as the layout's ctrl, then turns the header's right text into a
 * link to NewWirthdDetailrwActivity and records the current page with MyApplication. Data loads in
 * onResume through ctrl.req_data, so it is fetched again each time the screen comes back to the
 * foreground.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.WithdrawDetailCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityWithdrawDetailBinding;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.UserInfo;

public class WithdrawDetailActivity extends BaseActivity {

    private WithdrawDetailCtrl ctrl;
    private ActivityWithdrawDetailBinding binding;
    public ObservableField<String> sum = new ObservableField<>();
    public ObservableField<String> aliPay = new ObservableField<>();
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    private UserInfo entity;
    private String money;
    private TextView textView;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, WithdrawDetailActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail);
        ctrl = new WithdrawDetailCtrl(binding, this);
        binding.setCtrl(ctrl);

        // Runs after setContentView, because findViewById only finds right_text once the layout is
        // inflated.
        notice();
        MyApplication.setPage(PageType.WITHDRAWDETAIL);
    }

    public void notice(){
        textView = findViewById(R.id.right_text);
        textView.setText("提现明细");
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check keeps repeated taps from opening the detail screen twice.
                if (!Util.isFastClick()){
                    NewWirthdDetailrwActivity.callMe(WithdrawDetailActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ctrl is created in onCreate, which always runs before onResume, so it is set here.
        ctrl.req_data();
    }

}
