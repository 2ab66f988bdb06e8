/*
 * Builds two people and three one-member filing units, calls the sort once, and checks both the
 * new order and that the unit matching the month's final type is flagged.
 */
package com.ixbevia.IE.MA.vos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The case's filing units in person order (sortFilingUnitListByPersonAndTOA): a person's unit of
 * the type of assistance marked final for the month comes first, and the units of a person with
 * none marked final stay in the case.
 */
public class CaseFilingUnitOrderTest {

	@Test
	public void unitsOfAPersonWithNoneMarkedFinalStay() {
		// GregorianCalendar months start at 0, so 0 is January.
		Date month = new GregorianCalendar(2024, 0, 1).getTime();
		Person older = person(1, 1960);
		Person younger = person(2, 1990);
		// The map key is the same Date that is set below as the case's EDM date, so the lookup for
		// that month finds MA50.
		older.setMapForMarkFinal(Collections.singletonMap(month, EnumTypeOfAssistance.MA50));
		FilingUnit olderOther = unit(older, EnumTypeOfAssistance.MA10);
		FilingUnit olderFinal = unit(older, EnumTypeOfAssistance.MA50);
		FilingUnit youngerUnit = unit(younger, EnumTypeOfAssistance.MA20);
		Case aCase = new Case();
		aCase.setEdmDate(month);
		// The younger person and that person's unit are listed first, and MA50 after MA10, so the
		// expected order can only come from the sort.
		aCase.setPersonList(new ArrayList<Person>(Arrays.asList(younger, older)));
		aCase.setFilingUnitList(new ArrayList<FilingUnit>(Arrays.asList(youngerUnit, olderOther, olderFinal)));

		aCase.sortFilingUnitListByPersonAndTOA();

		// The older person's final unit comes before the other unit, and the younger person's
		// unit, with nothing marked final, is kept at the end.
		assertEquals(Arrays.asList(olderFinal, olderOther, youngerUnit), aCase.getFilingUnitList());
		assertTrue(olderFinal.isMarkedFinal());
	}

	private static Person person(long id, int birthYear) {
		Person person = new Person();
		person.setPersonID(id);
		person.setDOB(new GregorianCalendar(birthYear, 0, 1).getTime());
		return person;
	}

	/**
	 * Builds a unit whose only member is the target and whose primary person is that same person.
	 */
	private static FilingUnit unit(Person target, EnumTypeOfAssistance toa) {
		FilingUnitPerson member = new FilingUnitPerson();
		member.setPerson(target);
		member.setPersonID(target.getPersonID());
		member.setTargetPerson(true);
		FilingUnit unit = new FilingUnit();
		unit.setFilingUnitPersonList(new ArrayList<FilingUnitPerson>(Collections.singletonList(member)));
		unit.setPrimaryPerson(target.getPersonID());
		unit.setTypeOfAssistance(toa);
		return unit;
	}
}
