package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The audit results of the reference table QAAUDITRESULT that its main reads (codes 01 to the
 * number of rows, zero-padded); its main runs getRTAuditResult and keeps nothing, so the test reads what
 * that method returns after the main has run.
 */
public class QCAreaSampleTypBOTest {

    @Test
    public void readsTheZeroPaddedAuditResults() throws Exception {
        CommonRun.sql("QCAreaSampleTypBO");
        QCAreaSampleTypBO.main(new String[0]);
        List<String> results = new ArrayList<String>();
        for (Object result : new QCAreaSampleTypBO().getRTAuditResult()) {
            results.add(((QCAreaOfficeSample) result).getCode() + ":" + ((QCAreaOfficeSample) result).getDesc());
        }
        // the code 3, without its leading zero, is not found under 03
        assertEquals("[01:Correct, 02:Incorrect]", results.toString());
    }
}
