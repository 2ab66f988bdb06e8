/*
 * Carries one individual's ID, case number and cargo, plus an optional map from individual ID to a
 * list of eligibility cargo entries. No constructor fills the map, so it stays null until its
 * setter runs.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;

import java.util.List;
import java.util.Map;

public class INSndQlyPARISInput {

	private long indvId;
	private long caseNum;
	private DcIndvCargo dcIndvCargo;
	private Map<Long,List<EdIndvEligibilityCargo> > indvIdEdIndvMap;

	public INSndQlyPARISInput(){
		
	}
	/**
	 * Stores the cargo in dcIndvCargo even though the parameter is named indvCargo, and leaves the
	 * map null.
	 */
	public INSndQlyPARISInput(long indvId, long caseNum, DcIndvCargo indvCargo){
		this.indvId = indvId;
		this.caseNum = caseNum;
		this.dcIndvCargo = indvCargo;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public long getIndvId() {
		return indvId;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}
	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}
	/**
	 * @return the indvIdEdIndvMap
	 */
	public Map<Long, List<EdIndvEligibilityCargo>> getIndvIdEdIndvMap() {
		return indvIdEdIndvMap;
	}
	/**
	 * @param indvIdEdIndvMap the indvIdEdIndvMap to set
	 */
	public void setIndvIdEdIndvMap(Map<Long, List<EdIndvEligibilityCargo>> indvIdEdIndvMap) {
		// Keeps the caller's map reference, so later changes to that map show through the getter.
		this.indvIdEdIndvMap = indvIdEdIndvMap;
	}

}
