package io.quarkus.arc;

// Stand-in for the runtime's bean container implementation.
public class ArcContainer {
}
