/*
 * Wraps one list that different callers read as different element types: animation keyframes,
 * encoder entries, transcoder entries, or the payload of a RolloutAssignments. The constructor
 * kind decides whether the list exists. Kind 5 and the two-int constructor leave it null, which
 * build() reports and the other methods hit as a NullPointerException. The encoder and transcoder
 * lookups synchronize on this instance and scan the list in order.
 */
package animation.value;

import j3.PathAnimation;
import j3.PointAnimation;

import java.util.ArrayList;
import java.util.List;

import o9.RolloutAssignments;

import t3.AnimationKeyframe;

public final class KeyframesBuilder implements AnimatableValue {

    public List keyframes;

    /**
     * Every kind except 5 creates an empty list, and kind 7 presizes it to 20 slots. Unknown kinds
     * take the default branch, so they also get an empty list.
     */
    public KeyframesBuilder(int i) {
        switch (i) {
            case 1:
            case 2:
            default:
                this.keyframes = new ArrayList();
                return;
            case 3:
                this.keyframes = new ArrayList();
                return;
            case 4:
                this.keyframes = new ArrayList();
                return;
            case 5:
                // The list stays null here; build() reports it as missing.
                return;
            case 6:
                this.keyframes = new ArrayList();
                return;
            case 7:
                this.keyframes = new ArrayList(20);
                return;
        }
    }

    /**
     * A null list yields the message "Missing required properties: rolloutAssignments"; otherwise
     * the list is handed over as is.
     */
    public final RolloutAssignments build() {
        String strConcat = this.keyframes == null ? " rolloutAssignments" : "";
        if (strConcat.isEmpty()) {
            return new RolloutAssignments(this.keyframes);
        }
        throw new IllegalStateException("Missing required properties:".concat(strConcat));
    }

    @Override // animation.value.AnimatableValue
    public final j3.ValueAnimation createValue() {
        // Only the first keyframe decides the type: if it reports static the result is a
        // PointAnimation of kind 1, otherwise a PathAnimation. An empty list throws
        // IndexOutOfBoundsException.
        return ((AnimationKeyframe) this.keyframes.get(0)).isStatic() ? new PointAnimation(1, this.keyframes) : new PathAnimation(this.keyframes);
    }

    /**
     * Returns the encoder of the first entry, in list order, whose data class is cls or a
     * supertype of it, so earlier entries win over later ones. Returns null when none match.
     */
    public final synchronized resource.DataEncoder findFactory(Class cls) {
        int size = this.keyframes.size();
        for (int i = 0; i < size; i++) {
            n4.EncoderEntry entry = (n4.EncoderEntry) this.keyframes.get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public final synchronized ArrayList getTranscodeClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If the source already is the target type, only the target itself is returned and the
        // entries are not consulted.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            // Otherwise this collects each distinct output class of entries that accept cls and
            // produce cls2 or a subtype, in list order, skipping duplicates.
            for (l4.TranscoderEntry entry : (List<l4.TranscoderEntry>) this.keyframes) {
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                    if (!arrayList.contains(entry.toClass)) {
                        arrayList.add(entry.toClass);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override // animation.value.AnimatableValue
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override // animation.value.AnimatableValue
    public final boolean isStatic() {
        // The value is static only with exactly one keyframe that is itself static. An empty list
        // gives false, and two static keyframes also give false.
        return this.keyframes.size() == 1 && ((AnimationKeyframe) this.keyframes.get(0)).isStatic();
    }

    /**
     * Defaults to kind 6, an empty list.
     */
    public KeyframesBuilder() {
        this(6);
    }

    /**
     * Leaves the list null.
     */
    public KeyframesBuilder(int i, int i1) {}
}
