/*
 * Describes the single default data source (H2 kind, H2 driver class, SSL support not disabled,
 * metrics marked absent) in a DataSourceSupport object. The recorder wraps that object in a
 * supplier, which is stored in the startup context under its key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport$Entry;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] values){
        AgroalRecorder recorder = new AgroalRecorder();
        DataSourceSupport support = new DataSourceSupport();
        support.disableSslSupport = false;
        support.mpMetricsPresent = false;
        // Entries are keyed by data-source name, and the key matches entry.dataSourceName. A
        // second put with the same name would replace this entry.
        Map entries = new HashMap();
        DataSourceSupport$Entry entry = new DataSourceSupport$Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.Driver";
        // This is the only entry, so it is also the one flagged as default.
        entry.isDefault = true;
        entries.put("<default>",entry);
        support.entries = entries;
        java.util.function.Supplier supportSupplier = recorder.dataSourceSupportSupplier(support);
        startupContext.putValue("proxykey43", supportSupplier);

    }

    public Object[] $quarkus$createArray(){
        return new Object[]{};
    }

}
