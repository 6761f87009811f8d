/*
 * Shows a static rules page from a plain layout without data binding. onCreate sets the title
 * text, wires the back icon to close the page, makes the status bar transparent with content drawn
 * under it, and finally calls setLightStatusBarColor for the light bar style.
 */
package com.dranoria.st.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;

public class RulesActivity extends BaseActivity {
    private TextView title;
    private ImageView back;
    public static void callMe(Context context) {
        Intent intent = new Intent(context,RulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        initWords();
        initSystemBar();
        setLightStatusBarColor(this);
    }
    protected void initWords() {
        title = (TextView) findViewById(R.id.title_tv);
        title.setText("现金签到 活动规则");
back=(ImageView)findViewById(R.id.back_iv);
        back.setOnClickListener(v -> finish());
    }
    @SuppressLint("NewApi")
    public void initSystemBar() {
        // Setting the status bar colour needs API level 21, so older devices skip this block and
        // keep the default bar; the runtime check is why the NewApi lint warning is suppressed.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the layout extend under the
            // status bar, so the transparent colour set below shows the page through it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on, and
            // the translucent flag is cleared first because it would override the chosen colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
