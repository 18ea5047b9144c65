/*
 * Holds one image record of a car: its own id, the owning car's id and the image url, all kept as
 * plain strings.
 */
package app.bean;

public class CarImageBean {

    public String carId;
    public String id;
    public String url;

    public String getCarId() {
        return carId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
