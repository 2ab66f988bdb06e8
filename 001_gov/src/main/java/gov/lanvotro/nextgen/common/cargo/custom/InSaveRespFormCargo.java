/*
 * Holds an indvId and a stepNum, both Strings, behind plain accessors, with getTYPE returning a
 * fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SAVE_RESP_FORM: a property per column, named as the column in camel case.
 */
public class InSaveRespFormCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSaveRespForm";

	private String indvId;
	/**
	 * stepNum is a String, like currentStepNum in InSaveRequestCargo, so values copy between the
	 * two unchanged.
	 */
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

	public String getStepNum()
	{
		return stepNum;
	}

	public void setStepNum(String stepNum)
	{
		this.stepNum = stepNum;
	}
}
