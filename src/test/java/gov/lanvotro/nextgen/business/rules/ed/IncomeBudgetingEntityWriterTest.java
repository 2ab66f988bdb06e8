/*
 * Calls IncomeBudgetingEntityWriter's private updateProcessForModes by reflection. It passes one
 * open-ended stored employment budget and one recomputed budget that starts later and is not
 * continuous with it. It then checks the end date the stored budget is given. An @After step
 * removes any DC_EMPLOYMENT_BUDGET rows for the test individual.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Test;

/**
 * The stored employment budgets merged with the recomputed ones in a review.
 */
public class IncomeBudgetingEntityWriterTest
{
	/**
	 * A null end yields an open-ended budget. Every budget has the same individual and employment
	 * sequence number 1.
	 */
	private static DcEmploymentBudgetCargo budget(String begin, String end)
	{
		DcEmploymentBudgetCargo cargo = new DcEmploymentBudgetCargo();
		cargo.setIndvId(3847001L);
		cargo.setEmpSeqNum(1L);
		cargo.setBudgetBeginDt(Timestamp.valueOf(begin + " 00:00:00"));
		cargo.setBudgetEndDt(end == null ? null : Timestamp.valueOf(end + " 00:00:00"));
		return cargo;
	}

	@After
	public void deleteBudgets() throws Exception
	{
		// Runs after each test, whether it passed or not, so later runs start without this
		// individual's budgets.
		sql("DELETE FROM DC_EMPLOYMENT_BUDGET WHERE INDV_ID = 3847001");
	}

	@Test
	public void openStoredBudgetEndsBeforeTheRecomputedOnesWhenNotContinuous() throws Exception
	{
		DcEmploymentBudgetCargo stored = budget("2024-02-10", null);
		DcEmploymentBudgetCollection recomputed = new DcEmploymentBudgetCollection();
		recomputed.add(budget("2024-05-01", "2024-06-30"));
		Method m = IncomeBudgetingEntityWriter.class.getDeclaredMethod("updateProcessForModes",
				DcEmploymentBudgetCargo[].class, DcEmploymentBudgetCollection.class, String.class, Income.class);
		m.setAccessible(true);
		// The stored budget is passed in an array and read back from that same object afterwards.
		// The mode is PR, and Income is a fresh instance.
		m.invoke(new IncomeBudgetingEntityWriter(), new DcEmploymentBudgetCargo[] { stored }, recomputed, "PR", new Income());
		// no recomputed budget begins 2024-03-01: the stored one ends at the month before the first one's end
		assertEquals(Timestamp.valueOf("2024-05-31 00:00:00"), stored.getBudgetEndDt());
	}
}
