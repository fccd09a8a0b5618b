// Stand-in: Glide's GlideContext as the copied transformation interface names it.
package com.bumptech.glide;
public class f_2 {}
