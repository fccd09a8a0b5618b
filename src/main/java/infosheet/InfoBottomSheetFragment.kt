/*
 * Shows a bottom sheet for one heart-rate info card. onCreateView inflates the layout, reads the
 * card from the fragment arguments, and fills in the heading, the HTML description and the icon.
 * Both buttons just dismiss the sheet.
 */
package infosheet

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.info.HeartRateInfo
import sheet.BaseBottomSheet

/**
 * Expects arguments holding a serialized HeartRateInfo (the tapped info card) under "info_modal".
 */
class InfoBottomSheetFragment : BaseBottomSheet() {
	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
		val view = inflater.inflate(
			R.layout.info_bottom_sheet,
			container,
			false
		)

		com.bumptech.glide.c_2.a(requireContext())

		// Fails fast when arguments is null, since the sheet cannot be filled without arguments.
		val bundle =
			arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")
		// The cast throws if "info_modal" is missing or holds another type.
		val info: HeartRateInfo = bundle.getSerializable("info_modal") as HeartRateInfo

		val heading: TextView = view.findViewById(R.id.heading)
		val description: TextView = view.findViewById(R.id.desc)
		val image: ImageView = view.findViewById(R.id.image)
		val cancelButton: ImageView = view.findViewById(R.id.close)
		val saveStateButton: Button = view.findViewById(R.id.save_state)

		heading.text = info.title
		// Compact mode separates block elements with single line breaks.
		description.text = Html.fromHtml(info.description, Html.FROM_HTML_MODE_COMPACT)
		// The icon is a drawable resource ID set as the background.
		image.setBackgroundResource(info.icon)

		cancelButton.setOnClickListener {
			dismiss()
		}

		// Like the close button, the save button only dismisses the sheet.
		saveStateButton.setOnClickListener {
			dismiss()
		}

		return view
	}

	companion object {
		const val ZERO = 0
	}
}
