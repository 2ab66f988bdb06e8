/*
 * Bundles four cargos for one individual in a monthly buy-in send: the individual, eligibility, a
 * Medicare claim and a DcIndvSscnCargo.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.io.Serializable;

public class InSndMlyBuyInInput implements Serializable {

	/**
	 * The version id is fixed, and the four cargo fields are written with the object; a non-null
	 * cargo whose class isn't Serializable makes writing throw NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All four cargos start as null until their setters run.
	 */
	private DcIndvCargo individual;

	private EdEligibilityCargo eligibility;

	private DcMedicareClaimCargo medicareclaimcargo;

	private DcIndvSscnCargo dcIndividualsscn;

	public DcIndvCargo getIndividual() {
		return individual;
	}

	public EdEligibilityCargo getEligibility() {
		return eligibility;
	}

	public DcMedicareClaimCargo getMedicareclaimcargo() {
		return medicareclaimcargo;
	}

	public DcIndvSscnCargo getDcIndividualsscn() {
		return dcIndividualsscn;
	}

	public void setIndividual(DcIndvCargo individual) {
		this.individual = individual;
	}

	public void setEligibility(EdEligibilityCargo eligibility) {
		this.eligibility = eligibility;
	}

	public void setMedicareclaimcargo(DcMedicareClaimCargo medicareclaimcargo) {
		this.medicareclaimcargo = medicareclaimcargo;
	}

	public void setDcIndividualsscn(DcIndvSscnCargo dcIndividualsscn) {
		this.dcIndividualsscn = dcIndividualsscn;
	}

}
