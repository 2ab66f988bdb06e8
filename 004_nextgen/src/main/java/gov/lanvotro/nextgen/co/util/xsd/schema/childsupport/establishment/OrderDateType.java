package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for orderDateType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="orderDateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="orderDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderMonth" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderYear" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orderDateType", propOrder = {
	"orderDay",
	"orderMonth",
	"orderYear"
})
public class OrderDateType {

	// Day, month and year are separate unchecked strings and are never validated together as a
	// date. For example, orderDay "31" with orderMonth "02" is stored and marshalled as is. Output
	// order is day, month, year, as set by propOrder.
	protected String orderDay;
	protected String orderMonth;
	protected String orderYear;

	/**
	 * Gets the value of the orderDay property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderDay() {
		return orderDay;
	}

	/**
	 * Sets the value of the orderDay property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderDay(final String value) {
		this.orderDay = value;
	}

	/**
	 * Gets the value of the orderMonth property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderMonth() {
		return orderMonth;
	}

	/**
	 * Sets the value of the orderMonth property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderMonth(final String value) {
		this.orderMonth = value;
	}

	/**
	 * Gets the value of the orderYear property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderYear() {
		return orderYear;
	}

	/**
	 * Sets the value of the orderYear property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderYear(final String value) {
		this.orderYear = value;
	}

}
