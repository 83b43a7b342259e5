/*
 * Immutable value holding a trainer's id, title and optional notes, compared and hashed by all
 * three fields.
 */
package com.elsanor.mobifitnessdemo.database;

public class TrainerShort {

    private final String id;
    private final String title;
    private final String notes;

    public TrainerShort(String id, String title, String notes)
    {
        this.id = id;
        this.title = title;
        this.notes = notes;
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

    /**
     * Id and title are dereferenced, so both must be non-null; notes may be null and then equal
     * only another null.
     */
    @Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

        TrainerShort entity = (TrainerShort) o;

		if (!getId().equals(entity.getId())) return false;
		if (!getTitle().equals(entity.getTitle())) return false;
        return getNotes() != null ? getNotes().equals(entity.getNotes()) : entity.getNotes() == null;
    }

	@Override
	public int hashCode() {
		// Mirrors equals: null notes contribute 0, so two instances with equal id and title and
		// null notes hash alike.
		int result = getId().hashCode();
		result = 31 * result + getTitle().hashCode();
		result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
		return result;
	}

    @Override
    public String toString() {
        return "TrainerShort{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }
}
