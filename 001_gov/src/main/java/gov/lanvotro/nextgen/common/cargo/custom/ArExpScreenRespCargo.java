/*
 * Holds one AR_EXP_SCREEN_RESP row as three String bean properties on AuditType0Cargo: the appNum,
 * a questCd and a response. Each reads null until set, and response is stored as plain text
 * without parsing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AR_EXP_SCREEN_RESP: a property per column, named as the column in camel case.
 */
public class ArExpScreenRespCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenResp";

	private String appNum;
	private String questCd;
	private String response;

	/**
	 * Returns this class's fixed constant.
	 */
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

	public String getQuestCd()
	{
		return questCd;
	}

	public void setQuestCd(String questCd)
	{
		this.questCd = questCd;
	}

	public String getResponse()
	{
		return response;
	}

	public void setResponse(String response)
	{
		this.response = response;
	}
}
