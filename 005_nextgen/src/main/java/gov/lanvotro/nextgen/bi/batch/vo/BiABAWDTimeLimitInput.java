/*
 * Carries one case's trigger cargo, benefit month, case and edg numbers and a char flag into a
 * time-limit batch step, with only plain getters and setters.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;

import java.sql.Timestamp;

public class BiABAWDTimeLimitInput {
	public AlTimeLimitTriggerCargo getAlTimeLimitTrigger() {
		return alTimeLimitTrigger;
	}



	public Timestamp getBenefitMth() {
		return benefitMth;
	}



	private AlTimeLimitTriggerCargo alTimeLimitTrigger;
	private Timestamp benefitMth;
	private long caseNum;
	private long edgNum;
	
	/**
	 * Keeps the char zero value until setIsExceptionRecord runs; no other method changes it.
	 */
	private char isExceptionRecord;
	public char getIsExceptionRecord() {
		return isExceptionRecord;
	}

	public void setIsExceptionRecord(char isExceptionRecord) {
		this.isExceptionRecord = isExceptionRecord;
	}



	public long getCaseNum() {
		return caseNum;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setAlTimeLimitTrigger(AlTimeLimitTriggerCargo alTimeLimitTrigger) {
		this.alTimeLimitTrigger = alTimeLimitTrigger;
	}

	public void setBenefitMth(Timestamp benefitMth) {
		this.benefitMth = benefitMth;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
}
