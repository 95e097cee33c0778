/*
 * Turns Nacos naming lookups into server lists and keeps a ServiceManager in step with them: an
 * event for a subscribed name triggers a fresh lookup whose result replaces that name's stored
 * list.
 */
package com.brasario.rpc.discovery;

import com.alibaba.nacos.api.naming.NamingService;
import com.brasario.rpc.core.information.ServerInformation;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import java.util.List;

@RequiredArgsConstructor
public class NacosServiceDiscovery implements ServiceDiscovery {

    private final NamingService namingService;
    private final ServiceManager serviceManager;

    @Override
    @SneakyThrows
    public List<ServerInformation> lookup(String serviceName) {
        // The true flag asks Nacos for healthy instances only; checked exceptions pass through
        // undeclared via SneakyThrows.
        return namingService.selectInstances(serviceName, true).stream()
                .map(instance -> ServerInformation.valueOf(instance.getIp(), instance.getPort()))
                .toList();
    }

    @Override
    @SneakyThrows
    public void subscribe(List<String> serviceNames) {
        for (String name : serviceNames) {
            // The listener ignores the event's own data and re-queries by name.
            namingService.subscribe(name, event -> serviceManager.update(name, lookup(name)));
        }
    }

}
