/*
 * Describes one entry of a multi-level picker list: a key and display value, a selection state,
 * the keys of the entries it leads to, and a type, plus layer, mode and flag fields. An entry can
 * be built whole, copied from another entry, or refilled in place with clone or setlistData. These
 * copy paths differ in which fields they carry over.
 */
package com.lorderel.CustomLib.view.MultiPicker;

import java.util.ArrayList;

public class MultiListData {

    private String Key;
    private String Value;
    /**
     * Held by reference: every copy path shares the same list object, so changes to it show in all
     * copies.
     */
    private ArrayList<String> NextKeys;
    private int Selected;
    private int Type;
    private int Layer = 0;// item level
    private boolean mNotMatterPosition = false;
    private boolean gotoNextTabinfo = true;
    private int mode = 0;
    private int needSelect = 0;

    public MultiListData() {

    }

    public MultiListData(String key, String Value, int Selected, ArrayList<String> NextKeys, int Type) {

        this.Key = key;
        this.Value = Value;
        this.Selected = Selected;
        this.NextKeys = NextKeys;
        this.Type = Type;
    }

    /**
     * Copies only key, value, selection, next keys and type; layer, mode, needSelect and both
     * flags keep their defaults (layer 0, mode 0, gotoNextTabinfo true).
     */
    public MultiListData(MultiListData data) {

        this.Key = data.getKey();
        this.Value = data.getValue();
        this.Selected = data.getSelected();
        this.NextKeys = data.getNextKeys();
        this.Type = data.getType();
    }

    /**
     * Overwrites this entry in place. Unlike the copy constructor it also takes layer,
     * mNotMatterPosition and mode, but it still leaves gotoNextTabinfo and needSelect unchanged.
     */
    public void clone(MultiListData data) {
        this.Key = data.getKey();
        this.Value = data.getValue();
        this.Type = data.getType();

        this.Selected = data.getSelected();
        this.NextKeys = data.getNextKeys();

        this.Layer = data.getLayer();

        this.mNotMatterPosition = data.mNotMatterPosition;
        this.NextKeys = data.getNextKeys();
        this.mode = data.getMode();
    }

    public String getKey() {

        return Key;
    }

    public int getLayer() {
        return Layer;
    }

    public int getMode() {
        return mode;
    }

    public int getNeedSelect() {
        return needSelect;
    }

    public ArrayList<String> getNextKeys() {

        return NextKeys;
    }

    public int getSelected() {

        return Selected;
    }

    public int getType() {

        return Type;
    }

    public String getValue() {

        return Value;
    }

    public boolean isGotoNextTabinfo() {
        return gotoNextTabinfo;
    }

    public boolean ismNotMatterPosition() {
        return mNotMatterPosition;
    }

    public void setGotoNextTabinfo(boolean gotoNextTabinfo) {
        this.gotoNextTabinfo = gotoNextTabinfo;
    }

    public void setLayer(int layer) {
        this.Layer = layer;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNeedSelect(int needSelect) {
        this.needSelect = needSelect;
    }

    public void setNextKeys(ArrayList<String> nextKeys) {

        NextKeys = nextKeys;
    }

    public void setSelected(int selected) {

        Selected = selected;
    }

    /**
     * Resets the same five fields as the full constructor and leaves the others as they are.
     */
    public void setlistData(String key, String Value, int Selected, ArrayList<String> NextKeys, int Type) {

        this.Key = key;
        this.Value = Value;
        this.Selected = Selected;
        this.NextKeys = NextKeys;
        this.Type = Type;
    }

    public void setmNotMatterPosition(boolean mNotMatterPosition) {
        this.mNotMatterPosition = mNotMatterPosition;
    }
}
