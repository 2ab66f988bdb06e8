/*
 * Holds the employee id and sequence number that together form the key, both longs that default to
 * 0 and can be changed after creation through their setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a AL_EMPLOYEE_ALERT row.
 */
public class AlEmployeeAlertPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long empId;
	private long seqNum;

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
