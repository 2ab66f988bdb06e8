/*
 * A two-field mutable holder extending AuditType0Cargo: getters return and setters overwrite
 * indvId and referralDt without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_FAST_FSSP: a property per column, named as the column in camel case.
 */
public class DcFastFsspCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFastFssp";

	/**
	 * Primitive long, 0 until set; referralDt stays null until set.
	 */
	private long indvId;
	private Timestamp referralDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	/**
	 * Returns the stored Timestamp object itself, not a copy.
	 */
	public Timestamp getReferralDt()
	{
		return referralDt;
	}

	public void setReferralDt(Timestamp referralDt)
	{
		this.referralDt = referralDt;
	}
}
