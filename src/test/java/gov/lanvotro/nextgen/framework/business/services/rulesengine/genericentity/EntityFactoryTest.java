/*
 * Exercises the disposition rules factory. Attributes are read by name whatever their case, true
 * and false are single shared objects, and a value of the wrong type is refused. Lists are tested
 * for membership, and the dictionary stack returns the most recently pushed entity of a name.
 */
package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;

import java.sql.Timestamp;

import org.junit.Test;

public class EntityFactoryTest
{
	/**
	 * JUnit makes a new instance for each test, so each test fetches the factory again.
	 */
	private final IEntityFactory ef = RulesDirectory.getInstance().getEntityFactory("disposition");

	@Test
	public void attributesAreReadWhateverTheCaseOfTheirName() throws RulesException
	{
		IEntity auth = ef.createEntity("authedm");
		auth.populate("edgNum", ef.getRObject(42L));
		auth.populate("monitoringDt", ef.getRObject(Timestamp.valueOf("2024-06-01 00:00:00")));
		// Written as edgNum and read as edgnum; the same attribute is also read back as
		// MONITORINGDT.
		assertEquals(42L, auth.getIRObject("edgnum").longValue());
		assertEquals(Timestamp.valueOf("2024-06-01 00:00:00"), auth.getIRObject("MONITORINGDT").timeValue(ef));
		// An attribute that was never populated reads as null.
		assertNull(auth.getIRObject("recertReviewCompDt"));
	}

	@Test
	public void booleansAreSharedSoTheyCompareByIdentity() throws RulesException
	{
		IEntity group = ef.createEntity("edg_group");
		group.populate("FSMigCertInPrevMnth", false);
		// A populated false is the same object the factory hands out for false, so identity
		// comparison is enough.
		assertSame(ef.getRObject(false), group.getIRObject("fsmigcertinprevmnth"));
		// The character Y and the string True both map to the shared true.
		assertSame(ef.getRObject(true), ef.getRBoolean('Y'));
		assertSame(ef.getRObject(true), ef.getRBoolean("True"));
	}

	@Test(expected = RulesException.class)
	public void aValueOfAnotherTypeIsRefused() throws RulesException
	{
		// A plain Object is no valid value for cargo, so populate throws RulesException.
		ef.createEntity("case").populate("cargo", new Object());
	}

	@Test
	public void listsHoldValuesAndTheDictionaryStackFindsTheLatestEntity() throws RulesException
	{
		RList toas = ef.getRList();
		toas.addTo(ef.getRObject("T1"));
		assertTrue(toas.memberOf(ef.getRObject("T1")));
		assertFalse(toas.memberOf(ef.getRObject("T2")));

		IEntity first = ef.createEntity("case");
		IEntity second = ef.createEntity("case");
		ef.dictpush(first);
		ef.dictpush(second);
		// Of two entities named case, the one pushed last is found, here through the upper-case
		// name CASE.
		assertSame(second, ef.lookupDictStack("CASE"));
		// userdictionary is found on the stack without being pushed in this test.
		assertEquals("userdictionary", ((IEntity) ef.lookupDictStack("userdictionary")).getName());
	}
}
