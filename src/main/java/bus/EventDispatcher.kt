/*
 * A single process-wide instance hands events to EventBus.getDefault(), so subscribers registered
 * there receive them.
 */
package bus

import org.greenrobot.eventbus.EventBus

/** Posts app events on greenrobot's default EventBus. */
class EventDispatcher private constructor() {
    fun post(event: Any) = EventBus.getDefault().post(event)

    companion object {
        private val instance = EventDispatcher()

        @JvmStatic
        fun getInstance() = instance
    }
}
