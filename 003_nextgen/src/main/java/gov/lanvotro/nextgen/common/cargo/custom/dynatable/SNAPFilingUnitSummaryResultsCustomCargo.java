/*
 * Holds one SNAP filing unit summary result as a serializable data holder whose fields are all
 * Strings, set and read through plain accessors that store values unchanged. The
 * ICaseDataChangeCargo check always answers false. Audit state and any toString behaviour come
 * from AuditType1Cargo, since nothing here overrides toString. No field depends on another, and no
 * call order is required.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class SNAPFilingUnitSummaryResultsCustomCargo extends AuditType1Cargo
		implements Serializable, ICaseDataChangeCargo {
	
	/**
	 * A fixed serial version of 1. If fields are added while this stays the same, older serialized
	 * forms still load, and the added fields are left null.
	 */
	private static final long serialVersionUID = 1L;
	private String summary;
	private String name;
	/**
	 * The identifier is kept as a String, so leading zeros or non-numeric values survive
	 * unchanged.
	 */
	private String indvId;
	private String assistUnit;
	private String relToPi;
	private String partStatus;
	private String disqReasons;
	private String etRegInd;
	private String etExemptRsnCd;
	private String refugeeStatus;
	private String immigrationStatus;
	/**
	 * The span dates are kept as Strings, so this class does no date parsing, format check or
	 * ordering of start against end.
	 */
	private String spanStartDt;
	private String spanEndDt;
	private String inclusionReason;
	private String workReq;
	/**
	 * Also text, so a count here is neither parsed nor checked to be a non-negative number.
	 */
	private String penaltyCount;
	private String secondaryMedCoverageCd;


	public void setSpanStartDt(String spanStartDt) {
		this.spanStartDt = spanStartDt;
	}

	public void setSpanEndDt(String spanEndDt) {
		this.spanEndDt = spanEndDt;
	}

	public String getSpanStartDt() {
		return spanStartDt;
	}

	public String getSpanEndDt() {
		return spanEndDt;
	}
	
	

	public String getInclusionReason() {
		return inclusionReason;
	}

	public void setInclusionReason(String inclusionReason) {
		this.inclusionReason = inclusionReason;
	}

	public String getRefugeeStatus() {
		return refugeeStatus;
	}

	public void setRefugeeStatus(String refugeeStatus) {
		this.refugeeStatus = refugeeStatus;
	}

	public String getImmigrationStatus() {
		return immigrationStatus;
	}

	public void setImmigrationStatus(String immigrationStatus) {
		this.immigrationStatus = immigrationStatus;
	}

	public String getEtRegInd() {
		return etRegInd;
	}

	public void setEtRegInd(String etRegInd) {
		this.etRegInd = etRegInd;
	}

	public String getEtExemptRsnCd() {
		return etExemptRsnCd;
	}

	public void setEtExemptRsnCd(String etExemptRsnCd) {
		this.etExemptRsnCd = etExemptRsnCd;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAssistUnit() {
		return assistUnit;
	}

	public void setAssistUnit(String assistUnit) {
		this.assistUnit = assistUnit;
	}

	public String getRelToPi() {
		return relToPi;
	}

	public void setRelToPi(String relToPi) {
		this.relToPi = relToPi;
	}

	public String getPartStatus() {
		return partStatus;
	}

	public void setPartStatus(String partStatus) {
		this.partStatus = partStatus;
	}

	public String getDisqReasons() {
		return disqReasons;
	}

	public void setDisqReasons(String disqReasons) {
		this.disqReasons = disqReasons;
	}

	public String getWorkReq() {
		return workReq;
	}
	
	public String getIndvId() {
		return indvId;
	}



	public void setWorkReq(String workReq) {
		this.workReq = workReq;
	}

	public String getPenaltyCount() {
		return penaltyCount;
	}

	public void setPenaltyCount(String penaltyCount) {
		this.penaltyCount = penaltyCount;
	}


	public void setIndvId(String indvId) {
		this.indvId = indvId;
	}


	/**
	 * Ignores the argument and returns false, so comparing any two instances, or one against null,
	 * reports no change.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

		return false;
	}

	public String getSecondaryMedCoverageCd() {
		return secondaryMedCoverageCd;
	}

	public void setSecondaryMedCoverageCd(String secondaryMedCoverageCd) {
		this.secondaryMedCoverageCd = secondaryMedCoverageCd;
	}
	
	

}
