/*
 * Drives the search screen: it loads hot keywords and stored search history into two tag layouts,
 * asks the server for suggestions as the user types, and lists them under the input box. Every way
 * of picking a term opens the result list screen with that term and finishes the search activity.
 * Those ways are pressing search, tapping a suggestion, tapping a hot tag or tapping a history
 * tag. All picks except history-tag taps first put the term at the front of the in-memory history
 * list and save that whole list as JSON under the "history" key, which getHistory later reads
 * back. The constructors request hot words, wire the input box, then build the suggestion adapter
 * that the text watcher and suggestion replies both fill.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranoria.st.R;
import com.dranoria.st.activity.SearchActivity;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.activity.VideoActivity;
import com.dranoria.st.adapter.CommonRVAdapter;
import com.dranoria.st.databinding.ActivitySearchBinding;
import com.dranoria.st.remote.ApiConfig;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.DpUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.HotSearchModel;
import com.dranoria.st.viewModel.UserInfo;
import com.dranoria.st.viewModel.VagueSearchModel;
import com.dranoria.st.viewModel.WeChatInfo;
import com.dranoria.st.widgets.flowtaglayout.FlowLayout;
import com.dranoria.st.widgets.flowtaglayout.TagAdapter;
import com.dranoria.st.widgets.flowtaglayout.TagFlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchCtrl {
    private ActivitySearchBinding binding;
    private Context mContext;
    /**
     * Hot keyword entries from the last successful reply; hot-tag tap positions index into this
     * list.
     */
    private List<HotSearchModel.DataBean> list = new ArrayList<>();
    /**
     * History entries, newest first. getHistory replaces it with the parsed saved list, and every
     * history save serializes this list as a whole.
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();
    /**
     * Set true while the box holds text and false when it is emptied.
     */
    public ObservableField<Boolean> isGone = new ObservableField<>(false);
    /**
     * Mirrors the box text on every change; the suggestion rows use it to find the part to color.
     */
    public ObservableField<String> string = new ObservableField<>();
    private SearchActivity activity;
    private PopupWindow mPopupWindow;
    private TextWatcher watcher;
    /**
     * Suggestion strings shown in searchRec; replaced by each accepted reply and cleared when the
     * box empties.
     */
    private List<String> mSearchData = new ArrayList<>();
    private CommonRVAdapter<String> mPopAdapter;
    /**
     * Preset term from the second constructor; null when the first constructor is used.
     */
    private String searchString;
    private String search;

    /**
     * The hot-word request is only enqueued here, and text changes that reach mPopAdapter happen
     * only after the constructor returns, so building the adapter last still leaves it ready for
     * them.
     */
    public SearchCtrl(ActivitySearchBinding binding, SearchActivity mContext) {
        this.mContext = mContext;
        this.binding = binding;
        activity = mContext;
        req_data();
        init();
        initPopWindow();
    }

    /**
     * Same order as the other constructor; init puts the preset term in the box and asks for
     * suggestions for it.
     */
    public SearchCtrl(ActivitySearchBinding binding, SearchActivity mContext, String string) {
        this.mContext = mContext;
        this.binding = binding;
        activity = mContext;
        this.searchString = string;
        req_data();
        init();
        initPopWindow();
    }

    public void init() {
        //显示键盘
        binding.edt.setFocusable(true);
        binding.edt.setFocusableInTouchMode(true);
        // Focus plus the always-visible soft input mode below brings the keyboard up as the screen
        // opens.
        binding.edt.requestFocus();
        //输入格式-禁止输入空格
        setEditTextInputSpace(binding.edt);
        //显示键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//输入法弹出
        // idFlowlayout holds the history tags (getHistory sets its adapter), so history is limited
        // to five lines of tags.
        binding.idFlowlayout.setMaxLine(5);
        // History tag tap: the position indexes stringList, the list the history adapter was built
        // from, and the term is not saved again.
        binding.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // When isFastClick reports a repeat tap, the tap is still consumed (returns true)
                // but does nothing.
                if (!Util.isFastClick()) {
                    SearhList21Activity.callMe(activity, stringList.get(position).getText(), "");
                    activity.finish();
                }
                return true;
            }
        });
        // Hot tag tap: the position indexes list; the keyword goes to the front of stringList and
        // the full list is saved before navigating.
        binding.idFlowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!Util.isFastClick()) {
                    //搜索并把搜索的词传过去
                    OauthTokenMo oauthTokenMo = new OauthTokenMo();
                    oauthTokenMo.setText(list.get(position).getKeyword());
                    stringList.add(0, oauthTokenMo);
                    String json = new Gson().toJson(stringList);
                    SharedInfo.getInstance().saveValue("history", json);
                    SearhList21Activity.callMe(activity, list.get(position).getKeyword(), "");
                    activity.finish();
                }

                return true;
            }
        });
        binding.edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    if (StringUtil.isNotNull(binding.edt.getText().toString())) {
                        // With text present, toSearch does the saving and navigation.
                        hideKeyboard(binding.edt);
                        toSearch(v);                                                   //输入框搜索
                        return true;
                    } else {                                                            //为空时点击搜索
                        //搜索并把搜索的词传过去
                        SearhList21Activity.callMe(activity, binding.edt.getHint().toString(), "");
                        // For an empty box the hint text is the search term: the results screen
                        // has just been opened with it, and it is now recorded at the front of
                        // history and saved like the other paths.
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(binding.edt.getHint().toString());
                        stringList.add(0, oauthTokenMo);
                        String json = new Gson().toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", json);
                        binding.edt.setText("");
                        activity.finish();
                        return true;
                    }
                }
                return false;
            }
        });
        // The watcher is attached only further down, so this setText does not fire it; suggestions
        // are fetched by calling toSearchInput directly.
        if (StringUtil.isNotNull(searchString)) {//获取首页搜索内容
            binding.edt.setText(searchString);
            binding.edt.setSelection(searchString.length());
            isGone.set(true);
            string.set(searchString);
            toSearchInput(searchString);            //去调接口
        }
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change; each keystroke that leaves text in the box sends one
                // suggestion request.
                if (StringUtil.isNotNull(s.toString())) {
                    isGone.set(true);
                } else {
                    isGone.set(false);
                    // Emptying the box drops the old suggestions and hides the list;
                    // notifyDataSetChanged makes the adapter redraw with the now empty data.
                    mSearchData.clear();
                    mPopAdapter.notifyDataSetChanged();
                    binding.searchRec.setVisibility(View.GONE);
                }
                // Set even when empty, so row highlighting always compares against the current
                // text.
                string.set(s.toString());
                if (StringUtil.isNotNull(s.toString())) {
                    toSearchInput(s.toString());            //去调接口
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the analytics event sits behind isFastClick; the tutorial page below opens
                // on every click.
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(activity,"MoneySavingTutorial");
                }
                VideoActivity.callMe(activity, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
            }
        });

    }

    /**
     * Builds the searchRec adapter over mSearchData, with rows that color the matched part of each
     * suggestion.
     */
    private void initPopWindow() {
        mPopAdapter = new CommonRVAdapter<String>(R.layout.item_pop_search, mSearchData) {
            @Override
            public void setData(BaseViewHolder helper, String item) {
                if (item.contains(string.get())) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(item);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    int num = item.indexOf(string.get());
                    // Colors the first occurrence of the current text: item "red shoes" with text
                    // "sho" gives indexOf 4, so the span covers characters 4 to 7.
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at
                    // either edge.
                    builder.setSpan(redSpan, num, num + string.get().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.<TextView>getView(R.id.item_title).setText(builder);
                } else {
                    // Items that do not contain the current text are shown plain.
                    helper.setText(R.id.item_title, item);
                }
            }
        };
        binding.searchRec.setLayoutManager(new LinearLayoutManager(mContext));
        binding.searchRec.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    //搜索并把搜索的词传过去
                    OauthTokenMo oauthTokenMo = new OauthTokenMo();
                    // Suggestion tap: the term is recorded at the front of history and saved, then
                    // the results screen opens and this activity finishes.
                    oauthTokenMo.setText(mSearchData.get(position));
                    stringList.add(0, oauthTokenMo);
                    String json = new Gson().toJson(stringList);
                    SharedInfo.getInstance().saveValue("history", json);
                    SearhList21Activity.callMe(activity, mSearchData.get(position), "");
                    activity.finish();
                }
            }
        });

    }

    /**
     * 搜索框联想
     *
     * @param str
     */
    private void toSearchInput(String str) {
        // Asynchronous; each call sends its own request, and a reply is dropped unless str still
        // equals the box text. Typing "ab" sends "a" then "ab"; a late reply for "a" arrives while
        // the box reads "ab" and is ignored, so it cannot overwrite newer suggestions.
        RetrofitUtils.getService().getGoodsSuggest(str).enqueue(new RequestCallBack<VagueSearchModel>() {
            @Override
            public void onSuccess(Call<VagueSearchModel> call, Response<VagueSearchModel> response) {
                if (!str.equals(binding.edt.getText().toString())) {
                    return;
                }
                // Only status 200 with a non-empty list shows suggestions; any other reply just
                // hides the list and leaves mSearchData as it was.
                if (response.body().getStatus() == 200 && response.body().getData() != null
                        && response.body().getData().size() > 0) {
                    mSearchData.clear();
                    mSearchData.addAll(response.body().getData());
                    // setNewData is handed the same mSearchData list the adapter was created with.
                    mPopAdapter.setNewData(mSearchData);
                    binding.searchRec.setVisibility(View.VISIBLE);
                } else {
                    binding.searchRec.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<VagueSearchModel> call, Throwable t) {
                // Failures are passed to the base callback and logged; the suggestion list keeps
                // its state.
                super.onFailure(call, t);
                Log.d("sssssssssss", t.toString());
            }
        });
    }


    //隐藏键盘
    public void hideKeyboard(View view) {
        // Flags 0 hides the keyboard for the window the view belongs to.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    //历史记录
    public void getHistory() {
        //1.获取第一次缓存
        OauthTokenMo oauthTokenMo = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        //2.获取放到缓存里的内容
        String oldstr = (String) SharedInfo.getInstance().getValue("history", "");

        // Also reads a separately stored OauthTokenMo entity. An empty or missing saved history
        // hides the history section and returns before that entity is used or a new adapter is
        // set.
        if (TextUtils.isEmpty(oldstr)) {                  //缓存里没有内容
            binding.layout2.setVisibility(View.GONE);
            return;
        }

        binding.layout2.setVisibility(View.VISIBLE);
        //3.数组化
        Gson gson = new Gson();
        // Replaces stringList with a new list parsed from the JSON; later history-tag taps index
        // into this new list.
        stringList = gson.fromJson(oldstr, new TypeToken<List<OauthTokenMo>>() {
        }.getType());

        //3.把对象加到数组中  方便显示
        if (oauthTokenMo != null && StringUtil.isNotNull(oauthTokenMo.getText())) {
            // Putting the entity first and deduping keeps the first occurrence, so a text already
            // in history moves to the front.
            stringList.add(0, oauthTokenMo);
            removeDuplicate(stringList);
        }
        //4.存到本地缓存
        String json = gson.toJson(stringList);
        // Writes the list back under "history", including the entity when it was added.
        SharedInfo.getInstance().saveValue("history", json);

        //5.去重
        removeDuplicate(stringList);

        //6.显示
        binding.idFlowlayout.setAdapter(new TagAdapter<OauthTokenMo>(stringList) {
            // Each tag shows the text at its position in stringList, deduped just before the
            // adapter is built, so each text appears as one tag. attachToRoot is false because the
            // tag layout adds the view itself.
            @Override
            public View getView(FlowLayout parent, int position, OauthTokenMo o) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.flow_item,
                        binding.idFlowlayout2, false);
                tv.setText(stringList.get(position).getText());
                return tv;
            }
        });

    }

    //清除edit
    public void delete(View view) {
        // Clearing the text fires the watcher, which hides suggestions and sets isGone to false.
        binding.edt.setText("");
    }

    //热度词数据
    public void req_data() {
        // The request is only sent when a network is detected; otherwise a toast is shown and hot
        // tags stay empty.
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getHotSearch().enqueue(new RequestCallBack<HotSearchModel>() {
                @Override
                public void onSuccess(Call<HotSearchModel> call, Response<HotSearchModel> response) {
                    // Status 200 with data refills list and sets a fresh adapter on the hot-tag
                    // layout.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        list.clear();
                        list.addAll(response.body().getData());
                        //显示
                        binding.idFlowlayout2.setAdapter(new TagAdapter<HotSearchModel.DataBean>(list) {
                            @Override
                            public View getView(FlowLayout parent, int position, HotSearchModel.DataBean o) {
                                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.flow_item,
                                        binding.idFlowlayout2, false);
                                tv.setText(list.get(position).getKeyword());
                                // Entries of type 1 are drawn highlighted: a 10dp icon on the
                                // left, selected state, a distinct background and the accent text
                                // color. Other types stay plain.
                                if (list.get(position).getType() == 1) {
                                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_fire);
                                    // setCompoundDrawables draws with the bounds already on the
                                    // drawable, which is why they are set here.
                                    drawable.setBounds(0, 0,
                                            DpUtils.dp2px(mContext, 10.0F),
                                            DpUtils.dp2px(mContext, 10.0F)); // 这一步必须要做,否则不会显示.
                                    tv.setCompoundDrawablePadding(5);
                                    tv.setCompoundDrawables(drawable, null, null, null); // 设置左边的图标
                                    tv.setSelected(true);
                                    tv.setBackgroundResource(R.drawable.btn_details_press_flow);
                                    tv.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                                }
                                return tv;
                            }
                        });
                    }
                    // Either of these statuses clears the stored user and login entries and shows
                    // a re-login toast; when Util.loginState() returns 1 it also calls the login
                    // helper in Util with 110.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        //加载微信的界面
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<HotSearchModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    //搜索
    public void toSearch(View view) {
        // A repeat press caught by isFastClick does nothing.
        if (!Util.isFastClick()) {
            if (!TextUtils.isEmpty(binding.edt.getText())
                    ) {
                // Navigates first, then records the term at the front of history and saves it;
                // clearing the box fires the watcher before the activity finishes.
                SearhList21Activity.callMe(activity, binding.edt.getText().toString(), "");
                OauthTokenMo oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(binding.edt.getText().toString());
                stringList.add(0, oauthTokenMo);
                String json = new Gson().toJson(stringList);
                SharedInfo.getInstance().saveValue("history", json);
                binding.edt.setText("");
                activity.finish();
            } else {
                // Empty box: only a prompt toast, nothing is searched or saved.
                ToastUtil.toast("请输入搜索关键字");
            }
        }
    }

    //清除缓存
    public void empty(View view) {
        // With the saved history removed, getHistory returns at its empty check and hides the
        // history section.
        SharedInfo.getInstance().remove("history");
        stringList.clear();
        getHistory();
    }

    //数组去重
    public static List<OauthTokenMo> removeDuplicate(List<OauthTokenMo> list) {
        // Modifies the list in place and returns it. For each i, j walks from the end down to i +
        // 1 and removes later equal texts; walking backward keeps j valid after a removal.
        // Example: ["a","b","a","a"] with i = 0 removes index 3 then 2, giving ["a","b"].
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getText().equals(list.get(i).getText())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 输入框，禁止输入空格
     *
     * @param input
     */
    public static void setEditTextInputSpace(EditText input) {
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Rejects only an insertion that is exactly one space; returning null keeps the
                // input as typed, so a pasted "a b" still gets through.
                if (source.toString().equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces whatever filters the box already had with this single one.
        input.setFilters(new InputFilter[]{filter});
    }
}
