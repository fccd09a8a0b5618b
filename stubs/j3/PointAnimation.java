// Stand-in: Lottie's PointKeyframeAnimation (a ValueAnimation over its keyframes; kind as the merged code passes it).
package j3;
public class PointAnimation extends ValueAnimation { public PointAnimation(int kind, java.util.List keyframes) { super(keyframes); } }
