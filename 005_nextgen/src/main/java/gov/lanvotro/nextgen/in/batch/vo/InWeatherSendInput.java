package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;

/**
 * VO class representing InWeatherSendInput
 * 
 */

public class InWeatherSendInput {

	/**
	 * Primitive long, so a case number that was never set reads as 0 rather than null.
	 */
	private long caseNumber;

	/**
	 * Every cargo field starts null. Each setter stores the caller's object itself, so later
	 * changes to that object show through here.
	 */
	private DcCaseAddressesCargo dcCaseAddressCargo;

	private DcLiheapCargo dcLiheapCargo;

	private DcPhnDetailsCargo dcPhnDetailsCargo;

	private PmLiheapVendorCargo pmLiheapVendorCargo;

	private PmAddressCargo pmAddressCargo;
	
	private PmVendorCaseAssocCargo pmVendorCaseAssocCargo;

	private DcCaseIndividualCargo dcCaseIndividualCargo;

	/**
	 * oldEligibility and newEligibility share one type. Passing them to each other's setter
	 * compiles without error and swaps their meaning.
	 */
	private EdEligibilityCargo oldEligibility;

	private EdEligibilityCargo newEligibility;

	/**
	 * @return the caseNumber
	 */
	public long getCaseNumber() {
		return caseNumber;
	}

	/**
	 * @param caseNumber
	 *            the caseNumber to set
	 */
	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * @return the dcCaseAddressCargo
	 */
	public DcCaseAddressesCargo getDcCaseAddressCargo() {
		return dcCaseAddressCargo;
	}

	/**
	 * @param dcCaseAddressCargo
	 *            the dcCaseAddressCargo to set
	 */
	public void setDcCaseAddressCargo(DcCaseAddressesCargo dcCaseAddressCargo) {
		this.dcCaseAddressCargo = dcCaseAddressCargo;
	}

	/**
	 * @return the dcLiheapCargo
	 */
	public DcLiheapCargo getDcLiheapCargo() {
		return dcLiheapCargo;
	}

	/**
	 * @param dcLiheapCargo
	 *            the dcLiheapCargo to set
	 */
	public void setDcLiheapCargo(DcLiheapCargo dcLiheapCargo) {
		this.dcLiheapCargo = dcLiheapCargo;
	}

	/**
	 * @return the dcPhnDetailsCargo
	 */
	public DcPhnDetailsCargo getDcPhnDetailsCargo() {
		return dcPhnDetailsCargo;
	}

	/**
	 * @param dcPhnDetailsCargo
	 *            the dcPhnDetailsCargo to set
	 */
	public void setDcPhnDetailsCargo(DcPhnDetailsCargo dcPhnDetailsCargo) {
		this.dcPhnDetailsCargo = dcPhnDetailsCargo;
	}

	/**
	 * @return the pmLiheapVendorCargo
	 */
	public PmLiheapVendorCargo getPmLiheapVendorCargo() {
		return pmLiheapVendorCargo;
	}

	/**
	 * @param pmLiheapVendorCargo
	 *            the pmLiheapVendorCargo to set
	 */
	public void setPmLiheapVendorCargo(PmLiheapVendorCargo pmLiheapVendorCargo) {
		this.pmLiheapVendorCargo = pmLiheapVendorCargo;
	}

	/**
	 * @return the pmAddressCargo
	 */
	public PmAddressCargo getPmAddressCargo() {
		return pmAddressCargo;
	}

	/**
	 * @param pmAddressCargo
	 *            the pmAddressCargo to set
	 */
	public void setPmAddressCargo(PmAddressCargo pmAddressCargo) {
		this.pmAddressCargo = pmAddressCargo;
	}

	/**
	 * @return the dcCaseIndividualCargo
	 */
	public DcCaseIndividualCargo getDcCaseIndividualCargo() {
		return dcCaseIndividualCargo;
	}

	/**
	 * @param dcCaseIndividualCargo
	 *            the dcCaseIndividualCargo to set
	 */
	public void setDcCaseIndividualCargo(DcCaseIndividualCargo dcCaseIndividualCargo) {
		this.dcCaseIndividualCargo = dcCaseIndividualCargo;
	}

	/**
	 * @return the oldEligibility
	 */
	public EdEligibilityCargo getOldEligibility() {
		return oldEligibility;
	}

	/**
	 * @param oldEligibility
	 *            the oldEligibility to set
	 */
	public void setOldEligibility(EdEligibilityCargo oldEligibility) {
		this.oldEligibility = oldEligibility;
	}

	/**
	 * @return the newEligibility
	 */
	public EdEligibilityCargo getNewEligibility() {
		return newEligibility;
	}

	/**
	 * @param newEligibility
	 *            the newEligibility to set
	 */
	public void setNewEligibility(EdEligibilityCargo newEligibility) {
		this.newEligibility = newEligibility;
	}

	/**
	 * @return the pmVendorCaseAssocCargo
	 */
	public PmVendorCaseAssocCargo getPmVendorCaseAssocCargo() {
		return pmVendorCaseAssocCargo;
	}

	/**
	 * @param pmVendorCaseAssocCargo the pmVendorCaseAssocCargo to set
	 */
	public void setPmVendorCaseAssocCargo(PmVendorCaseAssocCargo pmVendorCaseAssocCargo) {
		this.pmVendorCaseAssocCargo = pmVendorCaseAssocCargo;
	}

	/**
	 * To String method.
	 */
	@Override
	public String toString() {
		// Only caseNumber and six cargo fields are printed; pmVendorCaseAssocCargo and both
		// eligibility fields never appear in this text. Each label is fixed text, and a null field
		// prints as "null".
		return "InWeatherSendInput [caseNumber=" + caseNumber + ", indivId=" + dcCaseAddressCargo
				+ ", dcLiheapCargo=" + dcLiheapCargo + ", dcPhnDetailsCargo=" + dcPhnDetailsCargo
				+ ", pmLiheapVendorCargo=" + pmLiheapVendorCargo + ", pmProvideraddressList=" + pmAddressCargo
				+ ", dcCaseIndividualList=" + dcCaseIndividualCargo + "]";
	}

}
