/*
 * Holds a start date and an end date that JAXB reads and writes straight from the fields, in the
 * order startDate then endDate. The setters accept any value and never check that the start comes
 * before the end.
 */
package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A period between two dates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatePeriodType", propOrder = {"startDate", "endDate"})
public class DatePeriodType
{
	// A null date is left out of the XML when marshalled.
	protected XMLGregorianCalendar startDate;
	protected XMLGregorianCalendar endDate;

	public XMLGregorianCalendar getStartDate()
	{
		return startDate;
	}

	public void setStartDate(XMLGregorianCalendar value)
	{
		this.startDate = value;
	}

	public XMLGregorianCalendar getEndDate()
	{
		return endDate;
	}

	public void setEndDate(XMLGregorianCalendar value)
	{
		this.endDate = value;
	}
}
