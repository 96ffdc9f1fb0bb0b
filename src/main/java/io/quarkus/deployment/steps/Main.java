/*
 * Deploys the startup tasks for the data source, the ORM and the bean container in array order on
 * one StartupContext, printing the context's step name after each, then reads back what they
 * stored by key. It prints the default data source's description and the URLs reached through the
 * pool and an ORM session, and checks that the bean container wraps the stored container.
 */
package io.quarkus.deployment.steps;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport$Entry;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

import java.sql.Connection;
import java.util.function.Supplier;

/**
 * Starts the application: deploys the four startup tasks in order on one startup context, then
 * prints what they stored.
 */
public class Main {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        StartupContext context = new StartupContext();
        StartupTask[] tasks = {
                new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new ArcProcessor$generateResources1337887788()};
        for (StartupTask task : tasks) {
            task.deploy(context);
            System.out.println("deployed " + context.getCurrentBuildStepName());
        }
        // Looks up the entry named "<default>"; if no such entry were present this would be null
        // and the print below would throw.
        DataSourceSupport$Entry entry = ((Supplier<DataSourceSupport>) context.getValue("proxykey43")).get()
                .entries.get("<default>");
        System.out.println("data source " + entry.dataSourceName + ": kind " + entry.resolvedDbKind
                + ", driver " + entry.resolvedDriverClass + ", default " + entry.isDefault);
        // Resources close in reverse order, session first and pool last, so nothing closes while
        // something opened from it is still open.
        try (AgroalDataSource dataSource = ((Supplier<AgroalDataSource>) context.getValue("proxykey38")).get();
                Connection connection = dataSource.getConnection();
                SessionFactory sessionFactory = ((Supplier<SessionFactory>) context.getValue("proxykey66")).get();
                Session session = ((Supplier<Session>) context.getValue("proxykey69")).get()) {
            System.out.println("data source connection URL: " + connection.getMetaData().getURL());
            // doReturningWork lends the session's own JDBC connection, so equal URLs show both
            // paths reach the same database.
            System.out.println("session connection URL: "
                    + session.doReturningWork(sessionConnection -> sessionConnection.getMetaData().getURL()));
        }
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey95");
        // Reference equality, true only for the very object stored under proxykey93.
        System.out.println("bean container wraps the container: "
                + (beanContainer.container() == context.getValue("proxykey93")));
    }
}
