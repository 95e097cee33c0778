/*
 * Contract for a store of server lists keyed by service name, replaced by update and read by
 * getServers.
 */
package com.brasario.rpc.discovery;

import com.brasario.rpc.core.information.ServerInformation;

import java.util.List;

public interface ServiceManager {

    void update(String serviceName, List<ServerInformation> servers);

    List<ServerInformation> getServers(String serviceName);

}
