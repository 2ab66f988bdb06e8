/*
 * Carries twenty-one values for one record in private fields: review and eligibility dates as
 * Timestamp or String, char switches, long ids and text codes. Each is reached through a getter
 * that returns it as stored and a setter that replaces it without checks. getTYPE returns a fixed
 * string, and the class can go through Java object serialization because it implements
 * Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_ED_ELIGIBILITY_RECERT_DATES: a property per column, named as the column in camel case.
 */
public class VEdEligibilityRecertDatesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialized forms stay readable after fields change, and new fields come back
	 * at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Equal to this class's full name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDates";

	private char certOverrideSw;
	private String cgStatusCd;
	private char currentEligInd;
	/**
	 * A String here, whereas VEdEligibilityIndvCargo holds edbcRunDt as a Timestamp, so copying a
	 * value between the two needs a conversion.
	 */
	private String edbcRunDt;
	private Timestamp estimatedEligEndDt;
	/**
	 * Another date held as text, and no setter parses or checks it.
	 */
	private String form2240ReceivedDt;
	private Timestamp paymentBegDt;
	/**
	 * primaryWorkerId is a long but secondPartyReviewerId below is a String, so the two ids cannot
	 * be compared without converting one of them.
	 */
	private long primaryWorkerId;
	/**
	 * recertReviewStartDt and recertReviewDueDt are set separately, and nothing checks that the
	 * start falls before the due date.
	 */
	private Timestamp recertReviewDueDt;
	private Timestamp recertReviewStartDt;
	private Timestamp reviewPacketReceivedDt;
	private String reviewPendingCd;
	private String secondPartyReviewerId;
	private long t1CaseNum;
	/**
	 * Kept as text, so any leading zeros set here are preserved.
	 */
	private String t1CmaGroupNum;
	/**
	 * t1EdgNum and t2EdgNum are primitive longs that read 0 when unset.
	 */
	private long t1EdgNum;
	private String t1ProgramCd;
	private Timestamp t1SemiAnnualReviewDt;
	private long t2EdgNum;
	private String t2ProgramCd;
	/**
	 * A long that defaults to 0, like t1CaseNum.
	 */
	private long targetPersonId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCertOverrideSw()
	{
		return certOverrideSw;
	}

	public void setCertOverrideSw(char certOverrideSw)
	{
		this.certOverrideSw = certOverrideSw;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public String getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(String edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public Timestamp getEstimatedEligEndDt()
	{
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Timestamp estimatedEligEndDt)
	{
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public String getForm2240ReceivedDt()
	{
		return form2240ReceivedDt;
	}

	public void setForm2240ReceivedDt(String form2240ReceivedDt)
	{
		this.form2240ReceivedDt = form2240ReceivedDt;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public long getPrimaryWorkerId()
	{
		return primaryWorkerId;
	}

	public void setPrimaryWorkerId(long primaryWorkerId)
	{
		this.primaryWorkerId = primaryWorkerId;
	}

	public Timestamp getRecertReviewDueDt()
	{
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Timestamp recertReviewDueDt)
	{
		this.recertReviewDueDt = recertReviewDueDt;
	}

	/**
	 * Returns the stored Timestamp object itself, so changes made to it through setTime show in
	 * this cargo.
	 */
	public Timestamp getRecertReviewStartDt()
	{
		return recertReviewStartDt;
	}

	public void setRecertReviewStartDt(Timestamp recertReviewStartDt)
	{
		this.recertReviewStartDt = recertReviewStartDt;
	}

	public Timestamp getReviewPacketReceivedDt()
	{
		return reviewPacketReceivedDt;
	}

	public void setReviewPacketReceivedDt(Timestamp reviewPacketReceivedDt)
	{
		this.reviewPacketReceivedDt = reviewPacketReceivedDt;
	}

	public String getReviewPendingCd()
	{
		return reviewPendingCd;
	}

	public void setReviewPendingCd(String reviewPendingCd)
	{
		this.reviewPendingCd = reviewPendingCd;
	}

	public String getSecondPartyReviewerId()
	{
		return secondPartyReviewerId;
	}

	public void setSecondPartyReviewerId(String secondPartyReviewerId)
	{
		this.secondPartyReviewerId = secondPartyReviewerId;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public String getT1CmaGroupNum()
	{
		return t1CmaGroupNum;
	}

	public void setT1CmaGroupNum(String t1CmaGroupNum)
	{
		this.t1CmaGroupNum = t1CmaGroupNum;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public String getT1ProgramCd()
	{
		return t1ProgramCd;
	}

	public void setT1ProgramCd(String t1ProgramCd)
	{
		this.t1ProgramCd = t1ProgramCd;
	}

	public Timestamp getT1SemiAnnualReviewDt()
	{
		return t1SemiAnnualReviewDt;
	}

	public void setT1SemiAnnualReviewDt(Timestamp t1SemiAnnualReviewDt)
	{
		this.t1SemiAnnualReviewDt = t1SemiAnnualReviewDt;
	}

	public long getT2EdgNum()
	{
		return t2EdgNum;
	}

	public void setT2EdgNum(long t2EdgNum)
	{
		this.t2EdgNum = t2EdgNum;
	}

	public String getT2ProgramCd()
	{
		return t2ProgramCd;
	}

	public void setT2ProgramCd(String t2ProgramCd)
	{
		this.t2ProgramCd = t2ProgramCd;
	}

	public long getTargetPersonId()
	{
		return targetPersonId;
	}

	/**
	 * Overwrites the previous value, and the same setter can be called any number of times.
	 */
	public void setTargetPersonId(long targetPersonId)
	{
		this.targetPersonId = targetPersonId;
	}
}
