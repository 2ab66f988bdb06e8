/*
 * Exercises createTrigger against reference rows seeded into IN_TRIGGER_REF, then reads
 * IN_TRIGGER_TABLE directly to see which interface rows were written. In the first test the
 * reference lists three tilde-separated interfaces, two of them tagged after an asterisk. A
 * trigger carrying only the TF program switch is expected to write rows for CHHC and SCPS but not
 * MMAS, and a second identical trigger must add nothing while the first is unprocessed. The second
 * test expects a trigger for an individual to be written under another case of that individual,
 * reached through the children link and case individual rows.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * An online interface trigger (INTriggerBO.createTrigger) is written for each interface of its reference row
 * whose programs the trigger carries, once while an unprocessed one waits.
 */
public class INTriggerBOTest
{
	/**
	 * Each call opens a new connection, which the caller closes through try-with-resources.
	 */
	private static Connection connection() throws Exception
	{
		return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class).getConnection();
	}

	@Test
	public void oneRowPerInterfaceOfTheTriggersProgramsAndNoSecondWhileUnprocessed() throws Exception
	{
		try (Connection con = connection())
		{
			con.createStatement().executeUpdate("DELETE FROM IN_TRIGGER_REF WHERE KEY_CD = 'ELE30'");
			// The test expects the untagged CHHC and the entry tagged *T to be kept and the entry
			// tagged *M to be skipped when only the TF switch is set.
			con.createStatement().executeUpdate("INSERT INTO IN_TRIGGER_REF (KEY_CD, PARAMETERS, INTERFACE_TABLES) VALUES ('ELE30', '1', 'CHHC~MMAS*M~SCPS*T')");
			con.createStatement().executeUpdate("DELETE FROM IN_TRIGGER_TABLE WHERE CASE_NUM = 3859001");
		}
		InTriggerTableCargo trigger = new InTriggerTableCargo();
		trigger.setTriggerCd("ELE30");
		trigger.setCaseNum(3859001L);
		trigger.setEdgNum(3859101L);
		trigger.setProgTfSw('Y');
		// A separate cargo with the same fields stands for a repeated trigger of the same case and
		// EDG.
		InTriggerTableCargo again = new InTriggerTableCargo();
		again.setTriggerCd("ELE30");
		again.setCaseNum(3859001L);
		again.setEdgNum(3859101L);
		again.setProgTfSw('Y');
		INTriggerBO bo = new INTriggerBO();

		bo.createTrigger(trigger);
		// Expected to write nothing, since the rows from the first call still have PROCESS_FLAG N.
		bo.createTrigger(again);

		StringBuilder interfaces = new StringBuilder();
		try (Connection con = connection(); ResultSet rs = con.createStatement().executeQuery(
				"SELECT INTERFACE_NAME_CD FROM IN_TRIGGER_TABLE WHERE CASE_NUM = 3859001 AND PROCESS_FLAG = 'N' ORDER BY INTERFACE_NAME_CD"))
		{
			while (rs.next())
			{
				// trim drops any padding the column returns, so the comparison sees only the
				// codes.
				interfaces.append(rs.getString(1).trim()).append(' ');
			}
		}
		// Two codes in sorted order, one row each; a duplicate written by the second call would
		// show as a repeated code.
		assertEquals("CHHC SCPS ", interfaces.toString());
	}

	@Test
	public void absentParentTriggerOnMicsGoesToEachCaseOfTheChild() throws Exception
	{
		try (Connection con = connection())
		{
			con.createStatement().executeUpdate("DELETE FROM IN_TRIGGER_REF WHERE KEY_CD = 'DMI30'");
			con.createStatement().executeUpdate("INSERT INTO IN_TRIGGER_REF (KEY_CD, PARAMETERS, INTERFACE_TABLES) VALUES ('DMI30', '1', 'MICS')");
			con.createStatement().executeUpdate("DELETE FROM DC_CHILDREN_LINK WHERE CHILD_INDV_ID = 3859051");
			// Child 3859051 is linked to absent parent sequence 3859061 and is active in case
			// 3859002, whose status is AP, while the trigger itself names case 3859001.
			con.createStatement().executeUpdate("INSERT INTO DC_CHILDREN_LINK (ABSENT_PARENT_SEQ_NUM, CHILD_INDV_ID, CUSTODIAL_PARENT_INDV_ID) VALUES (3859061, 3859051, 3859052)");
			con.createStatement().executeUpdate("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = 3859051");
			con.createStatement().executeUpdate("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (3859002, 3859051, 'Y', 'S')");
			con.createStatement().executeUpdate("DELETE FROM DC_CASES WHERE CASE_NUM = 3859002");
			con.createStatement().executeUpdate("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD) VALUES (3859002, 'AP')");
			// Both cases are cleared so the check below only sees rows from this run.
			con.createStatement().executeUpdate("DELETE FROM IN_TRIGGER_TABLE WHERE CASE_NUM IN (3859001, 3859002)");
		}
		InTriggerTableCargo trigger = new InTriggerTableCargo();
		trigger.setTriggerCd("DMI30");
		trigger.setCaseNum(3859001L);
		trigger.setIndvId(3859051L);

		new INTriggerBO().createTrigger(trigger);

		try (Connection con = connection(); ResultSet rs = con.createStatement().executeQuery(
				"SELECT INTERFACE_NAME_CD FROM IN_TRIGGER_TABLE WHERE CASE_NUM = 3859002 AND TRIGGER_CD = 'DMI30'"))
		{
			// The row is looked up under 3859002, the child's case, not under the case set on the
			// trigger.
			assertEquals(true, rs.next());
			assertEquals("MICS", rs.getString(1).trim());
		}
	}
}
