// Stand-in: the merged class that is Cloud Firestore's Persistence (held by the component container) and
// Material's MaterialResources.getColorStateList (hands on to the served one).
package store;
public class Persistence {
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, android.content.res.TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(context, attributes, index);
    }
}
