/*
 * Holds one uploaded image URL, with a getter and a toString output labelled "UploadImgBean".
 */
package app.bean;

public final class UploadImage {
    public String url;

    public UploadImage(){

    }

    public String getUrl() {
        return url;
    }

    public String toString() {
        return "UploadImgBean{url='" + this.url + '\'' + '}';
    }
}
