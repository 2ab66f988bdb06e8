/*
 * All three fields, beginDt, caseNum and triggerCd, are Strings, so the date and case number
 * arrive as text; nothing here parses them or checks their format.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_TRIGGER_FFM_ELIGIBILITY: a property per column, named as the column in camel case.
 */
public class EdTriggerFfmEligibilityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdTriggerFfmEligibility";

	private String beginDt;
	/**
	 * Unlike the long caseNum in EdMassChangeTriggerCargo, this value needs parsing by the caller
	 * before it can be compared as a number.
	 */
	private String caseNum;
	private String triggerCd;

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

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}
}
