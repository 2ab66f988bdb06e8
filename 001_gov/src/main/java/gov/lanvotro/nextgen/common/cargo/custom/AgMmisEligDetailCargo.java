/*
 * Carries one eligibility detail for an individual on a case: its own sequence number, effective
 * begin and end dates, a program code, coverage, scope, citizenship and other-insurance codes, and
 * a void switch. Each value passes through its setter and getter unchanged, and none is parsed or
 * cross-checked, so an end date earlier than the begin date is stored as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AG_MMIS_ELIG_DETAIL: a property per column, named as the column in camel case.
 */
public class AgMmisEligDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AgMmisEligDetail";

	/**
	 * The detail's sequence number is a String while caseNum and indvId beside it are longs, so
	 * code keying on all three mixes text and numeric comparison.
	 */
	private String agMmisEligDetailSeqNum;
	private long caseNum;
	private String citizenshipCd;
	/**
	 * Both dates are held as text rather than Timestamp, so their format is whatever the caller
	 * supplies.
	 */
	private String eligEffBeginDt;
	private String eligEffEndDt;
	private String eligPamaProgramCd;
	private long indvId;
	private String maCoverageCd;
	private String maScopeCd;
	private String otherInsuranceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgMmisEligDetailSeqNum()
	{
		return agMmisEligDetailSeqNum;
	}

	public void setAgMmisEligDetailSeqNum(String agMmisEligDetailSeqNum)
	{
		this.agMmisEligDetailSeqNum = agMmisEligDetailSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCitizenshipCd()
	{
		return citizenshipCd;
	}

	public void setCitizenshipCd(String citizenshipCd)
	{
		this.citizenshipCd = citizenshipCd;
	}

	public String getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(String eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public String getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(String eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public String getEligPamaProgramCd()
	{
		return eligPamaProgramCd;
	}

	public void setEligPamaProgramCd(String eligPamaProgramCd)
	{
		this.eligPamaProgramCd = eligPamaProgramCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMaCoverageCd()
	{
		return maCoverageCd;
	}

	public void setMaCoverageCd(String maCoverageCd)
	{
		this.maCoverageCd = maCoverageCd;
	}

	public String getMaScopeCd()
	{
		return maScopeCd;
	}

	public void setMaScopeCd(String maScopeCd)
	{
		this.maScopeCd = maScopeCd;
	}

	public String getOtherInsuranceCd()
	{
		return otherInsuranceCd;
	}

	public void setOtherInsuranceCd(String otherInsuranceCd)
	{
		this.otherInsuranceCd = otherInsuranceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
