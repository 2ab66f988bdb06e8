package com.priritra.common.persistence;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's SQL builder: an insert statement over the given
 * column values, with one parameter marker per column in the map's order. Columns in the skip
 * list are left out; a column named in the char map whose value is the char 0 is written as
 * NULL instead of a marker.
 */
public final class SQLUpdateHelper {

    private SQLUpdateHelper() {
    }

    public static String getInsertStatement(String table, Map<String, ?> properties, Collection<String> skipList,
            Map<String, ?> charMap) {
        StringBuilder cols = new StringBuilder();
        StringBuilder vals = new StringBuilder();
        for (Map.Entry<String, ?> e : properties.entrySet()) {
            if (skipList != null && skipList.contains(e.getKey())) {
                continue;
            }
            if (cols.length() > 0) {
                cols.append(", ");
                vals.append(", ");
            }
            cols.append(e.getKey());
            boolean nullChar = charMap != null && charMap.containsKey(e.getKey())
                    && Character.valueOf('\0').equals(e.getValue());
            vals.append(nullChar ? "NULL" : "?");
        }
        return "insert into " + table + " (" + cols + ") values (" + vals + ")";
    }
}
