/*
 * Holds one vehicle specification: an int id, a title, an image reference and size and load
 * values. Dimensions and load weight are strings, so their units and number formats are whatever
 * the setter was given. Nothing here parses or checks them.
 */
package app.bean;

public class CarSpecBean {

    public String carHeight;
    public String carLong;
    public String carWidth;
    public String chassisHeight;
    /**
     * The only numeric field; it reads 0 until setId is called.
     */
    public int id;
    public String image;
    public String loadWeight;
    public String title;

    public void setId(int id) {
        this.id = id;
    }

    public String getCarLong() {
        return carLong;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public String getChassisHeight() {
        return chassisHeight;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getCarHeight() {
        return carHeight;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public void setChassisHeight(String chassisHeight) {
        this.chassisHeight = chassisHeight;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    /**
     * Returned as stored text, or null if it was never set.
     */
    public String getLoadWeight() {
        return loadWeight;
    }

    public void setCarHeight(String carHeight) {
        this.carHeight = carHeight;
    }
}
