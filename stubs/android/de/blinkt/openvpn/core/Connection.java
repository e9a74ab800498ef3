// Stand-in for the OpenVPN client library's Connection: one server ("remote" line) of a profile.
package de.blinkt.openvpn.core;

public class Connection {
    public String mServerName;
    public String mServerPort;

    @Override
    public String toString() {
        return mServerName + ":" + mServerPort;
    }
}
