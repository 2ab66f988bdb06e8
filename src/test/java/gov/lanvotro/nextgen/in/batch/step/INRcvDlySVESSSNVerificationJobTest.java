/*
 * Runs IN-RVERI-DLY on a beanio-written file of four SVES answers and checks several results:
 * IN_SVES and its child tables, the worker task, the file control rows, and that a second run
 * stores nothing. record builds a base answer. The test then fills DAHL's Title II groups and
 * BERG's Title XVI fields, and adds an answer for an SSN with no individual and one with a
 * different welfare id. A RSSNV-MLY file control row of the same logical name is inserted so the
 * test can show that the job takes only its own row.
 */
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

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * IN-RVERI-DLY: the SVES answer to a request of this system is stored as the individual's SVES
 * row with its verification code and Title II status; an SSN SSA cannot find (code 1) is the
 * worker's task 9 on the individual's case; the answer of an SSN of no individual here is skipped
 * and the others go on, the answer to another system's request stores nothing. The repeating groups
 * (cross references and MBC of Title II; unearned incomes, multiple SSNs and payment history of Title
 * XVI) are stored entry by entry under the answer's SEQ_NUM. The job reads its own file (not
 * RSSNV-MLY's of the same logical name) and marks it processed, so a second run does not read it
 * again.
 */
public class INRcvDlySVESSSNVerificationJobTest {

    private static final String JOB = "IN-RVERI-DLY";

    @Test
    public void storesTheAnswerOfTheIndividual() throws Exception {
        // BERG gets verification code 1 below. onCase puts him on case 56122, which is where the
        // asserted task 9 lands.
        medicaidIndividual(9321, 56121, 323456721, "DAHL", "ERIK");
        medicaidIndividual(9322, 56122, 323456726, "BERG", "ANNA");
        onCase(9322, 56122, "ANNA BERG");
        // No individual holds this SSN, so the NOONE answer must be skipped while the later
        // answers are still stored.
        update("DELETE FROM DC_INDV WHERE SSN = 999456723");
        // INDV_ID 0 is cleared too, so the assertion that no answer was stored without an
        // individual starts from an empty set.
        update("DELETE FROM IN_SVES WHERE SSN IN (323456721, 323456726, 999456723) OR INDV_ID IN (0, 9321, 9322)");
        InRcvDlySVESSSNVerificationRec dahl = record(323456721, "DAHL", "V");
        // With a count of 2, the 24-character cross reference field holds two 12-character
        // entries. The assertion below expects 123456789/A1/1 and 223456789/B2/2.
        dahl.getInRcvDlySVESSSNVerificationRecTitle2Record().setXrefAcctNumCnt("2");
        dahl.getInRcvDlySVESSSNVerificationRecTitle2Record().setXrefEntNum("123456789A11223456789B22");
        dahl.getInRcvDlySVESSSNVerificationRecTitle2Record().setHistCnt("1");
        // The assertion below expects this packed MBC entry to be stored as amount 450, date
        // 2024-01-01 and type 1.
        dahl.getInRcvDlySVESSSNVerificationRecTitle2Record().setMbcDt("0004500120241");
        InRcvDlySVESSSNVerificationRec berg = record(323456726, "BERG", "1");
        berg.setrecordType1("3");
        InRcvDlySVESSSNVerificationRecTitle16 title16 = berg.getInRcvMlySSNVerificationRecTitle16Record();
        // Reflection fills every String setter named for a date (ending in Dt, DateOfBirth or
        // DateOfDeath), so no Title XVI date is left empty. Names with Elig, Alien or FoodStamp
        // take the month-year form 012024; the rest take 01012024.
        for (Method setter : title16.getClass().getMethods()) {
            if (setter.getName().matches("set.*(Dt|DateOfBirth|DateOfDeath)") && setter.getParameterTypes()[0] == String.class) {
                setter.invoke(title16, setter.getName().matches(".*(Elig|Alien|FoodStamp).*") ? "012024" : "01012024");
            }
        }
        title16.setUnearnedIncomeCnt("2");
        // Holds two unearned income entries, matching the count of 2. They are expected as type A,
        // amount 123 and type B, amount 45, each with its 12-digit claim number.
        title16.setUnearnedIncomeTypeCd("AV012024122024000123M123456789012BV022024122024000045W223456789012");
        title16.setMultiSsnInd("000000001");
        // Expected in IN_SVES as 323456791 and 323456792 in the first two slots, with slot 5 left
        // at 0.
        title16.setListOfMuliSsn("000000000323456791323456792");
        title16.setPymtHistCnt(1);
        // One payment history entry, expected as pay date 2024-01-01, SSI amount 500, state
        // supplement 100 and flag Y.
        title16.setPayHistPymtDt("0101202400005000000100YN");
        InRcvDlySVESSSNVerificationRec other = record(323456799, "OTHER", "V");
        // Every other answer carries 1IEDS, set by record. This answer gets 2ABCD instead and must
        // store nothing.
        other.setWelfareIdNum("2ABCD");
        // The four answers are written through the job's own beanio mapping and stream, in the
        // order DAHL, NOONE, BERG, OTHER.
        receivedFile(JOB, "SsnVerificationRcvDat", "03/31/2024", "beanio-mapping/IN-RVERI-DLY-MAPPING.xml",
                "svesSsnVerificationReceiveStream", dahl, record(999456723, "NOONE", "V"), berg, other);
        // The RSSNV-MLY row, as of 2024-02-29 with run 0 and status R, must keep its R; the
        // assertion at the end shows that only the job's own row turns P.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'RSSNV-MLY'");
        update("INSERT INTO FW_BATCH_FILE_CONTROL (JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM, STATUS_CD)"
                + " VALUES ('RSSNV-MLY', 'SsnVerificationRcvDat', 'SsnVerificationRcvDat', DATE '2024-02-29', 0, 'R')");

        assertEquals(0, run(JOB, "03/31/2024"));

        // Of these two SSNs, only DAHL's answer is stored. It keeps the V code, record type 2 and
        // Title II status C that record and the test gave it.
        assertEquals("[9321:V:2:C]", rows("SELECT INDV_ID, VER_CD, RECORD_TYPE, TITLE_II_STATUS FROM IN_SVES"
                + " WHERE SSN IN (323456721, 999456723) ORDER BY INDV_ID").toString());
        assertEquals("[]", rows("SELECT SEQ_NUM FROM IN_SVES WHERE INDV_ID = 0").toString());
        // A subquery fragment that ties each child table row to the SEQ_NUM of the answer stored
        // for the given individual.
        String answer = " = (SELECT SEQ_NUM FROM IN_SVES WHERE INDV_ID = ";
        assertEquals("[123456789:A1:1, 223456789:B2:2]", rows("SELECT XREF_ENT_NUM, XREF_BIC, XREF_CD FROM IN_SVES_XREF"
                + " WHERE SEQ_NUM" + answer + "9321) ORDER BY XREF_ENT_NUM").toString());
        assertEquals("[450:2024-01-01 00:00:00:1]", rows("SELECT MBC_AMT, MBC_DT, MBC_TYPE_CD FROM IN_SVES_MBC WHERE SEQ_NUM"
                + answer + "9321)").toString());
        assertEquals("[A:123:123456789012, B:45:223456789012]", rows("SELECT UI_TYPE_CD, UI_AMT, UI_CLAIM_NUM"
                + " FROM IN_SVES_UIRECORD WHERE SEQ_NUM" + answer + "9322) ORDER BY UI_TYPE_CD").toString());
        assertEquals("[1:323456791:323456792:0]", rows("SELECT MULTIPLE_SSN_IND, LIST_OF_MULT_SSN1, LIST_OF_MULT_SSN2,"
                + " LIST_OF_MULT_SSN5 FROM IN_SVES WHERE INDV_ID = 9322").toString());
        assertEquals("[2024-01-01 00:00:00:500:100:Y]", rows("SELECT PHIST_PAY_DT, SSI_MNTH_ASST_AMT, STATE_SUPP_AMT,"
                + " PHIST_PAYMENT_FLAG1_CD FROM IN_SVES_PHIST WHERE SEQ_NUM" + answer + "9322)").toString());
        // Only BERG's code 1 answer raises a task, 9, on his case 56122; DAHL's V answer raises
        // none.
        assertEquals("[9:56122]", rows("SELECT TASK_ID, CASE_APP_NUMBER FROM TM_TASK_STATUS WHERE CLIENT_ID IN (9321, 9322)")
                .toString());
        assertEquals("[IN-RVERI-DLY:P, RSSNV-MLY:R]", rows("SELECT JOB_ID, STATUS_CD FROM FW_BATCH_FILE_CONTROL"
                + " WHERE LOGICAL_FILE_NAME = 'SsnVerificationRcvDat' ORDER BY JOB_ID").toString());

        // The stored answers are deleted and the job is run again. Because its file is now marked
        // P, the second run finds nothing to read and stores no rows.
        update("DELETE FROM IN_SVES WHERE INDV_ID IN (9321, 9322)");
        run(JOB, "03/31/2024");
        assertEquals("[]", rows("SELECT INDV_ID FROM IN_SVES WHERE INDV_ID IN (9321, 9322)").toString());
    }

    /**
     * Every answer starts with welfare id 1IEDS, record type 2 and Title II status C. Empty Title
     * II and Title XVI records are attached so that the test's getters return objects it can fill.
     */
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
