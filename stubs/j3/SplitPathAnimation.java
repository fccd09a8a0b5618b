// Stand-in: Lottie's SplitDimensionPathKeyframeAnimation (x and y animated apart).
package j3;
public class SplitPathAnimation extends ValueAnimation {
    public final FloatAnimation x;
    public final FloatAnimation y;
    public SplitPathAnimation(FloatAnimation x, FloatAnimation y) { super(java.util.Collections.emptyList()); this.x = x; this.y = y; }
}
