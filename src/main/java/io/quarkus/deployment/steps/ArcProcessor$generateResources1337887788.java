/*
 * Starts the bean container and stores it in the startup context. Then it wraps the container in a
 * bean container with one listener taken from the context. The shutdown context must already be
 * stored under its class name, and the listener value is read from its key without any check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources1337887788 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] values){
        ArcRecorder recorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ArcContainer container = recorder.initContainer(shutdownContext,null);
        startupContext.putValue("proxykey93", container);
        // The capacity of one fits the single listener added next.
        List listeners = new ArrayList(1);
        listeners.add(startupContext.getValue("proxykey68"));
        // Reads the container back by the key it was just stored under, so this line depends on
        // the put above running first.
        ArcContainer arcContainer = (ArcContainer)startupContext.getValue("proxykey93");
        io.quarkus.arc.runtime.BeanContainer beanContainer = recorder.initBeanContainer(arcContainer,listeners);
        startupContext.putValue("proxykey95", beanContainer);

    }

    public Object[] $quarkus$createArray(){
        return new Object[]{};
    }

}
