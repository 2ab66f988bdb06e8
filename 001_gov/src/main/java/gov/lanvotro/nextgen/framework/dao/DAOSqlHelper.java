package gov.lanvotro.nextgen.framework.dao;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLQuery;
import com.priritra.common.persistence.SQLUpdate;

import java.util.List;

import javax.sql.DataSource;

/**
 * SQL pieces that differ between databases, written for the application database (MariaDB with
 * sql_mode=ORACLE), and the commands the DAOs run on their DataSource.
 */
public class DAOSqlHelper
{
	public static String getANSIDual()
	{
		return " FROM DUAL ";
	}

	public static String getANSISubstring(String expression, int start, int length)
	{
		return "SUBSTR(" + expression + ", " + start + ", " + length + ")";
	}

	public static String getANSILpad(String expression, int length)
	{
		return "LPAD(" + expression + ", " + length + ")";
	}

	public static String getANSILpad(String expression, int length, String pad)
	{
		return "LPAD(" + expression + ", " + length + ", " + pad + ")";
	}

	/**
	 * Whole months from the second date to the first.
	 */
	public static String getANSIMonthsBetween(String date1, String date2)
	{
		return "TIMESTAMPDIFF(MONTH, " + date2 + ", " + date1 + ")";
	}

	public String getSequenceNextValAsString(String sequence)
	{
		return sequence + ".NEXTVAL";
	}

	/**
	 * A query without parameters on the DataSource.
	 */
	public SQLCommand getSqlCommand(DataSource dataSource, String sql)
	{
		return new SQLCommand(dataSource, new SQLQuery(), sql, null);
	}

	/**
	 * A statement with parameters on the DataSource; it returns the rows when it is a query.
	 */
	public SQLCommand getSqlCommandForUpdate(DataSource dataSource, String sql, List<?> params)
	{
		return new SQLCommand(dataSource, new SQLUpdate(), sql, params);
	}

	/**
	 * As getSqlCommandForUpdate(dataSource, sql, params); a query returns at most maxRows rows
	 * (all when maxRows is 0 or less).
	 */
	public SQLCommand getSqlCommandForUpdate(DataSource dataSource, String sql, List<?> params, int maxRows)
	{
		return new SQLCommand(dataSource, new SQLUpdate(), sql, params, maxRows);
	}
}
