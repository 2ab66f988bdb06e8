package gov.lanvotro.nextgen.wc.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * WcTasksMly from the launcher: the WoRC participant in the sixth month since the WoRC start gets
 * task 314 on the case, the one whose good cause exemption ended in the as-of month task 366; a
 * participant with neither gets no task. Two participants of the case to be disenrolled for the month
 * before are each referred again, a new referral with a number of its own (WORC where the trigger has no
 * referred-to code) and an NDTANF078 notice request, their open assignments of the referral ended at the
 * month's end (the participant still enrolled keeps hers open).
 */
public class WcTasksMlyDatabaseWriterTest
{
	@Test
	public void makesTheWorcTasks() throws Exception
	{
		String people = " BETWEEN 9971 AND 9975";
		sql("DELETE FROM DC_WORC_REFERRAL WHERE INDV_ID" + people, "DELETE FROM DC_INDV WHERE INDV_ID" + people,
				"DELETE FROM WC_DISENROLLMENT_TRIGGER WHERE INDV_ID" + people, "DELETE FROM WC_ASSIGNMENT WHERE INDV_ID" + people,
				"DELETE FROM TM_TASK_STATUS WHERE CLIENT_ID" + people, "DELETE FROM DC_CASES WHERE CASE_NUM = 9970",
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9970", "DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 9970",
				"DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 9970",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9970, 9971)",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9970, 'CM', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9970, 9970)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9971, 'Pia', 'Ray'), (9972, 'Sue', 'Sun'), (9973, 'Tia', 'Vo'),"
						+ " (9974, 'Uma', 'Wu'), (9975, 'Val', 'Xu')",
				"INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, INDV_ID, CASE_NUM, REFERRED_TO_CD, STATUS, WORC_START_DT,"
						+ " GOOD_CAUSE_END_DT) VALUES (99711, 9971, 9970, 'WORC', 'ENR', DATE '2012-10-01', NULL),"
						+ " (99721, 9972, 9970, 'WORC', 'RFD', DATE '2012-01-01', DATE '2013-03-10'),"
						+ " (99731, 9973, 9970, 'WORC', 'ENR', DATE '2012-01-01', NULL),"
						+ " (99741, 9974, 9970, 'WORC', 'ENR', DATE '2012-12-01', NULL), (99751, 9975, 9970, 'WORC', 'ENR', DATE '2012-12-01', NULL)",
				"INSERT INTO WC_DISENROLLMENT_TRIGGER (DISENROLL_SEQ_NUM, INDV_ID, CASE_NUM, REFERRED_TO_CD, AGENCY_CD, WORC_REFERRAL_SEQ_NUM,"
						+ " ENROLLMENT_MONTH) VALUES (99742, 9974, 9970, 'WORC', 'JSC', 99741, DATE '2013-02-01'),"
						+ " (99752, 9975, 9970, NULL, 'JSC', 99751, DATE '2013-02-01')",
				"INSERT INTO WC_ASSIGNMENT (CASE_MANAGER_ID, INDV_ID, WORC_REFERRAL_SEQ_NUM, ASSIGN_BEG_DT) VALUES (9970, 9971, 99711,"
						+ " DATE '2012-10-01'), (9970, 9974, 99741, DATE '2012-12-01'), (9970, 9975, 99751, DATE '2012-12-01')");

		assertEquals(0, start("WcTasksMly", "03/31/2013", "numberOfPartitions=2", "pageSize=1"));

		assertEquals("[314:9971:9970, 366:9972:9970]", rows("SELECT TASK_ID, CLIENT_ID, CASE_APP_NUMBER FROM TM_TASK_STATUS"
				+ " WHERE CLIENT_ID" + people + " ORDER BY TASK_ID").toString());
		assertEquals("[9974:WORC:RFD:Y:1, 9975:WORC:RFD:Y:1]", rows("SELECT INDV_ID, REFERRED_TO_CD, STATUS, TRANSFER_SW,"
				+ " COUNT(DISTINCT WORC_REFERRAL_SEQ_NUM) FROM DC_WORC_REFERRAL WHERE INDV_ID IN (9974, 9975) AND WORC_REFERRAL_SEQ_NUM"
				+ " NOT IN (99741, 99751) GROUP BY INDV_ID, REFERRED_TO_CD, STATUS, TRANSFER_SW ORDER BY INDV_ID").toString());
		// the case's TANF disenrollment notice (a second of the same day joins the first, unless the partitions make both at once)
		assertEquals("[TF]", rows("SELECT DISTINCT PROGRAM_CD FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 9970"
				+ " AND DOC_ID = 'NDTANF078'").toString());
		assertEquals("[9971:null, 9974:1, 9975:1]", rows("SELECT INDV_ID, ASSIGN_END_DT > SYSDATE FROM WC_ASSIGNMENT WHERE INDV_ID" + people
				+ " ORDER BY INDV_ID").toString());
		assertEquals("[2]", rows("SELECT COUNT(DISTINCT WORC_REFERRAL_SEQ_NUM) FROM DC_WORC_REFERRAL WHERE INDV_ID IN (9974, 9975)"
				+ " AND WORC_REFERRAL_SEQ_NUM NOT IN (99741, 99751)").toString());
	}
}
