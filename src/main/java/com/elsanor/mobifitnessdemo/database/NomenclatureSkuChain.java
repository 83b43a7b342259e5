/*
 * Stores one nomenclature-to-SKU link per row, with both sides as string ids, under a row id that
 * the caller supplies because it is not generated.
 */
package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** Links a nomenclature to one of its SKUs. */
@DatabaseTable
public class NomenclatureSkuChain {

    public static final String COLUMN_NOMENCLATURE_ID = "nomenclatureId";
    public static final String COLUMN_SKU_ID = "skuId";

    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String nomenclatureId;

    @DatabaseField
    public String skuId;

    public NomenclatureSkuChain() {
    }
}
