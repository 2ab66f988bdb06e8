package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseInput;
import gov.lanvotro.nextgen.in.batch.vo.TAPGenerateResponseOutput;

import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for generating the response. Every method declares Exception.
 * createTAPResponseInputList takes a boxed nodeId that may be null. processRecord receives the job
 * name, the summary and both contexts. generateFile takes the file name, user and job name
 * separately.
 */
public interface TAPGenerateResponseBO {

	/**
	 * @param rowCount
	 * @param nodeId
	 * @return
	 * @throws Exception
	 */
	public List<TAPGenerateResponseInput> createTAPResponseInputList(int rowCount, Long nodeId)throws Exception;
	
	/**
	 * @param recordRead
	 * @param userId
	 * @param jobName
	 * @param jobSummary
	 * @param jobContext 
	 * @param stepContext 
	 * @return
	 * @throws Exception
	 */
	public TAPGenerateResponseOutput processRecord(TAPGenerateResponseInput recordRead, String userId, String jobName, NGBatchJobSummaryVo jobSummary, JobContext jobContext, StepContext stepContext)throws Exception;

	/**
	 * @param taprecords
	 * @throws Exception
	 */
	public void write(List<TAPGenerateResponseOutput> taprecords)throws Exception;
	
	/**
	 * @param fileName
	 * @param userId
	 * @param jobName
	 * @throws Exception
	 */
	public void generateFile(String fileName, String userId, String jobName)throws Exception ;

}
