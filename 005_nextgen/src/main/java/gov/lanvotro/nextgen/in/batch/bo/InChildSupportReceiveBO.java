/*
 * Maps input records to a list of InChildSupportReceiveOutput and runs that list through a
 * list-to-list business step. The result can then go to either of two writers. No method declares
 * a checked exception, so failures can surface only as unchecked exceptions.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportInputRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportReceiveOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * IN-RCV-CHILD-SUPPORT BO Interface
 *
 */
public interface InChildSupportReceiveBO {

    public void writeToChildSuppTables(List<InChildSupportReceiveOutput> unitOutputList, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary);

    public List<InChildSupportReceiveOutput> applyBusinessLogicToList(List<InChildSupportReceiveOutput> outputList, Timestamp runDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary);

    /**
     * Returns the same list type that applyBusinessLogicToList both takes and returns, and that
     * writeToChildSuppTables and writeToAPCPTables accept.
     */
    public List<InChildSupportReceiveOutput> mapDataToBeWrittenToDBListForm(List<InChildSupportInputRecord> inputRecords, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary);

	public void writeToAPCPTables(List<InChildSupportReceiveOutput> unitOutputList, JobContext jobContext,
			StepContext stepContext, NGBatchJobSummaryVo jobSummary);
}
