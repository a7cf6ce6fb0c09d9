// Stand-in for Event.
package net.fabricmc.fabric.api.event;

import java.util.List;

public class Event<T> {
    private final List<T> listeners = new java.util.ArrayList<>();
    private final T invoker;
    /**
     * The invoker is built once over the live list, whereas Fabric rebuilds it on each register.
     */
    public Event(java.util.function.Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
