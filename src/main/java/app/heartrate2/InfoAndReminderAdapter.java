/*
 * A RecyclerView adapter serving one of two lists, chosen by the constructor used. The HashMap
 * constructor sets mode 0 and shows info cards; the Context and List constructor sets mode 1 and
 * shows reminder rows. Every override switches on mode, so getItemCount, onCreateViewHolder and
 * onBindViewHolder agree on the data type. Mode 0 casts data to HashMap and holders to
 * InfoItemViewHolder, while any other mode casts to List and ReminderViewHolder. The click
 * listeners built while binding receive the adapter itself.
 */
package app.heartrate2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

import app.bloodglucose.DialogActionClickListener;
import app.info.HeartRateInfo;
import reminder.Reminder;
import app.reminder.ReminderClickListener;
import app.reminder.ReminderViewHolder;
import app.analytics.Guards;

import java.util.HashMap;
import java.util.List;

public final class InfoAndReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the list constructor; it stays null in mode 0.
     */
    public Object context;
    /**
     * In mode 0 this is a HashMap keyed by position strings, and in mode 1 a List of Reminder. It
     * is typed Object so one field serves both.
     */
    public final Object data;
    public final int mode;

    public InfoAndReminderAdapter(HashMap hashMap) {
        this.mode = 0;
        this.data = hashMap;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts map entries and any other mode counts list elements.
        switch (this.mode) {
            case 0:
                return ((HashMap) this.data).size();
            default:
                return ((List) this.data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                InfoItemViewHolder infoItemViewHolder = (InfoItemViewHolder) holder;
                // The position is looked up as a decimal string, so position 3 reads key "3".
                // getItemCount reports the map size, so the keys must run from "0" to size minus
                // one. A missing key yields null, which reaches Guards.checkNotNull.
                HeartRateInfo info = (HeartRateInfo) ((HashMap) this.data).get(String.valueOf(i));
                Guards.checkNotNull(info);
                infoItemViewHolder.image.setBackgroundResource(info.icon);
                infoItemViewHolder.title.setText(info.title);
                infoItemViewHolder.description.setText(info.description);
                // The card's click listener receives this adapter, the constant 3 and the info
                // object of the tapped card.
                infoItemViewHolder.itemView.setOnClickListener(new DialogActionClickListener(this, 3, info));
                return;
            default:
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
                // The title, time and enabled flag are all read from the same Reminder at position
                // i.
                reminderViewHolder.itemText.setText(((Reminder) ((List) this.data).get(i)).title);
                reminderViewHolder.percentText.setText(((Reminder) ((List) this.data).get(i)).time);
                // The switch is set in both branches, so a recycled holder never keeps the checked
                // state of an earlier reminder.
                if (((Reminder) ((List) this.data).get(i)).enabled) {
                    reminderViewHolder.switchButton.setChecked(true);
                } else {
                    reminderViewHolder.switchButton.setChecked(false);
                }
                // Only the time text gets a click listener here; this method sets none on the
                // switch.
                reminderViewHolder.percentText.setOnClickListener(new ReminderClickListener(this, i, reminderViewHolder));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                Guards.checkNotNullParameter("parent", recyclerView);
                // Inflating with attachToRoot false lets RecyclerView attach the row itself, while
                // the parent still supplies the layout params.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.info_item, recyclerView, false);
                Guards.checkNotNull(inflate);
                InfoItemViewHolder infoItemViewHolder = new InfoItemViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.title);
                Guards.checkNotNullExpressionValue("findViewById(...)", findViewById);
                infoItemViewHolder.title = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.desc);
                Guards.checkNotNullExpressionValue("findViewById(...)", findViewById2);
                infoItemViewHolder.description = (TextView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.image);
                Guards.checkNotNullExpressionValue("findViewById(...)", findViewById3);
                infoItemViewHolder.image = (ImageView) findViewById3;
                return infoItemViewHolder;
            default:
                // The row's views are looked up once here and kept on the holder, so binding does
                // not search the layout again.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.reminder_items, recyclerView, false);
                ReminderViewHolder reminderViewHolder = new ReminderViewHolder(inflate2);
                reminderViewHolder.itemText = (TextView) inflate2.findViewById(R.id.item);
                reminderViewHolder.switchButton = (Switch) inflate2.findViewById(R.id.switch_btn);
                reminderViewHolder.percentText = (TextView) inflate2.findViewById(R.id.percent);
                return reminderViewHolder;
        }
    }

    public InfoAndReminderAdapter(Context context, List list) {
        this.mode = 1;
        this.data = list;
        this.context = context;
    }
}
