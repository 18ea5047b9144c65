/*
 * Holds a goods number, a numeric type and eight generic text slots, title1 to title8, with plain
 * accessors. getTypeName maps the type code to a display label.
 */
package app.bean;

public class OrderSummary {
    public String goodNo;
    /**
     * type is a primitive int that defaults to 0, so getTypeName reports "货物单" for a summary whose
     * type was never set.
     */
    public int type;
    /**
     * The eight title fields carry no fixed meaning here. Each is stored and returned unchanged
     * and may be null.
     */
    public String title1;
    public String title2;
    public String title3;
    public String title4;
    public String title5;
    public String title6;
    public String title7;
    public String title8;

    public OrderSummary(){

    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getTitle4() {
        return title4;
    }

    public String getTitle5() {
        return title5;
    }

    public String getTitle6() {
        return title6;
    }

    public String getTitle7() {
        return title7;
    }

    public String getTitle8() {
        return title8;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps 0 to "货物单" and 1 to "拖车单". Any other value, such as 2 or -1, falls to the default
     * branch and gives "未知".
     */
    public String getTypeName() {
        switch (type){
            case 0:
                return "货物单";
            case 1:
                return "拖车单";
            default:
                return "未知";
        }
    }

    public String getGoodNo() {
        return goodNo;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public void setTitle6(String title6) {
        this.title6 = title6;
    }

    public void setTitle7(String title7) {
        this.title7 = title7;
    }

    public void setTitle8(String title8) {
        this.title8 = title8;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }
}
