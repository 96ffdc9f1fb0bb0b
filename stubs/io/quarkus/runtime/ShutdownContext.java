package io.quarkus.runtime;

// Stand-in for the runtime's shutdown context, which the startup context holds under this class's name.
public class ShutdownContext {
}
