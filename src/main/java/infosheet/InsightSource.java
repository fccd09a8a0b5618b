package infosheet;

import androidx.fragment.app.FragmentManager;

/** A screen that shows info-card sheets: n() gives the fragment manager the sheet is shown on. */
public interface InsightSource {
    FragmentManager n();
}
