/*
 * Pairs a page id with a table name as one cargo on top of AuditType0Cargo; both are Strings that
 * stay null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WP_ST_MAPPING: a property per column, named as the column in camel case.
 */
public class WpStMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Key returned by getTYPE, naming WpStMapping rather than this class, so matches on it need
	 * this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WpStMapping";

	private String pageId;
	private String stTableName;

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

	public String getStTableName()
	{
		return stTableName;
	}

	public void setStTableName(String stTableName)
	{
		this.stTableName = stTableName;
	}
}
