/*
 * Passes kotlin.Result values to Java: unbox gives the success value or wraps the error in a
 * ResultFailure, which exceptionOrNull reads back.
 */
package app.result

/** Java's view of a boxed kotlin.Result: the value it holds, or a ResultFailure with its error. */
object ResultBox {
    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).getOrElse { ResultFailure(it) }

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? ResultFailure)?.exception
}

/** A failed kotlin.Result as ResultBox.unbox hands it to Java. */
class ResultFailure(@JvmField val exception: Throwable)
