package gov.lanvotro.nextgen.wc.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * WC-DISEN-DLY from the launcher: an individual enrolled in WoRC who no longer has to take part
 * (here on SSI) is disenrolled (DSR, enrollment ended) and their open case manager assignment on
 * that referral ended; an individual still required stays enrolled and assigned.
 */
public class WcDisenrollmentDlyDatabaseWriterTest
{
	@Test
	public void disenrollsIndividualsNoLongerRequired() throws Exception
	{
		String people = " BETWEEN 9961 AND 9963";
		sql("DELETE FROM DC_WORC_REFERRAL WHERE INDV_ID" + people, "DELETE FROM DC_DISABILITY WHERE INDV_ID" + people,
				"DELETE FROM WC_ASSIGNMENT WHERE INDV_ID" + people,
				"INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, INDV_ID, CASE_NUM, REFERRED_TO_CD, STATUS) VALUES"
						+ " (99611, 9961, 9960, 'WORC', 'ENR'), (99621, 9962, 9960, 'WORC', 'RFD'), (99631, 9963, 9960, 'WORC', 'ENR')",
				"INSERT INTO DC_DISABILITY (DISABILITY_SEQ_NUM, INDV_ID, SSI_SW) VALUES (99611, 9961, 'Y'), (99621, 9962, 'Y')",
				"INSERT INTO WC_ASSIGNMENT (CASE_MANAGER_ID, INDV_ID, WORC_REFERRAL_SEQ_NUM) VALUES (99700, 9961, 99611), (99700, 9963, 99631)");

		assertEquals(0, start("WC-DISEN-DLY", "03/31/2024", "numberOfPartitions=2", "pageSize=1"));

		assertEquals("[9961:DSR:ended, 9962:DSR:ended, 9963:ENR:open]", rows("SELECT INDV_ID, STATUS, CASE WHEN ENRROLL_END_DATE"
				+ " IS NULL THEN 'open' ELSE 'ended' END FROM DC_WORC_REFERRAL WHERE INDV_ID" + people + " ORDER BY INDV_ID").toString());
		assertEquals("[9961:ended, 9963:open]", rows("SELECT INDV_ID, CASE WHEN ASSIGN_END_DT IS NULL THEN 'open' ELSE 'ended' END"
				+ " FROM WC_ASSIGNMENT WHERE INDV_ID" + people + " ORDER BY INDV_ID").toString());
	}
}
