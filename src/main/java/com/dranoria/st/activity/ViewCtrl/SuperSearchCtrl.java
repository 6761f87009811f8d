/*
 * Builds a two-pane category browser for a search screen and sends typed or tapped terms to the
 * search result list. The constructor sets up a left list of categories, a right list of groups
 * and, inside each group row, a three-column grid of entries, then fetches the categories once.
 * The three adapters keep the controller's lists by reference, so req_data and the left click
 * handler change those lists in place and then call notifyDataSetChanged. Typing updates isGone,
 * while the keyboard search action and tapped grid images both open SearhList21Activity; only
 * search() appends to the saved history.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dranoria.st.R;
import com.dranoria.st.activity.SearhList21Activity;
import com.dranoria.st.databinding.ActivitySuperSearchBinding;
import com.dranoria.st.databinding.SuperItemRecBinding;
import com.dranoria.st.databinding.SuperLeftRecBinding;
import com.dranoria.st.databinding.SuperRightRecBinding;
import com.dranoria.st.remote.OauthTokenMo;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.StringUtil;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.SuperSearchModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SuperSearchCtrl {
    private ActivitySuperSearchBinding binding;
    private Context context;
    private BindAdapter adapter;
    private RightBindAdapter rightAdapter;
    /**
     * Categories shown in the left list; BindAdapter holds this same list object, so it is changed
     * in place and never replaced.
     */
    private List<SuperSearchModel.DataBeanX> mainList = new ArrayList<>();
    /**
     * Groups of the selected category, held by RightBindAdapter as well; refilled from mainList on
     * each left click.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> nextList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
    private TextWatcher watcher;
    /**
     * True while the search box holds any text; the TextWatcher below sets it on every change.
     */
    public ObservableField<Boolean> isGone = new ObservableField<>(false);
    /**
     * Every search appends an entry, duplicates included, to the stored history and saves the whole
     * list as JSON under "history".
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();//历史搜索记录集合

    /**
     * init runs before req_data so both adapters exist by the time the response callback notifies
     * them.
     */
    public SuperSearchCtrl(ActivitySuperSearchBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

        init();
        req_data();
    }

    /**
     * Sets up both vertical lists, the left click handler, the keyboard search action and the text
     * watcher; no data is loaded here.
     */
    private void init() {
        adapter = new BindAdapter(context);
        adapter.setItems(mainList);
        LinearLayoutManager manage1 = new LinearLayoutManager(context);
        binding.superRecLeft.setLayoutManager(manage1);
        manage1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.superRecLeft.setAdapter(adapter);

        // Selecting a category copies its groups into nextList and scrolls the right list to the
        // top; rightAdapter is assigned further down in init and is only used once a click
        // arrives.
        adapter.setItemClickListener(new BindAdapter.ItemClickListener() {

            @Override
            public void onItemClicked(View view, int position) {
                adapter.setThisPosition(position);
                nextList.clear();
                nextList.addAll(mainList.get(position).getData());
                // Rebinds every left row so the highlight moves: the old selection loses it and
                // the new position gains it.
                adapter.notifyDataSetChanged();
                binding.superRecRight.scrollToPosition(0);
                rightAdapter.notifyDataSetChanged();
            }
        });

        rightAdapter = new RightBindAdapter(context, binding);
        rightAdapter.setItems(nextList);
        LinearLayoutManager manage = new LinearLayoutManager(context);
        binding.superRecRight.setLayoutManager(manage);
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        binding.superRecRight.setAdapter(rightAdapter);

        // Only IME_ACTION_SEARCH is consumed (returns true); other editor actions return false and
        // keep their default handling.
        binding.edt.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.edt);
                search(view);
                return true;
            }
            return false;
        });
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s; for example, deleting the last
                // character leaves it empty and sets isGone to false.
                if (TextUtils.isEmpty(binding.edt.getText())) {
                    isGone.set(false);
                } else {
                    isGone.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.edt.addTextChangedListener(watcher); //添加文本输入框的监听

    }

    /**
     * Clearing the text fires the watcher, which sets isGone back to false.
     */
    public void delete(View v) {
        binding.edt.setText("");
    }

    /**
     * Loads the categories. On success it replaces all lists and shows the first category's
     * groups, if there is one.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
                @Override
                public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                    // Both lists are cleared and refilled from the response; nextList takes the
                    // first category's groups, matching BindAdapter's selection, which begins at
                    // position 0.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mainList.clear();
                        nextList.clear();
                        infoList.clear();
                        mainList.addAll(response.body().getData());
                        // An empty data array leaves both panes empty instead of indexing into an
                        // empty list.
                        if (!mainList.isEmpty()) {
                            nextList.addAll(mainList.get(0).getData());
                        }
                        adapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
                    } else {
                        // Any other status, or a missing data array, shows the server's message as
                        // a toast and leaves the lists as they were.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                }
            });
        } else {
            // With no network no request is made and both panes keep their current contents.
            ToastUtil.toast("请检查网络连接！");
        }
    }

    //点击搜索
    public void search(View view) {
        // Taps that Util.isFastClick reports as too close together are dropped; input that is
        // empty after trim shows a prompt instead.
        if (!Util.isFastClick()) {
            String str = binding.edt.getText().toString().trim();
            if (StringUtil.isNotNull(str)) {
                SearhList21Activity.callMe(context, str, "");
                OauthTokenMo oauthTokenMo = new OauthTokenMo();
                oauthTokenMo.setText(str);
                // The list is reloaded from OauthTokenMo.history() on every search, so whatever
                // the field held before is not what gets saved.
                stringList = OauthTokenMo.history();
                stringList.add(oauthTokenMo);
                String json = new Gson().toJson(stringList);
                SharedInfo.getInstance().saveValue("history", json);
            } else {
                Toast.makeText(context, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hides the soft keyboard of the window that v belongs to; flag 0 adds no extra conditions.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Left-pane adapter; thisPosition marks the selected category and starts at 0.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        private List<SuperSearchModel.DataBeanX> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private int thisPosition;//当前选中的位置

        public int getthisPosition() {
            return thisPosition;
        }

        public void setThisPosition(int thisPosition) {
            this.thisPosition = thisPosition;
        }

        /**
         * Keeps the caller's list, not a copy, so later changes to it appear after a notify.
         */
        public void setItems(List<SuperSearchModel.DataBeanX> items) {
            this.items = items;
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final SuperLeftRecBinding presidentRestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            return new BindingHolder(presidentRestBinding);
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            // The listener reports the position captured at bind time; the controller's
            // notifyDataSetChanged rebinds all rows, so the captured positions are renewed after
            // each change. itemClickListener must be set before a row is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            // The selected row gets the indicator line, its own background and accent text color;
            // all others get the gray background and plain color, set explicitly because reused
            // holders may still carry the selected look.
            if (position == getthisPosition()) {
                holder.superLeftRecBinding.line.setVisibility(View.VISIBLE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#FF1D37"));
            } else {
                holder.superLeftRecBinding.line.setVisibility(View.GONE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#323232"));

            }

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            SuperLeftRecBinding superLeftRecBinding;

            public BindingHolder(SuperLeftRecBinding superLeftRecBinding) {
                super(superLeftRecBinding.getRoot());
                this.superLeftRecBinding = superLeftRecBinding;
            }

            public void bindData(SuperSearchModel.DataBeanX dataBeanX) {
                superLeftRecBinding.setVariable(3, dataBeanX);
            }

        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Right-pane adapter; each group row hosts its own grid of that group's entries.
     */
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightBindingHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean> items = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private ActivitySuperSearchBinding binding;
        private ItemBindAdapter itemAdapter;
        private ItemClickListener itemClickListener;

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> items) {
            this.items = items;
        }

        public RightBindAdapter(Context context, ActivitySuperSearchBinding binding) {
            this.context = context;
            this.binding = binding;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public RightBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final SuperRightRecBinding presidentRestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new RightBindingHolder(presidentRestBinding);
        }

        @Override
        public void onBindViewHolder(final RightBindingHolder holder, final int position) {
            holder.bindData(items.get(position));
            // A fresh ItemBindAdapter is built on every bind, so a reused row always shows the
            // current group's entries; the fields itemAdapter and infoList end up holding those of
            // the last row bound.
            infoList = items.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, binding);
            itemAdapter.setItems(infoList);
            // Three columns per grid: a group of 7 entries takes 3 grid rows.
            holder.superRightRecBindin.superRecItem.setLayoutManager(new GridLayoutManager(context, 3));
            holder.superRightRecBindin.superRecItem.setAdapter(itemAdapter);

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        class RightBindingHolder extends RecyclerView.ViewHolder {
            SuperRightRecBinding superRightRecBindin;

            public RightBindingHolder(SuperRightRecBinding superRightRecBindin) {
                super(superRightRecBindin.getRoot());
                this.superRightRecBindin = superRightRecBindin;
            }

            public void bindData(SuperSearchModel.DataBeanX.DataBean dataBean) {
                superRightRecBindin.setVariable(3, dataBean);
            }

        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }

    /**
     * Grid adapter for one group's entries; tapping an entry's image searches that entry's name.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemBindingHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        private Context context;
        private ActivitySuperSearchBinding binding;
        private ItemClickListener itemClickListener;

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items) {
            this.items = items;
        }

        public ItemBindAdapter(Context context, ActivitySuperSearchBinding binding) {
            this.context = context;
            this.binding = binding;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final SuperItemRecBinding presidentRestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemBindingHolder(presidentRestBinding);
        }

        @Override
        public void onBindViewHolder(final ItemBindingHolder holder, final int position) {
            // Holders are never recycled, so each entry keeps its own view and image load, at the
            // cost of a new holder for every position shown.
            holder.setIsRecyclable(false);
            holder.bindData(items.get(position));
            // Glide first shows a thumbnail at 0.1 of the full size while the full image loads.
            Glide.with(context).load(items.get(position).getImgurl()).thumbnail(0.1f).into(holder.superItemRecBinding.itemImg);
            holder.superItemRecBinding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat taps are ignored. The entry's name opens the results and is
                    // written into the search box, which fires the watcher and sets isGone to
                    // true; no history entry is written, since only search() does that.
                    if (!Util.isFastClick()) {
                        SearhList21Activity.callMe(context, items.get(position).getSonName(), "");
                        binding.edt.setText(items.get(position).getSonName());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ItemBindingHolder extends RecyclerView.ViewHolder {
            SuperItemRecBinding superItemRecBinding;

            public ItemBindingHolder(SuperItemRecBinding superItemRecBinding) {
                super(superItemRecBinding.getRoot());
                this.superItemRecBinding = superItemRecBinding;
            }

            public void bindData(SuperSearchModel.DataBeanX.DataBean.InfoBean infoBean) {
                superItemRecBinding.setVariable(3, infoBean);
            }

        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }


}
