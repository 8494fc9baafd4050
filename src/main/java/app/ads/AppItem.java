/*
 * Holds one app entry parsed from the server list: its name, package, icon URL and a banner count.
 */
package app.ads;

public class AppItem {
    public String appName, packageName, iconUrl;
    /**
     * Every item parsed from data2 gets the same value, the length of the whole data2 array; items
     * from data1 keep 0.
     */
    public int bannerCount;

    public int getBannerCount() {
        return bannerCount;
    }

    public void setBannerCount(int bannerCount) {
        this.bannerCount = bannerCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDescription(String description) {

    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
