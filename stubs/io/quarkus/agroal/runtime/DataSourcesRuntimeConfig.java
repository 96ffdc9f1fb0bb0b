package io.quarkus.agroal.runtime;

// Stand-in for the runtime's data source settings, those under "quarkus.datasource.".
public class DataSourcesRuntimeConfig {
    public final String jdbcUrl;
    public final String username;
    public final String password;

    public DataSourcesRuntimeConfig(String jdbcUrl, String username, String password) {
        this.jdbcUrl = jdbcUrl;
        this.username = username;
        this.password = password;
    }
}
