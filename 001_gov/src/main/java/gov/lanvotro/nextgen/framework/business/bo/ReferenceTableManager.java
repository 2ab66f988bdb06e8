/*
 * Gives the business objects one entry point to the reference tables: its static methods pass
 * straight to FwReferenceTableManager, and the shared instance from getInstance() implements
 * IReferenceTableManager on top of the same reads. The instance methods always read through the
 * cache and hand back each RefTableData as its map of columns keyed by upper-case name. Column
 * names passed in are upper-cased before lookup, so callers may use any case. Caching and the
 * choice of database stay in FwReferenceTableManager; nothing here keeps state of its own.
 */
package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The reference tables for the business objects: the static reads of FwReferenceTableManager and,
 * through getInstance(), the IReferenceTableManager service on the current rows.
 */
public class ReferenceTableManager implements IReferenceTableManager
{
	/**
	 * Shared by every caller; the class has no instance fields, so one instance carries no
	 * per-caller state.
	 */
	private static final ReferenceTableManager INSTANCE = new ReferenceTableManager();

	public static ReferenceTableManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Later database reads use the given URL, USER and PASSWORD, but tables already cached keep
	 * the rows read before until they are removed or reread with useCache false.
	 */
	public static void setProperties(Properties props)
	{
		FwReferenceTableManager.setProperties(props);
	}

	public static String getValueByColumn(boolean useCache, String table, String code, String column)
	{
		return FwReferenceTableManager.getValueByColumn(useCache, table, code, column);
	}

	public static String getValueByColumn(boolean useCache, String table, String code, String column, Timestamp date)
	{
		return FwReferenceTableManager.getValueByColumn(useCache, table, code, column, date);
	}

	public static RefTableData getValuesForCode(boolean useCache, String table, String code)
	{
		return FwReferenceTableManager.getValuesForCode(useCache, table, code);
	}

	/**
	 * @return the row of the code in force on the date, or null
	 */
	public static RefTableData getValuesForCode(String table, String code, Timestamp date)
	{
		return FwReferenceTableManager.getValuesForCode(table, code, date);
	}

	public static Map getReferenceTableRow(boolean useCache, String table)
	{
		return FwReferenceTableManager.getReferenceTableRow(useCache, table);
	}

	public static ReferenceTableCollection getReferenceTableData(boolean useCache, String table)
	{
		return FwReferenceTableManager.getReferenceTableData(useCache, table);
	}

	public static Map getValuesForColumnFilter(boolean useCache, String table, String column, String value)
	{
		return FwReferenceTableManager.getValuesForColumnFilter(useCache, table, column, value);
	}

	/**
	 * @return the rows of the table in force on the date
	 */
	public static ReferenceTableCollection getReferenceTableDataCollection(String table, Timestamp date)
	{
		// Named apart from getReferenceTableData because Java does not allow a static and an
		// instance method with the same parameters (String, Timestamp) in one class.
		return FwReferenceTableManager.getReferenceTableData(table, date);
	}

	// ---- IReferenceTableManager: rows as maps of their columns

	public String getValueByColumn(String table, String code, String column)
	{
		// Always reads through the cache; the column is upper-cased before lookup, so "desc" finds
		// the DESC column.
		return FwReferenceTableManager.getValueByColumn(true, table, code, column);
	}

	public Map<String, Object> getRowForCode(String table, String code)
	{
		RefTableData row = FwReferenceTableManager.getValuesForCode(true, table, code);
		// Null when no current row carries the code, which includes a null code.
		return row == null ? null : row.getRefrTableAddiData();
	}

	public Map<String, Object> getRowForCode(String table, String code, Timestamp date)
	{
		RefTableData row = FwReferenceTableManager.getValuesForCode(table, code, date);
		return row == null ? null : row.getRefrTableAddiData();
	}

	public TreeMap getRowsForColumnFilter(String table, Map filter)
	{
		// Keyed by code in natural String order, so the codes "9" and "10" come out as "10", "9".
		TreeMap<String, Map<String, Object>> result = new TreeMap<String, Map<String, Object>>();
		// Only current rows take part, read through the cache.
		for (RefTableData row : FwReferenceTableManager.getReferenceTableData(true, table).getRefTableData())
		{
			boolean match = true;
			// An empty filter leaves match true, so every current row is returned.
			for (Object e : filter.entrySet())
			{
				Map.Entry<?, ?> f = (Map.Entry<?, ?>) e;
				Object value = row.getRefrTableAddiData().get(String.valueOf(f.getKey()).toUpperCase(Locale.ROOT));
				// Both sides go through String.valueOf, so a null filter value matches a row
				// without that column, and a filter value of 5 matches the text "5"; a row must
				// match every entry.
				match &= String.valueOf(f.getValue()).equals(String.valueOf(value));
			}
			if (match)
			{
				// When rows share a code, the later one in table order replaces the earlier.
				result.put(row.getRefrTableCode(), row.getRefrTableAddiData());
			}
		}
		return result;
	}

	public Map getReferenceTableData(String table)
	{
		return asMaps(FwReferenceTableManager.getReferenceTableData(true, table));
	}

	public Map getReferenceTableData(String table, Timestamp date)
	{
		return asMaps(FwReferenceTableManager.getReferenceTableData(table, date));
	}

	/**
	 * The rows as maps of their columns by code: "sorteddata" ordered by code, "unsorteddata" in
	 * table order.
	 */
	private static Map<String, Map<String, Map<String, Object>>> asMaps(ReferenceTableCollection rows)
	{
		TreeMap<String, Map<String, Object>> sorted = new TreeMap<String, Map<String, Object>>();
		Map<String, Map<String, Object>> unsorted = new LinkedHashMap<String, Map<String, Object>>();
		for (RefTableData row : rows.getRefTableData())
		{
			// TreeMap takes no null keys, so every row needs a CODE column here.
			sorted.put(row.getRefrTableCode(), row.getRefrTableAddiData());
			// A repeated code keeps its first position in the LinkedHashMap but takes the later
			// row's columns.
			unsorted.put(row.getRefrTableCode(), row.getRefrTableAddiData());
		}
		Map<String, Map<String, Map<String, Object>>> result = new HashMap<String, Map<String, Map<String, Object>>>();
		result.put("sorteddata", sorted);
		result.put("unsorteddata", unsorted);
		return result;
	}
}
