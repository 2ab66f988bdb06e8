package gov.lanvotro.nextgen.ed.batch.bo;

import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

/**
 * Batch contract for mass change: getListOfCaseNumbers picks the cases,
 * getListOfMUBatchManagerInput loads one page of them between queryFromId and queryToId after
 * lastReadValue, processRecord handles one input and writeRecord persists a chunk of outputs.
 * Unlike the other loaders it also takes a batchSize on both read calls. The page read also
 * declares EDRulesException, and processRecord and writeRecord declare plain Exception, so callers
 * must handle any checked type.
 */
public interface MUBatchManagerBO {

    /**
     * Get list of Mass change cases based on the Trigger type and Trigger Execution Date.
     * 
     * @param asOfDate current date
     * @param jobName JOB Name
     * @param batchSize The batch records fetch size
     * @return list of case numbers qualifies for Mass Change Processing
     * @throws FrameworkException FrameworkException
     * @throws ApplicationException ApplicationException
     */
    List<Long> getListOfCaseNumbers(Timestamp asOfDate, String jobName, int batchSize) throws FrameworkException, ApplicationException;

    /**
     * Get the list of Mass Cases. Validate the benefit month exist. After removed all invalid case, load the individual of each case and
     * associate with the case.
     * 
     * @param queryFromId query from Id
     * @param queryToId query to Id
     * @param lastReadValue last read value
     * @param fetchSize size of the fetch
     * @param batchSize size of the batch
     * @param asOfDate the current date
     * @param appId JOB Name
     * @return returns a list of case number with individuals and trigger details based on trigger type and date of execution
     * @throws FrameworkException FrameworkException
     * @throws ApplicationException ApplicationException
     */
    List<MUBatchManagerInput> getListOfMUBatchManagerInput(long queryFromId, long queryToId, Long lastReadValue, int fetchSize, int batchSize, Timestamp asOfDate, String appId) throws FrameworkException, ApplicationException, EDRulesException;

    /**
     * Process the mass case numbers and invoke workflow.
     * 
     * @param anInput list of case numbers and its associated trigger values
     * @param appId JOB Name
     * @param jobRunDate JOB run date
     * @return mass change output
     * @throws Exception FrameworkException, ApplicationException
     */
    MUBatchManagerOutput processRecord(MUBatchManagerInput anInput, String appId, Timestamp jobRunDate) throws Exception;

    /**
     * Write output cargo. Build workflow instance.
     * 
     * @param outputs list of Mass Change Output
     * @throws Exception FrameworkException, ApplicationException
     */
    void writeRecord(List<MUBatchManagerOutput> outputs) throws Exception;

}
