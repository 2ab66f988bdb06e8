package gov.lanvotro.nextgen.common.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * One relationship of the database (DB_APP_RI): a child table, its parent table and the columns
 * that join them, parent column to child column.
 */
public class ChimesERDataElement implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String childTable;
	private final String parentTable;
	private final Map<String, String> columnMapping;

	public ChimesERDataElement(String childTable, String parentTable, Map<String, String> columnMapping)
	{
		this.childTable = childTable;
		this.parentTable = parentTable;
		this.columnMapping = columnMapping;
	}

	public String getChildTable()
	{
		return childTable;
	}

	public String getParentTable()
	{
		return parentTable;
	}

	public Map<String, String> getColumnMapping()
	{
		return columnMapping;
	}
}
