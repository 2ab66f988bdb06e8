/*
 * Exercises the manual correspondence bean through its lookups, entry screen, saving, central
 * print and preview. The session holds a COCorrespondence under coRequest built by caseRequest.
 * document() seeds a manual letter T34MC1 with two text fields and one text area, a saved draft's
 * data and the case's assigned worker. Tests check the request scope, and after writes they query
 * CO_REQUEST_HISTORY and CO_MANUAL_DATA directly. Error paths are checked twice: the exception
 * leaving the container, and the page id and message code left on the request.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import java.util.Map;

import org.junit.Test;

import standins.StandIns;

/**
 * The manual correspondence entry screen (COMC and its pop-ups), through the
 * bean in the container.
 */
public class COMCManualCorrespondenceSessionEJBBeanTest
{
	/**
	 * Builds the smallest session request the bean accepts here, a case number with the manual
	 * flag set; tests that need it also set the case/app flag to C.
	 */
	private static COCorrespondence caseRequest(String caseNum)
	{
		COCorrespondence co = new COCorrespondence();
		co.setCaseAppNumber(caseNum);
		co.setManualCorrespondence(true);
		return co;
	}

	/**
	 * The pop-ups list an office's workers, the EDG's time-limited ABAWD members and its
	 * certified members; an EDG number that is no number takes the page's error path.
	 */
	@Test
	public void lookupsListWorkersAndEdgMembers() throws Exception
	{
		// Office 34 has two active workers and one inactive one (3403), so the advisor list
		// expects two. In EDG 340001 only Ann has ABAWD_SW Y, and both individuals are members.
		sql("DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (3401, 3402, 3403)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 3400001",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (34000011, 34000012)",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, FIRST_NAME, LAST_NAME, PRI_OFFICE_NUM, USER_ACTIVE_SW, ACTIVE_STATUS_CD, HIST_NAV_IND, EFF_BEGIN_DT)"
						+ " VALUES (3401, 'Zed', 'One', 34, 'Y', 'AC', 'S', DATE '2000-01-01'), (3402, 'Amy', 'Two', 34, 'Y', 'AC', 'S', DATE '2000-01-01'),"
						+ " (3403, 'Old', 'Three', 34, 'N', 'IN', 'S', DATE '2000-01-01')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, ABAWD_SW, ABAWD_MEET_WRK_REQ_SW) VALUES"
						+ " (3400001, 340001, 34000011, 'EC', 'Y', 'N'), (3400001, 340001, 34000012, 'EA', 'N', 'N')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (34000011, 'Ann', 'Lee'), (34000012, 'Bo', 'Lee')");
		COMCManualCorrespondenceSessionEJBBean bean = SessionBeanTestSupport.bean(COMCManualCorrespondenceSessionEJBBean.class);
		Map<String, Object> session = Map.of("coRequest", caseRequest("3400001"));

		// OfficeSwitch G with GainingOffice 34 asks for the workers of office 34.
		Map advisor = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Advisor", "GainingOffice", "34", "OfficeSwitch", "G");
		bean.getAdvisor(advisor);
		Map request = (Map) advisor.get("requestScope");
		assertEquals("COEMP", request.get("REQUESTED_PAGE_ID"));
		MoEmployeesCargo[] workers = ((MoEmployeesCollection) request.get("Results_coll")).getResults();
		assertEquals(2, workers.length);
		// The first entry is Amy, not Zed, who was inserted first, so this pins the bean's
		// ordering.
		assertEquals("Amy", workers[0].getFirstName());

		Map abawd = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Abawd", "EdgNumber", "340001");
		bean.getAbawdIndv(abawd);
		Map abawdResult = (Map) ((Map) abawd.get("requestScope")).get("Results_coll");
		// The ABAWD pop-up answers a map whose VALUES array holds individual ids as strings: only
		// Ann.
		assertArrayEquals(new String[] { "34000011" }, (String[]) abawdResult.get("VALUES"));
		assertEquals("COABA", ((Map) abawd.get("requestScope")).get("REQUESTED_PAGE_ID"));

		Map certified = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Certified", "BenefitMonths", "340001&&6&&2024");
		bean.getCertifiedIndv(certified);
		Map certifiedResult = (Map) ((Map) certified.get("requestScope")).get("Results_coll");
		// Both members come back as options, Ann with part status EC and Bo with EA.
		assertEquals(2, ((String[]) certifiedResult.get("OPTIONS")).length);

		// "EDG1" is not a number, so the bean takes its error path.
		Map wrong = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Abawd", "EdgNumber", "EDG1");
		try
		{
			bean.getAbawdIndv(wrong);
			fail("the error path marks the transaction for rollback, which a SUPPORTS method may not");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
		// The page id and the message code are set on the request before the exception leaves, so
		// they can still be checked after the catch.
		assertEquals("COPDF", ((Map) wrong.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("16376"), ((Map) wrong.get("requestScope")).get("MESSAGE_CODE"));
	}

	/**
	 * Seeds T34MC1 with three ordered fields (two TX and one TA of width 20000) and their labels,
	 * draft 3400101 with a value for each field, and worker 3405 of office 35 assigned to the
	 * case. Deletes precede inserts so reruns start clean, and the case's head-of-household row is
	 * reset as well.
	 */
	private static void document() throws Exception
	{
		sql("DELETE FROM CO_MANUAL_FIELDS WHERE DOC_ID = 'T34MC1'",
				"DELETE FROM CO_MASTER WHERE DOC_ID = 'T34MC1'",
				"INSERT INTO CO_MASTER (DOC_ID, DOC_NAME, DOC_TYPE_CD, REQUEST_CD, PRINT_MODE_CD, EFF_BEGIN_DT, GENERATE_MANUALLY_SW)"
						+ " VALUES ('T34MC1', 'Test Letter', 'M', 'C', 'S', DATE '2000-01-01', 'Y')",
				"DELETE FROM FW_DATA_ELEMENT_LIST WHERE DE_ELEMENT_ID IN (34001, 34002, 34003)",
				"DELETE FROM CO_MANUAL_DATA WHERE CO_REQ_SEQ = 3400101",
				"DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = 3400001",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 3400001",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3400001, 34000011, DATE '2000-01-01')",
				"DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 3405",
				"INSERT INTO CO_MANUAL_FIELDS (DOC_ID, SEQ_NUM, FIELD_ORDER_NUM, DE_ELEMENT_ID, DE_ELEMENT_TYPE) VALUES"
						+ " ('T34MC1', 1, 1, 34001, 'TX'), ('T34MC1', 2, 2, 34002, 'TX'), ('T34MC1', 3, 3, 34003, 'TA')",
				"INSERT INTO FW_DATA_ELEMENT_LIST (DE_ELEMENT_ID, DE_SCREEN_ELEMENT_NAME, DE_LABEL_TEXT, DE_WIDTH) VALUES"
						+ " (34001, 'DueDate', 'Due Date', 10), (34002, 'Amount', 'Amount', 12), (34003, 'CaseNotesText', 'Additional Comments', 20000)",
				"INSERT INTO CO_MANUAL_DATA (CO_REQ_SEQ, SEQ_NUM, FIELD_ORDER_NUM, FIELD_CONTENT) VALUES"
						+ " (3400101, 1, 1, '07/01/2024'), (3400101, 2, 2, '125.00'), (3400101, 3, 3, 'Bring your pay stubs')",
				"INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, ASSIGN_BEGIN_DT) VALUES (3400001, 3405, DATE '2000-01-01')",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, FIRST_NAME, LAST_NAME, PRI_OFFICE_NUM) VALUES (3405, 'Case', 'Worker', 35)");
	}

	/**
	 * The entry screen of a new correspondence lists the document's fields and text areas
	 * and takes the case's worker and office; a saved draft comes back with its data; a draft call
	 * without its request number takes the page's error path.
	 */
	@Test
	public void entryScreenListsTheDocumentsFieldsAndTheDraftsData() throws Exception
	{
		document();
		COMCManualCorrespondenceSessionEJBBean bean = SessionBeanTestSupport.bean(COMCManualCorrespondenceSessionEJBBean.class);
		COCorrespondence co = caseRequest("3400001");
		co.setCaseAppFlag('C');
		// The indiv map supplies the display name, and case/app flag C marks a case request.
		Map<String, Object> session = Map.of("coRequest", co, "indiv", new HashMap(Map.of("indvName", "Lee Ann")));
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Initialize", "docId", "T34MC1", "docName", "Test Letter");

		// Initialize builds the empty entry screen for docId T34MC1.
		bean.navigate(aMap);

		Map request = (Map) aMap.get("requestScope");
		CoManualFieldsCargo[] fields = ((CoManualFieldsCollection) request.get("Results_collField")).getResults();
		// The two TX fields are kept apart from the TA area, which goes to Results_collArea; the
		// fields come in field order, 34001 first.
		assertEquals(2, fields.length);
		assertEquals(34001L, fields[0].getDeElementId());
		assertEquals(1, ((CoManualFieldsCollection) request.get("Results_collArea")).getResults().length);
		COCorrespondence made = (COCorrespondence) request.get("coRequest");
		// The new request's worker and office come from the case assignment (worker 3405, office
		// 35), not from the logged-in user 3401.
		assertEquals(3405L, made.getEmpId());
		assertEquals(35L, made.getOfficeNumber());
		assertEquals("T34MC1", made.getDocId());

		// A draft picked from the list sits in the session as Results_item with its manually
		// generated switch Y, and REQ_SEQ names the saved request whose data fills the screen.
		VCoRequestCargo draft = new VCoRequestCargo();
		draft.setManuallyGeneratedSw('Y');
		Map<String, Object> draftSession = Map.of("coRequest", co, "indiv", new HashMap(), "Results_item", draft);
		Map saved = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), draftSession,
				"Submit", "Initialize", "docId", "T34MC1", "REQ_SEQ", "3400101");
		bean.execute(saved);
		CoManualDataCargo[] data = ((CoManualDataCollection) ((Map) saved.get("requestScope")).get("DataForPrePopulation")).getResults();
		assertEquals("125.00", data[1].getFieldContent());
		// All three saved rows return, the text area included, and the second holds the amount.
		assertEquals(3, data.length);

		// Same draft session, but REQ_SEQ is left out.
		Map noSeq = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), draftSession,
				"Submit", "Initialize", "docId", "T34MC1");
		try
		{
			bean.execute(noSeq);
			fail("the error path marks the transaction for rollback, which a SUPPORTS method may not");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
		// The message code matches the one from the failed EDG lookup.
		assertEquals(List.of("16376"), ((Map) noSeq.get("requestScope")).get("MESSAGE_CODE"));
	}

	/**
	 * The worker's entries are saved as a draft of the case's correspondence, then sent to
	 * central print; a save of a screen that was never loaded takes the page's error path.
	 */
	@Test
	public void saveDataKeepsTheEntriesAsADraft() throws Exception
	{
		document();
		// Clears the case's earlier history, the data first because its rows are found through the
		// history's CO_REQ_SEQ. The count of two at the end relies on this.
		sql("DELETE FROM CO_MANUAL_DATA WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001)",
				"DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001");
		COMCManualCorrespondenceSessionEJBBean bean = SessionBeanTestSupport.bean(COMCManualCorrespondenceSessionEJBBean.class);
		COCorrespondence co = caseRequest("3400001");
		co.setCaseAppFlag('C');
		Map<String, Object> session = Map.of("coRequest", co, "indiv", new HashMap(Map.of("indvName", "Lee Ann")));
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Initialize", "docId", "T34MC1", "docName", "Test Letter");
		bean.navigate(aMap);
		Map request = (Map) aMap.get("requestScope");
		// The same request map is reused: Submit turns to SaveData, and the entries are keyed by
		// the screen element names seeded for the fields, the text area's content being given as
		// caseNotesText.
		request.put("Submit", "SaveData");
		request.put("DueDate", "07/15/2024");
		request.put("Amount", "88.00");
		request.put("caseNotesText", "Call the office");

		bean.update(aMap);

		// rows renders each result row as its columns joined by colons, an empty column showing as
		// nothing. Only the draft (DRAFT_SW Y) is read, one row per SEQ_NUM as
		// SEQ_NUM:FIELD_CONTENT:NOTES_TXT.
		assertEquals(List.of("134"), request.get("MESSAGE_CODE"));
		// the last entry of the document, its notes area, carries the case notes
		assertEquals(List.of("1:07/15/2024:", "2:88.00:", "3::Call the office"), rows("SELECT D.SEQ_NUM, D.FIELD_CONTENT, D.NOTES_TXT FROM CO_MANUAL_DATA D"
				+ " JOIN CO_REQUEST_HISTORY H ON H.CO_REQ_SEQ = D.CO_REQ_SEQ WHERE H.CASE_NUM = 3400001 AND H.DRAFT_SW = 'Y'"
				+ " ORDER BY D.SEQ_NUM"));

		// CentralPrint with a changed due date writes a non-draft request, and only its first
		// field is checked, for the new date.
		request.put("Submit", "CentralPrint");
		request.put("DueDate", "07/20/2024");
		bean.generate(aMap);

		assertEquals(List.of("07/20/2024"), rows("SELECT D.FIELD_CONTENT FROM CO_MANUAL_DATA D JOIN CO_REQUEST_HISTORY H"
				+ " ON H.CO_REQ_SEQ = D.CO_REQ_SEQ WHERE H.CASE_NUM = 3400001 AND H.DRAFT_SW = 'N' AND D.SEQ_NUM = 1"));

		// This session has no indiv map and the screen was never initialized. The save answers
		// code 137 on COPDF and adds no history row, leaving the draft and the printed request.
		Map unloaded = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), Map.of("coRequest", co),
				"Submit", "SaveData", "docId", "T34MC1");
		bean.update(unloaded);
		assertEquals(List.of("137"), ((Map) unloaded.get("requestScope")).get("MESSAGE_CODE"));
		assertEquals("COPDF", ((Map) unloaded.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("2"), rows("SELECT COUNT(*) FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001"));
	}

	/**
	 * The preview builds the notice from the worker's entries, the composition server
	 * answers its PDF, and it leaves nothing behind: the container rolls back the draft it writes.
	 */
	@Test
	public void previewLeavesNoDraftBehind() throws Exception
	{
		document();
		// a document the project assembles (FCH009), with the test letter's two fields
		sql("DELETE FROM CO_MANUAL_DATA WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001)",
				"DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001",
				"DELETE FROM CO_MANUAL_FIELDS WHERE DOC_ID = 'FCH009'",
				"DELETE FROM CO_MASTER WHERE DOC_ID = 'FCH009'",
				"INSERT INTO CO_MASTER (DOC_ID, DOC_NAME, DOC_TYPE_CD, REQUEST_CD, PRINT_MODE_CD, EFF_BEGIN_DT, GENERATE_MANUALLY_SW)"
						+ " VALUES ('FCH009', 'Test Form', 'F', 'C', 'S', DATE '2000-01-01', 'Y')",
				"INSERT INTO CO_MANUAL_FIELDS (DOC_ID, SEQ_NUM, FIELD_ORDER_NUM, DE_ELEMENT_ID, DE_ELEMENT_TYPE) VALUES"
						+ " ('FCH009', 1, 1, 34001, 'TX'), ('FCH009', 2, 2, 34002, 'TX')");
		// FCH009 is a form seeded with the test letter's two TX fields, and the case's history was
		// emptied above.
		COMCManualCorrespondenceSessionEJBBean bean = SessionBeanTestSupport.bean(COMCManualCorrespondenceSessionEJBBean.class);
		COCorrespondence co = caseRequest("3400001");
		co.setCaseAppFlag('C');
		Map<String, Object> session = Map.of("coRequest", co, "indiv", new HashMap(Map.of("indvName", "Lee Ann")));
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Initialize", "docId", "FCH009", "docName", "Test Form");
		bean.navigate(aMap);
		Map request = (Map) aMap.get("requestScope");
		// GenerateCo with preview true asks for a preview; the two values fill FCH009's two
		// fields.
		request.putAll(Map.of("Submit", "GenerateCo", "preview", "true", "DueDate", "07/15/2024", "Amount", "88.00"));

		// Starts the composition service the preview calls; the finally block stops it even when
		// preview throws, so later tests do not find it running.
		StandIns composition = PreviewComposition.start();
		try
		{
			bean.preview(aMap);
		}
		finally
		{
			composition.stop();
		}

		// PDF_PATH names the produced file and text reads its content. The template id is the one
		// the bean uses for FCH009, and the case number comes from coRequest.
		String pdf = PreviewComposition.text(request.get("PDF_PATH"));
		assertTrue(pdf, pdf.contains("templateId: DPHHS-HCSSNAP-009") && pdf.contains("caseNum: 3400001"));
		// History for the case was emptied beforehand, so a count of zero means the preview left
		// no row.
		assertEquals(List.of("0"), rows("SELECT COUNT(*) FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001"));
	}
}
