/*
 * One Parcelable.Creator serves many parcelable types, and its int field a chooses which type
 * createFromParcel and newArray build. createFromParcel switches on a. For each type it either
 * calls that type's Parcel constructor or reads fields one by one in a fixed order, and that order
 * must match the order in which the type was written. Types 18 to 22 go to a(Parcel) and b(int).
 * These two methods share one storage-tag scheme for protobuf-backed values. newArray follows the
 * same numbering, so an array request for a given a gets the class that the same switch position
 * names.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.d2_2;
import androidx.health.platform.client.proto.f2_2;
import androidx.health.platform.client.proto.g2_2;
import androidx.health.platform.client.proto.h0_2;
import androidx.health.platform.client.proto.x1_2;
import androidx.versionedparcelable.ParcelImpl;

import activityresult.FragmentBloodPressureHistoryBinding;
import activityresult.ParcelableResult;

import widget.WidgetSavedState;

import fragmentstate.EntryState;
import fragmentstate.ItemState;
import fragmentstate.KeyedEntry;
import fragmentstate.ManagerState;

import app.analytics.Guards;

import app.util.AppHelpers;

import java.util.ArrayList;

import ui.ToggleSavedState;

import savedstate.PositionSavedState;

import grid.AnchorState;
import grid.GridSavedState;
import grid.SpanItem;

import service.ProtoReader;
import service.ServiceError;

import protoparcel.ProtoParcelable;
import protoparcel.StorageReader;

import app.insights.InsightsFactory;

import records.ParcelRecord;

import requests.ProtoRequest;
import requests.RequestContext;

import responses.ProtoResponse;

import scale.ScaleState;

import text.Strings;

public final class a_2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int a;

    /**
     * The type number is fixed for the life of the creator. In both switches, values 0 to 27 are
     * matched explicitly, and any other value falls through to the ScaleState branch.
     */
    public a_2(int type) {
        this.a = type;
    }

    // Storage 0 carries the proto bytes inline; storage 1 is read through StorageReader.
    public final ProtoParcelable a(Parcel in) {
        StorageReader reader = StorageReader.INSTANCE;
        ProtoParcelable result = null;
        // Every branch first reads an int storage tag. It then either parses the inline byte array
        // or hands the parcel to StorageReader with a ProtoReader whose index (0 to 4) follows the
        // branch order. Any other tag throws IllegalArgumentException with the tag in its message.
        // Under tag 0, a null byte array leaves result null, so the method returns null instead of
        // throwing.
        switch (a) {
            case 18: {
                Guards.checkParameterNotNull("source", in);
                int storage = in.readInt();
                if (storage == 0) {
                    byte[] proto = in.createByteArray();
                    if (proto != null) {
                        h0_2 pb = h0_2.v(proto);
                        int code = pb.r();
                        // The message is taken only when the proto's presence check t() is true;
                        // otherwise null is passed to findErrorCode together with the code.
                        String message = pb.t() ? pb.s() : null;
                        result = AppHelpers.findErrorCode(message, code);
                    }
                } else if (storage == 1) {
                    result = (ProtoParcelable) reader.read(in, new ProtoReader(0));
                } else {
                    throw new IllegalArgumentException(Strings.concat("Unknown storage: ", storage));
                }
                return result;
            }
            case 19: {
                Guards.checkParameterNotNull("source", in);
                int storage = in.readInt();
                if (storage == 0) {
                    byte[] proto = in.createByteArray();
                    if (proto != null) {
                        x1_2 pb = x1_2.s(proto);
                        result = new Permission(pb);
                    }
                } else if (storage == 1) {
                    result = (ProtoParcelable) reader.read(in, new ProtoReader(1));
                } else {
                    throw new IllegalArgumentException(Strings.concat("Unknown storage: ", storage));
                }
                return result;
            }
            case 20: {
                Guards.checkParameterNotNull("source", in);
                int storage = in.readInt();
                if (storage == 0) {
                    byte[] proto = in.createByteArray();
                    if (proto != null) {
                        d2_2 pb = d2_2.w(proto);
                        result = new ProtoRequest(pb);
                    }
                } else if (storage == 1) {
                    result = (ProtoParcelable) reader.read(in, new ProtoReader(2));
                } else {
                    throw new IllegalArgumentException(Strings.concat("Unknown storage: ", storage));
                }
                return result;
            }
            case 21: {
                Guards.checkParameterNotNull("source", in);
                int storage = in.readInt();
                if (storage == 0) {
                    byte[] proto = in.createByteArray();
                    if (proto != null) {
                        f2_2 pb = f2_2.y(proto);
                        String callingPackage = pb.t();
                        // callingPackage goes through checkValueNotNull before construction, while
                        // serviceName and the complete flag are passed through without a check.
                        Guards.checkValueNotNull("callingPackage", callingPackage);
                        int callingProviderProcessUid = pb.w();
                        String serviceName = pb.v();
                        boolean complete = pb.u();
                        // The constructor takes the uid first, even though it is read from the
                        // proto after the package name.
                        result = new RequestContext(callingProviderProcessUid, callingPackage, serviceName, complete);
                    }
                } else if (storage == 1) {
                    result = (ProtoParcelable) reader.read(in, new ProtoReader(3));
                } else {
                    throw new IllegalArgumentException(Strings.concat("Unknown storage: ", storage));
                }
                return result;
            }
            // Type 22, and any other value that reaches this method, is parsed as a g2_2 response
            // proto and uses ProtoReader index 4 for storage tag 1.
            default: {
                Guards.checkParameterNotNull("source", in);
                int storage = in.readInt();
                if (storage == 0) {
                    byte[] proto = in.createByteArray();
                    if (proto != null) {
                        g2_2 pb = g2_2.r(proto);
                        result = new ProtoResponse(pb);
                    }
                } else if (storage == 1) {
                    result = (ProtoParcelable) reader.read(in, new ProtoReader(4));
                } else {
                    throw new IllegalArgumentException(Strings.concat("Unknown storage: ", storage));
                }
                return result;
            }
        }
    }

    /**
     * Allocates arrays for types 18 to 22. The element classes are, in that order, ServiceError,
     * Permission, ProtoRequest, RequestContext and ProtoResponse; the default also covers any
     * other value with ProtoResponse.
     */
    public final ProtoParcelable[] b(int size) {
        switch (a) {
            case 18:
                return new ServiceError[size];
            case 19:
                return new Permission[size];
            case 20:
                return new ProtoRequest[size];
            case 21:
                return new RequestContext[size];
            default:
                return new ProtoResponse[size];
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Field-by-field branches below depend on read order. Reading one value in a different
        // position shifts every later read and corrupts the object, so each sequence must match
        // its writer exactly.
        int type = this.a;
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Type 1 unparcels a platform MediaDescription and copies it into a
                // MediaDescriptionCompat. It uses b_2's slots a to h as id, title, subtitle,
                // description, icon bitmap, icon URI, media URI and extras.
                Object mediaDescriptionObj = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescriptionObj == null) {
                    return null;
                } else {
                    b_2 builder = new b_2();
                    builder.a = ((MediaDescription) mediaDescriptionObj).getMediaId();
                    builder.b = ((MediaDescription) mediaDescriptionObj).getTitle();
                    builder.c = ((MediaDescription) mediaDescriptionObj).getSubtitle();
                    builder.d = ((MediaDescription) mediaDescriptionObj).getDescription();
                    builder.e = ((MediaDescription) mediaDescriptionObj).getIconBitmap();
                    builder.f = ((MediaDescription) mediaDescriptionObj).getIconUri();
                    Bundle extras = ((MediaDescription) mediaDescriptionObj).getExtras();
                    Uri mediaUri;
                    if (extras != null) {
                        // The class loader is set before getParcelable so that the Uri stored
                        // inside the extras bundle can be unmarshalled.
                        extras.setClassLoader(InsightsFactory.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // A media URI found in extras means the bundle may have been only a carrier.
                    // If the bundle holds exactly the URI key and NULL_BUNDLE_FLAG (size 2),
                    // extras becomes null. Otherwise both helper keys are removed and the rest is
                    // kept. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives null extras, while
                    // {MEDIA_URI, NULL_BUNDLE_FLAG, "k"} keeps {"k"}.
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    builder.h = extras;
                    // A URI carried in extras takes priority; getMediaUri() is used only when the
                    // extras held none.
                    if (mediaUri != null) {
                        builder.g = mediaUri;
                    } else {
                        builder.g = ((MediaDescription) mediaDescriptionObj).getMediaUri();
                    }
                    MediaDescriptionCompat descObj = new MediaDescriptionCompat((String) builder.a, (CharSequence) builder.b, (CharSequence) builder.c, (CharSequence) builder.d, (Bitmap) builder.e, (Uri) builder.f, (Bundle) builder.h, (Uri) builder.g);
                    // The source MediaDescription object is kept on the compat object in its field
                    // u.
                    descObj.u = mediaDescriptionObj;
                    return descObj;
                }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The rating style int is read before the float value, matching the constructor's
                // argument order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(parcel);
            case 5:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.m = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 6:
                // Passing a null class loader makes readParcelable use the default loader for the
                // wrapped token.
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
            case 7:
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                // The five ints are read into m, o, p, q and then n, which is not the fields'
                // letter order; the writer must use the same sequence.
                volumeInfo.m = parcel.readInt();
                volumeInfo.o = parcel.readInt();
                volumeInfo.p = parcel.readInt();
                volumeInfo.q = parcel.readInt();
                volumeInfo.n = parcel.readInt();
                return volumeInfo;
            case 8:
                return new PlaybackStateCompat(parcel);
            case 9:
                return new ParcelRecord(parcel);
            case 10:
                return new ParcelableResult(parcel);
            case 11:
                Guards.checkParameterNotNull("inParcel", parcel);
                Parcelable senderObject = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender must be present for checkNotNull to pass. The Intent read next
                // is passed on without a check, followed by two ints in constructor-argument
                // order.
                Guards.checkNotNull(senderObject);
                return new FragmentBloodPressureHistoryBinding((IntentSender) senderObject, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 12:
                ToggleSavedState cpIndex = new ToggleSavedState(parcel);
                // Any nonzero byte reads as checked; the byte comes after whatever the
                // ToggleSavedState constructor consumes from the parcel.
                cpIndex.checked = parcel.readByte() != 0 ? true : false;
                return cpIndex;
            case 13:
                PositionSavedState savedState = new PositionSavedState(parcel);
                savedState.position = parcel.readInt();
                return savedState;
            case 14:
                return new EntryState(parcel);
            case 15:
                KeyedEntry assertionError = new KeyedEntry();
                // key is read before code.
                assertionError.key = parcel.readString();
                assertionError.code = parcel.readInt();
                return assertionError;
            case 16:
                ManagerState recurrency = new ManagerState();
                // Every list field first gets an empty default, and then each is overwritten from
                // the parcel. The read order is itemStates, names, entryStates, index, key,
                // bundleKeys, bundles, keyedEntries, and the writer must produce the same order.
                recurrency.key = null;
                recurrency.bundleKeys = new ArrayList();
                recurrency.bundles = new ArrayList();
                recurrency.itemStates = parcel.createTypedArrayList(ItemState.CREATOR);
                recurrency.names = parcel.createStringArrayList();
                recurrency.entryStates = parcel.createTypedArray(EntryState.CREATOR);
                recurrency.index = parcel.readInt();
                recurrency.key = parcel.readString();
                recurrency.bundleKeys = parcel.createStringArrayList();
                recurrency.bundles = parcel.createTypedArrayList(Bundle.CREATOR);
                recurrency.keyedEntries = parcel.createTypedArrayList(KeyedEntry.CREATOR);
                return recurrency;
            case 17:
                return new ItemState(parcel);
            case 18:
                // Types 18 to 22 all use the storage-tagged proto path in a(Parcel), which
                // switches on the same field again.
                return a(parcel);
            case 19:
                return a(parcel);
            case 20:
                return a(parcel);
            case 21:
                return a(parcel);
            case 22:
                return a(parcel);
            case 23:
                AnchorState amplitudeRange = new AnchorState();
                amplitudeRange.position = parcel.readInt();
                amplitudeRange.offset = parcel.readInt();
                // fromEnd is true only when the int is exactly 1; 0, 2 or any other value reads as
                // false.
                amplitudeRange.fromEnd = parcel.readInt() == 1;
                return amplitudeRange;
            case 24:
                SpanItem height = new SpanItem();
                height.position = parcel.readInt();
                height.direction = parcel.readInt();
                height.gapAfter = parcel.readInt() == 1;
                // The gap array is preceded by its length and read only when that length is
                // positive. With 0 or a negative size, nothing more is read and gaps keeps its
                // default, so the writer must skip the array in that case too.
                int size = parcel.readInt();
                if (size > 0) {
                    int[] gaps = new int[size];
                    parcel.readIntArray(gaps);
                    height.gaps = gaps;
                }
                return height;
            case 25:
                GridSavedState weight = new GridSavedState();
                weight.anchorPosition = parcel.readInt();
                weight.visibleAnchorPosition = parcel.readInt();
                // Each int array is preceded by its length and read only if that length is
                // positive. For example, spanOffsetsSize 3 reads three ints into spanOffsets,
                // while spanLookupSize 0 reads no array but still keeps 0 in the size field.
                weight.spanOffsetsSize = parcel.readInt();
                if (weight.spanOffsetsSize > 0) {
                    int[] spanOffsets = new int[weight.spanOffsetsSize];
                    parcel.readIntArray(spanOffsets);
                    weight.spanOffsets = spanOffsets;
                }
                weight.spanLookupSize = parcel.readInt();
                if (weight.spanLookupSize > 0) {
                    int[] spanLookup = new int[weight.spanLookupSize];
                    parcel.readIntArray(spanLookup);
                    weight.spanLookup = spanLookup;
                }
                // Each of the three booleans is true only when its int is exactly 1.
                weight.reverseLayout = parcel.readInt() == 1;
                weight.anchorFromEnd = parcel.readInt() == 1;
                weight.lastLayoutRtl = parcel.readInt() == 1;
                // The list is read with SpanItem's class loader so that the stored SpanItem
                // entries can be rebuilt.
                weight.spanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
                return weight;
            case 26:
                return new ParcelImpl(parcel);
            case 27:
                WidgetSavedState entry = new WidgetSavedState(parcel);
                // These fields are read after the state consumed by the WidgetSavedState
                // constructor, in the order name, progress, active flag, folder, mode, count.
                entry.name = parcel.readString();
                entry.progress = parcel.readFloat();
                entry.active = parcel.readInt() == 1;
                entry.folder = parcel.readString();
                entry.mode = parcel.readInt();
                entry.count = parcel.readInt();
                return entry;
            default:
                ScaleState scaleState = new ScaleState();
                // Defaults are set first. scale is then read before offset. The nested parcelable
                // is read only when the flag int equals 1 and stays null otherwise. attachment is
                // left null in this branch.
                scaleState.offset = 0.0F;
                scaleState.parcelable = null;
                scaleState.attachment = null;
                scaleState.scale = 0.0F;
                scaleState.scale = parcel.readFloat();
                scaleState.offset = parcel.readFloat();
                if (parcel.readInt() == 1) {
                    scaleState.parcelable = parcel.readParcelable(Object.class.getClassLoader());
                }
                return scaleState;
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same type numbers as createFromParcel, with 18 to 22 deferred to b(int), so an
        // array request for a given type gets the class named at that switch position.
        int type = this.a;
        switch (type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new ParcelRecord[size];
            case 10:
                return new ParcelableResult[size];
            case 11:
                return new FragmentBloodPressureHistoryBinding[size];
            case 12:
                return new ToggleSavedState[size];
            case 13:
                return new PositionSavedState[size];
            case 14:
                return new EntryState[size];
            case 15:
                return new KeyedEntry[size];
            case 16:
                return new ManagerState[size];
            case 17:
                return new ItemState[size];
            case 18:
                return b(size);
            case 19:
                return b(size);
            case 20:
                return b(size);
            case 21:
                return b(size);
            case 22:
                return b(size);
            case 23:
                return new AnchorState[size];
            case 24:
                return new SpanItem[size];
            case 25:
                return new GridSavedState[size];
            case 26:
                return new ParcelImpl[size];
            case 27:
                return new WidgetSavedState[size];
            default:
                return new ScaleState[size];
        }
    }
}
