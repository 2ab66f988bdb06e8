/*
 * Carries one record as independent mutable properties. Setters store values as given and getters
 * return them, with no validation, defaults or cross-field checks, so nothing here makes
 * toaBeginDt precede toaEndDt. getTYPE returns a constant string, not the runtime class name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_TOA_SHORTLIST: a property per column, named as the column in camel case.
 */
public class EdIndvToaShortlistCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * A fixed stream version: Java serialization accepts an older or newer form of this class with
	 * the same value, and fields missing from the stream come back as their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlist";

	private Timestamp appDueDt;
	private char buildEdgSw;
	private long caseNum;
	/**
	 * Unlike the char switches, clientRequestSw is a String, so it may be null or longer than one
	 * character.
	 */
	private String clientRequestSw;
	private String delayRsnCd;
	private Timestamp delayRsnDt;
	private long indvId;
	private Timestamp negotiatedEndDt;
	private String programCd;
	private long seqNum;
	private String statusCd;
	private char sysDeterSw;
	private Timestamp toaBeginDt;
	private Timestamp toaEndDt;
	private String typeOfAssistanceCd;
	private char voidSw;
	/**
	 * withdrawDt is kept as a String, unlike the Timestamp dates, and is never parsed here, so its
	 * format is whatever the caller supplied.
	 */
	private String withdrawDt;
	private String withdrawReasonCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAppDueDt()
	{
		return appDueDt;
	}

	/**
	 * The setter keeps the caller's Timestamp object itself, so later changes the caller makes to
	 * it show up through getAppDueDt; the same holds for every Timestamp property in this class.
	 */
	public void setAppDueDt(Timestamp appDueDt)
	{
		this.appDueDt = appDueDt;
	}

	public char getBuildEdgSw()
	{
		return buildEdgSw;
	}

	public void setBuildEdgSw(char buildEdgSw)
	{
		this.buildEdgSw = buildEdgSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientRequestSw()
	{
		return clientRequestSw;
	}

	public void setClientRequestSw(String clientRequestSw)
	{
		this.clientRequestSw = clientRequestSw;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getNegotiatedEndDt()
	{
		return negotiatedEndDt;
	}

	public void setNegotiatedEndDt(Timestamp negotiatedEndDt)
	{
		this.negotiatedEndDt = negotiatedEndDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public char getSysDeterSw()
	{
		return sysDeterSw;
	}

	public void setSysDeterSw(char sysDeterSw)
	{
		this.sysDeterSw = sysDeterSw;
	}

	public Timestamp getToaBeginDt()
	{
		return toaBeginDt;
	}

	public void setToaBeginDt(Timestamp toaBeginDt)
	{
		this.toaBeginDt = toaBeginDt;
	}

	public Timestamp getToaEndDt()
	{
		return toaEndDt;
	}

	public void setToaEndDt(Timestamp toaEndDt)
	{
		this.toaEndDt = toaEndDt;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getWithdrawDt()
	{
		return withdrawDt;
	}

	public void setWithdrawDt(String withdrawDt)
	{
		this.withdrawDt = withdrawDt;
	}

	public String getWithdrawReasonCd()
	{
		return withdrawReasonCd;
	}

	public void setWithdrawReasonCd(String withdrawReasonCd)
	{
		this.withdrawReasonCd = withdrawReasonCd;
	}
}
