// Stand-in for Forge 47: input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** Posted when the mouse wheel turns; cancelling it keeps the game from handling the scroll. */
    public static class MouseScrollingEvent extends InputEvent {
        /**
         * No mouse position or buttons, unlike Forge's.
         */
        private final double scrollDelta;

        public MouseScrollingEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }
}
