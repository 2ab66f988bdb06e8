/*
 * Holds one CC case reading record: a service code, a universe number and a void switch. Its base
 * is AuditType1Cargo rather than the AuditType0Cargo used by most cargos here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of QC_CC_CASE_READING: a property per column, named as the column in camel case.
 */
public class QcCcCaseReadingCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QcCcCaseReading";

	private String serviceCd;
	private long universeNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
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
