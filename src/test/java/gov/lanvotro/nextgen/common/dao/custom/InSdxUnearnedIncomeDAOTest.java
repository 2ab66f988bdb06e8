/*
 * Seeds four unearned income rows and calls the DAO directly on the application data source. The
 * cargo holds just the sequence number, and the result is one cargo whose amount is the total.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import org.junit.Test;

/**
 * InSdxUnearnedIncomeDAO.findBySdxUnearnedIncome sums the listed unearned income of the given SDX sequence number
 * alone.
 */
public class InSdxUnearnedIncomeDAOTest {

    @Test
    public void theSumOfTheGivenSequenceNumberAlone() throws Exception {
        sql("DELETE FROM IN_SDX_UNEARNED_INCOME WHERE SDX_SEQ_NUM IN (3837010, 3837011)");
        sql("INSERT INTO IN_SDX_UNEARNED_INCOME (SDX_SEQ_NUM, UI_AMT, UI_INC_FREQ_CD, UI_TYPE_CD) VALUES"
                + " (3837010, 100, 'C', 'A'), (3837010, 50, 'N', 'B'), (3837010, 7, 'C', 'Z'), (3837011, 400, 'C', 'A')");
        InSdxUnearnedIncomeDAO dao = new InSdxUnearnedIncomeDAO();
        dao.setDataSource(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
        InSdxUnearnedIncomeCargo cargo = new InSdxUnearnedIncomeCargo();
        cargo.setSdxSeqNum(3837010);

        InSdxUnearnedIncomeCargo[] rows = dao.findBySdxUnearnedIncome(0, cargo);

        assertEquals(1, rows.length);
        // 100 + 50 = 150: the 7 of type Z and the 400 of sequence 3837011 are left out, and the
        // zero delta demands that exact total.
        assertEquals(150, rows[0].getUiAmt(), 0);
    }
}
