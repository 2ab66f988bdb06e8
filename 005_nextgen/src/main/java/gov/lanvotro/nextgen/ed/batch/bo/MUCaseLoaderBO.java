package gov.lanvotro.nextgen.ed.batch.bo;

import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUCaseLoaderOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.List;

/**
 * Batch contract for loading mass-change cases by trigger codes and as-of date. The code array and
 * date are passed to both read calls, and the page is bounded by queryFromId, queryToId and
 * lastReadValue. processRecord declares no checked exceptions, so an implementation can only fail
 * through unchecked ones. writeRecords takes the whole chunk and declares only
 * GenericRunTimeException and GenericValidationException.
 */
public interface MUCaseLoaderBO {

    /**
     * Get list of Mass change cases based on the Trigger type and Trigger Execution Date.
     * 
     * @param triggerCodes the trigger type
     * @param asOfDate current date
     * @return list of case numbers qualifies for Mass Change Processing
     * @throws FrameworkException FrameworkException
     * @throws ApplicationException ApplicationException
     */
    List<Long> getListOfCaseNumbers(String triggerCodes[], Timestamp asOfDate) throws FrameworkException, ApplicationException;

    /**
     * Get the list of Mass Cases. Validate the benefit month exist. After removed all invalid case, load the individual of each case and
     * associate with the case.
     * 
     * @param queryFromId query from Id
     * @param queryToId query to Id
     * @param lastReadValue last read value
     * @param fetchSize size of the batch
     * @param triggerCodes the trigger type
     * @param asOfDate the current date
     * @return returns a list of case number with individuals and trigger details based on trigger type and date of execution
     * @throws FrameworkException FrameworkException
     * @throws ApplicationException ApplicationException
     */
    List<MUCaseLoaderInput> getListOfMUCaseLoaderInput(long queryFromId, long queryToId, Long lastReadValue, int fetchSize, String triggerCodes[], Timestamp asOfDate)
            throws FrameworkException, ApplicationException;

    /**
     * Write output cargo. Build workflow instance.
     * 
     * @param outputs list of Mass Change Output
     * @throws GenericRunTimeException runtime exception
     * @throws GenericValidationException validation exception
     */
    void writeRecords(List<MUCaseLoaderOutput> outputs) throws GenericRunTimeException, GenericValidationException;

    /**
     * Process the mass case numbers and invoke workflow.
     * 
     * @param anInput list of case numbers and its associated trigger values
     * @param jobLogId JOB Name
     * @param appId JOB Id
     * @param partitionNum Partition number
     * @return mass change output
     */
    MUCaseLoaderOutput processRecord(MUCaseLoaderInput anInput, String jobLogId, String appId, int partitionNum);

}
