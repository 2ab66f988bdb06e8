/*
 * Exercises the override bean over two seeded cases. Case 3600001 has a TANF EDG 36000111 and a
 * SNAP EDG 36000112, both pending and run today, and worker 3601, whose supervisor is 3602. Case
 * 3600002 has one TANF EDG run three days earlier. edgs() rebuilds that data and the reference
 * rows for the first three tests, and overrideSession() builds the session maps their screen calls
 * carry. The tests cover editing, resetting and confirming an override; the request, approval and
 * rejection alerts; EDG exceptions written with member details; and member service lines through
 * pre-assessment.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import javax.ejb.EJBException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The override of eligibility results (EDOED), its approval, the EDG exceptions
 * and the services, through the bean in the container.
 */
public class EdOverrideSessionEJBBeanTest
{
	/**
	 * Worker 3601 of unit 36001, whose supervisor edgs() sets to employee 3602.
	 */
	private static final User WORKER = SessionBeanTestSupport.user("T36USER", 3601);
	/**
	 * Ordered by alert, then by employee, so the asserted lists come out in a fixed order.
	 */
	private static final String ALERTS = "SELECT EMP_ID, ALERT_ID FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM = 3600001 ORDER BY ALERT_ID, EMP_ID";

	/**
	 * Seeds the data the override tests share, first deleting each table's rows for the two cases
	 * so a rerun starts from the same state. Case 3600002's EDG gets a run date three days back,
	 * which the stale confirm relies on; case 3600001's run date is today.
	 */
	private static void edgs() throws Exception
	{
		// EDG 36000111 starts at status SU and amount 410, with reason first look: the values the
		// edit screen shows. The unit row names 3602 as supervisor of 3601's unit.
		sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIG_OVERRIDE_RSN WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIGIBILITY_OVERRIDE WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3600021 AND 3600029",
				"DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (3601, 3602)",
				"DELETE FROM MO_UNITS WHERE UNIT_NUM = 36001",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, UNIT_NUM, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (3601, 'T36USER', 36001, DATE '2000-01-01', 'S'),"
						+ " (3602, 'T36SUP', 36001, DATE '2000-01-01', 'S')",
				"INSERT INTO MO_UNITS (UNIT_NUM, SUP_EMP_ID, EFF_BEGIN_DT) VALUES (36001, 3602, DATE '2000-01-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, CG_STATUS_CD,"
						+ " BENEFIT_STATUS, BENEFIT_AMT, TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT, ACTIVITY_TYPE) VALUES"
						+ " (3600001, 36000111, 360011, 'TF', 'P', 'N', DATE '2024-06-01', 'AP', 'SU', 410, 'TP01', TRUNC(SYSDATE), 'IR'),"
						+ " (3600001, 36000112, 360012, 'FS', 'P', 'N', DATE '2024-06-01', 'AP', 'SU', 190, 'FS01', TRUNC(SYSDATE), 'IR'),"
						+ " (3600002, 36000211, 360021, 'TF', 'P', 'N', DATE '2024-06-01', 'AP', 'SU', 300, 'TP01', TRUNC(SYSDATE) - 3, 'IR')",
				"INSERT INTO ED_ELIG_OVERRIDE_RSN (CASE_NUM, EDG_TRACE_ID, OVERRIDE_RSN) VALUES (3600001, 36000111, 'first look'),"
						+ " (3600001, 36000112, 'first look')",
				"INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, ASSIGN_BEGIN_DT) VALUES (3600001, 3601, DATE '2000-01-01')",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('OVERRIDEFIELDS', 3600021, 'CODE', 'BS', DATE '2000-01-01'), ('OVERRIDEFIELDS', 3600021, 'DESCRIPTION', 'Benefit Status', DATE '2000-01-01'),"
						+ " ('OVERRIDEFIELDS', 3600022, 'CODE', 'BA', DATE '2000-01-01'), ('OVERRIDEFIELDS', 3600022, 'DESCRIPTION', 'Benefit Amount', DATE '2000-01-01'),"
						+ " ('DATATYPE', 3600023, 'CODE', 'T', DATE '2000-01-01'), ('DATATYPE', 3600023, 'DESCRIPTION', 'Text', DATE '2000-01-01'),"
						+ " ('DATATYPE', 3600024, 'CODE', 'D', DATE '2000-01-01'), ('DATATYPE', 3600024, 'DESCRIPTION', 'Decimal', DATE '2000-01-01'),"
						+ " ('EDEDGSTATUS', 3600026, 'CODE', 'AP', DATE '2000-01-01'), ('EDEDGSTATUS', 3600026, 'DESCRIPTION', 'Approved', DATE '2000-01-01'),"
						+ " ('EDTOA', 3600027, 'CODE', 'TP01', DATE '2000-01-01'), ('EDTOA', 3600027, 'DESCRIPTION', 'TANF grant', DATE '2000-01-01'),"
						+ " ('EDTOA', 3600027, 'PROGRAMCD', 'TF', DATE '2000-01-01'), ('EDTOA', 3600027, 'ACTIVESW', 'Y', DATE '2000-01-01'), ('EDTOA', 3600028, 'CODE', 'FS01', DATE '2000-01-01'),"
						+ " ('EDTOA', 3600028, 'DESCRIPTION', 'SNAP', DATE '2000-01-01'), ('EDTOA', 3600028, 'PROGRAMCD', 'FS', DATE '2000-01-01')");
		// the override alerts: 1121 requested, 1123 approved, 1124 rejected, 1126 overridden, 1127 central office, 1129 TANF
		for (int id : new int[] { 1121, 1123, 1124, 1126, 1127, 1129 })
		{
			// Each alert id is stored under ROW_ID 3600000 plus the id, for example 1121 under
			// 3601121. These ids lie outside the range deleted above, so each one gets its own
			// delete before its insert.
			String row = "('ALERT', " + (3600000 + id) + ", '";
			sql("DELETE FROM RT_ALL_MV WHERE ROW_ID = " + (3600000 + id), "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES "
					+ row + "CODE', '" + id + "'), " + row + "DESCRIPTION', 'Override " + id + "'), " + row + "ACTIVESW', 'Y'), "
					+ row + "ALERTTYPE', 'AL'), " + row + "PRIORITY', 'M'), " + row + "DAYSTILLDUE', '5')");
		}
		// The reference caches of the seeded tables are dropped so the bean's lookups see these
		// rows.
		FwReferenceTableManager.removeCache("OVERRIDEFIELDS");
		FwReferenceTableManager.removeCache("DATATYPE");
		FwReferenceTableManager.removeCache("EDEDGSTATUS");
		FwReferenceTableManager.removeCache("EDTOA");
		FwReferenceTableManager.removeCache("ALERT");
	}

	/**
	 * The screens' session of a case's pending EDGs, as the eligibility summary leaves it (and the
	 * run date of today's EDBC run, which the JVM keeps).
	 */
	private static Map overrideSession(long caseNum) throws Exception
	{
		DateComparisons.setRunDate(DateComparisons.getLocalesDate());
		EdEligibilityCargo criteria = new EdEligibilityCargo();
		criteria.setCaseNum(caseNum);
		EdEligibilityCollection coll = new EdEligibilityCollection();
		coll.setCargo(criteria);
		// The EDGs are selected twice, so the working array and the original are separate objects;
		// edits go to the first, and the reset has an unchanged copy.
		EdEligibilityCargo[] edgs = (EdEligibilityCargo[]) coll.select("findBycaseNumAndCurEligP", new Object[] { Long.valueOf(caseNum) });
		EdEligibilityCargo[] original = (EdEligibilityCargo[]) coll.select("findBycaseNumAndCurEligP", new Object[] { Long.valueOf(caseNum) });
		// Trace 36000111 maps to 380.0, the same last authorized amount the update screen posts as
		// 380.00.
		Map hm = new HashMap(Map.of("caseNum", String.valueOf(caseNum), "previouslyAuthorizedRecords", new HashMap(Map.of(36000111L, 380.0))));
		ArrayList overrideData = new ArrayList(List.of(new HashMap(), new HashMap(), new ArrayList()));
		// summaryPageVisited is EDBCS, the page the confirm sends the worker back to in the first
		// test.
		return new HashMap(Map.of("hm", hm, "edCargoEdgsOverride", edgs, "edCargoEdgsOverrideOriginal", original,
				"allOverrideDataForOverrideProcess", overrideData, "summaryPageVisited", "EDBCS"));
	}

	/**
	 * The worker edits a TANF EDG's benefit status and amount; the override fields and the
	 * reason are kept, the EDG in the session changed and the reset gives the original back.
	 */
	@Test
	public void overrideOfAnEdgIsEditedKeptAndReset() throws Exception
	{
		edgs();
		EdOverrideSessionEJBBean bean = SessionBeanTestSupport.bean(EdOverrideSessionEJBBean.class);
		// edgtraceidFromEdit picks the TANF EDG 36000111 from the session's array.
		Map edit = SessionBeanTestSupport.screenCall(WORKER, overrideSession(3600001), "edgtraceidFromEdit", "36000111", "BenStat", "SU");
		bean.editOverrideResults(edit);
		Map fields = (Map) ((Map) edit.get("requestScope")).get("JspFieldData");
		// The amount 410 is shown with two decimals, and the reason is the seeded first look.
		assertEquals("410.00", fields.get("grossBenefitAmount"));
		assertEquals("first look", fields.get("overridenReason"));
		assertEquals("TF", fields.get("programCd"));

		// The status moves from SU to IN and the amount from 410 to 455, against a last authorized
		// amount of 380.00.
		Map update = EdBeanCalls.call(WORKER, "overrideReason", "hearing decision", "programCdDi", "TF", "edgNumber", "360011",
				"benefitStatus", "IN", "benefitStatus_Old", "SU", "benefitAmount", "455", "lastAuthorizedAmt", "380.00",
				"grossBenefitAmount", "455", "PARENT_PAGE_ID", "EDBCS");
		bean.updateOverrideResults(update);
		// The earlier reason row is replaced rather than added to.
		assertEquals(List.of("hearing decision"), rows("SELECT OVERRIDE_RSN FROM ED_ELIG_OVERRIDE_RSN WHERE EDG_TRACE_ID = 36000111"));
		String overrides = "SELECT OVRD_CD, OVRD_FLD_NEW_VAL, OVRD_FLD_OLD_VAL, OVRD_FLD_TYP_IND FROM ED_ELIGIBILITY_OVERRIDE"
				+ " WHERE EDG_TRACE_ID = 36000111 ORDER BY OVRD_CD";
		// There is one row per overridden field: BA keeps 380.00 as its old value with type D, and
		// BS keeps SU with type T. These are the codes seeded in OVERRIDEFIELDS and DATATYPE.
		assertEquals(List.of("BA:455:380.00:D", "BS:IN:SU:T"), rows(overrides));
		// The overridden alert 1126 goes to both the worker and the unit's supervisor.
		assertEquals(List.of("3601:1126", "3602:1126"), rows("SELECT DISTINCT EMP_ID, ALERT_ID FROM AL_EMPLOYEE_ALERT WHERE CASE_NUM = 3600001 ORDER BY EMP_ID"));
		EdEligibilityCargo[] edited = (EdEligibilityCargo[]) ((Map) update.get("requestScope")).get("edCargoEdgsOverride");
		// The array in the update's request scope already carries the new status and amount, while
		// ED_ELIGIBILITY is still unchanged.
		assertEquals("IN", edited[0].getBenefitStatus());
		assertEquals(455.0, edited[0].getBenefitAmt(), 0.001);

		Map reset = EdBeanCalls.call(WORKER);
		bean.resetOverrideResults(reset);
		assertEquals("410.00", ((Map) ((Map) reset.get("requestScope")).get("JspFieldData")).get("grossBenefitAmount"));
		// edited is the array taken from the update, and after the reset it reads SU again, so the
		// reset changed those same cargo objects.
		assertEquals("SU", edited[0].getBenefitStatus());

		// the amount overridden again (its row updated, the status's kept) and confirmed: the overridden
		// EDG is written with the worker's status and amount, the other one stays; the case's results
		// are shown again
		bean.updateOverrideResults(EdBeanCalls.call(WORKER, "overrideReason", "hearing decision", "programCdDi", "TF", "edgNumber", "360011",
				"benefitStatus", "IN", "benefitStatus_Old", "SU", "benefitAmount", "460", "lastAuthorizedAmt", "380.00",
				"grossBenefitAmount", "460", "PARENT_PAGE_ID", "EDBCS"));
		// The second update rewrites the BA row to 460 and leaves the BS row as it was, so there
		// are still two rows.
		assertEquals(List.of("BA:460:380.00:D", "BS:IN:SU:T"), rows(overrides));
		sql("DELETE FROM DC_CASES WHERE CASE_NUM = 3600001",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_MODE_CD, OFFICE_NUM, CASE_STATUS_CD) VALUES (3600001, 'IN', 36001, 'AP')");
		String results = "SELECT EDG_TRACE_ID, BENEFIT_STATUS, BENEFIT_AMT FROM ED_ELIGIBILITY WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID";
		// Until the confirm, ED_ELIGIBILITY still holds the seeded amounts; the overrides exist
		// only in their own table and the session.
		assertEquals(List.of("36000111:SU:410", "36000112:SU:190"), rows(results));
		Map confirm = EdBeanCalls.call(WORKER, "PAGE_ID", "EDOED");
		bean.confirmOverrideResults(confirm);
		// Only the overridden EDG changes; 36000112 keeps SU and 190.
		assertEquals(List.of("36000111:IN:460", "36000112:SU:190"), rows(results));
		assertEquals("EDBCS", ((Map) confirm.get("requestScope")).get("REQUESTED_PAGE_ID"));

		// Case 3600002's EDBC was run three days ago, so its confirm fails with 1013.
		Map stale = SessionBeanTestSupport.screenCall(WORKER, overrideSession(3600002), "PAGE_ID", "EDOED");
		try
		{
			bean.confirmOverrideResults(stale);
			fail("the EDBC of case 3600002 was not run today");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("1013"), e.getExceptionCode());
		}
	}

	/**
	 * The worker asks for an override (the supervisor is alerted), the supervisor approves it
	 * (the worker and the TANF central office are alerted, the request alert is closed) or rejects the
	 * other EDG's; the central office rejects it.
	 */
	@Test
	public void overrideRequestIsApprovedOrRejected() throws Exception
	{
		edgs();
		EdOverrideSessionEJBBean bean = SessionBeanTestSupport.bean(EdOverrideSessionEJBBean.class);
		Map session = overrideSession(3600001);
		session.put("edgtraceidFromEdit", "36000111");
		Map request = SessionBeanTestSupport.screenCall(WORKER, session, "overrideReason", "client moved", "PARENT_PAGE_ID", "EDOES");
		// The request replaces first look with the worker's reason and alerts only the supervisor,
		// with 1121.
		bean.requestOverride(request);
		assertEquals(List.of("client moved"), rows("SELECT OVERRIDE_RSN FROM ED_ELIG_OVERRIDE_RSN WHERE EDG_TRACE_ID = 36000111"));
		assertEquals(List.of("3602:1121"), rows(ALERTS));

		User supervisor = SessionBeanTestSupport.user("T36SUP", 3602);
		// The supervisor approves with program TF. The 1121 row stays, the worker gets 1123 and
		// the supervisor gets 1129.
		Map approve = SessionBeanTestSupport.screenCall(supervisor, session, "programCdDi", "TF", "PARENT_PAGE_ID", "EDOES");
		bean.supervisorApproveOverride(approve);
		assertEquals("EDOES", ((Map) approve.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("3602:1121", "3601:1123", "3602:1129"), rows(ALERTS));

		// The same session now points at the SNAP EDG 36000112 for both rejections.
		session.put("edgtraceidFromEdit", "36000112");
		Map reject = SessionBeanTestSupport.screenCall(supervisor, session, "overrideReason", "no hearing", "PARENT_PAGE_ID", "EDOES");
		bean.supervisorRejectOverride(reject);
		Map central = SessionBeanTestSupport.screenCall(supervisor, session, "overrideReason", "policy", "PARENT_PAGE_ID", "EDOES");
		bean.centralOfficeRejectOverride(central);
		// 36000112 ends with the central office's reason, policy, which replaced the supervisor's
		// no hearing; 36000111 keeps client moved.
		assertEquals(List.of("client moved", "policy"), rows("SELECT OVERRIDE_RSN FROM ED_ELIG_OVERRIDE_RSN WHERE CASE_NUM = 3600001 ORDER BY EDG_TRACE_ID"));
		// The rejections add 1124 for the worker and 1127 for both worker and supervisor, on top
		// of the approval's alerts.
		assertEquals(List.of("3602:1121", "3601:1123", "3601:1124", "3601:1127", "3602:1127", "3602:1129"), rows(ALERTS));
	}

	/** The rows of the page's table 1 in the browser session. */
	private static JSONArray grid(Map call)
	{
		// Reads the rows array of the JSON object stored as X-JSON0 in the httpSession map inside
		// sessionScope, so changes to these rows land in that session object.
		return (JSONArray) ((JSONObject) ((Map) ((Map) call.get("sessionScope")).get("httpSession")).get("X-JSON0")).get("rows");
	}

	/**
	 * The case's EDG exceptions are listed; a TANF EDG is chosen (its members read) and an
	 * exception requested for it (written with its details), shown, and the listed one deleted; an
	 * approval without an eligible caretaker and child is refused (ED400).
	 */
	@Test
	public void edgExceptionIsRequestedShownAndDeleted() throws Exception
	{
		edgs();
		// Two members sit on TANF EDG 36000111 as ET and EC. One earlier exception, 3600031, sits
		// on SNAP EDG 360012 with one detail row, so the summary lists exactly one.
		sql("DELETE FROM ED_EDG_OVERRIDE WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_EDG_OVERRIDE_DETAILS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000012)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, NAME) VALUES (36000011, 'Ann', 'Lee', 'Ann Lee'), (36000012, 'Bo', 'Lee', 'Bo Lee')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD) VALUES (3600001, 36000111, 36000011, 'ET'),"
						+ " (3600001, 36000111, 36000012, 'EC')",
				"INSERT INTO ED_EDG_OVERRIDE (CASE_NUM, EDG_NUM, EDG_TRACE_ID, OVRD_ID, OVERRIDE_RSN, TYPE_OF_ASSISTANCE_CD, APPROVED_SW)"
						+ " VALUES (3600001, 360012, 36000112, 3600031, 'old exception', 'FS01', 'Y')",
				"INSERT INTO ED_EDG_OVERRIDE_DETAILS (CASE_NUM, EDG_NUM, OVRD_ID, INDV_ID, OVRD_CD, OVRD_FLD_NEW_VAL, PROGRAM_CD)"
						+ " VALUES (3600001, 360012, 3600031, 36000011, 'PS', 'EA', 'FS')");
		EdOverrideSessionEJBBean bean = SessionBeanTestSupport.bean(EdOverrideSessionEJBBean.class);
		Map session = overrideSession(3600001);
		Map summary = SessionBeanTestSupport.screenCall(WORKER, session, "REQUESTED_PAGE_ID", "EDEES", "PAGE_ID", "EDEES");
		((Map) summary.get("sessionScope")).put("CASE_NUMBER", 3600001L);
		bean.PROCESS(summary);
		assertEquals(1, ((Collection) ((Map) summary.get("requestScope")).get("OVERRIDE_SUMMARY_COLLECTION")).size());

		Map add = EdBeanCalls.after(summary, WORKER, "PAGE_ID", "EDEES");
		bean.addExceptionRecord(add);
		// Both pending EDGs of case 3600001 are offered for the exception.
		assertEquals(2, ((EdEligibilityCargo[]) ((Map) add.get("requestScope")).get("edEligibilityCargosArray")).length);
		Map toa = EdBeanCalls.after(summary, WORKER, "program", "TF", "indvID", "36000011");
		bean.fetchToaRecordForIndv(toa);
		// Only TP01 comes back, since the seeded EDTOA rows tie TP01 to TF and FS01 to FS.
		assertEquals(List.of("TP01"), ((Map) toa.get("requestScope")).get("toaValuesList"));

		Map choose = EdBeanCalls.after(summary, WORKER, "PAGE_ID", "EDEED", "benefitPeriod", "36000111", "edgNum", "360011", "program", "TF");
		bean.fetchSelectedEligibilityRecord(choose);
		// The AP status is shown with its EDEDGSTATUS description.
		assertEquals("Approved", ((Map) ((Map) choose.get("requestScope")).get("JspFieldData")).get("cgStatusCdDesc"));

		// the page posts its member grid (EDEED table 1): no eligible member first, then the statuses chosen
		for (Object row : grid(summary))
		{
			((JSONObject) row).put("edgPartStatusCd", "OA");
		}
		// The same request fields are posted twice; only the member grid in the session differs
		// between the refused attempt and the accepted one.
		Object[] ask = { "PAGE_ID", "EDEED", "benefitPeriod", "36000111", "edgNum", "360011", "program", "TF", "overrideReason", "good cause",
				"eligibilityStatus", "AP", "typeOfAssistance", "TP01", "overrideBeginDt", "2024-06-01" };
		try
		{
			// With every member at OA, the approved TANF request is refused with ED400.
			bean.requestException(EdBeanCalls.after(summary, WORKER, ask));
			fail("an approved TANF EDG needs an eligible caretaker and child");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("ED400"), e.getExceptionCode());
		}
		for (Object row : grid(summary))
		{
			// Member 36000011 becomes ET and the other member EC, the pair with which the approval
			// goes through.
			String status = "36000011".equals(((JSONObject) row).get("indvId")) ? "ET" : "EC";
			((JSONObject) row).put("edgPartStatusCd", status);
			((JSONObject) row).put("participationStatus", status);
			((JSONObject) row).put("levelOfCareCd", "");
		}
		bean.requestException(EdBeanCalls.after(summary, WORKER, ask));
		// The new exception's id is found by its reason and type of assistance. rows returns text,
		// so the id is converted to a Long for the bind.
		String ovrdId = rows("SELECT OVRD_ID FROM ED_EDG_OVERRIDE WHERE EDG_TRACE_ID = 36000111 AND OVERRIDE_RSN = 'good cause' AND TYPE_OF_ASSISTANCE_CD = 'TP01'").get(0);
		// Code 5 carries the approved status, and each member adds a code 7 row with its
		// participation status, in ELIG_OVRD_ID order.
		assertEquals(List.of("5:AP", "7:ET", "7:EC"), rows("SELECT OVRD_CD, OVRD_FLD_NEW_VAL FROM ED_EDG_OVERRIDE_DETAILS WHERE OVRD_ID = ?"
				+ " AND OVRD_CD IN ('5', '7') ORDER BY ELIG_OVRD_ID", Long.valueOf(ovrdId)));

		Map show = EdBeanCalls.after(summary, WORKER, "PAGE_ID", "EDEES", "caseNum", "3600001", "edgNum", "360011", "overrideId", ovrdId);
		bean.editExceptionSummary(show);
		// The type of assistance is shown with its EDTOA description for TP01.
		assertEquals("TANF grant", ((Map) show.get("requestScope")).get("TOA"));
		assertEquals("EDEED", ((Map) show.get("requestScope")).get("REQUESTED_PAGE_ID"));

		Map delete = EdBeanCalls.after(summary, WORKER, "PAGE_ID", "EDEES", "caseNum", "3600001", "edgNum", "360012", "overrideId", "3600031");
		bean.deleteExceptionSummary(delete);
		// Deleting exception 3600031 leaves only the one just requested, and its detail rows are
		// removed too.
		assertEquals(List.of(ovrdId), rows("SELECT OVRD_ID FROM ED_EDG_OVERRIDE WHERE CASE_NUM = 3600001"));
		assertEquals(List.of(), rows("SELECT OVRD_ID FROM ED_EDG_OVERRIDE_DETAILS WHERE OVRD_ID = 3600031"));
	}

	/** The case's service lines, as the summary keeps them (working and original copies). */
	private static EdIndvServiceDtlsCargo[] services(long indvId) throws Exception
	{
		// The same June date is passed as both date arguments of the query.
		Timestamp june = Timestamp.valueOf("2024-06-01 00:00:00");
		List<EdIndvServiceDtlsCargo> lines = new ArrayList<EdIndvServiceDtlsCargo>();
		for (EdIndvServiceDtlsCargo line : (EdIndvServiceDtlsCargo[]) new EdIndvServiceDtlsCollection().select("findByIndvInCase",
				new Object[] { 3600001L, june, june }))
		{
			// An indvId of 0 keeps every member's lines; any other value keeps only that member's
			// lines.
			if (indvId == 0 || line.getIndvId() == indvId)
			{
				lines.add(line);
			}
		}
		return lines.toArray(new EdIndvServiceDtlsCargo[0]);
	}

	/**
	 * A member's service lines are edited, another's shown, the first reset and disposed
	 * (written); the pre-assessment authorizes the pending home-care line of its plan and sends the
	 * SAS trigger; no member selected fails on the number.
	 */
	@Test
	public void servicesAreDisposedAndPreAssessed() throws Exception
	{
		// Member 36000011 has a pending PE line with service 53, whose sequence 3600051 matches
		// its service plan detail. Member 36000012 has an approved 40A line.
		sql("DELETE FROM ED_INDV_SERVICE_DTLS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_SERVICE_PLAN_DETAIL WHERE INDV_ID IN (36000011, 36000012)",
				"DELETE FROM IN_SAS_TRIGGER WHERE CASE_NUM IN (3600001, 3600002)",
				"INSERT INTO ED_INDV_SERVICE_DTLS (SRV_HISTORY_SEQ, CASE_NUM, INDV_ID, SRV_SEQUENCE_NUM, SERVICE_CD, CURRENT_ELIG_IND, EDBC_STATUS_CD,"
						+ " TYPE_OF_ASSISTANCE_CD, FUNDING_SOURCE_CD, BEGIN_DT, DATA_TYPE_CD, SAS_CANCEL_SW, UNIT_TYPE) VALUES"
						+ " (3600041, 3600001, 36000011, 3600051, '53', 'P', 'PE', 'HC01', 'SF', DATE '2024-06-01', 'SC', 'N', 'HR'),"
						+ " (3600042, 3600001, 36000012, 3600052, '40A', 'A', 'AP', 'HC01', 'SF', DATE '2024-06-01', 'SC', 'N', 'HR')",
				"INSERT INTO DC_SERVICE_PLAN_DETAIL (INDV_ID, SRV_PLAN_DETAIL_ID, TYPE_OF_ASSISTANCE_CD, FUNDING_SOURCE_CD, EFF_BEGIN_DT, HIST_NAV_IND)"
						+ " VALUES (36000011, 3600051, 'HC01', 'SF', DATE '2024-06-01', 'S')");
		EdOverrideSessionEJBBean bean = SessionBeanTestSupport.bean(EdOverrideSessionEJBBean.class);
		Map session = overrideSession(3600001);
		// The session gets the selected member's lines, all lines, and an original copy of all
		// lines read separately.
		session.putAll(Map.of("edIndvServices", services(36000011), "edIndvAllServices", services(0), "edIndvAllOrgServices", services(0)));
		// edbcStatus_1 sets the status of the selected member's first line.
		Map edit = SessionBeanTestSupport.screenCall(WORKER, session, "selectedIndvID", "36000011", "edbcStatus_1", "DN");
		bean.updateServices(edit);
		assertEquals("DN", ((EdIndvServiceDtlsCargo[]) ((Map) edit.get("requestScope")).get("edIndvServices"))[0].getEdbcStatusCd());

		Map other = EdBeanCalls.call(WORKER, "selectedIndvID", "36000012");
		bean.refreshServices(other);
		// Showing the other member swaps in its 40A line.
		assertEquals("40A", ((EdIndvServiceDtlsCargo[]) ((Map) other.get("requestScope")).get("edIndvServices"))[0].getServiceCd());

		Map reset = EdBeanCalls.call(WORKER, "selectedIndvID", "36000011");
		bean.resetServices(reset);
		// The reset brings back PE, the value held in the original copy.
		assertEquals("PE", ((EdIndvServiceDtlsCargo[]) ((Map) reset.get("requestScope")).get("edIndvServices"))[0].getEdbcStatusCd());

		bean.disposeServices(EdBeanCalls.call(WORKER, "selectedIndvID", "36000011", "edbcStatus_1", "AP"));
		// Disposing with AP writes that status to the database row.
		assertEquals(List.of("AP"), rows("SELECT EDBC_STATUS_CD FROM ED_INDV_SERVICE_DTLS WHERE SRV_HISTORY_SEQ = 3600041"));

		bean.runPreAssessment(EdBeanCalls.call(WORKER, "selectedIndvID", "36000011", "PAGE_ID", "EDOSS"));
		// Pre-assessment sets SAS status AP, current eligibility A and source PREA on the line. It
		// also marks the plan detail AP and adds one trigger row for the member.
		assertEquals(List.of("AP:A:PREA"), rows("SELECT SAS_STATUS_CD, CURRENT_ELIG_IND, TRANSACTION_SOURCE FROM ED_INDV_SERVICE_DTLS WHERE SRV_HISTORY_SEQ = 3600041"));
		assertEquals(List.of("AP"), rows("SELECT SAS_STATUS_CD FROM DC_SERVICE_PLAN_DETAIL WHERE SRV_PLAN_DETAIL_ID = 3600051"));
		assertEquals(List.of("36000011:PREA"), rows("SELECT INDV_ID, TRIGGER_SOURCE_CD FROM IN_SAS_TRIGGER WHERE CASE_NUM = 3600001"));

		try
		{
			// Without selectedIndvID the number parse fails, and this surfaces as an EJBException
			// whose cause is a NumberFormatException.
			bean.updateServices(EdBeanCalls.call(WORKER, "edbcStatus_1", "DN"));
			fail("no member selected");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
	}
}
