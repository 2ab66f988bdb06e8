/*
 * Clears and writes two members of one case, their clock counters and one stored month, then works
 * through TanfTimeClockBO. searchByCaseNum fills the people collection passed in and returns the
 * clocks, and the loop pairs the two by index. saveOutOfStateInfo writes two months for the second
 * member, and searchByPersonId reads that member's counters back. validateBenefitMonth compares
 * new months with the first member's transactions, which are loaded through the "findByPersonId"
 * query of TcTransactionsCollection. The last call uses a case number that has no rows.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.tanf.TanfTimeClockBO;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

/**
 * TANF work: the TANF time clock screen. Searches a case's members with their state and
 * federal month counters (TanfTimeClockBO.searchByCaseNum), saves months counted in another state
 * for one member (saveOutOfStateInfo, which adds them to both counters), and checks new months
 * against the months already on the clock (validateBenefitMonth); then a case without members.
 */
public class WcFamilyExample
{
	/**
	 * CASE + 1 never gets rows, so it serves as the case without members.
	 */
	static final long CASE = 9141001L;

	public static void main(String[] args) throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
				.getDataSource(ApplicationConnectionFactory.class).getConnection())
		{
			// Both case numbers are cleared so that CASE + 1 stays empty after earlier runs.
			sql(con, "DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (?, ?)", CASE, CASE + 1);
			sql(con, "DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID IN (914101, 914102)");
			sql(con, "DELETE FROM TC_TRANSACTIONS WHERE INDV_ID IN (914101, 914102)");
			// Each row holds individual id, first name, last name, clock sequence number, state
			// counter and federal counter: Ann has 10 and 8, Ben has 3 and 3.
			Object[][] members = { { 914101L, "Ann", "Lake", 91411L, 10L, 8L }, { 914102L, "Ben", "Lake", 91412L, 3L, 3L } };
			for (Object[] m : members)
			{
				sql(con, "INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, FIRST_NAME, LAST_NAME, ACTIVE_IN_CASE_SW) "
						+ "VALUES (?, ?, ?, ?, 'Y')", CASE, m[0], m[1], m[2]);
				sql(con, "INSERT INTO TC_CLOCK_DETAILS (TC_CLOCK_SEQ_NUM, INDV_ID, STATE_CLOCK_CNTR, FEDERRAL_CLOCK_CNTR) "
						+ "VALUES (?, ?, ?, ?)", m[3], m[0], m[4], m[5]);
			}
			// Ann's one stored month is in state ND; the check below repeats this month.
			sql(con, "INSERT INTO TC_TRANSACTIONS (TC_TRANS_SEQ_NUM, INDV_ID, CASE_NUM, BENEFIT_MNTH, STATE_CD) "
					+ "VALUES (914111, 914101, ?, ?, 'ND')", CASE, Timestamp.valueOf("2024-01-01 00:00:00"));
		}
		TanfTimeClockBO bo = new TanfTimeClockBO();
		VDcCaseIndvDetailsCollection people = new VDcCaseIndvDetailsCollection();
		// The loop runs to clocks.size() and reads people by the same index, so a people
		// collection shorter than the clocks would throw.
		TcClockDetailsCollection clocks = bo.searchByCaseNum(CASE, people);
		for (int i = 0; i < clocks.size(); i++)
		{
			VDcCaseIndvDetailsCargo person = (VDcCaseIndvDetailsCargo) people.get(i);
			TcClockDetailsCargo clock = (TcClockDetailsCargo) clocks.get(i);
			System.out.println("case " + CASE + ": " + person.getFirstName() + " " + person.getLastName() + " ("
					+ person.getT1IndvId() + ") state months " + clock.getStateClockCntr() + ", federal months "
					+ clock.getFederralClockCntr());
		}

		TcTransactionsCollection outOfState = new TcTransactionsCollection();
		outOfState.add(month("2023-05-01", "MN"));
		outOfState.add(month("2023-06-01", "MN"));
		// The ids go in as strings: Ben's individual id, his clock sequence number, and then a
		// user name. Ben starts from 3 state and 3 federal months.
		boolean saved = bo.saveOutOfStateInfo(outOfState, "914102", "91412", "exworker");
		// get(0) takes Ben's only clock row; an empty result would throw.
		TcClockDetailsCargo ben = (TcClockDetailsCargo) bo.searchByPersonId(914102L).get(0);
		System.out.println("two months in MN saved for Ben: " + saved + "; now state months " + ben.getStateClockCntr()
				+ ", federal months " + ben.getFederralClockCntr());

		System.out.println("-- mistakes the code checks --");
		// Only the individual id is set on the query key.
		TcTransactionsCargo key = new TcTransactionsCargo();
		key.setIndvId(914101L);
		TcTransactionsCollection onClock = new TcTransactionsCollection();
		onClock.setCargo(key);
		// The select result is cast to an array and stored as the results, so onClock holds Ann's
		// stored months.
		onClock.setResults((TcTransactionsCargo[]) onClock.select("findByPersonId"));
		TcTransactionsCollection again = new TcTransactionsCollection();
		// The first month repeats Ann's stored month and the second does not; the state differs
		// from the stored ND.
		again.add(month("2024-01-01", "MN"));
		again.add(month("2023-12-01", "MN"));
		System.out.println("Ann's months 01/2024 and 12/2023 checked against her clock: already counted \""
				+ bo.validateBenefitMonth(onClock, again) + "\"");
		// A fresh people collection is passed because the call fills the one it is given.
		System.out.println("case " + (CASE + 1) + " without members: " + bo.searchByCaseNum(CASE + 1, new VDcCaseIndvDetailsCollection()).size()
				+ " clocks");
	}

	/**
	 * Sets only case, month (at midnight) and state; the individual is passed to the BO
	 * separately.
	 */
	static TcTransactionsCargo month(String day, String state)
	{
		TcTransactionsCargo cargo = new TcTransactionsCargo();
		cargo.setCaseNum(CASE);
		cargo.setBenefitMnth(Timestamp.valueOf(day + " 00:00:00"));
		cargo.setStateCd(state);
		return cargo;
	}

	static void sql(Connection con, String sql, Object... values) throws Exception
	{
		try (PreparedStatement ps = con.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
