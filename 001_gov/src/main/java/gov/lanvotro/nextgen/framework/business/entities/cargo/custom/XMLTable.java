package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of values to be written as XML: the element name (xmlAttribute) and attributes of the
 * table, its columns, its rows (by row number from 0) and an optional child table.
 */
public class XMLTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The rows by row number, from 0. */
	public final Map<Integer, XMLRow> rowsMap = new LinkedHashMap<Integer, XMLRow>();

	private final List<XMLColumn> columns = new ArrayList<XMLColumn>();
	private String xmlAttribute;
	private final Map xmlAttributeMap = new HashMap();
	private XMLTable childTable;

	public void addColumns(XMLColumn column)
	{
		columns.add(column);
	}

	/**
	 * @return a new row with the table's columns, added after the last row
	 */
	public XMLRow newRow()
	{
		XMLRow row = new XMLRow();
		for (XMLColumn column : columns)
		{
			row.addColumn(column.copy());
		}
		rowsMap.put(rowsMap.size(), row);
		return row;
	}

	public XMLRow getRow(int rowNumber)
	{
		return rowsMap.get(rowNumber);
	}

	public int totalRows()
	{
		return rowsMap.size();
	}

	public String getXmlAttribute()
	{
		return xmlAttribute;
	}

	public void setXmlAttribute(String xmlAttribute)
	{
		this.xmlAttribute = xmlAttribute;
	}

	public Map getXmlAttributeMap()
	{
		return xmlAttributeMap;
	}

	public XMLTable getChildTable()
	{
		return childTable;
	}

	public void setChildTable(XMLTable childTable)
	{
		this.childTable = childTable;
	}
}
