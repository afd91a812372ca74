/*
 * Holds one promoted app's fields, all final and set once in the constructor; only the package
 * name, icon URL and name can be read through getters.
 */
package location.numbertracker.truecaller.callerid.callername.i;

/** One promoted app of the remote promo-app list. */
public class AppItem {
    private final int id;
    private final String packageName;
    private final String iconUrl;
    private final String bannerUrl;
    private final String description;
    private final int rating;
    private final String name;

    /**
     * Parameter order is id, package, icon URL, banner URL, description, rating, name; callers
     * passing strings must keep it.
     */
    public AppItem(int id, String packageName, String iconUrl, String bannerUrl, String description, int rating, String name) {
        this.id = id;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.bannerUrl = bannerUrl;
        this.description = description;
        this.rating = rating;
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }
}
