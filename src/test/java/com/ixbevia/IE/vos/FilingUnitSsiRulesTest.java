/*
 * Each test builds a one-member unit around a person requesting assistance, changes one condition
 * per assertion (a TP11 freeze, or the indicator C, E or X), and checks the rule's boolean result.
 * The retro and SSIT checks are passed null, while the spouse check is passed the person whose
 * relationship list holds the spouse.
 */
package com.ixbevia.IE.vos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The SSI rules of the filing unit: a member counts only while requesting assistance, without a
 * freeze on the type of assistance and with an eligibility group indicator other than X.
 */
public class FilingUnitSsiRulesTest
{
	/**
	 * The single member gets the person and the indicator but no person id.
	 */
	private static FilingUnit unitOf(Person person, EnumEligibilityGroupIndicator indicator)
	{
		FilingUnitPerson member = new FilingUnitPerson();
		member.setPerson(person);
		member.setEligibilityGroupIndicator(indicator);
		ArrayList<FilingUnitPerson> members = new ArrayList<FilingUnitPerson>();
		members.add(member);
		FilingUnit unit = new FilingUnit();
		unit.setFilingUnitPersonList(members);
		return unit;
	}

	/**
	 * Every test person starts with requesting assistance set to Y.
	 */
	private static Person requesting()
	{
		Person person = new Person();
		person.setRequestingAssistance(EnumYesNo.Y);
		return person;
	}

	@Test
	public void retroSsiIsInEffectUnlessFrozenOnTp11()
	{
		Person person = requesting();
		person.setIndvSSIRetroReq(true);
		assertTrue(unitOf(person, EnumEligibilityGroupIndicator.C).whenRetroIsInEffect(null));

		// The freeze is added to the list the getter returns, and a new unit is built, so only the
		// freeze differs between the two asserts.
		person.getFreezeTpCode().add(EnumTypeOfAssistance.TP11);
		assertFalse(unitOf(person, EnumEligibilityGroupIndicator.C).whenRetroIsInEffect(null));
	}

	@Test
	public void excludedMemberDoesNotGetAnSsitGroup()
	{
		Person person = requesting();
		person.setIndvSSITReq(true);
		assertTrue(unitOf(person, EnumEligibilityGroupIndicator.C).check1050_540(null));
		// Same person and request; only the indicator changes, from C to X.
		assertFalse(unitOf(person, EnumEligibilityGroupIndicator.X).check1050_540(null));
	}

	@Test
	public void spouseInTheUnitAsCOrEIsFound()
	{
		Person spouse = requesting();
		// Only the spouse gets an id; the relationship of type SPS points from the other person to
		// the spouse.
		spouse.setPersonID(2);
		Relationship relationship = new Relationship();
		relationship.setRelationshipType(EnumRelationshipType.SPS);
		relationship.setPerson(spouse);
		Person person = requesting();
		person.setRelationshipList(new ArrayList<Relationship>());
		person.getRelationshipList().add(relationship);
		// The check runs on the spouse's unit with the other person: C and E are found, X is not.
		assertTrue(unitOf(spouse, EnumEligibilityGroupIndicator.C).checkSpouseEGIisEandC(person));
		assertTrue(unitOf(spouse, EnumEligibilityGroupIndicator.E).checkSpouseEGIisEandC(person));
		assertFalse(unitOf(spouse, EnumEligibilityGroupIndicator.X).checkSpouseEGIisEandC(person));
	}
}
