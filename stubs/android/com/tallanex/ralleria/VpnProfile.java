// Stand-in for the OpenVPN client library's VpnProfile: a named set of servers with its own UUID.
package com.tallanex.ralleria;

import de.blinkt.openvpn.core.Connection;

import java.util.UUID;

public class VpnProfile {
    public Connection[] mConnections = new Connection[0];
    public String mIPv6Address;
    public String mName;

    private final UUID uuid = UUID.randomUUID();

    public UUID getUUID() {
        return uuid;
    }
}
