package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A case note given with its user, text and case number (DcCaseNoteManager.insertCaseNotes) is saved; one
 * without text is not.
 */
public class DcCaseNoteManagerTest
{
	private static Connection connection() throws Exception
	{
		return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class).getConnection();
	}

	@Test
	public void noteWithUserTextAndCaseIsSaved() throws Exception
	{
		try (Connection con = connection())
		{
			con.createStatement().executeUpdate("DELETE FROM DC_CASE_NOTES WHERE CASE_NUM IN (3859301, 3859302)");
		}
		DcCaseNoteManager manager = new DcCaseNoteManager();
		Map<String, Object> note = new HashMap<String, Object>();
		note.put("USER_ID", "TSTUSR1");
		note.put("caseNotesText", "Date of Death added");
		note.put("CASE_NUMBER", 3859301L);
		Map<String, Object> noText = new HashMap<String, Object>();
		noText.put("USER_ID", "TSTUSR1");
		noText.put("CASE_NUMBER", 3859302L);

		manager.insertCaseNotes(note);
		manager.insertCaseNotes(noText);

		StringBuilder saved = new StringBuilder();
		try (Connection con = connection(); ResultSet rs = con.createStatement().executeQuery(
				"SELECT CASE_NUM, NOTES_TXT, DESCRIPTION_CD FROM DC_CASE_NOTES WHERE CASE_NUM IN (3859301, 3859302)"))
		{
			while (rs.next())
			{
				saved.append(rs.getLong(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3).trim());
			}
		}
		assertEquals("3859301 Date of Death added SG", saved.toString());
	}
}
