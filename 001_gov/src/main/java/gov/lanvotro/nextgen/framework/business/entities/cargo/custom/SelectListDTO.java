/*
 * Holds one selection-list entry as four Strings with plain getters and setters; nothing is
 * checked or derived.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.io.Serializable;

/**
 * An entry of a selection list: code, shown value, parent code and page title.
 */
public class SelectListDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String value;
	/**
	 * parentCode and pageTitle can stay null, and nothing here ties parentCode to another entry's
	 * code.
	 */
	private String parentCode;
	private String pageTitle;

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getParentCode()
	{
		return parentCode;
	}

	public void setParentCode(String parentCode)
	{
		this.parentCode = parentCode;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}
}
