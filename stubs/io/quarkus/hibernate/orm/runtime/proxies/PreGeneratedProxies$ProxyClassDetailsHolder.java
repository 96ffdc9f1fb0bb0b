package io.quarkus.hibernate.orm.runtime.proxies;

import java.util.Set;

// Stand-in for the runtime's details of one entity's pre-generated proxy class.
public class PreGeneratedProxies$ProxyClassDetailsHolder {
    private String className;
    private Set<String> proxyInterfaces;

    public void setClassName(String className) {
        this.className = className;
    }

    public void setProxyInterfaces(Set<String> proxyInterfaces) {
        this.proxyInterfaces = proxyInterfaces;
    }
}
