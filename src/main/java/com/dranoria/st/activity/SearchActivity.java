/*
 * Opens the search screen, either empty or pre-filled with text, and leaves the screen logic to
 * SearchCtrl; each time the screen comes to the front it asks the controller to reload its data
 * and the search history.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SearchCtrl;
import com.dranoria.st.databinding.ActivitySearchBinding;

public class SearchActivity extends BaseActivity {

    private SearchCtrl ctrl;
    private ActivitySearchBinding binding;
    public static void callMe(Context context) {
        Intent intent = new Intent(context,SearchActivity.class);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String SearchString) {
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra("SearchString", SearchString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // This is null when the screen was opened through the one-argument callMe, and SearchCtrl
        // then receives null as its starting text.
        String string = getIntent().getStringExtra("SearchString");
        ctrl = new SearchCtrl(binding,this,string);
        binding.setCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reloads run in onResume rather than onCreate, so the lists are refreshed every time
        // the user returns to this screen.
        ctrl.req_data();
        ctrl.getHistory();
    }
}
