/*
 * Transforms each InRcvMlyNewHiresResponseRecord into an InNdnhNewHireInfoCargo. write takes a
 * list of that same cargo type, so transform results can feed it directly.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyNewHiresResponseRecord;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-MLY-NEW-HIRES BO Interface
 *
 */
public interface InRcvMlyNewHiresBO {

    /**
     * Declares ParseException and several framework exceptions alongside Exception, so any checked
     * exception can reach the caller.
     */
    public InNdnhNewHireInfoCargo transformInputFileIntoCargo(Timestamp runDate, InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord, JobContext jobContext, StepContext stepContext,
            NGBatchJobSummaryVo jobSummary) throws ApplicationException, FrameworkException, ParseException, Exception;

    /**
     * Takes only the cargo list, with no run date, contexts or summary, and declares
     * INBatchException and GenericRunTimeException.
     */
    public void write(List<InNdnhNewHireInfoCargo> writeObjectList) throws INBatchException, GenericRunTimeException;
}
