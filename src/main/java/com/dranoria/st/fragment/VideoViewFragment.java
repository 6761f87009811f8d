/*
 * Plays one video in a JzvdStd player, with a cover image and pause and resume tied to the
 * fragment lifecycle and a page-scroll event. onCreateView reads the VIDEO_URL and THUMB_URL
 * arguments, then init hides most controls and gives the player the URL. It loads the cover from
 * THUMB_URL, or otherwise lets Glide take a frame of the video as the cover. A SCROLL_PAGE value
 * of 0 or 1 from the LiveDataBus resumes or pauses the player. onResume and onPause make the same
 * static JzvdStd calls, and onDetach releases every video.
 */
package com.dranoria.st.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.dranoria.st.R;
import com.dranoria.st.databinding.FragmentVideoViewBinding;
import com.dranoria.st.utils.livedatabus.LiveDataBus;

import java.security.MessageDigest;

public class VideoViewFragment extends BaseFragment {
    private FragmentVideoViewBinding binding;
    /**
     * Null when the arguments lack VIDEO_URL, and then setUp receives null.
     */
    private String mVideoUrl;
    private String mThumbUrl;



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_video_view,container,false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoUrl = bundle.getString("VIDEO_URL");
            mThumbUrl=bundle.getString("THUMB_URL");
        }
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.videoView.setAllControlsVisiblity(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.GONE, View.GONE);
        // The fullscreen button and bottom bar are hidden again directly after the bulk visibility
        // call.
        binding.videoView.fullscreenButton.setVisibility(View.GONE);
        binding.videoView.bottomContainer.setVisibility(View.GONE);
        binding.videoView.setUp(mVideoUrl, "");
        // With no THUMB_URL the cover is a frame taken from the video file at 10 microseconds.
        if (mThumbUrl != null) {
            Glide.with(getContext()).load(mThumbUrl).into(binding.videoView.thumbImageView);
        } else {
            loadThumb(10);
        }

        // Observed with this fragment as owner. Any value other than 0 or 1 falls to default and
        // is ignored.
        LiveDataBus.get().with("SCROLL_PAGE", Integer.class).observe(this, integer -> {
            switch (integer) {
                case 0:
                    // resume only when the player is paused (state 5)
                    if (binding.videoView.state == 5) {
                        JzvdStd.goOnPlayOnResume();
                    }
                    break;
                case 1:
                    // pause only when the player is playing (state 4)
                    if (binding.videoView.state == 4) {
                        JzvdStd.goOnPlayOnPause();
                    }
                    break;
                default:
                    break;
            }
        });


        // Completion calls reset on the player, so it does not stay in its completed state.
        binding.videoView.setOnCompleteListener(() -> {
            binding.videoView.reset();
        });


    }

    /**
     * frameOf takes the frame time in microseconds. OPTION_CLOSEST asks for the frame nearest that
     * time rather than the nearest key frame. The pass-through transformation returns the bitmap
     * unchanged.
     */
    private void loadThumb(long frameTime) {
        RequestOptions options = RequestOptions.frameOf(frameTime);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }


            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((getContext().getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(getContext()).load(mVideoUrl).apply(options).into(binding.videoView.thumbImageView);
    }


    @Override
    public void onResume() {
        System.out.println("--------------onResume----------");
        super.onResume();
        // These are static library calls and take no reference to this fragment's player.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        System.out.println("--------------onPause----------");
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }


    @Override
    public void onDetach() {
        System.out.println("--------------onDetach----------");
        // Videos are released before super.onDetach, while the fragment still has its context.
        JzvdStd.releaseAllVideos();
        super.onDetach();
    }
}
