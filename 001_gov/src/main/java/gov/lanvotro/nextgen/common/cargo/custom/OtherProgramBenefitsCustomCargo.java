/*
 * Bundles, for one head-of-household id, a DcCaseProgramCargo for each of the medicaid, snap and
 * tanf slots. snap and tanf also get an issuance type, an amount and a completion flag; medicaid
 * gets only a completion flag. The accessors only hold these values, so a slot's object, amount
 * and flag can disagree unless callers keep them in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of OTHER_PROGRAM_BENEFITS_CUSTOM: a property per column, named as the column in camel case.
 */
public class OtherProgramBenefitsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.OtherProgramBenefitsCustom";

	/**
	 * Primitive long, defaulting to 0 on a fresh instance.
	 */
	private long headOfHouseholdId;
	/**
	 * Holds a reference to the DcCaseProgramCargo passed in, not a copy. Serializing this object
	 * also serializes the referenced objects, which fails at runtime if their class is not
	 * Serializable.
	 */
	private DcCaseProgramCargo medicaidCargo;
	/**
	 * The three completion flags are chars that default to the null character until set.
	 */
	private char medicaidProgComplete;
	private DcCaseProgramCargo snapCargo;
	/**
	 * Null until set; any string is accepted.
	 */
	private String snapIssuanceType;
	/**
	 * Amounts are doubles defaulting to 0.0, so an unset amount reads the same as a stored zero.
	 */
	private double snapProgAmt;
	private char snapProgComplete;
	private DcCaseProgramCargo tanfCargo;
	private String tanfIssuanceType;
	private double tanfProgAmt;
	private char tanfProgComplete;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getHeadOfHouseholdId()
	{
		return headOfHouseholdId;
	}

	public void setHeadOfHouseholdId(long headOfHouseholdId)
	{
		this.headOfHouseholdId = headOfHouseholdId;
	}

	public DcCaseProgramCargo getMedicaidCargo()
	{
		return medicaidCargo;
	}

	public void setMedicaidCargo(DcCaseProgramCargo medicaidCargo)
	{
		this.medicaidCargo = medicaidCargo;
	}

	public char getMedicaidProgComplete()
	{
		return medicaidProgComplete;
	}

	public void setMedicaidProgComplete(char medicaidProgComplete)
	{
		this.medicaidProgComplete = medicaidProgComplete;
	}

	public DcCaseProgramCargo getSnapCargo()
	{
		return snapCargo;
	}

	public void setSnapCargo(DcCaseProgramCargo snapCargo)
	{
		this.snapCargo = snapCargo;
	}

	public String getSnapIssuanceType()
	{
		return snapIssuanceType;
	}

	public void setSnapIssuanceType(String snapIssuanceType)
	{
		this.snapIssuanceType = snapIssuanceType;
	}

	public double getSnapProgAmt()
	{
		return snapProgAmt;
	}

	public void setSnapProgAmt(double snapProgAmt)
	{
		this.snapProgAmt = snapProgAmt;
	}

	public char getSnapProgComplete()
	{
		return snapProgComplete;
	}

	public void setSnapProgComplete(char snapProgComplete)
	{
		this.snapProgComplete = snapProgComplete;
	}

	public DcCaseProgramCargo getTanfCargo()
	{
		return tanfCargo;
	}

	public void setTanfCargo(DcCaseProgramCargo tanfCargo)
	{
		this.tanfCargo = tanfCargo;
	}

	public String getTanfIssuanceType()
	{
		return tanfIssuanceType;
	}

	public void setTanfIssuanceType(String tanfIssuanceType)
	{
		this.tanfIssuanceType = tanfIssuanceType;
	}

	public double getTanfProgAmt()
	{
		return tanfProgAmt;
	}

	public void setTanfProgAmt(double tanfProgAmt)
	{
		this.tanfProgAmt = tanfProgAmt;
	}

	public char getTanfProgComplete()
	{
		return tanfProgComplete;
	}

	public void setTanfProgComplete(char tanfProgComplete)
	{
		this.tanfProgComplete = tanfProgComplete;
	}
}
