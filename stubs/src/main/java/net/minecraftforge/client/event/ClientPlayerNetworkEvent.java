// Stand-in for Forge 47: the client player's connection events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no player or connection, unlike Forge's.
 */
public class ClientPlayerNetworkEvent extends Event {
    /** Posted when the player joins a game. */
    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
