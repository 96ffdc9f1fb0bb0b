/*
 * Each test deploys a few startup tasks on a fresh StartupContext and checks what they store under
 * their keys: the default data source's description, a pooled connection, an ORM factory and
 * session, and the bean container with its optional listener. Pools are cached in static maps of
 * the Agroal recorder, so a pool built in one test is reused by later tests in the same JVM.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport$Entry;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

// The build sets quarkus.datasource.jdbc.url=jdbc:h2:mem:test as a system property, over the file's URL.
@SuppressWarnings("unchecked")
class StartupTasksTest {
    /**
     * Deploys in the order given and returns the same context, so a caller can pass one that
     * already holds earlier tasks' values.
     */
    private static StartupContext deploy(StartupContext context, StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
        return context;
    }

    /**
     * Support first, then the pool supplier; the pool is created only on its first get, from what
     * these two tasks recorded.
     */
    private static StartupContext deployDataSources() {
        return deploy(new StartupContext(), new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new AgroalProcessor$generateDataSourceBeans109901991());
    }

    @Test
    void dataSourceSupportDescribesTheDefaultH2DataSource() {
        StartupContext context = deploy(new StartupContext(), new AgroalProcessor$generateDataSourceSupportBean1786202856());
        DataSourceSupport$Entry entry = ((Supplier<DataSourceSupport>) context.getValue("proxykey43")).get()
                .entries.get("<default>");
        assertEquals("h2", entry.resolvedDbKind);
        assertEquals("org.h2.Driver", entry.resolvedDriverClass);
        assertTrue(entry.isDefault);
    }

    @Test
    void dataSourceUsesTheFileSettingsUnderTheSystemProperties() throws Exception {
        AgroalDataSource dataSource = ((Supplier<AgroalDataSource>) deployDataSources().getValue("proxykey38")).get();
        try (Connection connection = dataSource.getConnection()) {
            assertEquals("jdbc:h2:mem:test", connection.getMetaData().getURL());
            // No system property overrides the user name, so this value comes from the file.
            assertEquals("SA", connection.getMetaData().getUserName());
        }
    }

    @Test
    void sessionsComeFromTheSessionFactoryOverTheDefaultDataSource() {
        // The ORM task goes onto the data source context because the session factory fetches the
        // Agroal pool by name on first get.
        StartupContext context = deploy(deployDataSources(), new HibernateOrmCdiProcessor$generateDataSourceBeans560149093());
        try (SessionFactory sessionFactory = ((Supplier<SessionFactory>) context.getValue("proxykey66")).get();
                Session session = ((Supplier<Session>) context.getValue("proxykey69")).get()) {
            assertTrue(sessionFactory.isOpen());
            // Checks that the session was opened from the very factory stored under proxykey66,
            // not from a second one.
            assertSame(sessionFactory, session.getSessionFactory());
            assertEquals("jdbc:h2:mem:test", session.doReturningWork(connection -> connection.getMetaData().getURL()));
        }
    }

    @Test
    void beanContainerWrapsTheContainerAndReachesTheListenerIfAny() {
        StartupContext withoutListener = deploy(new StartupContext(), new ArcProcessor$generateResources1337887788());
        // With no listener under proxykey68 the task still deploys, and the bean container wraps
        // the container stored under proxykey93.
        assertSame(withoutListener.getValue("proxykey93"),
                ((BeanContainer) withoutListener.getValue("proxykey95")).container());

        List<BeanContainer> handed = new ArrayList<>();
        StartupContext withListener = new StartupContext();
        withListener.putValue("proxykey68", (Consumer<BeanContainer>) handed::add);
        deploy(withListener, new ArcProcessor$generateResources1337887788());
        // The listener must have been called exactly once, with the bean container the task stored
        // under proxykey95.
        assertEquals(List.of(withListener.getValue("proxykey95")), handed);
    }
}
