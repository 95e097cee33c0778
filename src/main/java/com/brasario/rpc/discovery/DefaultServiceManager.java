/*
 * Holds the latest known server list for each service name, overwritten whole by each update and
 * read back by name.
 */
package com.brasario.rpc.discovery;

import com.brasario.rpc.core.information.ServerInformation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultServiceManager implements ServiceManager {

    private final Map<String, List<ServerInformation>> servers = new ConcurrentHashMap<>();

    @Override
    public void update(String serviceName, List<ServerInformation> servers) {
        this.servers.put(serviceName, servers);
    }

    @Override
    public List<ServerInformation> getServers(String serviceName) {
        // Unknown names yield an immutable empty list rather than null.
        return servers.getOrDefault(serviceName, List.of());
    }

}
