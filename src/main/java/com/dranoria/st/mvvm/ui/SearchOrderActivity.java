/*
 * Lets the user type an order number and look it up through SearchOrderVM; the server message from
 * each result is shown as a toast. ProxyClick, bound to the layout, starts the lookup and clears
 * the field. A text watcher shows the clear icon only while the field has text. initView turns the
 * end of the subsidy text into a red clickable span with no underline.
 */
package com.dranoria.st.mvvm.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dranoria.st.R;
import com.dranoria.st.activity.BaseActivity;
import com.dranoria.st.databinding.ActivitySearchOrderBinding;
import com.dranoria.st.mvvm.vm.SearchOrderVM;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.CommonModel;

public class SearchOrderActivity extends BaseActivity {

    private ActivitySearchOrderBinding mBinding;

    private SearchOrderVM mViewModel;

    private TextWatcher watcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);
        mViewModel = ViewModelProviders.of(this).get(SearchOrderVM.class);
        mBinding.setClick(new ProxyClick());
        initImmersionBar();
        initData();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolBar).statusBarDarkFont(true).init();
    }

    private void initView() {
        String s = mBinding.tvSubsidy.getText().toString();

        SpannableString spannableString = new SpannableString(s);

        // The span runs from length - 7 up to, but not including, length - 1, so it covers six
        // characters and leaves out the last one: for a 20-character text, indexes 13 to 18.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastUtil.toast("关于补贴");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super is called first so the other link defaults stay; then the color is set to
                // red and the underline is removed.
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, s.length() - 7, s.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvSubsidy.setText(spannableString);
        // LinkMovementMethod has to be set for the span's onClick to receive taps.
        mBinding.tvSubsidy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initData() {
        // Every result only shows its server message as a toast; success and failure are not
        // treated differently here.
        mViewModel.getOrderInfoLiveData().observe(this, new Observer<CommonModel>() {
            @Override
            public void onChanged(@Nullable CommonModel commonModel) {
                ToastUtil.toast(commonModel.getMsg());
            }
        });

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon iv shows only while the order field has text.
                if (TextUtils.isEmpty(mBinding.etOrder.getText())) {
                    mBinding.iv.setVisibility(View.GONE);
                } else {
                    mBinding.iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mBinding.etOrder.addTextChangedListener(watcher);


    }


    public class ProxyClick {
        public void back() {
            finish();
        }

        public void searchOrder() {
            // Util.isFastClick drops repeated taps so the same order is not looked up twice in
            // quick succession.
            if (Util.isFastClick()) {
                return;
            }

            String et = mBinding.etOrder.getText().toString();

            // Empty input shows a toast asking for an order number and sends no request.
            if (TextUtils.isEmpty(et)) {
                ToastUtil.toast("请输入淘宝订单号");
                return;
            }

            mViewModel.requestOrderData(et);
        }

        public void delete() {
            // Clearing the text fires the watcher, which hides the clear icon again.
            mBinding.etOrder.setText("");
        }
    }

}
