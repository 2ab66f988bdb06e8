/*
 * Holds an enrollment id and the date its segment begins, each stored and returned unchanged, with
 * getTYPE giving a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of PM_ENRLMNT_SEGMENT: a property per column, named as the column in camel case.
 */
public class PmEnrlmntSegmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntSegment";

	/**
	 * A java.util.Date kept by reference, so a caller that later calls setTime on the object it
	 * passed in also changes this field.
	 */
	private Date enrlmntEffBeginDt;
	private String enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Date getEnrlmntEffBeginDt()
	{
		return enrlmntEffBeginDt;
	}

	public void setEnrlmntEffBeginDt(Date enrlmntEffBeginDt)
	{
		this.enrlmntEffBeginDt = enrlmntEffBeginDt;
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
