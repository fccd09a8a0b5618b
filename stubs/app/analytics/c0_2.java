// Stand-in: a library class whose instance selects MultiTypeHelper's kind 26.
package app.analytics;
public class c0_2 {}
