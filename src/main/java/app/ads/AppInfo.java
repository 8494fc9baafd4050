/*
 * Plain holder for one listed app; OpenStoreRunnable reads its packageId.
 */
package app.ads;

public class AppInfo {
    public String packageId;
    public String iconUrl;
    public String name;
}
