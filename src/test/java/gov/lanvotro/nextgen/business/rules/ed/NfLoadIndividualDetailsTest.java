/*
 * Checks that an individual's identity counts as verified within its due date when reference-table
 * rows give the individual's proof code a citizen switch of Y and a non-citizen switch of N. The
 * test seeds IDVERIFICATION rows in RT_ALL_MV and builds demographics and a checklist item for the
 * same individual id. It wires these into an EgDataHandler and calls the private
 * populateIndvIdentityVrf by reflection. The result is read from the Person handed to
 * NfLoadIndividualDetails, and the @After method removes the seeded rows.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertTrue;

import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * Whether an individual's identity counts as verified within its due date.
 */
public class NfLoadIndividualDetailsTest
{
	/**
	 * ROW_ID uses the same number as the individual id below; the same statement also runs before
	 * the insert, so a rerun does not stack duplicate rows.
	 */
	private static final String DELETE = "DELETE FROM RT_ALL_MV WHERE TABLENAME = 'IDVERIFICATION' AND ROW_ID = 3847001";

	@After
	public void deleteRows() throws Exception
	{
		// Runs after each test so the seeded rows do not stay in the shared reference table.
		sql(DELETE);
	}

	@Test
	public void citizensIdentityIsJudgedByTheCitizenColumns() throws Exception
	{
		// proof X847 counts for citizens in every program, not for non-citizens
		sql(DELETE, "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
				+ " ('IDVERIFICATION', 3847001, 'CODE', 'X847', DATE '2000-01-01'),"
				+ " ('IDVERIFICATION', 3847001, 'ALLPGMVRFSW', 'Y', DATE '2000-01-01'),"
				+ " ('IDVERIFICATION', 3847001, 'NONCITIZENVRFSW', 'N', DATE '2000-01-01')");
		// The individual is a citizen with proof X847, so the test expects the citizen switch, not
		// the non-citizen one, to decide the result.
		DcDemographicsCargo demo = new DcDemographicsCargo();
		demo.setCitizenshipCd("US");
		demo.setIdentificationVrfCd("X847");
		Map<Long, Object> byIndv = new HashMap<Long, Object>();
		byIndv.put(Long.valueOf(3847001L), demo);
		EdDcUtil util = new EdDcUtil();
		// The map is assigned straight to the field, and its Long key must equal the individual id
		// given to the constructor.
		util.hmDcDemographics = byIndv;
		// the identity item, requested after the request date, is overdue
		EdVerificationChecklistCargo item = new EdVerificationChecklistCargo();
		item.setIndvId(3847001L);
		item.setProgramCd("FS");
		item.setVclTypeCd("V010");
		item.setDeleteBySupervisorInd('P');
		item.setVclRequestDt(Timestamp.valueOf("2024-02-01 00:00:00"));
		item.setVclDueDt(Timestamp.valueOf("2024-03-01 00:00:00"));
		EgDataHandler edh = new EgDataHandler();
		edh.setEdDcUtil(util);
		edh.setAlEdVerificationChecklistFilteredPgmBased(Collections.singletonList(item));
		EdEligibilityCargo elig = new EdEligibilityCargo();
		elig.setProgramCd("FS");
		elig.setTypeOfAssistanceCd("TP09");
		elig.setProgReqAppDt(Timestamp.valueOf("2024-01-01 00:00:00"));
		Person person = new Person();
		// The test passes null for every constructor argument except the data handler, person,
		// individual id and eligibility.
		NfLoadIndividualDetails details = new NfLoadIndividualDetails(null, edh, person, null, 3847001L, elig, null);
		// The method is private and takes no arguments, so it is reached by reflection; anything
		// it throws arrives wrapped in InvocationTargetException and fails the test.
		Method m = NfLoadIndividualDetails.class.getDeclaredMethod("populateIndvIdentityVrf");
		m.setAccessible(true);
		m.invoke(details);
		// The outcome is read from the Person passed to the constructor, because the method
		// returns nothing.
		assertTrue(person.isIdVerifiedWithinDueDate());
	}
}
