package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for incomeInformationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "incomeInformationType", propOrder = { "monthlyNetIncome",
		"percentOfParentCombinedNetIncome", "incomeType" })
public class IncomeInformationType {

	// Income and its percentage are strings with no parsing or range check. The percentage is not
	// derived from monthlyNetIncome here, so the two can disagree.
	protected String monthlyNetIncome;
	protected String percentOfParentCombinedNetIncome;
	// The element is named incomeType after the field, though its type is WageType. The type name
	// does not appear in the XML.
	protected WageType incomeType;

	/**
	 * Gets the value of the monthlyNetIncome property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getMonthlyNetIncome() {
		return monthlyNetIncome;
	}

	/**
	 * Sets the value of the monthlyNetIncome property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setMonthlyNetIncome(String value) {
		this.monthlyNetIncome = value;
	}

	/**
	 * Gets the value of the percentOfParentCombinedNetIncome property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getPercentOfParentCombinedNetIncome() {
		return percentOfParentCombinedNetIncome;
	}

	/**
	 * Sets the value of the percentOfParentCombinedNetIncome property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setPercentOfParentCombinedNetIncome(String value) {
		this.percentOfParentCombinedNetIncome = value;
	}

	/**
	 * Gets the value of the incomeType property.
	 * 
	 * possible object is {@link WageType }
	 * 
	 */
	public WageType getIncomeType() {
		return incomeType;
	}

	/**
	 * Sets the value of the incomeType property.
	 * 
	 * allowed object is {@link WageType }
	 * 
	 */
	public void setIncomeType(WageType value) {
		this.incomeType = value;
	}

}
