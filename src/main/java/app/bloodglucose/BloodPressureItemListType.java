/*
 * Gson type token that keeps the ArrayList<RangeItem> element type at runtime for (de)serializing
 * lists.
 */
package app.bloodglucose;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class BloodPressureItemListType extends TypeToken<ArrayList<RangeItem>> {
}
