// Stand-in: a transport interface that app.transport.Connection joins; it declares nothing.
package link;
public interface Link {}
