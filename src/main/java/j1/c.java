/*
 * Wraps Room's TableInfo, the description of a table's columns, foreign keys and indices, so
 * schema checks can build an expected table and read the actual one. The public constructor
 * unwraps the nested a_2, b_2 and d_2 holders into library objects, and a reads a table from an
 * open database. equals, hashCode and toString all go to the wrapped TableInfo, so an expected
 * table and a read table compare by content.
 */
package j1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo under its short name (the library classes are final, so these hold one each). */
public final class c {
    public final TableInfo info;

    private c(TableInfo info) {
        this.info = info;
    }

    public c(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        // Copies everything into new collections, so later changes to the caller's map and sets do
        // not reach info.
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        // Hash sets use the library classes' equality, so two holders with equal contents collapse
        // to one entry.
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_2 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** TableInfo.read(db, table). */
    public static c a(SupportSQLiteDatabase db, String table) {
        return new c(TableInfo.read(db, table));
    }

    @Override
    public boolean equals(Object other) {
        // Only another c can be equal; a bare TableInfo never is.
        return other instanceof c && info.equals(((c) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            // A primaryKeyPosition of 0 marks a column that is not in the primary key; 1 and up
            // give the column's place in the key.
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey. */
    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index. */
    public static final class d_2 {
        public final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
