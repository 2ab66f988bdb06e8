package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of REGISTER_INDIVIDUAL_SUMMARY_CUSTOM: a property per column, named as the column in camel case.
 */
public class RegisterIndividualSummaryCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.RegisterIndividualSummaryCustom";

	private Timestamp dob;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}
}
