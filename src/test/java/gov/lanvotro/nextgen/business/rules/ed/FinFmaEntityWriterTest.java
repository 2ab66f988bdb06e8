/*
 * Builds a case with one filing unit whose FMA budget has distinct prorated own-income shares for
 * two adults. It runs FinFmaEntityWriter's private setEdEligFmaBudgetIL on that case. It then
 * checks that each share is in the matching field of the budget cargo.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_FMABudget;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The FMA budget record written from the first filing unit's budget.
 */
public class FinFmaEntityWriterTest
{
	@Test
	public void eachAdultKeepsItsOwnProratedShare() throws Exception
	{
		FilingUnit_FMABudget budget = new FilingUnit_FMABudget();
		budget.setAdult1ProShareOwnIncAmt(120.0);
		// The two amounts differ, so a value written to the other adult's field would show in the
		// asserts.
		budget.setAdult2ProShareOwnIncAmt(345.0);
		FilingUnit unit = new FilingUnit();
		unit.setFilingUnitFMABudget(budget);
		ArrayList<FilingUnit> units = new ArrayList<FilingUnit>();
		units.add(unit);
		Case theCase = new Case();
		theCase.setFilingUnitList(units);
		FinFmaEntityWriter writer = new FinFmaEntityWriter();
		// The writer's aEligDetail field is set directly with one empty budget cargo, and that
		// detail's first budget cargo is read back after the call.
		writer.aEligDetail = new EligDetail();
		writer.aEligDetail.setEdEligFmaBudgetCargo(new EdEligFmaBudgetCargo[] { new EdEligFmaBudgetCargo() });
		Method m = FinFmaEntityWriter.class.getDeclaredMethod("setEdEligFmaBudgetIL", Case.class);
		m.setAccessible(true);
		m.invoke(writer, theCase);
		EdEligFmaBudgetCargo written = writer.aEligDetail.getEdEligFmaBudgetCargo()[0];
		// A tolerance of 0.001 is used because the amounts are doubles.
		assertEquals(120.0, written.getAdult1ProShareOwnIncAmt(), 0.001);
		assertEquals(345.0, written.getAdult2ProShareOwnIncAmt(), 0.001);
	}
}
