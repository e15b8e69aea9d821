/*
 * Holds one promoted app read from the more-apps feed: its name, icon URL and link, which cannot
 * change after construction.
 */
package model;

public class MoreAppItem {

    private final String name;
    private final String iconUrl;
    private final String url;

    public MoreAppItem(String name, String iconUrl, String url) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
