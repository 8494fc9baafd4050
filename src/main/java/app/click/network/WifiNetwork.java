package app.click.network;

public class WifiNetwork implements Comparable {
    public String sortKey;
    public String ssid;
    public boolean secured = false;
    public boolean selected = false;

    public WifiNetwork(String str, String str2) {
        this.ssid = str;
        this.sortKey = str2;
    }

    public WifiNetwork(String str, String str2, boolean z) {
        this.ssid = str;
        this.sortKey = str2;
        this.secured = z;
    }

    @Override
    public int compareTo(Object obj) {
        return this.sortKey.compareTo(((WifiNetwork) obj).sortKey);
    }
}
