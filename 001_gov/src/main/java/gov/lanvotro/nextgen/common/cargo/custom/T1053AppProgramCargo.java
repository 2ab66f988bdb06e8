/*
 * Carries three string values for one row, an application number, a program code and a request
 * status indicator, each stored by its setter exactly as passed.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1053_APP_PROGRAM: a property per column, named as the column in camel case.
 */
public class T1053AppProgramCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix; getTYPE hands it back unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgram";

	private String appNum;
	/**
	 * Every field here is a String, so each reads null until its setter runs, and comparisons need
	 * equals rather than ==.
	 */
	private String programCd;
	private String requestStatusInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRequestStatusInd()
	{
		return requestStatusInd;
	}

	public void setRequestStatusInd(String requestStatusInd)
	{
		this.requestStatusInd = requestStatusInd;
	}
}
