/*
 * Carries a USStateCodeSimpleType as the element's text content, bound through the field; getValue
 * returns null until a value is set or read from XML.
 */
package fdsh.gov.niem.niem.usps_states._2;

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
	protected USStateCodeSimpleType value;

	public USStateCodeSimpleType getValue()
	{
		return value;
	}

	public void setValue(USStateCodeSimpleType value)
	{
		this.value = value;
	}
}
