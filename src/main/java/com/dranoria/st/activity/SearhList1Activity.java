/*
 * Shows search results for a query in three tabs (overall, sales, price) over one fragment
 * container. Five result fragments occupy fixed slots in a list, and one shared Bundle carries the
 * query, the category value fqcat, the sort key and a type flag into the slot being shown.
 * Selecting a tab picks a slot and its default sort, and reselecting the sales or price tab flips
 * between the ascending and descending slots. switchContent hides and shows fragments so each one
 * is attached once. A new search saves the text to history and rebuilds the fragments and tabs,
 * while focusing the text field hands off to SearchActivity.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.activity.ViewCtrl.SearchPriceCtrl;
import com.dranoria.st.databinding.ActivitySearhList1Binding;
import com.dranoria.st.fragment.SearchPriceFragment;
import com.dranoria.st.fragment.SearchPriceFragment1;
import com.dranoria.st.fragment.VolumeFragment;
import com.dranoria.st.fragment.VolumeFragment1;
import com.dranoria.st.fragment.ZongFragment;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is declared as needing Lollipop, so lint flags calls to it from code that can run on
 * older API levels.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SearhList1Activity extends BaseActivity {

    private ActivitySearhList1Binding binding;
    /**
     * Slots are fixed by the order of the adds: 0 overall, 1 sales descending, 2 sales ascending,
     * 3 price ascending, 4 price descending. The tab listener fetches fragments by these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab captions, read only at indexes 0 to 2 by the tab-building loops.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * This is the current sort key written into the shared bundle. It starts as "0", becomes
     * total_sales_des or price_asc when the sales or price tab is selected, and the reselect
     * handler flips it to the other key of that pair.
     */
    private String sort = "0";
    /**
     * The fragment now visible in fragment_content, which switchContent hides before showing
     * another. It is static and outlives this instance, which is why onDestroy resets it.
     */
    public static Fragment mContent;
    private String search, fqcat;
    /**
     * A single Bundle object is reused as the arguments of every fragment, so keys written for one
     * tab, such as sort and type, stay in it and reach later fragments until they are overwritten.
     */
    private Bundle bundle;
    FragmentTransaction transaction;
    private SearchPriceCtrl ctrl;
    /**
     * Set to 0 for the ascending variant and 1 for the descending one, and written to the bundle
     * only on reselect.
     */
    private int type =0;
    private List<OauthTokenMo> stringList = new ArrayList<>();

    /**
     * fqca is stored under the key fqcat, the key that onCreate reads.
     */
    public static void callMe(Context context, String search,String fqca) {
        Intent intent = new Intent(context, SearhList1Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", fqca);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searh_list1);
        bundle = new Bundle();
        search = getIntent().getStringExtra("search");
        fqcat = getIntent().getStringExtra("fqcat");
        // All five slots are created now, but only slot 0 is attached below; switchContent
        // attaches the others the first time their tab is shown.
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new VolumeFragment1());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());
        titles.add("综合");
        titles.add("销量");
        titles.add("价格");
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        fragments.get(0).setArguments(bundle);
        mContent = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        // After a restart the fragment manager re-creates the fragments that were in
        // fragment_content, and they are removed here so the new slot-0 fragment does not sit on
        // top of a stale copy.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.fragment_content) {
                    transaction.remove(f);
                }
            }
        }
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();
        init();

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.edt);
                search();

            }
        });
        // The keyboard's search key acts like the search button. Returning true only for
        // IME_ACTION_SEARCH marks that action as consumed and leaves other actions to the default
        // handling.
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            boolean action = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(binding.edt);
                search();
                action = true;
            }
            return action;
        });
        // Focusing the field does not edit in place: it opens SearchActivity with the current text
        // and finishes this screen, so editing happens on the search page.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SearchActivity.callMe(SearhList1Activity.this, binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // mContent is reset only when it points at one of this instance's fragments, so a value
        // set by a newer instance of this screen is left alone.
        if (fragments.contains(mContent)) {
            mContent = null;
        }
        super.onDestroy();
    }

    /**
     * Delegates to the inherited replace with fragment_content as the container.
     */
    void replaceFragmentContent(Fragment f) {
        this.replace(R.id.fragment_content, f);
    }



    /**
     * Rebuilds the results for the text in the field. It saves the text to SharedInfo as an
     * OauthTokenMo entry, removes the attached fragments, creates five fresh ones, attaches slot 0
     * with the new query and builds the three tabs again. An empty field does nothing, but
     * whitespace-only text still counts as a query.
     */
    public void search() {
        if (!TextUtils.isEmpty(binding.edt.getText().toString()))

        {
            OauthTokenMo series = new OauthTokenMo();
            series.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(series);
            transaction = getSupportFragmentManager().beginTransaction();
            // Only fragments that were attached are removed, because the others were never added
            // to the manager.
            for (Fragment f : fragments) {
                if (f.isAdded()) {
                    transaction.remove(f);
                }
            }
            transaction.commit();
            // The old fragment objects are dropped, so the tab listener's index lookups now reach
            // the new instances.
            fragments.clear();
            binding.tablayout.removeAllTabs();
            search = binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new VolumeFragment1());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            titles.add("综合");
            titles.add("销量");
            titles.add("价格");
            // The shared bundle still holds any sort and type values from earlier tab taps, and
            // the new slot-0 fragment receives them too.
            bundle.putString("search", search);
            bundle.putString("fqcat", fqcat);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
            // This is the same tab construction as init(). The listener that init attached stays
            // on the TabLayout through removeAllTabs, so it is not added again.
            for (int i = 0; i < 3; i++) {


                TabLayout.Tab tab = binding.tablayout.newTab();
                View views = LayoutInflater.from(this)
                        .inflate(R.layout.tab_text, null);
                TextView textView = (TextView) views.findViewById(R.id.tv);
                textView.setText(titles.get(i));
                // The sales tab (1) and price tab (2) get the neutral sort icon to the right of
                // their caption, and the overall tab (0) gets none.
                if (i == 2 || i == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    textView.setCompoundDrawablePadding(5);
                    textView.setCompoundDrawables(null, null, drawable, null);
                    textView.setFocusable(true);


                }
                tab.setCustomView(views);
                // Tab 0 goes into an empty strip, so TabLayout selects it. The listener is already
                // attached here, so onTabSelected runs for position 0: switchContent sees slot 0
                // is already mContent and does nothing, and the bundle is set on slot 0 again.
                if (i == 0) {

                    //默认选中第一个条目
                    binding.tablayout.addTab(tab, 0);
                }
                else {
                    binding.tablayout.addTab(tab);
                }

            }
        }
    }

    public void delete(View view) {
        binding.edt.setText("");
    }


    /**
     * Builds the three tabs, puts the starting query into the field and attaches the tab listener
     * that maps tab positions to fragment slots and sort keys. onCreate calls it after filling
     * titles, because the loop reads titles by index.
     */
    private void init() {
        for (int i = 0; i < 3; i++) {


            TabLayout.Tab tab = binding.tablayout.newTab();
            View views = LayoutInflater.from(this)
                    .inflate(R.layout.tab_text, null);
            TextView textView = (TextView) views.findViewById(R.id.tv);
            textView.setText(titles.get(i));
            if (i == 2 || i == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                textView.setCompoundDrawablePadding(5);
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setFocusable(true);


            }
            tab.setCustomView(views);
            // Adding the first tab to an empty strip selects it. The listener is attached only
            // later in this method, so this first selection triggers no callback.
            if (i == 0) {

                //默认选中第一个条目
                binding.tablayout.addTab(tab, 0);
            }
            else {
                binding.tablayout.addTab(tab);
            }

        }
        // The starting query goes into the field before the text watcher is attached.
        binding.edt.setText(search);
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String replace = binding.edt.getText().toString().trim();



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
//切换事件监听器
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selecting a tab shows its default variant. Overall shows slot 0; sales shows slot 1
            // with sort total_sales_des and a down arrow; price shows slot 3 with sort price_asc
            // and an up arrow.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //tab被选择，切换到对应的位置
                if (tab.getPosition() == 2) {
                    switchContent(fragments.get(3));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    textView.setCompoundDrawablePadding(5);

                    textView.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(textView);
                    sort = "price_asc";
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    fragments.get(3).setArguments(bundle);
                } else if (tab.getPosition() == 0) {
                    switchContent(fragments.get(0));
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    fragments.get(0).setArguments(bundle);
                } else if (tab.getPosition() == 1) {
                    switchContent(fragments.get(1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    textView.setCompoundDrawablePadding(5);

                    textView.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(textView);
                    sort = "total_sales_des";
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);

                    fragments.get(1).setArguments(bundle);
                }


            }

            // Leaving the sales or price tab puts its neutral icon back, and sort keeps its last
            // value until another tab changes it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {

                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    textView.setCompoundDrawablePadding(5);

                    textView.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(textView);
                }
                if (tab.getPosition() == 1) {

                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    textView.setCompoundDrawablePadding(5);

                    textView.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(textView);


                }
            }

            // Tapping the active sales or price tab flips its direction, using sort as the state.
            // Example: after selecting sales, sort is total_sales_des; one tap sets
            // total_sales_asc, type 0, an up arrow and slot 2; a second tap sets total_sales_des,
            // type 1, a down arrow and slot 1. Price flips the same way between slot 3 (price_asc,
            // type 0) and slot 4 (price_des, type 1).
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {

                    if (sort.equals("total_sales_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);

                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                        sort = "total_sales_asc";
                        type =0;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        // The arguments are placed on the target fragment before switchContent
                        // attaches or shows it.
                        fragments.get(2).setArguments(bundle);
                        switchContent(fragments.get(2));
                    } else if (sort.equals("total_sales_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);

                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                        sort = "total_sales_des";
                        type = 1;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(1).setArguments(bundle);
                        switchContent(fragments.get(1));
                    }
                }
                if (tab.getPosition() == 2) {


                    if (sort.equals("price_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);

                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                        sort = "price_asc";
                        type=0;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(3).setArguments(bundle);
                        switchContent(fragments.get(3));
                    } else if (sort.equals("price_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        textView.setCompoundDrawablePadding(5);

                        textView.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(textView);
                        sort = "price_des";
                        type=1;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(4).setArguments(bundle);

                        switchContent(fragments.get(4));
                    }
                }
            }
        });
    }
    /**
     * Keeps one fragment visible in fragment_content without destroying the others. The current
     * fragment is hidden, and the target is added on first use and only shown after that, so each
     * fragment keeps its view and state across tab switches. Switching to the fragment already
     * shown does nothing.
     */
    private void switchContent(Fragment to) {
        if (mContent != to) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                // mContent is set to slot 0 in onCreate and search, so a current fragment exists
                // to hide before any tab reaches here.
                transaction.hide(mContent).add(R.id.fragment_content, to).commit();

                // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to)
                        .commit(); // 隐藏当前的fragment，显示下一个
            }
            // The target is recorded as current so that the next switch hides it.
            mContent = to;
        }
    }
}
