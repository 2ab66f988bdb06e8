/*
 * Holds one LDS payload work item (individual id, case number and payload cargo), with equality
 * and hashing keyed on the case number.
 */
package gov.lanvotro.nextgen.cv.batch.step.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;

public class LdsPayLoadInput {
	
	private Long indvId;
	
	private Long caseNum;
	
	private InLdsXmlPayloadCargo payloadcargo;

	
	public Long getIndvId() {
		return indvId;
	}

	public void setIndvId(Long indvId) {
		this.indvId = indvId;
	}

	public Long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(Long caseNum) {
		this.caseNum = caseNum;
	}
	
	public InLdsXmlPayloadCargo getPayloadcargo() {
		return payloadcargo;
	}

	public void setPayloadcargo(InLdsXmlPayloadCargo payloadcargo) {
		this.payloadcargo = payloadcargo;
	}

	/**
	 * Case 42 equals any input with case 42 whatever its indvId; with a null case number only the
	 * same instance matches.
	 */
	@Override
    public boolean equals(Object object) 
    { 
        return 
       		 (object instanceof LdsPayLoadInput) ? caseNum!=null?  caseNum.equals(((LdsPayLoadInput)object).caseNum) : (object == this) : (object == this);
    }  

	@Override
    public int hashCode() { 
		
		// Equal case numbers give equal hashes; a null case number falls back to the identity
		// hash.
		return caseNum !=null? (LdsPayLoadInput.class.hashCode() + caseNum.hashCode()) : super.hashCode();
    }	

}
