/*
 * Declares a read, map, build and insert pipeline for one response file. readInputFile yields raw
 * records as plain Objects, and mapRecordToCargo turns one INRcvMlyJobSerUIBResRecord into an
 * InJobserviceUibCustomCargo. getOutput builds an INRcvMlyJobSerUIBVO from a cargo for a given
 * month-year, and insertDataGenerateAlerts takes a list of those VOs. processRecords accepts the
 * untyped record list with a record type string and the batch contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyJobSerUIBResRecord;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyJobSerUIBVO;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INRcvMlyJobSerUIBResponseBO {
	 INRcvMlyJobSerUIBVO getOutput(InJobserviceUibCustomCargo cargo,Timestamp executionDate,String monthYear) throws Exception;
	 InJobserviceUibCustomCargo mapRecordToCargo(INRcvMlyJobSerUIBResRecord record);
	 /**
	  * Declares no checked exceptions, unlike getOutput and insertDataGenerateAlerts, so any
	  * failure inside it must be unchecked.
	  */
	 void processRecords(List<Object> recordList,Timestamp timestamp,String recordType,JobContext jobContext,StepContext stepContext,NGBatchJobSummaryVo jobSummary);
	 List<Object> readInputFile(String inputFile);
	 void insertDataGenerateAlerts(List<INRcvMlyJobSerUIBVO> vosList,Timestamp executionTime,String user,NGBatchJobSummaryVo jobSummary)throws Exception;
}
