package gov.lanvotro.nextgen.framework.business.bo;

import java.sql.Timestamp;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the reference tables, rows given as maps of their columns (current rows unless a date
 * is given).
 */
public interface IReferenceTableManager
{
	/**
	 * @return the column's value in the current row of the code, or null
	 */
	String getValueByColumn(String table, String code, String column);

	/**
	 * @return the current row of the code as its columns by name, or null
	 */
	Map<String, Object> getRowForCode(String table, String code);

	/**
	 * @return the row of the code in force on the date as its columns by name, or null
	 */
	Map<String, Object> getRowForCode(String table, String code, Timestamp date);

	/**
	 * @return the current rows (code to the row's columns) whose columns have the filter's values
	 */
	TreeMap getRowsForColumnFilter(String table, Map filter);

	/**
	 * @return the current rows, code to the row's columns: "sorteddata" (a TreeMap by code) and
	 *         "unsorteddata" (in table order)
	 */
	Map getReferenceTableData(String table);

	/**
	 * @return the rows in force on the date, as getReferenceTableData(table) gives them
	 */
	Map getReferenceTableData(String table, Timestamp date);
}
