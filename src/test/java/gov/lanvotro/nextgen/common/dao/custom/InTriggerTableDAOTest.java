/*
 * Each test gets five trigger rows, keys 9001 to 9005, written through JDBC in @Before and removed
 * by key range in @After. The first test selects by interface, a list of trigger codes and a begin
 * date carried in a cargo; the second passes only the date. Both compare the returned ids in
 * order, so row order is part of what is checked.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static org.junit.Assert.assertArrayEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Finders whose given SQL is Oracle's, selected as the US Bank and BENDEX sends select them, run on MariaDB: TO_DATE of a date column without a mask
 * against the date literal that DateFormatter writes (CAST('05-Jan-2012' AS DATE)), and TO_DATE
 * with a day-month-year mask of a bound date in Oracle's default form.
 */
public class InTriggerTableDAOTest
{
	private static final Timestamp AS_OF = Timestamp.valueOf("2012-01-05 00:00:00");

	@Before
	public void insertRows() throws Exception
	{
		// Clears rows that an aborted run may have left in the key range, so the finders see only
		// the five inserted here.
		deleteRows();
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Row 9001 begins at 17:30 on the as-of day itself; its return shows that the date
			// comparison drops the time of day.
			insert(con, 9001, "SBEN", "DMI80", "2012-01-05 17:30:00", "N", "2012-01-02");
			insert(con, 9002, "SBEN", "ELE30", "2012-01-04 00:00:00", "N", "2012-01-01");
			insert(con, 9003, "SBEN", "DMI80", "2012-01-06 00:00:00", "N", "2012-01-03");
			insert(con, 9004, "SBEN", "IN053", "2012-01-02 00:00:00", "Y", "2012-01-04");
			insert(con, 9005, "SPRS", "DMI80", "2012-01-02 00:00:00", "N", "2012-01-05");
		}
	}

	@After
	public void deleteRows() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			con.createStatement().executeUpdate("DELETE FROM IN_TRIGGER_TABLE WHERE KEY_SEQ_NUM BETWEEN 9001 AND 9005");
		}
	}

	private static void insert(Connection con, long seq, String iface, String trigger, String begin, String flag,
			String created) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID,"
				+ " INTERFACE_NAME_CD, TRIGGER_CD, BEGIN_DT, PROCESS_FLAG, CREATE_DT) VALUES (?, ?, ?, ?, ?, ?, ?)"))
		{
			ps.setLong(1, seq);
			// The individual id is the key plus 100, so the BENDEX test names the rows of keys
			// 9001 and 9002 as 9101 and 9102.
			ps.setLong(2, seq + 100);
			ps.setString(3, iface);
			ps.setString(4, trigger);
			ps.setTimestamp(5, Timestamp.valueOf(begin));
			ps.setString(6, flag);
			ps.setTimestamp(7, Timestamp.valueOf(created + " 00:00:00"));
			ps.executeUpdate();
		}
	}

	@Test
	public void triggersBegunByTheDateLiteralInCreationOrder() throws Exception
	{
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setInterfaceNameCd("SBEN");
		cargo.setBeginDt(AS_OF);

		InTriggerTableCargo[] rows = (InTriggerTableCargo[]) new InTriggerTableCollection()
				.select("findByTriggerCdListAndInterfaceCdWithBeginDate", new Object[] { cargo, Arrays.asList("DMI80", "ELE30") });

		// 9003 begins after the date, 9004 has another trigger code and 9005 another interface.
		// 9002 precedes 9001 because it was created earlier, on 2012-01-01.
		assertArrayEquals(new long[] { 9002, 9001 }, Arrays.stream(rows).mapToLong(InTriggerTableCargo::getKeySeqNum).toArray());
	}

	@Test
	public void bendexTriggersBegunByTheBoundDate() throws Exception
	{
		InTriggerTableCargo[] rows = (InTriggerTableCargo[]) new InTriggerTableCollection().select("findBendexSendRecord",
				new Object[] { AS_OF });

		// The rows of keys 9001 and 9002 come back in that order. 9003 begins after the date,
		// while 9004 and 9005 begin before it yet are not returned.
		assertArrayEquals(new long[] { 9101, 9102 }, Arrays.stream(rows).mapToLong(InTriggerTableCargo::getIndvId).toArray());
	}
}
