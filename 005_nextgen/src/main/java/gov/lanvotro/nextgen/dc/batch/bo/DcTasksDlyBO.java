/*
 * Contract for a daily batch that raises provider license-expiry tasks: find matching providers,
 * build one input for each, map each input to an output, then send the outputs to task creation.
 */
package gov.lanvotro.nextgen.dc.batch.bo;

import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyInput;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.util.List;
import java.util.Map;

public interface DcTasksDlyBO {

	/*Methods for provider license expiry*/
	public List<String> getProviderIdsForLicExpDate(Map<String, Object> inputParmMap)
			throws FrameworkException, ApplicationException;
	
	public List<DcTasksDlyInput> createInputListOfProviderLicExpTask(Map<String, Object> inputParmMap)
			throws FrameworkException, ApplicationException;	

	/**
	 * In DcTasksDlyBOImpl a TaskId of '290','291' becomes 290_291, since quotes are stripped and
	 * commas become underscores.
	 */
	public DcTasksDlyOutput processRecordsForProvider(DcTasksDlyInput dcTasksDlyInput, Map<String, Object> inputParmMap) throws Exception;
	
	/**
	 * In DcTasksDlyBOImpl a failed task is written as an exception record, and the remaining
	 * outputs still get their tasks.
	 */
	public void createTaskForProviderLicExpiry(List<DcTasksDlyOutput> dcTasksDlyOutputList, Map<String, Object> inputParmMap)
			throws GenericBatchException;

	
}
