package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;

import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

// Stand-in for the runtime's data source recorder: each named data source is one Agroal pool, shared by all recorders.
public class AgroalRecorder {
    private static DataSourceSupport support;
    private static final Map<String, DataSourcesRuntimeConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, AgroalDataSource> DATA_SOURCES = new ConcurrentHashMap<>();

    public Supplier<DataSourceSupport> dataSourceSupportSupplier(DataSourceSupport dataSourceSupport) {
        support = dataSourceSupport;
        return () -> dataSourceSupport;
    }

    public Supplier<AgroalDataSource> agroalDataSourceSupplier(String dataSourceName, DataSourcesRuntimeConfig config) {
        CONFIGS.put(dataSourceName, config);
        return () -> dataSource(dataSourceName);
    }

    public static AgroalDataSource dataSource(String dataSourceName) {
        return DATA_SOURCES.computeIfAbsent(dataSourceName, name -> create(support.entries.get(name), CONFIGS.get(name)));
    }

    private static AgroalDataSource create(DataSourceSupport$Entry entry, DataSourcesRuntimeConfig config) {
        try {
            // Pool size is fixed at 20 here, whereas Quarkus takes it and other pool settings from
            // the runtime config.
            return AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier()
                    .connectionPoolConfiguration(pool -> pool.maxSize(20)
                            .connectionFactoryConfiguration(factory -> factory
                                    .connectionProviderClassName(entry.resolvedDriverClass)
                                    .jdbcUrl(config.jdbcUrl)
                                    .principal(new NamePrincipal(config.username))
                                    .credential(new SimplePassword(config.password)))));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
