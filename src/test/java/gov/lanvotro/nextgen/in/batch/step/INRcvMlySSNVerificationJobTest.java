package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedFile;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRecTitle16;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlySSNVerificationRecTitle2;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * RSSNV-MLY: the monthly SSN-verification answers, their dates read as yyyyMMdd, are stored as the
 * individuals' SVES rows: a Title II section whose date of death and suspension are blank (stored as
 * the high date 9999-12-31), and a Title XVI section with a list of further SSNs and the payee's and
 * the residence's ZIP+4, each in its own column; the detail rows of each answer carry its SEQ_NUM.
 * An SSN SSA cannot find (code 1) is the worker's alert 9 on the
 * individual; the answer of an SSN of no individual here is stored under no individual and adds none.
 */
public class INRcvMlySSNVerificationJobTest {

    private static final String JOB = "RSSNV-MLY";

    private static final String BLANK = "        ";

    @Test
    public void storesTheTitleIIAndTitleXVIAnswers() throws Exception {
        medicaidIndividual(9331, 56131, 323456731, "DAHL", "ERIK");
        medicaidIndividual(9332, 56132, 323456732, "LUND", "ANNA");
        update("DELETE FROM IN_SVES WHERE INDV_ID IN (0, 9331, 9332)");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 0 OR SSN = 999456733");
        update("DELETE FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (9331, 9332)");
        update("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = 56132");
        update("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID, ASSIGN_BEGIN_DT) VALUES (56132, 902, DATE '2020-01-01')");
        InRcvMlySSNVerificationRec record = answer(323456731, "DAHL", "2");
        InRcvMlySSNVerificationRecTitle2 title2 = new InRcvMlySSNVerificationRecTitle2();
        dates(title2, "20240101");
        title2.setDateOfDeath(BLANK);
        title2.setDateOfSuspOrTerm(BLANK);
        title2.setMbcDt(new String[] { "20240101" });
        record.setinRcvMlySSNVerificationRecTitle2Record(title2);
        record.setinRcvMlySSNVerificationRecTitle16Record(new InRcvMlySSNVerificationRecTitle16());
        InRcvMlySSNVerificationRec unknown = answer(999456733, "NOONE", "2");
        unknown.setinRcvMlySSNVerificationRecTitle2Record(title2);
        InRcvMlySSNVerificationRec ssi = answer(323456732, "LUND", "3");
        ssi.setVerificationCd("1");
        InRcvMlySSNVerificationRecTitle16 title16 = new InRcvMlySSNVerificationRecTitle16();
        dates(title16, BLANK);
        title16.setDateOfBirth("19551212");
        title16.setMultiSsnInd("1");
        title16.setListOfMuliSsn(new String[] { "323456791", "323456792" });
        title16.setPayeeZip4("1234");
        title16.setResZip4("5678");
        ssi.setinRcvMlySSNVerificationRecTitle2Record(new InRcvMlySSNVerificationRecTitle2());
        ssi.setinRcvMlySSNVerificationRecTitle16Record(title16);
        receivedFile(JOB, "SsnVerificationRcvDat", "03/31/2024", "beanio-mapping/RSSNV-MLY-MAPPING.xml",
                "ssnVerificationMonthlyReceiveStream", record, unknown, ssi);

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[323456731:V:2:C:2024-01-01 00:00:00:9999-12-31 00:00:00:9999-12-31 00:00:00]", rows("SELECT SSN, VER_CD, RECORD_TYPE,"
                + " TITLE_II_STATUS, INITIAL_ENTITLE_DT, DOD1_DT, SUSP_OR_TERM_DT FROM IN_SVES WHERE INDV_ID = 9331").toString());
        assertEquals("[3:1955-12-12 00:00:00:9999-12-31 00:00:00:323456791:323456792:0]", rows("SELECT RECORD_TYPE, DOB2_DT, DOD2_DT,"
                + " LIST_OF_MULT_SSN1, LIST_OF_MULT_SSN2, LIST_OF_MULT_SSN5 FROM IN_SVES WHERE INDV_ID = 9332").toString());
        assertEquals("[1234:5678]", rows("SELECT PAY_ZIP4, RES_ZIP4 FROM IN_SVES WHERE INDV_ID = 9332").toString());
        assertEquals("[0:999456733]", rows("SELECT INDV_ID, SSN FROM IN_SVES WHERE SSN = 999456733").toString());
        assertEquals("[]", rows("SELECT SSN FROM DC_INDV WHERE INDV_ID = 0").toString());
        assertEquals("[9:9332]", rows("SELECT ALERT_ID, INDV_ID FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (9331, 9332)").toString());
        String answer = " WHERE SEQ_NUM = (SELECT SEQ_NUM FROM IN_SVES WHERE INDV_ID = ";
        assertEquals("[1:1:1:1]", rows("SELECT (SELECT COUNT(*) FROM IN_SVES_MBC" + answer + "9331)), (SELECT COUNT(*) FROM IN_SVES_XREF"
                + answer + "9331)), (SELECT COUNT(*) FROM IN_SVES_UIRECORD" + answer + "9332)), (SELECT COUNT(*) FROM IN_SVES_PHIST"
                + answer + "9332))").toString());
    }

    /** An answer to this system's request (1IEDS) verifying the SSN, of the given record type. */
    private static InRcvMlySSNVerificationRec answer(long ssn, String lastName, String recordType) {
        InRcvMlySSNVerificationRec record = new InRcvMlySSNVerificationRec();
        record.setSsn(ssn);
        record.setLastName(lastName);
        record.setDateOfBirth("19600704");
        record.setDateOfWTPYResp("20240301");
        record.setWelfareIdNum("1IEDS");
        record.setVerificationCd("V");
        record.setrecordType1(recordType);
        record.setTitle2Status("C");
        record.setTitle16Status("C");
        return record;
    }

    /** Every date of the section (the job reads each as yyyyMMdd) set to the text given. */
    private static void dates(Object section, String text) throws Exception {
        for (Method setter : section.getClass().getMethods()) {
            if (setter.getName().matches("set(.*Dt|Date.*)") && setter.getParameterTypes()[0] == String.class) {
                setter.invoke(section, text);
            }
        }
    }
}
