/*
 * Carries one FW_BATCH_PARAMETER_CONTROL row: a job id, an effective date, an expiration date and
 * the parameters as one String. The getters and setters pass values through unchanged.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_PARAMETER_CONTROL.
 */
public class FwBatchParameterControlCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControl";

	private String jobId;
	private Timestamp parmEffectiveDt;
	private Timestamp parmExpirationDt;
	/**
	 * The parameters are kept as a single String. Nothing here splits or checks them, and nothing
	 * enforces an order between the two dates.
	 */
	private String parameters;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public Timestamp getParmEffectiveDt()
	{
		return parmEffectiveDt;
	}

	public void setParmEffectiveDt(Timestamp parmEffectiveDt)
	{
		this.parmEffectiveDt = parmEffectiveDt;
	}

	public Timestamp getParmExpirationDt()
	{
		return parmExpirationDt;
	}

	public void setParmExpirationDt(Timestamp parmExpirationDt)
	{
		this.parmExpirationDt = parmExpirationDt;
	}

	public String getParameters()
	{
		return parameters;
	}

	public void setParameters(String parameters)
	{
		this.parameters = parameters;
	}
}
