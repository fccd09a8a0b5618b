/*
 * Joins Transport and Sender into one type with no members of its own.
 */
package app.transport;

import service.Sender;

public interface Endpoint extends Transport, Sender {}
