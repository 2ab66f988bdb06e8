/*
 * Pairs enrlmntId with fndgProgCd, both Strings stored as given. EiRateCalculationCargo holds
 * enrlmntId as a long, so moving a value between the two needs parsing or formatting by the
 * caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of EI_ENRLMNT_FNDG_PROG_ROLLUP: a property per column, named as the column in camel case.
 */
public class EiEnrlmntFndgProgRollupCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EiEnrlmntFndgProgRollup";

	private String enrlmntId;
	private String fndgProgCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getFndgProgCd()
	{
		return fndgProgCd;
	}

	public void setFndgProgCd(String fndgProgCd)
	{
		this.fndgProgCd = fndgProgCd;
	}
}
