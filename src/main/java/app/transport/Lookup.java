/*
 * Adds a keyed get to the combined Transport and Resolver contracts.
 */
package app.transport;

import service.Resolver;

public interface Lookup extends Transport, Resolver {
  Object get(Object key);
}
