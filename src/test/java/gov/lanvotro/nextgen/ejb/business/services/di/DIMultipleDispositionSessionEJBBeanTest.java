/*
 * Tests the case disposition bean against seeded rows: page DILTC and its override, month-detail,
 * service, CCAP and SER pages, with one call map per screen submission. Each test first calls
 * edgs(), which resets case 3600001 to a TANF and a SNAP EDG of today's EDBC run plus the
 * reference rows the pages read. The first call of each flow is a
 * SessionBeanTestSupport.screenCall. Later calls go through EdCalls.after, which passes on that
 * call's sessionScope, so values stored by one call are seen by the next. The asserts read
 * requestScope, the worker's session through EdCalls.sessionValue, or table rows through rows().
 */
package gov.lanvotro.nextgen.ejb.business.services.di;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The disposition of a case's EDBC results (DILTC), through the bean in the
 * container.
 */
public class DIMultipleDispositionSessionEJBBeanTest
{
	/**
	 * One worker for all tests. The user id T36USER and the number 3601 match the MO_EMPLOYEES and
	 * MO_EMPLOYEE_CASES rows that edgs() inserts. T36USER is also the value expected later in
	 * UPDATE_USER_ID.
	 */
	private static final User WORKER = SessionBeanTestSupport.user("T36USER", 3601);

	/**
	 * Rebuilds the shared fixture. Case 3600001 gets TF and FS programs, two active members, an
	 * assigned worker and two EDGs with CURRENT_ELIG_IND P: trace 36000111 (TF, 410) and trace
	 * 36000112 (FS, 190). Their EDBC_RUN_DT is TRUNC(SYSDATE), which makes them today's run on
	 * whatever day the test runs. Case 3600002 exists without any EDG.
	 */
	static void edgs() throws Exception
	{
		// Every table is cleared for both cases before the inserts, so the fixture can be rebuilt
		// on each run without duplicate keys.
		sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_CASES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000012)",
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (3601, 3602)",
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM IN (3600001, 3600002)",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, APPLICATION_DT, PRIOR_MEDICAID_CD, CREATE_DT) VALUES"
						+ " (3600001, 'TF', 'AP', 'S', DATE '2024-05-20', 'P0', DATE '2024-05-20'),"
						+ " (3600001, 'FS', 'AP', 'S', DATE '2024-05-20', 'P0', DATE '2024-05-20')",
				"DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (3600001, 3600002)",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_MODE_CD, OFFICE_NUM, CASE_STATUS_CD, CONVERSION_DT) VALUES (3600001, 'IN', 36001, 'AP', DATE '2020-01-01'),"
						+ " (3600002, 'IN', 36001, 'AP', DATE '2020-01-01')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, NAME, DOB_DT, BILLING_NUMBER) VALUES (36000011, 'Ann', 'Lee', 'Ann Lee', DATE '1990-03-01', 3600061),"
						+ " (36000012, 'Bo', 'Lee', 'Bo Lee', DATE '2015-04-01', 3600062)",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (3600001, 36000011, 'Y', 'S', DATE '2000-01-01'), (3600001, 36000012, 'Y', 'S', DATE '2000-01-01')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3600001, 36000011, DATE '2000-01-01')",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, UNIT_NUM, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (3601, 'T36USER', 36001, DATE '2000-01-01', 'S')",
				"INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, ASSIGN_BEGIN_DT) VALUES (3600001, 3601, DATE '2000-01-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, CG_STATUS_CD,"
						+ " CG_ELIG_RSLT_CD, BENEFIT_STATUS, BENEFIT_AMT, TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT, TARGET_PERSON_ID, CERT_BEG_DT, ELIGIBILITY_BEG_DT, FS_EXPEDITED_SW, ACTIVITY_TYPE, PRIOR_MEDICAL_CD, COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, EDG_SIZE, CG_SIZE, EDBC_ACTION_CD) VALUES"
						+ " (3600001, 36000111, 360011, 'TF', 'P', 'N', DATE '2024-06-01', 'AP', 'PS', 'SU', 410, 'TP01', TRUNC(SYSDATE), 36000011, DATE '2024-06-01', DATE '2024-06-01', 'N', 'IR', 'P0', 1, 1, 2, 2, '11'),"
						+ " (3600001, 36000112, 360012, 'FS', 'P', 'N', DATE '2024-06-01', 'AP', 'PS', 'SU', 190, 'FAP', TRUNC(SYSDATE), 36000011, DATE '2024-06-01', DATE '2024-06-01', 'N', 'IR', 'P0', 1, 1, 2, 2, '11')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, EDG_PART_STATUS_CD) VALUES"
						+ " (3600001, 36000111, 36000011, 'EA', 'EA'), (3600001, 36000111, 36000012, 'EC', 'EC'),"
						+ " (3600001, 36000112, 36000011, 'EA', 'EA'), (3600001, 36000112, 36000012, 'EC', 'EC')");
		// the benefit issuance cutoffs (all programs, TANF, LIHEAP) of this month (the run's) and of May 2024: the 20th
		Timestamp today = DateComparisons.getLocalesDate();
		// In the pattern MM'/20/'yyyy the quoted /20/ is literal, so only month and year come from
		// today and the day is always 20.
		String cutoff = new SimpleDateFormat("MM'/20/'yyyy").format(today);
		// The same rows go into each of the three cutoff tables: one for the current month and one
		// for 202405, the month of the programs' APPLICATION_DT.
		for (String table : new String[] { "BICUTOFFDATE", "TANFBICUTOFFDATE", "LICUTOFFDATE" })
		{
			// row and may open a tuple for row ids 3600071 and 3600074. Each row id gets a CODE
			// column holding the YYYYMM month and a DESCRIPTION column holding the MM/20/yyyy
			// cutoff.
			String row = "('" + table + "', 3600071, '";
			String may = "('" + table + "', 3600074, '";
			sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = '" + table + "' AND ROW_ID IN (3600071, 3600074)",
					"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES " + row + "CODE', '"
							+ DateComparisons.getStringYYYYMM(today) + "'), " + row + "DESCRIPTION', '" + cutoff + "'), "
							+ may + "CODE', '202405'), " + may + "DESCRIPTION', '05/20/2024')");
			// Reference tables are cached, so the cache is dropped after the insert; otherwise the
			// bean could read the rows cached before it.
			FwReferenceTableManager.removeCache(table);
		}
		// the negative action date of the EDGs' benefit month
		sql("DELETE FROM RT_ALL_MV WHERE ROW_ID = 3600073", "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES"
				+ " ('EDNEGACTIONDATE', 3600073, 'CODE', '202406'), ('EDNEGACTIONDATE', 3600073, 'NEGACTIONDATE', '2024-05-20')");
		// Row 3600073 ties benefit month 202406, the month of the EDGs' PAYMENT_BEG_DT, to the
		// date 2024-05-20. The cache is dropped so the bean reads this row.
		FwReferenceTableManager.removeCache("EDNEGACTIONDATE");
	}

	/**
	 * The disposition page lists the case's EDGs of today's EDBC run and authorizes the
	 * selected one; a case without a run today has nothing to dispose (1008), an authorization with
	 * no EDG selected is refused (ED200).
	 */
	@Test
	public void edgsOfTodaysRunAreListedAndAuthorized() throws Exception
	{
		// Adds an SE program and a third EDG of today's run (trace 36000115, 250), so the
		// disposition list has three EDGs.
		edgs();
		// an SER program with an SER EDG of today's run
		sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, APPLICATION_DT, PRIOR_MEDICAID_CD, CREATE_DT) VALUES"
						+ " (3600001, 'SE', 'AP', 'S', DATE '2024-05-20', 'P0', DATE '2024-05-20')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, CG_STATUS_CD,"
						+ " CG_ELIG_RSLT_CD, BENEFIT_STATUS, BENEFIT_AMT, TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT, TARGET_PERSON_ID, CERT_BEG_DT, ELIGIBILITY_BEG_DT, FS_EXPEDITED_SW, ACTIVITY_TYPE, PRIOR_MEDICAL_CD, COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, EDG_SIZE, CG_SIZE, EDBC_ACTION_CD) VALUES"
						+ " (3600001, 36000115, 360015, 'SE', 'P', 'N', DATE '2024-06-01', 'AP', 'PS', 'SU', 250, 'SER', TRUNC(SYSDATE), 36000011, DATE '2024-06-01', DATE '2024-06-01', 'N', 'IR', 'P0', 1, 1, 2, 2, '11')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, EDG_PART_STATUS_CD) VALUES (3600001, 36000115, 36000011, 'EA', 'EA')");
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		// Opens DILTC for case 3600001 with no prepared session map; the case number travels in
		// the request.
		Map aMap = SessionBeanTestSupport.screenCall(WORKER, null, "PAGE_ID", "DILTC", "caseNumber", "3600001");
		bean.execute(aMap);
		Map request = (Map) aMap.get("requestScope");
		assertEquals("YES", request.get("DispostionDataExists"));
		assertEquals("3600001", ((Map) request.get("hm")).get("caseNum"));
		// Action code 11 is set on all three seeded EDGs and is shown as Approved.
		assertEquals("Approved", ((Map) request.get("edbcActionCdMap")).get("11"));
		// The list kept for disposal holds 36000111, 36000112 and 36000115, every EDG of the case
		// whose EDBC_RUN_DT is today.
		assertEquals(3, ((EdEligibilityCargo[]) EdCalls.sessionValue(WORKER, "edEligCargoDispose")).length);

		// A second DILTC submission with neither selectAll nor any per-EDG field, so no EDG is
		// selected.
		Map none = EdCalls.after(aMap, WORKER, "PAGE_ID", "DILTC");
		try
		{
			bean.multipleDispose(none);
			fail("no EDG selected");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("ED200"), e.getExceptionCode());
		}

		// selectAll Y takes all three listed EDGs, so each of the case's ED_ELIGIBILITY rows ends
		// up with UPDATE_USER_ID T36USER.
		Map authorize = EdCalls.after(aMap, WORKER, "PAGE_ID", "DILTC", "selectAll", "Y", "comments", "certified");
		bean.multipleDispose(authorize);
		// the authorization rules (not in the project) decide each EDG's status; the disposition writes them back as the worker's
		assertEquals(List.of("36000111:T36USER", "36000112:T36USER", "36000115:T36USER"), rows("SELECT EDG_TRACE_ID, UPDATE_USER_ID FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID"));

		// Case 3600002 has a DC_CASES row but no ED_ELIGIBILITY row, so there is no run of today
		// to list.
		Map empty = SessionBeanTestSupport.screenCall(WORKER, null, "PAGE_ID", "DILTC", "caseNumber", "3600002");
		try
		{
			bean.execute(empty);
			fail("nothing to dispose for case 3600002");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("1008"), e.getExceptionCode());
		}
	}

	/**
	 * A reason chosen on the disposition page is kept for each EDG (from its program's and
	 * status's reasons of EDREASONCD); the override page lists the EDGs by number and month, the
	 * amount of each EDG is overridden, the other's status too, and the override written from them (the
	 * EDGs with the worker's values, the system's in ED_ELIG_OVERRIDE); the month details page shows an
	 * EDG month and another; the override confirmed back to the disposition page; an EDG's
	 * detail shows its recertification due date, one asked for with a trace id that is no number
	 * fails on it.
	 */
	@Test
	public void dispositionReasonIsKeptAndOverrideConfirmed() throws Exception
	{
		edgs();
		// Adds recertification due dates for EDG numbers 360011 (TF, 2024-11-30) and 360012 (FS,
		// 2024-12-31). Also adds two EDREASONCD rows with status SU: EL1001 flagged for both
		// programs, EL1002 for TANF only.
		sql("DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIG_OVERRIDE WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID IN (3600075, 3600076)",
				"INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, PROGRAM_CD, RECERT_REVIEW_DUE_DT, EFF_BEGIN_DT) VALUES"
						+ " (3600091, 3600001, 360011, 'TF', DATE '2024-11-30', DATE '2024-06-01'), (3600092, 3600001, 360012, 'FS', DATE '2024-12-31', DATE '2024-06-01')",
				// the reasons of a benefit status SU: EL1001 for SNAP and TANF, EL1002 for TANF only
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('EDREASONCD', 3600075, 'CODE', 'EL1001'),"
						+ " ('EDREASONCD', 3600075, 'DESCRIPTION', 'Income changed'), ('EDREASONCD', 3600075, 'STATUS', 'SU'), ('EDREASONCD', 3600075, 'FSSW', 'Y'),"
						+ " ('EDREASONCD', 3600075, 'TANFSW', 'Y'), ('EDREASONCD', 3600075, 'LEVELINDICATOR', 'E'), ('EDREASONCD', 3600076, 'CODE', 'EL1002'),"
						+ " ('EDREASONCD', 3600076, 'DESCRIPTION', 'Grant reduced'), ('EDREASONCD', 3600076, 'STATUS', 'SU'), ('EDREASONCD', 3600076, 'TANFSW', 'Y'),"
						+ " ('EDREASONCD', 3600076, 'LEVELINDICATOR', 'E')");
		// Drops the EDREASONCD cache so the two new reasons are read.
		FwReferenceTableManager.removeCache("EDREASONCD");
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		Map page = SessionBeanTestSupport.screenCall(WORKER, null, "PAGE_ID", "DILTC", "caseNumber", "3600001");
		bean.execute(page);

		// Opens the override page DIOES from DILTC. It preselects the first trace id, 36000111.
		Map override = EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "REQUESTED_PAGE_ID", "DIOES");
		bean.PROCESS(override);
		Map shown = (Map) override.get("requestScope");
		// Each EDG number maps to its benefit months in M/d/yyyy form without leading zeros.
		// PAYMENT_BEG_DT 2024-06-01 gives 6/1/2024, one month per EDG.
		assertEquals(Map.of("360011", List.of("6/1/2024"), "360012", List.of("6/1/2024")), shown.get("edgNumberMonthYear"));
		assertEquals("36000111", shown.get("edgTraceidSelected"));
		// No edgNumber is in the request, so this override goes to the preselected 36000111:
		// status SU and amount 455 in place of 410.
		bean.updateOverrideResults(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES", "eDGStatus", "SU", "grossBenefitAmount", "455",
				"overrideReason", "grant corrected"));
		// Switches the page to EDG 360012 for month 6/1/2024. Index 5 of overrideAmountData then
		// holds that EDG's unchanged amount, 190.
		Map other = EdCalls.after(page, WORKER, "PAGE_ID", "DIOES", "edgNumber", "360012", "monthandYear", "6/1/2024");
		bean.refeshEdgNumberList(other);
		assertEquals(190.0, ((double[]) ((Map) other.get("requestScope")).get("overrideAmountData"))[5], 0.001);
		// This override goes to 360012, the EDG selected by the refresh above: status IN and
		// amount 205.
		bean.updateOverrideResults(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES", "eDGStatus", "IN", "grossBenefitAmount", "205",
				"overrideReason", "hearing decision"));
		// Writes both overrides. ED_ELIGIBILITY gets the worker's status and amount.
		// ED_ELIG_OVERRIDE keeps the system's values (410 and 190, both SU) with each reason. The
		// session holds the overridden cargo in trace id order.
		bean.overrideResultsOfDispostion(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES"));
		EdEligibilityCargo[] overridden = (EdEligibilityCargo[]) EdCalls.sessionValue(WORKER, "edEligOverriddenCargo");
		assertEquals(2, overridden.length);
		assertEquals("SU:36000111:455.0", overridden[0].getBenefitStatus() + ":" + overridden[0].getEdgTraceId() + ":" + overridden[0].getBenefitAmt());
		assertEquals("IN:36000112:205.0", overridden[1].getBenefitStatus() + ":" + overridden[1].getEdgTraceId() + ":" + overridden[1].getBenefitAmt());
		assertEquals(List.of("36000111:SU:455", "36000112:IN:205"), rows("SELECT EDG_TRACE_ID, BENEFIT_STATUS, BENEFIT_AMT FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID"));
		assertEquals(List.of("36000111:grant corrected:410:SU", "36000112:hearing decision:190:SU"), rows("SELECT EDG_TRACE_ID, OVERRIDE_REASON,"
				+ " SYS_BENEFIT_AMT, SYS_BENEFIT_STATUS FROM ED_ELIG_OVERRIDE WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID"));

		// The month details page opens on the first EDG, whose amount now reads 455 from the
		// override.
		Map month = EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "REQUESTED_PAGE_ID", "DIEMD");
		bean.PROCESS(month);
		assertEquals(455.0, ((double[]) ((Map) month.get("requestScope")).get("edgMonthDetailsAmountData"))[0], 0.001);
		// Refreshing to EDG 360012 shows its overridden 205.
		Map nextMonth = EdCalls.after(page, WORKER, "PAGE_ID", "DIEMD", "edgNumber", "360012", "monthandYear", "6/1/2024");
		bean.refeshEDGMonthDetails(nextMonth);
		assertEquals(205.0, ((double[]) ((Map) nextMonth.get("requestScope")).get("edgMonthDetailsAmountData"))[0], 0.001);
		// edgTraceIdForRefresh names the EDG being refreshed, and each dispositionReason_ field
		// carries one EDG's chosen reason. Both choices are kept in dispositionReasonHashMap under
		// their trace ids as alSelected lists; the TANF-only EL1002 goes to the TF EDG 36000111.
		Map reason = EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "edgTraceIdForRefresh", "36000112", "dispositionReason_36000111", "EL1002",
				"dispositionReason_36000112", "EL1001");
		bean.refeshDispositionSummary(reason);
		Map reasons = (Map) ((Map) reason.get("requestScope")).get("dispositionReasonHashMap");
		assertEquals(List.of("EL1002"), ((Map) reasons.get("36000111")).get("alSelected"));
		assertEquals(List.of("EL1001"), ((Map) reasons.get("36000112")).get("alSelected"));

		Map confirm = EdCalls.after(page, WORKER, "PAGE_ID", "DIOES");
		// Confirming returns to DILTC and sets afterConfirmOfOverride in the worker's session.
		bean.confirmOverrideOfDispostion(confirm);
		assertEquals("DILTC", ((Map) confirm.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals("YES", EdCalls.sessionValue(WORKER, "afterConfirmOfOverride"));
		Map detail = EdCalls.after(page, WORKER, "edgtraceid", "36000112", "PAGE_ID", "DILTC");
		bean.showSingleEDGDetail(detail);
		// Index 1 of datesForJsp holds EDG 360012's recertification due date in Timestamp.toString
		// form.
		assertEquals("2024-12-31 00:00:00.0", ((String[]) ((Map) detail.get("requestScope")).get("datesForJsp"))[1]);
		try
		{
			// A trace id that does not parse as a number surfaces as an EJBException caused by
			// NumberFormatException, not as a validation exception.
			bean.showSingleEDGDetail(EdCalls.after(page, WORKER, "edgtraceid", "EDG 12", "PAGE_ID", "DILTC"));
			fail("not a trace id");
		}
		catch (javax.ejb.EJBException e)
		{
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
	}

	/**
	 * An EDG's amount overridden, confirmed and disposed keeps the worker's amount, the net
	 * amount from it (less the recoupment) and the override switch, the other EDG its own; overridden
	 * again, the EDG's ED_ELIG_OVERRIDE row is updated with the system's values of then.
	 */
	@Test
	public void overriddenAmountIsKeptAndOverriddenAgain() throws Exception
	{
		edgs();
		// EDG 36000111 gets a recoupment of 20 against its 410, so its net is 390 before any
		// override.
		sql("DELETE FROM ED_ELIG_OVERRIDE WHERE CASE_NUM IN (3600001, 3600002)",
				"UPDATE ED_ELIGIBILITY SET RECOUPMENT_AMT = 20, NET_BENEFIT_AMT = 390 WHERE EDG_TRACE_ID = 36000111");
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		// First pass: the helper overrides the first EDG's amount to 470 and disposes all EDGs.
		overrideAndDispose(bean, "470");
		String amounts = "SELECT EDG_TRACE_ID, BENEFIT_AMT, NET_BENEFIT_AMT, EDG_OVERRIDE_SW FROM ED_ELIGIBILITY WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID";
		// Net is 470 - 20 = 450 with EDG_OVERRIDE_SW Y. 36000112 keeps 190 with net 0 and no
		// switch.
		assertEquals(List.of("36000111:470:450:Y", "36000112:190:0:null"), rows(amounts));
		// Second pass with 480 gives net 480 - 20 = 460. The one ED_ELIG_OVERRIDE row is updated
		// rather than added, and it now holds the values from before this pass, 470 and 450.
		overrideAndDispose(bean, "480");
		assertEquals(List.of("36000111:480:460:Y", "36000112:190:0:null"), rows(amounts));
		assertEquals(List.of("36000111:470:450"), rows("SELECT EDG_TRACE_ID, SYS_BENEFIT_AMT, SYS_NET_BENEFIT_AMT FROM ED_ELIG_OVERRIDE"
				+ " WHERE CASE_NUM = 3600001"));
	}

	/**
	 * An EDG marked temporarily ineligible on the disposition page is suspended: benefit
	 * status DE, benefit and net benefit 0.
	 */
	@Test
	public void temporarilyIneligibleEdgIsSuspended() throws Exception
	{
		edgs();
		// 36000112 is given a net of 190, so the suspension's zeroing shows in the row.
		sql("DELETE FROM ED_ELIG_OVERRIDE WHERE CASE_NUM IN (3600001, 3600002)",
				"UPDATE ED_ELIGIBILITY SET NET_BENEFIT_AMT = 190 WHERE EDG_TRACE_ID = 36000112");
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		Map page = SessionBeanTestSupport.screenCall(WORKER, null, "PAGE_ID", "DILTC", "caseNumber", "3600001");
		bean.execute(page);
		// tempInElig_36000112 set to on marks that EDG temporarily ineligible. After disposal its
		// row reads status DE with benefit and net 0.
		bean.multipleDispose(EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "selectAll", "Y", "comments", "suspended",
				"tempInElig_36000112", "on"));
		assertEquals(List.of("36000112:DE:0:0"), rows("SELECT EDG_TRACE_ID, BENEFIT_STATUS, BENEFIT_AMT, NET_BENEFIT_AMT FROM ED_ELIGIBILITY"
				+ " WHERE EDG_TRACE_ID = 36000112"));
	}

	/** The disposition, override, confirm and disposition pages in the screens' order: the first EDG's amount overridden. */
	private static void overrideAndDispose(DIMultipleDispositionSessionEJBBean bean, String amount) throws Exception
	{
		// Each run of the helper opens a fresh DILTC page for case 3600001, so a second run starts
		// again from the list of today's EDGs.
		Map page = SessionBeanTestSupport.screenCall(WORKER, null, "PAGE_ID", "DILTC", "caseNumber", "3600001");
		bean.execute(page);
		bean.PROCESS(EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "REQUESTED_PAGE_ID", "DIOES"));
		// No edgNumber is given, so the amount goes to the page's preselected first EDG, 36000111.
		bean.updateOverrideResults(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES", "eDGStatus", "SU", "grossBenefitAmount", amount,
				"overrideReason", "grant corrected"));
		bean.overrideResultsOfDispostion(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES"));
		// Confirm comes before multipleDispose, in the screens' order, so the disposal sees the
		// confirmed override.
		bean.confirmOverrideOfDispostion(EdCalls.after(page, WORKER, "PAGE_ID", "DIOES"));
		bean.multipleDispose(EdCalls.after(page, WORKER, "PAGE_ID", "DILTC", "selectAll", "Y", "comments", "overridden"));
	}

	/**
	 * A member's service lines are edited, another's shown, the first reset and disposed
	 * (written); the case's CCAP service authorizations are shown, a case without any tells so (999).
	 */
	@Test
	public void servicesAreDisposedAndCcapAuthorizationsShown() throws Exception
	{
		edgs();
		// Adds two service lines in case 3600001, both with status PE: code 53 for 36000011 and
		// 40A for 36000012. Also adds one CCAP authorization of 120 hours for child 36000012.
		sql("DELETE FROM ED_INDV_SERVICE_DTLS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_CDC_SERVICE_AUTH WHERE CASE_NUM IN (3600001, 3600002)",
				"INSERT INTO ED_INDV_SERVICE_DTLS (SRV_HISTORY_SEQ, CASE_NUM, INDV_ID, SERVICE_CD, CURRENT_ELIG_IND, EDBC_STATUS_CD, BEGIN_DT) VALUES"
						+ " (3600043, 3600001, 36000011, '53', 'P', 'PE', DATE '2024-06-01'), (3600044, 3600001, 36000012, '40A', 'P', 'PE', DATE '2024-06-01')",
				"INSERT INTO ED_INDV_CDC_SERVICE_AUTH (CASE_NUM, EDG_TRACE_ID, SERVICE_ID, SERVICE_SEQ, CHILD_INDV_ID, AUTH_HOURS, PAY_PERIOD_BEG_DT)"
						+ " VALUES (3600001, 36000111, 3600081, 1, 36000012, 120, DATE '2024-06-01')");
		// Two selects with the same case and dates. One result goes into the session as
		// edIndvAllServices, which the pages edit; the other goes in as edIndvAllOrgServices.
		EdIndvServiceDtlsCargo[] all = (EdIndvServiceDtlsCargo[]) new EdIndvServiceDtlsCollection().select("findByIndvInCase",
				new Object[] { 3600001L, Timestamp.valueOf("2024-06-01 00:00:00"), Timestamp.valueOf("2024-06-01 00:00:00") });
		EdIndvServiceDtlsCargo[] original = (EdIndvServiceDtlsCargo[]) new EdIndvServiceDtlsCollection().select("findByIndvInCase",
				new Object[] { 3600001L, Timestamp.valueOf("2024-06-01 00:00:00"), Timestamp.valueOf("2024-06-01 00:00:00") });
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		Map hm = new HashMap(Map.of("caseNum", "3600001"));
		// This session map carries hm and both service arrays; the later calls share it through
		// EdCalls.after.
		Map first = SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", hm, "edIndvAllServices", all, "edIndvAllOrgServices", original),
				"selectedIndvID", "36000011");
		bean.refreshServices(first);
		// edbcStatus_1 sets the status of the selected individual's first service line to DN. The
		// change shows again when the page returns to 36000011.
		Map edit = EdCalls.after(first, WORKER, "selectedIndvID", "36000011", "edbcStatus_1", "DN");
		bean.updateServices(edit);
		Map other = EdCalls.after(first, WORKER, "selectedIndvID", "36000012");
		bean.refreshServices(other);
		assertEquals("40A", ((EdIndvServiceDtlsCargo[]) ((Map) other.get("requestScope")).get("edIndvServices"))[0].getServiceCd());
		Map back = EdCalls.after(first, WORKER, "selectedIndvID", "36000011");
		bean.refreshServices(back);
		assertEquals("DN", ((EdIndvServiceDtlsCargo[]) ((Map) back.get("requestScope")).get("edIndvServices"))[0].getEdbcStatusCd());
		// Reset and then dispose with AP. The table shows 36000011's line as AP, while 36000012's
		// line stays PE.
		bean.resetServices(EdCalls.after(first, WORKER, "selectedIndvID", "36000011"));
		bean.disposeServices(EdCalls.after(first, WORKER, "selectedIndvID", "36000011", "edbcStatus_1", "AP"));
		assertEquals(List.of("3600043:AP", "3600044:PE"), rows("SELECT SRV_HISTORY_SEQ, EDBC_STATUS_CD FROM ED_INDV_SERVICE_DTLS"
				+ " WHERE CASE_NUM = 3600001 ORDER BY SRV_HISTORY_SEQ"));

		Map cdc = EdCalls.after(first, WORKER, "REQUESTED_PAGE_ID", "DICSA", "PAGE_ID", "DILTC");
		bean.showCDCServiceAuth1(cdc);
		assertEquals(120L, ((EdIndvCdcServiceAuthCargo[]) ((Map) cdc.get("requestScope")).get("edIndvCDCServicecargo"))[0].getAuthHours());
		// hm is the map put in the session above, so changing caseNum here points the next call at
		// case 3600002, which has no CCAP authorization.
		hm.put("caseNum", "3600002");
		try
		{
			bean.showCDCServiceAuth1(EdCalls.after(first, WORKER, "REQUESTED_PAGE_ID", "DICSA", "PAGE_ID", "DILTC"));
			fail("case 3600002 has no CCAP service authorization");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("999"), e.getExceptionCode());
		}
	}

	/**
	 * The case's authorized SER payments and its SER request are shown for the final payment
	 * and the copay adjustment; an SER EDG run today that pends and allows no copay change is shown
	 * with message 1400; a case without an SER request tells so (999).
	 */
	@Test
	public void serPaymentsAndRequestAreShown() throws Exception
	{
		edgs();
		// Adds two SE EDGs of EDG number 360013 with CURRENT_ELIG_IND A: 250 from June and 100
		// from May. Also adds an SE program row with request date 2024-05-28.
		sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT,"
						+ " TYPE_OF_ASSISTANCE_CD) VALUES (3600001, 36000113, 360013, 'SE', 'A', 'N', DATE '2024-06-01', 250, 'SER'),"
						+ " (3600001, 36000114, 360013, 'SE', 'A', 'N', DATE '2024-05-01', 100, 'SER')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, REQUEST_DT, PRIOR_MEDICAID_CD)"
						+ " VALUES (3600001, 'SE', 'AP', 'S', DATE '2024-05-28', 'P0')");
		DIMultipleDispositionSessionEJBBean bean = SessionBeanTestSupport.bean(DIMultipleDispositionSessionEJBBean.class);
		Map hm = new HashMap(Map.of("caseNum", "3600001"));
		Map payment = SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", hm), "PAGE_ID", "DISEF", "REQUESTED_PAGE_ID", "DISEF");
		// The final payment page lists both EDGs, June's 250 first, and sets no message.
		bean.showSERFinalPayment(payment);
		EdEligibilityCargo[] payments = (EdEligibilityCargo[]) ((Map) payment.get("requestScope")).get("edEligCargo2");
		assertEquals(250.0, payments[0].getBenefitAmt(), 0.001);
		assertEquals(2, payments.length);
		assertEquals(null, ((Map) payment.get("requestScope")).get("MESSAGE_CODE"));
		// Adds a third SE EDG of today's run, with indicator P and SER_COPAY_CHANGE_ALLOWED_SW N.
		// With it the page shows message 1400 and lists this EDG's 180 first.
		sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT,"
				+ " TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT, SER_COPAY_CHANGE_ALLOWED_SW) VALUES (3600001, 36000116, 360013, 'SE', 'P', 'N', DATE '2024-07-01', 180,"
				+ " 'SER', TRUNC(SYSDATE), 'N')");
		Map pending = SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", hm), "PAGE_ID", "DISEF", "REQUESTED_PAGE_ID", "DISEF");
		bean.showSERFinalPayment(pending);
		assertEquals(List.of("1400"), ((Map) pending.get("requestScope")).get("MESSAGE_CODE"));
		assertEquals(180.0, ((EdEligibilityCargo[]) ((Map) pending.get("requestScope")).get("edEligCargo2"))[0].getBenefitAmt(), 0.001);

		// DICPA through PROCESS shows the case's program rows for the copay adjustment, SE first.
		Map copay = EdCalls.after(payment, WORKER, "PAGE_ID", "DISEF", "REQUESTED_PAGE_ID", "DICPA");
		bean.PROCESS(copay);
		assertEquals("SE", ((DcCaseProgramCargo[]) ((Map) copay.get("requestScope")).get("dcCaseProgramCargo"))[0].getProgCd());
		try
		{
			// Case 3600002 has no SE program row, so the copay adjustment fails with 999.
			bean.showSERCopayAdjustment(SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", new HashMap(Map.of("caseNum", "3600002"))),
					"PAGE_ID", "DISEF", "REQUESTED_PAGE_ID", "DICPA"));
			fail("case 3600002 has no SER request");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("999"), e.getExceptionCode());
		}
	}
}
