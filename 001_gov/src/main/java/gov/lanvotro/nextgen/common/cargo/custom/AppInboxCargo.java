/*
 * Holds one APP_INBOX row as a mutable bean on the AuditType0Cargo base. All five columns are
 * Strings, so each reads null until set. The setters store values as given, with no trimming or
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of APP_INBOX: a property per column, named as the column in camel case.
 */
public class AppInboxCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AppInbox";

	private String appNum;
	/**
	 * appStatusCode and appStatusInd are separate fields set independently; nothing keeps them
	 * consistent with each other.
	 */
	private String appStatusCode;
	private String appStatusInd;
	private String appTyp;
	/**
	 * linkMessage is kept as given; no length limit or escaping is applied here.
	 */
	private String linkMessage;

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

	public String getAppStatusCode()
	{
		return appStatusCode;
	}

	public void setAppStatusCode(String appStatusCode)
	{
		this.appStatusCode = appStatusCode;
	}

	public String getAppStatusInd()
	{
		return appStatusInd;
	}

	public void setAppStatusInd(String appStatusInd)
	{
		this.appStatusInd = appStatusInd;
	}

	public String getAppTyp()
	{
		return appTyp;
	}

	public void setAppTyp(String appTyp)
	{
		this.appTyp = appTyp;
	}

	public String getLinkMessage()
	{
		return linkMessage;
	}

	public void setLinkMessage(String linkMessage)
	{
		this.linkMessage = linkMessage;
	}
}
