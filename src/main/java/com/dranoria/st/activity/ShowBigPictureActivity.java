/*
 * Shows one image full screen, loaded with Glide from the "path" extra, and closes when the image
 * is tapped.
 */
package com.dranoria.st.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;

public class ShowBigPictureActivity extends Activity implements View.OnClickListener {
    private ImageView imageView;
    private String path;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_picture_dialog);
        imageView = (ImageView) findViewById(R.id.show_picture_iv);
        imageView.setOnClickListener(this);
        // init must run before initViews, because the path it reads is what Glide loads.
        init();
        initViews();
    }
    protected void initViews()
    {
        Glide.with(this).load(path).into(imageView);
    }
    protected void init()
    {
        path = getIntent().getStringExtra("path");
    }
    /**
     * On Lollipop and later, makes the status and navigation bars translucent and transparent and
     * sets full screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void screenSet(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns true when the real display is larger than the area the app gets, e.g. a real height
     * of 1920 against 1794 usable gives 126 > 0. Below API 17 the real metrics stay at 0, the
     * differences are negative and the result is false.
     */
    public static boolean ifVisible(Activity activity){
        Display display =activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics point = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(point);
        }
        int heightDifference = point.heightPixels;
        int widthDifferent = point.widthPixels;
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        heightDifference = heightDifference - outMetrics.heightPixels;
        widthDifferent = widthDifferent - outMetrics.widthPixels;
        if(widthDifferent>0||heightDifference>0){
            return true;
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        // Any tap on the image closes the screen.
        finish();
    }}
