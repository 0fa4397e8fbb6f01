// Stand-in for the host (Forge): base class of the events posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
