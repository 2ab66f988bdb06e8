/*
 * Holds one record's four text values, each set and returned unchanged with no parsing or checks,
 * and each null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_PNA_TOO_OLD_CANCEL: a property per column, named as the column in camel case.
 */
public class BiPnaTooOldCancelCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiPnaTooOldCancel";

	private String benefitMonth;
	/**
	 * The cancellation date is kept as text, not as a date type. No format is parsed or enforced,
	 * so any string, including an empty one, is stored as given.
	 */
	private String cancellationDt;
	private String reasonCd;
	private String statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getCancellationDt()
	{
		return cancellationDt;
	}

	public void setCancellationDt(String cancellationDt)
	{
		this.cancellationDt = cancellationDt;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}
}
