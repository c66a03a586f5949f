/*
 * Holds one entry with an extra type value alongside the coded number, the layer and three names.
 * Under Gson, five fields come from the keys codeno, codetype and codenameA to codenameC. The type
 * field has no annotation, so Gson matches it by its own name.
 */
package dorvovia.app1111.Type;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DutyType {
    /**
     * This field is not annotated, so it stays 0 unless the input has a type key or setType or the
     * full constructor sets it.
     */
    private int type;

    @SerializedName("codeno")
    private int no;

    @SerializedName("codetype")
    private Integer layer;

    @SerializedName("codenameA")
    private String nameA;

    @SerializedName("codenameB")
    private String nameB;

    @SerializedName("codenameC")
    private String nameC;

    public DutyType() {
        super();
    }

    /**
     * The type argument comes before no, and both are int, so swapped arguments still compile.
     */
    public DutyType(int type, int no, Integer layer, String nameA, String nameB, String nameC) {
        super();
        this.type = type;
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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }
}
