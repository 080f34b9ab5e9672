/*
 * Work configuration whose constructor runs the worker-class setup, then names androidx's
 * OverwritingInputMerger as the spec's input merger.
 */
package app.work;

import androidx.work.OverwritingInputMerger;

public final class OverwritingMergerConfig extends PlayerImageSource {

    public OverwritingMergerConfig(Class workerClass) {
        super(workerClass);
        spec.inputMergerClassName = OverwritingInputMerger.class.getName();
    }

}
