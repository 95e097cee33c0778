/*
 * Implements the few NamingService calls used here with a dynamic proxy over two plain maps,
 * holding instances and listeners per service name. Each supported call records its effect, then
 * passes that name's listeners a snapshot of its current instances, so a registration reaches
 * subscribers within the same call.
 */
package com.brasario.rpc.stubs;

import com.alibaba.nacos.api.naming.NamingService;
import com.alibaba.nacos.api.naming.listener.EventListener;
import com.alibaba.nacos.api.naming.listener.NamingEvent;
import com.alibaba.nacos.api.naming.pojo.Instance;
import com.alibaba.nacos.api.naming.pojo.builder.InstanceBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A stand-in for a Nacos server, in memory: serves the calls this project makes.
public final class InMemoryNamingService {

    public static NamingService create() {
        Map<String, List<Instance>> instances = new HashMap<>();
        Map<String, List<EventListener>> listeners = new HashMap<>();
        return (NamingService) Proxy.newProxyInstance(NamingService.class.getClassLoader(),
                new Class<?>[]{NamingService.class}, (proxy, method, args) -> {
            // Each supported method takes the service name as its first argument, and its instance
            // list is created on first touch, even by a lookup.
            String name = (String) args[0];
            List<Instance> service = instances.computeIfAbsent(name, key -> new ArrayList<>());
            switch (method.getName()) {
                case "selectInstances" -> {
                    // Only the healthy-only form returns instances; false yields an empty list,
                    // and the copy hides later changes from callers.
                    return (boolean) args[1] ? List.copyOf(service) : List.of();
                }
                case "registerInstance" ->
                        service.add(InstanceBuilder.newBuilder().setIp((String) args[1]).setPort((int) args[2]).build());
                // Removes every instance matching both IP and port; with no match nothing changes,
                // yet listeners are still notified.
                case "deregisterInstance" -> service.removeIf(instance -> instance.getIp().equals(args[1])
                        && instance.getPort() == (int) args[2]);
                case "subscribe" -> listeners.computeIfAbsent(name, key -> new ArrayList<>()).add((EventListener) args[1]);
                default -> throw new UnsupportedOperationException(method.getName());
            }
            NamingEvent event = new NamingEvent(name, List.copyOf(service));
            listeners.getOrDefault(name, List.of()).forEach(listener -> listener.onEvent(event));
            return null;
        });
    }

}
