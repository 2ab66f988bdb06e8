package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for worcJobWeekDtls complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="worcJobWeekDtls">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="worcWeekSpnStartDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="worcJobWeekSpanEndDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="worcJobSpanNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="worcJobTotSpan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "worcJobWeekDtls", propOrder = { "worcWeekSpnStartDt", "worcJobWeekSpanEndDt", "worcJobSpanNo",
		"worcJobTotSpan" })
public class WorcJobWeekDtls {

	// Dates are held as plain strings. No format is parsed or checked, and no check compares the
	// start and end values.
	@XmlElement(required = true)
	protected String worcWeekSpnStartDt;
	// The names differ in form here (Spn vs Span), and each one is the element name under field
	// access. Making them consistent would change the XML these classes read and write.
	@XmlElement(required = true)
	protected String worcJobWeekSpanEndDt;
	// The span number and total are text, not numbers. Nothing checks that the span number stays
	// within the total.
	@XmlElement(required = true)
	protected String worcJobSpanNo;
	// Marshal order follows propOrder: start date, end date, span number, total. A null value is
	// omitted unless schema validation is on.
	@XmlElement(required = true)
	protected String worcJobTotSpan;

	/**
	 * Gets the value of the worcWeekSpnStartDt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorcWeekSpnStartDt() {
		return worcWeekSpnStartDt;
	}

	/**
	 * Sets the value of the worcWeekSpnStartDt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorcWeekSpnStartDt(String value) {
		// The value is stored as passed, with no date parsing. Null is accepted.
		this.worcWeekSpnStartDt = value;
	}

	/**
	 * Gets the value of the worcJobWeekSpanEndDt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorcJobWeekSpanEndDt() {
		return worcJobWeekSpanEndDt;
	}

	/**
	 * Sets the value of the worcJobWeekSpanEndDt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorcJobWeekSpanEndDt(String value) {
		this.worcJobWeekSpanEndDt = value;
	}

	/**
	 * Gets the value of the worcJobSpanNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorcJobSpanNo() {
		return worcJobSpanNo;
	}

	/**
	 * Sets the value of the worcJobSpanNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorcJobSpanNo(String value) {
		this.worcJobSpanNo = value;
	}

	/**
	 * Gets the value of the worcJobTotSpan property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorcJobTotSpan() {
		return worcJobTotSpan;
	}

	/**
	 * Sets the value of the worcJobTotSpan property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorcJobTotSpan(String value) {
		this.worcJobTotSpan = value;
	}

}
