package app.channels.impl

/**
 * Creates the segment that follows [prev], usable as a two-param lambda.
 */
internal object SegmentFactory : (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {
  /**
   * The new segment takes prev's waiter, so prev must have one or this throws.
   */
  override fun invoke(id: Long, prev: ChannelSegment<Any?>) = ChannelSegment(id, prev, prev.waiter!!, 0)
}
