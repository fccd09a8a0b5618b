// Stand-in: Lottie's PathKeyframeAnimation (a ValueAnimation over its keyframes).
package j3;
public class PathAnimation extends ValueAnimation { public PathAnimation(java.util.List keyframes) { super(keyframes); } }
