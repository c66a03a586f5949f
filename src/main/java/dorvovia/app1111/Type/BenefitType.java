/*
 * Holds one coded entry with a number, a layer and three name strings. Gson fills each field from
 * the JSON key named in its @SerializedName. The getters and setters only read and write the
 * fields and check nothing.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BenefitType {
    /**
     * This is an int, so if the input has no codeno key it stays at 0.
     */
    @SerializedName("codeno")
    private int no;

    /**
     * This is boxed, so it stays null when the codetype key is absent.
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
     * Gson uses a no-argument constructor when one exists, so every field starts at its default.
     */
    public BenefitType() {
        super();
    }

    /**
     * Copies all five values as given, with no checks.
     */
    public BenefitType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
