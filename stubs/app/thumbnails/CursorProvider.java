// Stand-in: Glide's ThumbnailQuery (gives the cursor of a media item's thumbnail).
package app.thumbnails;
public interface CursorProvider { android.database.Cursor queryThumbnail(android.net.Uri uri); }
