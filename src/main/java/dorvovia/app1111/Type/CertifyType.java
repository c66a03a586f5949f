/*
 * Holds a number, a layer and three name strings for one entry, set through the full constructor
 * or the setters. Unlike the sibling Type classes it has no @SerializedName keys, so any Gson
 * mapping matches JSON keys to the field names themselves.
 */
package dorvovia.app1111.Type;

@SuppressWarnings("unused")
public class CertifyType {
    private int no;

    /**
     * This is boxed, so it is null until set, while no defaults to 0.
     */
    private Integer layer;

    private String nameA;

    private String nameB;

    private String nameC;

    public CertifyType() {
        super();
    }

    /**
     * Stores the five arguments unchanged.
     */
    public CertifyType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
