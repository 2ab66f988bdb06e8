package gov.lanvotro.nextgen.ed.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;

import org.junit.Test;

/**
 * The selectors of the ACA and presumptive eligibility closures (one mass update trigger
 * per case selected) and the group number and relationship look-ups of the eligibility batch.
 */
public class EDACAClosureBOTest
{
	/**
	 * Of two cases, the one whose presumptive span began last month gets MA001 and the one whose
	 * child turns 19 gets MA005; of two MA cases, the one whose member does not cooperate in his
	 * latest span gets MA008; the next EDG group of a case follows its last; a member's relation
	 * to the head of household.
	 */
	@Test
	public void closuresAreTriggeredForTheCasesDue() throws Exception
	{
		SessionBeanTestSupport.container();
		sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000021)",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"INSERT INTO DC_INDV (INDV_ID, NAME, DOB_DT) VALUES (36000011, 'Ann Lee', DATE '1990-03-01'), (36000021, 'Cy Ray', DATE '2005-06-10')",
				"INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (CASE_NUM, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, ELIG_EFF_BEGIN_DT, CREATE_USER_ID) VALUES"
						+ " (3600001, 36000011, 'MA', 'MA70', DATE '2024-05-01', 'T36USER'),"
						+ " (3600002, 36000021, 'MA', 'MA30', DATE '2023-01-01', 'T36USER')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, GROUP_NUM) VALUES (3600001, 36000101, 4), (3600001, 36000102, 7)",
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID = 36000012",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3600001, 36000011, DATE '2000-01-01')",
				"INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD) VALUES (36000012, 36000011, 'CH')");
		EDACAClosureBO bo = new EDACAClosureBO();
		bo.setJobIdAndConnection("ED-ACACL-MLY", null);
		assertEquals(1, bo.getCasesToBEClosed_EndOfPESpan("06-15-2024", null));
		assertEquals(1, bo.getCasesToBEClosed_IndividualsTurning19("06-15-2024", null));
		assertEquals(0, bo.getCasesToBEClosed_CloseACAPregnantWomenBenefits("06-15-2024", null));
		// the turning-19 selector reads the case number alone (no program for its trigger)
		assertEquals(List.of("3600001:MA001:MA", "3600002:MA005:null"), rows("SELECT CASE_NUM, TRIGGER_CD, PRG_TYPE_LIST FROM ED_MASS_CHANGE_TRIGGER"
				+ " WHERE CASE_NUM IN (3600001, 3600002) ORDER BY CASE_NUM"));

		// two MA cases applied for in March 2024: the member of 3600003 did not cooperate, the member of
		// 3600004 did not at first but does in his latest span
		sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE CASE_NUM IN (3600003, 3600004)",
				"DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM IN (3600003, 3600004)",
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM IN (3600003, 3600004)",
				"DELETE FROM CHM_COOPERATION_STS WHERE INDV_ID IN (36000031, 36000041)",
				"INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (CASE_NUM, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, ELIG_EFF_BEGIN_DT, CREATE_USER_ID) VALUES"
						+ " (3600003, 36000031, 'MA', 'MA10', DATE '2024-03-01', 'T36USER'), (3600004, 36000041, 'MA', 'MA20', DATE '2024-03-01', 'T36USER')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND, APPLICATION_DT) VALUES"
						+ " (3600003, 'MA', 'AP', 'S', DATE '2024-03-10'), (3600004, 'MA', 'AP', 'S', DATE '2024-03-10')",
				"INSERT INTO CHM_COOPERATION_STS (COPS_ID_SEQ, COPS_APPL_SEQ, INDV_ID, COCD_CD, COOPERATION_BEGIN_DT) VALUES"
						+ " (3600031, 1, 36000031, 'NC', DATE '2024-04-01'), (3600041, 1, 36000041, 'NC', DATE '2024-04-01'),"
						+ " (3600041, 2, 36000041, 'CO', DATE '2024-05-01')");
		assertEquals(1, bo.getCasesToBEClosed_NonComplaintFor6Months("06-15-2024", null));
		assertEquals(List.of("3600003:MA008"), rows("SELECT CASE_NUM, TRIGGER_CD FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM IN (3600003, 3600004)"));

		MUEligibilityBatchTriggerBO trigger = new MUEligibilityBatchTriggerBO();
		assertEquals(8, trigger.getGroupNum(3600001));
		assertEquals(1, trigger.getGroupNum(3600002));
		assertEquals("CH", trigger.getRelationShipData(36000012, 3600001));
		assertEquals("", trigger.getRelationShipData(36000012, 3600002));
	}
}
