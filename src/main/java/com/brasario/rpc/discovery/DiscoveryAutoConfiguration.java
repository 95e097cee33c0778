/*
 * Supplies Spring defaults: a DefaultServiceManager, and a NacosServiceDiscovery wired to it only
 * when a NamingService bean exists; user-defined beans of either type take precedence.
 */
package com.brasario.rpc.discovery;

import com.alibaba.nacos.api.naming.NamingService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class DiscoveryAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public ServiceManager serviceManager(){
        return new DefaultServiceManager();
    }

    /**
     * With proxyBeanMethods off, the manager arrives as a parameter so the shared bean is used
     * rather than a fresh instance.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(NamingService.class)
    public ServiceDiscovery serviceDiscovery(NamingService namingService, ServiceManager serviceManager){
        return new NacosServiceDiscovery(namingService, serviceManager);
    }

}
