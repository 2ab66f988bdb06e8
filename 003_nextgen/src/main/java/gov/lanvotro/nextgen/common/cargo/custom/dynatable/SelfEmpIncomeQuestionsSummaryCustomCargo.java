/*
 * Holds one self-employment income summary entry with six String fields and plain accessors. The
 * owners value can be written through either setOwners or the Owners method, and both end up
 * assigning the same field. The change check is a constant false, and audit state comes from
 * AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class SelfEmpIncomeQuestionsSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String owners;
	private String businessName;
	private String incomeDocumentation;
	private String finalPayDate;
	private String finalPayReason;
	private String taxYear;
	
	public String getOwners() {
        return owners;
    }  
    /**
     * Public setter-style method with a capitalized name. setOwners forwards here, so code that
     * must react to every owners write has to change this method, not setOwners.
     */
    public void Owners(String owners) {
        this.owners = owners;
    }

    public void setOwners(String owners) {
        Owners(owners);
    }

    public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessName() {
		return businessName;
	}
	
	public String getIncomeDocumentation() {
		return incomeDocumentation;
	}
	public void setIncomeDocumentation(String incomeDocumentation) {
		this.incomeDocumentation = incomeDocumentation;
	}
	
	public String getFinalPayDate() {
		return finalPayDate;
	}
	public void setFinalPayDate(String finalPayDate) {
		this.finalPayDate = finalPayDate;
	}
	
	
	public String getFinalPayReason() {
		return finalPayReason;
	}
	public void setFinalPayReason(String finalPayReason) {
		this.finalPayReason = finalPayReason;
	}
	public String getTaxYear() {
		return taxYear;
	}
	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}
	
	
	/**
	 * Returns false for every argument without looking at it.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

		return false;
	}


}
