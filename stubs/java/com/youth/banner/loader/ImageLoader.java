// Stand-in for the youth Banner 1.4 library: the app's image loader, asked by Banner to show each
// image path in the ImageView of its page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
