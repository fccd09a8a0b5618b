/*
 * Queries the media store's image thumbnail table for the row whose image_id equals a URI's last
 * path segment, returning a cursor over only the _data column.
 */
package app.thumbnails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailCursorProvider implements CursorProvider {
    public final ContentResolver resolver;
    public static final String[] projection = new String[]{"_data"};

    public MediaThumbnailCursorProvider(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        // The segment fills the ? placeholder as a selection argument, not part of the SQL text.
        // No sort order is given, and ContentResolver.query may return null.
        String[] args = new String[]{uri.getLastPathSegment()};
        return resolver.query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            projection,
            "kind = 1 AND image_id = ?",
            args,
            null
        );
    }
}
