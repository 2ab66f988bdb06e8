/*
 * Exercises the search and display of a case's eligibility results: the EDBCS search, an EDG
 * summary, initialize from a case context, the entries from the alerts and the left navigation,
 * and the failures without a case. eligibilityCase resets and seeds one case with a head of
 * household, an office, two programs, two members, two pending approved EDGs and EDTOA reference
 * rows. It is package-private and is also called by the verification test. The test chains its
 * calls, passing the hm map and the result array from the search into the EDG summary call.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The eligibility summary pages (EDBCS, EDESS), through the bean in the container.
 */
public class EligibilitySummaryDisplayTest
{
	static void eligibilityCase() throws Exception
	{
		// Drops the cached EDTOA table, so the reference rows inserted below are read rather than
		// a copy cached by an earlier test.
		FwReferenceTableManager.removeCache("EDTOA");
		// The EDTOA rows give code FS the short description SNAP and MC the short description MA
		// Child, within the ROW_ID range that the delete clears. Ann requests FS, and Bo requests
		// FS and MA. EDG 354 is Ann's FS result with a benefit of 300, and EDG 355 is Bo's MC
		// result with a benefit of 0, both P and AP. Bo is also a non-target member of Ann's FS
		// EDG.
		sql("DELETE FROM DC_CASES WHERE CASE_NUM = 3500031",
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 3500031",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (35000311, 35000312)",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500031",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 3500031",
				"DELETE FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = 3500031",
				"DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = 3500031",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 3500031",
				"DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDTOA' AND ROW_ID BETWEEN 3500001 AND 3500009",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3500031, 35000311, DATE '2024-01-01')",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('EDTOA', 3500001, 'CODE', 'FS', DATE '2000-01-01'), ('EDTOA', 3500001, 'SHORTDESCRIPTION', 'SNAP', DATE '2000-01-01'),"
						+ " ('EDTOA', 3500001, 'DESCRIPTION', 'SNAP', DATE '2000-01-01'), ('EDTOA', 3500002, 'CODE', 'MC', DATE '2000-01-01'),"
						+ " ('EDTOA', 3500002, 'SHORTDESCRIPTION', 'MA Child', DATE '2000-01-01'), ('EDTOA', 3500002, 'DESCRIPTION', 'Medicaid child', DATE '2000-01-01')",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (T1_INDV_ID, T2_INDV_ID, CASE_NUM, NAME, AGE, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES"
						+ " (35000311, 35000311, 3500031, 'Ann Lee', '34', 'Y', 'S'), (35000312, 35000312, 3500031, 'Bo Lee', '9', 'Y', 'S')",
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 3501",
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 3500031",
				"DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, AID_REQUEST_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (3500031, 35000311, 'FS', 'Y', 'S', DATE '2024-04-01'), (3500031, 35000312, 'FS', 'Y', 'S', DATE '2024-04-01'),"
						+ " (3500031, 35000312, 'MA', 'Y', 'S', DATE '2024-04-01')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, PROG_STATUS_DT, APPLICATION_DT, APPLICATION_RECEIVED_DT,"
						+ " REQUEST_DT, PRIOR_MEDICAID_CD, HIST_NAV_IND) VALUES"
						+ " (3500031, 'FS', 'AP', DATE '2024-04-20', DATE '2024-04-01', DATE '2024-04-01', DATE '2024-04-01', NULL, 'S'),"
						+ " (3500031, 'MA', 'AP', DATE '2024-04-20', DATE '2024-04-01', DATE '2024-04-01', DATE '2024-04-01', 'P0', 'S')",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT, VOID_SW) VALUES (3501, 'T35 Office', 'CM', DATE '2000-01-01', 'N')",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM, AUDIT_DT) VALUES (3500031, 'AP', 'OG', 3501, DATE '2024-04-20')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, AGE, GENDER_CD) VALUES (35000311, 'Ann', 'Lee', '34', 'F'),"
						+ " (35000312, 'Bo', 'Lee', '9', 'M')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
						+ " VALUES (3500031, 35000311, 'Y', 'Y', 'S', DATE '2024-01-01'), (3500031, 35000312, 'N', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, COVERAGE_GROUP, TARGET_PERSON_ID,"
						+ " CURRENT_ELIG_IND, CG_STATUS_CD, EDBC_ACTION_CD, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT, EDBC_RUN_DT, BENEFIT_AMT,"
						+ " NET_BENEFIT_AMT, INDIV_ID, SORT_ORDER) VALUES"
						+ " (3500031, 3500311, 354, 'FS', 'FS', 'FS', 35000311, 'P', 'AP', '11', 'N', DATE '2024-05-01', DATE '2024-05-31',"
						+ " DATE '2024-04-20', 300, 300, 35000311, 1),"
						+ " (3500031, 3500312, 355, 'MA', 'MC', 'MC', 35000312, 'P', 'AP', '11', 'N', DATE '2024-05-01', DATE '2024-05-31',"
						+ " DATE '2024-04-20', 0, 0, 35000312, 1)",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, TARGET_SW, PART_STATUS_CD) VALUES"
						+ " (3500031, 3500311, 35000311, 'Y', 'EC'), (3500031, 3500311, 35000312, 'N', 'EC'), (3500031, 3500312, 35000312, 'Y', 'EC')");
	}

	/**
	 * The case's results are found and shown by EDG (program, status, type of assistance, its
	 * members); an EDG's summary and the results in the case's context follow; a search without a
	 * case tells so (3002), one from the alerts without a case 999.
	 */
	@Test
	public void searchShowsTheCasesResults() throws Exception
	{
		eligibilityCase();
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		// The case number comes as a request String, with PAGE_ID EDESS and REQUESTED_PAGE_ID
		// EDBCS.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"caseNumber", "3500031", "PAGE_ID", "EDESS", "REQUESTED_PAGE_ID", "EDBCS");

		bean.searchEDBCResults(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("EDBCS", request.get("REQUESTED_PAGE_ID"));
		EdEligibilityCargo[] found = (EdEligibilityCargo[]) request.get("edCargoBig");
		// Both EDGs of the case are found.
		assertEquals(2, found.length);
		// The head's name is shown as last name, first name, built from DC_INDV.
		assertEquals("Lee, Ann", ((Map) request.get("hm")).get("caseHeadName"));
		EligibilityDeterminationResultsCustomCargo[] summary = ((EligibilityDeterminationResultsCustomCollection) ((Map) aMap
				.get("sessionScope")).get("Eligibility_Results_Collection")).getResults();
		assertEquals(2, summary.length);
		// The first row shows FS, EDG 354, AP as Approved, and the type of assistance as the EDTOA
		// short description SNAP rather than the code.
		assertEquals("FS:354:Approved:SNAP", summary[0].getProgramCd() + ":" + summary[0].getEdgNum() + ":" + summary[0].getEligStatus()
				+ ":" + summary[0].getTypeOfAssistanceCd());
		// indivId holds the target person's name, not an id.
		assertEquals("Bo Lee", summary[1].getIndivId());
		// The subgrid data uses the same SNAP description for the row.
		assertEquals("SNAP", bean.getEligibleSubgridData(summary[0]).get("typeOfAssistanceCd"));

		// Passes hm and edCargoBig from the search as the second argument. The request pairs name
		// trace 3500311 (the FS EDG), the target's name joined by a tilde, and the benefit period
		// as begin-end.
		Map edg = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), Map.of("hm", request.get("hm"), "edCargoBig", found),
				"edgtraceid", "3500311", "TPCode", "FS", "programType", "FS", "targetIndvName", "Ann~Lee",
				"benefitPayementBeginEndDate", "05/01/2024-05/31/2024");
		((Map) edg.get("sessionScope")).put("CASE_NUMBER", 3500031L);
		bean.showEDGSummary(edg);
		Map edgRequest = (Map) edg.get("requestScope");
		// The EDG summary leads to DIEGS.
		assertEquals("DIEGS", edgRequest.get("REQUESTED_PAGE_ID"));
		assertEquals("Approved", ((Map) edgRequest.get("hm")).get("edgmonthlystatusString"));
		// Both members are mapped to their names, since both belong to the FS EDG, Ann as target
		// and Bo as non-target.
		assertEquals(Map.of(35000311L, "Ann Lee", 35000312L, "Bo Lee"), edgRequest.get("person_map"));

		Map context = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "CASE_NUMBER", 3500031L);
		// The case comes as a request pair. initialize leads to EDBCS and puts both eligibility
		// rows into the session.
		bean.initialize(context);
		assertEquals("EDBCS", ((Map) context.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(2, ((EdEligibilityCargo[]) ((Map) context.get("sessionScope")).get("edEligibilityCargo")).length);

		// No caseNumber is given.
		Map none = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "PAGE_ID", "EDESS");
		try
		{
			bean.searchEDBCResults(none);
			fail("no case");
		}
		catch (GenericValidationException e)
		{
			// The missing case is reported as validation code 3002 rather than as a wrapped
			// exception.
			assertEquals(List.of("3002"), e.getExceptionCode());
		}
		try
		{
			// The alerts entry without a case fails with code 999.
			bean.showEligibilitySummaryFromMyAlerts(SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null));
			fail("no case");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("999"), e.getExceptionCode());
		}
		Map search = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		// The left navigation entry needs no case and opens the EDESS search page.
		bean.showEligibilitySummaryFromLeftNav(search);
		assertEquals("EDESS", ((Map) search.get("requestScope")).get("REQUESTED_PAGE_ID"));
	}
}
