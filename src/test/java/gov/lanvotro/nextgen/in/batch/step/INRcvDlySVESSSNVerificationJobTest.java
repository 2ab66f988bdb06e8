package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.medicaidIndividual;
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
 * row with its verification code and Title II status.
 */
public class INRcvDlySVESSSNVerificationJobTest {

    private static final String JOB = "IN-RVERI-DLY";

    @Test
    public void storesTheAnswerOfTheIndividual() throws Exception {
        medicaidIndividual(9321, 56121, 323456721, "DAHL", "ERIK");
        update("DELETE FROM IN_SVES WHERE SSN = 323456721 OR INDV_ID = 9321");
        InRcvDlySVESSSNVerificationRec record = new InRcvDlySVESSSNVerificationRec();
        record.setSsn(323456721);
        record.setLastName("DAHL");
        record.setWelfareIdNum("1IEDS");
        record.setVerificationCd("V");
        record.setrecordType1("2");
        record.setTitle2Status("C");
        record.setInRcvDlySVESSSNVerificationRecTitle2Record(new InRcvDlySVESSSNVerificationRecTitle2());
        record.setInRcvMlySSNVerificationRecTitle16Record(new InRcvDlySVESSSNVerificationRecTitle16());
        receivedFile(JOB, "SsnVerificationRcvDat", "03/31/2024", "beanio-mapping/IN-RVERI-DLY-MAPPING.xml",
                "svesSsnVerificationReceiveStream", record);

        assertEquals(0, run(JOB, "03/31/2024"));

        assertEquals("[9321:V:2:C]", rows("SELECT INDV_ID, VER_CD, RECORD_TYPE, TITLE_II_STATUS FROM IN_SVES"
                + " WHERE SSN = 323456721").toString());
    }
}
