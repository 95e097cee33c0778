package com.brasario.rpc.registry;

/**
 * Registers or removes a single instance, identified by service name, ip and port.
 */
public interface RegistryService {

    /**
     *
     * 注册服务
     *
     * @param serviceName
     * @param ip
     * @param port
     */
    void register(String serviceName, String ip, int port);

    /**
     *
     * 反注册服务
     *
     * @param serviceName
     * @param ip
     * @param port
     */
    void deRegister(String serviceName, String ip, int port);
}
