// Stand-in: Lottie's ContentModel (creates the content of a layer).
package n3;
public interface ContentFactory { i3.ContentItem createAnimation(g3.CompositionDrawable drawable, o3.DrawLayer layer); }
