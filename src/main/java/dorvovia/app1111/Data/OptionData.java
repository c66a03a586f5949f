/*
 * Holds one selectable option: a numeric code, a display name, a layer and two flags. When layer
 * is -1, which the two-argument and no-argument constructors set, getLayer works it out from the
 * code's trailing zeros and stores it. isSameParent and toString both go through getLayer, so they
 * share that stored value.
 */
package dorvovia.app1111.Data;

/**
 * 選項的資料
 */
public class OptionData {
    private Long code; // 項目編號
    private String name; // 項目顯示
    private Integer layer; // 層級 (1:大, 2:中, 3:小)
    private boolean isSelected = false; // 是否被選取
    private boolean isAllItem = false; // 是否為全選項目

    public OptionData(int code, String name) {
        this(Long.valueOf(code), name);
    }

    public OptionData(Long code, String name) {
        this(code, name, -1);
    }

    public OptionData() {
        this(Long.valueOf(0), "");
    }

    public OptionData(Long code, String name, Integer layer) {
        this.code = code;
        this.name = name;
        this.layer = layer;
    }

    public Long getCode() {
        return code;
    }

    public Integer getLayer() {
        // Example: 120000 gives layer 1; 120300 gives 2, since 300 is not a multiple of 10000;
        // 120301 gives 3. The result is stored in the field, so a later setCode does not change it
        // unless setLayer(-1) is called first.
        if (layer == -1) {
            if (getCode() % 10000 == 0)
                layer = 1;
            else if (getCode() % 100 == 0)
                layer = 2;
            else
                layer = 3;
        }

        return layer;
    }

    public String getName() {
        return name;
    }

    public boolean isAllItem() {
        return isAllItem;
    }

    /**
     * 檢查是否為同一類型 (判斷 大類/中類/小類)
     */
    public boolean isSameParent(OptionData _data) {
        // The codes are unboxed for the division, so == compares numbers, not objects. For layer-2
        // entries 120300 and 120399, both divide to 1203, so this returns true.
        if (getLayer() == 1)
            return (getCode() / 10000) == (_data.getCode() / 10000);
        else
            return (getCode() / 100) == (_data.getCode() / 100);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAllItem(boolean isAllItem) {
        this.isAllItem = isAllItem;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        return "{" + getLayer() + "," + getCode() + "," + getName() + ","
                + isSelected() + "}";
    }
}
