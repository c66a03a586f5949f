package dorvovia.app1111.view.Search.Data;

/**
 * One row of the map keyword search: the kind of place it searches by (address, area, MRT
 * station, school, ...), its title and the value currently chosen.
 */
public class MapSearchData {
    private final int type;
    private final String title;
    private final String value;

    public MapSearchData(int type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
