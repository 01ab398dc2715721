package d.client.app.core.model;

/**
 * One VPN server; type 2 or 3 is its tab, pingTime is -1 when unknown.
 */
public class ServerInfo {
    public int id;
    public String name;
    public String countryCode;
    public int type;
    public int loadPercent;
    /**
     * -1 stays until a ping is measured; pickBestServer ranks such servers after every known ping.
     */
    public long pingTime = -1;
    public boolean isPro;
    public boolean isUserSelect;

    /**
     * countryCode goes into the path as is, so null gives "null.png".
     */
    public static String getCountryFlagAssetsPath(String countryCode) {
        return "file:///android_asset/flags/" + countryCode + ".png";
    }
}
