package gov.lanvotro.nextgen.tm.batch.step.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * TmClientUpdateFOMly from the launcher: each client with an active eligibility turning 65 in the
 * as-of month gets task 359 on their case, starting the next month, once; a client turning 65 in
 * another month gets none. The clients found by their data get theirs too: 141 an MA client of 65 or
 * more without a Medicare claim, 211 one in long term care in a reciprocity state, 215 one in a
 * nursing facility who intends to return home, 209 a TANF parent whose child support good cause
 * ends the next month.
 */
public class TmClientUpdateFOMlyBatchletTest
{
	@Test
	public void makesTheTurning65Task() throws Exception
	{
		String people = " BETWEEN 9901 AND 9908";
		sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID" + people, "DELETE FROM DC_INDV WHERE INDV_ID" + people,
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID" + people, "DELETE FROM TM_TASK_STATUS WHERE CLIENT_ID" + people,
				"DELETE FROM DC_CASES WHERE CASE_NUM = 9910",
				"DELETE FROM DC_MEDICARE_CLAIM WHERE INDV_ID" + people, "DELETE FROM DC_INDV_LIVING_ARNGMNTS WHERE INDV_ID" + people,
				"DELETE FROM DC_CHILD_SUPP_GOOD_CAUSE WHERE CUSTODIAL_PARENT_INDV_ID" + people, "DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9900",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9900, 'CM', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9910, 9900)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9901, 'Mae', 'Orr', DATE '1949-03-08'),"
						+ " (9902, 'Ned', 'Orr', DATE '1949-03-30'), (9903, 'Oz', 'Orr', DATE '1949-01-08'),"
						+ " (9904, 'Pia', 'Orr', DATE '1940-05-02'), (9906, 'Rex', 'Orr', DATE '1950-01-01'),"
						+ " (9907, 'Sue', 'Orr', DATE '1950-01-01'), (9908, 'Tom', 'Orr', DATE '1980-01-01')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, EFF_BEGIN_DT) VALUES (9910, 9901, 'Y', DATE '2000-01-01'),"
						+ " (9910, 9902, 'Y', DATE '2000-01-01'), (9910, 9903, 'Y', DATE '2000-01-01'), (9910, 9904, 'Y', DATE '2000-01-01'),"
						+ " (9910, 9906, 'Y', DATE '2000-01-01'), (9910, 9907, 'Y', DATE '2000-01-01'), (9910, 9908, 'Y', DATE '2000-01-01')",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, CG_STATUS_CD) VALUES"
						+ " (9901, 9910, 'MA', 'A', 'AP'), (9902, 9910, 'FS', 'A', 'AP'), (9903, 9910, 'MA', 'A', 'AP'),"
						+ " (9904, 9910, 'MA', 'A', 'AP'), (9908, 9910, 'TF', 'A', 'AP')",
				"INSERT INTO DC_MEDICARE_CLAIM (INDV_ID, VOID_SW) VALUES (9903, 'N')",
				"INSERT INTO DC_INDV_LIVING_ARNGMNTS (INDV_ID, LA_TYPE_CD, RECIPROCITY_AGREE_SW, RETURN_HOME_SW, EFF_BEGIN_DT) VALUES"
						+ " (9906, 'NF', 'Y', 'N', DATE '2014-01-01'), (9907, 'NF', 'N', 'Y', DATE '2014-02-01')",
				"INSERT INTO DC_CHILD_SUPP_GOOD_CAUSE (CUSTODIAL_PARENT_INDV_ID, GOOD_CAUSE_END_DT) VALUES (9908, DATE '2014-04-15')");

		assertEquals(0, start("TmClientUpdateFOMly", "03/31/2014"));

		assertEquals("[141:9901:9910:2014-04-01 00:00:00:Mae Orr (9901) is entitled to enroll for Medicare,"
				+ " 359:9901:9910:2014-04-01 00:00:00:Client 9901 (Mae Orr) turns 65 this month,"
				+ " 359:9902:9910:2014-04-01 00:00:00:Client 9902 (Ned Orr) turns 65 this month,"
				+ " 141:9904:9910:2014-04-01 00:00:00:Pia Orr (9904) is entitled to enroll for Medicare,"
				+ " 211:9906:9910:2014-04-01 00:00:00:Client 9906 is in long term care in a reciprocity state,"
				+ " 215:9907:9910:2014-04-01 00:00:00:Client 9907 is temporarily in long term care,"
				+ " 209:9908:9910:2014-04-01 00:00:00:The child support good cause ending 2014-04-15 of Tom Orr (9908) is to be reviewed]",
				rows("SELECT TASK_ID, CLIENT_ID, CASE_APP_NUMBER, EFF_BEGIN_DT, TASK_TEXT FROM TM_TASK_STATUS WHERE CLIENT_ID" + people
						+ " ORDER BY CLIENT_ID, TASK_ID").toString());
	}
}
