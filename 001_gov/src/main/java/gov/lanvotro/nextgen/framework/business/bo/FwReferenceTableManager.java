package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the reference tables from the database. All reference tables are held in RT_ALL_MV, one
 * entry per table (TABLENAME), row (ROW_ID) and column (COLUMNNAME, COLUMNVALUE), with the
 * period the row is in force (EFFBEGINDATE, EFFENDDATE; no end date: current). A row's code is
 * its CODE column and its description its DESCRIPTION column. A table is read once and kept,
 * unless a caller asks for fresh rows (useCache false) or removes it from the cache.
 */
public final class FwReferenceTableManager
{
	private static final String SELECT_SQL = "SELECT ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE, EFFENDDATE FROM RT_ALL_MV "
			+ "WHERE TABLENAME = ? ORDER BY ROW_ID";

	private static final Map<String, List<RefTableData>> CACHE = new ConcurrentHashMap<String, List<RefTableData>>();

	private static Properties connectionProperties;

	private FwReferenceTableManager()
	{
	}

	/**
	 * Reads the reference tables from the database of these settings (URL, USER, PASSWORD) instead
	 * of the application's.
	 */
	public static void setProperties(Properties props)
	{
		connectionProperties = props;
	}

	public static void removeCache(String table)
	{
		CACHE.remove(table);
	}

	// ---- single values

	public static String getValueByColumn(boolean useCache, String table, String code, String column)
	{
		return value(getValuesForCode(useCache, table, code), column);
	}

	public static String getValueByColumn(boolean useCache, String table, String code, String column, Timestamp date)
	{
		return value(find(rows(useCache, table), code, date), column);
	}

	private static String value(RefTableData row, String column)
	{
		if (row == null)
		{
			return null;
		}
		Object v = row.getRefrTableAddiData().get(column.toUpperCase(Locale.ROOT));
		return v == null ? null : v.toString();
	}

	/**
	 * @return the current row of the code, or null
	 */
	public static RefTableData getValuesForCode(boolean useCache, String table, String code)
	{
		return find(rows(useCache, table), code, null);
	}

	/**
	 * @return the row of the code in force on the date, or null
	 */
	public static RefTableData getValuesForCode(String table, String code, Timestamp date)
	{
		return find(rows(true, table), code, date);
	}

	/**
	 * @return the current row whose description is the given one, or null
	 */
	public static RefTableData getValueForDescription(String table, String description)
	{
		for (RefTableData row : rows(true, table))
		{
			if (row.isEffective(null) && description != null && description.equals(row.getRefrTableDesc()))
			{
				return row;
			}
		}
		return null;
	}

	private static RefTableData find(List<RefTableData> rows, String code, Timestamp date)
	{
		for (RefTableData row : rows)
		{
			if (row.isEffective(date) && code != null && code.equals(row.getRefrTableCode()))
			{
				return row;
			}
		}
		return null;
	}

	// ---- sets of rows

	/**
	 * @return the current rows, code to RefTableData, in table order
	 */
	public static Map getReferenceTableRow(boolean useCache, String table)
	{
		return byCode(rows(useCache, table), null, null, null);
	}

	/**
	 * @return the rows in force on the date, code to RefTableData
	 */
	public static Map getReferenceTableRow(String table, Timestamp date)
	{
		return byCode(rows(true, table), null, null, date);
	}

	public static ReferenceTableCollection getReferenceTableData(boolean useCache, String table)
	{
		return new ReferenceTableCollection(table, effective(rows(useCache, table), null));
	}

	public static ReferenceTableCollection getReferenceTableData(String table, Timestamp date)
	{
		return new ReferenceTableCollection(table, effective(rows(true, table), date));
	}

	/**
	 * @return the current rows whose column has the value, description to RefTableData (callers
	 *         look a key up again by description)
	 */
	public static Map getValuesForColumnFilter(boolean useCache, String table, String column, String value)
	{
		return byDescription(byCode(rows(useCache, table), column, value, null));
	}

	/**
	 * @return the rows in force on the date whose column has the value, description to RefTableData
	 */
	public static Map getValuesForColumnFilter(String table, String column, String value, Timestamp date)
	{
		return byDescription(byCode(rows(true, table), column, value, date));
	}

	private static Map<String, RefTableData> byDescription(Map<String, RefTableData> rows)
	{
		Map<String, RefTableData> result = new LinkedHashMap<String, RefTableData>();
		for (RefTableData row : rows.values())
		{
			result.put(row.getRefrTableDesc(), row);
		}
		return result;
	}

	/**
	 * @return the current rows ordered by the column's value
	 */
	public static RefTableData[] getRowsByColumn(String table, final String column)
	{
		List<RefTableData> rows = effective(rows(true, table), null);
		final String key = column.toUpperCase(Locale.ROOT);
		Collections.sort(rows, new Comparator<RefTableData>()
		{
			public int compare(RefTableData a, RefTableData b)
			{
				String x = String.valueOf(a.getRefrTableAddiData().get(key));
				String y = String.valueOf(b.getRefrTableAddiData().get(key));
				return x.compareTo(y);
			}
		});
		return rows.toArray(new RefTableData[rows.size()]);
	}

	private static List<RefTableData> effective(List<RefTableData> rows, Timestamp date)
	{
		List<RefTableData> result = new ArrayList<RefTableData>();
		for (RefTableData row : rows)
		{
			if (row.isEffective(date))
			{
				result.add(row);
			}
		}
		return result;
	}

	private static Map<String, RefTableData> byCode(List<RefTableData> rows, String column, String value, Timestamp date)
	{
		Map<String, RefTableData> result = new LinkedHashMap<String, RefTableData>();
		String key = column == null ? null : column.toUpperCase(Locale.ROOT);
		for (RefTableData row : rows)
		{
			if (row.isEffective(date) && (key == null || String.valueOf(value).equals(String.valueOf(row.getRefrTableAddiData().get(key)))))
			{
				result.put(row.getRefrTableCode(), row);
			}
		}
		return result;
	}

	// ---- reading

	static List<RefTableData> rows(boolean useCache, String table)
	{
		List<RefTableData> rows = useCache ? CACHE.get(table) : null;
		if (rows == null)
		{
			rows = read(table);
			CACHE.put(table, rows);
		}
		return rows;
	}

	private static List<RefTableData> read(String table)
	{
		Map<Long, RefTableData> rows = new LinkedHashMap<Long, RefTableData>();
		try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(SELECT_SQL))
		{
			ps.setString(1, table);
			try (ResultSet rs = ps.executeQuery())
			{
				while (rs.next())
				{
					Long rowId = Long.valueOf(rs.getLong(1));
					RefTableData row = rows.get(rowId);
					if (row == null)
					{
						row = new RefTableData();
						row.setEffBeginDate(rs.getTimestamp(4));
						row.setEffEndDate(rs.getTimestamp(5));
						rows.put(rowId, row);
					}
					String column = rs.getString(2).toUpperCase(Locale.ROOT);
					String value = rs.getString(3);
					row.getRefrTableAddiData().put(column, value);
					if ("CODE".equals(column))
					{
						row.setRefrTableCode(value);
					}
					else if ("DESCRIPTION".equals(column))
					{
						row.setRefrTableDesc(value);
					}
				}
			}
		}
		catch (SQLException e)
		{
			throw new GenericRunTimeException("Cannot read the reference table " + table + ": " + e.getMessage(), e);
		}
		return new ArrayList<RefTableData>(rows.values());
	}

	private static Connection connection() throws SQLException
	{
		Properties props = connectionProperties;
		if (props != null && props.getProperty("URL") != null)
		{
			return DriverManager.getConnection(props.getProperty("URL"), props.getProperty("USER"), props.getProperty("PASSWORD"));
		}
		return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class).getConnection();
	}
}
