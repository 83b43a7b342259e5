/*
 * ORMLite-persisted row for one deposit history entry (time, operation and cost), tagged with the
 * id of the deposit it belongs to. Rows are built from a DepositHistoryItemJson plus that deposit
 * id. The column-name constants let queries filter and order rows by deposit and time.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class DepositHistoryItem {
    /**
     * These strings equal the field names, which ORMLite uses as column names because no
     * columnName is declared, so renaming a field breaks them.
     */
    public static final String COLUMN_DEPOSIT_ID = "depositId";
    public static final String COLUMN_TIME = "time";

    /**
     * ORMLite assigns this key on insert. It has no setter, so it stays 0 until the row is
     * created.
     */
    @DatabaseField(generatedId = true)
    private long _id;
    /**
     * useGetSet makes ORMLite read and write through the matching getter and setter, so those
     * methods must keep their names.
     */
    @DatabaseField(useGetSet = true)
    private String time;
    @DatabaseField(useGetSet = true)
    private String operation;
    @DatabaseField(useGetSet = true)
    private Float cost;

    @DatabaseField(useGetSet = true)
    private String depositId;

    /**
     * ORMLite needs this no-argument constructor to build instances from query results.
     */
    public DepositHistoryItem() {
    }

    public DepositHistoryItem(String depositId, DepositHistoryItemJson json) {
        this.depositId = depositId;
        this.time = json.time;
        this.operation = json.operation;
        // A missing cost is stored as 0, so items built from JSON never carry a null cost.
        this.cost = json.cost == null ? 0f : json.cost;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Float getCost() {
        return cost;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    @Override
    public String toString() {
        return "DepositHistoryItem{" +
                "_id='" + _id + '\'' +
                ", time='" + time + '\'' +
                ", operation='" + operation + '\'' +
                ", cost=" + cost +
                ", depositId='" + depositId + '\'' +
                '}';
    }
}
