package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the accessors below are bypassed when unmarshalling. propOrder
 * fixes the element order on output and must name every field by its Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseDetailsType", propOrder = {
		"cseCaseNum",
		"date",
		"courtCaseNum"
})
public class CaseDetailsType {

	protected String cseCaseNum;
	// The date is held as plain text. No date parsing or format check happens here, so it goes out
	// in whatever form the caller set.
	protected String date;
	protected String courtCaseNum;

	/**
	 * Gets the value of the cseCaseNum property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCseCaseNum() {
		return cseCaseNum;
	}

	/**
	 * Sets the value of the cseCaseNum property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCseCaseNum(String value) {
		this.cseCaseNum = value;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDate(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the courtCaseNum property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCourtCaseNum() {
		return courtCaseNum;
	}

	/**
	 * Sets the value of the courtCaseNum property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCourtCaseNum(String value) {
		this.courtCaseNum = value;
	}

}
