/*
 * Declares a per-item step and a batch write. processItem maps one InRcvOnd40QtrFromSSARecordInput
 * to an output using the job summary and batch contexts, and write receives a list of those
 * outputs.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchBusinessException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.step.vo.InRcvOnd40QtrFromSSARecordOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcv40QtrFromSSABO {

	public InRcvOnd40QtrFromSSARecordOutput processItem(InRcvOnd40QtrFromSSARecordInput objInGenInput,
			NGBatchJobSummaryVo ngBatchJobSummaryVO, JobContext jobContext, StepContext stepContext)
			throws NGBatchBusinessException, FrameworkException, ApplicationException;

	/**
	 * Because write declares plain Exception alongside the runtime and validation types, a caller
	 * must catch or rethrow Exception to compile.
	 */
	public void write(List<InRcvOnd40QtrFromSSARecordOutput> items) throws GenericRunTimeException,
			GenericValidationException, Exception;

}
