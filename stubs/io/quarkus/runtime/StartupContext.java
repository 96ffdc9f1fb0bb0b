/*
 * Unlike Quarkus's, this context cannot be closed to run shutdown tasks.
 */
package io.quarkus.runtime;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the runtime's startup context: the values that tasks share by key.
public class StartupContext {
    private final Map<String, Object> values = new HashMap<>();
    private String currentBuildStepName;

    public StartupContext() {
        values.put(ShutdownContext.class.getName(), new ShutdownContext());
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(String name) {
        currentBuildStepName = name;
    }

    public String getCurrentBuildStepName() {
        return currentBuildStepName;
    }
}
