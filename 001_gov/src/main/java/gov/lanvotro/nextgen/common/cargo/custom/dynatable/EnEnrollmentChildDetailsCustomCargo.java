/*
 * Holds per-child enrollment details on top of the individual data inherited from DcIndvCargo. It
 * adds pay period bounds, need block, service, eligibility indicator and case number as plain
 * properties with no logic of their own.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class EnEnrollmentChildDetailsCustomCargo extends DcIndvCargo implements Serializable {
	private Timestamp payPeriodBegDt;
	private Timestamp payPeriodEndDt;
	private long needBlock;
	private long serviceId;
	private char curEligInd;
	private long caseNum;
	
	public char getCurEligInd() {
		return curEligInd;
	}

	public void setCurEligInd(char curEligInd) {
		this.curEligInd = curEligInd;
	}

	public long getNeedBlock() {
		return needBlock;
	}

	public void setNeedBlock(long needBlock) {
		this.needBlock = needBlock;
	}

	public Timestamp getPayPeriodBegDt() {
		return payPeriodBegDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, so later changes to that object show through the
	 * getter.
	 */
	public void setPayPeriodBegDt(Timestamp payPeriodBegDt) {
		this.payPeriodBegDt = payPeriodBegDt;
	}

	public Timestamp getPayPeriodEndDt() {
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(Timestamp payPeriodEndDt) {
		this.payPeriodEndDt = payPeriodEndDt;
	}

	
	
	
	public long getServiceId() {
		return serviceId;
	}

	public void setServiceId(long serviceId) {
		this.serviceId = serviceId;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

}
