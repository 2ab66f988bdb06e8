/*
 * Holds one community spouse income row for a summary table. It keeps the instSpouse and
 * commSpouseFamMem values, a referral start date and end date as text, and a reduced amount, all
 * stored exactly as the setters receive them.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class CommunitySpouseIncomeQuestionsSummaryCustomCargo extends AuditType1Cargo implements
Serializable, ICaseDataChangeCargo {
	private static final long serialVersionUID = 1178591132873283812L;

	private String instSpouse;
	private String commSpouseFamMem;
	private String refStartDate;
	private String refEndDate;
	/**
	 * A double that defaults to 0.0, so a row where no reduction was set looks the same as one
	 * reduced to zero.
	 */
	private double reducedAmt;
	
	public String getInstSpouse() {
		return instSpouse;
	}

	public void setInstSpouse(String instSpouse) {
		this.instSpouse = instSpouse;
	}

	public void setCommSpouseFamMem(String commSpouseFamMem) {
		this.commSpouseFamMem = commSpouseFamMem;
	}

	public String getCommSpouseFamMem() {
		return commSpouseFamMem;
	}

	public String getRefStartDate() {
		return refStartDate;
	}

	public void setRefStartDate(String refStartDate) {
		this.refStartDate = refStartDate;
	}

	public String getRefEndDate() {
		return refEndDate;
	}

	public void setRefEndDate(String refEndDate) {
		this.refEndDate = refEndDate;
	}

	public double getReducedAmt() {
		return reducedAmt;
	}

	public void setReducedAmt(double reducedAmt) {
		this.reducedAmt = reducedAmt;
	}
	/**
	 * Never inspects other and answers false for every argument, so this row is never reported as
	 * changed.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
