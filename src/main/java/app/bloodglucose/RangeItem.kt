package app.bloodglucose

import java.io.Serializable

/**
 * One glucose target range: the meal/activity condition it applies to (label) and its four bands
 * in mg/dl. Below lowLimit is low, normalMin..normalMax normal, preDiabetesMin..preDiabetesMax
 * pre-diabetes, from diabetesMin on diabetes. enabled is the switch on the target-ranges screen.
 * Serializable because it travels in a Bundle ("selected_range"); stored as JSON under
 * "target_ranges" (com.bumptech.glide.d_2).
 *
 * The screens name the same members differently; the other names below are aliases:
 * title (range list row) and diabetesLimit (stage legend, range list) are fields set from label
 * and diabetesMin whenever an item is made; state/name, lowMax/lowThreshold/min, preMin/preMax and
 * the Double views lowRange...diabetesRange (target-range sheet) read and write the fields above.
 */
data class RangeItem(
    @JvmField var label: String = "",
    @JvmField var enabled: Boolean = true,
    @JvmField var lowLimit: Float = 0f,
    @JvmField var normalMin: Float = 0f,
    @JvmField var normalMax: Float = 0f,
    @JvmField var preDiabetesMin: Float = 0f,
    @JvmField var preDiabetesMax: Float = 0f,
    @JvmField var diabetesMin: Float = 0f
) : Serializable {
    @JvmField var title: String = label
    @JvmField var diabetesLimit: Float = diabetesMin

    var state: String
        get() = label
        set(value) { label = value }
    var name: String
        get() = label
        set(value) { label = value }
    var lowMax: Float
        get() = lowLimit
        set(value) { lowLimit = value }
    var lowThreshold: Float
        get() = lowLimit
        set(value) { lowLimit = value }
    var min: Float
        get() = lowLimit
        set(value) { lowLimit = value }
    var preMin: Float
        get() = preDiabetesMin
        set(value) { preDiabetesMin = value }
    var preMax: Float
        get() = preDiabetesMax
        set(value) { preDiabetesMax = value }

    val lowRange: Double get() = lowLimit.toDouble()
    val normalStart: Double get() = normalMin.toDouble()
    val normalEnd: Double get() = normalMax.toDouble()
    val preDiabetesStart: Double get() = preDiabetesMin.toDouble()
    val preDiabetesEnd: Double get() = preDiabetesMax.toDouble()
    val diabetesRange: Double get() = diabetesMin.toDouble()

    /** The same three bounds as whole mg/dl numbers, as TargetRangeSaveListener mode 0 stores them. */
    var minValue: Int
        get() = lowLimit.toInt()
        set(value) { lowLimit = value.toFloat() }
    var maxValue: Int
        get() = normalMax.toInt()
        set(value) { normalMax = value.toFloat() }
    var medValue: Int
        get() = diabetesMin.toInt()
        set(value) { diabetesMin = value.toFloat(); diabetesLimit = diabetesMin }

    /**
     * The target-range sheet's copy: low bound, normal top and diabetes bound in mg/dl. The sheet's
     * other three fields can't be edited: normal starts at the low bound, pre-diabetes spans from
     * the normal top to the diabetes bound.
     */
    fun copy(lowRange: Double = this.lowRange, normalEnd: Double = this.normalEnd, diabetesRange: Double = this.diabetesRange): RangeItem =
        copy(lowLimit = lowRange.toFloat(), normalMin = lowRange.toFloat(), normalMax = normalEnd.toFloat(),
            preDiabetesMin = normalEnd.toFloat(), preDiabetesMax = diabetesRange.toFloat(), diabetesMin = diabetesRange.toFloat())
}

/** The target-range sheet's name for RangeItem. */
typealias TargetRangeItem = RangeItem
