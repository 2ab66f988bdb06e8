/*
 * Carries one reason why no supplement applies for an individual, with its report and record
 * dates, verification details and code. The constructor fills every date with the value
 * FilingUnit.getHighDate returns, sets the code to its NULL constant and sets both switches to
 * true. A fresh instance therefore reads as verified and received on time until a caller says
 * otherwise.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class NoSupplementRsn implements Serializable {

	private static final long serialVersionUID = 3857167887792874444L;

	private Date reportDt;
		
	private Date dcRecBegDt;
		
	private Date dcRecEndDt;
		
	private Date verificationRecdDt;   
	private String vclDetailRef;
		
	/**
	 * Boxed Long that the constructor leaves unset, so it is null until set; unboxing it into a
	 * long before then throws NullPointerException.
	 */
	private Long noSuppIndvId;
	
	private EnumTypes.EnumVCLCode vclTypeCd;
	
	private boolean verificationsRecdTimelySw;
	
	private boolean verifiedSw;

	public Date getReportDt() {
		return reportDt;
	}
	
	/**
	 * vclDetailRef and noSuppIndvId are not set here and stay null. The setters can overwrite
	 * these defaults, including with null, and nothing restores them.
	 */
	public NoSupplementRsn() {
		
		// Initializing with the default dates
		reportDt = FilingUnit.getHighDate();		
		dcRecBegDt = FilingUnit.getHighDate();		
		dcRecEndDt = FilingUnit.getHighDate();		
		verificationRecdDt = FilingUnit.getHighDate();
		
		vclTypeCd = EnumTypes.EnumVCLCode.NULL;
		
		verificationsRecdTimelySw = true;
		verifiedSw= true;
		
	}

	public void setReportDt(Date reportDt) {
		this.reportDt = reportDt;
	}

	public Date getDcRecBegDt() {
		return dcRecBegDt;
	}

	public void setDcRecBegDt(Date dcRecBegDt) {
		this.dcRecBegDt = dcRecBegDt;
	}

	public Date getDcRecEndDt() {
		return dcRecEndDt;
	}

	public void setDcRecEndDt(Date dcRecEndDt) {
		this.dcRecEndDt = dcRecEndDt;
	}

	public Date getVerificationRecdDt() {
		return verificationRecdDt;
	}

	public void setVerificationRecdDt(Date verificationRecdDt) {
		this.verificationRecdDt = verificationRecdDt;
	}

	public String getVclDetailRef() {
		return vclDetailRef;
	}

	public void setVclDetailRef(String vclDetailRef) {
		this.vclDetailRef = vclDetailRef;
	}

	public Long getNoSuppIndvId() {
		return noSuppIndvId;
	}

	public void setNoSuppIndvId(Long noSuppIndvId) {
		this.noSuppIndvId = noSuppIndvId;
	}

	public EnumTypes.EnumVCLCode getVclTypeCd() {
		return vclTypeCd;
	}

	public void setVclTypeCd(EnumTypes.EnumVCLCode vclTypeCd) {
		this.vclTypeCd = vclTypeCd;
	}

	public boolean isVerificationsRecdTimelySw() {
		return verificationsRecdTimelySw;
	}

	public void setVerificationsRecdTimelySw(boolean verificationsRecdTimelySw) {
		this.verificationsRecdTimelySw = verificationsRecdTimelySw;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}




}
