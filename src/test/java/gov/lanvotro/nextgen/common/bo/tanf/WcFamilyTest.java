package gov.lanvotro.nextgen.common.bo.tanf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.Test;

/**
 * F-14 TANF work: the time clock screen finds a case's members with their clocks and counts months
 * used in another state on both clocks; a month already on the clock is reported back.
 */
public class WcFamilyTest {

    private static void sql(String sql, Object... values) throws Exception {
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

    private static TcTransactionsCargo month(String day) {
        TcTransactionsCargo cargo = new TcTransactionsCargo();
        cargo.setBenefitMnth(Timestamp.valueOf(day + " 00:00:00"));
        cargo.setStateCd("SD");
        return cargo;
    }

    @Test
    public void outOfStateMonthsCountOnBothClocks() throws Exception {
        sql("DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = 8841001");
        sql("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID = 884101");
        sql("DELETE FROM TC_TRANSACTIONS WHERE INDV_ID = 884101");
        sql("INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, ACTIVE_IN_CASE_SW) VALUES (8841001, 884101, 'Y')");
        sql("INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, ACTIVE_IN_CASE_SW, EFF_END_DT) VALUES (8841001, 884102, 'Y', ?)",
                Timestamp.valueOf("2020-01-31 00:00:00"));
        sql("INSERT INTO TC_CLOCK_DETAILS (TC_CLOCK_SEQ_NUM, INDV_ID, STATE_CLOCK_CNTR, FEDERRAL_CLOCK_CNTR) VALUES (88411, 884101, 7, 4)");
        TcTransactionsCollection months = new TcTransactionsCollection();
        months.add(month("2022-02-01"));
        months.add(month("2022-03-01"));

        TanfTimeClockBO bo = new TanfTimeClockBO();
        assertTrue(bo.saveOutOfStateInfo(months, "884101", "88411", "tester"));
        VDcCaseIndvDetailsCollection people = new VDcCaseIndvDetailsCollection();
        TcClockDetailsCollection clocks = bo.searchByCaseNum(8841001L, people);

        assertEquals(1, clocks.size()); // the member who left the case is not listed
        TcClockDetailsCargo clock = (TcClockDetailsCargo) clocks.get(0);
        assertEquals(9, clock.getStateClockCntr());
        assertEquals(6, clock.getFederralClockCntr());
    }

    @Test
    public void aMonthAlreadyOnTheClockIsReported() {
        TcTransactionsCollection onClock = new TcTransactionsCollection();
        onClock.add(month("2022-02-01"));
        TcTransactionsCollection entered = new TcTransactionsCollection();
        entered.add(month("2022-01-01"));
        entered.add(month("2022-02-01"));

        assertEquals("02/2022,", new TanfTimeClockBO().validateBenefitMonth(onClock, entered));
    }
}
