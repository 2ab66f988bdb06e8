/*
 * Declares a per-item step and a bulk write for telephone assistance records. processItem turns
 * one InRcvTelephoneAssistanceRecordInput into an InRcvTelephoneAssistanceRecordOutput. write
 * takes a list of those outputs with the batch contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordOutput;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvTelephoneAssistanceBO {
	/**
	 * Receives the job summary, which write does not.
	 */
	InRcvTelephoneAssistanceRecordOutput processItem(InRcvTelephoneAssistanceRecordInput item,NGBatchJobSummaryVo jobSummary,JobContext jobContext, StepContext stepContext) throws Exception;
	void write(List<InRcvTelephoneAssistanceRecordOutput> items, JobContext jobContext, StepContext stepContext) throws INBatchException,GenericRunTimeException,Exception;
}
