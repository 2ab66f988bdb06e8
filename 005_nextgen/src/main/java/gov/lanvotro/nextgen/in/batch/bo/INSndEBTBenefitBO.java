/*
 * Declares the steps of a batch that sends EBT benefit records. readLegacyFile yields untyped
 * records. prepareInEbtSendCargo builds an InEbtSendCargo from each record together with a header
 * and a trailer record. prepareRecordForWrite builds the InSndEBTBenefitOutput, which writeFile,
 * writeToDatabase, prepareTrailerRecord and generateReport then consume. generateReport can raise
 * the PDF library's DocumentException as well as IOException.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import com.lowagie.text.DocumentException;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitHeaderRec;
import gov.lanvotro.nextgen.in.batch.vo.EBTBenefitTrailerRec;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTBenefitOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndEBTBenefitBO {
	
	/**
	 * Elements come back as Object, so callers must cast them. No checked exception is declared
	 * even though the method reads a file.
	 */
	public   List<Object> readLegacyFile(String fileName);
	
	public  InSndEBTBenefitOutput prepareRecordForWrite(Timestamp batchDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;
	
	/**
	 * Takes an existing header record and returns a header record, so callers should use the
	 * returned value.
	 */
	public EBTBenefitHeaderRec prepareHeaderRecord(EBTBenefitHeaderRec ebtBenefitHeaderRec) throws ApplicationException, FrameworkException;
	
	public EBTBenefitTrailerRec prepareTrailerRecord(InSndEBTBenefitOutput outputRecord);
	
	/**
	 * Each call handles one untyped record, which is why NumberFormatException is listed among the
	 * declared exceptions.
	 */
	public InEbtSendCargo prepareInEbtSendCargo(Object record,EBTBenefitHeaderRec ebtBenefitHeaderRec, EBTBenefitTrailerRec ebtBenefitTrailerRec, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws NumberFormatException, FrameworkException, ApplicationException;
	
	public void writeFile(InSndEBTBenefitOutput outputRecord,String director,Timestamp batchDateTime, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;
	
	public void writeToDatabase(InSndEBTBenefitOutput outputRecord,Timestamp batchDateTime, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws GenericBatchException;
	
	public void generateReport(String fileName, String jobID, InSndEBTBenefitOutput outputRecord, Timestamp batchDateTime, JobContext jobContext) throws IOException, FrameworkException, ApplicationException, DocumentException;
	
	/**
	 * The control number is passed both as a long and as a String. The boxed Boolean result throws
	 * a NullPointerException if a null is unboxed in a condition.
	 */
	public Boolean validateControlNum(long controlNumber, String controlNum, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException;
	
	public boolean isNumber(String value);

}
