// Stand-in: Lottie's animation.content.Content.
package i3;
public interface ContentItem {}
