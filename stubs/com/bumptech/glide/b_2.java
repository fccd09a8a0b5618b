// Stand-in for Glide under the name the settings screen calls: b(context) is Glide for the context, c(context) its
// request manager (n_2). Hands on to the served Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static b_2 b(Context context) {
        return new b_2();
    }

    public n_2 c(Context context) {
        return new n_2(context);
    }
}
