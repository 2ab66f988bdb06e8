/*
 * Checks that ResourceUtil.detDcCaseIndividualInfoMonthlyHM, with the data handler in SPRA mode,
 * builds a map of case individuals keyed by id. Of three individuals it is expected to keep two,
 * among them the active individual that follows the inactive one.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;

import java.util.Map;

import org.junit.Test;

/**
 * The resource rules' monthly maps of case data.
 */
public class ResourceUtilTest
{
	/**
	 * Builds a case individual with only its id and its active-in-case switch set.
	 */
	private static DcCaseIndividualCargo caseIndv(long indvId, char activeSw)
	{
		DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
		cargo.setIndvId(indvId);
		cargo.setActiveInCaseSw(activeSw);
		return cargo;
	}

	@Test
	public void caseIndividualsAfterAnInactiveOneAreKept() throws Exception
	{
		EgDataHandler edh = new EgDataHandler();
		edh.setSpraMode(true);
		IndivResInfo info = new IndivResInfo();
		info.setDcCaseIndividualCargo(new DcCaseIndividualCargo[] {
				caseIndv(3857001L, 'Y'), caseIndv(3857002L, 'N'), caseIndv(3857003L, 'Y') });
		ResourceDataHandler rdh = new ResourceDataHandler();
		rdh.setIndivResInfo(info);

		Map map = ResourceUtil.detDcCaseIndividualInfoMonthlyHM(edh, rdh);

		// The entries are 'Y', 'N', 'Y', so two are expected; the key check on 3857003 shows the
		// loop goes on past the 'N' entry.
		assertEquals(2, map.size());
		assertTrue(map.containsKey(new Long(3857003L)));
	}
}
