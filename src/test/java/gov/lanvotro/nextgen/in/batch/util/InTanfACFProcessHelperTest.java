/*
 * Calls three static element methods of InTanfACFProcessHelper directly, without a job run. Small
 * private builders fill an InTANFAdultCustomCargo input, pass it with an output cargo, and return
 * the one output field each test checks. processElement34 is called twice on one output to show
 * that its values add up across records.
 */
package gov.lanvotro.nextgen.in.batch.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

/**
 * The TANF report job (IN-TFACF-ONR) codes each staged adult with these federal data elements.
 */
public class InTanfACFProcessHelperTest {

	@Test
	public void familyAffiliationFollowsParticipationSanctionAndParenthood() {
		// With no sanctions and no parent id, ET gives 1 and IT gives 3.
		assertEquals(1, affiliation("ET", 0, null));
		// DA gives 1 when the sanction count is 2.
		assertEquals(1, affiliation("DA", 2, null));
		// DA gives 2 when the sanction count is 0 and a parent id is set.
		assertEquals(2, affiliation("DA", 0, 77L));
		assertEquals(3, affiliation("IT", 0, null));
	}

	@Test
	public void raceAndEthnicityGatherEveryRecordOfTheAdult() {
		InTanfAdultCargo adult = new InTanfAdultCargo();
		// Both records go into the same output cargo, and the second call leaves the first call's
		// values in place.
		InTanfACFProcessHelper.processElement34(race("MX", "WH", null), adult);
		InTanfACFProcessHelper.processElement34(race(null, "WH", "BL"), adult);
		// Ethnicity stays 1 from the first record even though the second record has none.
		assertEquals("1", adult.getEthnicity());
		assertEquals("2", adult.getRace1());
		assertEquals("2", adult.getRace2());
		assertEquals("1", adult.getRace3());
		assertEquals("2", adult.getRace4());
		assertEquals("1", adult.getRace5());
	}

	@Test
	public void singleParentOfAnInfantIsDisregardedUntilTwelveMonthsAreUsed() {
		HashMap<Long, Long> disregarded = new HashMap<Long, Long>();
		// With 3 months disregarded and none sanctioned, the status is 01, and the map records
		// individual 9 under case 500.
		assertEquals("01", participation(3, 0, disregarded));
		assertEquals(Long.valueOf(500L), disregarded.get(9L));

		// The map is cleared so the next calls start from an empty map.
		disregarded.clear();
		// With 12 months disregarded, nothing is added to the map. Two sanctioned months give 02
		// and five give 13.
		assertEquals("02", participation(12, 2, disregarded));
		assertEquals(0, disregarded.size());
		assertEquals("13", participation(12, 5, disregarded));
	}

	private static int affiliation(String partStatus, int sanctions, Long parentOf) {
		InTANFAdultCustomCargo in = new InTANFAdultCustomCargo();
		in.setPartStatusCd(partStatus);
		in.setSanctionStatusCount(sanctions);
		in.setParentId(parentOf);
		InTanfAdultCargo out = new InTanfAdultCargo();
		InTanfACFProcessHelper.processElement30(in, out);
		// intValue turns the output's family affiliation into the int the asserts compare.
		return out.getFamilyAffliation().intValue();
	}

	private static InTANFAdultCustomCargo race(String ethnicity, String race, String secondaryRace) {
		InTANFAdultCustomCargo in = new InTANFAdultCustomCargo();
		in.setEthnicityCd(ethnicity);
		in.setRaceCd(race);
		in.setSecondaryRaceCd(secondaryRace);
		return in;
	}

	/**
	 * Every call uses individual 9, case 500, the only-parent-of-a-child-under-1 flag set to 1 and
	 * a work-eligible output. Only the disregard count and the sanctioned months vary.
	 */
	private static String participation(int disregardedMonths, int sanctionedMonths, HashMap<Long, Long> disregarded) {
		InTANFAdultCustomCargo in = new InTANFAdultCustomCargo();
		in.setIndvId(9L);
		in.setCaseNum(500L);
		in.setOnlyPaOfChildLessThan1(1);
		in.setDisregardCnt(disregardedMonths);
		// The DA participation field is 9 whenever any month is sanctioned and 0 otherwise.
		in.setParticipationDa(sanctionedMonths > 0 ? 9L : 0L);
		in.setMonthsSubjectToSanction(sanctionedMonths);
		InTanfAdultRptCargo out = new InTanfAdultRptCargo();
		out.setWorkEligibleIndicator(1);
		// The null argument and the fresh map and list are passed empty on each call. The
		// disregarded map is the only collection the test reads back.
		InTanfACFProcessHelper.processElement49(in, out, null, new HashMap<Long, Integer>(), new ArrayList<Long>(), disregarded);
		return out.getWorkPartStatus();
	}
}
