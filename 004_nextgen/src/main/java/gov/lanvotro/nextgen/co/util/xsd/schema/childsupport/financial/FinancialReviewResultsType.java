package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * financialReviewDate is written first. Each FinancialResultsType is then written as its own
 * repeated financialResults element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "financialReviewResultsType", propOrder = {
		"financialReviewDate",
		"financialResults"
})
public class FinancialReviewResultsType {

	// This is a plain text date with no parsing or format check.
	protected String financialReviewDate;
	protected List<FinancialResultsType> financialResults;

	/**
	 * Gets the value of the financialReviewDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFinancialReviewDate() {
		return financialReviewDate;
	}

	/**
	 * Sets the value of the financialReviewDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFinancialReviewDate(String value) {
		this.financialReviewDate = value;
	}

	/**
	 * Gets the value of the financialResults property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the financialResults property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getFinancialResults().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FinancialResultsType }
	 * 
	 * 
	 */
	public List<FinancialResultsType> getFinancialResults() {
		// The list is created lazily because there is no setter and the field stays null until
		// first use. An empty list and a null field both produce no financialResults elements.
		if (financialResults == null) {
			financialResults = new ArrayList<FinancialResultsType>();
		}
		return this.financialResults;
	}

}
