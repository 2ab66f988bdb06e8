/*
 * Gathers one individual's data for a prisoner-match send: job id, individual id, a numeric input
 * SSN, case number, as-of time, an individual cargo, case-individual cargos keyed by string, and
 * trigger rows.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSndPrisonerMatchInput {
	private String jobId;
	private long indvId;
	/**
	 * Because this is held as a long, leading zeros of a digit string don't survive here.
	 */
	private long inputSSN;
	private long caseNum;
	private Timestamp asOfDate;
	private DcIndvCargo dcIndvCargo;
	/**
	 * Putting a second cargo under an existing key replaces the first.
	 */
	private Map<String, DcCaseIndividualCargo> caseIndividualCargo;
	private List<InTriggerTableCargo> inTriggerTableCargo = new ArrayList<InTriggerTableCargo>();
	;

	/**
	 * The map is created here and has no setter, so getCaseIndividualCargo never returns null and
	 * callers put entries into it directly.
	 */
	public InSndPrisonerMatchInput() {
		this.caseIndividualCargo = new HashMap<String, DcCaseIndividualCargo>();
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

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public long getInputSSN() {
		return inputSSN;
	}

	public void setInputSSN(long inputSSN) {
		this.inputSSN = inputSSN;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public DcIndvCargo getDcIndvCargo() {
		return dcIndvCargo;
	}

	public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
		this.dcIndvCargo = dcIndvCargo;
	}

	public Map<String, DcCaseIndividualCargo> getCaseIndividualCargo() {
		return caseIndividualCargo;
	}

	public List<InTriggerTableCargo> getInTriggerTableCargo() {
		return inTriggerTableCargo;
	}
}
