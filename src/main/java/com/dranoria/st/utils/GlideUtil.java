package com.dranoria.st.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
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

	/**
	 * Drops the loads still running for a reused row's image: the view's own request and the
	 * target stored in the view's tag under tagKey.
	 */
	public static void clear(Context context, ImageView view, int tagKey) {
		Glide.with(context).clear(view);
		Object lastTarget = view.getTag(tagKey);
		if (lastTarget instanceof SimpleTarget) {
			Glide.with(context).clear((SimpleTarget<?>) lastTarget);
		}
	}
}
