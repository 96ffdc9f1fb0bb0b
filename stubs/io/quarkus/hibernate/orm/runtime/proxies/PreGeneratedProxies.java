package io.quarkus.hibernate.orm.runtime.proxies;

import java.util.Map;

// Stand-in for the runtime's list of pre-generated proxies, keyed by entity class name.
public class PreGeneratedProxies {
    private Map<String, PreGeneratedProxies$ProxyClassDetailsHolder> proxies;

    public void setProxies(Map<String, PreGeneratedProxies$ProxyClassDetailsHolder> proxies) {
        this.proxies = proxies;
    }
}
