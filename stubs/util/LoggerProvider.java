// Stand-in: the logger factory handed to the merged service container.
package util;
public interface LoggerProvider {}
