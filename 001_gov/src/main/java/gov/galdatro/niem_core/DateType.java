/*
 * Adds one child element, date, to the id attribute inherited from ComplexObjectType; without an
 * XmlElement annotation the element name comes from the field name.
 */
package gov.galdatro.niem_core;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateType", propOrder = {"date"})
public class DateType extends gov.galdatro.structures.ComplexObjectType
{
	protected gov.galdatro.proxy.xsd.Date date;

	public gov.galdatro.proxy.xsd.Date getDate()
	{
		return date;
	}

	public void setDate(gov.galdatro.proxy.xsd.Date value)
	{
		this.date = value;
	}
}
