package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * A column of an XMLTable row: its name, the XML attribute it is written as, and its value.
 */
public class XMLColumn implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private String xmlAttribute;
	private String xmlValue;

	public XMLColumn(String name)
	{
		this.name = name;
	}

	/**
	 * @return an empty column of the same name and attribute
	 */
	XMLColumn copy()
	{
		XMLColumn column = new XMLColumn(name);
		column.xmlAttribute = xmlAttribute;
		return column;
	}

	public String getName()
	{
		return name;
	}

	public String getXmlAttribute()
	{
		return xmlAttribute;
	}

	public void setXmlAttribute(String xmlAttribute)
	{
		this.xmlAttribute = xmlAttribute;
	}

	public String getXmlValue()
	{
		return xmlValue;
	}

	public void setXmlValue(String xmlValue)
	{
		this.xmlValue = xmlValue;
	}
}
