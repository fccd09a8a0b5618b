// Stand-in: a transport interface that the copied app.transport interfaces join; it declares nothing.
package service;
public interface Sender {}
