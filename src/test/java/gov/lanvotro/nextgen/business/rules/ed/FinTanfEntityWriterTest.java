/*
 * Builds a rules entity tree in which a case holds one EDG group that holds one individual with
 * EID dates and a months-used count. It runs FinTanfEntityWriter.setAlIndvEidTimeLimits against a
 * TF eligibility for that individual. The time-limit cargo sits in the handler's filtered map
 * under the individual id joined to the program code. The test reads that key back after the call
 * to check the dates and count taken from the individual.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.Entity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The individual's EID time-limit row taken back from the rules' EDG individual.
 */
public class FinTanfEntityWriterTest
{
	@Test
	public void eidTimeLimitsTakeTheIndividualsDates() throws Exception
	{
		// Months 1 and 2 carry real dates. Months 3 and 4 and the ineligible end date carry the
		// 1900 and 9999 bounds, which separates dates that are copied from those stored as none.
		Entity indv = new Entity("edg_individual");
		indv.populate("IndvId", Long.valueOf(3847001L));
		indv.populate("EidEligMonth1", Timestamp.valueOf("2024-01-01 00:00:00"));
		indv.populate("EidEligMonth2", Timestamp.valueOf("2024-02-01 00:00:00"));
		indv.populate("EidEligMonth3", Timestamp.valueOf("1900-01-01 00:00:00"));
		indv.populate("EidEligMonth4", Timestamp.valueOf("1900-01-01 00:00:00"));
		indv.populate("EIDEligEndDt", Timestamp.valueOf("2024-12-31 00:00:00"));
		indv.populate("EIDInEligEndDt", Timestamp.valueOf("9999-12-31 00:00:00"));
		indv.populate("NoOf90EIDMnthsUsed", Long.valueOf(2L));
		RList indvs = new RList();
		indvs.add(indv);
		// The entity names and population keys, such as edg_individuals and EDG_Groups, are the
		// path the writer follows from the case down to the individual.
		Entity group = new Entity("edg_group");
		group.populate("edg_individuals", indvs);
		RList groups = new RList();
		groups.add(group);
		Entity edgCase = new Entity("case");
		edgCase.populate("EDG_Groups", groups);

		EdEligibilityCargo elig = new EdEligibilityCargo();
		elig.setProgramCd("TF");
		EdIndvEligibilityCargo indvElig = new EdIndvEligibilityCargo();
		indvElig.setIndvId(3847001L);
		EligDetail detail = new EligDetail();
		detail.setEdEligibilityCargo(new EdEligibilityCargo[] { elig });
		detail.setEdIndvEligibilityCargo(new EdIndvEligibilityCargo[] { indvElig });
		AlIndvEidTimeLimitsCargo limits = new AlIndvEidTimeLimitsCargo();
		// Month 3 starts with a date so the assertion below proves the write replaced it with null
		// rather than leaving it.
		limits.setEidEligMonth3Dt(Timestamp.valueOf("2023-12-01 00:00:00"));
		Map<String, Object> byKey = new HashMap<String, Object>();
		// The key is the individual id followed by the program code: 3847001 and TF.
		byKey.put("3847001TF", limits);
		FinDataHandler fdh = new FinDataHandler();
		fdh.setHmAlIndvEidTimeLimitsFiltered(byKey);

		new FinTanfEntityWriter().setAlIndvEidTimeLimits(detail, edgCase, fdh);
		AlIndvEidTimeLimitsCargo written = (AlIndvEidTimeLimitsCargo) byKey.get("3847001TF");
		assertEquals(Timestamp.valueOf("2024-01-01 00:00:00"), written.getEidEligMonth1Dt());
		assertEquals(Timestamp.valueOf("2024-02-01 00:00:00"), written.getEidEligMonth2Dt());
		// the rules' bounds are stored as no date
		assertNull(written.getEidEligMonth3Dt());
		assertNull(written.getEidIneligEndDt());
		assertEquals(Timestamp.valueOf("2024-12-31 00:00:00"), written.getEidEligEndDt());
		// NoOf90EIDMnthsUsed, 2, becomes the cargo's noOfMonthsUsed.
		assertEquals(2L, written.getNoOfMonthsUsed());
	}
}
