package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QC_ME_CASE_READING: a property per column, named as the column in camel case.
 */
public class QcMeCaseReadingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcMeCaseReading";

	private long universeNum;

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
}
