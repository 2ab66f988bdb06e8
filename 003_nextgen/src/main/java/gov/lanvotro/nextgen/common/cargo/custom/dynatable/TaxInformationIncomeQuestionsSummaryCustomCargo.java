/*
 * Holds one tax information summary entry as four String fields with plain accessors. Filer and
 * dependent answers are stored as text rather than booleans, so no value set is enforced. Audit
 * state comes from AuditType1Cargo, and the change check is a constant false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class TaxInformationIncomeQuestionsSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String name;
	private String isIndvTaxFiler;
	/**
	 * Same as isIndvTaxFiler: text, null until set, and never checked against claimedTaxBy or the
	 * filer answer.
	 */
	private String isIndvTaxDep;
	private String claimedTaxBy;
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public void setIsIndvTaxFiler(String isIndvTaxFiler) {
		this.isIndvTaxFiler = isIndvTaxFiler;
	}

	public String getIsIndvTaxFiler() {
		return isIndvTaxFiler;
	}

	public String getIsIndvTaxDep() {
		return isIndvTaxDep;
	}

	public void setIsIndvTaxDep(String isIndvTaxDep) {
		this.isIndvTaxDep = isIndvTaxDep;
	}

	public String getClaimedTaxBy() {
		return claimedTaxBy;
	}

	public void setClaimedTaxBy(String claimedTaxBy) {
		this.claimedTaxBy = claimedTaxBy;
	}

	
	
	
	/**
	 * Returns false regardless of the argument.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

		return false;
	}


}
