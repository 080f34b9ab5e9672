// Stand-in for ML Kit's selfie segmentation (com.google.mlkit:segmentation-selfie). ML Kit is not
// on the package registry and its native TFLite/MediaPipe model cannot run here, so this client
// does NOT run the selfie model. It computes a simple mask instead, so the app's code path runs:
// the border colour is the average of the image's edge pixels, and a pixel counts as foreground
// (confidence 1) when its colour differs from that border colour by more than a threshold, else
// background (confidence 0). Work runs on a background thread and the result arrives as a Task,
// like the real client.
package com.google.mlkit.vision.segmentation;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Segmentation {
    // Sum of absolute RGB differences above which a pixel is kept as foreground.
    static final int COLOUR_THRESHOLD = 60;

    private Segmentation() {
    }

    /**
     * The options are ignored. The mask always has the input's size, as with ML Kit's default,
     * even when raw size mask is enabled. STREAM_MODE also brings none of ML Kit's smoothing
     * across consecutive frames.
     */
    public static Segmenter getClient(SelfieSegmenterOptions options) {
        return new BorderColourSegmenter();
    }

    static final class BorderColourSegmenter implements Segmenter {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        private volatile boolean closed;

        @Override
        public Task<SegmentationMask> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("This detector is already closed!"));
            }
            if (image.getWidth() < 32 || image.getHeight() < 32) {
                return Tasks.forException(new IllegalArgumentException("InputImage width and height should be at least 32!"));
            }
            Bitmap bitmap = image.getBitmapInternal();
            return Tasks.call(executor, () -> computeMask(bitmap));
        }

        @Override
        public void close() {
            closed = true;
            executor.shutdown();
        }
    }

    static SegmentationMask computeMask(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long r = 0, g = 0, b = 0;
        int count = 0;
        for (int x = 0; x < width; x++) {
            for (int y : new int[] {0, height - 1}) {
                int c = pixels[y * width + x];
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
        }
        for (int y = 1; y < height - 1; y++) {
            for (int x : new int[] {0, width - 1}) {
                int c = pixels[y * width + x];
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
        }
        int br = (int) (r / count), bg = (int) (g / count), bb = (int) (b / count);
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        for (int c : pixels) {
            int diff = Math.abs(((c >> 16) & 0xff) - br) + Math.abs(((c >> 8) & 0xff) - bg) + Math.abs((c & 0xff) - bb);
            buffer.putFloat(diff > COLOUR_THRESHOLD ? 1f : 0f);
        }
        buffer.rewind();
        return new SegmentationMask(buffer, width, height);
    }
}
