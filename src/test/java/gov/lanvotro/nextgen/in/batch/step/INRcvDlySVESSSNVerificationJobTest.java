package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRecTitle16;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRecTitle2;

import org.junit.Test;

/**
 * IN-RVERI-DLY: the SVES answer to a request of this system is stored as the individual's SVES
 * row with its verification code and Title II status; an SSN SSA cannot find (code 1) is the
 * worker's task 9 on the individual's case; the answer of an SSN of no individual here is skipped
 * and the others go on. The job reads its own file (not RSSNV-MLY's of the same logical name) and
 * marks it processed, so a second run does not read it again.
 */
public class INRcvDlySVESSSNVerificationJobTest {

    private static final String JOB = "IN-RVERI-DLY";

    @Test
    public void storesTheAnswerOfTheIndividual() throws Exception {
        medicaidIndividual(9321, 56121, 323456721, "DAHL", "ERIK");
        medicaidIndividual(9322, 56122, 323456726, "BERG", "ANNA");
        onCase(9322, 56122, "ANNA BERG");
        update("DELETE FROM DC_INDV WHERE SSN = 999456723");
        update("DELETE FROM IN_SVES WHERE SSN IN (323456721, 323456726, 999456723) OR INDV_ID IN (9321, 9322)");
        receivedFile(JOB, "SsnVerificationRcvDat", "03/31/2024", "beanio-mapping/IN-RVERI-DLY-MAPPING.xml",
                "svesSsnVerificationReceiveStream", record(323456721, "DAHL", "V"), record(999456723, "NOONE", "V"),
                record(323456726, "BERG", "1"));
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'RSSNV-MLY'");
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES ('RSSNV-MLY', 'SsnVerificationRcvDat', 'SsnVerificationRcvDat', DATE '2024-02-29', 0, 'R')");

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9321:V:2:C]", rows("SELECT INDV_ID, VER_CD, RECORD_TYPE, TITLE_II_STATUS FROM IN_SVES"
                + " WHERE SSN IN (323456721, 999456723) ORDER BY INDV_ID").toString());
        assertEquals("[9:56122]", rows("SELECT TASK_ID, CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE CLIENT_ID IN (9321, 9322)")
                .toString());
        assertEquals("[IN-RVERI-DLY:P, RSSNV-MLY:R]", rows("SELECT JOB_ID, STATUS_CD FROM FW_BATCH_FILE_CONTROL"
                + " WHERE LOGICAL_FILE_NAME = 'SsnVerificationRcvDat' ORDER BY JOB_ID").toString());

        update("DELETE FROM IN_SVES WHERE INDV_ID IN (9321, 9322)");
        run(JOB, "03/31/2024");
        assertEquals("[]", rows("SELECT INDV_ID FROM IN_SVES WHERE INDV_ID IN (9321, 9322)").toString());
    }

    private static InRcvDlySVESSSNVerificationRec record(long ssn, String lastName, String verificationCode) {
        InRcvDlySVESSSNVerificationRec record = new InRcvDlySVESSSNVerificationRec();
        record.setSsn(ssn);
        record.setLastName(lastName);
        record.setWelfareIdNum("1IEDS");
        record.setVerificationCd(verificationCode);
        record.setrecordType1("2");
        record.setTitle2Status("C");
        record.setInRcvDlySVESSSNVerificationRecTitle2Record(new InRcvDlySVESSSNVerificationRecTitle2());
        record.setInRcvMlySSNVerificationRecTitle16Record(new InRcvDlySVESSSNVerificationRecTitle16());
        return record;
    }
}
