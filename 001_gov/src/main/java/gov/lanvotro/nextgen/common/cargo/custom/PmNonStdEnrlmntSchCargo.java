/*
 * Pairs an enrollment id with a single care date in a mutable AuditType0Cargo bean.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_NON_STD_ENRLMNT_SCH: a property per column, named as the column in camel case.
 */
public class PmNonStdEnrlmntSchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmNonStdEnrlmntSch";

	/**
	 * The setter keeps the caller's Timestamp reference, so changing that object afterwards
	 * changes this bean's date too.
	 */
	private Timestamp careDt;
	/**
	 * A String here, while PmProviderCdcEnrlmntCargo holds enrlmntId as an int.
	 */
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCareDt()
	{
		return careDt;
	}

	public void setCareDt(Timestamp careDt)
	{
		this.careDt = careDt;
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
