/*
 * Supplies LazyInstanceMap with a create function that builds a SegmentationDetectorImpl for a
 * SegmenterOptions key, using the stored MlKitContext and the global logger.
 */
package segmentation;

import app.card.LoggerFactory;

import app.mlkit.MlKitContext;

import lazy.LazyInstanceMap;

import segmenteroptions.SegmenterOptions;

public final class SegmentationDetectorFactory extends LazyInstanceMap {
    public final MlKitContext component;

    public SegmentationDetectorFactory(MlKitContext mlKitContext) {
        super(6);
        this.component = mlKitContext;
    }

    @Override
    public final Object create(Object obj) {
        return new SegmentationDetectorImpl(this.component, (SegmenterOptions) obj, LoggerFactory.getLogger());
    }
}
