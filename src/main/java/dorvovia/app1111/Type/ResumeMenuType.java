/*
 * Holds one menu entry: a type, a number, a description and a unit, each boxed or a String and so
 * possibly null. The class is Serializable and Cloneable, and its text form is the description
 * alone.
 */
package dorvovia.app1111.Type;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ResumeMenuType implements Cloneable, Serializable {
    /**
     * Fixes the stream version, so serialized objects stay readable while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Integer type;

    private Integer no;

    private String des;

    private String unit;

    public ResumeMenuType() {
        super();
    }

    public ResumeMenuType(Integer type, Integer no, String des, String unit) {
        super();
        this.type = type;
        this.no = no;
        this.des = des;
        this.unit = unit;
    }

    public String getDes() {
        return des;
    }

    public Integer getNo() {
        return no;
    }

    public Integer getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Anything that shows this object as text shows only des. This returns null when des is
        // unset.
        return des;
    }
}
