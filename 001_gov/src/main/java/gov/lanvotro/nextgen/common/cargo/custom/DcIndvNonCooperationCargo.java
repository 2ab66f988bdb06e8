/*
 * Carries one non-cooperation record for an individual and case as a plain bean of getters and
 * setters that store and return values unchanged. It holds several date spans (non-cooperation,
 * good cause), compliance and verification details, and a sequence number, but keeps no rule
 * between them. Every date, code and switch is set on its own, and no field is derived from
 * another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_INDV_NON_COOPERATION: a property per column, named as the column in camel case.
 */
public class DcIndvNonCooperationCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L. A field absent from an older serialized stream reads back as its Java default,
	 * such as 0 for nonCoopSeqNum or null for edgNum.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal unchanged. It is the package and class name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperation";

	/**
	 * caseNum, indvId and nonCoopSeqNum are primitive long and read 0 until set, while edgNum is a
	 * boxed Long and may be null.
	 */
	private long caseNum;
	private Timestamp clientBecameAwareDt;
	/**
	 * complianceVrfRcvdDt and goodCauseStartDt are java.util.Date, while the other dates are
	 * Timestamp. A Timestamp may be passed in since it extends Date, but the getters expose only
	 * Date.
	 */
	private Date complianceVrfRcvdDt;
	private char compliedWithReqsSw;
	private Timestamp complyDt;
	private String complyVrfCd;
	private Timestamp convictionDt;
	private Long edgNum;
	/**
	 * goodCauseBeginDt and goodCauseStartDt are separate fields of different types; setting one
	 * leaves the other unchanged.
	 */
	private Timestamp goodCauseBeginDt;
	private Timestamp goodCauseEndDt;
	private String goodCauseReasonCd;
	private Date goodCauseStartDt;
	private String goodCauseStatusCd;
	private char goodCauseSw;
	private long indvId;
	private String name;
	/**
	 * nonCoopBeginDt and nonCoopEndDt are never compared, so an end before its begin is stored as
	 * given.
	 */
	private Timestamp nonCoopBeginDt;
	private Timestamp nonCoopEndDt;
	private long nonCoopSeqNum;
	private String nonCoopTypeCd;
	/**
	 * processId is a String with no format check.
	 */
	private String processId;
	private Timestamp reportDt;
	private String sanDisRsnCd;
	private String sanDisStatusCd;
	/**
	 * startDt is separate from nonCoopBeginDt and goodCauseBeginDt; none is derived from another.
	 */
	private Timestamp startDt;
	/**
	 * The reason and status codes are free Strings, and nothing restricts them to a known set.
	 */
	private String unsuitableReasonCd;
	private Timestamp verificationReceivedDt;
	private char voidSw;

	/**
	 * Returns the same static constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getClientBecameAwareDt()
	{
		return clientBecameAwareDt;
	}

	/**
	 * Keeps the caller's Timestamp reference rather than a copy. Every date setter in this class
	 * does the same, so mutating the argument later changes the stored value.
	 */
	public void setClientBecameAwareDt(Timestamp clientBecameAwareDt)
	{
		this.clientBecameAwareDt = clientBecameAwareDt;
	}

	public Date getComplianceVrfRcvdDt()
	{
		return complianceVrfRcvdDt;
	}

	public void setComplianceVrfRcvdDt(Date complianceVrfRcvdDt)
	{
		this.complianceVrfRcvdDt = complianceVrfRcvdDt;
	}

	public char getCompliedWithReqsSw()
	{
		return compliedWithReqsSw;
	}

	public void setCompliedWithReqsSw(char compliedWithReqsSw)
	{
		this.compliedWithReqsSw = compliedWithReqsSw;
	}

	public Timestamp getComplyDt()
	{
		return complyDt;
	}

	public void setComplyDt(Timestamp complyDt)
	{
		this.complyDt = complyDt;
	}

	public String getComplyVrfCd()
	{
		return complyVrfCd;
	}

	public void setComplyVrfCd(String complyVrfCd)
	{
		this.complyVrfCd = complyVrfCd;
	}

	public Timestamp getConvictionDt()
	{
		return convictionDt;
	}

	public void setConvictionDt(Timestamp convictionDt)
	{
		this.convictionDt = convictionDt;
	}

	public Long getEdgNum()
	{
		return edgNum;
	}

	/**
	 * Null is accepted. Unboxing a null edgNum into a long throws NullPointerException.
	 */
	public void setEdgNum(Long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getGoodCauseBeginDt()
	{
		return goodCauseBeginDt;
	}

	public void setGoodCauseBeginDt(Timestamp goodCauseBeginDt)
	{
		this.goodCauseBeginDt = goodCauseBeginDt;
	}

	public Timestamp getGoodCauseEndDt()
	{
		return goodCauseEndDt;
	}

	public void setGoodCauseEndDt(Timestamp goodCauseEndDt)
	{
		this.goodCauseEndDt = goodCauseEndDt;
	}

	public String getGoodCauseReasonCd()
	{
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd)
	{
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public Date getGoodCauseStartDt()
	{
		return goodCauseStartDt;
	}

	public void setGoodCauseStartDt(Date goodCauseStartDt)
	{
		this.goodCauseStartDt = goodCauseStartDt;
	}

	public String getGoodCauseStatusCd()
	{
		return goodCauseStatusCd;
	}

	public void setGoodCauseStatusCd(String goodCauseStatusCd)
	{
		this.goodCauseStatusCd = goodCauseStatusCd;
	}

	public char getGoodCauseSw()
	{
		return goodCauseSw;
	}

	public void setGoodCauseSw(char goodCauseSw)
	{
		this.goodCauseSw = goodCauseSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Timestamp getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Timestamp nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public Timestamp getNonCoopEndDt()
	{
		return nonCoopEndDt;
	}

	public void setNonCoopEndDt(Timestamp nonCoopEndDt)
	{
		this.nonCoopEndDt = nonCoopEndDt;
	}

	public long getNonCoopSeqNum()
	{
		return nonCoopSeqNum;
	}

	/**
	 * Any long, including 0 or a negative, is stored. Nothing here generates the sequence or
	 * checks it for duplicates.
	 */
	public void setNonCoopSeqNum(long nonCoopSeqNum)
	{
		this.nonCoopSeqNum = nonCoopSeqNum;
	}

	public String getNonCoopTypeCd()
	{
		return nonCoopTypeCd;
	}

	public void setNonCoopTypeCd(String nonCoopTypeCd)
	{
		this.nonCoopTypeCd = nonCoopTypeCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getSanDisRsnCd()
	{
		return sanDisRsnCd;
	}

	public void setSanDisRsnCd(String sanDisRsnCd)
	{
		this.sanDisRsnCd = sanDisRsnCd;
	}

	public String getSanDisStatusCd()
	{
		return sanDisStatusCd;
	}

	public void setSanDisStatusCd(String sanDisStatusCd)
	{
		this.sanDisStatusCd = sanDisStatusCd;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public String getUnsuitableReasonCd()
	{
		return unsuitableReasonCd;
	}

	/**
	 * Accepts any String, null and empty included.
	 */
	public void setUnsuitableReasonCd(String unsuitableReasonCd)
	{
		this.unsuitableReasonCd = unsuitableReasonCd;
	}

	public Timestamp getVerificationReceivedDt()
	{
		return verificationReceivedDt;
	}

	public void setVerificationReceivedDt(Timestamp verificationReceivedDt)
	{
		this.verificationReceivedDt = verificationReceivedDt;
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
