/*
 * Contract for resolving a service name to server information and subscribing to service names.
 */
package com.brasario.rpc.discovery;

import com.brasario.rpc.core.information.ServerInformation;

import java.util.List;

public interface ServiceDiscovery {

    List<ServerInformation> lookup(String serviceName);

    void subscribe(List<String> serviceNames);

}
