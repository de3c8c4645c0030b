// Stand-in for Forge's Event: no handler of the mod cancels one, so none is cancelable here.
package net.minecraftforge.eventbus.api;

public class Event {
}
