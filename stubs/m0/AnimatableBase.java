// Stand-in: Lottie's BaseAnimatableValue: holds the keyframes (value); static when it has none or one static keyframe.
package m0;
public abstract class AnimatableBase implements animation.value.AnimatableValue {
    public final int kind;
    public final Object value;
    public AnimatableBase(int kind, Object keyframes) { this.kind = kind; this.value = keyframes; }
    @Override public java.util.List getKeyframes() { return (java.util.List) value; }
    @Override public boolean isStatic() {
        java.util.List keyframes = getKeyframes();
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((t3.AnimationKeyframe) keyframes.get(0)).isStatic());
    }
}
