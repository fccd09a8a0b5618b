package app.bloodglucose;

import java.util.ArrayList;
import zb.a_2;

/**
 * Fixing ArrayList<RangeItem> in a subclass keeps the element type visible at runtime through the
 * generic superclass signature.
 */
public final class BloodPressureItemListType extends a_2<ArrayList<RangeItem>> {
}
