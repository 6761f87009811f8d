package com.dranoria.st.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranoria.st.widgets.GlideRoundTransform;

public class GlideUtil {
	
	public static void load(Context context, String path, ImageView view) {
		// When StringUtil.isNotNull rejects the path, no request is made and the view keeps its
		// current image.
		if (StringUtil.isNotNull(path)&&StringUtil.isNotNull(path)) {
			((RequestBuilder) ((RequestBuilder) Glide.with(context)
					.load(path)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.transform(new GlideRoundTransform(context, 10)))
					.into(view);
		}
	}
}
