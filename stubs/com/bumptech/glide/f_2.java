// Stand-in (issue #15): Glide's GlideContext as the copied transformation interface names it.
package com.bumptech.glide;
public class f_2 {}
