/*
 * Runs on-device segmentation through a MediaPipe graph and logs each load, close and inference.
 * load builds and starts a GraphRunner wired to the input_frames and output_frames streams.
 * createQuery turns the image into a bitmap, sends the sequence number to the graph as seq_id,
 * runs the frame and wraps the returned SegmentationMask. close2 tears the runner down.
 * createQuery needs load to have run, because it requires graphRunner to be non-null;
 * firstInference and inputCount are state shared across these calls.
 */
package segmentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import app.mlkit.BackgroundExecutor;
import app.mlkit.EntityInserter;
import app.mlkit.ExecutorState;
import app.mlkit.MlKitContext;

import converters.OutputConverter;

import com.google.android.gms.internal.mlkit_vision_mediapipe.p2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;

import mediapipegraph.CombineRatioOption;
import mediapipegraph.GraphConfig;
import mediapipegraph.GraphRunner;
import mediapipegraph.GraphSession;
import mediapipegraph.OptimalMaskSizeOption;
import mediapipegraph.TimestampedFrame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.football.ui.BitmapUtils;

import app.card.CardDesignKt;
import app.card.ErrorCode;
import app.card.EventName;
import app.card.InferenceInfo;
import app.card.InfoBuilder;
import app.card.KitDesignUiState;
import app.card.Lists;
import app.card.LogInferenceTask;
import app.card.MlKitLogger;
import app.card.ModelLoadInfo;
import app.card.ModelType;
import app.card.OptionsInfo;

import preconditions.Preconditions;

import app.compose.InferenceEventLambda;
import app.compose.ListenerLambda;

import errors.MlKitException;

import gmsclients.TelemetryClient;

import gmscommon.TelemetryBatch;
import gmscommon.TelemetryEntry;
import gmscommon.TelemetryLogger;

import listeners.TimestampListener;

import masks.SegmentationMask;

import modelevents.ModelEventBuilder;

import segmenter.SegmentationResult;

import segmenteroptions.SegmenterOptions;

import suppliers.EventSupplier;

import tasks.ContinuationTask;
import tasks.Executors2;

import app.vision.VisionInputImage;

import app.util2.TaggedHolder;

public final class SegmentationDetectorImpl extends EntityInserter {
    public final MlKitContext componentContext;
    /**
     * An options summary built once from the segmenter options and attached to every inference and
     * model event.
     */
    public final OptionsInfo eventLogger;
    public GraphRunner graphRunner;
    public final MlKitLogger logger;
    public final SegmenterOptions options;
    /**
     * Holds the telemetry client and the last-send time that logResult uses to limit how often
     * telemetry goes out.
     */
    public final TaggedHolder rateLimiter;
    /**
     * True until an inference succeeds, and set back to true by close2; it is reported as the
     * cold-start flag.
     */
    public boolean firstInference = true;
    /**
     * The sequence number sent with each frame as seq_id. load increments it, and in detector mode
     * 2 so does every createQuery call.
     */
    public int inputCount = 0;

    public SegmentationDetectorImpl(MlKitContext mlKitContext, SegmenterOptions segmenterOptions, MlKitLogger mlKitLogger) {
        this.componentContext = mlKitContext;
        this.options = segmenterOptions;
        this.eventLogger = CardDesignKt.buildImageRequest(segmenterOptions);
        this.logger = mlKitLogger;
        Context context = mlKitContext.getContext();
        this.rateLimiter = new TaggedHolder(context);
    }

    /**
     * Reports one inference outcome in three ways: a lazily built log event, an InferenceInfo
     * record logged on the background executor, and a rate-limited telemetry entry.
     */
    public final void logResult(long startTime, ErrorCode errorCode, VisionInputImage visionInputImage) {
        long latency = SystemClock.elapsedRealtime() - startTime;
        InferenceEventLambda inferenceEvent = new InferenceEventLambda(this, latency, errorCode, visionInputImage);
        this.logger.logLazily(inferenceEvent, EventName.ON_DEVICE_SEGMENTATION_INFERENCE);
        InfoBuilder infoBuilder = new InfoBuilder(3);
        infoBuilder.optionsInfo = this.eventLogger;
        infoBuilder.errorCode = errorCode;
        infoBuilder.coldStart = this.firstInference;
        InferenceInfo inferenceInfo = new InferenceInfo(infoBuilder);
        ListenerLambda listener = new ListenerLambda(23);
        Object lock = ExecutorState.lock;
        BackgroundExecutor.INSTANCE.execute(new LogInferenceTask(this.logger, inferenceInfo, latency, listener));
        long currentTimeMillis = System.currentTimeMillis();
        // Turns the monotonic latency into a wall-clock start time: for a 120 ms inference ending
        // at wall time T, the entry covers T-120 to T.
        long startMillis = currentTimeMillis - latency;
        int code = errorCode.code;
        TaggedHolder limiter = this.rateLimiter;
        synchronized (limiter) {
            // A lastLogTime of -1 means nothing has been sent yet, so the first inference always
            // sends.
            AtomicLong lastLogTime = (AtomicLong) limiter.lastLogTime;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Sends a telemetry record at most once every 30 minutes
            if (lastLogTime.get() == -1L || elapsedRealtime - ((AtomicLong) limiter.lastLogTime).get() > TimeUnit.MINUTES.toMillis(30L)) {
                TelemetryLogger telemetryLogger = (TelemetryLogger) limiter.telemetryClient;
                TelemetryBatch batch = new TelemetryBatch(0,
                        Arrays.asList(new TelemetryEntry[]{new TelemetryEntry(24314, code, 0, startMillis, currentTimeMillis, null, null, 0, -1)}));
                ContinuationTask task = ((TelemetryClient) telemetryLogger).log(batch);
                // The listener gets the limiter and this send's elapsedRealtime once the log task
                // completes; lastLogTime is not written anywhere in this method.
                TimestampListener timestampListener = new TimestampListener(limiter, elapsedRealtime, 4);
                task.addListener(Executors2.defaultExecutor, timestampListener);
            }
        }
    }

    /**
     * Logs a load or close event that describes the thick model with the stored options summary,
     * under the logger's current context.
     */
    public final void logModelEvent(EventName eventName) {
        ModelEventBuilder eventBuilder = new ModelEventBuilder();
        eventBuilder.modelType = ModelType.TYPE_THICK;
        InfoBuilder infoBuilder = new InfoBuilder(5);
        infoBuilder.optionsInfo = this.eventLogger;
        eventBuilder.modelInfo = new ModelLoadInfo(infoBuilder);
        EventSupplier supplier = new EventSupplier(eventBuilder, 0);
        MlKitLogger mlKitLogger = this.logger;
        mlKitLogger.log(supplier, eventName, mlKitLogger.currentContext());
    }

    /**
     * With no runner loaded, this only resets firstInference, so the next successful inference
     * after any close is reported as a cold start.
     */
    @Override
    public final synchronized void close2() {
        GraphRunner runner = this.graphRunner;
        if (runner != null) {
            runner.close();
            this.graphRunner = null;
            logModelEvent(EventName.ON_DEVICE_SEGMENTATION_CLOSE);
        }
        this.firstInference = true;
    }

    @Override
    public final SegmentationResult createQuery(VisionInputImage visionInputImage) throws MlKitException {
        // The start time is taken first, so both the success and failure logs cover conversion as
        // well as graph time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        p2_2 rgbTrace = p2_2.g("ImageConvertNativeUtils#getRgbBuffer");
        rgbTrace.a();
        rgbTrace.close();
        int oddQuarterTurns = visionInputImage.rotation / 90 % 2;
        long timestampMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        Bitmap source = visionInputImage.bitmap;
        Bitmap bitmap;
        // A bitmap on the input goes through BitmapUtils.transform with the input's rotation,
        // width and height.
        if (source != null) {
            bitmap = BitmapUtils.transform(source, visionInputImage.rotation, visionInputImage.width, visionInputImage.height);
        } else {
            int format = visionInputImage.format;
            if (format != -1) {
                if (format == 17) {
                    Preconditions.checkNotNull(null);
                    throw null;
                }
                if (format == 35) {
                    Preconditions.checkNotNull(null);
                    throw null;
                }
                // Any format outside the handled values fails with an Unsupported image format
                // exception.
                if (format != 842094169) {
                    throw new MlKitException("Unsupported image format");
                }
                Preconditions.checkNotNull(null);
                throw null;
            }
            Bitmap fallback = visionInputImage.bitmap;
            Preconditions.checkNotNull(fallback);
            bitmap = BitmapUtils.transform(fallback, visionInputImage.rotation, visionInputImage.width, visionInputImage.height);
        }
        // The same microsecond timestamp goes with both the frame and the seq_id packet sent
        // below.
        TimestampedFrame frame = new TimestampedFrame(timestampMicros, bitmap);
        // Only detector mode 2 advances the sequence number for each image; in other modes every
        // frame carries the value set by load.
        if (this.options.detectorMode == 2) {
            this.inputCount++;
        }
        GraphRunner runner = this.graphRunner;
        Preconditions.checkNotNull(runner);
        int sequenceId = this.inputCount;
        // A closed runner is refused, and a runner whose session is null is started before use.
        if (runner.closed.get()) {
            throw new MlKitException("close() already called, can't send any more inputs.");
        }
        if (runner.session == null) {
            runner.start();
        }
        GraphSession session = runner.session;
        Preconditions.checkNotNull(session);
        zzhx packetCreator = session.packetCreator;
        Preconditions.checkNotNull(packetCreator);
        zzhv sequencePacket = packetCreator.zzd(sequenceId);
        try {
            zzhp graphInput = session.graph;
            Preconditions.checkNotNull(graphInput);
            graphInput.zzc("seq_id", sequencePacket, timestampMicros);
        } catch (zzhu exception) {
            sequencePacket.zze();
            Log.e("e", "Mediapipe error: ", exception);
            String message = String.valueOf(exception.getMessage());
            throw new MlKitException("Mediapipe failed with message: ".concat(message));
        }
        try {
            // The runner is read from the field again here, so the closed and session checks are
            // repeated for it.
            GraphRunner currentRunner = this.graphRunner;
            Preconditions.checkNotNull(currentRunner);
            KitDesignUiState inputs = Lists.of(frame);
            OutputConverter converter = new OutputConverter(23);
            if (currentRunner.closed.get()) {
                throw new MlKitException("close() already called, can't send any more inputs.");
            }
            if (currentRunner.session == null) {
                currentRunner.start();
            }
            p2_2 runTrace = p2_2.g("MediaPipeGraphRunner#run");
            runTrace.a();
            Object output;
            // The trace is closed on both paths. If closing it also fails, that error is added to
            // the run error as suppressed, so the run failure is what propagates.
            try {
                GraphSession currentSession = currentRunner.session;
                Preconditions.checkNotNull(currentSession);
                output = currentSession.run(inputs, converter);
            } catch (Throwable runError) {
                try {
                    runTrace.close();
                } catch (Throwable closeError) {
                    runError.addSuppressed(closeError);
                }
                throw runError;
            }
            runTrace.close();
            SegmentationMask mask = (SegmentationMask) output;
            // The success log runs before firstInference is cleared, so the first successful
            // inference is reported with coldStart true.
            logResult(elapsedRealtime, ErrorCode.NO_ERROR, visionInputImage);
            this.firstInference = false;
            return new SegmentationResult(mask);
        } catch (MlKitException exception) {
            logResult(elapsedRealtime, ErrorCode.MEDIAPIPE_ERROR, visionInputImage);
            throw exception;
        }
    }

    /**
     * Does nothing if a runner already exists, so repeated loads neither rebuild the graph nor log
     * again. Otherwise it increments inputCount, logs the load event, and creates and starts a
     * GraphRunner. That runner's option map gives combine_with_previous_ratio and
     * use_optimal_output_mask_size to their option objects.
     */
    @Override
    public final synchronized void load() {
        if (this.graphRunner == null) {
            int nextCount = this.inputCount + 1;
            this.inputCount = nextCount;
            logModelEvent(EventName.ON_DEVICE_SEGMENTATION_LOAD);
            HashMap hashMap = new HashMap();
            hashMap.put("combine_with_previous_ratio", new CombineRatioOption());
            hashMap.put("use_optimal_output_mask_size", new OptimalMaskSizeOption());
            KitDesignUiState inputStreams = Lists.of("input_frames");
            KitDesignUiState outputStreams = Lists.of("output_frames");
            GraphRunner runner = new GraphRunner(new GraphConfig(this.componentContext, inputStreams, outputStreams, hashMap));
            this.graphRunner = runner;
            runner.start();
        }
    }
}
