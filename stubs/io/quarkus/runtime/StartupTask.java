package io.quarkus.runtime;

// Stand-in for the runtime's startup task: one step that the start deploys on the startup context.
public interface StartupTask {
    void deploy(StartupContext context);
}
