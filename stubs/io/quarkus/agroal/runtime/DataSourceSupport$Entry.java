package io.quarkus.agroal.runtime;

// Stand-in for the runtime's description of one data source.
public class DataSourceSupport$Entry {
    public String dataSourceName;
    public String resolvedDbKind;
    public String resolvedDriverClass;
    public boolean isDefault;
}
