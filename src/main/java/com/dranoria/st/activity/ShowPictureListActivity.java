/*
 * Shows a swipeable, full-screen pager of images whose URLs come in the "imgList" extra, opening
 * at the "position" extra. A circle indicator and a "current/total" label follow the page, and the
 * back icon or back key closes it.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;
import com.dranoria.st.widgets.CirclePageIndicator;
import com.dranoria.st.widgets.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ShowPictureListActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private TextView positionTv;
    private List<String> imgList;
    private ViewPagerAdapter mAdapter;
    private int mPosition;

    PageIndicator mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before findViews, the views must exist before
        // setListeners, and init must build the list and adapter before initView attaches them.
        setContentView();
        findViews();
        setListeners();
        init();
        initView();
        screenSet();
        setPosition();
    }
    protected void setContentView(){
        setContentView(R.layout.picture_list_dialog);
    }

    protected void init(){
        imgList = new ArrayList<>();
        // Callers must pass imgList; this extra replaces the empty list made on the line above.
        imgList = getIntent().getStringArrayListExtra("imgList");
        mPosition = getIntent().getIntExtra("position",0);
        mAdapter = new ViewPagerAdapter(this, imgList);
    }

    private void initView() {
        viewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // The label counts from one: position 2 of 5 images shows "3/5".
        positionTv.setText((mPosition+1)+"/"+imgList.size());
        // setListeners already registered this listener, so each page change reaches
        // onPageSelected twice; the handler only sets values, so the repeat changes nothing.
        viewPager.setCurrentItem(mPosition);
    }

    /**
     * On KitKat and later, makes the status and navigation bars translucent and sets full screen.
     */
    public void screenSet(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void findViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        positionTv = (TextView) findViewById(R.id.position_tv);
        // Found as a CirclePageIndicator but kept as a PageIndicator; initView links it to the
        // pager.
        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
    }

    private void setPosition(){
        positionTv.setText((mPosition+1)+"/"+imgList.size());
        viewPager.setCurrentItem(mPosition);
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page
        // it holds.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv: back();break;
        }
    }

    private void back(){
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns true so the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void setListeners(){
        findViewById(R.id.back_iv).setOnClickListener(this);
        // The delete icon is hidden; onClick has no case for it.
        findViewById(R.id.delete_iv).setVisibility(View.GONE);
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Makes one inflated picture page for each URL in the list.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private Context context;
        private List<String> imgList;

        public ViewPagerAdapter(Context context, List<String> data) {
            this.context = context;
            this.imgList = data;
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getItemView(R.layout.picture_dialog);
            ImageView imageView = (ImageView) view.findViewById(R.id.picture_iv);
            // The returned view is both the page and its key, matched by identity in
            // isViewFromObject and removed again in destroyItem.
            Glide.with(context).load(imgList.get(position)).into(imageView);
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is treated as changed, so each notifyDataSetChanged destroys and
            // recreates all pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        private View getItemView(int layoutId) {
            // A null root leaves the view unattached; instantiateItem adds it to the container.
            return LayoutInflater.from(context).inflate(layoutId, null, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps mPosition and the one-based label in step with the page the user swiped to.
        mPosition = position;
        positionTv.setText((mPosition+1)+"/"+imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
