package gov.lanvotro.nextgen.ed.batch.bo;

import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.EDACAClosuresOutput;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

/**
 * Interface for Creating a Mass Change Trigger for each qualified case
 *
 */
public interface EDACAClosuresBO {

    /**
     * Get the case numbers of the individuals who failed to complete the redetermination
     *
     * @param asOfDate the as Of Date
     * @param jobName the JOB Name
     * @return the List of Case Number
     * @throws FrameworkException
     * @throws ApplicationException
     */
    List<Long> getListOfCaseNumbers(Timestamp asOfDate, String jobName) throws FrameworkException, ApplicationException;

    /**
     * Get the Input Case and Arguments for all the qualified Cases
     *
     * @param queryFromId the Query From ID
     * @param queryToId the Query To ID
     * @param lastReadValue the last Read Value
     * @param fetchSize the Fetch size
     * @param asOfDate the as Of Date
     * @return The List of EDACAClosures Input Cargo
     * @throws FrameworkException
     * @throws ApplicationException
     */
    List<EDACAClosuresInput> getListOfEDACAClosuresInput(long queryFromId, long queryToId, Long lastReadValue, int fetchSize, Timestamp asOfDate) throws FrameworkException, ApplicationException;

    /**
     * Create a Mass Change Trigger for the case when it has none yet
     *
     * @param anInput the EDACAClosures Input
     * @param asOfDate the As of Date
     * @param jobID the JOB ID
     * @return the AcaClosures Output
     * @throws Exception
     */
    EDACAClosuresOutput processRecord(EDACAClosuresInput anInput, Timestamp asOfDate, String jobID) throws Exception;

    /**
     * Write the Mass Change Triggers of the outputs
     *
     * @param outputs the List of EDACAClosures Output
     * @throws FrameworkException
     * @throws ApplicationException
     */
    void writeRecord(List<EDACAClosuresOutput> outputs) throws FrameworkException, ApplicationException;

    /**
     * Checks that the trigger code this job creates is set up for the current run date, and throws
     * when it is not. In EDACAClosuresBOImpl this also resets the shared EdDateComparisons run
     * date to the current time, so any date read through it afterwards reflects this call.
     */
    public void validateTrigger() throws Exception;
    
}
