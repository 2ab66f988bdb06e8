/*
 * Seeds archival settings, cases, appeals and inactive workers over one connection. It then runs
 * the hearing and security archive objects over a second connection with auto-commit off and
 * prints the ARCHIVE_DT each row ends up with. The seed work finishes on its own connection before
 * the archive connection opens, and the sql and print helpers handle every statement.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.ArchiveHearingBO;
import gov.lanvotro.nextgen.common.bo.ArchiveSecurityBO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;

/**
 * Archive: two areas archived as of a date. Hearings (ArchiveHearingBO, data class HITL): the
 * appeals of archived cases, with their programs and addresses, get the archive date. Security
 * (ArchiveSecurityBO, SECU): workers inactive since before the archival period get it. The tables of
 * each data class ship as HMARCHIVALTABLES rows; the archival periods (HMARCHIVALCRITERIA) are this
 * run's setting and written here. Then the hearing archive once more, with nothing left to archive.
 */
public class ArchiveFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		// The cutoff is passed to both archive objects; what counts as archivable against it is
		// decided inside them.
		Timestamp asOf = Timestamp.valueOf("2024-06-30 00:00:00");
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// RT_ALL_MV stores one row per column, keyed by TABLENAME and ROW_ID, so each archival
			// setting becomes three rows: CODE, ARCHIVALFREQUENCEINDICATOR and ARCHIVALCRITERIA.
			sql(con, "DELETE FROM RT_ALL_MV WHERE TABLENAME = 'HMARCHIVALCRITERIA' AND ROW_ID IN (39211, 39212)");
			// Each entry holds ROW_ID, the data class code and two values stored as given; for
			// example, row 39211 yields three inserts that all carry HITL.
			Object[][] periods = { { 39211L, "HITL", "Y", "3" }, { 39212L, "SECU", "M", "6" } };
			for (Object[] p : periods)
			{
				String[][] columns = { { "CODE", (String) p[1] }, { "ARCHIVALFREQUENCEINDICATOR", (String) p[2] }, { "ARCHIVALCRITERIA", (String) p[3] } };
				for (String[] c : columns)
				{
					sql(con, "INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('HMARCHIVALCRITERIA', ?, ?, ?, ?)",
							p[0], c[0], c[1], Timestamp.valueOf("2000-01-01 00:00:00"));
				}
			}
			// All three appeal tables are cleared by APPEAL_GROUP_ID so that a rerun starts clean.
			for (String table : new String[] { "HE_APPEAL", "HE_APPEAL_PROGRAM", "HE_APPEAL_ADDRESS" })
			{
				sql(con, "DELETE FROM " + table + " WHERE APPEAL_GROUP_ID IN (92011, 92012)");
			}
			sql(con, "DELETE FROM DC_CASES WHERE CASE_NUM IN (9201001, 9201002)");
			sql(con, "DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (92001, 92002)");
			// Case 9201001 already carries an ARCHIVE_DT while 9201002 has none, so the two appeal
			// groups differ only in their case's archive state.
			sql(con, "INSERT INTO DC_CASES (CASE_NUM, ARCHIVE_DT) VALUES (9201001, ?)", Timestamp.valueOf("2024-01-31 00:00:00"));
			sql(con, "INSERT INTO DC_CASES (CASE_NUM) VALUES (9201002)");
			// Each entry holds the appeal group id, the case number, and an id that is reused both
			// as the program's APPEAL_ID and as the address's ADDR_SEQ_NUM.
			Object[][] groups = { { 92011L, 9201001L, 920111L }, { 92012L, 9201002L, 920121L } };
			for (Object[] g : groups)
			{
				sql(con, "INSERT INTO HE_APPEAL (APPEAL_GROUP_ID, CASE_NUM, HIST_NAV_IND) VALUES (?, ?, 'S')", g[0], g[1]);
				sql(con, "INSERT INTO HE_APPEAL_PROGRAM (APPEAL_ID, APPEAL_GROUP_ID, APPEAL_PROGRAM_CD, HIST_NAV_IND) VALUES (?, ?, 'FS', 'S')", g[2], g[0]);
				sql(con, "INSERT INTO HE_APPEAL_ADDRESS (APPEAL_GROUP_ID, ADDR_SEQ_NUM, ADDR_CITY) VALUES (?, ?, 'Fargo')", g[0], g[2]);
			}
			// exgone1 left in January 2023, exgone2 in May 2024
			sql(con, "INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, USER_ACTIVE_SW, UPDATE_DT, HIST_NAV_IND) VALUES (92001, 'exgone1', 'N', ?, 'S')",
					Timestamp.valueOf("2023-01-15 00:00:00"));
			// Both workers are inactive and differ only in UPDATE_DT; the printout shows which of
			// them received an archive date.
			sql(con, "INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, USER_ACTIVE_SW, UPDATE_DT, HIST_NAV_IND) VALUES (92002, 'exgone2', 'N', ?, 'S')",
					Timestamp.valueOf("2024-05-01 00:00:00"));
		}
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// No commit is issued here, so the SELECTs below see the archive updates through this
			// same connection.
			con.setAutoCommit(false);
			new ArchiveHearingBO(con, new Properties(), asOf).archive();
			new ArchiveSecurityBO(con, new Properties(), asOf).archive();
			System.out.println("archived as of " + asOf + ":");
			print(con, "SELECT 'appeal group ' || APPEAL_GROUP_ID || ' of case ' || CASE_NUM, ARCHIVE_DT FROM HE_APPEAL WHERE APPEAL_GROUP_ID IN (92011, 92012) ORDER BY 1");
			print(con, "SELECT '  its program ' || APPEAL_ID, ARCHIVE_DT FROM HE_APPEAL_PROGRAM WHERE APPEAL_GROUP_ID IN (92011, 92012) ORDER BY 1");
			print(con, "SELECT '  its address of group ' || APPEAL_GROUP_ID, ARCHIVE_DT FROM HE_APPEAL_ADDRESS WHERE APPEAL_GROUP_ID IN (92011, 92012) ORDER BY 1");
			print(con, "SELECT 'inactive worker ' || USER_ID, ARCHIVE_DT FROM MO_EMPLOYEES WHERE EMP_ID IN (92001, 92002) ORDER BY 1");

			System.out.println("-- mistakes the code checks --");
			// A second hearing run with a later cutoff over the same connection; the printout that
			// follows shows the group dates after it.
			new ArchiveHearingBO(con, new Properties(), Timestamp.valueOf("2024-07-31 00:00:00")).archive();
			System.out.println("the hearing archive run again on 2024-07-31 finds nothing left to archive:");
			print(con, "SELECT 'appeal group ' || APPEAL_GROUP_ID, ARCHIVE_DT FROM HE_APPEAL WHERE APPEAL_GROUP_ID IN (92011, 92012) ORDER BY 1");
		}
	}

	static void print(Connection con, String sql) throws Exception
	{
		try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sql))
		{
			while (rs.next())
			{
				// Each query returns a label and a timestamp; a null timestamp prints as none.
				System.out.println("  " + rs.getString(1) + ": archive date " + (rs.getTimestamp(2) == null ? "none" : rs.getTimestamp(2)));
			}
		}
	}

	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			// Parameters bind by position starting at 1, in the order given.
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
