/*
 * Holds one coded entry: a number, a layer and three alternative names. When read through Gson,
 * each field takes the value under its @SerializedName key, codeno, codetype or codenameA to
 * codenameC. The accessors below only pass values in and out.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

public class CityType {
    /**
     * If the codeno key is absent, this keeps the int default of 0.
     */
    @SerializedName("codeno")
    private int no;

    /**
     * This is Integer rather than int, so an absent codetype stays null, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("codetype")
    private Integer layer;

    @SerializedName("codenameA")
    private String nameA;

    @SerializedName("codenameB")
    private String nameB;

    @SerializedName("codenameC")
    private String nameC;

    public CityType() {
        super();
    }

    /**
     * Stores the five values unchanged, with no checks.
     */
    public CityType(int no, Integer layer, String nameA, String nameB, String nameC) {
        super();
        this.no = no;
        this.layer = layer;
        this.nameA = nameA;
        this.nameB = nameB;
        this.nameC = nameC;
    }

    public Integer getLayer() {
        return layer;
    }

    public String getNameA() {
        return nameA;
    }

    public String getNameB() {
        return nameB;
    }

    public String getNameC() {
        return nameC;
    }

    public int getNo() {
        return no;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
