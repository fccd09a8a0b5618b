// Stand-in: marker interface of collections and iterators whose mutators throw.
package common;
public interface Immutable {}
