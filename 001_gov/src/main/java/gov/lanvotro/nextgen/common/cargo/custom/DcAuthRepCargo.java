/*
 * Every property is a direct field with a pass-through getter and setter, so the object keeps
 * whatever a loader or caller sets, with no checks on dates, codes or names. Two date types are
 * mixed: the effective range uses java.sql.Timestamp, while authrepVerifRecvDt, reportDt and
 * verfReceivedDt are java.util.Date. Timestamp.equals returns false for an argument that is a
 * plain Date, so equality between the two kinds holds only through getTime().
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_AUTH_REP: a property per column, named as the column in camel case.
 */
public class DcAuthRepCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept constant across field changes; added or removed fields still deserialize, while a field
	 * whose type changes makes earlier serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this fixed name rather than getClass().getName(); the two differ, since this
	 * string has no Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAuthRep";

	/**
	 * authorizedSnapRepSw is a String while the other Sw fields here are char, so it may be null
	 * and may hold more than one character.
	 */
	private String authorizedSnapRepSw;
	private String authrepFirstName;
	private String authrepIndvIdVrfCd;
	private String authrepLastName;
	private String authrepMidName;
	private String authrepOrgName;
	/**
	 * authrepSeqNum and caseAddrSeqNum are Long and may be null; caseNum is a primitive long and
	 * reads 0 until set.
	 */
	private Long authrepSeqNum;
	private String authrepSufxName;
	private Date authrepVerifRecvDt;
	private Long caseAddrSeqNum;
	private long caseNum;
	/**
	 * effBeginDt and effEndDt are Timestamps; nothing here keeps the begin before the end or
	 * requires either to be non-null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String prefWrittenCd;
	private String rcvsNonMedicaidNoticesCd;
	private char rcvsSnapCertFormsSw;
	private char rcvsTanfRedetFormsSw;
	private Date reportDt;
	private char snapEbtCardSw;
	private String typeCd;
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthorizedSnapRepSw()
	{
		return authorizedSnapRepSw;
	}

	public void setAuthorizedSnapRepSw(String authorizedSnapRepSw)
	{
		this.authorizedSnapRepSw = authorizedSnapRepSw;
	}

	public String getAuthrepFirstName()
	{
		return authrepFirstName;
	}

	public void setAuthrepFirstName(String authrepFirstName)
	{
		this.authrepFirstName = authrepFirstName;
	}

	public String getAuthrepIndvIdVrfCd()
	{
		return authrepIndvIdVrfCd;
	}

	public void setAuthrepIndvIdVrfCd(String authrepIndvIdVrfCd)
	{
		this.authrepIndvIdVrfCd = authrepIndvIdVrfCd;
	}

	public String getAuthrepLastName()
	{
		return authrepLastName;
	}

	public void setAuthrepLastName(String authrepLastName)
	{
		this.authrepLastName = authrepLastName;
	}

	public String getAuthrepMidName()
	{
		return authrepMidName;
	}

	public void setAuthrepMidName(String authrepMidName)
	{
		this.authrepMidName = authrepMidName;
	}

	public String getAuthrepOrgName()
	{
		return authrepOrgName;
	}

	public void setAuthrepOrgName(String authrepOrgName)
	{
		this.authrepOrgName = authrepOrgName;
	}

	public Long getAuthrepSeqNum()
	{
		return authrepSeqNum;
	}

	public void setAuthrepSeqNum(Long authrepSeqNum)
	{
		this.authrepSeqNum = authrepSeqNum;
	}

	public String getAuthrepSufxName()
	{
		return authrepSufxName;
	}

	public void setAuthrepSufxName(String authrepSufxName)
	{
		this.authrepSufxName = authrepSufxName;
	}

	public Date getAuthrepVerifRecvDt()
	{
		return authrepVerifRecvDt;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy, so later mutation of that object shows
	 * through getAuthrepVerifRecvDt.
	 */
	public void setAuthrepVerifRecvDt(Date authrepVerifRecvDt)
	{
		this.authrepVerifRecvDt = authrepVerifRecvDt;
	}

	public Long getCaseAddrSeqNum()
	{
		return caseAddrSeqNum;
	}

	public void setCaseAddrSeqNum(Long caseAddrSeqNum)
	{
		this.caseAddrSeqNum = caseAddrSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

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

	public String getPrefWrittenCd()
	{
		return prefWrittenCd;
	}

	public void setPrefWrittenCd(String prefWrittenCd)
	{
		this.prefWrittenCd = prefWrittenCd;
	}

	public String getRcvsNonMedicaidNoticesCd()
	{
		return rcvsNonMedicaidNoticesCd;
	}

	public void setRcvsNonMedicaidNoticesCd(String rcvsNonMedicaidNoticesCd)
	{
		this.rcvsNonMedicaidNoticesCd = rcvsNonMedicaidNoticesCd;
	}

	public char getRcvsSnapCertFormsSw()
	{
		return rcvsSnapCertFormsSw;
	}

	public void setRcvsSnapCertFormsSw(char rcvsSnapCertFormsSw)
	{
		this.rcvsSnapCertFormsSw = rcvsSnapCertFormsSw;
	}

	public char getRcvsTanfRedetFormsSw()
	{
		return rcvsTanfRedetFormsSw;
	}

	public void setRcvsTanfRedetFormsSw(char rcvsTanfRedetFormsSw)
	{
		this.rcvsTanfRedetFormsSw = rcvsTanfRedetFormsSw;
	}

	public Date getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Date reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSnapEbtCardSw()
	{
		return snapEbtCardSw;
	}

	public void setSnapEbtCardSw(char snapEbtCardSw)
	{
		this.snapEbtCardSw = snapEbtCardSw;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
