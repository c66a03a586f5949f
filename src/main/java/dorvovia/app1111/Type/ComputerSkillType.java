/*
 * Holds an entry's number, layer and three name strings, filled through the full constructor or
 * the setters. It carries no serialization annotations, unlike most sibling Type classes.
 */
package dorvovia.app1111.Type;

@SuppressWarnings("unused")
public class ComputerSkillType {
    private int no;
    /**
     * This is the only boxed number here, so it is null until the full constructor or setLayer
     * gives it a value.
     */
    private Integer layer;
    private String nameA;
    private String nameB;
    private String nameC;

    public ComputerSkillType() {
        super();
    }

    /**
     * Copies the five arguments into the fields as given.
     */
    public ComputerSkillType(int no, Integer layer, String nameA, String nameB, String nameC) {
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
