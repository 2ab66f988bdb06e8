/*
 * Holds one trigger record as eight independent text properties, including case, individual and
 * provider identifiers, a trigger code and a process indicator. Nothing here validates them or
 * converts between them, and every field is null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_TRIGGERS: a property per column, named as the column in camel case.
 */
public class PmTriggersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmTriggers";

	/**
	 * Kept as text, so no date parsing or range check happens here; the format is whatever the
	 * caller stores.
	 */
	private String beginDt;
	private String caseNum;
	private String indvId;
	private String keyData;
	private String pmInterfaceNameCd;
	/**
	 * Stored as a String rather than a boolean, so any value, including null, is accepted
	 * unchanged.
	 */
	private String processInd;
	private String providerId;
	private String triggerCd;

	/**
	 * Returns the constant type name, which ends in PmTriggers rather than in this class's own
	 * simple name.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getKeyData()
	{
		return keyData;
	}

	public void setKeyData(String keyData)
	{
		this.keyData = keyData;
	}

	public String getPmInterfaceNameCd()
	{
		return pmInterfaceNameCd;
	}

	public void setPmInterfaceNameCd(String pmInterfaceNameCd)
	{
		this.pmInterfaceNameCd = pmInterfaceNameCd;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}
}
