/*
 * Carries the values of one case-program record between layers as a mutable bean. Dates are
 * java.sql.Timestamp, codes and a few flags are String, most switches are a single char,
 * identifiers are long and one amount is a double. Every property is a private field whose getter
 * returns it and whose setter overwrites it, with no check, conversion or side effect, so values
 * come back exactly as they were set. No call order is needed, and a fresh instance holds Java
 * defaults until each setter runs. The parent AbstractType2Cargo and the fixed TYPE string tie it
 * to the framework's cargo handling.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_PROGRAM: a property per column, named as the column in camel case.
 */
public class DcCaseProgramCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Java serialization compares this value when it reads a stream back. Keeping it at 1L lets a
	 * stream written before a field was added or removed still load, with new fields left at their
	 * defaults and dropped ones ignored, instead of failing with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Type name handed out by getTYPE: the package of this class followed by the class name
	 * without its Cargo suffix. Being static and final, it is the same for every instance and is
	 * not written by serialization.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgram";

	/**
	 * Timestamp fields start as null and hold whatever reference the setter was given. Timestamp
	 * is mutable, so a caller that later changes the object it passed in, or the one a getter
	 * returned, changes the value seen here too.
	 */
	private Timestamp applicationDt;
	private Timestamp applicationReceivedDt;
	private Timestamp archiveDt;
	/**
	 * As a primitive long, an unset case number reads as 0 rather than null, so 0 cannot be told
	 * apart from a value that was never loaded.
	 */
	private long caseNum;
	private String closureReasonCd;
	private Timestamp conversionDt;
	/**
	 * The char switches default to the char value 0, which equals neither a space nor any letter,
	 * so comparing an unset switch to a letter gives false.
	 */
	private char cvModeSw;
	private String delayRsnCd;
	private Timestamp delayRsnDt;
	private Timestamp denialDt;
	private String denialReasonCd;
	private char diversionSw;
	private char expeditedSw;
	private char firstExpScreenResultSw;
	private String hpeAppNumber;
	private Timestamp interviewDt;
	private char kinshipSw;
	private Timestamp latestExpScreenDt;
	private char latestExpScreenResultSw;
	/**
	 * Unlike the other switches this one is a String, so it starts as null rather than char 0 and
	 * may hold more than one character; comparisons against it need equals, not ==.
	 */
	private String liheapFuelReqSw;
	private String liheapMonths;
	private String medicaidTypeCd;
	/**
	 * Stored as a binary double, so an amount such as 0.1 is kept as the nearest double and 0.1 +
	 * 0.2 gives 0.30000000000000004; compare or round with that in mind. It reads 0.0 when unset.
	 */
	private double opBenefitAmt;
	private char ottanfRequestedSw;
	/**
	 * Also a primitive long, so a record with no prior sequence number reads as 0.
	 */
	private long priorMaSeqNum;
	private String priorMedicaidCd;
	private String processId;
	private String progCd;
	private Timestamp progReqDt;
	private String progRescindCd;
	private Timestamp progRescindDt;
	private String progSrcCd;
	private String progStatusCd;
	private Timestamp progStatusChangeDt;
	private Timestamp progStatusDt;
	private String progWithdrawCd;
	private Timestamp recertReviewDueDt;
	private Timestamp requestDt;
	private Timestamp requestDueDt;
	private String serServiceCd;
	private char shortTermNeedSw;
	private char voidSw;
	private Timestamp waitlistScreeningDt;
	private char waitlistScreeningSw;
	private Timestamp withdrawDt;
	private char withdrawSw;

	/**
	 * Returns the constant above whatever the column values are; it reflects none of the fields.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	/**
	 * Stores the reference as given, null included, with no copy or range check, so passing null
	 * clears the date.
	 */
	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public Timestamp getApplicationReceivedDt()
	{
		return applicationReceivedDt;
	}

	public void setApplicationReceivedDt(Timestamp applicationReceivedDt)
	{
		this.applicationReceivedDt = applicationReceivedDt;
	}

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClosureReasonCd()
	{
		return closureReasonCd;
	}

	public void setClosureReasonCd(String closureReasonCd)
	{
		this.closureReasonCd = closureReasonCd;
	}

	public Timestamp getConversionDt()
	{
		return conversionDt;
	}

	public void setConversionDt(Timestamp conversionDt)
	{
		this.conversionDt = conversionDt;
	}

	public char getCvModeSw()
	{
		return cvModeSw;
	}

	public void setCvModeSw(char cvModeSw)
	{
		this.cvModeSw = cvModeSw;
	}

	public String getDelayRsnCd()
	{
		return delayRsnCd;
	}

	public void setDelayRsnCd(String delayRsnCd)
	{
		this.delayRsnCd = delayRsnCd;
	}

	public Timestamp getDelayRsnDt()
	{
		return delayRsnDt;
	}

	public void setDelayRsnDt(Timestamp delayRsnDt)
	{
		this.delayRsnDt = delayRsnDt;
	}

	public Timestamp getDenialDt()
	{
		return denialDt;
	}

	public void setDenialDt(Timestamp denialDt)
	{
		this.denialDt = denialDt;
	}

	public String getDenialReasonCd()
	{
		return denialReasonCd;
	}

	public void setDenialReasonCd(String denialReasonCd)
	{
		this.denialReasonCd = denialReasonCd;
	}

	public char getDiversionSw()
	{
		return diversionSw;
	}

	public void setDiversionSw(char diversionSw)
	{
		this.diversionSw = diversionSw;
	}

	public char getExpeditedSw()
	{
		return expeditedSw;
	}

	public void setExpeditedSw(char expeditedSw)
	{
		this.expeditedSw = expeditedSw;
	}

	public char getFirstExpScreenResultSw()
	{
		return firstExpScreenResultSw;
	}

	public void setFirstExpScreenResultSw(char firstExpScreenResultSw)
	{
		this.firstExpScreenResultSw = firstExpScreenResultSw;
	}

	public String getHpeAppNumber()
	{
		return hpeAppNumber;
	}

	public void setHpeAppNumber(String hpeAppNumber)
	{
		this.hpeAppNumber = hpeAppNumber;
	}

	public Timestamp getInterviewDt()
	{
		return interviewDt;
	}

	public void setInterviewDt(Timestamp interviewDt)
	{
		this.interviewDt = interviewDt;
	}

	public char getKinshipSw()
	{
		return kinshipSw;
	}

	public void setKinshipSw(char kinshipSw)
	{
		this.kinshipSw = kinshipSw;
	}

	public Timestamp getLatestExpScreenDt()
	{
		return latestExpScreenDt;
	}

	public void setLatestExpScreenDt(Timestamp latestExpScreenDt)
	{
		this.latestExpScreenDt = latestExpScreenDt;
	}

	public char getLatestExpScreenResultSw()
	{
		return latestExpScreenResultSw;
	}

	public void setLatestExpScreenResultSw(char latestExpScreenResultSw)
	{
		this.latestExpScreenResultSw = latestExpScreenResultSw;
	}

	/**
	 * Returns the String reference, which is null when never set, so callers that call methods on
	 * it must check for null first.
	 */
	public String getLiheapFuelReqSw()
	{
		return liheapFuelReqSw;
	}

	public void setLiheapFuelReqSw(String liheapFuelReqSw)
	{
		this.liheapFuelReqSw = liheapFuelReqSw;
	}

	public String getLiheapMonths()
	{
		return liheapMonths;
	}

	public void setLiheapMonths(String liheapMonths)
	{
		this.liheapMonths = liheapMonths;
	}

	public String getMedicaidTypeCd()
	{
		return medicaidTypeCd;
	}

	public void setMedicaidTypeCd(String medicaidTypeCd)
	{
		this.medicaidTypeCd = medicaidTypeCd;
	}

	public double getOpBenefitAmt()
	{
		return opBenefitAmt;
	}

	/**
	 * Accepts any double, including negatives, NaN and infinities; nothing here limits the range.
	 */
	public void setOpBenefitAmt(double opBenefitAmt)
	{
		this.opBenefitAmt = opBenefitAmt;
	}

	public char getOttanfRequestedSw()
	{
		return ottanfRequestedSw;
	}

	public void setOttanfRequestedSw(char ottanfRequestedSw)
	{
		this.ottanfRequestedSw = ottanfRequestedSw;
	}

	public long getPriorMaSeqNum()
	{
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum)
	{
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public String getPriorMedicaidCd()
	{
		return priorMedicaidCd;
	}

	public void setPriorMedicaidCd(String priorMedicaidCd)
	{
		this.priorMedicaidCd = priorMedicaidCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}

	public Timestamp getProgReqDt()
	{
		return progReqDt;
	}

	public void setProgReqDt(Timestamp progReqDt)
	{
		this.progReqDt = progReqDt;
	}

	public String getProgRescindCd()
	{
		return progRescindCd;
	}

	public void setProgRescindCd(String progRescindCd)
	{
		this.progRescindCd = progRescindCd;
	}

	public Timestamp getProgRescindDt()
	{
		return progRescindDt;
	}

	public void setProgRescindDt(Timestamp progRescindDt)
	{
		this.progRescindDt = progRescindDt;
	}

	public String getProgSrcCd()
	{
		return progSrcCd;
	}

	public void setProgSrcCd(String progSrcCd)
	{
		this.progSrcCd = progSrcCd;
	}

	public String getProgStatusCd()
	{
		return progStatusCd;
	}

	public void setProgStatusCd(String progStatusCd)
	{
		this.progStatusCd = progStatusCd;
	}

	public Timestamp getProgStatusChangeDt()
	{
		return progStatusChangeDt;
	}

	public void setProgStatusChangeDt(Timestamp progStatusChangeDt)
	{
		this.progStatusChangeDt = progStatusChangeDt;
	}

	public Timestamp getProgStatusDt()
	{
		return progStatusDt;
	}

	public void setProgStatusDt(Timestamp progStatusDt)
	{
		this.progStatusDt = progStatusDt;
	}

	public String getProgWithdrawCd()
	{
		return progWithdrawCd;
	}

	public void setProgWithdrawCd(String progWithdrawCd)
	{
		this.progWithdrawCd = progWithdrawCd;
	}

	public Timestamp getRecertReviewDueDt()
	{
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Timestamp recertReviewDueDt)
	{
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public Timestamp getRequestDueDt()
	{
		return requestDueDt;
	}

	public void setRequestDueDt(Timestamp requestDueDt)
	{
		this.requestDueDt = requestDueDt;
	}

	public String getSerServiceCd()
	{
		return serServiceCd;
	}

	public void setSerServiceCd(String serServiceCd)
	{
		this.serServiceCd = serServiceCd;
	}

	public char getShortTermNeedSw()
	{
		return shortTermNeedSw;
	}

	public void setShortTermNeedSw(char shortTermNeedSw)
	{
		this.shortTermNeedSw = shortTermNeedSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Any char is accepted; nothing limits switches to a fixed set of letters.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWaitlistScreeningDt()
	{
		return waitlistScreeningDt;
	}

	public void setWaitlistScreeningDt(Timestamp waitlistScreeningDt)
	{
		this.waitlistScreeningDt = waitlistScreeningDt;
	}

	public char getWaitlistScreeningSw()
	{
		return waitlistScreeningSw;
	}

	public void setWaitlistScreeningSw(char waitlistScreeningSw)
	{
		this.waitlistScreeningSw = waitlistScreeningSw;
	}

	public Timestamp getWithdrawDt()
	{
		return withdrawDt;
	}

	public void setWithdrawDt(Timestamp withdrawDt)
	{
		this.withdrawDt = withdrawDt;
	}

	/**
	 * Returns char 0 when setWithdrawSw was never called; no default letter is substituted.
	 */
	public char getWithdrawSw()
	{
		return withdrawSw;
	}

	public void setWithdrawSw(char withdrawSw)
	{
		this.withdrawSw = withdrawSw;
	}
}
