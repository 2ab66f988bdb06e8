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
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import standins.StandIns;

/**
 * The pending request detail (COVPD), through the bean in the container.
 */
public class COVPDPendCODetailSessionEJBBeanTest
{
	/**
	 * The detail of a pending request chosen on the list, the tab back to the search of the
	 * case kept in the session, a print of a notice that cannot be built, and the print of one that
	 * can: its PDF, the request printed.
	 */
	@Test
	public void detailShowsThePendingRequest() throws Exception
	{
		COVPCPendResultCOSessionEJBBeanTest.pending();
		COVPDPendCODetailSessionEJBBean bean = SessionBeanTestSupport.bean(COVPDPendCODetailSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"COID", "HXT34USERX3400302X3400322", "REQ_SEQ", "3400302", "DET_SEQ", "3400322", "caseApp", "C", "caseFlag", "C");
		Map request = (Map) aMap.get("requestScope");

		bean.displayDetailPage(request, (Map) aMap.get("sessionScope"), (Map) aMap.get("properties"), "T34USER");

		VCoRequestCargo[] found = ((VCoRequestCollection) request.get("Results_coll")).getResults();
		assertEquals("Medicaid Letter", found[0].getDocName());

		Map tab = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401),
				Map.of("caseAppFlagAndNum", new HashMap(Map.of("caseOrApplicationNumber", "3400001", "caseApp", "C"))),
				"REQUESTED_PAGE_ID", "COVPC");
		bean.handleTabs(tab);
		assertEquals("3400001", ((Map) tab.get("requestScope")).get("caseOrApplicationNumber"));
		assertEquals("YES", ((Map) tab.get("requestScope")).get("TABCLICKED"));

		// printing a notice that cannot be built (no assembler of its document) fails as the code
		// tells it, and the comment it saved first is rolled back with the container's transaction
		Map print = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"COID", "HXT34USERX3400302X3400322", "COMM", "Urgent*");
		try
		{
			bean.handleRequest(print);
			fail("the notice cannot be built");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("-1"), e.getExceptionCode());
		}
		assertEquals(List.of("null"), rows("SELECT MISC_PARMS FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 3400302"));

		// a pending request of a form the project assembles (FCH009) is printed: its PDF
		CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_RPT_SEQ, CO_DET_SEQ, CASE_NUM, REQUEST_TYPE_CD, T1_DOC_ID, T2_DOC_ID,"
						+ " DOC_NAME, HISTORY_SW, PENDING_TRIG_SW, PRINT_MODE, EFF_BEGIN_DT, REQ_DT, GENERATE_DT, DRAFT_SW, ACTION_CD) VALUES"
						+ " (3400304, 3400304, 3400314, 3400324, 3400001, 'C', 'FCH009', 'FCH009', 'SNAP Form', 'N', 'B', 'B',"
						+ " DATE '2000-01-01', DATE '2024-06-04', DATE '2024-06-04', 'N', 'N')");
		sql("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA) VALUES (3400304, 3400314, 'C', 'Ann Lee')");
		Map form = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "COID", "HXT34USERX3400304X3400324");
		StandIns composition = PreviewComposition.start();
		try
		{
			bean.handleRequest(form);
		}
		finally
		{
			composition.stop();
		}
		Map formRequest = (Map) form.get("requestScope");
		assertEquals("COPDF", formRequest.get("REQUESTED_PAGE_ID"));
		String pdf = PreviewComposition.text(formRequest.get("PDF_PATH"));
		assertTrue(pdf, pdf.contains("formTitle: SNAP Form") && pdf.contains("caseNum: 3400001"));
		assertEquals(List.of("Y"), rows("SELECT HISTORY_SW FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 3400304"));
	}

	/**
	 * The worker's comment on a pending request is kept with the request, its asterisks
	 * written as spaces.
	 */
	@Test
	public void updateKeepsTheWorkersComment() throws Exception
	{
		COVPCPendResultCOSessionEJBBeanTest.pending();
		COVPDPendCODetailSessionEJBBean bean = SessionBeanTestSupport.bean(COVPDPendCODetailSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"REQ_SEQ", "3400302", "comments", "Send*again");

		bean.update(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals(List.of("134"), request.get("MESSAGE_CODE"));
		assertEquals("COVPC", request.get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("Send again:NORMAL"), rows("SELECT MISC_PARMS, ACTIVATE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 3400302"));
	}
}
