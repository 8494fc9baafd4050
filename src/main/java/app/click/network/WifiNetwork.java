/*
 * One row of the network list, ordered by sortKey through compareTo; both flags start false, and
 * only the three-argument constructor sets connected.
 */
package app.click.network;

public class WifiNetwork implements Comparable {
    public String sortKey;
    public String ssid;
    public boolean connected = false;
    public boolean isHeader = false;

    public WifiNetwork(String ssid, String sortKey) {
        this.ssid = ssid;
        this.sortKey = sortKey;
    }

    public WifiNetwork(String ssid, String sortKey, boolean connected) {
        this.ssid = ssid;
        this.sortKey = sortKey;
        this.connected = connected;
    }

    @Override
    public int compareTo(Object other) {
        // Precondition: other must be a WifiNetwork and both sortKeys must be non-null; the
        // ordering is case-sensitive and lexicographic.
        return this.sortKey.compareTo(((WifiNetwork) other).sortKey);
    }
}
