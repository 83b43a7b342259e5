/*
 * Maps a shop product line to an ORMLite row, accessed through getters and setters, with a foreign
 * NomenclatureType that ORMLite loads on read. The SKU list is not a database field, so it stays
 * empty after a query until the caller fills it through setSkuList. compareTo sets the order in
 * which lines are listed.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

/** A product line of the shop (e.g. a kind of membership) with its SKUs. */
@DatabaseTable
public class Nomenclature implements Comparable<Nomenclature> {

    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private int priority;
    /**
     * foreignAutoRefresh makes ORMLite query the type row whenever a nomenclature is read, so
     * getType returns a filled object rather than one holding only its id.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private NomenclatureType type;

    private List<Sku> skuList = new ArrayList<>();

    public Nomenclature() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public NomenclatureType getType() {
        return type;
    }

    public void setType(NomenclatureType type) {
        this.type = type;
    }

    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }

    /** Higher priority first, then by title, then by id. */
    @Override
    public int compareTo(Nomenclature another) {
        if (this.priority != another.priority) {
            // Subtraction puts higher priority first: with this at 5 and another at 3, the result
            // is 3 - 5 = -2, so this sorts before another.
            return another.priority - this.priority;
        } else if (this.title == null || another.title == null || this.title.equals(another.title)) {
            return this.id == null || another.id == null ? 0 : this.id.compareTo(another.id);
        } else {
            return this.title.compareTo(another.title);
        }
    }
}
