/*
 * Seeds recertification rows for four cases plus one existing trigger, runs ED-ACARD-MLY over two
 * partitions and compares every trigger row in the case range as one string.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ED-ACARD-MLY from the launcher: an MA003 mass change trigger, with the case's persons, for each
 * case whose active MA review falls due at the end of the as-of month, but for a case that already
 * has one.
 */
public class EDACAClosuresWriterTest
{
	@Test
	public void createsTriggersForCasesFailingRedetermination() throws Exception
	{
		// 9101 has two persons due on 2024-03-31. 9102 is due the same day but its row has
		// indicator P. 9103 is due but already has an MA003 trigger. 9104 is due in April, after
		// the as-of month.
		sql("DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM BETWEEN 9101 AND 9104",
				"DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM BETWEEN 9101 AND 9104",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T2_EDG_NUM, T1_PROGRAM_CD,"
						+ " TARGET_PERSON_ID, RECERT_REVIEW_DUE_DT, CURRENT_ELIG_IND, HIST_NAV_IND, CG_STATUS_CD, DELETE_SW) VALUES"
						+ " (9101, 1, 1, 'MA', 91, DATE '2024-03-31', 'A', 'S', 'AP', 'N'),"
						+ " (9101, 1, 1, 'MA', 92, DATE '2024-03-31', 'A', 'S', 'AP', 'N'),"
						+ " (9102, 2, 2, 'MA', 93, DATE '2024-03-31', 'A', 'P', 'AP', 'N'),"
						+ " (9103, 3, 3, 'MA', 94, DATE '2024-03-31', 'A', 'S', 'AP', 'N'),"
						+ " (9104, 4, 4, 'MA', 95, DATE '2024-04-30', 'A', 'S', 'AP', 'N')",
				"INSERT INTO ED_MASS_CHANGE_TRIGGER (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, CREATE_USER_ID)"
						+ " VALUES (9103, 'MA003', DATE '2024-03-31', 'EARLIER')");

		// Two partitions split the cases, so the expectations also show that no case is lost or
		// doubled across partitions.
		assertEquals(0, start("ED-ACARD-MLY", "03/31/2024", "numberOfPartitions=2"));

		// 9101's persons are joined as "91,92" in one trigger, and 9102 is still selected despite
		// its P row. 9103 keeps its earlier row unchanged (creator EARLIER, null status and
		// lists). 9104 gets none.
		assertEquals("[9101:MA003:2024-03-31 00:00:00:O:ED-ACARD-MLY:MA:91,92, 9102:MA003:2024-03-31 00:00:00:O:ED-ACARD-MLY:MA:93,"
				+ " 9103:MA003:2024-03-31 00:00:00:null:EARLIER:null:null]",
				rows("SELECT CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, MU_STATUS_IND, CREATE_USER_ID, PRG_TYPE_LIST, MA_EXCEPTION_DETAILS"
						+ " FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM BETWEEN 9101 AND 9104 ORDER BY CASE_NUM").toString());
	}
}
