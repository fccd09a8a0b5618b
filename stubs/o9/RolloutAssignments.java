// Stand-in: Firebase Crashlytics' RolloutsState (the list of rollout assignments a builder collected).
package o9;
public final class RolloutAssignments {
    public final java.util.List rolloutAssignments;
    public RolloutAssignments(java.util.List rolloutAssignments) { this.rolloutAssignments = rolloutAssignments; }
}
