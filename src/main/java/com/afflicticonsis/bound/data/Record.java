/*
 * Holds one WiFi row as an immutable value readable only through getters. id corresponds to the
 * AUTOINCREMENT key of the record table defined in RecordDatabase_Impl.
 */
package com.afflicticonsis.bound.data;

/** One saved WiFi network: a row of the table record. */
public final class Record {
    private final long id;
    private final String wifiName;
    private final String wifiPwd;

    /**
     * Nothing is checked: name and password may be null, matching the nullable TEXT columns.
     */
    public Record(long id, String wifiName, String wifiPwd) {
        this.id = id;
        this.wifiName = wifiName;
        this.wifiPwd = wifiPwd;
    }

    public long getId() {
        return id;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }
}
