/*
 * Inserts two case notes through DcCaseNoteManager.insertCaseNotes, one with user, text and case
 * number and one without text. It then checks that only the first is stored, with description code
 * SG.
 */
package gov.lanvotro.nextgen.common.bo;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A case note given with its user, text and case number (DcCaseNoteManager.insertCaseNotes) is saved; one
 * without text is not.
 */
public class DcCaseNoteManagerTest
{
	@Test
	public void noteWithUserTextAndCaseIsSaved() throws Exception
	{
		// Clears both case numbers so that the single expected row can be compared exactly.
		sql("DELETE FROM DC_CASE_NOTES WHERE CASE_NUM IN (3859301, 3859302)");
		DcCaseNoteManager manager = new DcCaseNoteManager();
		Map<String, Object> note = new HashMap<String, Object>();
		note.put("USER_ID", "TSTUSR1");
		note.put("caseNotesText", "Date of Death added");
		note.put("CASE_NUMBER", 3859301L);
		// The second note leaves out caseNotesText, which is the case that must not be saved.
		Map<String, Object> noText = new HashMap<String, Object>();
		noText.put("USER_ID", "TSTUSR1");
		noText.put("CASE_NUMBER", 3859302L);

		manager.insertCaseNotes(note);
		manager.insertCaseNotes(noText);

		// TRIM strips any padding from DESCRIPTION_CD, and the list holding one entry shows that
		// case 3859302 got no row.
		assertEquals(Arrays.asList("3859301:Date of Death added:SG"),
				rows("SELECT CASE_NUM, NOTES_TXT, TRIM(DESCRIPTION_CD) FROM DC_CASE_NOTES WHERE CASE_NUM IN (3859301, 3859302)"));
	}
}
