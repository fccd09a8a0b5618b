// Stand-in (issue #15): Glide's RequestManagerTreeNode.
package app.lifecycle;
public interface RequestTreeNode {}
