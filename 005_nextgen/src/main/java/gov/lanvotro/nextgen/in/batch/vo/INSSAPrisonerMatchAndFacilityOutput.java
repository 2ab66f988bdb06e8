/*
 * Pairs a prisoner match cargo with a prisoner facility cargo as one output object.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;

public class INSSAPrisonerMatchAndFacilityOutput {

	/**
	 * Both fields start as new, empty cargo objects, so callers can fill them in place. The
	 * getters return null only if a setter was passed null.
	 */
	private InSsaPrisonerMatchCargo prisonerMatchCargo = new InSsaPrisonerMatchCargo();
	private InSsaPrisonerFacilityCargo prisonerFacilityCargo = new InSsaPrisonerFacilityCargo();

	public InSsaPrisonerMatchCargo getPrisonerMatchCargo() {
		return prisonerMatchCargo;
	}

	public void setPrisonerMatchCargo(InSsaPrisonerMatchCargo prisonerMatchCargo) {
		this.prisonerMatchCargo = prisonerMatchCargo;
	}

	public InSsaPrisonerFacilityCargo getPrisonerFacilityCargo() {
		return prisonerFacilityCargo;
	}

	public void setPrisonerFacilityCargo(InSsaPrisonerFacilityCargo prisonerFacilityCargo) {
		this.prisonerFacilityCargo = prisonerFacilityCargo;
	}
}
