/*
 * Drives the eligibility summary bean's change reporting and VM page methods against the database.
 * Each call gets a screen map, built by the support class, that holds a session scope and a
 * request scope. The change reporting test seeds rows with sql, shows the page, saves the flag on
 * the same map and reads the table back with rows. Both tests end by calling a method with no
 * CASE_NUMBER in the session and expect the container to report a NullPointerException as the
 * cause of an EJBException.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.Test;

/**
 * The change reporting page (EDCRT) and the VM pages of the eligibility
 * summary, through the bean in the container.
 */
public class EligibilitySummaryChangeReportingTest
{
	/**
	 * Builds the two-member Individual_List entry: hoh gets head-of-household switch Y and the
	 * name Ann Lee, and the other gets N and Bo Lee. If the same id is passed twice, both rows are
	 * marked Y.
	 */
	private static VDcCaseIndvDetailsCollection members(long hoh, long other)
	{
		VDcCaseIndvDetailsCollection coll = new VDcCaseIndvDetailsCollection();
		for (long indv : new long[] { hoh, other })
		{
			VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
			cargo.setT1IndvId(indv);
			cargo.setHeadOfHouseholdSw(indv == hoh ? 'Y' : 'N');
			cargo.setName(indv == hoh ? "Ann Lee" : "Bo Lee");
			coll.add(cargo);
		}
		return coll;
	}

	/**
	 * The head of household's change reporting is shown (the current P row and the history),
	 * and turning it on marks the current row F and inserts a new P row with the flag; a case without
	 * rows gets the default row written.
	 */
	@Test
	public void changeReportingIsShownAndSaved() throws Exception
	{
		// Clears both cases so a rerun starts from the same rows. Case 3500001 gets a history row
		// F with flag Y on EDG 7 and a current row P with flag N on EDG 8, and 3500002 is left
		// with no rows.
		sql("DELETE FROM ED_CHANGE_REPORTING_DTLS WHERE CASE_NUM IN (3500001, 3500002)",
				"INSERT INTO ED_CHANGE_REPORTING_DTLS (CASE_NUM, INDV_ID, TYPE_OF_ASSISTANCE_CD, EDG_NUM, HIST_IND, CHANGE_RPT_FLG)"
						+ " VALUES (3500001, 35000011, 'OT40', 7, 'F', 'Y'), (3500001, 35000011, 'OT40', 8, 'P', 'N')");
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"PAGE_ID", "EDCRT", "Individual_List", members(35000011L, 35000012L));
		((Map) aMap.get("sessionScope")).put("CASE_NUMBER", 3500001L);

		bean.showChangeReporting(aMap);

		Map request = (Map) aMap.get("requestScope");
		// The shown value is the P row's N, not the older F row's Y.
		assertEquals("N", request.get("changeReporting"));
		assertEquals("EDCRT", request.get("REQUESTED_PAGE_ID"));
		assertEquals(35000011L, ((Map) aMap.get("sessionScope")).get("indvID"));
		// Stands for the worker turning change reporting on before the page is processed.
		request.put("crFlag", "Y");
		bean.processEDCRT(aMap);
		// Ordered by HIST_IND then flag, the rows read as the untouched history F:Y, the former
		// current row now F:N, and the new current row P:Y.
		assertEquals(List.of("F:N", "F:Y", "P:Y"), rows("SELECT HIST_IND, CHANGE_RPT_FLG FROM ED_CHANGE_REPORTING_DTLS"
				+ " WHERE CASE_NUM = 3500001 AND INDV_ID = 35000011 ORDER BY HIST_IND, CHANGE_RPT_FLG"));

		// Case 3500002 has no rows, its head is 35000021, and crFlag N arrives as a request pair
		// from the start.
		Map other = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"PAGE_ID", "EDCRT", "Individual_List", members(35000021L, 35000022L), "crFlag", "N");
		((Map) other.get("sessionScope")).put("CASE_NUMBER", 3500002L);
		bean.showChangeReporting(other);
		bean.processEDCRT(other);
		// Only one default row is written, for the head and not the other member, with OT40, P and
		// flag N.
		assertEquals(List.of("35000021:OT40:P:N"), rows("SELECT INDV_ID, TYPE_OF_ASSISTANCE_CD, HIST_IND, CHANGE_RPT_FLG"
				+ " FROM ED_CHANGE_REPORTING_DTLS WHERE CASE_NUM = 3500002"));

		// No CASE_NUMBER is put into this map's session.
		Map noCase = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "crFlag", "Y");
		try
		{
			bean.processEDCRT(noCase);
			fail("no case in the session");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}

	/** The VM pages take the case of the session to the page; without a case they fail. */
	@Test
	public void vmPagesCarryTheCase() throws Exception
	{
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		((Map) aMap.get("sessionScope")).put("CASE_NUMBER", 3500001L);

		// The session holds the case as a Long and the request gets it back as the String
		// "3500001".
		bean.showVMSummary(aMap);
		assertEquals("3500001", ((Map) aMap.get("requestScope")).get("caseNumber"));
		Map details = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		((Map) details.get("sessionScope")).put("CASE_NUMBER", 3500002L);
		bean.showVMDetails(details);
		assertEquals("3500002", ((Map) details.get("requestScope")).get("caseNumber"));
		// Both process methods hand back a map equal to the one they were given.
		assertEquals(aMap, bean.processVMS(aMap));
		assertEquals(details, bean.processVMD(details));

		try
		{
			// A fresh map without a case in its session.
			bean.showVMSummary(SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null));
			fail("no case in the session");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
