/*
 * Serves as one object behind many callback interfaces, with the int kind fixed at construction
 * choosing the branch in supply(), get(), selectModule() and build(); the remaining methods ignore
 * it. supply() reads one flag value per kind, and get() returns a constant string or a new config
 * value. selectModule() applies one of three rules for choosing between local and remote module
 * versions, and build() creates one of three loaders. encode() writes a GIF's raw bytes to a file.
 * Two static helpers create a state controller and cache a database wrapper.
 */
package app.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.da_2;
import com.google.android.gms.internal.measurement.ea_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.ga_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z8_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.buffer.BufferFiles;
import app.callback.IndexedCallback;
import app.continuation.TaskContinuation;
import app.decoder.GifFrameDecoder;
import app.engine.HeldResource;
import app.engine.PooledItem;
import app.gif.GifImage;
import app.image.BitmapTarget;
import app.inject.ValueProvider;
import app.listeners.FailureListener;
import app.loader.CallbackLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.VariantLoader;
import app.loader.WrappingLoader;
import app.modules.ModuleSelection;
import app.modules.ModuleVersionPolicy;
import app.modules.ModuleVersions;
import app.pool.PoolFactory;
import app.pool.PoolResetter;
import app.results.ResultWrapper;
import app.state.StateController;
import app.state.StateOwner;
import app.tasks.PendingTask;
import app.transition.TransitionEffect;
import app.transport.ConfigValue;
import app.util2.ValueHolder;
import db.DatabaseWrapper;
import resource.EncodeOptions;
import resource.FileEncoder;

/**
 * Shared implementation of several callbacks; the behaviour of each method depends on
 * the kind chosen at construction.
 */
public class MultiTypeDelegate implements FlagValueSupplier, PoolFactory, BitmapTarget, LoaderFactory, FailureListener, FileEncoder, PoolResetter, TaskContinuation, ValueProvider, ModuleVersionPolicy {
    /**
     * Fixed for the object's life. Values 0 to 28 pick separate cases in supply(); any other
     * value, including negatives, takes the default branch in every switch.
     */
    public final int kind;

    /**
     * With kind 6, supply() returns a long, get() a ConfigValue and build() a WrappingLoader.
     */
    public MultiTypeDelegate() {
        kind = 6;
    }

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Construction fails with JSONException unless both keys hold values getInt can read as ints;
     * the resulting kind is 7.
     */
    public MultiTypeDelegate(JSONObject object) throws JSONException {
        kind = 7;
        object.getInt("maximumQuantity");
        object.getInt("remainingQuantity");
    }

    public static StateController createController(StateOwner owner) {
        return new StateController(owner);
    }

    // Reuses the wrapper kept in the holder while it still wraps the same database.
    public static DatabaseWrapper getWrapper(ValueHolder refHolder, SQLiteDatabase database) {
        // A null holder value, or a database that Checks.areEqual judges different, replaces the
        // cached wrapper. The new wrapper is stored back, so the next call with the same database
        // reuses it.
        DatabaseWrapper wrapper = (DatabaseWrapper) refHolder.value;
        if (wrapper == null || !Checks.areEqual(wrapper.database, database)) {
            wrapper = new DatabaseWrapper(database);
            refHolder.value = wrapper;
        }
        return wrapper;
    }

    // Reads the flag value selected by the kind.
    @Override
    public Object supply() {
        // Each case calls n.get() on one class before reading its value, then casts the result to
        // the boxed type it expects; a stored value of another type throws ClassCastException.
        // Kinds 8, 9, 11, 13, 14, 24 and 27 narrow a long to int, so, for example, 4294967297
        // becomes 1.
        switch (kind) {
            case 0:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.a.a()).longValue();
                }
            case 1:
                {
                    i8_2.n.get();
                    return ((Boolean) k8_2.a.a()).booleanValue();
                }
            case 2:
                {
                    v7_2.n.get();
                    return ((Boolean) x7_2.a.a()).booleanValue();
                }
            case 3:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.I.a()).longValue();
                }
            case 4:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.Y.a()).longValue();
                }
            case 5:
                {
                    v7_2.n.get();
                    return ((Boolean) x7_2.b.a()).booleanValue();
                }
            case 6:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.t.a()).longValue();
                }
            case 7:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.W.a()).longValue();
                }
            case 8:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.V.a()).longValue();
                }
            case 9:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.p.a()).longValue();
                }
            case 10:
                {
                    k7_2.n.get();
                    return ((Long) m7_2.y.a()).longValue();
                }
            case 11:
                {
                    l9_2.n.get();
                    return (int) ((Long) n9_2.d.a()).longValue();
                }
            case 12:
                {
                    l9_2.n.get();
                    return ((Double) n9_2.c.a()).doubleValue();
                }
            case 13:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.m.a()).longValue();
                }
            case 14:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.c.a()).longValue();
                }
            case 15:
                {
                    k7_2.n.get();
                    return (String) m7_2.F.a();
                }
            case 16:
                {
                    k7_2.n.get();
                    return (String) m7_2.B.a();
                }
            case 17:
                {
                    k7_2.n.get();
                    return (String) m7_2.v.a();
                }
            case 18:
                {
                    k7_2.n.get();
                    return (String) m7_2.Z.a();
                }
            case 19:
                {
                    n8_2.n.get();
                    return ((Boolean) p8_2.b.a()).booleanValue();
                }
            case 20:
                {
                    n8_2.n.get();
                    return ((Boolean) p8_2.a.a()).booleanValue();
                }
            case 21:
                {
                    da_2.n.get();
                    return ((Boolean) fa_2.a.a()).booleanValue();
                }
            case 22:
                {
                    ea_2.n.get();
                    return ((Boolean) ga_2.a.a()).booleanValue();
                }
            case 23:
                {
                    y9_2.n.get();
                    return ((Boolean) aa_2.c.a()).booleanValue();
                }
            case 24:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.O.a()).longValue();
                }
            case 25:
                {
                    y9_2.n.get();
                    return ((Boolean) aa_2.a.a()).booleanValue();
                }
            case 26:
                {
                    z8_2.n.get();
                    return ((Boolean) b9_2.a.a()).booleanValue();
                }
            case 27:
                {
                    k7_2.n.get();
                    return (int) ((Long) m7_2.R.a()).longValue();
                }
            case 28:
                {
                    r9_2.n.get();
                    return ((Boolean) t9_2.b.a()).booleanValue();
                }
            // Any kind outside 0 to 28 lands here and returns a boolean.
            default:
                {
                    r9_2.n.get();
                    return ((Boolean) t9_2.d.a()).booleanValue();
                }
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, TransitionEffect transition) {}

    @Override
    public Object create() {
        return new PooledItem();
    }

    @Override
    public void reset(Object o) {}

    @Override
    public void teardown() {}

    @Override
    public Object get() {
        // Only kind 22 returns the string. Every other kind gets a new ConfigValue(1) per call, so
        // two calls never return the same instance.
        switch (kind) {
            case 22:
                return "com.google.android.datatransport.events";
            default:
                return new ConfigValue(1);
        }
    }

    @Override
    public void onFailure(Throwable e) {}

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 1;
    }

    @Override
    public Object unwrap(PendingTask task) {
        // Throws ClassCastException unless the task is a ResultWrapper.
        return ((ResultWrapper) task).value;
    }

    @Override
    public ModuleSelection selectModule(Context context, String s, ModuleVersions versions) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            // Remote first: a non-zero remote version wins with choice 1, and the local version is
            // then never queried. Otherwise, a non-zero local version gives -1. When both are
            // zero, choice is not assigned here.
            case 26:
                {
                    ModuleSelection result = new ModuleSelection();
                    if ((result.remoteVersion = versions.getRemoteVersion(context, s, true)) != 0) {
                        result.choice = 1;
                    } else if ((result.localVersion = versions.getLocalVersion(context, s)) != 0) {
                        result.choice = -1;
                    }
                    return result;
                }
            // Both versions are always fetched. Both zero gives choice 0; otherwise the local
            // version wins ties. For example, local 3 and remote 3 give -1, local 0 and remote 2
            // give 1, and local 4 and remote 0 give -1.
            case 27:
                {
                    ModuleSelection result = new ModuleSelection();
                    result.localVersion = versions.getLocalVersion(context, s);
                    int remote = versions.getRemoteVersion(context, s, true);
                    result.remoteVersion = remote;
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.choice = i;
                            return result;
                        }
                    } else {
                        i = local;
                    }
                    if (i >= remote) {
                        i = -1;
                    } else {
                        i = 1;
                    }
                    result.choice = i;
                    return result;
                }
            // The remote lookup passes false when a local version exists and true otherwise. Both
            // zero gives 0, and here ties go to remote: local 3 and remote 3 give 1, local 5 and
            // remote 2 give -1, and local 0 and remote 7 give 1.
            default:
                {
                    ModuleSelection result = new ModuleSelection();
                    int remote;
                    if ((result.localVersion = versions.getLocalVersion(context, s)) != 0) {
                        remote = versions.getRemoteVersion(context, s, false);
                        result.remoteVersion = remote;
                    } else {
                        remote = versions.getRemoteVersion(context, s, true);
                        result.remoteVersion = remote;
                    }
                    int local = result.localVersion;
                    if (local == 0) {
                        if (remote == 0) {
                            result.choice = i;
                            return result;
                        }
                    } else {
                        i = local;
                    }
                    if (remote >= i) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                    result.choice = i;
                    return result;
                }
        }
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 11 gives a CallbackLoader whose IndexedCallback refers back to this object, and
        // kind 12 gives a VariantLoader. Every other kind wraps the registry's Uri-to-InputStream
        // loader.
        switch (kind) {
            case 11:
                return new CallbackLoader(0, new IndexedCallback(19, this));
            case 12:
                return new VariantLoader(0);
            default:
                return new WrappingLoader(registry.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public boolean encode(Object o, File file, EncodeOptions options) {
        // The object must be a HeldResource holding a GifImage whose frame loader's decoder is a
        // GifFrameDecoder. Any other type throws ClassCastException, since only IOException is
        // turned into false.
        GifImage gif = (GifImage) ((HeldResource) o).get();
        boolean written;
        try {
            // asReadOnlyBuffer() gives a view with its own position and limit, so writing it out
            // leaves the decoder's buffer position unchanged and cannot alter its bytes.
            BufferFiles.toFile(((GifFrameDecoder) gif.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when the tag is loggable at
            // warning level; false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            written = false;
        }
        return written;
    }
}
