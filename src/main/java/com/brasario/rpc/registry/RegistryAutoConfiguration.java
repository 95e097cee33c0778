/*
 * Supplies a Nacos-backed RegistryService built from the context's NamingService, so registry
 * callers need not declare one.
 */
package com.brasario.rpc.registry;

import com.alibaba.nacos.api.naming.NamingService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 *
 * 注册服务自动配置
 */
@Configuration(proxyBeanMethods = false)
public class RegistryAutoConfiguration {

    /**
     * Created only when a NamingService bean exists and no other RegistryService bean is defined,
     * so a user-supplied one takes precedence.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(NamingService.class)
    public RegistryService registryService(NamingService namingService) {
        return new NacosRegistryService(namingService);
    }
}
