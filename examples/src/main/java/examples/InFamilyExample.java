package examples;

import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Interfaces (IN): the outbound interface trigger an online page raises (INTriggerBO.createTrigger). The
 * example writes its trigger reference row (trigger ELE30: case and EDG number required; interfaces CHHC for every
 * program, MMAS for Medicaid, SCPS for TANF) and raises ELE30 for the Medicaid EDG of case 3809001 and then for that
 * of case 3809002, once more for case 3809001 (an unprocessed ELE30 already waits for those interfaces), and prints
 * the trigger rows written. The mistake: a trigger without a case number.
 */
public class InFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection(); Statement st = con.createStatement())
		{
			st.executeUpdate("DELETE FROM IN_TRIGGER_REF WHERE KEY_CD = 'ELE30'");
			st.executeUpdate("INSERT INTO IN_TRIGGER_REF (KEY_CD, PARAMETERS, INTERFACE_TABLES) VALUES ('ELE30', '1~4', 'CHHC~MMAS*M~SCPS*T')");
			st.executeUpdate("DELETE FROM IN_TRIGGER_TABLE WHERE CASE_NUM IN (3809001, 3809002)");
		}
		INTriggerBO bo = new INTriggerBO();
		bo.createTrigger(trigger(3809001L, 3809101L));
		bo.createTrigger(trigger(3809002L, 3809102L));
		bo.createTrigger(trigger(3809001L, 3809101L));
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery("SELECT CASE_NUM, EDG_NUM, INTERFACE_NAME_CD, TRIGGER_CD,"
						+ " PROCESS_FLAG, BEGIN_DT FROM IN_TRIGGER_TABLE WHERE CASE_NUM IN (3809001, 3809002) ORDER BY CASE_NUM, INTERFACE_NAME_CD"))
		{
			while (rs.next())
			{
				System.out.println("trigger " + rs.getString(4) + " for " + rs.getString(3) + ": case " + rs.getLong(1) + " EDG " + rs.getLong(2)
						+ ", processed " + rs.getString(5) + ", from " + rs.getDate(6));
			}
		}

		System.out.println("-- mistake --");
		try
		{
			bo.createTrigger(trigger(0L, 3809101L));
		}
		catch (Exception e)
		{
			System.out.println("trigger without a case: " + e);
		}
	}

	private static InTriggerTableCargo trigger(long caseNum, long edgNum)
	{
		InTriggerTableCargo c = new InTriggerTableCargo();
		c.setTriggerCd("ELE30");
		c.setCaseNum(caseNum);
		c.setEdgNum(edgNum);
		c.setProgMaSw('Y');
		c.setCreateUserId("W3809");
		return c;
	}
}
