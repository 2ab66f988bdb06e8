/*
 * Carries one record about a child's absent parent in a serializable bean whose accessors read and
 * write fields directly; the discovery and report dates and the child id list are plain Strings,
 * so any parsing or formatting happens in the callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CHILD_ABSNT_DETAILS: a property per column, named as the column in camel case.
 */
public class DcChildAbsntDetailsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so changing the field list does not change the serialized class version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix, so it differs from
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetails";

	/**
	 * absentParentNo, absentParentSeqNum and seqNum are separate primitive longs; nothing here
	 * relates them, and each reads 0 until set.
	 */
	private long absentParentNo;
	private long absentParentSeqNum;
	private String absentPrntInfoPrvdSw;
	private long caseNum;
	/**
	 * A single String, so several child ids stay in one value whose separator is up to the caller;
	 * this class neither splits nor checks it.
	 */
	private String childIdList;
	/**
	 * childIndvId and custodialParentIndvId are primitive longs, so an unset id reads 0 and cannot
	 * be null.
	 */
	private long childIndvId;
	private String commentsChildSupp;
	private String courtState;
	private char courtSupportSw;
	private long custodialParentIndvId;
	/**
	 * Held as text rather than a Date, so the value is stored exactly as given and any format,
	 * empty string or null is accepted.
	 */
	private String discoveryDt;
	/**
	 * The effective begin and end are Timestamps, unlike the two String dates.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Two reason slots held as separate Strings, set and read independently.
	 */
	private String exemptionRsn1;
	private String exemptionRsn2;
	private char histNavInd;
	private String paternityEstdCd;
	private long referralNum;
	/**
	 * Like discoveryDt, a String with no date check.
	 */
	private String reportDt;
	private long seqNum;
	private char suppressInd;
	private char voidSw;
	private char wedlockSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentNo()
	{
		return absentParentNo;
	}

	public void setAbsentParentNo(long absentParentNo)
	{
		this.absentParentNo = absentParentNo;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public String getAbsentPrntInfoPrvdSw()
	{
		return absentPrntInfoPrvdSw;
	}

	public void setAbsentPrntInfoPrvdSw(String absentPrntInfoPrvdSw)
	{
		this.absentPrntInfoPrvdSw = absentPrntInfoPrvdSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildIdList()
	{
		return childIdList;
	}

	public void setChildIdList(String childIdList)
	{
		this.childIdList = childIdList;
	}

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getCommentsChildSupp()
	{
		return commentsChildSupp;
	}

	public void setCommentsChildSupp(String commentsChildSupp)
	{
		this.commentsChildSupp = commentsChildSupp;
	}

	public String getCourtState()
	{
		return courtState;
	}

	public void setCourtState(String courtState)
	{
		this.courtState = courtState;
	}

	public char getCourtSupportSw()
	{
		return courtSupportSw;
	}

	public void setCourtSupportSw(char courtSupportSw)
	{
		this.courtSupportSw = courtSupportSw;
	}

	public long getCustodialParentIndvId()
	{
		return custodialParentIndvId;
	}

	public void setCustodialParentIndvId(long custodialParentIndvId)
	{
		this.custodialParentIndvId = custodialParentIndvId;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, so later changes to it show through
	 * getEffBeginDt.
	 */
	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getExemptionRsn1()
	{
		return exemptionRsn1;
	}

	public void setExemptionRsn1(String exemptionRsn1)
	{
		this.exemptionRsn1 = exemptionRsn1;
	}

	public String getExemptionRsn2()
	{
		return exemptionRsn2;
	}

	public void setExemptionRsn2(String exemptionRsn2)
	{
		this.exemptionRsn2 = exemptionRsn2;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getPaternityEstdCd()
	{
		return paternityEstdCd;
	}

	public void setPaternityEstdCd(String paternityEstdCd)
	{
		this.paternityEstdCd = paternityEstdCd;
	}

	public long getReferralNum()
	{
		return referralNum;
	}

	public void setReferralNum(long referralNum)
	{
		this.referralNum = referralNum;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public char getSuppressInd()
	{
		return suppressInd;
	}

	public void setSuppressInd(char suppressInd)
	{
		this.suppressInd = suppressInd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public char getWedlockSw()
	{
		return wedlockSw;
	}

	public void setWedlockSw(char wedlockSw)
	{
		this.wedlockSw = wedlockSw;
	}
}
