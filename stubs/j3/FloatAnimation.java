// Stand-in: Lottie's FloatKeyframeAnimation (a ValueAnimation over its keyframes).
package j3;
public class FloatAnimation extends ValueAnimation { public FloatAnimation(java.util.List keyframes) { super(keyframes); } }
