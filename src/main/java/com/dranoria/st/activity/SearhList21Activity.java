/*
 * Shows search results for a query and category taken from the launching intent, swapping a single
 * results fragment as the user taps sort tabs (text1, text3, layout4). The same Bundle carries
 * search, fqcat, sort, type and isHasCounp into whichever fragment is shown. Tapping layout2
 * toggles the coupon flag and posts it on one of three LiveDataBus channels, chosen by the select
 * field that the tabs set. search() rebuilds the fragments and resets tab state for new text.
 * Focusing the edit box hands off to SearchActivity and closes this screen.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SearchPriceCtrl;
import com.dranoria.st.databinding.ActivitySearhList21Binding;
import com.dranoria.st.fragment.SearchPriceFragment;
import com.dranoria.st.fragment.SearchPriceFragment1;
import com.dranoria.st.fragment.VolumeFragment;
import com.dranoria.st.fragment.ZongFragment;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class SearhList21Activity extends BaseActivity implements View.OnClickListener {
    private ActivitySearhList21Binding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * One Bundle handed to each fragment that is shown; tab clicks keep adding keys to it, so sort
     * and type stay in it across tabs until search() replaces it.
     */
    private Bundle bundle;
    private String search;
    private String fqcat;

    /**
     * Puts the query and category into the extras that onCreate reads back.
     */
    public static void callMe(Context context, String search, String fqcat) {
        Intent intent = new Intent(context, SearhList21Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", fqcat);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searh_list21);
        bundle = new Bundle();
        search = getIntent().getStringExtra("search");
        fqcat = getIntent().getStringExtra("fqcat");
        // Fixed order that the tab handlers index: 0 for text1, 1 for text3 (sales), 2 for price
        // ascending and 3 for price descending.
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new SearchPriceFragment());
         fragments.add(new SearchPriceFragment1());
        titles.add("综合");
        titles.add("只看优惠券");
        titles.add("销量");
        titles.add("价格");
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        bundle.putBoolean("isHasCounp", isHasCounp);
        // At start only fragment 0 gets arguments, and the bundle has no sort key yet.
        fragments.get(0).setArguments(bundle);
        // Static, so it records the shown fragment across instances; switchContent keeps it
        // current.
        mContent = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        binding.edt.setText(search);

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.edt);
                search();
            }
        });

        // The keyboard's search action does the same as the search button; returning true consumes
        // it, and other actions return false so the default handling runs.
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(binding.edt);
                search();
                return true;
            }
            return false;
        });

        // Editing happens in SearchActivity: gaining focus opens it with the current text and
        // finishes this screen.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SearchActivity.callMe(SearhList21Activity.this,binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();

                }

            }

        });
        binding.text1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
    }

    /**
     * Does nothing for empty text. Otherwise it saves the text through SharedInfo, rebuilds the
     * four fragments and shows fragment 0. isHasCounp is not reset, so a coupon toggle carries
     * into the new search.
     */
    public void search() {
        if (!TextUtils.isEmpty(binding.edt.getText().toString())) {
            OauthTokenMo oauthTokenMoo = new OauthTokenMo();
            oauthTokenMoo.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(oauthTokenMoo);
            // Clearing first keeps the list at four entries, so the indexes 0 to 3 used by the
            // tabs still match.
            fragments.clear();
            search=binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            titles.add("综合");
            titles.add("只看优惠券");
            titles.add("销量");
            titles.add("价格");
            // The bundle is reset so sort and type from earlier tab clicks are dropped, and the
            // active tab goes back to the default one.
            bundle = new Bundle();
            // Matches the default tab, so a later layout2 toggle posts on SEARCH_TAB.
            select = 1;
            isShow = true;
            bundle.putString("search", search);
            bundle.putString("fqcat", fqcat);
            bundle.putBoolean("isHasCounp", isHasCounp);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_content, fragments.get(0));
            transaction.commit();
        }
    }

    FragmentTransaction transaction;

    /**
     * Empties the edit box without running a search or changing the shown fragment.
     */
    public void delete(View v) {
        binding.edt.setText("");
    }
    private SearchPriceCtrl ctrl;

    public static Fragment mContent;


    /**
     * Holds "0" until a tab sets one of the sort keys the fragments receive.
     */
    private String sort = "0";
    /**
     * Sent only by the price tab: 0 with price_asc, 1 with price_des.
     */
    private int type = 0;
    private List<OauthTokenMo> stringList = new ArrayList<>();
    /**
     * True means the next layout4 tap sorts by price ascending. Each tap flips it, and text1,
     * text3 and search() set it back to true, so the price tab restarts ascending.
     */
    private boolean isShow = true;
    /**
     * Starts true; each layout2 tap inverts it, and text2 is highlighted while it is false.
     */
    private boolean isHasCounp=true;
    /**
     * Shown tab: 1 for text1, 3 for text3, 4 for price ascending, 5 for price descending. layout2
     * reads it to choose a LiveDataBus channel.
     */
    private int select=1;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // isCkick starts true and always ends true, so every text1 click runs the block.
            case R.id.text1:
                if(isCkick){
                    binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                    isShow = true;
                    select=1;
                    // Posts the current coupon flag to the default tab's channel before switching
                    // fragments.
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);
                    sort = "total_sales_asc";

                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putBoolean("isHasCounp",isHasCounp);
                    fragments.get(0).setArguments(bundle);
                    switchContent(fragments.get(0));
                    isCkick=false;
                }
                isCkick=true;
                break;
            // Only the flag and the channel post change here; the shown fragment is not replaced.
            // For example, after a price-descending tap select is 5, so the toggle posts on
            // SEARCH_TAB3.
            case R.id.layout2:
                if (isHasCounp) {
                    isHasCounp = false;
                    binding.text2.setTextColor(getResources().getColor(R.color.colorAccent));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang_select));

                } else {
                    isHasCounp = true;
                    binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
                }
                if(select==1){
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);

                }else if(select==3){
                    LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);

                }else if(select==4||select==5){
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);

                }
                break;
            // Alternates on each tap. First tap, with isShow true: price_asc, type 0, fragment 2,
            // isShow becomes false. Second tap: price_des, type 1, fragment 3, isShow becomes
            // true.
            case R.id.layout4:
                binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text4.setTextColor(getResources().getColor(R.color.colorAccent));

                if (isShow) {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_up));
                    select=4;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                    sort = "price_asc";
                    type = 0;
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isHasCounp",isHasCounp);
                    fragments.get(2).setArguments(bundle);

                    switchContent(fragments.get(2));
                    isShow = false;
                } else {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_dowm));
                    select=5;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                    sort = "price_des";
                    type = 1;
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isHasCounp",isHasCounp);
                    fragments.get(3).setArguments(bundle);
                    switchContent(fragments.get(3));
                    isShow = true;
                }
                break;
            // Sales tab: sorts by total_sales_des into fragment 1. The isCkick2 guard behaves like
            // isCkick, so every tap runs the block.
            case R.id.text3:
              if(isCkick2){
                  select=3;
                  LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);
                  binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                  binding.text3.setTextColor(getResources().getColor(R.color.colorAccent));
                  binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                  binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                  isShow = true;
                  sort = "total_sales_des";
                  bundle.putString("sort", sort);
                  bundle.putString("search", search);
                  bundle.putString("fqcat", fqcat);
                  bundle.putBoolean("isHasCounp",isHasCounp);
                  fragments.get(1).setArguments(bundle);
                  switchContent(fragments.get(1));
                  isCkick2=false;
              }
              isCkick2=true;
                break;
        }
    }

    private boolean isCkick=true;
    private boolean isCkick2=true;

    @Override
    protected void onDestroy() {
        // mContent is static, so it is cleared only while it points at one of this activity's
        // fragments; a reference set by another instance is left alone.
        if (fragments.contains(mContent)) {
            mContent = null;
        }
        super.onDestroy();
    }

    /**
     * replace removes the previous fragment instead of hiding it, so a revisited tab builds its
     * view again. commit only schedules the change, but mContent is updated at once.
     */
    private void switchContent(Fragment to) {
        transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.fragment_content, to).commit();
        mContent = to;
    }
}
