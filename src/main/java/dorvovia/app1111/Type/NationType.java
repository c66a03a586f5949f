/*
 * Holds one coded entry: a number, a layer and three name variants. Under Gson the fields are read
 * from the keys codeno, codetype and codenameA to codenameC given in @SerializedName. Every
 * accessor is a plain read or write.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

public class NationType {
    /**
     * If the codeno key is missing, this stays at the int default of 0.
     */
    @SerializedName("codeno")
    private int no;

    /**
     * This is boxed, so it is null when codetype is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("codetype")
    private Integer layer;

    @SerializedName("codenameA")
    private String nameA;

    @SerializedName("codenameB")
    private String nameB;

    @SerializedName("codenameC")
    private String nameC;

    public NationType() {
        super();
    }

    /**
     * Stores all five arguments as passed.
     */
    public NationType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
