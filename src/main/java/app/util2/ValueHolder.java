/*
 * Wraps a single payload object together with an integer kind code and exposes it through many
 * interfaces at once: menu callbacks, resource-loader factories, byte readers, a provider, a
 * signal listener, and two families of field writers. Each constructor picks the kind and builds
 * or stores the payload. Each instance method casts the payload to the one type it needs, so a
 * holder answers only the methods that match how it was built. The kind code itself drives
 * getSerializedSize, getDataClass and toString. Static helpers cover consent strings, image data
 * URLs and cache file names, and writeStreamToCache combines the file-name helper with
 * getCacheDir.
 */
package app.util2;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.health.platform.client.proto.CodedOutputStream$OutOfSpaceException;
import androidx.health.platform.client.proto.h2_2;
import androidx.health.platform.client.proto.n_2;
import androidx.health.platform.client.proto.x0_2;

import app.text.LoadJob;
import app.text.LoadJobListener;
import app.text.ResourceReleaseListener;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s6_2;

import app.cache.ByteLruCache;

import app.common.TaggedPair;

import app.loader.AssetFetcherFactory;
import app.loader.AssetResourceLoader;
import app.loader.ByteConverter;
import app.loader.LoaderRegistry;
import app.loader.ResourceLoader;
import app.loader.ResourceLoaderFactory;

import app.resource.wrap.ByteReader;

import app.analytics.ConsentOrigin;
import app.analytics.Guards;
import app.analytics.ConsentType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.menu.MenuCallback;
import app.menu.MenuModel;

import app.widget.MenuItemClickListener;
import app.widget.MultiValueHolder;

import app.view.ClipContentBuilder;
import app.view.ClipContentBuilderApi31;
import app.view.InsetsControllerLegacy;
import app.view.InsetsControllerApi30;

import app.source.DataSource;

import app.errors.ExceptionUtils;

import app.format.DateFormatter;

import app.builder.ConfigBuilder;
import app.context.ContextHolder;
import app.dispatch.SignalDispatcher;
import app.executor.TaskExecutor;
import app.factory.InstanceFactory;
import app.gif.HeaderParser;
import app.inject.InstanceProvider;
import app.pool.ObjectPool;
import app.provider.ValueProvider;
import app.scheduling.ScheduleConfig;
import app.scheduling.ScheduleConfigs;
import app.scheduling.ScheduleFlag;
import app.signal.SignalListener;
import app.time.TimeSource;
import app.transport.Priority;

/**
 * Both fields are final and set once by a constructor, though the payload itself may be mutable,
 * as the maps and queues are.
 */
public class ValueHolder
        implements MenuCallback,
        MenuItemClickListener,
        InstanceFactory,
        ResourceLoaderFactory,
        AssetFetcherFactory,
        ByteConverter,
        ByteReader,
        InstanceProvider,
        SignalListener {
    /**
     * Kind code chosen by the constructor, for example 29 for consent maps and 9 for insets
     * controllers. Only getSerializedSize, getDataClass and toString read it.
     */
    public final int kind;
    /**
     * Payload whose runtime type depends on the constructor. Methods cast it without checking the
     * kind, so calling a method on a holder built for another purpose fails with
     * ClassCastException.
     */
    public final Object value;

    /**
     * Wraps an r5_2 output as kind 27 and points its c field back at this holder. Schemas given
     * output.c in writeMessageField and writeMessageFieldWithType therefore write nested fields
     * through this same holder. A null output throws NullPointerException with message "output".
     */
    public ValueHolder(r5_2 output) {
        this.kind = 27;
        r5_2 __output;
        Charset charset = b6_2.a;
        if (output != null) {
            this.value = output;
            __output = output;
            __output.c = (ValueHolder) this;
        } else {
            throw new NullPointerException("output");
        }
    }
    /**
     * General form for payloads supplied ready-made; the kind is not checked against the value's
     * type.
     */
    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueHolder(SignInHubActivity activity) {
        this.kind = 25;
        this.value = activity;
    }

    /**
     * Stores the group's overlay rather than the group itself; a null viewGroup throws
     * NullPointerException here.
     */
    public ValueHolder(ViewGroup viewGroup) {
        this.kind = 14;
        this.value = viewGroup.getOverlay();
    }

    /**
     * Copies the given map into a fresh EnumMap. Later changes to the argument do not reach this
     * holder, and setConsent calls do not reach the argument.
     */
    public ValueHolder(EnumMap<ConsentType, ConsentOrigin> availableConsents) {
        this.kind = 29;
        this.value = new EnumMap<ConsentType, ConsentOrigin>(ConsentType.class);
        ((EnumMap<ConsentType, ConsentOrigin>) this.value).putAll(availableConsents);
    }

    public ValueHolder(View view) {
        // Both branches use kind 9; only the payload differs by platform level. On 30 and above,
        // the wrapper's view field is also assigned after construction.
        if (Build.VERSION.SDK_INT >= 30) {
            this.kind = 9;
            InsetsControllerApi30 insets = new InsetsControllerApi30(view);
            insets.view = view;
            this.value = insets;
        } else {
            this.kind = 9;
            this.value = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Same back-link as the r5_2 constructor, but for n_2 output with kind 13. writeNestedMessage
     * and writeGroupField hand output.c, which is this holder, to the schema.
     */
    public ValueHolder(n_2 output) {
        this.kind = 13;
        n_2 __output;
        Charset charset = x0_2.a;

        if (output != null) {
            this.value = output;
            __output = output;
            ((n_2) __output).c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public ValueHolder() {
        this.kind = 5;
        // Access-ordered map (third argument true): each get or put moves the key to the end of
        // iteration order, so iteration starts at the least recently used entry.
        this.value = new LinkedHashMap<>(0, 0.75F, true);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kind 29 gets an empty consent map and kind 23 an empty deque after forcing DataSource
        // initialization. Every other kind gets an empty ArrayDeque, which recycleEntry uses as
        // its pool.
        if (kind != 23) {
            if (kind != 29) {
                this.value = new ArrayDeque<>();
            } else {
                this.value = new EnumMap<ConsentType, ConsentOrigin>(ConsentType.class);
            }
        } else {
            // Reads a static field so that DataSource is initialized first.
            char[] chars = DataSource.chars;
            this.value = new ArrayDeque(0);
        }
    }

    /**
     * Builds the API 30 wrapper with a null view and sets its controller directly, for callers
     * that already hold a WindowInsetsController.
     */
    public ValueHolder(WindowInsetsController insetsController) {
        this.kind = 9;
        InsetsControllerApi30 insets = new InsetsControllerApi30(null);
        insets.insetsController = insetsController;
        this.value = insets;
    }

    /**
     * Chooses the clip content builder by platform level, 31 and above versus below; flags are
     * passed through unchanged.
     */
    public ValueHolder(ClipData clip, int flags) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 31) {
            this.value = new ClipContentBuilderApi31(clip, flags);
        } else {
            this.value = new ClipContentBuilder(clip, flags);
        }
    }

    /**
     * The argument is ignored; the cache receives this holder instead.
     */
    public ValueHolder(Object value) {
        this.kind = 21;
        this.value = new ByteLruCache(this);
    }

    public ValueHolder(DateFormatter dateFormatter) {
        this.kind = 6;
        this.value = dateFormatter;
    }

    /**
     * Parses the consent format written by toString for kind 29: a leading '1', then one character
     * per ConsentType in declaration order. A string that is too short or does not start with '1'
     * yields an empty consent holder rather than an error. A null string throws
     * NullPointerException.
     */
    public static ValueHolder parseConsentString(String consentString) {
        EnumMap<ConsentType, ConsentOrigin> consents = new EnumMap<ConsentType, ConsentOrigin>(ConsentType.class);

        // The length test runs first, so charAt(0) is never read on an empty string. With, say,
        // three consent types, at least four characters are needed, and any characters past the
        // fourth are ignored.
        if (consentString.length() < ConsentType.values().length + 1 || consentString.charAt(0) != '1') {
            return new ValueHolder(29);
        }

        int position = 1;
        for (ConsentType consentType : ConsentType.values()) {
            char consentChar = consentString.charAt(position);
            // A character that matches no ConsentOrigin code leaves the entry UNSET rather than
            // failing.
            ConsentOrigin consent = ConsentOrigin.UNSET;
            for (ConsentOrigin value : ConsentOrigin.values()) {
                if (value.code == consentChar) {
                    consent = value;
                    break;
                }
            }
            consents.put(consentType, consent);
            position++;
        }

        return new ValueHolder(consents);
    }

    /**
     * Accepts only strings shaped like data:image/<type>;base64,<payload> and returns the decoded
     * bytes in memory. Each malformed shape throws IllegalArgumentException with its own message.
     * For "data:image/png;base64,AAAA", the part before the first comma is
     * "data:image/png;base64", which passes, and "AAAA" is handed to Base64.decode.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metadata = dataUrl.substring(0, commaIndex);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        byte[] decodedBytes = Base64.decode(
                dataUrl.substring(commaIndex + 1),
                Base64.DEFAULT
        );

        return new ByteArrayInputStream(decodedBytes);
    }

    /**
     * Builds a cache file name from a fixed prefix, the base with every run of non-word characters
     * removed, an optional temporary marker, and the extension. Base "my-anim 1" with JSON and
     * isTemporary true becomes "lottie_cache_myanim1.temp.json"; with isTemporary false it ends
     * "myanim1.json". Bases such as "a-b" and "ab" collapse to the same name.
     */
    public static String buildCacheFileName(String base, FileExtension extension, boolean isTemporary) {
        String baseName = base.replaceAll("\\W+", "");
        StringBuilder fileName = new StringBuilder()
                .append("lottie_cache_")
                .append(baseName);

        if (isTemporary) {
            fileName.append(".temp").append(extension.toString());
        } else {
            fileName.append(extension.toString());
        }

        return fileName.toString();
    }

    public final void writeUInt64(int i, long j10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).x0(i, j10);
    }

    /**
     * Casts value to b_2. The field number goes to v0 with 2 and the result of builder.a(schema)
     * goes to w0; only then does the schema write the builder through output.c, which is this
     * holder.
     */
    public final void writeNestedMessage(int fieldNumber, h2_2 schema, Object value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        androidx.health.platform.client.proto.b_2 builder = (androidx.health.platform.client.proto.b_2) value;
        output.v0(fieldNumber, 2);
        output.w0(builder.a(schema));
        schema.i(builder, output.c);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.k_2(assetManager, assetPath, 0);
    }

    public final void writeFixed32(int i, int i10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).p0(i, i10);
    }

    public final void writeFixed64(int i, long j10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).r0(i, j10);
    }

    /**
     * Zigzag-maps the signed value before writing: (i10 >> 31) ^ (i10 << 1), since shifts bind
     * tighter than ^. So 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, which keeps
     * small negative numbers small.
     */
    public final void writeSInt32(int i, int i10) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) value;
        output.v0(i, 0);
        output.w0(i10 >> 31 ^ i10 << 1);
    }

    /**
     * 64-bit zigzag with the same mapping as writeSInt32 but shifting by 63; for example, -3
     * becomes 5.
     */
    public final void writeSInt64(int i, long j10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).x0(i, j10 >> 63 ^ j10 << 1);
    }

    /**
     * Copies the whole stream into a temporary-named file in getCacheDir and returns that file,
     * overwriting any existing file of the same name. Both the file stream and the input stream
     * are closed even when reading or writing throws. The exception then propagates, and whatever
     * was already written stays in the file.
     */
    public final File writeStreamToCache(String filenamePrefix, InputStream stream, FileExtension extension) throws IOException {
        String fileName = buildCacheFileName(filenamePrefix, extension, true);
        File cacheFile = new File(getCacheDir(), fileName);

        try {
            FileOutputStream fos = new FileOutputStream(cacheFile);
            try {
                // Copies in 1024-byte chunks, writing only bytesRead bytes so the short last chunk
                // adds no stale data.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = stream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            stream.close();
        }

        return cacheFile;
    }

    public final void writeInt32(int i, int i10) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) value;
        output.v0(i, 0);
        output.w0(i10);
    }

    public final void writeInt64(int i, long j10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).x0(i, j10);
    }

    /**
     * Kind 27 reports 1. Any other kind casts value to o5_2 and returns its q(), so only those two
     * payload shapes work here.
     */
    public final int getSerializedSize() {
        switch (kind) {
            case 27:
                return 1;
            default:
                return ((o5_2) this.value).q();
        }
    }

    /**
     * doubleToRawLongBits keeps the exact bit pattern, NaN payloads included, so 1.0 is passed as
     * 0x3FF0000000000000. The getClass call throws NullPointerException early when the payload is
     * null.
     */
    public final void writeDouble(int fieldNumber, double value) {
        r5_2 output = (r5_2) this.value;
        output.getClass();
        output.e(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeFloat(int fieldNumber, float value) {
        r5_2 output = (r5_2) this.value;
        output.getClass();
        output.d(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeIntField(int fieldNumber, int value) {
        ((r5_2) this.value).p(fieldNumber, value);
    }

    public final void writeLongField(int fieldNumber, long value) {
        ((r5_2) this.value).e(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, o5_2 value) {
        r5_2 output = (r5_2) this.value;
        output.v(fieldNumber, 2);
        output.g(value);
    }

    /**
     * Brackets the schema's output with v calls using 3 and 4 for the same field number. The
     * schema writes through output.c, which the constructor set to this holder, so nested fields
     * re-enter these write methods.
     */
    public final void writeMessageField(int fieldNumber, b7_2 schema, Object value) {
        r5_2 output = (r5_2) this.value;
        s6_2 messageLite = (s6_2) value;
        output.v(fieldNumber, 3);
        schema.f(messageLite, output.c);
        output.v(fieldNumber, 4);
    }

    /**
     * Booleans are passed as the single byte 1 or 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        r5_2 output = (r5_2) this.value;
        output.v(fieldNumber, 0);
        output.b(value ? (byte) 1 : (byte) 0);
    }

    /**
     * Maps a numeric code to a ConsentOrigin and stores it. Both -20 and 0 map to API, and any
     * code not listed, such as 10 or 15, records UNSET rather than throwing.
     */
    public final void setConsentFromCode(ConsentType type, int code) {
        ConsentOrigin consentValue;
        switch (code) {
            case -30:
                consentValue = ConsentOrigin.TCF;
                break;
            case -20:
                consentValue = ConsentOrigin.API;
                break;
            case -10:
                consentValue = ConsentOrigin.MANIFEST;
                break;
            case 0:
                consentValue = ConsentOrigin.API;
                break;
            case 30:
                consentValue = ConsentOrigin.INITIALIZATION;
                break;
            default:
                consentValue = ConsentOrigin.UNSET;
                break;
        }
        ((EnumMap<ConsentType, ConsentOrigin>) value).put(type, consentValue);
    }

    /**
     * Stores the origin as given, null included; toString later renders a null entry as UNSET.
     */
    public final void setConsent(ConsentType type, ConsentOrigin consentValue) {
        ((EnumMap) value).put(type, consentValue);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        ((r5_2) this.value).d(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        ((r5_2) this.value).q(fieldNumber, value);
    }

    /**
     * The value must be both an s6_2 and a g5_2, or a cast throws ClassCastException. The result
     * of a(schema) is handed to u before the schema writes through output.c.
     */
    public final void writeMessageFieldWithType(int fieldNumber, b7_2 schema, Object value) {
        r5_2 output = (r5_2) this.value;
        s6_2 messageLite = (s6_2) value;
        output.v(fieldNumber, 2);
        output.u(((g5_2) messageLite).a(schema));
        schema.f(messageLite, output.c);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((r5_2) this.value).p(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        ((r5_2) this.value).e(fieldNumber, value);
    }

    /**
     * Kind 19 reports ByteBuffer, matching wrapBuffer; every other kind reports InputStream.
     */
    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 19:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        ((r5_2) this.value).d(fieldNumber, value);
    }

    /**
     * Skips up to target bytes and returns how many were actually skipped; a negative target
     * returns 0. When skip makes no progress, a single read tells end of stream from a stall: -1
     * stops the loop, and any byte counts as one skipped. Example: target 10 on a stream with 4
     * bytes left gets 4 from skip, then 0, then -1 from read, so the result is 4.
     */
    @Override
    public final long skipBytes(long target) throws IOException {
        if (target < 0) {
            return 0;
        }
        long remaining = target;
        while (remaining > 0) {
            long skipped = ((InputStream) this.value).skip(remaining);
            if (skipped <= 0) {
                if (((InputStream) this.value).read() == -1) {
                    // EOF
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        return target - remaining;
    }

    /**
     * Zigzag-encodes before passing to q, so -1 becomes 1.
     */
    public final void writeSInt64Field(int fieldNumber, long value) {
        ((r5_2) this.value).q(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Builds a new LoadJob on every call from the seven MultiValueHolder fields, taken in order
     * first through seventh: four executors, a job listener, a release listener and an object
     * pool. A field of the wrong type throws ClassCastException.
     */
    @Override
    public final Object getConfig() {
        LoadJob config = new LoadJob(
            (TaskExecutor) ((MultiValueHolder) this.value).first,
            (TaskExecutor) ((MultiValueHolder) this.value).second,
            (TaskExecutor) ((MultiValueHolder) this.value).third,
            (TaskExecutor) ((MultiValueHolder) this.value).fourth,
            (LoadJobListener) ((MultiValueHolder) this.value).fifth,
            (ResourceReleaseListener) ((MultiValueHolder) this.value).sixth,
            (ObjectPool) ((MultiValueHolder) this.value).seventh
        );
        return config;
    }

    /**
     * Zigzag form, so -2 becomes 3 before y is called.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((r5_2) this.value).y(fieldNumber, value >> 31 ^ value << 1);
    }

    @Override
    public final void onSignal(int code) {
        ((SignalDispatcher) this.value).onSignal(code);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((r5_2) this.value).q(fieldNumber, value);
    }

    @Override
    public final void onSignalEnd() {
        ((SignalDispatcher) this.value).onSignalEnd();
    }

    /**
     * Passes the value to y without the zigzag mapping that writeSInt32Field applies.
     */
    public final void writeSInt32Small(int fieldNumber, int value) {
        ((r5_2) this.value).y(fieldNumber, value);
    }

    @Override
    public final int readShort() throws IOException {
        // Big-endian: Java evaluates the left readByte first, so bytes 0x12 then 0x34 give 0x1234.
        // End of stream on either byte throws the end-of-file exception.
        return readByte() << 8 | readByte();
    }

    /**
     * Reads until byteCount bytes fill out from index 0 or the stream ends, and returns the count
     * read. A partial read, such as 5 of 8 bytes, returns 5 without error. The end-of-file
     * exception is thrown only when the stream ends before any byte arrives, and a byteCount of 0
     * returns 0 without reading.
     */
    @Override
    public final int readFully(int byteCount, byte[] out) throws IOException {
        int totalBytesRead = 0;
        int bytesRead = 0;
        while (totalBytesRead < byteCount && (bytesRead = ((InputStream) this.value).read(out, totalBytesRead, byteCount - totalBytesRead)) != -1) {
            totalBytesRead += bytesRead;
        }

        if (totalBytesRead == 0 && bytesRead == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }

        return totalBytesRead;
    }

    /**
     * Assembles schedule configs for three priorities, using the clock from the ValueProvider
     * payload. DEFAULT gets delta 30000, HIGHEST gets delta 1000, and VERY_LOW gets delta 86400000
     * plus the DEVICE_IDLE flag; each has maxDelay 86400000. A null clock throws
     * NullPointerException. Priority constants beyond these three cause IllegalStateException.
     */
    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) ((ValueProvider) value).get();
        // The casts below require the pair's second slot to be a Map keyed by Priority; its first
        // slot later receives the clock.
        TaggedPair transportRuntimeModule = new TaggedPair(21, null);
        Priority highestPriority = Priority.DEFAULT;
        ConfigBuilder builder = new ConfigBuilder(20);
        Set flags = Collections.emptySet();
        Objects.requireNonNull(flags, "Null flags");
        builder.flags = flags;
        builder.delta = 30000L;
        builder.maxDelay = 86400000L;
        ScheduleConfig config = builder.build();
        ((Map) transportRuntimeModule.second).put(highestPriority, config);
        Priority lowestPriority = Priority.HIGHEST;
        ConfigBuilder builder2 = new ConfigBuilder(20);
        Set flags2 = Collections.emptySet();
        Objects.requireNonNull(flags2, "Null flags");
        builder2.flags = flags2;
        builder2.delta = 1000L;
        builder2.maxDelay = 86400000L;
        ScheduleConfig config2 = builder2.build();
        ((Map) transportRuntimeModule.second).put(lowestPriority, config2);
        Priority veryLowPriority = Priority.VERY_LOW;
        ConfigBuilder builder3 = new ConfigBuilder(20);
        Set flags3 = Collections.emptySet();
        Objects.requireNonNull(flags3, "Null flags");
        builder3.flags = flags3;
        builder3.delta = 86400000L;
        builder3.maxDelay = 86400000L;
        // Replaces the empty flag set assigned above, so only this config carries DEVICE_IDLE.
        ScheduleFlag[] modifiers = new ScheduleFlag[]{ScheduleFlag.DEVICE_IDLE};
        Set modifierFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(modifiers)));
        Objects.requireNonNull(modifierFlags, "Null flags");
        builder3.flags = modifierFlags;
        ScheduleConfig config3 = builder3.build();
        ((Map) transportRuntimeModule.second).put(veryLowPriority, config3);
        transportRuntimeModule.first = clock;
        if (clock != null) {
            // Compares the configured count with the number of Priority constants, so adding a
            // Priority value without configuring it here makes every call fail.
            if (((Map) transportRuntimeModule.second).keySet().size() < Priority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            }
            Map<Priority, ScheduleConfig> backends = (Map) transportRuntimeModule.second;
            // Hands the filled map to ScheduleConfigs and gives the pair a fresh empty map, so the
            // pair no longer references the map passed on.
            transportRuntimeModule.second = new HashMap();
            TimeSource clockInstance = (TimeSource) transportRuntimeModule.first;
            return new ScheduleConfigs(clockInstance, backends);
        } else {
            throw new NullPointerException("missing required property: clock");
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later writes to the array show
     * through the buffer.
     */
    @Override
    public final Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    /**
     * Returns the next byte as an unsigned value from 0 to 255, throwing the end-of-file exception
     * instead of returning -1.
     */
    @Override
    public final short readByte() throws IOException {
        int readByte = ((InputStream) this.value).read();
        if (readByte == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) readByte;
    }

    /**
     * Returns a subdirectory of the context's cache directory. A plain file occupying that path is
     * deleted first, then the directory is created if absent.
     */
    public final File getCacheDir() {
        Context context = ((ContextHolder) value).context;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Uses put, so an existing mapping is replaced and the previous value, or null, is returned.
     * In the access-ordered map the key also moves to the most recent end. Both arguments pass
     * through Guards.requireNonNull before the map is touched.
     */
    public final Object putIfAbsentEntry(Object key, Object value) {
        Guards.requireNonNull("key", key);
        Guards.requireNonNull("value", value);
        return ((LinkedHashMap<Object, Object>) (Map<Object, Object>) this.value).put(key, value);
    }

    /**
     * Always returns false. When the ActionMenuView's M is set, it must be a ValueHolder whose
     * payload is a Toolbar. If that toolbar's menuProviders list has any entry, the call ends in
     * ExceptionUtils.castFailed instead of returning.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel subMenu, MenuItem item) {
        MenuItemClickListener presentercallback = ((ActionMenuView) value).M;
        if (presentercallback != null) {
            ValueHolder callback2 = (ValueHolder) presentercallback;
            Iterator it = ((CopyOnWriteArrayList) ((Toolbar) callback2.value).S.menuProviders).iterator();
            if (it.hasNext()) {
                // Never returns normally.
                ExceptionUtils.castFailed(it.next());
                throw null;
            }
            Toolbar toolbar = (Toolbar) callback2.value;
            toolbar.getClass();
        }
        return false;
    }

    /**
     * Forwards to the view's H callback when one is set; with none set, the event is dropped.
     */
    @Override
    public final void onMenuModeChanged(MenuModel subMenu) {
        MenuCallback callback = ((ActionMenuView) value).H;
        if (callback != null) {
            callback.onMenuModeChanged(subMenu);
        }
    }

    /**
     * Synchronized on this holder because the deque payload is not thread-safe. Clearing rawData
     * and header first means a pooled parser holds no reference to earlier data until it is
     * reused.
     */
    public final synchronized void recycleEntry(HeaderParser entry) {
        entry.rawData = null;
        entry.header = null;
        ((Queue) value).offer(entry);
    }

    public final void writeBoolField(int fieldNumber, boolean value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.v0(fieldNumber, 0);
        output.m0(value ? (byte) 1 : (byte) 0);
    }

    public final void writeByteString(int fieldNumber, androidx.health.platform.client.proto.k_2 value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.v0(fieldNumber, 2);
        output.o0(value);
    }

    /**
     * Raw bit pattern is preserved as in writeDouble, and getClass again throws early on a null
     * payload.
     */
    public final void writeDoubleField(int fieldNumber, double value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.getClass();
        output.r0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEnum(int fieldNumber, int value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.v0(fieldNumber, 0);
        output.t0(value);
    }

    public final void writeInt32Value(int i, int i10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).p0(i, i10);
    }

    /**
     * For kind 29, renders the consent map in the format parseConsentString reads: '1', then one
     * code per ConsentType in declaration order, with a missing entry written as UNSET's code.
     * Other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 29:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentOrigin consent = (ConsentOrigin) ((EnumMap) this.value).get(type);
                    if (consent == null) {
                        consent = ConsentOrigin.UNSET;
                    }
                    sb.append(consent.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void writeFixed64Value(int i, long j10) throws CodedOutputStream$OutOfSpaceException {
        ((n_2) value).r0(i, j10);
    }

    /**
     * Builds an AssetResourceLoader over the AssetManager payload and passes this holder in as
     * well.
     */
    @Override
    public final ResourceLoader createFetcher(LoaderRegistry factory) {
        return new AssetResourceLoader((AssetManager) this.value, this);
    }

    public final void writeFloatField(int fieldNumber, float value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.getClass();
        output.p0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Mirrors writeMessageField for the n_2 output: v0 calls with 3 and 4 for the same field
     * number surround the schema writing the builder through output.c.
     */
    public final void writeGroupField(int fieldNumber, h2_2 schema, Object value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        androidx.health.platform.client.proto.b_2 builder = (androidx.health.platform.client.proto.b_2) value;
        output.v0(fieldNumber, 3);
        schema.i(builder, output.c);
        output.v0(fieldNumber, 4);
    }

    public final void writeEnumField(int fieldNumber, int value) throws CodedOutputStream$OutOfSpaceException {
        n_2 output = (n_2) this.value;
        output.v0(fieldNumber, 0);
        output.t0(value);
    }
}
