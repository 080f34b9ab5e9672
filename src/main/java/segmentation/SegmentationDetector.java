/*
 * The public segmenter: it checks each request and then queues it on the shared detector
 * machinery. The constructor looks up a SegmentationDetectorImpl for the given options through
 * SegmentationDetectorFactory and an executor from the ComponentHolder, passes both to
 * BaseDetector, and logs a creation event. segment answers a closed detector or a small image with
 * a failed task. Otherwise it schedules a CallableTask on the task queue with the base class's
 * executor and cancellation token.
 */
package segmentation;

import app.mlkit.ComponentHolder;

import app.mlkit.MlKitContext;

import app.task.CallableTask;

import app.football.ui.TaskResults;

import app.card.EventName;
import app.card.LoggerFactory;

import detector.BaseDetector;

import errors.MlKitException;

import events.CreateEventLambda;

import segmenter.Segmenter;

import segmenteroptions.SegmenterOptions;

import tasks.CancellationToken;
import tasks.ContinuationTask;

import app.vision.VisionInputImage;

import java.util.concurrent.Executor;

public final class SegmentationDetector extends BaseDetector implements Segmenter {
    public SegmentationDetector(MlKitContext mlKitContext, SegmenterOptions segmenterOptions) {
        super((SegmentationDetectorImpl) ((SegmentationDetectorFactory) mlKitContext.get(SegmentationDetectorFactory.class)).get(segmenterOptions), (Executor) ((ComponentHolder) mlKitContext.get(ComponentHolder.class)).component.get());
        LoggerFactory.getLogger().logLazily(new CreateEventLambda(segmenterOptions), EventName.ON_DEVICE_SEGMENTATION_CREATE);
    }

    public final ContinuationTask segment(VisionInputImage visionInputImage) {
        synchronized (this) {
            if (this.closed.get()) {
                return TaskResults.failed(new MlKitException("This detector is already closed!"));
            }
            // Failing either dimension is enough: a 640x20 image is rejected even though its area
            // is large.
            if (visionInputImage.width < 32 || visionInputImage.height < 32) {
                return TaskResults.failed(new MlKitException("InputImage width and height should be at least 32!"));
            }
            return this.taskQueue.scheduleCallable(this.executor, new CallableTask(this, 10, visionInputImage), (CancellationToken) this.cancellationSource.token);
        }
    }
}
