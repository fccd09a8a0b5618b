// Stand-in: a library class whose instance selects MultiTypeHelper's kind 11.
package app.analytics;
public class d0_2 {}
