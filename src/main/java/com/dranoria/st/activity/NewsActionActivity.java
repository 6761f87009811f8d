/*
 * Hosts one layout whose NewsActionCtrl is told which type to show. The same type also decides
 * which page the app records as current.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.NewsActionCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityNewsActionBinding;

public class NewsActionActivity extends BaseActivity {

    private ActivityNewsActionBinding binding;
    private int type;
    private NewsActionCtrl ctrl;

    public static void callMe(Context context, int type) {
        Intent intent = new Intent(context, NewsActionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read before the controller is built, because the constructor takes it; it
        // defaults to 0 when absent.
        type = getIntent().getIntExtra("type", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_action);
        ctrl = new NewsActionCtrl(binding, this, type);
        binding.setCtrl(ctrl);


        // Type 1 records NEWSACTION and type 2 records INCOME. Any other value, including the
        // default 0, leaves the recorded page unchanged.
        if (type == 1) {
            MyApplication.setPage(PageType.NEWSACTION);
        } else if (type == 2) {
            MyApplication.setPage(PageType.INCOME);
        }
    }
}
