/*
 * Opens a screen whose FindSimilarCtrl is built from a name passed in the intent, binds that
 * controller to the layout and records FIND_SIMILAR as the current page.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.FindSimilarCtrl;
import com.dranoria.st.common.PageType;
import com.dranoria.st.databinding.ActivityFindSimilarBinding;

/**
 * 查找相似
 */

public class FindSimilarActivity extends BaseActivity {

    /**
     * Extra key written by callMe and read by onCreate. Both must use it for the name to arrive.
     */
    private static final String KEY_WORD = "GOODS_NAME";

    public static void callMe(Context context, String name) {
        Intent intent = new Intent(context, FindSimilarActivity.class);
        intent.putExtra(KEY_WORD, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindSimilarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_similar);
        if (getIntent() != null) {
            String name = getIntent().getStringExtra(KEY_WORD);
            // Without the extra, no controller is bound and the layout has no ctrl. The page type
            // is still recorded.
            if (name != null) {
                FindSimilarCtrl findSimilarCtrl = new FindSimilarCtrl(binding, this, name);
                binding.setCtrl(findSimilarCtrl);
            }
        }
        MyApplication.setPage(PageType.FIND_SIMILAR);
    }
}
