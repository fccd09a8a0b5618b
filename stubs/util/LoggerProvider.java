// Stand-in (issue #15): the logger factory handed to the merged service container.
package util;
public interface LoggerProvider {}
