/*
 * Declares a per-item step and a bulk write. The per-item method reads INRcvDlyBendexRecord items
 * and returns INRcvWlyBendexOutput. write takes a list of those outputs with the same summary and
 * contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyBendexRecord;
import gov.lanvotro.nextgen.in.batch.vo.INRcvWlyBendexOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvWlyBendexBO {

	/**
	 * Declares ParseException, so malformed text in an incoming record can end processing of that
	 * item with a checked error.
	 */
	INRcvWlyBendexOutput processINRcvDlyBendexRecord(INRcvDlyBendexRecord item,Timestamp systemDateTime,NGBatchJobSummaryVo summaryVo,JobContext jobContext,StepContext stepContext)throws FrameworkException,ApplicationException,ParseException;

	/**
	 * Takes a start-of-processing timestamp that is separate from the system time given to each
	 * item.
	 */
	void write(List<INRcvWlyBendexOutput> outputList, NGBatchJobSummaryVo summaryVo,JobContext jobContext, StepContext stepContext,Timestamp startProcessTime) throws Exception;

}
