/*
 * Holds four String values for one row (indvId, saveRequestSeqNum, saveResponseStatusCd, stepNum),
 * each with a plain getter and setter, plus getTYPE returning a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SAVE_RESPONSE: a property per column, named as the column in camel case.
 */
public class InSaveResponseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSaveResponse";

	private String indvId;
	/**
	 * saveRequestSeqNum is a String despite holding a sequence number, so numeric order needs a
	 * parse first, and a null passes through untouched.
	 */
	private String saveRequestSeqNum;
	/**
	 * The status code is free text; no setter limits it to a fixed set of values.
	 */
	private String saveResponseStatusCd;
	private String stepNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getSaveRequestSeqNum()
	{
		return saveRequestSeqNum;
	}

	public void setSaveRequestSeqNum(String saveRequestSeqNum)
	{
		this.saveRequestSeqNum = saveRequestSeqNum;
	}

	public String getSaveResponseStatusCd()
	{
		return saveResponseStatusCd;
	}

	public void setSaveResponseStatusCd(String saveResponseStatusCd)
	{
		this.saveResponseStatusCd = saveResponseStatusCd;
	}

	public String getStepNum()
	{
		return stepNum;
	}

	public void setStepNum(String stepNum)
	{
		this.stepNum = stepNum;
	}
}
