/*
 * A serializable holder for an in-state benefit type code, its status code and an approval date,
 * all exposed through plain accessors.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class OtherInStateBenefitType implements Serializable {

	private static final long serialVersionUID = -2460311405216847416L;
	private String otherInStateBenefitTypeCD;
	private String otherInStateBenefitTypeStatusCD;
	private Date approvedDt;
    
	public void setApprovedDt(Date approvedDt) {
		this.approvedDt = approvedDt;
	}
	
	public Date getApprovedDt() {
		return approvedDt;
	}

	public String getOtherInStateBenefitTypeCD() {
		return otherInStateBenefitTypeCD;
	}

	public void setOtherInStateBenefitTypeCD(String otherInStateBenefitTypeCD) {
		this.otherInStateBenefitTypeCD = otherInStateBenefitTypeCD;
	}

	public String getOtherInStateBenefitTypeStatusCD() {
		return otherInStateBenefitTypeStatusCD;
	}

	public void setOtherInStateBenefitTypeStatusCD(String otherInStateBenefitTypeStatusCD) {
		this.otherInStateBenefitTypeStatusCD = otherInStateBenefitTypeStatusCD;
	}
	
	/**
	 * Sets only the two codes and leaves approvedDt null; call setApprovedDt if a date is needed.
	 */
	public OtherInStateBenefitType(String otherInStateBenefitTypeCD, String otherInStateBenefitTypeStatusCD) {
		this.otherInStateBenefitTypeCD = otherInStateBenefitTypeCD;
		this.otherInStateBenefitTypeStatusCD = otherInStateBenefitTypeStatusCD;
	}

	/**
	 * Leaves all three fields null, for code that fills the object through its setters.
	 */
	public OtherInStateBenefitType() {
	}


}
