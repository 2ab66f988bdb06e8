/*
 * Carries one TC_EXTENDED_BNFT_DETAILS row: long case and individual ids, several String codes and
 * reasons, and four dates, with a fixed type name from getTYPE. Three dates are java.sql.Timestamp
 * and one is java.util.Date, and every setter keeps the reference it is given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of TC_EXTENDED_BNFT_DETAILS: a property per column, named as the column in camel case.
 */
public class TcExtendedBnftDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetails";

	/**
	 * caseNum and indvId are primitive longs, so they read 0 until set, whereas every other field
	 * is an object and reads null.
	 */
	private long caseNum;
	private String countyDirDesRecCd;
	private Timestamp effectiveDt;
	/**
	 * The sequence number is a String, not a number, so if it is compared as text "10" sorts
	 * before "9".
	 */
	private String extendedBnftSeqNum;
	private Timestamp extensionAppDt;
	private String extensionDecision;
	private Timestamp extensionEndDt;
	private String extensionRsnCd;
	private String extensionRsnVrf;
	private long indvId;
	private String opaCaseManagerRecCd;
	private String pabCentralOfficeRecCd;
	/**
	 * reEvaluationDt is a java.util.Date while the other dates are java.sql.Timestamp; since
	 * Timestamp extends Date, setReEvaluationDt also accepts a Timestamp, but the declared type
	 * exposes no nanosecond part.
	 */
	private Date reEvaluationDt;
	private String worcCaseManagerRecCd;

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

	public String getCountyDirDesRecCd()
	{
		return countyDirDesRecCd;
	}

	public void setCountyDirDesRecCd(String countyDirDesRecCd)
	{
		this.countyDirDesRecCd = countyDirDesRecCd;
	}

	public Timestamp getEffectiveDt()
	{
		return effectiveDt;
	}

	/**
	 * Stores the caller's Timestamp object itself; Timestamp is mutable, so a later setTime by the
	 * caller shows up in this cargo, and getEffectiveDt hands out that same object.
	 */
	public void setEffectiveDt(Timestamp effectiveDt)
	{
		this.effectiveDt = effectiveDt;
	}

	public String getExtendedBnftSeqNum()
	{
		return extendedBnftSeqNum;
	}

	public void setExtendedBnftSeqNum(String extendedBnftSeqNum)
	{
		this.extendedBnftSeqNum = extendedBnftSeqNum;
	}

	public Timestamp getExtensionAppDt()
	{
		return extensionAppDt;
	}

	public void setExtensionAppDt(Timestamp extensionAppDt)
	{
		this.extensionAppDt = extensionAppDt;
	}

	public String getExtensionDecision()
	{
		return extensionDecision;
	}

	/**
	 * The decision is free text; no set of allowed values is checked.
	 */
	public void setExtensionDecision(String extensionDecision)
	{
		this.extensionDecision = extensionDecision;
	}

	public Timestamp getExtensionEndDt()
	{
		return extensionEndDt;
	}

	public void setExtensionEndDt(Timestamp extensionEndDt)
	{
		this.extensionEndDt = extensionEndDt;
	}

	public String getExtensionRsnCd()
	{
		return extensionRsnCd;
	}

	public void setExtensionRsnCd(String extensionRsnCd)
	{
		this.extensionRsnCd = extensionRsnCd;
	}

	public String getExtensionRsnVrf()
	{
		return extensionRsnVrf;
	}

	public void setExtensionRsnVrf(String extensionRsnVrf)
	{
		this.extensionRsnVrf = extensionRsnVrf;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOpaCaseManagerRecCd()
	{
		return opaCaseManagerRecCd;
	}

	public void setOpaCaseManagerRecCd(String opaCaseManagerRecCd)
	{
		this.opaCaseManagerRecCd = opaCaseManagerRecCd;
	}

	public String getPabCentralOfficeRecCd()
	{
		return pabCentralOfficeRecCd;
	}

	public void setPabCentralOfficeRecCd(String pabCentralOfficeRecCd)
	{
		this.pabCentralOfficeRecCd = pabCentralOfficeRecCd;
	}

	public Date getReEvaluationDt()
	{
		return reEvaluationDt;
	}

	public void setReEvaluationDt(Date reEvaluationDt)
	{
		this.reEvaluationDt = reEvaluationDt;
	}

	public String getWorcCaseManagerRecCd()
	{
		return worcCaseManagerRecCd;
	}

	public void setWorcCaseManagerRecCd(String worcCaseManagerRecCd)
	{
		this.worcCaseManagerRecCd = worcCaseManagerRecCd;
	}
}
