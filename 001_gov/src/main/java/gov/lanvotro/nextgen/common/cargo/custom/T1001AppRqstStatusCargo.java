/*
 * Records one status of an application as a serializable bean: the application number, a status
 * code, effective begin and end dates, and a user id, all as Strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1001_APP_RQST_STATUS: a property per column, named as the column in camel case.
 */
public class T1001AppRqstStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstStatus";

	/**
	 * appNum is the only field this bean shares by name with T1001AppRqstCargo.
	 */
	private String appNum;
	private String appStatusCd;
	/**
	 * Both effective dates are text with no parsing or range check, so an end earlier than the
	 * begin is stored as given.
	 */
	private String effBeginDt;
	private String effEndDt;
	private String userId;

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

	public String getAppStatusCd()
	{
		return appStatusCd;
	}

	public void setAppStatusCd(String appStatusCd)
	{
		this.appStatusCd = appStatusCd;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
