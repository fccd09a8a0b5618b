package app.listeners;

import android.content.ClipDescription;
import android.net.Uri;

// Content described by a ClipDescription, its URIs and an underlying payload.
public interface ClipDataSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getIconUri();

    /**
     * What this frees depends on the implementation.
     */
    void release();

    Object getPayload();
}
