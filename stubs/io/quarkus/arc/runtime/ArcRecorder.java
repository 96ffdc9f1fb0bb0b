package io.quarkus.arc.runtime;

import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.ShutdownContext;

import java.util.List;
import java.util.function.Consumer;

// Stand-in for the runtime's container recorder.
public class ArcRecorder {
    /**
     * Ignores both arguments, unlike Quarkus, which initializes Arc and registers its shutdown.
     */
    public ArcContainer initContainer(ShutdownContext shutdownContext, Object currentContextFactory) {
        return new ArcContainer();
    }

    public BeanContainer initBeanContainer(ArcContainer container, List<Consumer<BeanContainer>> listeners) {
        BeanContainer beanContainer = new BeanContainer(container);
        for (Consumer<BeanContainer> listener : listeners) {
            if (listener != null) {
                listener.accept(beanContainer);
            }
        }
        return beanContainer;
    }
}
