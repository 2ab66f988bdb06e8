/*
 * Holds one child's care association as six text values: a start and end date, the child's and the
 * caretaker's names, a level of care and a state maximum rate. JAXB binds the fields directly and
 * writes them in propOrder order, while the getters and setters below only copy references in and
 * out, with no checks or formatting.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PCCChildcareList
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pccChildCareList", propOrder = {
    "pccAssociationStartDate",
    "pccAssociationEndDate",
    "pccChildName",
    "pccCareTakerName",
    "pccLevelOfCare",
    "pccStateMaximumRate"    
})
public class PccChildCareList {

	// Both association dates are plain strings, so the date format, and whether an end date is
	// present, depend on what the caller puts in; a null leaves the element out.
	@XmlElement(required = true)
    protected String pccAssociationStartDate;
	
	@XmlElement(required = true)
    protected String pccAssociationEndDate;
	
	@XmlElement(required = true)
    protected String pccChildName;
    
	@XmlElement(required = true)
    protected String pccCareTakerName;
    
	@XmlElement(required = true)
    protected String pccLevelOfCare;
   
	// The fields pccChildName, pccLevelOfCare and pccStateMaximumRate repeat those of
	// PccChildCare, but the two classes share no code, so changing one leaves the other as it was.
	@XmlElement(required = true)
    protected String pccStateMaximumRate;

	public String getPccAssociationStartDate() {
		return pccAssociationStartDate;
	}

	public void setPccAssociationStartDate(String pccAssociationStartDate) {
		this.pccAssociationStartDate = pccAssociationStartDate;
	}

	public String getPccAssociationEndDate() {
		return pccAssociationEndDate;
	}

	public void setPccAssociationEndDate(String pccAssociationEndDate) {
		this.pccAssociationEndDate = pccAssociationEndDate;
	}

	public String getPccChildName() {
		return pccChildName;
	}

	public void setPccChildName(String pccChildName) {
		this.pccChildName = pccChildName;
	}

	public String getPccCareTakerName() {
		return pccCareTakerName;
	}

	public void setPccCareTakerName(String pccCareTakerName) {
		this.pccCareTakerName = pccCareTakerName;
	}

	public String getPccLevelOfCare() {
		return pccLevelOfCare;
	}

	public void setPccLevelOfCare(String pccLevelOfCare) {
		this.pccLevelOfCare = pccLevelOfCare;
	}

	public String getPccStateMaximumRate() {
		return pccStateMaximumRate;
	}

	public void setPccStateMaximumRate(String pccStateMaximumRate) {
		this.pccStateMaximumRate = pccStateMaximumRate;
	}

	
	
}
