/*
 * Declares the steps of a monthly batch that builds INSndMlyIRSUFOReqOutput records. It gathers
 * distinct individual ids and looks up DcIndvCargo rows per individual. It then processes each
 * item and writes the results through an untyped list. processRecord takes its input as Object and
 * the duration as a String, while findListByIndvId takes the duration as an int, so callers
 * convert between the two.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyIRSUFOReqOutput;

import java.io.IOException;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndMlyIRSUFOReqBO {

	
	//Function to get unique indvIds
	public List<Long> findListByDistinctIndvId() throws Exception;
	
	//Function to Call Logic for given Individual
	public List<DcIndvCargo> findListByIndvId(long indvId, long caseId, long programCd, int durationMM) throws Exception;

	// Process Records
	public INSndMlyIRSUFOReqOutput processRecord(
			Object list,String DurationMM, NGBatchJobSummaryVo onrRptSumRec, JobContext jobContext,
			StepContext stepContext) throws GenericBatchException ;
	 
	// Function to write data
    public void write(List<Object> writerList)throws GenericRunTimeException, Exception;

	/**
	 * Takes a report name and a target file name and can fail only with the checked IOException.
	 */
	public void generateFile(String report_name, String fileName) throws IOException;
}
