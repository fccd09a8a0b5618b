// Stand-in: appcompat's MenuBuilder as the merged menu callbacks receive it.
package k;
public class o_2 {}
