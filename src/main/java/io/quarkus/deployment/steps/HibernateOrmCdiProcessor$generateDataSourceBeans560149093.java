/*
 * Builds a table of pre-built Hibernate proxy classes, with one entry for each persistence entity
 * and for each Panache base class. The table goes to the Hibernate ORM recorder, which supplies
 * the session factory and the session for the name <default>. Each entry maps a class name to a
 * holder that gives the proxy class name and the interfaces the proxy implements. The map is set
 * on the proxies object before the recorder is built, so the recorder receives all six entries.
 * The two suppliers are then stored under separate context keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] values){
        // The proxy table is filled first because the recorder constructor below takes it.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        Map proxyMap = new HashMap();
        PreGeneratedProxies$ProxyClassDetailsHolder distanceEntityHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        // A TreeSet keeps interface names in sorted order. Each set in this method holds only
        // HibernateProxy.
        Set distanceEntityInterfaces =  new TreeSet();
        distanceEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceEntityHolder.setProxyInterfaces(distanceEntityInterfaces);
        // The proxy class name is the entity name followed by $HibernateProxy$ and a suffix. The
        // map below is keyed by the plain entity class name, not by this proxy name.
        distanceEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$lKSjCEIX");
        String distanceEntityName = "org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity";
        // Keys are unique per class name, so putting the same name twice would keep only the last
        // holder.
        proxyMap.put(distanceEntityName,distanceEntityHolder);
        PreGeneratedProxies$ProxyClassDetailsHolder locationEntityHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        Set locationEntityInterfaces =  new TreeSet();
        locationEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        locationEntityHolder.setProxyInterfaces(locationEntityInterfaces);
        locationEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$xKfFjGSR");
        String locationEntityName = "org.optaweb.vehiclerouting.plugin.persistence.LocationEntity";
        proxyMap.put(locationEntityName,locationEntityHolder);
        PreGeneratedProxies$ProxyClassDetailsHolder vehicleEntityHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        Set vehicleEntityInterfaces =  new TreeSet();
        vehicleEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vehicleEntityHolder.setProxyInterfaces(vehicleEntityInterfaces);
        vehicleEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$MCgh7YAq");
        String vehicleEntityName = "org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity";
        proxyMap.put(vehicleEntityName,vehicleEntityHolder);
        // DistanceKey gets a proxy entry in the same way as the entity classes, with the same
        // single interface.
        PreGeneratedProxies$ProxyClassDetailsHolder distanceKeyHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        Set distanceKeyInterfaces =  new TreeSet();
        distanceKeyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceKeyHolder.setProxyInterfaces(distanceKeyInterfaces);
        distanceKeyHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$YIBYRlxH");
        String distanceKeyName = "org.optaweb.vehiclerouting.plugin.persistence.DistanceKey";
        proxyMap.put(distanceKeyName,distanceKeyHolder);
        // The Panache base classes get entries just as the application classes do, so proxy
        // details exist for them too.
        PreGeneratedProxies$ProxyClassDetailsHolder panacheEntityBaseHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        Set panacheEntityBaseInterfaces =  new TreeSet();
        panacheEntityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseHolder.setProxyInterfaces(panacheEntityBaseInterfaces);
        panacheEntityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$mYelQ3eC");
        String panacheEntityBaseName = "io.quarkus.hibernate.orm.panache.PanacheEntityBase";
        proxyMap.put(panacheEntityBaseName,panacheEntityBaseHolder);
        PreGeneratedProxies$ProxyClassDetailsHolder panacheEntityHolder = new PreGeneratedProxies$ProxyClassDetailsHolder();
        Set panacheEntityInterfaces =  new TreeSet();
        panacheEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityHolder.setProxyInterfaces(panacheEntityInterfaces);
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$j9pDArcB");
        String panacheEntityName = "io.quarkus.hibernate.orm.panache.PanacheEntity";
        proxyMap.put(panacheEntityName,panacheEntityHolder);
        // By this point the map holds six entries: DistanceEntity, LocationEntity, VehicleEntity,
        // DistanceKey, PanacheEntityBase and PanacheEntity.
        proxies.setProxies(proxyMap);
        // Both suppliers below come from this one recorder, which holds the proxy table.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        java.util.function.Supplier sessionFactorySupplier = recorder.sessionFactorySupplier("<default>");
        // Each supplier has its own context key, and a step that reads one back must use the
        // matching string.
        startupContext.putValue("proxykey66", sessionFactorySupplier);
        // This uses the same <default> name as the session-factory supplier above.
        java.util.function.Supplier sessionSupplier = recorder.sessionSupplier("<default>");
        startupContext.putValue("proxykey69", sessionSupplier);

    }

    public Object[] $quarkus$createArray(){
        return new Object[]{};
    }

}
