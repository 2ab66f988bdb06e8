/*
 * Holds one deduction as four String properties (amount, frequency, category code and category
 * text) behind plain serializable accessors that store and return values unchanged, null when
 * unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFIncomeDeductionDetailsTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Amount and frequency are text; neither is parsed or checked.
	 */
	private String deductionAmt;
	/**
	 * deductionCatCd and deductionCatTxt are independent, so changing the code leaves the text as
	 * it was.
	 */
	private String deductionCatCd;
	private String deductionCatTxt;
	private String deductionFreq;

	public String getDeductionAmt()
	{
		return deductionAmt;
	}

	public void setDeductionAmt(String deductionAmt)
	{
		this.deductionAmt = deductionAmt;
	}

	public String getDeductionCatCd()
	{
		return deductionCatCd;
	}

	public void setDeductionCatCd(String deductionCatCd)
	{
		this.deductionCatCd = deductionCatCd;
	}

	public String getDeductionCatTxt()
	{
		return deductionCatTxt;
	}

	public void setDeductionCatTxt(String deductionCatTxt)
	{
		this.deductionCatTxt = deductionCatTxt;
	}

	public String getDeductionFreq()
	{
		return deductionFreq;
	}

	public void setDeductionFreq(String deductionFreq)
	{
		this.deductionFreq = deductionFreq;
	}
}
