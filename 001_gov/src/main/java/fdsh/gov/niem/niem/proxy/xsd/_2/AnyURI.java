/*
 * Wraps one string written as the element's text. The setter stores it as is, so nothing checks
 * that it is a well-formed URI.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:anyURI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnyURI")
public class AnyURI
{
	@XmlValue
	protected java.lang.String value;

	public java.lang.String getValue()
	{
		return value;
	}

	public void setValue(java.lang.String value)
	{
		this.value = value;
	}
}
