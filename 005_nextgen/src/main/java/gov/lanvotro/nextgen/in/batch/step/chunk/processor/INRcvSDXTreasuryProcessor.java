/*
 * Maps one SDX treasury input record to an output row for the database and tallies the file into
 * three summary counters. Records whose record-length field contains SDX are counted as mismatches
 * and yield null. All others are mapped by the injected business object and counted as matches.
 * Failures write an exception record and are rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSDXTreasuryBO;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

public class INRcvSDXTreasuryProcessor extends
	AbstractNGBatchProcessor<InSsaSdxTreasuryRecordInput, InSsaSdxTreasuryRecordOutput> {

    @Inject
    INRcvSDXTreasuryBO busObj;

    @Override
    public InSsaSdxTreasuryRecordOutput processRecord(InSsaSdxTreasuryRecordInput inputRecord)
	    throws Exception {
	NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
		getJobContext().getProperties(),
		getStepContext().getProperties());
	Timestamp asOfDate =
		(Timestamp) propertyContext
			.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
	InSsaSdxTreasuryRecordOutput objectToBeWrittenToDB = null;
	
	// Counted before the try block, so every record reaches this total even if later processing
	// fails.
	nGBatchJobSummaryVo.updateCountMap("Total number of records on File");
	try {
	    // A null record-length value throws here and goes through the catch path.
	    if (!inputRecord.getRecLength().contains("SDX")) {
			objectToBeWrittenToDB =
				busObj.mapDataToBeWrittenToDB(inputRecord, getJobContext().getJobName(), asOfDate);
			nGBatchJobSummaryVo.updateCountMap("Total number of matches received from SDX");
	    }
	    else{
	    	nGBatchJobSummaryVo.updateCountMap("Total number of mismatched received from SDX");
	    }
	    // This is null for the mismatch branch, since objectToBeWrittenToDB is set only for
	    // matches.
	    return objectToBeWrittenToDB;
	}
	catch (Exception e) {
	    // The exception record is stamped with the current time rather than the as-of date, and
	    // its message joins the description and the exception message with a space.
	    NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()), getJobContext()
			    .getExecutionId(), getStepContext().getStepExecutionId(), INRcvSDXTreasuryProcessor.class.getSimpleName(),
			    INUtility.getExceptionCode("IN-RSDXT-MLY-1"),
			    INUtility.getExceptionDescription("IN-RSDXT-MLY-1"),
			    INUtility.getExceptionDescription("IN-RSDXT-MLY-1") + " " + e.getMessage(),
			    getJobContext().getJobName(), "BODY", 0, false);
	    throw e;
	}
    }

}
