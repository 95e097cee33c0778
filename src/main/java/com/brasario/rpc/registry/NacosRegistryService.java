/*
 * Registers and removes a service instance, identified by name, IP and port, through a Nacos
 * NamingService, with any checked exception from Nacos rethrown undeclared by SneakyThrows.
 */
package com.brasario.rpc.registry;

import com.alibaba.nacos.api.naming.NamingService;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

@RequiredArgsConstructor
public class NacosRegistryService implements RegistryService {

    private final NamingService namingService;

    @Override
    @SneakyThrows
    public void register(String serviceName, String ip, int port) {
        namingService.registerInstance(serviceName, ip, port);
    }

    @Override
    @SneakyThrows
    public void deRegister(String serviceName, String ip, int port) {
        namingService.deregisterInstance(serviceName, ip, port);
    }

}
