/*
 * Drives the eligibility director bean over one seeded case, 3500031. The results search fills
 * request and session scope. Then three initialize calls share one checklist collection read from
 * the database: they extend the due date, try an earlier date and save a comment. The alert entry
 * comes last. The order matters, since the comment step checks that the 20 June date from the
 * first extension is still stored.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The results of the eligibility run and the verification checklist it opens (EdDirector),
 * through the bean in the container.
 */
public class EdDirectorResultsTest
{
	/**
	 * The case's results are found and shown; its unauthorized results are listed; the checklist's
	 * due date is extended (the notice requested again) and an extension before the due date is
	 * refused (ED300); from the alerts the run page opens on the case.
	 */
	@Test
	public void resultsAndChecklistOfTheRun() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		// Clearing the request history leaves the extension's notice as the only row asserted
		// later. The checklist row gets due date 2024-06-10 and history sequence 3500311, the
		// sequence the comment call names below.
		sql("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031",
				"INSERT INTO ED_VERIFICATION_CHECKLIST (CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, VCL_TYPE_CD, VCL_DUE_DT, HISTORY_SEQ,"
						+ " DELETE_BY_SUPERVISOR_IND, HIST_NAV_IND) VALUES"
						+ " (3500031, 354, 35000311, 'FS', 'V101', DATE '2024-06-10', 3500311, 'P', 'S')");
		EdDirectorSessionEJBBean bean = SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"caseNumber", "3500031", "PAGE_ID", "EDESS", "REQUESTED_PAGE_ID", "EDBCS");

		bean.searchEDBCResults(aMap);

		Map request = (Map) aMap.get("requestScope");
		EdEligibilityCargo[] found = (EdEligibilityCargo[]) request.get("edCargoBig");
		assertEquals(2, found.length);
		assertEquals("EDBCS", request.get("REQUESTED_PAGE_ID"));
		assertEquals(2, ((EligibilityDeterminationResultsCustomCollection) ((Map) aMap.get("sessionScope")).get("Eligibility_Results_Collection"))
				.size());
		// The case number goes in as a String here and as a long for the redetermination records,
		// of which this case has none.
		assertEquals(2, bean.getAllUnAuthEligData("3500031").length);
		assertEquals(0, bean.getExistingRedetRecords(3500031L).length);
		assertTrue(bean.isNewFramework());

		EdVerificationChecklistCargo probe = new EdVerificationChecklistCargo();
		probe.setCaseNum(3500031L);
		EdVerificationChecklistCollection verifications = new EdVerificationChecklistCollection();
		verifications.setCargo(probe);
		// The collection is read once, by the probe cargo's case number, and the same instance
		// goes to all three initialize calls below.
		verifications.setResults((EdVerificationChecklistCargo[]) verifications.select("findByCaseNumber"));
		// The new date arrives as separate month, day and year strings: 06/20/2024, ten days after
		// the seeded due date.
		Map extend = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), Map.of("verCollection", verifications),
				"CASE_NUMBER", 3500031L, "monthextendedDueDate", "06", "dateextendedDueDate", "20", "yearextendedDueDate", "2024",
				"mandatSNAPCheck", "Y");
		bean.initialize(extend);
		assertEquals(List.of("2024-06-20 00:00:00"), rows("SELECT VCL_DUE_DT FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = 3500031"));
		assertEquals(List.of("NDHCELN18"), rows("SELECT DOC_ID FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031"));
		assertEquals(List.of("FS", "MA"), ((Map) extend.get("requestScope")).get("ProgramList"));

		// June 1, 2024 is earlier than both the seeded due date and the extended one, and this
		// call sends no mandatSNAPCheck.
		Map early = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), Map.of("verCollection", verifications),
				"CASE_NUMBER", 3500031L, "monthextendedDueDate", "06", "dateextendedDueDate", "01", "yearextendedDueDate", "2024");
		try
		{
			bean.initialize(early);
			fail("an extension before the due date");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("ED300"), e.getExceptionCode());
		}

		// a comment edited with the date pickers left at their placeholders: the comment is saved, the due date kept
		Map comment = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), Map.of("verCollection", verifications),
				"CASE_NUMBER", 3500031L, "monthextendedDueDate", "mm", "dateextendedDueDate", "dd", "yearextendedDueDate", "yyyy",
				"commentsEdited", "Y", "seqCommentsVerificationMap", "3500311~Pay_-_stub");
		// The mm, dd and yyyy placeholders leave the date unset; the map value pairs history
		// sequence 3500311 with the comment text, which is stored as Pay stub.
		bean.initialize(comment);
		// The due date read back is the 20 June one, so this check depends on the first extension
		// having run.
		assertEquals(List.of("2024-06-20 00:00:00:Pay stub"), rows("SELECT VCL_DUE_DT, COMMENTS FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = 3500031"));

		Map alert = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "caseOrApplicationNumber", "3500031");
		bean.showRunEligibilityFromAlerts(alert);
		// The alert entry sends the worker to EDGED, with the case number kept as a String.
		assertEquals("EDGED", ((Map) alert.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals("3500031", ((Map) alert.get("requestScope")).get("caseNumberInContext"));
	}
}
