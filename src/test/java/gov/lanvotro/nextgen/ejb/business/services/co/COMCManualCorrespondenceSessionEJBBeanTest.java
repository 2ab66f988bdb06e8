package gov.lanvotro.nextgen.ejb.business.services.co;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;

import javax.ejb.EJBException;
import java.util.Map;

import org.junit.Test;

/**
 * E-CO-06 to E-CO-09: the manual correspondence entry screen (COMC and its pop-ups), through the
 * bean in the container.
 */
public class COMCManualCorrespondenceSessionEJBBeanTest
{
	private static COCorrespondence caseRequest(String caseNum)
	{
		COCorrespondence co = new COCorrespondence();
		co.setCaseAppNumber(caseNum);
		co.setManualCorrespondence(true);
		return co;
	}

	/**
	 * E-CO-08: the pop-ups list an office's workers, the EDG's time-limited ABAWD members and its
	 * certified members; an EDG number that is no number takes the page's error path.
	 */
	@Test
	public void lookupsListWorkersAndEdgMembers() throws Exception
	{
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

		Map advisor = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Advisor", "GainingOffice", "34", "OfficeSwitch", "G");
		bean.getAdvisor(advisor);
		Map request = (Map) advisor.get("requestScope");
		assertEquals("COEMP", request.get("REQUESTED_PAGE_ID"));
		MoEmployeesCargo[] workers = ((MoEmployeesCollection) request.get("Results_coll")).getResults();
		assertEquals(2, workers.length);
		assertEquals("Amy", workers[0].getFirstName());

		Map abawd = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Abawd", "EdgNumber", "340001");
		bean.getAbawdIndv(abawd);
		Map abawdResult = (Map) ((Map) abawd.get("requestScope")).get("Results_coll");
		assertArrayEquals(new String[] { "34000011" }, (String[]) abawdResult.get("VALUES"));
		assertEquals("COABA", ((Map) abawd.get("requestScope")).get("REQUESTED_PAGE_ID"));

		Map certified = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), session,
				"Submit", "Certified", "BenefitMonths", "340001&&6&&2024");
		bean.getCertifiedIndv(certified);
		Map certifiedResult = (Map) ((Map) certified.get("requestScope")).get("Results_coll");
		assertEquals(2, ((String[]) certifiedResult.get("OPTIONS")).length);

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
		assertEquals("COPDF", ((Map) wrong.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("16376"), ((Map) wrong.get("requestScope")).get("MESSAGE_CODE"));
	}
}
