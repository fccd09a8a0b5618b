// Stand-in (issue #15): Lottie's animation.content.Content.
package i3;
public interface ContentItem {}
