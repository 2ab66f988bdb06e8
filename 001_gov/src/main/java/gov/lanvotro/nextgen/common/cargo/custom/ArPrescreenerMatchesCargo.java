/*
 * Records a pre-screener match for an individual in a mutable bean with plain pass-through
 * accessors. It holds the type-of-assistance code, the employee notified and when, and a void
 * switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_PRESCREENER_MATCHES: a property per column, named as the column in camel case.
 */
public class ArPrescreenerMatchesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatches";

	private long indvId;
	private String notifiedEmployee;
	private String typeOfAssistanceCd;
	private char voidSw;
	/**
	 * getWorkerNotifiedDt returns the same Timestamp object the setter received. null is accepted
	 * and returned as null.
	 */
	private Timestamp workerNotifiedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getNotifiedEmployee()
	{
		return notifiedEmployee;
	}

	public void setNotifiedEmployee(String notifiedEmployee)
	{
		this.notifiedEmployee = notifiedEmployee;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWorkerNotifiedDt()
	{
		return workerNotifiedDt;
	}

	public void setWorkerNotifiedDt(Timestamp workerNotifiedDt)
	{
		this.workerNotifiedDt = workerNotifiedDt;
	}
}
