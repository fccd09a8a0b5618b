// Stand-in for Glide's RequestManager under the settings screen's names: m is the served RequestManager, n the
// context; m(uri) starts a request for the uri. Hands on to the served Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class n_2 {
    public final RequestManager m;
    public final Context n;

    public n_2(Context context) {
        this.n = context;
        this.m = Glide.with(context);
    }

    public l_2 m(Uri uri) {
        return new l_2(m, this, Drawable.class, n).z(uri);
    }
}
