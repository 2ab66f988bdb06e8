/*
 * Drives the emergency assistance results page through the container bean for case 3600001. It
 * seeds that case's services, payment month, monthly income and two reference tables, and clears
 * the reference caches so the bean reads the new rows. The test then calls PROCESS and checks the
 * services, income, flags and message left in the request scope. It then calls
 * updateEAServiceResults twice, once with allocations that match the income and once with
 * allocations that fall short.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The emergency assistance results page (EARES), through the bean in the container.
 */
public class EmergencyAssistSessionEJBBeanTest
{
	/** EARES loads the EDG's services with the payment month's income; the allocation is saved when it adds up. */
	@Test
	public void servicesAreLoadedAndTheAllocationSaved() throws Exception
	{
		// Deletes come before inserts so a rerun starts from the same rows. Case 3600002's service
		// shares the table but not the case, so it must not appear in the results. The May income
		// row of 90 is there so the page has to pick the June payment month's 500.
		sql("DELETE FROM ED_EMER_ASSIST WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_EMERGENCY_ASSIST WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_EA_INCOME_RESOURCE WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3600001 AND 3600009",
				"INSERT INTO ED_EMER_ASSIST (EMER_ASSIST_SEQ_NUM, CASE_NUM, EDGE_TRACE_ID, SERVICE_TYPE_CD, AMT_REQUESTED, INCOME_ALLOCATED,"
						+ " ELIGIBLE_AMT, OUTCOME_STATUS_CD, CURRENT_ELIG_IND) VALUES (3600011, 3600001, 36000101, 'RT', 700, 200, 500, 'PS', 'A'),"
						+ " (3600012, 3600001, 36000101, 'UT', 800, 0, 800, 'PS', 'P'), (3600021, 3600002, 36000201, 'RT', 400, 0, 400, 'PS', 'P')",
				"INSERT INTO DC_EMERGENCY_ASSIST (SERVICE_REQ_SEQ_NUM, CASE_NUM, SERVICE_TYPE_CD, AMT_REQUESTED) VALUES (3600031, 3600001, 'HS', 50),"
						+ " (3600032, 3600001, 'RT', 700)",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, PAYMENT_BEG_DT) VALUES (3600001, 36000101, DATE '2024-06-01')",
				"INSERT INTO DC_EA_INCOME_RESOURCE (CASE_NUM, BUDGET_MONTH, INCOME_TO_MEET_NEED) VALUES (3600001, DATE '2024-05-01', 90),"
						+ " (3600001, DATE '2024-06-01', 500)",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('EMRESULT', 3600001, 'CODE', 'PS', DATE '2000-01-01'), ('EMRESULT', 3600001, 'DESCRIPTION', 'Passed', DATE '2000-01-01'),"
						+ " ('EDCURRIND', 3600002, 'CODE', 'A', DATE '2000-01-01'), ('EDCURRIND', 3600002, 'DESCRIPTION', 'Authorized', DATE '2000-01-01'),"
						+ " ('EDCURRIND', 3600002, 'SHORTDESCRIPTION', 'Auth', DATE '2000-01-01'),"
						+ " ('EDCURRIND', 3600003, 'CODE', 'P', DATE '2000-01-01'), ('EDCURRIND', 3600003, 'DESCRIPTION', 'Pending', DATE '2000-01-01'),"
						+ " ('EDCURRIND', 3600003, 'SHORTDESCRIPTION', 'Pend', DATE '2000-01-01')");
		// Clearing these two caches makes the bean translate codes with the rows just inserted
		// instead of with any cached copy.
		FwReferenceTableManager.removeCache("EMRESULT");
		FwReferenceTableManager.removeCache("EDCURRIND");
		EmergencyAssistSessionEJBBean bean = SessionBeanTestSupport.bean(EmergencyAssistSessionEJBBean.class);
		User user = SessionBeanTestSupport.user("T36USER", 3601);
		// The key egdTraceId is kept as it stands. A mutable HashMap is used rather than the
		// immutable Map.of, which would reject writes.
		Map hm = new HashMap(Map.of("caseNum", "3600001", "egdTraceId", "36000101"));
		Map aMap = SessionBeanTestSupport.screenCall(user, Map.of("hm", hm), "REQUESTED_PAGE_ID", "EARES");

		// PROCESS handles the request for the page named by REQUESTED_PAGE_ID and writes its
		// results into aMap's requestScope.
		bean.PROCESS(aMap);

		Map request = (Map) aMap.get("requestScope");
		EdEmerAssistCargo[] services = ((EdEmerAssistCollection) request.get("ResultsColl")).getResults();
		// Only the two services of case 3600001's EDG are loaded, and neither DC_EMERGENCY_ASSIST
		// request appears among them.
		assertEquals(2, services.length);
		// The code PS comes back as its EMRESULT description, Passed.
		assertEquals("Passed", services[0].getOutcomeStatusCd());
		// The second service is the one with current indicator P, which comes back as its
		// EDCURRIND short description, Pend.
		assertEquals("Pend", services[1].getTypeOfAssistanceCd());
		// 500 is the June income, which matches PAYMENT_BEG_DT, not the May income of 90.
		assertEquals(500.0, ((Number) request.get("INCOME")).doubleValue(), 0.001);
		// The flag is N because one service is still P rather than A.
		assertEquals("N", request.get("bAllServicesAuthorized"));
		assertEquals(List.of("EA003"), request.get("MESSAGE_CODE"));

		// incomeAllocated1 is the second service. 300 plus the first service's 200 gives the
		// income of 500.
		Map save = EdBeanCalls.call(user, "INCOME", "500", "incomeAllocated1", "300");
		bean.updateEAServiceResults(save);
		// The eligible amount is 800 requested less 300 allocated, which is 500.
		assertEquals(List.of("300:500:PS"), rows("SELECT INCOME_ALLOCATED, ELIGIBLE_AMT, OUTCOME_STATUS_CD FROM ED_EMER_ASSIST"
				+ " WHERE EMER_ASSIST_SEQ_NUM = 3600012"));

		// 100 plus 200 gives 300, short of the 500 income.
		Map short_ = EdBeanCalls.call(user, "INCOME", "500", "incomeAllocated1", "100");
		try
		{
			bean.updateEAServiceResults(short_);
			fail("the allocations do not add up to the income");
		}
		catch (GenericValidationException e)
		{
			// The refusal carries its code in a list, the same way the page's message codes are
			// carried.
			assertEquals(List.of("EA002"), e.getExceptionCode());
		}
	}
}
