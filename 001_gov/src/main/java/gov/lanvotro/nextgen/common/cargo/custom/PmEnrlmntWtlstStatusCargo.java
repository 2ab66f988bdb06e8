/*
 * Holds an enrollment id and an effective begin date, both as Strings stored and returned
 * unchanged, with getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ENRLMNT_WTLST_STATUS: a property per column, named as the column in camel case.
 */
public class PmEnrlmntWtlstStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntWtlstStatus";

	/**
	 * effBeginDt is text rather than a date type, so its setter does no parsing, and sorting by it
	 * follows string order.
	 */
	private String effBeginDt;
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}
}
