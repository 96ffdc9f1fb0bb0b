package io.quarkus.hibernate.orm.runtime;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

// Stand-in for the runtime's ORM recorder: one session factory per persistence unit, over the data source of its name.
public class HibernateOrmRecorder {
    private final PreGeneratedProxies proxyDefinitions;
    private final Map<String, SessionFactory> sessionFactories = new ConcurrentHashMap<>();

    public HibernateOrmRecorder(PreGeneratedProxies proxyDefinitions) {
        this.proxyDefinitions = proxyDefinitions;
    }

    public Supplier<SessionFactory> sessionFactorySupplier(String persistenceUnitName) {
        return () -> sessionFactories.computeIfAbsent(persistenceUnitName, name -> new MetadataSources(
                new StandardServiceRegistryBuilder()
                        .applySetting(AvailableSettings.DATASOURCE, AgroalRecorder.dataSource(name))
                        .build())
                .buildMetadata().buildSessionFactory());
    }

    public Supplier<Session> sessionSupplier(String persistenceUnitName) {
        Supplier<SessionFactory> sessionFactory = sessionFactorySupplier(persistenceUnitName);
        // Opens a new session on every get, where Quarkus hands back the unit's transaction-scoped
        // session.
        return () -> sessionFactory.get().openSession();
    }
}
