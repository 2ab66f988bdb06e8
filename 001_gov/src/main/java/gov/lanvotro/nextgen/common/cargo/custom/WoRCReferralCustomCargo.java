/*
 * Pairs a VDcCaseIndvDetailsCargo with a completion marker string in a serializable bean on
 * AuditType0Cargo, set and read through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WO_RC_REFERRAL_CUSTOM: a property per column, named as the column in camel case.
 */
public class WoRCReferralCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralCustom";

	/**
	 * Text rather than a boolean, so any string or null is stored as given.
	 */
	private String completedRecord;
	/**
	 * The wrapped cargo is held by reference, so changes made through it after setting show up
	 * here.
	 */
	private VDcCaseIndvDetailsCargo dcCaseCargo;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCompletedRecord()
	{
		return completedRecord;
	}

	public void setCompletedRecord(String completedRecord)
	{
		this.completedRecord = completedRecord;
	}

	public VDcCaseIndvDetailsCargo getDcCaseCargo()
	{
		return dcCaseCargo;
	}

	public void setDcCaseCargo(VDcCaseIndvDetailsCargo dcCaseCargo)
	{
		this.dcCaseCargo = dcCaseCargo;
	}
}
