// Stand-in: Material's MaterialAttributes.resolveTypedValueOrThrow (the theme's value of an attribute); hands on to the served resolveOrThrow.
package util;
public final class AttributeResolver {
    public static android.util.TypedValue resolveAttribute(int attributeResId, android.content.Context context, String errorMessageComponent) {
        android.util.TypedValue value = new android.util.TypedValue();
        value.data = com.google.android.material.resources.MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
        return value;
    }
}
