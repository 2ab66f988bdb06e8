/*
 * Holds one obligation's identifiers, debt and frequency codes, dates and amounts. It extends
 * AuditType1Cargo, and its accessors only copy values in and out, doing no parsing or arithmetic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of OE_OBLIGATIONS: a property per column, named as the column in camel case.
 */
public class OeObligationsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.OeObligations";

	/**
	 * Arrears amounts are binary doubles, so 0.1 plus 0.2 gives 0.30000000000000004 rather than
	 * exactly 0.3; round before comparing or displaying.
	 */
	private double arrears;
	private String debtTypeCd;
	/**
	 * Both dates are plain strings and no format is enforced here, so comparing them orders text,
	 * not dates.
	 */
	private String effectiveDate;
	private String endDate;
	private String memberId;
	private String obligationFrequencyCd;
	/**
	 * Obligation, order and member ids are strings, so any leading zeros are kept as given.
	 */
	private String obligationId;
	private String orderId;
	/**
	 * An int rather than a boolean or an amount; it defaults to 0 until set.
	 */
	private int orderedOnArrears;
	/**
	 * Held as text while the arrears fields are doubles, so any sum with them needs a conversion
	 * first.
	 */
	private String periodicAmount;
	private double retroArrears;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getArrears()
	{
		return arrears;
	}

	public void setArrears(double arrears)
	{
		this.arrears = arrears;
	}

	public String getDebtTypeCd()
	{
		return debtTypeCd;
	}

	public void setDebtTypeCd(String debtTypeCd)
	{
		this.debtTypeCd = debtTypeCd;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public String getObligationFrequencyCd()
	{
		return obligationFrequencyCd;
	}

	public void setObligationFrequencyCd(String obligationFrequencyCd)
	{
		this.obligationFrequencyCd = obligationFrequencyCd;
	}

	public String getObligationId()
	{
		return obligationId;
	}

	public void setObligationId(String obligationId)
	{
		this.obligationId = obligationId;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public int getOrderedOnArrears()
	{
		return orderedOnArrears;
	}

	public void setOrderedOnArrears(int orderedOnArrears)
	{
		this.orderedOnArrears = orderedOnArrears;
	}

	public String getPeriodicAmount()
	{
		return periodicAmount;
	}

	public void setPeriodicAmount(String periodicAmount)
	{
		this.periodicAmount = periodicAmount;
	}

	public double getRetroArrears()
	{
		return retroArrears;
	}

	public void setRetroArrears(double retroArrears)
	{
		this.retroArrears = retroArrears;
	}
}
