/*
 * Holds a table name with its own list of that reference table's rows, filled either from
 * FwReferenceTableManager or from a caller's collection. The no-argument constructor leaves the
 * name null and the list empty. No method changes the rows after construction, and getRefTableData
 * hands out a new array on each call.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The rows of one reference table, in table order.
 */
public class ReferenceTableCollection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String tableName;
	private final List<RefTableData> rows = new ArrayList<RefTableData>();

	public ReferenceTableCollection()
	{
	}

	/**
	 * The current rows of the reference table.
	 */
	public ReferenceTableCollection(String tableName)
	{
		this.tableName = tableName;
		// Arrays.asList only wraps the manager's array; addAll copies the element references into
		// rows, so later changes to that array's slots do not reach this collection.
		rows.addAll(java.util.Arrays.asList(FwReferenceTableManager.getReferenceTableData(true, tableName).getRefTableData()));
	}

	public ReferenceTableCollection(String tableName, Collection<RefTableData> rows)
	{
		this.tableName = tableName;
		// The caller's collection is copied rather than kept; a null collection makes addAll
		// throw.
		this.rows.addAll(rows);
	}

	public String getTableName()
	{
		return tableName;
	}

	public RefTableData[] getRefTableData()
	{
		// A new array sized to the list is filled and returned, so a caller changing its slots
		// does not change rows.
		return rows.toArray(new RefTableData[rows.size()]);
	}

	public int size()
	{
		return rows.size();
	}
}
