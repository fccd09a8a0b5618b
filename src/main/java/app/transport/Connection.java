/*
 * Combines the Channel and Link contracts into one type, adding nothing.
 */
package app.transport;

import link.Link;

public interface Connection extends Channel, Link {}
