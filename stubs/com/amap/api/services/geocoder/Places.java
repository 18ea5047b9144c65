/**
 * Stand-in for the data behind the AMap search service: a small table of real places (districts
 * of 成都, 重庆, 北京 and 上海) that GeocodeSearch answers from. Coordinates are approximate.
 */
package com.amap.api.services.geocoder;

/**
 * Holds a fixed, in-memory table of twenty places, each with a name, province, city, district,
 * full address, latitude and longitude. The class has only a private constructor and no lookup
 * method, so callers search ALL themselves.
 */
final class Places {

    static final class Place {
        final String name;
        final String province;
        final String city;
        final String district;
        final String address;
        final double latitude;
        final double longitude;

        Place(String name, String province, String city, String district, String address, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    static final Place[] ALL = {
            new Place("天府广场", "四川省", "成都市", "青羊区", "四川省成都市青羊区人民南路一段天府广场", 30.657420, 104.065840),
            new Place("宽窄巷子", "四川省", "成都市", "青羊区", "四川省成都市青羊区长顺上街宽窄巷子", 30.663760, 104.053630),
            new Place("春熙路", "四川省", "成都市", "锦江区", "四川省成都市锦江区春熙路", 30.655800, 104.081000),
            new Place("武侯祠", "四川省", "成都市", "武侯区", "四川省成都市武侯区武侯祠大街231号", 30.646300, 104.048000),
            new Place("成都东站", "四川省", "成都市", "成华区", "四川省成都市成华区邛崃山路333号成都东站", 30.629100, 104.141300),
            new Place("成都双流国际机场", "四川省", "成都市", "双流区", "四川省成都市双流区成都双流国际机场", 30.578500, 103.947100),
            new Place("解放碑", "重庆市", "重庆市", "渝中区", "重庆市渝中区民族路解放碑", 29.557100, 106.577200),
            new Place("朝天门", "重庆市", "重庆市", "渝中区", "重庆市渝中区朝东路朝天门广场", 29.564500, 106.585500),
            new Place("观音桥", "重庆市", "重庆市", "江北区", "重庆市江北区建新北路观音桥步行街", 29.575500, 106.533000),
            new Place("重庆北站", "重庆市", "重庆市", "渝北区", "重庆市渝北区昆仑大道重庆北站", 29.608000, 106.551000),
            new Place("三峡广场", "重庆市", "重庆市", "沙坪坝区", "重庆市沙坪坝区小龙坎正街三峡广场", 29.557500, 106.456000),
            new Place("天安门", "北京市", "北京市", "东城区", "北京市东城区东长安街天安门", 39.908700, 116.397500),
            new Place("北京西站", "北京市", "北京市", "丰台区", "北京市丰台区莲花池东路118号北京西站", 39.895000, 116.322000),
            new Place("中关村", "北京市", "北京市", "海淀区", "北京市海淀区中关村大街中关村", 39.983700, 116.316400),
            new Place("国贸", "北京市", "北京市", "朝阳区", "北京市朝阳区建国门外大街1号国贸", 39.908700, 116.460500),
            new Place("外滩", "上海市", "上海市", "黄浦区", "上海市黄浦区中山东一路外滩", 31.240000, 121.490000),
            new Place("人民广场", "上海市", "上海市", "黄浦区", "上海市黄浦区人民大道人民广场", 31.230400, 121.473700),
            new Place("东方明珠", "上海市", "上海市", "浦东新区", "上海市浦东新区世纪大道1号东方明珠", 31.239700, 121.499800),
            new Place("上海虹桥站", "上海市", "上海市", "闵行区", "上海市闵行区申贵路1500号上海虹桥站", 31.194500, 121.320000),
            new Place("上海火车站", "上海市", "上海市", "静安区", "上海市静安区秣陵路303号上海火车站", 31.249700, 121.455300),
    };

    private Places() {
    }
}
