package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * E-CO-18 and E-CO-19: the pending request detail (COVPD), through the bean in the container.
 */
public class COVPDPendCODetailSessionEJBBeanTest
{
	/**
	 * E-CO-18: the detail of a pending request chosen on the list, the tab back to the search of the
	 * case kept in the session, and a print of a notice that cannot be built.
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
	}

	/**
	 * E-CO-19: the worker's comment on a pending request is kept with the request, its asterisks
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
