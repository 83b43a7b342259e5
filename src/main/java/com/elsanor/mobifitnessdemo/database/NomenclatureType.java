/*
 * ORMLite-persisted category of nomenclature with id, title and priority. Its list of Nomenclature
 * items lives only in memory and is filled through setNomenclatures or addNomenclature. The
 * natural ordering puts higher priority first, then orders by title, then by id.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable
public class NomenclatureType implements Comparable<NomenclatureType> {
    /**
     * Shared instance with empty id and title and priority 0.
     */
    public static final NomenclatureType EMPTY = new NomenclatureType("", "", 0);
    @DatabaseField(id = true, useGetSet = true)
    private String id;
    @DatabaseField(useGetSet = true)
    private String title;
    @DatabaseField(useGetSet = true)
    private int priority;

    /**
     * This field has no DatabaseField annotation, so it is not stored in the table, and it is null
     * until set or first added to.
     */
    private List<Nomenclature> nomenclatures;

    public NomenclatureType() {
    }

    public NomenclatureType(String id, String title, int priority) {
        this.id = id;
        this.title = title;
        this.priority = priority;
    }

    public NomenclatureType(NomenclatureTypeJson json) {
        this.id = json.getId();
        this.title = json.getTitle();
        // A missing priority becomes 0.
        this.priority = json.getPriority() != null ? json.getPriority().intValue() : 0;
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

    @Override
    public int compareTo(NomenclatureType another) {
        int result;
        if (this.priority != another.priority) {
            result = another.priority - this.priority;
        } else if (this.title == null ? another.title == null : this.title.equals(another.title)) {
            result = this.id.compareTo(another.id);
        } else if (this.title == null || another.title == null) {
            result = this.title == null ? -1 : 1;
        } else {
            result = this.title.compareTo(another.title);
        }

        return result;
    }

    public List<Nomenclature> getNomenclatures() {
        return nomenclatures;
    }

    public void setNomenclatures(List<Nomenclature> nomenclatures) {
        this.nomenclatures = nomenclatures;
    }

    /**
     * Creates the list on the first add, so a type that has never had an item added returns null
     * from getNomenclatures.
     */
    public void addNomenclature(Nomenclature nomenclature) {
        if (nomenclatures == null) {
            nomenclatures = new ArrayList<>();
        }
        nomenclatures.add(nomenclature);
    }

    @Override
    public String toString() {
        return "{" +
                "id: " + id +
                ", title: " + title +
                ", priority: " + priority +
                "}";
    }
}
