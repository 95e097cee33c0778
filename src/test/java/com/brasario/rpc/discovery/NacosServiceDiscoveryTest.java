/*
 * Wires discovery, registry and a DefaultServiceManager to one in-memory naming service, then
 * checks that after two registrations and one deregistration both a direct lookup and the
 * subscribed manager see only the remaining instance.
 */
package com.brasario.rpc.discovery;

import com.brasario.rpc.core.information.ServerInformation;
import com.brasario.rpc.registry.NacosRegistryService;
import com.brasario.rpc.stubs.InMemoryNamingService;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NacosServiceDiscoveryTest {

    @Test
    void followsRegistrations() {
        var namingService = InMemoryNamingService.create();
        var manager = new DefaultServiceManager();
        var discovery = new NacosServiceDiscovery(namingService, manager);
        var registry = new NacosRegistryService(namingService);
        // Subscribing first means each later registry call fires the listener, so the manager
        // follows every change as it happens.
        discovery.subscribe(List.of("demo"));
        registry.register("demo", "127.0.0.1", 8080);
        registry.register("demo", "127.0.0.1", 8081);
        registry.deRegister("demo", "127.0.0.1", 8080);
        List<String> left = List.of("127.0.0.1:8081");
        assertEquals(left, discovery.lookup("demo").stream().map(ServerInformation::getServerId).toList());
        assertEquals(left, manager.getServers("demo").stream().map(ServerInformation::getServerId).toList());
        assertEquals(List.of(), manager.getServers("other"));
    }

}
