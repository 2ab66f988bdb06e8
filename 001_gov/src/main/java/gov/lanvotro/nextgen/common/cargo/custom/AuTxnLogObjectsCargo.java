/*
 * Keeps a page id and title plus three int settings (persistance, updateMode and viewMode) in a
 * mutable bean whose accessors pass values through.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AU_TXN_LOG_OBJECTS: a property per column, named as the column in camel case.
 */
public class AuTxnLogObjectsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogObjects";

	/**
	 * pageId and pageTitle match the Strings of the same names in AuTxnLogCargo by name and type
	 * only; no reference links the two classes.
	 */
	private String pageId;
	private String pageTitle;
	/**
	 * All three settings are primitive ints that read 0 until set. The setters accept any int,
	 * negative included.
	 */
	private int persistance;
	private int updateMode;
	private int viewMode;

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

	public int getPersistance()
	{
		return persistance;
	}

	public void setPersistance(int persistance)
	{
		this.persistance = persistance;
	}

	public int getUpdateMode()
	{
		return updateMode;
	}

	public void setUpdateMode(int updateMode)
	{
		this.updateMode = updateMode;
	}

	public int getViewMode()
	{
		return viewMode;
	}

	public void setViewMode(int viewMode)
	{
		this.viewMode = viewMode;
	}
}
