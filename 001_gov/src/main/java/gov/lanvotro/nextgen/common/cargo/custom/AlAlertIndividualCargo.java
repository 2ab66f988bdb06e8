/*
 * Links an employee id, an individual id and a sequence number, each with a plain getter and
 * setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AL_ALERT_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class AlAlertIndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividual";

	/**
	 * The employee id is a String here but a long in the other alert cargos, and the sequence
	 * number is a String as well, so values copied between them need parsing.
	 */
	private String empId;
	private long indvId;
	private String seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}
}
