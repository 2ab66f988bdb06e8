/*
 * A mutable holder whose six fields are all reference types, so each reads null until its setter
 * runs. Getters return and setters overwrite with no checks, and the class extends
 * AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_EXP_SCREEN_RESP: a property per column, named as the column in camel case.
 */
public class DcExpScreenRespCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenResp";

	/**
	 * Boxed Long may be null; assigning getCaseNum() to a long while unset throws
	 * NullPointerException.
	 */
	private Long caseNum;
	private String questCd;
	/**
	 * Free text, with no length or format check.
	 */
	private String response;
	private String rsnChangeCd;
	/**
	 * A String despite the Sw suffix, so values longer than one character are accepted and
	 * comparisons must use equals, not ==.
	 */
	private String workChangeExpStatusSw;
	private String workDetExpStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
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

	public String getRsnChangeCd()
	{
		return rsnChangeCd;
	}

	public void setRsnChangeCd(String rsnChangeCd)
	{
		this.rsnChangeCd = rsnChangeCd;
	}

	public String getWorkChangeExpStatusSw()
	{
		return workChangeExpStatusSw;
	}

	public void setWorkChangeExpStatusSw(String workChangeExpStatusSw)
	{
		this.workChangeExpStatusSw = workChangeExpStatusSw;
	}

	public String getWorkDetExpStatusCd()
	{
		return workDetExpStatusCd;
	}

	public void setWorkDetExpStatusCd(String workDetExpStatusCd)
	{
		this.workDetExpStatusCd = workDetExpStatusCd;
	}
}
