/*
 * Holds a case's cargo arrays in one container. readDSSData fills it, and DSSManager reads its
 * emergency-assist arrays when loading the rules entity. Every field starts null and stays null
 * until its setter runs. Each setter stores what FWUtils.arrayCopy returns for the given array,
 * while each getter returns the stored field itself.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

public class DSSServiceInfo {

	private DcCasesCargo[] arrDcCasesCargo = null;
	private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
	private DcIndvCargo[] arrDcIndvCargo = null;
	/**
	 * readDSSData sets neither this array nor the address or CvEdMci arrays, so after that read
	 * they remain null.
	 */
	private DcRelationshipsCargo[] arrDcRelationshipsCargo = null;
	private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null;
	private DcEaIncomeResourceCargo[] dcEaIncomeResourceCargo = null;
	private CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = null;
	private DcCaseAddressesCargo[] arrDcCaseAddressesCargo = null;
	private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
	private DcCaseProgramIndvCargo[] arrCaseProgramIndvCargo = null;
	public DSSServiceInfo() {
		super();
	}
	
	public DcCasesCargo[] getArrDcCasesCargo() {
		// Returns the stored reference, so changes to the returned array's elements are seen by
		// every later reader of this object.
		return arrDcCasesCargo;
	}

	public void setArrDcCasesCargo(DcCasesCargo[] cargos) {
		// Stores the FWUtils.arrayCopy result for the given array. Every setter here follows this
		// pattern, so how a null argument is handled depends on that utility.
		arrDcCasesCargo = FWUtils.arrayCopy(cargos);
	}
	
	public DcCaseIndividualCargo[] getArrDcCaseIndividualCargo() {
		return arrDcCaseIndividualCargo;
	}

	public void setArrDcCaseIndividualCargo(DcCaseIndividualCargo[] cargos) {
		arrDcCaseIndividualCargo = FWUtils.arrayCopy(cargos);
	}
	
	public DcIndvCargo[] getArrDcIndvCargo() {
		return arrDcIndvCargo;
	}

	public void setArrDcIndvCargo(DcIndvCargo[] cargos) {
		arrDcIndvCargo = FWUtils.arrayCopy(cargos);
	}

	public DcRelationshipsCargo[] getArrDcRelationshipsCargo() {
		return arrDcRelationshipsCargo;
	}

	public void setArrDcRelationshipsCargo(DcRelationshipsCargo[] cargos) {
		arrDcRelationshipsCargo = FWUtils.arrayCopy(cargos);
	}

	public DcCaseAddressesCargo[] getArrDcCaseAddressesCargo() {
		return arrDcCaseAddressesCargo;
	}

	public void setArrDcCaseAddressesCargo(DcCaseAddressesCargo[] cargos) {
		arrDcCaseAddressesCargo = FWUtils.arrayCopy(cargos);
	}

	public DcCaseProgramCargo[] getArrDcCaseProgramCargo() {
		return arrDcCaseProgramCargo;
	}

	public void setArrDcCaseProgramCargo(DcCaseProgramCargo[] cargos) {
		arrDcCaseProgramCargo = FWUtils.arrayCopy(cargos);
	}
	
	public DcCaseProgramIndvCargo[] getArrCaseProgramIndvCargo() {
		return arrCaseProgramIndvCargo;
	}

	public void setArrCaseProgramIndvCargo(DcCaseProgramIndvCargo[] cargos) {
		arrCaseProgramIndvCargo = FWUtils.arrayCopy(cargos);
	}

	public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() {
		return dcEmergencyAssistCargo;
	}

	public void setDcEmergencyAssistCargo(DcEmergencyAssistCargo[] cargos) {
		// Set from getDcEmergencyAssistCargo during readDSSData and read back by DSSManager for
		// the DC_EMERGENCY_ASSIST entry.
		dcEmergencyAssistCargo = FWUtils.arrayCopy(cargos);
	}

	public DcEaIncomeResourceCargo[] getDcEaIncomeResourceCargo() {
		return dcEaIncomeResourceCargo;
	}

	public void setDcEaIncomeResourceCargo(DcEaIncomeResourceCargo[] cargos) {
		dcEaIncomeResourceCargo = FWUtils.arrayCopy(cargos);
	}

	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() {
		return cvEdMciEdgIndividualCargo;
	}

	public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] cargos) {
		cvEdMciEdgIndividualCargo = FWUtils.arrayCopy(cargos);
	}

}
