// Stand-in for Cloud Firestore's local.LocalDocumentsView (Firestore is not served here), as the merged
// app.events.DispatchRunnable names it.
package app.local;

import app.mutation.MutationBatch;

import java.util.Map;

public class DocumentsView {
    public final DocumentCache documentCache;
    public final MutationQueue mutationQueue;
    public final OverlayCache overlayCache;
    public final IndexManager indexManager;

    public DocumentsView(DocumentCache documentCache, MutationQueue mutationQueue, OverlayCache overlayCache, IndexManager indexManager) {
        this.documentCache = documentCache;
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
        this.indexManager = indexManager;
    }

    /**
     * Rebuilds the overlay of every given document that a queued batch writes. The stand-in's batches carry only their
     * keys, so the overlay is the document as cached.
     */
    public void recalculateOverlays(Map<String, Object> documents) {
        for (MutationBatch batch : mutationQueue.getBatches()) {
            for (String key : batch.getKeys()) {
                if (documents.containsKey(key)) {
                    overlayCache.overlays.put(key, documents.get(key));
                }
            }
        }
    }
}
