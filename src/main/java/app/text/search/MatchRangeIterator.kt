/*
 * Walks delimiter matches from the sequence and yields the ranges between them, like a split. Each
 * range runs from the end of the previous match to the start of the next, and the last range runs
 * to the end of input. hasNext and next share one computed range, and state Initial means that
 * range has not been found yet.
 */
package app.text.search

class MatchRangeIterator(
    private val sequence: DelimitedRangesSequence,
) : Iterator<IntRange> {
    private var state = State.Initial
    private var nextRange: IntRange? = null
    private var nextState = 0
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex: Int = currentStartIndex

    override fun hasNext(): Boolean {
        if (state == State.Initial) {
            calcNext()
        }
        return state == State.ContinueIteration
    }

    override fun next(): IntRange {
        if (state == State.Initial) {
            calcNext()
        }
        if (state == State.Finished) {
            throw NoSuchElementException()
        }

        val range = nextRange as IntRange
        nextRange = null

        state = State.Initial
        return range
    }

    private fun calcNext() {
        if (nextSearchIndex < 0) {
            state = State.Finished
            nextRange = null
        } else {
            val input = sequence.input
            val limit = sequence.limit
            // && binds before ||, so the counter grows only when limit is positive; with limit 2,
            // the second range is the whole remaining input.
            if (limit > 0 && ++nextState >= limit || nextSearchIndex > input.length) {
                nextRange = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = sequence.getNextMatch(input, nextSearchIndex)

                // With input "a,b" and a comma matched at 1, the ranges are 0..0 and then 2..2
                // here, after which the negative search index ends iteration.
                if (match == null) {
                    nextRange = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextRange = currentStartIndex until index
                    currentStartIndex = index + length
                    // Step past an empty match so the search keeps moving forward.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            state = State.ContinueIteration
        }
    }

    private enum class State {
        Initial,
        ContinueIteration,
        Finished
    }
}
