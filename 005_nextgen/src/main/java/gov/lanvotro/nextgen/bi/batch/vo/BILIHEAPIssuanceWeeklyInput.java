/*
 * Serializable carrier for one LIHEAP weekly issuance input record: the trigger cargo, case
 * number, record sequence, EDG number, as-of timestamp, job id, control number and payee cargo,
 * kept through plain accessors with no validation.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import java.sql.Timestamp;
import java.io.Serializable;

public class BILIHEAPIssuanceWeeklyInput implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Object fields start null and the setters keep the given reference, so the cargo is shared
	 * with the caller. Serializing a record with a cargo set requires that cargo to be
	 * serializable.
	 */
	private BiIssuanceTriggerCargo biIssuanceTriggerCargo;
	/**
	 * caseNum, recSeq and edgNum are primitive, so unset values read as 0 rather than null.
	 */
	private long caseNum;
	private long recSeq;
	private long edgNum;
	private Timestamp asOfDate;
	private String jobId;
	private String controlNumber;
	private BiPayeeInfoCargo biPayeeInfoCargo;

	public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
		return biIssuanceTriggerCargo;
	}

	public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
		this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getRecSeq() {
		return recSeq;
	}

	public void setRecSeq(long recSeq) {
		this.recSeq = recSeq;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getControlNumber() {
		return controlNumber;
	}

	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

	public BiPayeeInfoCargo getBiPayeeInfoCargo() {
		return biPayeeInfoCargo;
	}

	public void setBiPayeeInfoCargo(BiPayeeInfoCargo biPayeeInfoCargo) {
		this.biPayeeInfoCargo = biPayeeInfoCargo;
	}

}
