/*
 * Drives GIF playback by requesting one decoded frame at a time through Glide and handing finished
 * frames to registered drawables. loadNextFrame schedules the next frame with its delay and starts
 * a request; onFrameReady receives it, swaps it in as the current frame, refreshes or stops each
 * callback drawable and calls loadNextFrame again, so the cycle continues while the loader is
 * visible. Frames that are replaced or arrive after clearing go back through the main-thread
 * handler.
 */
package app.gif;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategies;
import engine.DiskCacheStrategy;

import gifdecoder.FrameReader;
import gifdecoder.GifFrame;
import gifdecoder.GifHeader;
import gifdecoder.GifReader;

import java.util.ArrayList;

import resource.ResourceTransformation;

import pool.BitmapPool;

import request.RequestOptions;

import signature.ObjectKey;

import transform.FrameTransformation;

import util.Util;

/**
 * A helper class that loads the next frame to be displayed as requested.
 */
public final class GifFrameLoader {
    /**
     * Callbacks to be notified when a frame has been loaded and is ready to be displayed.
     */
    public final ArrayList callbacks;
    /**
     * Always a GifReader, as the constructor takes one; its current index advances with each
     * request.
     */
    public final FrameReader frameReader;
    public final Handler handler;
    public RequestBuilder requestBuilder;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    /**
     * True from starting a request until onFrameReady, so only one frame load runs at a time.
     */
    public boolean isLoading;
    public boolean isCleared;
    public boolean isVisible;
    public DelayTarget currentFrame;
    /**
     * A frame that arrived while hidden; the next loadNextFrame call delivers it instead of
     * loading another.
     */
    public DelayTarget pendingFrame;
    public int width;
    public int height;
    public int bitmapSize;
    /**
     * The first frame's bitmap, returned to the bitmap pool once the first loaded frame replaces
     * it.
     */
    public Bitmap firstFrame;
    public DelayTarget nextFrame;

    /**
     * @param gifDecoder       Decoder to read frames from.
     * @param width            The width in pixels the frames are requested at.
     * @param height           The height in pixels the frames are requested at.
     * @param bitmap           A not {@code null} Bitmap of the first frame in the GIF.
     */
    public GifFrameLoader(Glide glide, GifReader gifDecoder, int width, int height, FrameTransformation frameTransformation, Bitmap bitmap) {
        super();

        final BitmapPool bitmapPool = glide.bitmapPool;

        ContextWrapper glideContext = glide.glideContext;
        Context baseContext = glideContext.getBaseContext();
        RequestManager requestManager = Glide.getRetriever(baseContext).get(baseContext);

        Context baseContext2 = glideContext.getBaseContext();
        RequestManager requestManager2 = Glide.getRetriever(baseContext2).get(baseContext2);
        requestManager2.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(requestManager2.glide, requestManager2, Bitmap.class, requestManager2.context);

        // Requests decode to Bitmap, skip the disk cache and size frames to the given width and
        // height, fitting centre-inside with no other transform until setFrameTransformation adds
        // one.
        RequestBuilder appliedBuilder = (RequestBuilder) requestBuilder.apply(RequestManager.DECODE_TYPE_BITMAP);

        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategies.NONE;
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(diskCacheStrategy)).dontTransform();

        requestOptions = (RequestOptions) requestOptions.centerInside();

        RequestBuilder appliedRequestBuilderOverride = (RequestBuilder) appliedBuilder.apply((RequestOptions) requestOptions.override(width, height));

        ArrayList callbacks = new ArrayList();
        this.callbacks = callbacks;

        this.requestManager = requestManager;

        // Main-looper handler whose callback receives frame targets; messages with code 2 carry
        // targets that are no longer shown.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(0, this));

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = appliedRequestBuilderOverride;

        frameReader = gifDecoder;

        // Must run after requestBuilder is assigned, because it layers the transformation onto
        // that builder.
        setFrameTransformation(frameTransformation, bitmap);
    }

    /**
     * Does nothing unless visible and idle. The delay is the current frame's delay when the header
     * has frames and the index is in range, -1 for an out-of-range non-negative index, otherwise
     * 0; a 100 ms delay targets uptime plus 100. The index then wraps, so index 4 of 5 frames
     * moves to 0.
     */
    public final void loadNextFrame() {
        if (isVisible && !isLoading) {
            DelayTarget pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                this.pendingFrame = null;
                onFrameReady(pendingFrame);
            } else {
                isLoading = true;

                FrameReader frameReader = this.frameReader;

                final GifReader gifReader = (GifReader) frameReader;
                int frameDelay;
                int delayInMillis = 0;

                final GifHeader header = gifReader.header;
                if (header.frameCount > 0) {
                    int currentIndex = gifReader.currentIndex;
                    if (currentIndex >= 0) {
                        if (currentIndex >= 0 && currentIndex < header.frameCount) {
                            GifFrame currentFrame = (GifFrame) header.frames.get(currentIndex);
                            frameDelay = currentFrame.delay;
                        } else {
                            frameDelay = -1;
                        }
                        delayInMillis = frameDelay;
                    }
                }

                long targetTime = SystemClock.uptimeMillis() + ((long) delayInMillis);

                gifReader.currentIndex = (gifReader.currentIndex + 1) % gifReader.header.frameCount;

                DelayTarget nextFrame = new DelayTarget(handler, gifReader.currentIndex, targetTime);
                this.nextFrame = nextFrame;

                RequestBuilder requestBuilder = this.requestBuilder;

                // A random key keeps every frame request distinct
                ObjectKey objectKey = new ObjectKey(Math.random());

                RequestOptions requestOptions = (RequestOptions) new RequestOptions().signature(objectKey);
                RequestBuilder finalRequestBuilder = (RequestBuilder) requestBuilder.apply(requestOptions);
                // Loads from the frame reader itself, using the shared builder with the new
                // signature applied.
                RequestBuilder loadedRequestBuilder = finalRequestBuilder.load(frameReader);
                loadedRequestBuilder.y(this.nextFrame, loadedRequestBuilder);
            }
        }
    }

    /**
     * Hands back targets after clearing and parks frames while hidden, returning without a new
     * load in both cases; otherwise installs a frame that has a bitmap, and a frame without one
     * changes nothing but still triggers the next load.
     */
    public final void onFrameReady(DelayTarget delayTarget) {
        isLoading = false;
        if (isCleared) {
            handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        if (!isVisible) {
            pendingFrame = delayTarget;
            return;
        }
        Bitmap bitmap = delayTarget.resource;
        if (bitmap != null) {
            Bitmap bitmap2 = firstFrame;
            if (bitmap2 != null) {
                bitmapPool.put(bitmap2);
                firstFrame = null;
            }
            DelayTarget delayTarget2 = currentFrame;
            currentFrame = delayTarget;
            ArrayList callbacks = this.callbacks;
            // Walks callbacks from last to first; each drawable's callback chain is followed
            // through nested drawables to its outermost holder, and a drawable with no holder is
            // stopped.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                GifDrawable gifDrawable = (GifDrawable) callbacks.get(i);
                Drawable.Callback callback = gifDrawable.getCallback();
                while (true) {
                    boolean isDrawable = callback instanceof Drawable;
                    if (!isDrawable) {
                        break;
                    }
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    ((GifDrawable) gifDrawable).stop();
                    ((GifDrawable) gifDrawable).invalidateSelf();
                } else {
                    ((GifDrawable) gifDrawable).invalidateSelf();
                    GifFrameLoader frameLoader = ((GifDrawable) gifDrawable).state.frameLoader;
                    DelayTarget delayTarget3 = frameLoader.currentFrame;
                    int frameIndex = delayTarget3 != null ? delayTarget3.index : -1;
                    int frameCount = ((GifReader) frameLoader.frameReader).header.frameCount;
                    // A loop is counted when the shown frame is the last one, e.g. index 4 of 5
                    // frames; the drawable stops once its count reaches a max loop count other
                    // than -1.
                    if (frameIndex == frameCount - 1) {
                        ((GifDrawable) gifDrawable).loopCount++;
                    }
                    int maxLoopCount = ((GifDrawable) gifDrawable).maxLoopCount;
                    if (maxLoopCount != -1 && ((GifDrawable) gifDrawable).loopCount >= maxLoopCount) {
                        ((GifDrawable) gifDrawable).stop();
                    }
                }
            }
            // The replaced frame goes back through the handler only after every callback has moved
            // to the new one.
            if (delayTarget2 != null) {
                handler.obtainMessage(2, delayTarget2).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Both arguments are required; the first frame also fixes width, height and byte size, taken
     * from the bitmap rather than the requested size, and the transformation is applied on top of
     * the current builder.
     */
    public final void setFrameTransformation(ResourceTransformation transformation, Bitmap bitmap) {
        if (transformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        if (bitmap == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.firstFrame = bitmap;
        RequestOptions requestOptions = (RequestOptions) new RequestOptions().transform(transformation, true);
        this.requestBuilder = requestBuilder.apply(requestOptions);
        this.bitmapSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

}
