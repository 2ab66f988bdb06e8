/*
 * Holds the state code as plain text content in a String; no list of allowed codes is enforced by
 * this class.
 */
package gov.galdatro.usps_states;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * US Postal Service state code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "USStateCodeType")
public class USStateCodeType
{
	@XmlValue
	protected String value;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
