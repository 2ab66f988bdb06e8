/*
 * Runs the post-processing step of the monthly buy-in job by passing the job name to
 * INRcvMlyBuyInBO.postProcess. On failure it writes an exception record with fixed job and
 * processor names and the current time, then rethrows the same exception, so the step only returns
 * COMPLETED when postProcess succeeds.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyBuyInBO;
import gov.lanvotro.nextgen.in.batch.bo.impl.INRcvMlyBuyInBOImpl;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This program will execute the post processing part of the Rcv Mly Buyin Post Process
 * 
 *
 */

public class INRcvMlyBuyinPostProcessBatchlet extends AbstractBatchStepComponent implements Batchlet {

    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvMlyBuyinPostProcessBatchlet.class);
    
    /**
     * Created once per batchlet instance rather than injected.
     */
    INRcvMlyBuyInBO businessObject = new INRcvMlyBuyInBOImpl();   

    @Override
    public String process() throws Exception {
        try {
            businessObject.postProcess(this.getJobContext().getJobName());
        } catch (Exception e) {
            // Record the error in exception table.
           NGExceptionHandler.insertExceptionRecord
             ("IN-RBUYN-MLY",new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),getStepContext().getStepExecutionId(),
            		 "INRcvMlyBuyInProcessor", "", "Record unable to update Final status", e.getMessage(), 
            		 "IN-RBUYN-MLY", "BODY",0, false);
    		// Rethrowing the original exception after it is recorded keeps the step from being
    		// reported as completed.
    		throw e;
           
            
        }
       
       
        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() throws Exception {

    }

}
