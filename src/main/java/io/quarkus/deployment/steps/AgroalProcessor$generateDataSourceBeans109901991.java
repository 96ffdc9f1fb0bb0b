/*
 * Registers a supplier for the data source named <default> in the startup context, under a fixed
 * key. The recorder builds that supplier from the runtime data-source configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] values){
        AgroalRecorder recorder = new AgroalRecorder();
        java.util.function.Supplier dataSourceSupplier = recorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig);
        // Any step that fetches this supplier must use this exact key string, because lookups in
        // the context go by key.
        startupContext.putValue("proxykey38", dataSourceSupplier);

    }

    public Object[] $quarkus$createArray(){
        return new Object[]{};
    }

}
