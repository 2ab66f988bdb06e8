/*
 * Holds one XMLGregorianCalendar as the element's text content; JAXB reads and writes the field
 * directly, and the value is null until set or unmarshalled.
 */
package fdsh.gov.niem.niem.proxy.xsd._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * NIEM proxy of xsd:time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Time")
public class Time
{
	@XmlValue
	protected XMLGregorianCalendar value;

	public XMLGregorianCalendar getValue()
	{
		return value;
	}

	public void setValue(XMLGregorianCalendar value)
	{
		this.value = value;
	}
}
