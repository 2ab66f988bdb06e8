/*
 * Declares a report contract in stages. One lookup returns Long case ids for a timestamp. Two
 * lookups return BiCcdmiDetailCargo and BiWarrantPaymentDetailCargo lists for a person count,
 * three Long numbers and a date. prepareInputObj combines those two lists into report inputs, and
 * processRecord and populateHeaderRecord turn an input into a detail or header record.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INCCAPACF801HeaderRecord;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.InCCAPACF801Record;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INCCAPACF801ReportBO {

    List<Long> fetchCCAPCases3MthPrior(Timestamp date, NGBatchJobSummaryVo infoVO, JobContext jobContext,
            StepContext stepContext) throws GenericBatchException;

    List<BiCcdmiDetailCargo> getCaseNumbersDD(int persCnt, Long number1, Long number2, Long number3, Timestamp date,
            JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    List<BiWarrantPaymentDetailCargo> getCaseNumbersWarrant(int persCnt, Long number1, Long number2, Long number3,
            Timestamp date, JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * prepareInputObj declares no checked exception, unlike the lookups, so implementations must
     * deal with failures inside it.
     */
    List<INCCAPACF801ReportInput> prepareInputObj(List<BiWarrantPaymentDetailCargo> warrantList,
            List<BiCcdmiDetailCargo> ddList, Timestamp date, NGBatchJobSummaryVo infoVO);

    InCCAPACF801Record processRecord(INCCAPACF801ReportInput inputVO, NGBatchJobSummaryVo infoVO, Timestamp date,
            JobContext jobContext, StepContext stepContext) throws GenericBatchException;

    /**
     * Takes only an input object, with no date or contexts, so every header value must come from
     * that input.
     */
    INCCAPACF801HeaderRecord populateHeaderRecord(INCCAPACF801ReportInput inputVO);
}
