package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.Test;

import standins.StandIns;

/**
 * The correspondence history screens (COVHC, COVHD), through the bean in the
 * container.
 */
public class COVHCHistoryResultCOSessionEJBBeanTest
{
	/**
	 * Deletes, then inserts, so it can run before every test in any order: three printed requests
	 * (HISTORY_SW 'Y'), two on case 3400001 printed 2024-05-01 and 2024-06-01 and one on case
	 * 3400002, each with a single 'C' recipient.
	 */
	static void history() throws Exception
	{
		CoRequestRows.delete("CASE_NUM IN (3400001, 3400002)");
		// The range 3400201–3400209 covers the three request numbers inserted below, so recipients
		// left by an earlier run are removed as well.
		sql("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ BETWEEN 3400201 AND 3400209");
		CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_RPT_SEQ, CO_DET_SEQ, CASE_NUM, T1_DOC_ID, T2_DOC_ID, DOC_NAME,"
						+ " HISTORY_SW, PENDING_TRIG_SW, PRINT_MODE, PROGRAM_CD, EFF_BEGIN_DT, ORIG_PRINT_DT, PRINT_DT, REQ_DT, REQUEST_TYPE_CD) VALUES"
						+ " (3400201, 3400201, 3400211, 3400221, 3400001, 'T34N1', 'T34N1', 'SNAP Letter', 'Y', 'B', 'L', 'FS',"
						+ " DATE '2000-01-01', DATE '2024-05-01', DATE '2024-05-01', DATE '2024-04-30', 'C'),"
						+ " (3400202, 3400202, 3400212, 3400222, 3400001, 'T34N2', 'T34N2', 'Medicaid Letter', 'Y', 'B', 'L', 'MA',"
						+ " DATE '2000-01-01', DATE '2024-06-01', DATE '2024-06-01', DATE '2024-05-30', 'C'),"
						+ " (3400203, 3400203, 3400213, 3400223, 3400002, 'T34N1', 'T34N1', 'SNAP Letter', 'Y', 'B', 'L', 'FS',"
						+ " DATE '2000-01-01', DATE '2024-05-01', DATE '2024-05-01', DATE '2024-04-30', 'C')");
		// Each recipient row carries the same CO_REQ_SEQ and CO_RPT_SEQ as its request row, which
		// is what lets the detail page report a recipient for 3400202.
		sql("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA) VALUES"
						+ " (3400201, 3400211, 'C', 'Ann Lee'), (3400202, 3400212, 'C', 'Ann Lee'), (3400203, 3400213, 'C', 'Cy Ray')");
	}

	/**
	 * The history of a case lists its printed notices, the latest first; a case without
	 * history tells so; the tab leads back to the search.
	 */
	@Test
	public void searchListsTheCasesPrintedNotices() throws Exception
	{
		history();
		COVHCHistoryResultCOSessionEJBBean bean = SessionBeanTestSupport.bean(COVHCHistoryResultCOSessionEJBBean.class);
		// The case number goes in both caseOrApplicationNumber and CASE_APP_NUM, with request type
		// C; no session map is given.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseOrApplicationNumber", "3400001", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400001");

		bean.handleRequest(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("COVHC", request.get("REQUESTED_PAGE_ID"));
		VCoRequestCargo[] found = ((VCoRequestCollection) request.get("Results_coll_vco")).getResults();
		// Only two of the three seeded rows are on case 3400001; the row of case 3400002 is left
		// out.
		assertEquals(2, found.length);
		// T34N2 comes first because it was printed 2024-06-01, after T34N1's 2024-05-01.
		assertEquals("T34N2", found[0].getT1DocId());

		Map none = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseOrApplicationNumber", "3400009", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400009");
		bean.search(none);
		// Nothing is seeded for case 3400009, so the search puts code 103 into MESSAGE_CODE as a
		// one-element list.
		assertEquals(List.of("103"), ((Map) none.get("requestScope")).get("MESSAGE_CODE"));

		// The tab call carries only the page it came from, COVHD, and the result leads back to the
		// list page COVHC.
		Map tab = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "REQUESTED_PAGE_ID", "COVHD");
		bean.handleTabs(tab);
		assertEquals("COVHC", ((Map) tab.get("requestScope")).get("REQUESTED_PAGE_ID"));
	}

	/**
	 * The detail of a printed notice shows the request and its recipient; a selection that
	 * names no request takes the code's path (its failure).
	 */
	@Test
	public void retrieveShowsTheNoticeAndItsRecipient() throws Exception
	{
		history();
		COVHCHistoryResultCOSessionEJBBean bean = SessionBeanTestSupport.bean(COVHCHistoryResultCOSessionEJBBean.class);
		// The selected id reads, split at X: H, case 3400001, request 3400202, detail 3400222, doc
		// T34N2, type C; the same id is sent both as the JSON row's radiVal and as selectedCOID.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("historyDetails", new HashMap(Map.of("includeIndicator", "C"))),
				"X-JSON0", "{\"rows\":[{\"radiVal\":\"HX3400001X3400202X3400222XT34N2XC\"}]}",
				"selectedCOID", "HX3400001X3400202X3400222XT34N2XC");

		bean.retrieve(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("COVHD", request.get("REQUESTED_PAGE_ID"));
		VCoRequestCargo item = (VCoRequestCargo) request.get("Results_item");
		assertEquals("Medicaid Letter", item.getDocName());
		// The flag is the string "true", not a Boolean, and it is set here because 3400202 has a
		// recipient row.
		assertEquals("true", request.get("recipientFound"));

		// a row id as the search writes it (setDocId): the notice's doc id is its eighth field
		sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'COVHREPRINTACCESS' AND ROW_ID = 3400031",
				"DELETE FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = 3400031",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('COVHREPRINTACCESS', 3400031, 'CODE',"
						+ " 'T34N2', DATE '2000-01-01'), ('COVHREPRINTACCESS', 3400031, 'BUSFUNID', '3400031', DATE '2000-01-01')",
				"INSERT INTO SE_FUNCTION_ASSIGNMENTS (BUS_FN_ID, AUTH_LEVEL_CD, AVAILABLE_MODE_IND, LOC_ID, ROLE_ID) VALUES (3400031, 2, 'B', 34, 3400)");
		// Called after the inserts, so that an earlier cached copy of the COVHREPRINTACCESS table
		// does not hide the new row.
		FwReferenceTableManager.removeCache("COVHREPRINTACCESS");
		User worker = SessionBeanTestSupport.user("T34WORKER", 3402);
		worker.setLoggedInOffice(34);
		// Office 34 and role 3400 match the LOC_ID and ROLE_ID of the function assignment inserted
		// for function 3400031.
		worker.setAppRoles(List.of(new HashMap(Map.of("3400", "CO worker"))));
		// Split at X, its eighth field is T34N2, the CODE of the COVHREPRINTACCESS row; it follows
		// L, 3400001, 3400202, 3400222, Y, B and L.
		String rowId = "LX3400001X3400202X3400222XYXBXLXT34N2XCXMAX3400212XT34N2";
		Map reprint = SessionBeanTestSupport.screenCall(worker, Map.of("historyDetails", new HashMap(Map.of("includeIndicator", "C"))),
				"X-JSON0", "{\"rows\":[{\"radiVal\":\"" + rowId + "\"}]}", "selectedCOID", rowId);
		bean.retrieve(reprint);
		assertEquals(Boolean.TRUE, ((Map) reprint.get("requestScope")).get("CUSTOMERBUSFN"));

		// Request 3400299 was never seeded, and the JSON carries no rows.
		Map unknown = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("historyDetails", new HashMap()), "X-JSON0", "{}", "selectedCOID", "HX3400001X3400299X3400299XT34N2XC");
		try
		{
			bean.retrieve(unknown);
			fail("no request of that number");
		}
		catch (EJBException e)
		{
			// The test pins down how this case currently ends: the container wraps the bean's
			// ArrayIndexOutOfBoundsException in an EJBException.
			assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
		}
	}

	/**
	 * A printed notice is queued to be printed again by the central print (a new request of
	 * the same notice and case), and reprinted at once on the print page: the PDF of the notice as it
	 * was printed.
	 */
	@Test
	public void printLaterQueuesAReprintAndGenerateReprints() throws Exception
	{
		history();
		// Detail rows are deleted first, because their subquery finds them through the header rows
		// deleted next; the history row then stores the notice XML that generate renders.
		sql("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001)",
				"DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3400001",
				// the notice as it was printed (its XML kept with the request)
				"INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW, DRAFT_SW, ACTION_CD,"
						+ " HST_PRINT_STRING) VALUES (3400202, 3400001, 'T34N2', 'C', 'Y', 'B', 'N', 'N', '<ndNotices><metaData><caseNum>3400001</caseNum>"
						+ "<fileName>LOCAL_O_3400001T34N2.pdf</fileName></metaData><noticeData><text>Your Medicaid continues.</text></noticeData></ndNotices>')",
				"INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, CO_RPT_SEQ, PRINT_MODE, REQ_DT, PRINT_DT)"
						+ " VALUES (3400202, 3400222, 3400212, 'L', DATE '2024-05-30', DATE '2024-06-01')");
		COVHCHistoryResultCOSessionEJBBean bean = SessionBeanTestSupport.bean(COVHCHistoryResultCOSessionEJBBean.class);
		// The trigger reads H, T34USER, request 3400202, detail 3400222, Y, L, C.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"processPend", "Y", "originalTriggerDetail", "HXT34USERX3400202X3400222XYXLXC");

		bean.printLater(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("COVHC", request.get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("134"), request.get("MESSAGE_CODE"));
		// rows() gives one "a:b:c" string per row. Exactly one new history row for the case is
		// expected, besides 3400202: doc T34N2, trigger B and print mode B, where the original was
		// printed in mode L.
		assertEquals(List.of("T34N2:B:B"), rows("SELECT H.DOC_ID, H.PENDING_TRIG_SW, D.PRINT_MODE FROM CO_REQUEST_HISTORY H"
				+ " JOIN CO_REQUEST_HISTORY_DETAIL D ON D.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM = 3400001 AND H.CO_REQ_SEQ <> 3400202"));

		Map now = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), Map.of(), "caseApp", "C");
		((Map) now.get("sessionScope")).put("STR_COID", "HXT34USERX3400202X3400222XYXL");
		StandIns composition = PreviewComposition.start();
		try
		{
			bean.generate(now);
		}
		finally
		{
			composition.stop();
		}
		assertEquals("COPDF", ((Map) now.get("requestScope")).get("REQUESTED_PAGE_ID"));
		String pdf = PreviewComposition.text(((Map) now.get("requestScope")).get("PDF_PATH"));
		// The text comes from the noticeData stored in HST_PRINT_STRING above, so the PDF is built
		// from the notice as it was printed.
		assertTrue(pdf, pdf.contains("text: Your Medicaid continues."));
	}
}
