/*
 * Holds a child's name, level of care and state maximum rate as three text values for JAXB
 * binding, with plain accessors for Java callers.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * These three values also appear in PccChildCareList, which adds association dates and a caretaker
 * name to them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pccChildCare", propOrder = {
    "pccChildName",
    "pccLevelOfCare",
    "pccStateMaximumRate"
})
public class PccChildCare {

    @XmlElement(required = true)
    protected String pccChildName;
    
    @XmlElement(required = true)
    protected String pccLevelOfCare;
    
    // No rate arithmetic happens here; the value is stored and written as given.
    @XmlElement(required = true)
    protected String pccStateMaximumRate;

	public String getPccChildName() {
		return pccChildName;
	}

	public void setPccChildName(String pccChildName) {
		this.pccChildName = pccChildName;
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
