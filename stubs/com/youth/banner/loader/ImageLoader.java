/* Stand-in for com.youth.banner (Banner 1.4), which no registry serves here: loads one image into a view. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
