package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

/**
 * A batch exception row with the priority of its exception code (the IMPACT and URGENCY columns
 * of the reference table BATCHEXCEPTIONS).
 */
public class FwBatchExceptionsCustomCargo extends FwBatchExceptionsCargo
{
	private static final long serialVersionUID = 1L;

	private String impact;
	private String urgency;

	public String getImpact()
	{
		return impact;
	}

	public void setImpact(String impact)
	{
		this.impact = impact;
	}

	public String getUrgency()
	{
		return urgency;
	}

	public void setUrgency(String urgency)
	{
		this.urgency = urgency;
	}
}
