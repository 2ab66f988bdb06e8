/*
 * Wraps a javax.xml.datatype.Duration, written in full because this class takes the simple name
 * Duration here; JAXB binds that field to the element's text content.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * NIEM proxy of xsd:duration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Duration")
public class Duration
{
	@XmlValue
	protected javax.xml.datatype.Duration value;

	public javax.xml.datatype.Duration getValue()
	{
		return value;
	}

	public void setValue(javax.xml.datatype.Duration value)
	{
		this.value = value;
	}
}
