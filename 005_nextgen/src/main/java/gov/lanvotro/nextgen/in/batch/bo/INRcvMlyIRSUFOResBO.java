/*
 * Declares a per-record conversion and a bulk write for a chunk-style batch step. The first method
 * turns one INRcvMlyIRSUFORecord into an INRcvMlyIRSUFOResOutput. Its return type is the element
 * type that write accepts, so converted results can be gathered and passed on together. Both
 * methods receive the same job summary and batch contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyIRSUFORecord;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyIRSUFOResOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvMlyIRSUFOResBO {

	/**
	 * Takes one parsed record plus the execution timestamp and returns its output form. Conversion
	 * failures surface as FrameworkException or ApplicationException, not the Generic* exceptions
	 * that write declares.
	 */
	INRcvMlyIRSUFOResOutput createINRcvMlyIRSUFOResOutput(
			Timestamp executionDate,INRcvMlyIRSUFORecord iNRcvMlyIRSUFOResRecord,
			NGBatchJobSummaryVo jobSummary, JobContext jobContext,
			StepContext stepContext) throws FrameworkException, ApplicationException;

	/**
	 * Persists a whole list of converted outputs in one call.
	 */
	void write(List<INRcvMlyIRSUFOResOutput> list,
			NGBatchJobSummaryVo jobSummary, JobContext jobContext,
			StepContext stepContext) throws GenericValidationException,GenericRunTimeException,GenericBatchException ;

}
