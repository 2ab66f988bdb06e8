package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dateFormatType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateFormatType", namespace = "http://www.example.org/EF", propOrder = {
    "day",
    "month",
    "year"
})
public class DateFormatType {

    // Day, month and year are separate strings, so leading zeros are kept exactly as set. No
    // calendar check is made, so a day of 31 in a 30-day month passes through.
    @XmlElement(required = true)
    protected String day;
    @XmlElement(required = true)
    protected String month;
    // year is written last, after month, because of propOrder.
    @XmlElement(required = true)
    protected String year;

    /**
     * Gets the value of the day property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDay(String value) {
        this.day = value;
    }

    /**
     * Gets the value of the month property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMonth(String value) {
        this.month = value;
    }

    /**
     * Gets the value of the year property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setYear(String value) {
        this.year = value;
    }

}
