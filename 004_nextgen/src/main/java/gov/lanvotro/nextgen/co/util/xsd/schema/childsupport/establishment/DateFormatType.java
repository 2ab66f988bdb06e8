package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dateFormatType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateFormatType", propOrder = { "day", "month", "year" })
public class DateFormatType {

	// Day, month and year are separate strings written in that order. Nothing checks their range
	// or padding, or that they form a real date, so day 31 with month 02 passes through unchanged.
	protected String day;
	protected String month;
	protected String year;

	/**
	 * Gets the value of the day property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getDay() {
		return day;
	}

	/**
	 * Sets the value of the day property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setDay(String value) {
		this.day = value;
	}

	/**
	 * Gets the value of the month property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * Sets the value of the month property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setMonth(String value) {
		this.month = value;
	}

	/**
	 * Gets the value of the year property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getYear() {
		return year;
	}

	/**
	 * Sets the value of the year property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setYear(String value) {
		this.year = value;
	}

}
