/*
 * Groups the data gathered for one case in a monthly QC universe step: key string, program code,
 * case number, eligibility records, batch eligibility records, BiLiheapDetailCargo records and one
 * case cargo. Each list and the case cargo start as fresh empty instances, so a reader can iterate
 * or read them before any setter runs; getters return those same objects, so additions made
 * through them stay on this holder.
 */
package gov.lanvotro.nextgen.qc.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityBatchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.util.ArrayList;
import java.util.List;

public class QcUniverseMlyInput {

	
	String keyString;	
	String programCd;
	/**
	 * Unset, this defaults to 0 rather than null.
	 */
	long caseNum;

	List<EdEligibilityCargo> edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
	List<EdEligibilityBatchCustomCargo> edEligibilityBatchCustomCargoList = new ArrayList<EdEligibilityBatchCustomCargo>();
	List<BiLiheapDetailCargo> biLiheapDetailCargoList = new ArrayList<BiLiheapDetailCargo>();
	/**
	 * Built eagerly so getDcCasesCargo does not return null unless setDcCasesCargo(null) is
	 * called; the list setters likewise accept null and the getters then return it as is.
	 */
	DcCasesCargo dcCasesCargo = new DcCasesCargo();
	
	public String getKeyString() {
		return keyString;
	}

	public void setKeyString(String keyString) {
		this.keyString = keyString;
	}

	public String getProgramCd() {
		return programCd;
	}

	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public List<EdEligibilityCargo> getEdEligibilityCargoList() {
		return edEligibilityCargoList;
	}

	public void setEdEligibilityCargoList(
			List<EdEligibilityCargo> edEligibilityCargoList) {
		this.edEligibilityCargoList = edEligibilityCargoList;
	}

	public List<EdEligibilityBatchCustomCargo> getEdEligibilityBatchCustomCargoList() {
		return edEligibilityBatchCustomCargoList;
	}

	public void setEdEligibilityBatchCustomCargoList(
			List<EdEligibilityBatchCustomCargo> edEligibilityBatchCustomCargoList) {
		this.edEligibilityBatchCustomCargoList = edEligibilityBatchCustomCargoList;
	}

	public DcCasesCargo getDcCasesCargo() {
		return dcCasesCargo;
	}

	public void setDcCasesCargo(DcCasesCargo dcCasesCargo) {
		this.dcCasesCargo = dcCasesCargo;
	}

	public List<BiLiheapDetailCargo> getBiLiheapDetailCargoList() {
		return biLiheapDetailCargoList;
	}

	public void setBiLiheapDetailCargoList(
			List<BiLiheapDetailCargo> biLiheapDetailCargoList) {
		this.biLiheapDetailCargoList = biLiheapDetailCargoList;
	}

	

}
