package app.info

import java.io.Serializable

/**
 * One info card of a home screen: its picture, title and text. The home screens build them by
 * position ("0", "1", ...) for InfoAndReminderAdapter; a tap opens the card in the info sheet.
 */
class HeartRateInfo(
    @JvmField val icon: Int,
    @JvmField val title: String,
    @JvmField val description: String
) : Serializable
