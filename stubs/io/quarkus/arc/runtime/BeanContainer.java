package io.quarkus.arc.runtime;

import io.quarkus.arc.ArcContainer;

// Stand-in for the runtime's bean container, made over one container.
public class BeanContainer {
    private final ArcContainer container;

    public BeanContainer(ArcContainer container) {
        this.container = container;
    }

    public ArcContainer container() {
        return container;
    }
}
