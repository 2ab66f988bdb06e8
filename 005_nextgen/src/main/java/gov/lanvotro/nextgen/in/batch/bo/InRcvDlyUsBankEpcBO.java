/*
 * Has two list-level steps. processItemList maps a whole list of
 * InRcvUsBankEpcEnrollmentRecordInput to a list of InRcvDlyEpcEnrollmentReportData.
 * generateReportAndTask takes that list together with the same summary, user id, processing date
 * and job context.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEpcEnrollmentReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvUsBankEpcEnrollmentRecordInput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * <p>
 * Description: InRcvDlyUsBankEpcBO Interface
 * </p>
 *
 */
public interface InRcvDlyUsBankEpcBO {

    /**
     * Unlike generateReportAndTask, it takes no StepContext; it declares ParseException alongside
     * Exception.
     */
    public List<InRcvDlyEpcEnrollmentReportData> processItemList(List<InRcvUsBankEpcEnrollmentRecordInput> usBankRecordInputList, NGBatchJobSummaryVo ngBatchJobSummaryVo, String userId, Timestamp processingDate, JobContext jobContext)
            throws GenericBatchException, ParseException, Exception;

    public void generateReportAndTask(List<InRcvDlyEpcEnrollmentReportData> reportRecordList, NGBatchJobSummaryVo ngBatchJobSummaryVo, String userId, Timestamp processingDate, JobContext jobContext,
            StepContext stepContext) throws GenericBatchException, ParseException, Exception;
}
