/*
 * Holds one list of URL strings, null until assigned, and read back through getUrl.
 */
package app.bean;

import java.util.List;

public final class ImageUrls {
    public List<String> url;

    public ImageUrls(){

    }

    public List<String> getUrl() {
        return this.url;
    }
}
