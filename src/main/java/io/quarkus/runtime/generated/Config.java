package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesRuntimeConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Runtime configuration, read from application.properties on the class path when this class loads;
 * a system property of the same name overrides a value of the file.
 */
public class Config {
    /**
     * Must stay above DataSourcesRuntimeConfig: static fields initialize in text order, and
     * value() before this would hit a null PROPERTIES.
     */
    private static final Properties PROPERTIES = load();

    public static final DataSourcesRuntimeConfig DataSourcesRuntimeConfig = new DataSourcesRuntimeConfig(
            value("quarkus.datasource.jdbc.url"), value("quarkus.datasource.username"),
            value("quarkus.datasource.password"));

    private static Properties load() {
        Properties properties = new Properties();
        // Without the file, getResourceAsStream gives null and load throws NullPointerException,
        // failing class initialization.
        try (InputStream in = Config.class.getResourceAsStream("/application.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    private static String value(String name) {
        // The system property wins; null when neither sets the name.
        return System.getProperty(name, PROPERTIES.getProperty(name));
    }
}
