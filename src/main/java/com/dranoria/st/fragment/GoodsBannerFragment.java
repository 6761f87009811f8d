/*
 * Shows a single goods image whose URL comes from the "IMAGES_URL" argument; Glide loads it into
 * the binding's goodsPic view as soon as the view is inflated.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranoria.st.MyApplication;
import com.dranoria.st.R;
import com.dranoria.st.databinding.FragmentGoodsBannerBinding;

/**
 * 商品图片 Banner Fragment
 */
public class GoodsBannerFragment extends BaseFragment {

    private FragmentGoodsBannerBinding binding;
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_banner, container, false);
        Bundle args = getArguments();
        if (args != null) {
            imageUrl = args.getString("IMAGES_URL");
        }

        init();
        return binding.getRoot();
    }

    private void init() {
        // Memory and disk caching are both off, so every new view fetches the image again. The
        // 0.1f thumbnail first shows a copy at one tenth of the size. The application context ties
        // the request to the app rather than to this fragment.
        Glide.with(MyApplication.getContext())
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .into(binding.goodsPic);
    }
}
