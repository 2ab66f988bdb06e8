package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import org.junit.Test;

/**
 * BUYINXFER: an approved buy-in transaction of an individual under 65 becomes a 63 send row of
 * the individual's Medicare part and the type of assistance of its eligibility, a held one a 75 row;
 * a transaction of an individual with neither claim nor eligibility is sent without part and type
 * (not with the previous transaction's); the transactions are marked processed. The
 * send rows, numbered on insert, are then sent by IN-SBUYN-MLY, which adds to each transaction a
 * row of the sent status (B for 63, I for 75) with a number of its own.
 */
public class INBuyinTransferJobTest {

    @Test
    public void turnsTransactionsIntoSendRows() throws Exception {
        update("DELETE FROM IN_BUYIN_TRANS_CD WHERE PROCESS_SW = 'N' OR TRANS_CD_SEQ_NUM IN (9411, 9412, 9413)");
        update("DELETE FROM IN_BUYIN_SEND");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9261, 9262, 9263)");
        update("DELETE FROM DC_MEDICARE_CLAIM WHERE INDV_ID IN (9261, 9262)");
        String indv = "INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME, DOB_DT) VALUES (?, ?, ?, DATE '1960-07-04')";
        update(indv, 9261, 323456786, "DAHL");
        update(indv, 9262, 423456786, "EKBERG");
        update(indv, 9263, 523456786, "FALK");
        String claim = "INSERT INTO DC_MEDICARE_CLAIM (INDV_ID, MEDICARE_TYPE, MEDICARE_CLAIM_NUM) VALUES (?, ?, ?)";
        update(claim, 9261, "B", "323456786A");
        update(claim, 9262, "A", "423456786A");
        update("INSERT INTO ED_ELIGIBILITY (EDG_NUM, CASE_NUM, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT,"
                + " TYPE_OF_ASSISTANCE_CD, COE) VALUES (7701, 1, 'AP', 'A', 'N', DATE '2024-01-01', 'AB25', '02BF')");
        String trans = "INSERT INTO IN_BUYIN_TRANS_CD (TRANS_CD_SEQ_NUM, SEQUENCE_NUM, CLIENT_ID, STATUS_CD, PROCESS_SW,"
                + " EDG_NUM, BILLING_START_DT) VALUES (?, ?, ?, ?, 'N', ?, DATE '2024-03-01')";
        update(trans, 9411, 9411, 9261, "A", 7701);
        update(trans, 9412, 9412, 9262, "H", 7702);
        update(trans, 9413, 9413, 9263, "H", 7703);

        assertEquals(0, run("BUYINXFER", "03/31/2024"));

        assertEquals("[9411:9261:350:B:63:DAHL:323456786A, 9412:9262:S35:null:75:EKBERG:423456786A,"
                + " 9413:9263:null:null:75:FALK:null]", rows("SELECT TRANS_CD_SEQ_NUM, INDV_ID, MEDICARE_PART,"
                + " TYPE_OF_ASSISTANCE_CD, TRANSACTION_CD, LAST_NAME, MEDICARE_CLAIM_ID_SSCN FROM IN_BUYIN_SEND"
                + " WHERE TRANS_CD_SEQ_NUM IN (9411, 9412, 9413) ORDER BY TRANS_CD_SEQ_NUM").toString());
        assertEquals("[Y, Y, Y]", rows("SELECT PROCESS_SW FROM IN_BUYIN_TRANS_CD WHERE TRANS_CD_SEQ_NUM IN (9411, 9412, 9413)")
                .toString());

        assertEquals(0, run("IN-SBUYN-MLY", "03/31/2024"));
        // the job's summary counts stay in the JVM under its name (the trailers count from them); the
        // next run of the job in this JVM starts from none, as a run of the launcher does
        FWJobPartitionsSummaryContext.putSummary("IN-SBUYN-MLY", new NGBatchJobSummaryVo());

        assertEquals("[9411:Y, 9412:Y]", rows("SELECT TRANS_CD_SEQ_NUM, PROCESS_SW FROM IN_BUYIN_SEND WHERE TRANS_CD_SEQ_NUM IN (9411, 9412)"
                + " ORDER BY TRANS_CD_SEQ_NUM").toString());
        assertEquals("[9411:B, 9412:I]", rows("SELECT TRANS_CD_SEQ_NUM, STATUS_CD FROM IN_BUYIN_TRANS_CD WHERE TRANS_CD_SEQ_NUM IN"
                + " (9411, 9412) AND SEQUENCE_NUM NOT IN (9411, 9412) ORDER BY TRANS_CD_SEQ_NUM").toString());
    }
}
