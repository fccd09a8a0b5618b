// Stand-in: Glide's RequestManagerTreeNode.
package app.lifecycle;
public interface RequestTreeNode {}
