/*
 * Builds a car listing submission from a CarDraft. fillFields copies each draft getter into the
 * matching public field, and fillFiles turns the draft's path strings into File objects. Both must
 * run before sending, because the fields are snapshots taken when they are called. The body goes
 * out as a form, with the files list alongside the text fields.
 */
package app.request;

import app.car.draft.CarDraft;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布车辆
 */
public class CarAddRequest extends CarDraft implements IRequestType, IRequestApi {

    public String type;// 车辆类型
    public String brand;// 品牌
    public String onCardTime;// 上牌日期
    public String cardAddress;// 上牌地点
    public String imagesUrls;// 车辆图片
    public String mileage;// 行驶里程
    public String gearBox;// 变速箱
    public String displacement;// 排量
    public String emissionStandards;// 排放标准
    public String cylinder;// 气缸
    public String longWidthHigh;// 车长（mm/长/宽/高）
    public String seatNumber;// 座位数量
    public String price;// 车辆价格
    public String description;// 备注
    public String transferCount;// 过户次数
    public String color;// 颜色
    public String isRepayDebts;// 是否还清债务
    public String ownerPhone;// 车主电话
    public String carAddress;// 车主地址

    /**
     * Copies only the car type; fillFields copies every field, including this one.
     */
    public void fillType() {
        this.type = getCarTypes();
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Later changes to the draft do not show here until this is called again.
     */
    public void fillFields() {
        this.type = getCarTypes();
        this.brand = getBrands();
        this.onCardTime = getOnCardTimes();
        this.cardAddress = getCardAddresss();
        this.imagesUrls = getImagesUrlss();
        this.mileage = getMileages();
        this.gearBox = getGearBoxs();
        this.displacement = getDisplacements();
        this.emissionStandards = getEmissionStandardss();
        this.cylinder = getCylinders();
        this.longWidthHigh = getLongWidthHighs();
        this.seatNumber = getSeatNumbers();
        this.price = getPrices();
        this.description = getDescriptions();
        this.transferCount = getTransferCounts();
        this.color = getColors();
        this.isRepayDebts = getIsRepayDebtss();
        this.ownerPhone = getOwnerPhones();
        this.carAddress = getCarAddresss();
    }

    public void fillFiles() {
        List<File> photoFiles = new ArrayList<>();
        // A null path list returns early and leaves files as it was. An empty list still replaces
        // files with an empty list. For example, paths a.jpg and b.jpg give two File objects in
        // that order.
        if (getPathfiles() == null) return;
        for (String s : getPathfiles()) {
            File file = new File(s);
            photoFiles.add(file);
        }
        this.files = photoFiles;
    }

    @Override
    public String getApi() {
        return "car/add";
    }

    public List<File> files;

}
