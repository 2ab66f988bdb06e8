package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for the monthly buy-in send. processItem declares no checked exception and returns
 * nothing, so a failure in it is handled inside, recorded on jobSummary or thrown unchecked. read
 * takes a boxed nodeId, which may be null, and declares Exception. write receives the job and step
 * contexts along with the run date.
 */
public interface InSndMlyBuyInBO {
	
	/**
	 * @param requestItem
	 * @param jobSummary
	 */
	public void processItem(InBuyinSendCargo requestItem, NGBatchJobSummaryVo jobSummary);

	/**
	 * @param rowCount
	 * @param nodeId
	 * @return
	 * @throws Exception
	 */
	public List<InBuyinSendCargo> read(int rowCount, Long nodeId) throws Exception;
	
	
	/**
	 * @param buyinSendList
	 * @param userId
	 * @param runDate
	 * @param jobContext
	 * @param stepContext
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void write(List<InBuyinSendCargo> buyinSendList, String userId, Timestamp runDate, JobContext jobContext, StepContext stepContext) throws GenericRunTimeException, GenericValidationException, ApplicationException, FrameworkException;
	

}
