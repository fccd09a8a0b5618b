// Stand-in (issue #15): a transport interface that app.transport.Connection joins; it declares nothing.
package link;
public interface Link {}
