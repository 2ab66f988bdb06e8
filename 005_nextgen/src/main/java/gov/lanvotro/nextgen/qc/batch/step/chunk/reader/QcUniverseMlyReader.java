/*
 * Reads monthly universe inputs page by page for a batch chunk step. init caches the as-of date,
 * program code and range bounds from job parameters and step properties. readPaginated picks one
 * of three BO list queries by program code and passes it the page size and start-after value
 * supplied by the caller. pullStartAfterValue returns the key that starts the next page. When both
 * bounds are "0", init sets gracefulShutdown and every read returns an empty list. Read and error
 * counts go to a summary object held on the job context.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.qc.batch.bo.QcUniverseMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcUniverseMlyInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QcUniverseMlyReader is responsible for providing QcUniverseMlyInput objects for processing, page by page.
 *
 */
public class QcUniverseMlyReader extends AbstractPaginatedItemReader<QcUniverseMlyInput, String> {

	private final static Logger LOGGER = LoggerFactory.getLogger( QcUniverseMlyReader.class );


    /**
     * Provides the summary object and the three program-specific input queries.
     */
    @Inject
    private QcUniverseMlyBO qcUniverseMlyBO;
	/**
	 * Range bounds from step properties, passed to whichever query is chosen.
	 */
	private String fromValue;
	private String toValue;
	private Timestamp asOfDate;
	private String programCode;
	/**
	 * Set in init only when both bounds are "0". Once set, it makes each read return an empty
	 * list.
	 */
	private boolean gracefulShutdown;

    /**
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#init(java.io.Serializable)
     */
    @Override
    public void init( Serializable checkpoint ) throws Exception {
    	try{
    		if ( LOGGER.isDebugEnabled() ) {
	            LOGGER.debug( "QcUniverseMlyReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId() );
	        }
	
	        // Without a checkpoint, paging starts after key "0". With one, the start-after value
	        // is not reset.
	        if ( checkpoint == null ) {
	            setStartAfterValue( "0" );
	        }
	        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext( getJobContext().getProperties(), getStepContext().getProperties() );
	
	        this.asOfDate = ( Timestamp ) propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP );
	        this.programCode = String.valueOf( propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.PROGRAM_CODE ) );
	        this.fromValue = String.valueOf( propertyContext.getStepProperties().get( "fromValue" ) );
	        this.toValue = String.valueOf( propertyContext.getStepProperties().get( "toValue" ) );
	        // A missing or non-Long PAGE_SIZE fails at this cast and is rethrown from the catch.
	        // The value is only checked, never stored.
	        long pageSize = ( Long ) propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.PAGE_SIZE );
	
	
	        // Only the pair "0"/"0" skips validation and turns later reads into empty lists.
	        if ( "0".equalsIgnoreCase( fromValue ) && "0".equalsIgnoreCase( toValue ) ) {
	            gracefulShutdown = true;
	            return;
	        }
	
	        Validate.notNull( asOfDate, "The 'asOfDate' parameter is null" );
	        Validate.notNull( programCode, "The 'programCode' parameter is null" );
	        Validate.notNull( fromValue, "The 'queryFromId' parameter is null" );
	        Validate.notNull( toValue, "The 'queryToId' parameter is null" );
	        // Inclusive limit: 1000 is accepted, 1001 is rejected.
	        Validate.isTrue( pageSize <= 1000, "Currently page size not supported more than 1000" );
    	}catch(Exception e){
    		// The exception is logged and rethrown as is, so the failure still reaches the caller.
    		LOGGER.info("Exception thrown from init method" + e.getMessage());
    		throw e;
    	}
    }

	@Override
	protected String pullStartAfterValue(QcUniverseMlyInput qcUniverseMlyInput) {
		// The key string of the last item read is the start-after value for the next page.
		return qcUniverseMlyInput.getKeyString();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<QcUniverseMlyInput> readPaginated(final int pageSize, final String startAfterValue) throws Exception {
		if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "QcUniverseMlyReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId() );
        }
		// Looked up on every call and used both as the base of the exception code and as the
		// record's job id.
		String jobId = getJobContext().getJobName();
        List<QcUniverseMlyInput> returnList = new ArrayList<>();
        // Fetched before the shutdown check. On the shutdown path nothing is stored back.
        NGBatchJobSummaryVo summaryVo = qcUniverseMlyBO.getNGBatchJobSummaryVo(getJobContext());
        if ( gracefulShutdown ) {
            return returnList;
        }

        try {
	        // The match ignores case, so "cl", "CD" and "Cd" all use the claims query. "LI" uses
	        // the LI query, and any other code uses the general query.
	        if(programCode != null && ( "CL".equalsIgnoreCase(programCode) || "CD".equalsIgnoreCase(programCode) )){
	        	// All three queries take the same arguments in the same order, including the fixed
	        	// literal in second place.
	        	returnList = qcUniverseMlyBO.createQcUniverseCDClaimsInputList(asOfDate, "--[#!@#$%^&*()]--", programCode, pageSize,
		                startAfterValue, fromValue, toValue);
	        }else if(programCode != null && ("LI".equalsIgnoreCase(programCode))){
	        	returnList = qcUniverseMlyBO.createQcUniverseLIInputList(asOfDate, "--[#!@#$%^&*()]--", programCode, pageSize,
			            startAfterValue, fromValue, toValue);
	        }else{
		        returnList = qcUniverseMlyBO.createQcUniverseInputList(asOfDate, "--[#!@#$%^&*()]--", programCode, pageSize,
				            startAfterValue, fromValue, toValue);	
	        } 
	        
	        // Adds this page's size to the read count and updates the technical error count with
	        // 0.
	        summaryVo.updateCountMap( "Number of Records Read", returnList.size() );
	        summaryVo.updateCountMap( "Total number of technical errors", 0L );
        }catch(Exception e){
        	LOGGER.info("Inside readPaginated method of QcUniverseMlyReader....Exception Occured" , e);
        	// The "-1" suffix selects this reader's exception code and description. For example,
        	// job "QC-U" gives "QC-U-1".
        	String jobCode = jobId + "-1";
			// On failure the error is recorded and then rethrown. The last argument strips
			// dashes, so a job named A-B is recorded as AB.
			NGExceptionHandler.insertExceptionRecord( jobId,
                    new Timestamp( new Date().getTime() ), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "QcUniverseMlyReader", QcBatchUtil.getExceptionCode( jobCode ),
                    QcBatchUtil.getExceptionDescription( jobCode ), QcBatchUtil.getExceptionDescription( jobCode ),
                    jobId.replace( "-", "" ), "BODY", 0, false );
            // On this path the summary is not stored back on the job context before the rethrow.
            summaryVo.updateCountMap( "Total number of technical errors" );
            throw e;
        }

        // Reached only on success or on the shutdown return path. It saves the summary with the
        // updated read count.
        getJobContext().setTransientUserData(summaryVo);
        LOGGER.info("Inside readPaginated method of QcUniverseMlyReader....After Successful Invokation");
		return returnList;
	}
}
