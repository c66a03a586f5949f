package dorvovia.app1111.view.Search.Data;

/**
 * One row of the local "read" table: an item of the given type (DBJob, DBCompany, DB_Match, ...)
 * that the user has opened, with the time it was read and what the lists show of it.
 */
public class ReadData {
    private String type;
    private String readId;
    private Long readTime;
    private String positionName;
    private String positionCompany;
    private String salary;
    private String date;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionCompany() {
        return positionCompany;
    }

    public void setPositionCompany(String positionCompany) {
        this.positionCompany = positionCompany;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
