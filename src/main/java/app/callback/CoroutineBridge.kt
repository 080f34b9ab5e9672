package app.callback

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

object CoroutineBridge {

    // Lazy-factory: block is executed each time collect() is called, inside a context-checked collector
    @OptIn(ExperimentalCoroutinesApi::class)
    class LazyFlowFactory(private val block: suspend FlowCollector<Any?>.() -> Unit) : AbstractFlow<Any?>() {
        /**
         * AbstractFlow checks that every emit happens in the collecting coroutine's context, so
         * block must not emit from another context.
         */
        override suspend fun collectSafely(collector: FlowCollector<Any?>) {
            collector.block()
        }
    }

    // Static-value Flow: emits the captured value as a single item
    class StaticFlow(private val value: Any?) : Flow<Any?> {
        /**
         * Cold flow: every collect emits the same captured value once and then completes.
         */
        override suspend fun collect(collector: FlowCollector<Any?>) {
            collector.emit(value)
        }
    }

    // Combine of multiple flows
    class CombinedFlow(private val flows: Array<Flow<Any>>) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // Use combine from kotlinx to produce a combined facade
            val list = flows
            // combine emits only after every flow has emitted once; later emissions carry the
            // latest value of each flow as an array.
            val combined = combine(*list) { results ->
                // store array in a wrapper Any
                results as Any
            }
            combined.collect { value -> collector.emit(value) }
        }
    }
}
