/*
 * Fetches the invitation poster from the server, shows it in a pager and shares its link to
 * WeChat. onCreate wires the adapter and both share buttons, then req_data sends the request. On a
 * good reply the poster address replaces the contents of the posters list and the adapter is told
 * to redraw. PosterAdapter and share both read that one list, so nothing can be shared until a
 * poster has arrived.
 */
package com.dranoria.st.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;
import com.dranoria.st.databinding.ActivityInviteMakeMoneyBinding;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NetUtil;
import com.dranoria.st.utils.SharedInfo;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;
import com.dranoria.st.viewModel.InviteBills;
import com.dranoria.st.viewModel.UserInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Native invite screen (邀请赚钱): the invitation poster, and buttons that share the invitation
 * link to a WeChat chat or to the moments.
 */
public class InviteActivity extends BaseActivity {

    private ActivityInviteMakeMoneyBinding binding;
    /**
     * Poster addresses shown by the pager; the first one is also the shared link.
     */
    private List<String> posters = new ArrayList<>();
    /**
     * Kept as a field so the request callback can notify the same adapter the pager holds.
     */
    private PosterAdapter adapter;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, InviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_make_money);
        adapter = new PosterAdapter();
        binding.vp.setAdapter(adapter);
        // The buttons work before any poster has loaded; share returns early while the list is
        // still empty.
        binding.shareLinkBtn.setOnClickListener(v -> share("friends"));
        binding.shareBillBtn.setOnClickListener(v -> share("circle"));
        req_data();
    }

    private void req_data() {
        // With no network the request is not sent, so the pager stays empty and both share buttons
        // do nothing.
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                // Only status 200 with data counts as success; any other reply toasts the server's
                // message and keeps the current posters.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Clearing first means a repeated request leaves one poster instead of adding
                    // a second.
                    posters.clear();
                    posters.add(response.body().getData().getUrl());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {
                ToastUtil.toast("请检查网络连接！");
            }
        });
    }

    /**
     * type "friends" shares to a chat and "circle" to the moments, as Util.shareWeb expects.
     */
    private void share(String type) {
        // Does nothing until a poster has loaded, and ignores taps that Util.isFastClick judges
        // too quick.
        if (posters.isEmpty() || Util.isFastClick()) {
            return;
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Without a stored user or user data the name is empty, so the title begins directly with
        // "邀请你0元抢".
        String name = userInfo != null && userInfo.getData() != null ? userInfo.getData().getUserName() : "";
        // The share thumbnail is decoded from a bundled image on each share.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(posters.get(0), name + "邀请你0元抢，好货免费拿，手慢无", "抽纸、洗衣液、电动牙刷等，先到先得，速来抢购！", logo, type);
    }

    class PosterAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return posters.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView added to the container and returned as its key, which
            // isViewFromObject compares by identity.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext()).load(posters.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and re-create the existing pages,
            // so a replaced poster address is loaded again.
            return POSITION_NONE;
        }
    }
}
