package gov.lanvotro.nextgen.common.bo;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;

import org.junit.Test;

/**
 * A case row loaded for editing (CsCaseBo.getInputDetailsForEdit) is the one of the given sequence and history
 * sequence; a case number loads the rows of its case (getCaseDetails).
 */
public class CsCaseBoTest
{
	@Test
	public void rowOfTheSequenceAndHistorySequenceIsLoaded() throws Exception
	{
		sql("DELETE FROM CS_CASE WHERE SEQ_NUM IN (3859401, 3859402)",
				"INSERT INTO CS_CASE (CASE_NUM, SEQ_NUM, HISTORY_SEQ, CASE_STATUS_CD) VALUES "
						+ "('3859401', 3859401, 1, 'O'), ('3859401', 3859401, 2, 'C'), ('3859402', 3859402, 1, 'O')");
		CsCaseBo bo = new CsCaseBo();

		CsCaseCargo[] rows = bo.getInputDetailsForEdit(3859401, 2);
		CsCaseCargo[] none = bo.getInputDetailsForEdit(3859403, 1);
		CsCaseCargo[] byCaseNum = bo.getCaseDetails("3859402");

		assertEquals(1, rows.length);
		assertEquals("3859401 C", rows[0].getCaseNum() + " " + rows[0].getCaseStatusCd());
		assertEquals(0, none.length);
		assertEquals(1, byCaseNum.length);
	}
}
