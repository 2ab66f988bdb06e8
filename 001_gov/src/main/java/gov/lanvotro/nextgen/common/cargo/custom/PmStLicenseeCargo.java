/*
 * Holds one staging licensee record: two ints, a long id and a text load date, each with plain
 * accessors. It extends AuditType0Cargo and returns a constant type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_LICENSEE: a property per column, named as the column in camel case.
 */
public class PmStLicenseeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStLicensee";

	/**
	 * Held as an int, so any leading zero is dropped; "012345678" is stored as 12345678.
	 */
	private int fein;
	/**
	 * A long, wider than the int licenseeId in PmStExceptionsCargo, so copying it there needs a
	 * cast that wraps values above 2,147,483,647.
	 */
	private long licenseeId;
	private int ssn;
	private String stagingLoadDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getFein()
	{
		return fein;
	}

	public void setFein(int fein)
	{
		this.fein = fein;
	}

	public long getLicenseeId()
	{
		return licenseeId;
	}

	public void setLicenseeId(long licenseeId)
	{
		this.licenseeId = licenseeId;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
	}
}
