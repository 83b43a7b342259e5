/*
 * Holds personal-info entries as two parallel lists of ids and values, where index i in one
 * matches index i in the other. The nested builder keeps both lists the same length by adding to
 * both on every call, and it pads with null when an id has no value.
 */
package com.elsanor.mobifitnessdemo.mvp.model;

import com.elsanor.mobifitnessdemo.utils.info.InfoId;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoDataModel {

    private final List<InfoId> mInfoIds;
    private final List<String> values;

    public PersonalInfoDataModel(List<InfoId> ids, List<String> values) {
        mInfoIds = ids;
        this.values = values;
    }

    public List<InfoId> getIds() {
        return mInfoIds;
    }

    public List<String> getValues() {
        return values;
    }

    /**
     * Both add methods append to both lists. build hands over the builder's own lists, so adds
     * made after build also show up in the built model.
     */
    public static class Builder {
        private List<InfoId> ids;
        private List<String> values;

        public Builder() {
            ids = new ArrayList<>();
            values = new ArrayList<>();
        }

        public Builder addSimpleInfoId(InfoId id) {
            ids.add(id);
            values.add(null);
            return this;
        }

        public Builder addInfoIdWithValue(InfoId id, String value) {
            ids.add(id);
            this.values.add(value);
            return this;
        }

        public PersonalInfoDataModel build() {
            return new PersonalInfoDataModel(ids, values);
        }
    }
}
