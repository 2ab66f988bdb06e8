package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of an XMLTable: its columns by name, and an XML attribute (name and value, for example
 * t and the row's operation).
 */
public class XMLRow implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<String, XMLColumn> columns = new LinkedHashMap<String, XMLColumn>();
	private String xmlAttributeName = "";
	private String xmlAttributeValue = "";

	void addColumn(XMLColumn column)
	{
		columns.put(column.getName(), column);
	}

	/**
	 * @return the column of that name, null when the row has none
	 */
	public XMLColumn getColumn(String name)
	{
		return columns.get(name);
	}

	public String getXmlAttributeName()
	{
		return xmlAttributeName;
	}

	public String getXmlAttributeValue()
	{
		return xmlAttributeValue;
	}

	public void setXmlAttribute(String name, String value)
	{
		this.xmlAttributeName = name;
		this.xmlAttributeValue = value;
	}
}
