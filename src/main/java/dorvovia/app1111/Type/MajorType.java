/*
 * Holds one coded entry with a number, a layer and three name strings. Gson fills each field from
 * the JSON key given in its @SerializedName, and the getters and setters pass values through
 * without checks.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

/**
 * 科系類別的項目
 */
@SuppressWarnings("unused")
public class MajorType {

    /**
     * This is an int, so a missing codeno key leaves it at 0.
     */
    @SerializedName("codeno")
    private int no;

    /**
     * This is boxed, so a missing codetype key leaves it null.
     */
    @SerializedName("codetype")
    private Integer layer;

    @SerializedName("codenameA")
    private String nameA;

    @SerializedName("codenameB")
    private String nameB;

    @SerializedName("codenameC")
    private String nameC;

    /**
     * When present, this no-argument constructor is what Gson uses to create the object before it
     * sets the fields.
     */
    public MajorType() {
        super();
    }

    public MajorType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
