/*
 * Drives the eligibility director bean's pre-EDG step for community care case 3500041, submitting
 * moduleSwitch PREEDG from page EDGED, and checks which page comes next and what lands in
 * requestScope. The fixture gives the case an address, two members with demographics and living
 * arrangements, a CC program where only the child asks for aid, and a shortlist row for the adult.
 * Each later part deletes one of those rows and submits again, so the parts depend on running in
 * this order. An unknown case number comes last.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The type of assistance shortlist before the EDG build (pre-EDG), through the bean in the
 * container.
 */
public class EdDirectorPreEdgTest
{
	/**
	 * A community care (CC) case whose members have an ongoing type of assistance shortlist shows it
	 * (EDLSS) with the members' names; without a shortlist the pre-EDG run reads the case's CC
	 * program, its members (demographics, living arrangements) and address and the CC types of
	 * assistance, runs the pre-EDG rules (the stand-in adds no type of assistance) and shows the
	 * members who ask for CC (EDSSD); a case without address is told so (3005), an unknown case
	 * too (3002).
	 */
	@Test
	public void preEdgShortlist() throws Exception
	{
		// Deletes run first so the fixture is rebuilt from nothing. Coverage-area row 3519997 has
		// CODE 33, the address's ADDR_COUNTY_CD, with TP04 set to Y.
		sql("DELETE FROM DC_CASES WHERE CASE_NUM = 3500041",
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 3500041",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (35000411, 35000412)",
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 3500041",
				"DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM = 3500041",
				"DELETE FROM ED_INDV_TOA_SHORTLIST WHERE CASE_NUM = 3500041",
				"DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = 3500041",
				"INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_CITY, ADDR_COUNTY_CD, ADDR_ZIP5, EFF_BEGIN_DT, HIST_NAV_IND)"
						+ " VALUES (3500041, 1, 'PA', 'Lansing', '33', '48933', DATE '2024-01-01', 'S')",
				"DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID IN (35000411, 35000412)",
				"INSERT INTO DC_DEMOGRAPHICS (INDV_ID, CITIZENSHIP_CD, LIVE_IN_STATE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (35000411, 'US', 'Y', 'S', DATE '2024-01-01'),"
						+ " (35000412, 'US', 'Y', 'S', DATE '2024-01-01')",
				"DELETE FROM DC_INDV_LIVING_ARNGMNTS WHERE INDV_ID IN (35000411, 35000412)",
				"INSERT INTO DC_INDV_LIVING_ARNGMNTS (INDV_ID, LA_TYPE_CD, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (35000411, 'HH', 'S', DATE '2024-01-01'),"
						+ " (35000412, 'HH', 'S', DATE '2024-01-01')",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID = 3519997",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('EDTOACOVERAGEAREA', 3519997, 'CODE', '33', DATE '2000-01-01'), ('EDTOACOVERAGEAREA', 3519997, 'TP04', 'Y', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM) VALUES (3500041, 'PE', 'IN', 3501)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, AGE, GENDER_CD, DOB_DT) VALUES (35000411, 'Cy', 'Ray', '30', 'F', DATE '1994-02-01'),"
						+ " (35000412, 'Di', 'Ray', '4', 'M', DATE '2020-03-01')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
						+ " VALUES (3500041, 35000411, 'Y', 'Y', 'S', DATE '2024-01-01'), (3500041, 35000412, 'N', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, PROG_STATUS_DT, APPLICATION_DT, REQUEST_DT, HIST_NAV_IND)"
						+ " VALUES (3500041, 'CC', 'PE', DATE '2024-06-03', DATE '2024-06-03', DATE '2024-06-03', 'S')",
				"INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, AID_REQUEST_SW, HIST_NAV_IND, EFF_BEGIN_DT, REQUEST_DT) VALUES"
						+ " (3500041, 35000411, 'CC', 'N', 'S', DATE '2024-06-03', DATE '2024-06-03'),"
						+ " (3500041, 35000412, 'CC', 'Y', 'S', DATE '2024-06-03', DATE '2024-06-03')",
				"INSERT INTO ED_INDV_TOA_SHORTLIST (CASE_NUM, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, SEQ_NUM, STATUS_CD, VOID_SW, TOA_BEGIN_DT)"
						+ " VALUES (3500041, 35000411, 'CC', 'CC01', 1, 'AP', 'N', DATE '2024-06-01')");
		// Drops the EDTOACOVERAGEAREA cache so the new row is read.
		FwReferenceTableManager.removeCache("EDTOACOVERAGEAREA");
		EdDirectorSessionEJBBean bean = SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class);
		// The first two submits carry an empty EDG array and empty status and action-code maps in
		// the request; the failing submits below go without them.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"caseNumber", "3500041", "moduleSwitch", "PREEDG", "PAGE_ID", "EDGED", "edCargoBig", new EdEligibilityCargo[0],
				"authStatusMap", new HashMap(), "edbcActionCdMap", new HashMap());

		bean.Submit(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("EDLSS", request.get("REQUESTED_PAGE_ID"));
		assertEquals("YES", request.get("edIndvToaDataExists"));
		assertEquals("CC01", ((EdIndvToaShortlistCargo[]) request.get("edIndvToa"))[0].getTypeOfAssistanceCd());
		// dcIndvData maps each shown member's id to Last, First. Only 35000411 has a shortlist
		// row, so only that member is listed.
		assertEquals(Map.of("35000411", "Ray, Cy"), request.get("dcIndvData"));

		// With the shortlist row gone, the pre-EDG run goes on to EDSSD instead of EDLSS.
		sql("DELETE FROM ED_INDV_TOA_SHORTLIST WHERE CASE_NUM = 3500041");
		aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "caseNumber", "3500041",
				"moduleSwitch", "PREEDG", "PAGE_ID", "EDGED", "edCargoBig", new EdEligibilityCargo[0], "authStatusMap", new HashMap(),
				"edbcActionCdMap", new HashMap());
		bean.Submit(aMap);
		request = (Map) aMap.get("requestScope");
		assertEquals("EDSSD", request.get("REQUESTED_PAGE_ID"));
		assertEquals("NO", request.get("edIndvToaDataExists"));
		// Only 35000412 has AID_REQUEST_SW Y for CC, so only that member is shown.
		assertEquals(Map.of("35000412", "Ray, Di"), request.get("dcIndvData"));

		// Without a DC_CASE_ADDRESSES row the run stops with 3005. The first place value of that
		// exception begins with | Address |.
		sql("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM = 3500041");
		try
		{
			bean.Submit(SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "caseNumber", "3500041",
					"moduleSwitch", "PREEDG", "PAGE_ID", "EDGED"));
			fail("a case without address");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("3005"), e.getExceptionCode());
			assertTrue(((String) e.getPlaceValues().get(0)).startsWith("| Address |"));
		}
		try
		{
			// 3500049 is never seeded as a case here, so the submit fails with 3002.
			bean.Submit(SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "caseNumber", "3500049",
					"moduleSwitch", "PREEDG", "PAGE_ID", "EDGED"));
			fail("no such case");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("3002"), e.getExceptionCode());
		}
	}
}
