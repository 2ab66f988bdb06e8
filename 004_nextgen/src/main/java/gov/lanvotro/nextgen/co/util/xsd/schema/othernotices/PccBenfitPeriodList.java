/*
 * Holds one benefit period, with a start date, an end date and a copay, as text for JAXB binding;
 * values are written exactly as set, with no date or amount checks.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pccBenfitPeriodList", propOrder = {
    "pccBenefitStartDate",
    "pccBenefitEndDate",
    "pccCopay"
    
})
public class PccBenfitPeriodList {

 

	// Element order is start date, end date, then copay, and it is set by propOrder rather than by
	// these declarations.
	@XmlElement(required = true)
    protected String pccBenefitStartDate;
   
	@XmlElement(required = true)
    protected String pccBenefitEndDate;
   
	// pccCopay is text, so any currency symbol or decimal format comes from the caller.
	@XmlElement(required = true)
    protected String pccCopay;

	public String getPccBenefitStartDate() {
		return pccBenefitStartDate;
	}

	public void setPccBenefitStartDate(String pccBenefitStartDate) {
		this.pccBenefitStartDate = pccBenefitStartDate;
	}

	public String getPccBenefitEndDate() {
		return pccBenefitEndDate;
	}

	public void setPccBenefitEndDate(String pccBenefitEndDate) {
		this.pccBenefitEndDate = pccBenefitEndDate;
	}

	public String getPccCopay() {
		return pccCopay;
	}

	public void setPccCopay(String pccCopay) {
		this.pccCopay = pccCopay;
	}

	
}
