/*
 * Turns a JSON location string into a ParsedLocation, which holds a city, place name, place
 * address and module plus a nested latitude/longitude pair. parseLocation hands the text to Gson.
 * Gson fills the public fields by name through reflection, not through the setters, so the field
 * names must match the JSON keys.
 */
package app.bean;

import com.google.gson.Gson;

/**
 * 定位信息解析器
 */
public class LocationParser {

    public LocationParser() {

    }

    /**
     * 解析定位信息
     *
     * @param jsonString json格式的定位字符串
     * @return 定位实例
     */
    public ParsedLocation parseLocation(String jsonString) {
        // A new Gson is built on each call. Null or empty input yields null, and malformed JSON
        // throws a JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ParsedLocation.class);
    }

    public static class ParsedLocation {
        public String cityname;
        public String poiaddress;
        public String poiname;
        public ParsedLatLng latlng;
        public String module;

        public ParsedLocation() {

        }

        public void setLatlng(ParsedLatLng latlng) {
            this.latlng = latlng;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getModule() {
            return this.module;
        }

        public String getPoiaddress() {
            return poiaddress;
        }

        public String getPoiname() {
            return this.poiname;
        }

        public String getCityname() {
            return this.cityname;
        }

        public ParsedLatLng getLatlng() {
            return this.latlng;
        }

        public void setPoiaddress(String poiaddress) {
            this.poiaddress = poiaddress;
        }

        public void setPoiname(String poiname) {
            this.poiname = poiname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        /**
         * Keys missing from the JSON leave lat and lng at 0.0, so a zero pair can also mean the
         * value was not supplied.
         */
        public static class ParsedLatLng {
            public double lat;
            public double lng;

            public double getLat() {
                return this.lat;
            }

            public double getLng() {
                return this.lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}
