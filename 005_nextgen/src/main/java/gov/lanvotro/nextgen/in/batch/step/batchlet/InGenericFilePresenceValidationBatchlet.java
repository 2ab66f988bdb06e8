package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.File;
import java.sql.Timestamp;

import javax.batch.api.Batchlet;

/**
 * The batchlet is the file for the batchlet design pattern. Once the process() 
 * method is complete, the batch runtime updates the batch status. Within 
 * the process(), you can perform all of your implementation logic.
 * 
 **/

public class InGenericFilePresenceValidationBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /**
     * The returned exit status is used for job branching: FILEPRESENT or FILENOTPRESENT. A missing
     * file does not throw.
     */
    @Override
    public String process() throws Exception {
        // Retreive the property context
        final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                getJobContext().getProperties(), getStepContext().getProperties());
        
        // Get the file path and job id from the job context
        final String inputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
        // The job name is used twice in the exception record, both as job name and as the trailing
        // job field.
        final String jobId = getJobContext().getJobName();
        
        //Get the asOfDate from the job context.
        Timestamp asOfDate;
        // As-of date is read only for the exception record.
        asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        
        // Get the file object for processing from its path.
        File fileForProfessing=new File(inputFile);
        // exists() is also true for a directory. A null path would already have thrown a
        // NullPointerException when the File was built.
        if(fileForProfessing.exists())
            
            //Return the exit status FILEPRESENT
            return "FILEPRESENT"; 
        
        // If the file is not present, the below arrives at an exit status of FILENOTPRESENT. 
        else{
            
            //Inserting exception record
            NGExceptionHandler.insertExceptionRecord(jobId, //Job Name
                    asOfDate, //As of date
                    this.getJobContext().getExecutionId(), //Execution Id
                    getStepContext().getStepExecutionId(), //Step Execution Id
                    "InGenericFilePresenceValidationBatchlet", //Step Name
                    "TECH001", //Error Code
                    "FileProcessingException", //Error Message
                    "File For Processing does not exist", //Error Description
                    jobId, //Job Name
                    "BODY",
                    0,
                    false);

            
            //Return the exit status FILENOTPRESENT
            return "FILENOTPRESENT"; 
        }
    }

    @Override
    public void stop() throws Exception {
    }
}
