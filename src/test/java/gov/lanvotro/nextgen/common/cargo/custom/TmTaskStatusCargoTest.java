package gov.lanvotro.nextgen.common.cargo.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Task assignment and due dates read a task's programs by case number only when its number is a
 * case number; an application number must not be parsed as one.
 */
public class TmTaskStatusCargoTest
{
	@Test
	public void digitsOnlyIsACaseAnApplicationNumberOrNoneIsNot()
	{
		TmTaskStatusCargo task = new TmTaskStatusCargo();
		task.setCaseAppNumber("1000045");
		task.determineCaseOrApplication();
		assertTrue(task.isCaseSwitch());

		task.setCaseAppNumber("T000000033");
		task.determineCaseOrApplication();
		assertFalse(task.isCaseSwitch());

		task.setCaseAppNumber(null);
		task.determineCaseOrApplication();
		assertFalse(task.isCaseSwitch());
	}
}
