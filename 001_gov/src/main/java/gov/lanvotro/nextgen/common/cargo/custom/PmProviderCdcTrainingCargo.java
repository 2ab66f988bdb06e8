/*
 * Records a training type code and completion date for a provider id in a mutable AuditType0Cargo
 * bean.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_CDC_TRAINING: a property per column, named as the column in camel case.
 */
public class PmProviderCdcTrainingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTraining";

	/**
	 * A primitive long like providerId in PmIpvCargo, so ids copy across without conversion, and
	 * an unset one reads 0.
	 */
	private long providerId;
	/**
	 * The completion date is text, not a Timestamp, so no date checks happen and ordering by it is
	 * lexical unless parsed first.
	 */
	private String trainingCompletionDt;
	private String trainingTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getTrainingCompletionDt()
	{
		return trainingCompletionDt;
	}

	public void setTrainingCompletionDt(String trainingCompletionDt)
	{
		this.trainingCompletionDt = trainingCompletionDt;
	}

	public String getTrainingTypeCd()
	{
		return trainingTypeCd;
	}

	public void setTrainingTypeCd(String trainingTypeCd)
	{
		this.trainingTypeCd = trainingTypeCd;
	}
}
