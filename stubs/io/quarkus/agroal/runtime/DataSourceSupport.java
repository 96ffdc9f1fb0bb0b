package io.quarkus.agroal.runtime;

import java.util.Map;

// Stand-in for the runtime's description of the data sources, keyed by data source name.
public class DataSourceSupport {
    public boolean disableSslSupport;
    public boolean mpMetricsPresent;
    public Map<String, DataSourceSupport$Entry> entries;
}
