/*
 * Extends DcResourceCargo rather than an audit cargo and adds its own columns as private fields
 * with plain get/set pairs that store and return values unchanged. Dates and the amount are kept
 * as Strings here, so any parsing or formatting happens in callers, not in this class.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of DC_MISC_PAYMENTS: a property per column, named as the column in camel case.
 */
public class DcMiscPaymentsCargo extends DcResourceCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same pattern as the other cargos in this package: package path plus the name with the Cargo
	 * suffix dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMiscPayments";

	/**
	 * Unlike timelySw and voidSw, this switch and commingledSw are Strings, so an unset value is
	 * null rather than the zero character.
	 */
	private String accessibleSw;
	private String commingledDt;
	private String commingledSw;
	private char histNavInd;
	private char incomeProducingSw;
	/**
	 * Text, not a number: the setter accepts any String, including null or one that does not read
	 * as an amount.
	 */
	private String miscPaymentAmt;
	private String paymentDt;
	private String reasonNotAccessibleCd;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(String accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public String getCommingledDt()
	{
		return commingledDt;
	}

	public void setCommingledDt(String commingledDt)
	{
		this.commingledDt = commingledDt;
	}

	public String getCommingledSw()
	{
		return commingledSw;
	}

	public void setCommingledSw(String commingledSw)
	{
		this.commingledSw = commingledSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(char incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public String getMiscPaymentAmt()
	{
		return miscPaymentAmt;
	}

	public void setMiscPaymentAmt(String miscPaymentAmt)
	{
		this.miscPaymentAmt = miscPaymentAmt;
	}

	public String getPaymentDt()
	{
		return paymentDt;
	}

	public void setPaymentDt(String paymentDt)
	{
		this.paymentDt = paymentDt;
	}

	public String getReasonNotAccessibleCd()
	{
		return reasonNotAccessibleCd;
	}

	public void setReasonNotAccessibleCd(String reasonNotAccessibleCd)
	{
		this.reasonNotAccessibleCd = reasonNotAccessibleCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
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
