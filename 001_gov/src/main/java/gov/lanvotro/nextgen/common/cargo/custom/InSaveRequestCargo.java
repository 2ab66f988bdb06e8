/*
 * Holds four String values for one row (alienTypeCd, currentStepNum, indvId, saveId), each with a
 * plain getter and setter, plus getTYPE returning a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SAVE_REQUEST: a property per column, named as the column in camel case.
 */
public class InSaveRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSaveRequest";

	private String alienTypeCd;
	/**
	 * currentStepNum is text, not a number, so sorting steps by it compares strings: "10" sorts
	 * before "9".
	 */
	private String currentStepNum;
	private String indvId;
	/**
	 * saveId is stored as given; nothing checks it for null or empty.
	 */
	private String saveId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlienTypeCd()
	{
		return alienTypeCd;
	}

	public void setAlienTypeCd(String alienTypeCd)
	{
		this.alienTypeCd = alienTypeCd;
	}

	public String getCurrentStepNum()
	{
		return currentStepNum;
	}

	public void setCurrentStepNum(String currentStepNum)
	{
		this.currentStepNum = currentStepNum;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getSaveId()
	{
		return saveId;
	}

	public void setSaveId(String saveId)
	{
		this.saveId = saveId;
	}
}
