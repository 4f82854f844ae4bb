// Stand-in for the StartApp SDK's 3D banner: answers like the plain banner stand-in.
package com.startapp.android.publish.ads.banner.banner3d;

import android.content.Context;

import com.startapp.android.publish.ads.banner.Banner;

public class Banner3D extends Banner {

    public Banner3D(Context context) {
        super(context);
    }
}
