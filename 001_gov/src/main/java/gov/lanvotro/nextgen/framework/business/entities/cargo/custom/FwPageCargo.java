/*
 * Carries one FW_PAGE row: a page id, a short title, a long title and a help text. It also holds
 * create and update user ids and dates that belong to the help text. Each field is a String or a
 * Timestamp passed through its getter and setter unchanged.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_PAGE.
 */
public class FwPageCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPage";

	private String pageId;
	private String pageTitle;
	private String pageLongTitle;
	private String helpTxt;
	/**
	 * These help fields are separate from the audit columns of AuditType0Cargo. Setting helpTxt
	 * does not fill them, so a caller has to set them itself.
	 */
	private String helpCreateUserId;
	private Timestamp helpCreateDt;
	private String helpUpdateUserId;
	private Timestamp helpUpdateDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	public String getPageLongTitle()
	{
		return pageLongTitle;
	}

	public void setPageLongTitle(String pageLongTitle)
	{
		this.pageLongTitle = pageLongTitle;
	}

	public String getHelpTxt()
	{
		return helpTxt;
	}

	public void setHelpTxt(String helpTxt)
	{
		this.helpTxt = helpTxt;
	}

	public String getHelpCreateUserId()
	{
		return helpCreateUserId;
	}

	public void setHelpCreateUserId(String helpCreateUserId)
	{
		this.helpCreateUserId = helpCreateUserId;
	}

	public Timestamp getHelpCreateDt()
	{
		return helpCreateDt;
	}

	public void setHelpCreateDt(Timestamp helpCreateDt)
	{
		this.helpCreateDt = helpCreateDt;
	}

	public String getHelpUpdateUserId()
	{
		return helpUpdateUserId;
	}

	public void setHelpUpdateUserId(String helpUpdateUserId)
	{
		this.helpUpdateUserId = helpUpdateUserId;
	}

	public Timestamp getHelpUpdateDt()
	{
		return helpUpdateDt;
	}

	public void setHelpUpdateDt(Timestamp helpUpdateDt)
	{
		this.helpUpdateDt = helpUpdateDt;
	}
}
