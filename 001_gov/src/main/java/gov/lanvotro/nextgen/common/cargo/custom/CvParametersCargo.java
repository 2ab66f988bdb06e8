/*
 * Holds one named parameter within a group, with its value and a status indicator. Setters store
 * values as given, so the value stays text and any parsing is left to the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_PARAMETERS: a property per column, named as the column in camel case.
 */
public class CvParametersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvParameters";

	private String paramGroup;
	private String paramName;
	/**
	 * Primitive char: reads as the NUL character until set, so an unset status never equals a
	 * letter code.
	 */
	private char paramStatusInd;
	private String paramValue;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getParamGroup()
	{
		return paramGroup;
	}

	public void setParamGroup(String paramGroup)
	{
		this.paramGroup = paramGroup;
	}

	public String getParamName()
	{
		return paramName;
	}

	public void setParamName(String paramName)
	{
		this.paramName = paramName;
	}

	public char getParamStatusInd()
	{
		return paramStatusInd;
	}

	public void setParamStatusInd(char paramStatusInd)
	{
		this.paramStatusInd = paramStatusInd;
	}

	public String getParamValue()
	{
		return paramValue;
	}

	public void setParamValue(String paramValue)
	{
		this.paramValue = paramValue;
	}
}
