/*
 * Holds a universe number and a void switch on an AuditType1Cargo base. It has the same two fields
 * and accessors as QcMeIncomeCaseReadingCargo and differs only in its TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of QC_ME_RSRCS_CASE_READING: a property per column, named as the column in camel case.
 */
public class QcMeRsrcsCaseReadingCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcMeRsrcsCaseReading";

	private long universeNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getUniverseNum()
	{
		return universeNum;
	}

	public void setUniverseNum(long universeNum)
	{
		this.universeNum = universeNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
