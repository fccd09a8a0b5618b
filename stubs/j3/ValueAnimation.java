// Stand-in: Lottie's BaseKeyframeAnimation (an animation over a list of keyframes).
package j3;
public abstract class ValueAnimation {
    public final java.util.List keyframes;
    public ValueAnimation(java.util.List keyframes) { this.keyframes = keyframes; }
}
