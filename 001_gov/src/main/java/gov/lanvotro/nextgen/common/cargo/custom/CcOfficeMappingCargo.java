/*
 * Pairs a cc office number with a local office number, stored as two primitive longs. There is no
 * lookup or mapping logic here. getTYPE returns a constant type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CC_OFFICE_MAPPING: a property per column, named as the column in camel case.
 */
public class CcOfficeMappingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CcOfficeMapping";

	/**
	 * Both office numbers read 0 until they are set. Nothing here enforces a one-to-one pairing
	 * between them.
	 */
	private long ccOfficeNum;
	private long localOfficeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCcOfficeNum()
	{
		return ccOfficeNum;
	}

	public void setCcOfficeNum(long ccOfficeNum)
	{
		this.ccOfficeNum = ccOfficeNum;
	}

	public long getLocalOfficeNum()
	{
		return localOfficeNum;
	}

	public void setLocalOfficeNum(long localOfficeNum)
	{
		this.localOfficeNum = localOfficeNum;
	}
}
