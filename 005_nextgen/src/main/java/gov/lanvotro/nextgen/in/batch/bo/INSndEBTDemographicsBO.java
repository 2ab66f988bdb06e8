/*
 * Declares the steps of a batch that sends EBT demographics records, mirroring the benefit
 * interface but with a wider file reader. readLegacyFile returns untyped records and also receives
 * the summary, batch date and contexts. prepareInEbtSendCargo combines one record with header and
 * trailer records. The InSndEBTDemographicsOutput from prepareRecordForWrite goes to writeFile and
 * writeToDatabase.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTDemographicsTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTDemographicsOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndEBTDemographicsBO {
	
	/**
	 * Takes no arguments, unlike the benefit version, which takes an existing header record.
	 */
	public EBTDemographicsHeaderRec prepareHeaderRecord() throws ApplicationException, FrameworkException;
	
	public   List<Object> readLegacyFile(String fileName, NGBatchJobSummaryVo summaryVo, Timestamp batchDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException;
	
	public InSndEBTDemographicsOutput prepareRecordForWrite(Timestamp batchDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;
	
	/**
	 * The trailer is derived from the header and an int total count, so counts above
	 * Integer.MAX_VALUE cannot be expressed.
	 */
	public EBTDemographicsTrailerRec prepareTrailerRecord(EBTDemographicsHeaderRec ebtDemographicsHeader, int totalCount);
	
	/**
	 * Declares the broad checked Exception, so callers must handle every checked failure type.
	 */
	public InEbtSendCargo prepareInEbtSendCargo(Object inEbtSendCargo, EBTDemographicsHeaderRec ebtHeaderRec, EBTDemographicsTrailerRec ebtDemographicsTrailer, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws NumberFormatException, Exception;
	
	public void writeFile(InSndEBTDemographicsOutput outputData,String filename,Timestamp batchDateTime, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)throws GenericBatchException;
	
	public void writeToDatabase(InSndEBTDemographicsOutput outputData,Timestamp batchDateTime, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;
	
	/**
	 * The boxed Boolean result unboxes to a NullPointerException if it is null and used directly
	 * in a condition.
	 */
	public Boolean validateControlNum(long controlNum, String controlNumString, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException;

}
