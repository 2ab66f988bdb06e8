/*
 * Holds a supervisor's and a worker's numeric id, name and user id, plus a location id, as
 * independent fields. The accessors only store and return these values, so nothing keeps a name or
 * user id consistent with its numeric id.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_SUPERVISOR_WORKERS: a property per column, named as the column in camel case.
 */
public class MoSupervisorWorkersCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable while the field set is unchanged; changing
	 * it makes older serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkers";

	/**
	 * Numeric ids default to 0 until set, so a getter cannot tell an unset id from a stored 0.
	 */
	private long locId;
	private long supId;
	private String supervisorName;
	private String supervisorUserId;
	private long workerId;
	private String workerName;
	private String workerUserId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public long getSupId()
	{
		return supId;
	}

	public void setSupId(long supId)
	{
		this.supId = supId;
	}

	public String getSupervisorName()
	{
		return supervisorName;
	}

	public void setSupervisorName(String supervisorName)
	{
		this.supervisorName = supervisorName;
	}

	public String getSupervisorUserId()
	{
		return supervisorUserId;
	}

	public void setSupervisorUserId(String supervisorUserId)
	{
		this.supervisorUserId = supervisorUserId;
	}

	public long getWorkerId()
	{
		return workerId;
	}

	public void setWorkerId(long workerId)
	{
		this.workerId = workerId;
	}

	public String getWorkerName()
	{
		return workerName;
	}

	public void setWorkerName(String workerName)
	{
		this.workerName = workerName;
	}

	public String getWorkerUserId()
	{
		return workerUserId;
	}

	public void setWorkerUserId(String workerUserId)
	{
		this.workerUserId = workerUserId;
	}
}
