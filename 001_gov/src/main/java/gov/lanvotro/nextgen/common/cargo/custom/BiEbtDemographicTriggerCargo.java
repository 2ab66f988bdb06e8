/*
 * Holds one trigger record: a case number and an individual id as longs, a one-character process
 * switch and a trigger code, through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EBT_DEMOGRAPHIC_TRIGGER: a property per column, named as the column in camel case.
 */
public class BiEbtDemographicTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEbtDemographicTrigger";

	/**
	 * A long here but a String in BiEBTDemographicsCargo. Long.toString always converts this way,
	 * but the reverse parse fails on non-numeric text. An unset value reads as 0.
	 */
	private long caseNum;
	private long indvId;
	/**
	 * The zero char until set, so an untouched row matches no letter flag.
	 */
	private char processSw;
	private String triggerCd;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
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
