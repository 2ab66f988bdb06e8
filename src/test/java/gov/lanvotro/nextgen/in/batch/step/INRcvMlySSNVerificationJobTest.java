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
 * RSSNV-MLY: the monthly SSN-verification answer with a Title II section, its dates read as
 * yyyyMMdd, is stored as the individual's SVES row.
 */
public class INRcvMlySSNVerificationJobTest {

    private static final String JOB = "RSSNV-MLY";

    @Test
    public void storesTheTitleIIAnswer() throws Exception {
        medicaidIndividual(9331, 56131, 323456731, "DAHL", "ERIK");
        update("DELETE FROM IN_SVES WHERE INDV_ID = 9331");
        InRcvMlySSNVerificationRec record = new InRcvMlySSNVerificationRec();
        record.setSsn(323456731);
        record.setLastName("DAHL");
        record.setDateOfBirth("19600704");
        record.setDateOfWTPYResp("20240301");
        record.setWelfareIdNum("1IEDS");
        record.setVerificationCd("V");
        record.setrecordType1("2");
        record.setTitle2Status("C");
        InRcvMlySSNVerificationRecTitle2 title2 = new InRcvMlySSNVerificationRecTitle2();
        // every date of the Title II section (the job reads each as yyyyMMdd)
        for (Method setter : title2.getClass().getMethods()) {
            if (setter.getName().startsWith("set") && setter.getName().matches("set(.*Dt|Date.*)")
                    && setter.getParameterTypes()[0] == String.class) {
                setter.invoke(title2, "20240101");
            }
        }
        title2.setMbcDt(new String[] { "20240101" });
        record.setinRcvMlySSNVerificationRecTitle2Record(title2);
        record.setinRcvMlySSNVerificationRecTitle16Record(new InRcvMlySSNVerificationRecTitle16());
        receivedFile(JOB, "SsnVerificationRcvDat", "03/31/2024", "beanio-mapping/RSSNV-MLY-MAPPING.xml",
                "ssnVerificationMonthlyReceiveStream", record);

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[V:2:C]", rows("SELECT VER_CD, RECORD_TYPE, TITLE_II_STATUS FROM IN_SVES WHERE INDV_ID = 9331")
                .toString());
    }
}
