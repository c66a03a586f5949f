/*
 * Holds one coded entry with a number, a layer and three name strings. Gson maps the JSON keys
 * codeno, codetype and codenameA to codenameC onto these fields through @SerializedName. The
 * accessors read and write the fields without checks.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SchoolType {
    /**
     * This is an int, so a missing codeno key leaves it at 0.
     */
    @SerializedName("codeno")
    private int no;

    /**
     * This is boxed, so a missing codetype key leaves it null, unlike no.
     */
    @SerializedName("codetype")
    private Integer layer;

    @SerializedName("codenameA")
    private String nameA;

    @SerializedName("codenameB")
    private String nameB;

    @SerializedName("codenameC")
    private String nameC;

    public SchoolType() {
        super();
    }

    /**
     * Copies the five arguments unchanged.
     */
    public SchoolType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
