/*
 * Pairs an EventType with an optional untyped payload, null by default.
 */
package app.event

class EventMessage(val type: EventType, val params: Any? = null)
