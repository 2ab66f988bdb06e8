package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class CoBenefitSummaryMap implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String allTypeOfMedicaidSummary;
	private List ampSumMap;
	private List bccpSumMap;
	private String cashBenefitSummaryText;
	private List cashSumMap;
	private List planFirstSumMap;
	private List regMeidicaidSumMap;
	private List tmaPlusSumMap;
	private List tmapSumMap;

	public String getAllTypeOfMedicaidSummary()
	{
		return allTypeOfMedicaidSummary;
	}

	public void setAllTypeOfMedicaidSummary(String allTypeOfMedicaidSummary)
	{
		this.allTypeOfMedicaidSummary = allTypeOfMedicaidSummary;
	}

	public List getAmpSumMap()
	{
		return ampSumMap;
	}

	public void setAmpSumMap(List ampSumMap)
	{
		this.ampSumMap = ampSumMap;
	}

	public List getBccpSumMap()
	{
		return bccpSumMap;
	}

	public void setBccpSumMap(List bccpSumMap)
	{
		this.bccpSumMap = bccpSumMap;
	}

	public String getCashBenefitSummaryText()
	{
		return cashBenefitSummaryText;
	}

	public void setCashBenefitSummaryText(String cashBenefitSummaryText)
	{
		this.cashBenefitSummaryText = cashBenefitSummaryText;
	}

	public List getCashSumMap()
	{
		return cashSumMap;
	}

	public void setCashSumMap(List cashSumMap)
	{
		this.cashSumMap = cashSumMap;
	}

	public List getPlanFirstSumMap()
	{
		return planFirstSumMap;
	}

	public void setPlanFirstSumMap(List planFirstSumMap)
	{
		this.planFirstSumMap = planFirstSumMap;
	}

	public List getRegMeidicaidSumMap()
	{
		return regMeidicaidSumMap;
	}

	public void setRegMeidicaidSumMap(List regMeidicaidSumMap)
	{
		this.regMeidicaidSumMap = regMeidicaidSumMap;
	}

	public List getTmaPlusSumMap()
	{
		return tmaPlusSumMap;
	}

	public void setTmaPlusSumMap(List tmaPlusSumMap)
	{
		this.tmaPlusSumMap = tmaPlusSumMap;
	}

	public List getTmapSumMap()
	{
		return tmapSumMap;
	}

	public void setTmapSumMap(List tmapSumMap)
	{
		this.tmapSumMap = tmapSumMap;
	}
}
