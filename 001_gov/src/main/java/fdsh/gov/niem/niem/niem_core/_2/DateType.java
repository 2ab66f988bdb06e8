/*
 * Extends ComplexObjectType and adds one date element. The date is the proxy Date wrapper from the
 * xsd proxy package, whose own value is an XMLGregorianCalendar, not a java.util.Date.
 */
package fdsh.gov.niem.niem.niem_core._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * NIEM date.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateType", propOrder = {"date"})
public class DateType extends fdsh.gov.niem.niem.structures._2.ComplexObjectType
{
	protected fdsh.gov.niem.niem.proxy.xsd._2.Date date;

	public fdsh.gov.niem.niem.proxy.xsd._2.Date getDate()
	{
		return date;
	}

	public void setDate(fdsh.gov.niem.niem.proxy.xsd._2.Date value)
	{
		this.date = value;
	}
}
