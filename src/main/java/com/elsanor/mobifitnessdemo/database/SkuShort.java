/*
 * Immutable summary of an item: id, title, price, notes and a prolongation flag. equals and
 * hashCode compare id, title, price and notes but leave out prolongation. Both treat a missing
 * price the same as a price of 0.
 */
package com.elsanor.mobifitnessdemo.database;

public class SkuShort {
    private final String id;
    private final String title;
    private final Float price;
    private final String notes;
    private final boolean prolongation;

    /**
     * Fields are assigned once here and cannot be changed afterwards.
     */
    public SkuShort(String id, String title, Float price, String notes, boolean prolongation) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.notes = notes;
        this.prolongation = prolongation;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNotes() {
        return notes;
    }

    public float getPrice() {
        // A null price is reported as 0, so callers should check hasPrice to tell "no price" apart
        // from "free".
        return hasPrice() ? price : 0;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean isProlongation() {
        return prolongation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SkuShort skuShort = (SkuShort) o;

        // Requires non-null id and title.
        if (!getId().equals(skuShort.getId())) return false;
        if (!getTitle().equals(skuShort.getTitle())) return false;
        // Compares unboxed floats, so a null price and a price of 0 count as equal.
        if (getPrice() != skuShort.getPrice()) return false;
        return getNotes() != null ? getNotes().equals(skuShort.getNotes()) : skuShort.getNotes() == null;

    }

    @Override
    public int hashCode() {
        int result = getId().hashCode();
        result = 31 * result + getTitle().hashCode();
        // Hashes the unboxed price, so null and 0 give the same hash, which matches equals.
        result = 31 * result + Float.valueOf(getPrice()).hashCode();
        result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkuShort{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", notes='" + notes + '\'' +
                ", prolongation='" + prolongation + '\'' +
                '}';
    }
}
