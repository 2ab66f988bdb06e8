package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The benefit summary lines of one notice, gathered per section while the notice text is written:
 * the cash section and one section per kind of Medicaid. Each map is keyed by the formatted line
 * (font code, text and delimiter included) and keeps the order the lines were added; a line added
 * twice is kept once. The value is the writer's code for the line (program, TOA, action).
 */
public class CoBenefitSummaryMap implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, String> cashSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> planFirstSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> bccpSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> tmapSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> tmaPlusSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> ampSumMap = new LinkedHashMap<String, String>();
	private Map<String, String> regMeidicaidSumMap = new LinkedHashMap<String, String>();

	public CoBenefitSummaryMap()
	{
	}

	/**
	 * A summary for a notice written with the given font and text; the lines put in already carry
	 * their font codes and texts.
	 */
	public CoBenefitSummaryMap(CoTfFontCargo coTfFontCargo, CoTfTextCargo coTfTextCargo)
	{
	}

	/** The cash section: its lines in the order added. */
	public String getCashBenefitSummaryText()
	{
		return lines(cashSumMap);
	}

	/**
	 * All Medicaid sections, each with its lines in the order added: Plan First, breast and cervical
	 * cancer, TMA, TMA plus, AMP, then regular Medicaid.
	 */
	public String getAllTypeOfMedicaidSummary()
	{
		return lines(planFirstSumMap) + lines(bccpSumMap) + lines(tmapSumMap) + lines(tmaPlusSumMap)
				+ lines(ampSumMap) + lines(regMeidicaidSumMap);
	}

	private static String lines(Map<String, String> section)
	{
		StringBuilder text = new StringBuilder();
		for (String line : section.keySet())
		{
			text.append(line);
		}
		return text.toString();
	}

	public Map<String, String> getCashSumMap()
	{
		return cashSumMap;
	}

	public Map<String, String> getPlanFirstSumMap()
	{
		return planFirstSumMap;
	}

	public Map<String, String> getBccpSumMap()
	{
		return bccpSumMap;
	}

	public Map<String, String> getTmapSumMap()
	{
		return tmapSumMap;
	}

	public Map<String, String> getTmaPlusSumMap()
	{
		return tmaPlusSumMap;
	}

	public Map<String, String> getAmpSumMap()
	{
		return ampSumMap;
	}

	public Map<String, String> getRegMeidicaidSumMap()
	{
		return regMeidicaidSumMap;
	}
}
