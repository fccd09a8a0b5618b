// Stand-in for Glide's RequestBuilder under the settings screen's names: z(model) sets what is loaded, x(view) loads
// it into the view. Hands on to the served Glide.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class l_2 {
    private final RequestManager requests;
    private Object model;

    public l_2(RequestManager requests, n_2 manager, Class<?> resourceClass, Context context) {
        this.requests = requests;
    }

    public l_2 z(Object model) {
        this.model = model;
        return this;
    }

    public void x(ImageView view) {
        requests.load(model).into(view);
    }
}
