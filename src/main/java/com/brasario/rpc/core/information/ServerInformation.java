/*
 * Records a server's address and port, which are fixed at construction, along with a changeable
 * online time, status and weight; Lombok generates the accessors and toString.
 */
package com.brasario.rpc.core.information;

import com.brasario.rpc.core.enums.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ServerInformation {

    private final String address;
    private final int port;
    private long onlineTime;
    private Status status;
    private int weight = 1;

    public ServerInformation(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public String getServerId() {
        // Address "host" with port 8080 gives "host:8080", so the id is unique per address and
        // port pair.
        return String.format("%s:%d", address, port);
    }

    public static ServerInformation valueOf(String address, int port) {
        return new ServerInformation(address, port);
    }

}
