/*
 * Holds one file record: an int id (0 until set), a type string and a url string, with plain
 * accessors.
 */
package app.bean;

public class FileBean {

    public int id;
    public String type;
    public String url;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
