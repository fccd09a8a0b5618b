// Stand-in: a transport interface that the copied library interfaces in app.transport join; it declares nothing.
package app.transport;
public interface Transport {}
