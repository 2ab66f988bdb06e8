/*
 * Carries one property record for a table row: owner names and owner address, site address,
 * ownership percentage, appraised value and tax year. Each field sits behind a getter and setter
 * that store and return the value as given. The class extends AuditType1Cargo and answers
 * ICaseDataChangeCargo with a fixed false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class InPropInquiryCustomDynaCargo extends AuditType1Cargo
implements Serializable, ICaseDataChangeCargo{  

   

	private String ownerNames; 
	private double percentageOwnership;
	private String ownerAddr;
	private String siteAddress;
	/**
	 * The appraised value is kept as text rather than as a number, so it is not parsed or rounded
	 * here and reads back exactly as it was set.
	 */
	private String appraisedValue;
	/**
	 * An int that reads back as 0 if it was never set.
	 */
	private int taxYear ;
	 
	 private static final String TYPE = 
		"gov.mt.dphhs.chimes.common.cargo.custom.InPropInquiryCustom";

	public String getOwnerNames() {
		return ownerNames;
	}
	public void setOwnerNames(String ownerNames) {
		this.ownerNames = ownerNames;
	}
	public double getPercentageOwnership() {
		return percentageOwnership;
	}
	public void setPercentageOwnership(double percentageOwnership) {
		this.percentageOwnership = percentageOwnership;
	}
	public String getOwnerAddr() {
		return ownerAddr;
	}
	public void setOwnerAddr(String ownerAddr) {
		this.ownerAddr = ownerAddr;
	}
	public String getSiteAddress() {
		return siteAddress;
	}
	public void setSiteAddress(String siteAddress) {
		this.siteAddress = siteAddress;
	}
	public String getAppraisedValue() {
		return appraisedValue;
	}
	public void setAppraisedValue(String appraisedValue) {
		this.appraisedValue = appraisedValue;
	}
	public int getTaxYear() {
		return taxYear;
	}
	public void setTaxYear(int taxYear) {
		this.taxYear = taxYear;
	}
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}

	 

}
