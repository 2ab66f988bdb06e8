/*
 * Carries three values as Strings, each stored and returned unchanged by its accessor pair.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_UI_PAYER: a property per column, named as the column in camel case.
 */
public class InUiPayerCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUiPayer";

	/**
	 * indvId, payerTin and taxYear are text here, while InUiPayerFtiCargo holds payerTin and
	 * taxYear as longs. Copying between the two classes needs Long.parseLong or similar, which
	 * throws NumberFormatException on blank or non-digit text.
	 */
	private String indvId;
	private String payerTin;
	private String taxYear;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getPayerTin()
	{
		return payerTin;
	}

	public void setPayerTin(String payerTin)
	{
		this.payerTin = payerTin;
	}

	public String getTaxYear()
	{
		return taxYear;
	}

	public void setTaxYear(String taxYear)
	{
		this.taxYear = taxYear;
	}
}
