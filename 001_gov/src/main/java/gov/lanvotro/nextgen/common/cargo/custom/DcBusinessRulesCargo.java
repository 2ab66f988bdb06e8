/*
 * Holds one business-rule row as plain String properties over AuditType0Cargo; each of the six
 * fields declared here is text, stored and returned unchanged, and reads null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_BUSINESS_RULES: a property per column, named as the column in camel case.
 */
public class DcBusinessRulesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcBusinessRules";

	private String busRuleId;
	/**
	 * The method arguments are kept as one raw String; this class does not split or parse them.
	 */
	private String busRuleMethodArgs;
	private String busRuleMethodName;
	private String luwCd;
	private String pageId;
	/**
	 * pageIdList sits beside the single pageId as one String; no delimiter is defined or applied
	 * here.
	 */
	private String pageIdList;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusRuleId()
	{
		return busRuleId;
	}

	/**
	 * No trimming or case change is applied to the id.
	 */
	public void setBusRuleId(String busRuleId)
	{
		this.busRuleId = busRuleId;
	}

	public String getBusRuleMethodArgs()
	{
		return busRuleMethodArgs;
	}

	public void setBusRuleMethodArgs(String busRuleMethodArgs)
	{
		this.busRuleMethodArgs = busRuleMethodArgs;
	}

	public String getBusRuleMethodName()
	{
		return busRuleMethodName;
	}

	public void setBusRuleMethodName(String busRuleMethodName)
	{
		this.busRuleMethodName = busRuleMethodName;
	}

	public String getLuwCd()
	{
		return luwCd;
	}

	public void setLuwCd(String luwCd)
	{
		this.luwCd = luwCd;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getPageIdList()
	{
		return pageIdList;
	}

	public void setPageIdList(String pageIdList)
	{
		this.pageIdList = pageIdList;
	}
}
