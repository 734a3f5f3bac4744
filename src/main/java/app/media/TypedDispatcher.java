/*
 * Gathers many single-method callbacks into one class whose int kind, fixed at construction, picks
 * the branch in the methods that serve several uses: apply, invoke, create, parse and fromBundle.
 * apply turns stored work records into WorkInfo values, reads transport contexts that have events
 * from a SQLite database, or wraps a throwable in a lock timeout exception. fromBundle rebuilds
 * media items, ratings, timeline windows, track groups, selection overrides or color info from
 * Bundle fields, using defaults for absent keys. The remaining methods never read kind: the
 * extractor factories return fixed one-extractor arrays, the codec score looks at a name prefix,
 * and the device-type extractor reads system features.
 */
package app.media;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.services.MultiTypeAdapter;

import components.ComponentContainer;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

import work.BackoffPolicy;
import work.Constraints;
import work.WorkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import persistence.EventStore;

import player.HeartRating;
import player.MediaItem;
import player.MediaMetadata;
import player.PercentageRating;
import player.Player;
import player.Rating;
import player.StarRating;
import player.ThumbRating;
import media.Timeline;

import text.SubtitleParser;

import model.WorkSpec;

import source.TrackGroupArray;

import extraction.Extractor;
import extraction.ExtractorsFactory;

import container.ContainerExtractor;
import container.ContainerExtractorsFactory;

import kotlin.collections.CollectionsKt;

import assertions.Preconditions;

import mp4.FragmentedMp4Extractor;

import rawstream.RawStreamExtractor;

import synchronization.SynchronizationException;

import trackselection.DefaultTrackSelector;

import video.ColorInfo;

/**
 * Implements several single-method callbacks; {@link #kind} selects the behaviour where one
 * interface serves several uses.
 */
public final class TypedDispatcher
        implements CodecUtil.ScoreProvider,
        ExtractorsFactory,
        EventStore.Function,
        util.ListenerSet.Event,
        player.Bundleable.Creator,
        id3.Id3Decoder.FramePredicate,
        ContainerExtractorsFactory,
        platform.LibraryVersionComponent.VersionExtractor,
        components.RegistrarProcessor,
        json.JsonParser.ObjectParser,
        tasks.SuccessContinuation,
        components.ComponentFactory {
    /**
     * Set once by the constructor; each switch below compares it to fixed values and sends every
     * unmatched value to its default branch, so an unexpected kind takes the default path instead
     * of failing.
     */
    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns this same instance so configuration calls can be chained.
     */
    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return this;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {

            case 4: {
                List workSpecs = (List) input;
                ArrayList result = null;
                // A null list yields null rather than an empty list.
                if (workSpecs != null) {
                    // Presizes the result to the input list's size, since exactly one WorkInfo is
                    // added per record.
                    result = new ArrayList(CollectionsKt.collectionSizeOrDefault(workSpecs, 10));
                    for (WorkSpec.WorkInfoRecord spec : (List<WorkSpec.WorkInfoRecord>) workSpecs) {
                        List outputs = spec.progress;
                        // Uses the first progress entry, or the constant c when the list is empty;
                        // calling get(0) on an empty list would throw.
                        androidx.work.b_2 firstOutput = !outputs.isEmpty() ? (androidx.work.b_2) outputs.get(0) : androidx.work.b_2.c;
                        String idString = spec.id;
                        // UUID.fromString throws IllegalArgumentException on a malformed id, which
                        // aborts the whole conversion with no partial result.
                        UUID id = UUID.fromString(idString);
                        WorkInfo.State state = spec.state;
                        // Copies the tags into a new set, so duplicate tags collapse into one.
                        HashSet tagSet = new HashSet(spec.tags);
                        androidx.work.b_2 output = spec.output;
                        int runAttemptCount = spec.runAttemptCount;
                        int generation = spec.generation;
                        Constraints constraints = spec.constraints;
                        long initialDelay = spec.initialDelay;
                        long intervalDuration = spec.intervalDuration;
                        WorkInfo.PeriodicityInfo periodInfo = null;
                        // A zero interval marks one-time work, which gets no periodicity info; for
                        // example an interval of 900000 with flex 300000 yields
                        // PeriodicityInfo(900000, 300000).
                        if (intervalDuration != 0L) {
                            periodInfo = new WorkInfo.PeriodicityInfo(intervalDuration, spec.flexDuration);
                        }
                        // Long.MAX_VALUE means no scheduled run; only ENQUEUED work gets a
                        // computed time, so running, finished or blocked work keeps this value.
                        long nextRunTime = Long.MAX_VALUE;
                        if (state == WorkInfo.State.ENQUEUED) {
                            // Any earlier attempt counts as backed off; for example
                            // runAttemptCount 2 gives true, and the backoff policy and delay then
                            // shape the computed time.
                            boolean isBackedOff = runAttemptCount > 0;
                            BackoffPolicy backoffPolicy = spec.backoffPolicy;
                            long backoffDelay = spec.backoffDelay;
                            long lastEnqueueTime = spec.lastEnqueueTime;
                            int periodCount = spec.periodCount;
                            boolean hasPeriod = intervalDuration != 0L;
                            nextRunTime = WorkSpec.Schedule.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, hasPeriod, initialDelay, spec.flexDuration, intervalDuration, spec.scheduleOverride);
                        }
                        int indexInGroup = spec.indexInGroup;
                        result.add(new WorkInfo(id, state, tagSet, output, firstOutput, runAttemptCount, generation, constraints, initialDelay, periodInfo, nextRunTime, indexInGroup));
                    }
                }
                // Records keep their input order in the returned list.
                return result;
            }

            case 5: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The join keeps only contexts referenced by at least one event, and distinct
                // removes the repeated rows a context would otherwise produce once per event.
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                String[] selectionArgs = new String[0];
                return EventStore.tryWithCursor(db.rawQuery(query, selectionArgs), new MultiTypeAdapter(8));
            }

            // Every other kind treats the input as the cause and throws, so this branch never
            // returns.
            default:
                Throwable cause = (Throwable) input;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
        }
    }

    @Override
    public void invoke(Object target) {
        Player.Listener listener = (Player.Listener) target;
        switch (kind) {
            case 7:
                listener.onRenderedFirstFrame();
                break;
            default:
                listener.onSeekProcessed();
                break;
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    // Matches the COMM and MLLT frame ids (as ASCII codes); major version 2 only compares three characters.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Because && binds tighter than ||, each line is one frame's full test; with majorVersion
        // 2 the fourth id is not compared, so any id3 passes once the first three match.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public int getScore(Object codec) {
        CodecInfo info = (CodecInfo) codec;
        return info.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Extractor[] createExtractorsForUri(Uri uri, Map map) {
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // Builds a new array and extractor on each call, so separate callers never share extractor
        // state.
        return new Extractor[]{new FragmentedMp4Extractor(16, SubtitleParser.Factory.DEFAULT)};
    }

    @Override
    public Object create(ComponentContainer registry) {
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.b.get();
            case 1:
                return TransportRegistrar.a(registry);
            default:
                return FirebaseSessionsRegistrar.b(registry);
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (kind) {
            case 22:
                return json.JsonParser.parseFrame(reader);
            default:
                return json.JsonParser.parseEntry(reader);
        }
    }

    @Override
    public String extract(Context app) {
        int sdk = Build.VERSION.SDK_INT;
        return app.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : (app.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : (sdk >= Build.VERSION_CODES.M && app.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : (sdk >= Build.VERSION_CODES.O && app.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "")));
    }

    @Override
    public tasks.Task then(Object result) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.c_2.a_2) result;
        return tasks.Tasks.forResult(null);
    }

    @Override
    public player.Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 9: {
                String mediaId = bundle.getString(MediaItem.FIELD_MEDIA_ID, "");
                // A missing id, or one stored as null, becomes an empty string.
                Bundle liveConfigurationBundle = bundle.getBundle(MediaItem.FIELD_LIVE_CONFIGURATION);
                // Each nested bundle falls back to the type's UNSET or EMPTY constant when absent,
                // so a bundle holding only an id still yields a complete MediaItem.
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle == null ? MediaItem.LiveConfiguration.UNSET : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle);
                Bundle metaBundle = bundle.getBundle(MediaItem.FIELD_MEDIA_METADATA);
                MediaMetadata mediaMeta = metaBundle == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metaBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.FIELD_CLIPPING_PROPERTIES);
                MediaItem.ClippingProperties clippingProperties = clippingBundle == null ? MediaItem.ClippingProperties.UNSET : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                Bundle requestMetadataBundle = bundle.getBundle(MediaItem.FIELD_REQUEST_METADATA);
                MediaItem.RequestMetadata requestMetadata = requestMetadataBundle == null ? MediaItem.RequestMetadata.EMPTY : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.CREATOR.fromBundle(requestMetadataBundle);
                return new MediaItem(mediaId, clippingProperties, null, liveConfiguration, mediaMeta, requestMetadata);
            }
            case 11: {
                // The type tag selects the subclass: 0 heart, 1 percentage, 2 star, 3 thumb; a
                // missing tag reads as -1 and, like any other value, throws
                // IllegalArgumentException.
                int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
                return switch (ratingType) {
                    case 0 -> HeartRating.CREATOR.fromBundle(bundle);
                    case 1 -> PercentageRating.CREATOR.fromBundle(bundle);
                    case 2 -> StarRating.CREATOR.fromBundle(bundle);
                    case 3 -> ThumbRating.CREATOR.fromBundle(bundle);
                    default ->
                            throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                };
            }
            case 12: {
                Bundle itemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
                MediaItem item = itemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(itemBundle) : MediaItem.EMPTY;
                // Absent times read as -9223372036854775807, which is Long.MIN_VALUE + 1, the same
                // default used for a missing duration below.
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
                // Unlike the MediaItem branch, an absent live configuration stays null here rather
                // than becoming UNSET.
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) : null;
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
                long durationUs = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
                // Missing indices both default to 0, so an empty bundle describes a window
                // spanning period 0 alone.
                int firstPeriodIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
                long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
                Timeline.Window window = new Timeline.Window();
                // Every rebuilt window gets SINGLE_WINDOW_UID, so the uid is never restored from
                // the bundle.
                window.set(Timeline.Window.SINGLE_WINDOW_UID, item, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // Assigned after set(...), which takes no parameter for the placeholder flag.
                window.isPlaceholder = isPlaceholder;
                return window;
            }
            case 16: {
                ArrayList entries = bundle.getParcelableArrayList(TrackGroupArray.FIELD_TRACK_GROUPS);
                // A missing list yields an empty array; otherwise each entry becomes a TrackGroup
                // through its CREATOR, keeping the list's order.
                return entries == null ? new TrackGroupArray()
                        : new TrackGroupArray((source.TrackGroup[]) util.BundleUtil.fromBundleList(source.TrackGroup.CREATOR, entries).toArray(new source.TrackGroup[0]));
            }
            case 17: {
                int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_GROUP_INDEX, -1);
                int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.FIELD_TRACKS);
                int trackType = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_TRACK_TYPE, -1);
                // An absent group index or track type reads as -1 and fails this check, and a
                // missing tracks array fails the null check; groupIndex 2, trackType 1, tracks {0,
                // 3} passes both.
                Preconditions.checkArgument(groupIndex >= 0 && trackType >= 0);
                Objects.requireNonNull(tracks);
                return new DefaultTrackSelector.SelectionOverride(groupIndex, trackType, tracks);
            }
            default: {
                // Each absent color field reads as -1 and missing HDR info as null, so an empty
                // bundle yields ColorInfo(-1, -1, -1, null).
                int colorSpace = bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1);
                int colorRange = bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1);
                int colorTransfer = bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1);
                byte[] hdrStaticInfo = bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO);
                return new ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
            }
        }
    }

    @Override
    public ExtractorsFactory setTextTranscodingEnabled(boolean enabled) {
        return this;
    }

    public ContainerExtractor[] createDefaultExtractors() {
        // Creates a new raw-stream extractor on each call rather than reusing one.
        return new ContainerExtractor[]{new RawStreamExtractor()};
    }

    @Override
    public ContainerExtractor[] createContainerExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

}
