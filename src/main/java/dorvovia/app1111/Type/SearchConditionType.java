/*
 * Holds a search condition as a type, a number and a description. Each is boxed or a String, so
 * each is null until the three-argument constructor or a setter sets it. Nothing here reads or
 * checks the values.
 */
package dorvovia.app1111.Type;

@SuppressWarnings("unused")
public class SearchConditionType {
    private Integer type;

    private Integer no;

    private String des;

    public SearchConditionType() {
        super();
    }

    public SearchConditionType(Integer type, Integer no, String des) {
        super();
        this.type = type;
        this.no = no;
        this.des = des;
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

    public void setDes(String des) {
        this.des = des;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
