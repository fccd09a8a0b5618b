// Stand-in (issue #15): marker interface of collections and iterators whose mutators throw.
package common;
public interface Immutable {}
