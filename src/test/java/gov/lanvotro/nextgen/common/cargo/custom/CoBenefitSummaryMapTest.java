package gov.lanvotro.nextgen.common.cargo.custom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The notice's Medicaid benefit summary: each section's lines in the order written, a line written
 * twice printed once, the sections in their fixed order.
 */
public class CoBenefitSummaryMapTest
{
	@Test
	public void sectionsInOrderAndRepeatedLinesOnce()
	{
		CoBenefitSummaryMap summary = new CoBenefitSummaryMap(new CoTfFontCargo(), new CoTfTextCargo());
		summary.getRegMeidicaidSumMap().put("MA header|", "MA");
		summary.getRegMeidicaidSumMap().put("Jan-Mar|Approved|Ann|", "AP|Ann");
		summary.getPlanFirstSumMap().put("Plan First header|", "PFFP");
		summary.getRegMeidicaidSumMap().put("Jan-Mar|Approved|Ann|", "AP|Ann");
		summary.getCashSumMap().put("Cash header|", "TF");

		assertEquals("Plan First header|MA header|Jan-Mar|Approved|Ann|", summary.getAllTypeOfMedicaidSummary());
		assertEquals("Cash header|", summary.getCashBenefitSummaryText());
	}
}
