/*
 * Describes one row as a serializable bean built on AuditType1Cargo. It holds two status codes, an
 * effective begin date, an effective end date and a rowid, all as text. getTYPE returns a fixed
 * name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DA_DC_SAS_EDIT_RULES: a property per column, named as the column in camel case.
 */
public class DaDcSasEditRulesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DaDcSasEditRules";

	private String dcStatusCd;
	/**
	 * The effective dates are Strings, so comparing them compares characters. That matches date
	 * order only if the loader writes a fixed-width, year-first format.
	 */
	private String effBeginDt;
	private String effEndDt;
	/**
	 * rowid is kept as opaque text that this class never builds or checks.
	 */
	private String rowid;
	private String sasStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}
}
