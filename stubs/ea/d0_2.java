// Cloud Firestore stand-in: UserData.Source, how the data is written.
package ea;

public enum d0_2 {
    Set,
    MergeSet
}
