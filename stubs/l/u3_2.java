// Stand-in: Firebase components' ComponentContainer as the merged component factory receives it.
package l;
public interface u3_2 {}
