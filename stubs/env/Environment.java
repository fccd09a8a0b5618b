// Stand-in: the platform facts the merged service container reads (getOs: "android").
package env;
public class Environment { public String getOs() { return "android"; } }
