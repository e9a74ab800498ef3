// Stand-in for the OpenVPN client library's ConfigParser: reads the "remote" lines of an OpenVPN text config.
package de.blinkt.openvpn.core;

import com.tallanex.ralleria.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class ConfigParser {
    private static final String DEFAULT_PORT = "1194";

    private final List<Connection> connections = new ArrayList<>();

    /** Collects every "remote <host> [port]" line; other directives and comments are skipped. */
    public void parseConfig(Reader reader) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (!words[0].equals("remote")) continue;
            if (words.length < 2) throw new IOException("remote line without a host: " + line);
            Connection connection = new Connection();
            connection.mServerName = words[1];
            // A proto given after the port is ignored; the library sets it per server.
            connection.mServerPort = words.length > 2 ? words[2] : DEFAULT_PORT;
            connections.add(connection);
        }
    }

    /** A config without any remote line has no server to connect to and is refused. */
    public VpnProfile convertProfile() throws IOException {
        if (connections.isEmpty()) throw new IOException("config has no remote line");
        VpnProfile profile = new VpnProfile();
        profile.mConnections = connections.toArray(new Connection[0]);
        return profile;
    }
}
