/*
 * Two-valued status, ONLINE or OFFLINE, with no fields or behaviour of its own.
 */
package com.brasario.rpc.core.enums;

public enum Status {
    ONLINE, OFFLINE
}
