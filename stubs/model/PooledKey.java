// Stand-in: a pooled Glide model key; evicted keys go back to pool.
package model;
public final class PooledKey { public static final java.util.ArrayDeque<PooledKey> pool = new java.util.ArrayDeque<>(); }
