/*
 * Plays a tutorial video in a JzvdStd player inside this fragment's data-bound layout, and gives a
 * button that opens another installed app. onCreateView inflates the binding, then onViewCreated
 * configures the player and attaches the click listener. Glide loads one fixed image twice: once
 * as the player's thumbnail and once as a bitmap background for the video surface. The lifecycle
 * and visibility callbacks pause, resume or release the player through JzvdStd's static methods
 * rather than through the bound view.
 */
package com.dranoria.st.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.dranoria.st.R;
import com.dranoria.st.databinding.FragmentMakeMoneyBinding;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.utils.Util;

import java.security.MessageDigest;

public class MakeMoneyFragment extends SimpleImmersionFragment {

    private FragmentMakeMoneyBinding mBinding;
    /**
     * Fixed remote video address, given to the player in initVideo and used by loadThumb as the
     * source for extracting a frame.
     */
    private final String mVideoUrl = "http://cdn.example/H5/video/saveMoneyTutorial/course.mp4";
    /**
     * Loaded twice in initVideo: as the thumbnail and as the surface container's background.
     */
    private final String mThumbUrl = "http://cdn.example/H5/image/saveMoneyTutorial/frame.jpg";

    /**
     * Attaches an empty Bundle so getArguments() returns a non-null value even though no keys are
     * set.
     */
    public static MakeMoneyFragment newInstance() {
        MakeMoneyFragment fragment = new MakeMoneyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_make_money, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.colorPrim).
                titleBar(R.id.toolBar).init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use mBinding, which onCreateView has already set by the time onViewCreated
        // runs.
        initVideo();
        setListener();
    }

    private void setListener() {
        mBinding.intoTaoBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the app's launch intent only after Util.checkApkExist reports the package
                // as installed; otherwise a toast asks the user to install it.
                if(Util.checkApkExist(getContext(),"com.taobao.taobao")) {
                    Intent otherApp = getContext().getPackageManager()
                                       .getLaunchIntentForPackage("com.taobao.taobao");
                    // NEW_TASK starts the other app's activity in its own task rather than on this
                    // app's back stack.
                    otherApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(otherApp);
                } else {
                    ToastUtil.toast("请安装手机淘宝");
                }
            }
        });
    }

    private void initVideo() {

        mBinding.videoView.setAllControlsVisiblity(View.GONE,View.GONE,View.VISIBLE,
                View.VISIBLE,View.VISIBLE,View.GONE,View.GONE);
        // These lines hide the fullscreen button, top container, both progress bars and bottom
        // container individually, on top of the flags passed above.
        mBinding.videoView.fullscreenButton.setVisibility(View.GONE);
        mBinding.videoView.topContainer.setVisibility(View.GONE);
        mBinding.videoView.progressBar.setVisibility(View.GONE);
        mBinding.videoView.bottomProgressBar.setVisibility(View.GONE);
        // Red fill shows on the surface until the bitmap load at the end of this method replaces
        // it.
        mBinding.videoView.mSurfaceContainer.setBackgroundColor(getResources().getColor(R.color.colorRed));
        mBinding.videoView.bottomContainer.setVisibility(View.GONE);
        mBinding.videoView.topContainer.setBackground(null);
        mBinding.videoView.topContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Empty title is passed; the top container that would show it is already hidden.
        mBinding.videoView.setUp(mVideoUrl, "");
        mBinding.videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Resetting on completion returns the player to its idle state so it can be started again.
        mBinding.videoView.setOnCompleteListener(() -> {
            mBinding.videoView.reset();
        });
        if (mThumbUrl != null) {
            Glide.with(getContext()).load(mThumbUrl).into(mBinding.videoView.thumbImageView);
        } else {
            // 1L is a frame time in microseconds for Glide's frameOf, so it asks for the frame
            // nearest the very start of the video.
            loadThumb(1L);
        }
        // Second load of the same image as a center-cropped Bitmap; the callback wraps it in a
        // BitmapDrawable and sets it as the surface background, replacing the red fill.
        Glide.with(getContext())
                .asBitmap()
                .load(mThumbUrl)
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        mBinding.videoView.mSurfaceContainer.setBackgroundDrawable(bitmapDrawable);
                    }
                });
    }

    private void loadThumb(long position) {
        // Builds a Glide request that decodes a single video frame at the given time in
        // microseconds instead of an image.
        RequestOptions options = RequestOptions.frameOf(position);
        // OPTION_CLOSEST asks MediaMetadataRetriever for the frame nearest the requested time, not
        // the nearest sync frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // Returns the bitmap unchanged; its effect is only to add the package name plus
        // "RotateTransform" to the disk cache key, so these frames are cached apart from other
        // loads of the same URL.
        options.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((getContext().getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        Glide.with(getContext())
                .load(mVideoUrl)
                .apply(options)
                .into(mBinding.videoView.thumbImageView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resumes the player when the fragment becomes visible, for example as a pager page, and
        // pauses it when it is hidden.
        if (getUserVisibleHint()) {
            JzvdStd.goOnPlayOnResume();
        } else {
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void onResume() {
        JzvdStd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        JzvdStd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onDetach() {
        // Releases every player when the fragment leaves its host, so playback does not continue
        // without it.
        JzvdStd.releaseAllVideos();
        super.onDetach();
    }
}
