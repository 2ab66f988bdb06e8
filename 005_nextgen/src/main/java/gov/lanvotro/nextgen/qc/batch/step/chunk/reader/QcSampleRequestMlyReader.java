/*
 * Reads monthly sample request inputs page by page for a batch chunk step. init reads job
 * parameters and step properties once and caches them in fields. readPaginated then builds a
 * parameter map for each page and hands it to the injected BO. pullStartAfterValue returns the key
 * of an item, which serves as the start-after value for the next page. When both range bounds are
 * "0", init sets gracefulShutdown and skips validation, and every read then returns an empty list.
 * Each successful or failed read updates counts on a summary object that is stored as transient
 * user data on the job context.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.qc.batch.bo.QcSampleRequestMlyBO;
import gov.lanvotro.nextgen.qc.batch.util.QcBatchUtil;
import gov.lanvotro.nextgen.qc.batch.vo.QcSampleRequestMlyInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QcSampleRequestMlyReader is responsible for providing QcSampleRequestMlyInput objects for processing, page by page.
 *
 */
public class QcSampleRequestMlyReader extends AbstractPaginatedItemReader<QcSampleRequestMlyInput, String> {

	private final static Logger LOGGER = LoggerFactory.getLogger( QcSampleRequestMlyReader.class );

    /**
     * Supplies both the job summary object and each page of inputs.
     */
    @Inject
    private QcSampleRequestMlyBO qcSampleMlyBO;

	private String fromValue;
	private String toValue;
	private Timestamp asOfDate;
	private String programCode;
	private String sampleTypeCd;
	private String jobId;
	/**
	 * Sample ID list job parameter, passed to the BO unchanged under "sampleIdList".
	 */
	private String sampleReqIds;
	/**
	 * Set only in init, when both bounds are "0". It is checked at the start of every
	 * readPaginated call.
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
	
	        // On a fresh start with no checkpoint, paging begins after key "0". When a checkpoint
	        // is given, the current start-after value is left untouched.
	        if ( checkpoint == null ) {
	            setStartAfterValue( "0" );
	        }
	        // Job parameters are read by typed key from this context, while the range bounds come
	        // from its step properties.
	        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext( getJobContext().getProperties(), getStepContext().getProperties() );
	
	        this.asOfDate = ( Timestamp ) propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP );
	        this.programCode = String.valueOf( propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.PROGRAM_CODE ) );
	        this.fromValue = String.valueOf( propertyContext.getStepProperties().get( "fromValue" ) );
	        this.toValue = String.valueOf( propertyContext.getStepProperties().get( "toValue" ) );
	        // The unboxing cast throws if PAGE_SIZE is absent or is not a Long. Either exception
	        // lands in the catch below. This local value is used only for the limit check, because
	        // readPaginated receives its own pageSize.
	        long pageSize = ( Long ) propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.PAGE_SIZE );
	        this.sampleTypeCd = ( String ) propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.SAMPLE_TYPE_CD );
	        this.sampleReqIds = String.valueOf( propertyContext.getJobParameterByKeyType( NGBatchJobParameterType.SAMPLE_ID_LIST ));
	
	        // The job name acts as a query filter and also as the base of the exception code key.
	        jobId = getJobContext().getJobName();
	
	        // For example, fromValue "0" with toValue "5" does not match and goes on to
	        // validation. Only "0" and "0" skips it.
	        if ( "0".equalsIgnoreCase( fromValue ) && "0".equalsIgnoreCase( toValue ) ) {
	            gracefulShutdown = true;
	            return;
	        }
	
	        Validate.notNull( asOfDate, "The 'asOfDate' parameter is null" );
	        Validate.notNull( programCode, "The 'programCode' parameter is null" );
	        Validate.notNull( fromValue, "The 'queryFromId' parameter is null" );
	        Validate.notNull( toValue, "The 'queryToId' parameter is null" );
	        Validate.notNull( sampleTypeCd, "The 'sampleTypeCd' parameter is null" );
	        // The limit is inclusive: 1000 passes, 1001 fails.
	        Validate.isTrue( pageSize <= 1000, "Currently page size not supported more than 1000" );
    	}catch(Exception e){
    		// The exception is logged at info level and rethrown unchanged, so init still fails.
    		LOGGER.info("Exception thrown from init method" + e.getMessage());
    		throw e;
    	}
    }

	@Override
	protected String pullStartAfterValue(QcSampleRequestMlyInput qcSampleRequestMlyInput) {
		// The key of the last item read becomes the startAfterValue of the next readPaginated
		// call.
		return qcSampleRequestMlyInput.getKeyString();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<QcSampleRequestMlyInput> readPaginated(final int pageSize, final String startAfterValue) throws Exception {
		if ( LOGGER.isDebugEnabled() ) {
            LOGGER.debug( "QcUniverseMlyReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId() );
        }

        List<QcSampleRequestMlyInput> returnList = new ArrayList<>();

        // The summary is fetched before the shutdown check. On the shutdown path it is not stored
        // back on the job context.
        NGBatchJobSummaryVo summaryVo = qcSampleMlyBO.getNGBatchJobSummaryVo(getJobContext());
        if ( gracefulShutdown ) {
            return returnList;
        }
        // The keys are the names the BO reads. pageSize and startAfterValue change with each page,
        // and the other values come from init.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put( "asOfDate", asOfDate );
        parameterMap.put( "sampleTypeCd", sampleTypeCd );
        parameterMap.put( "jobId", jobId );
        parameterMap.put( "programCd", programCode );
        // A fixed literal passed as is under "appender". The universe reader passes the same
        // literal.
        parameterMap.put( "appender", "--[#!@#$%^&*()]--" );
        parameterMap.put( "pageSize", pageSize );
        parameterMap.put( "startAfterValue", startAfterValue );
        parameterMap.put( "fromValue", fromValue );
        parameterMap.put( "toValue", toValue );
        parameterMap.put( "sampleIdList", sampleReqIds );

        try{
	        // If this throws, the error is recorded and rethrown, so the step fails instead of
	        // ending early.
	        returnList = qcSampleMlyBO.createQcSampleRequestInputList(parameterMap);
	        // The size of this page is added to the read count, and the technical error count is
	        // updated with 0.
	        summaryVo.updateCountMap( "Number of Records Read", returnList.size() );
	        summaryVo.updateCountMap( "Total number of technical errors", 0L );
        }catch(Exception e){
        	LOGGER.error("Inside readPaginated method of QcUniverseMlyReader:"+e);
        	// The "-2" suffix builds the exception code key. For example, job "QC-S" gives
        	// "QC-S-2", and the dash-stripped argument below records "QCS".
        	String jobCode = parameterMap.get( "jobId" ).toString() + "-2";
			NGExceptionHandler.insertExceptionRecord( jobId,
                    new Timestamp( new Date().getTime() ), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "QcSampleRequestMlyReader", QcBatchUtil.getExceptionCode( jobCode ),
                    QcBatchUtil.getExceptionDescription( jobCode ), QcBatchUtil.getExceptionDescription( jobCode ),
                    jobId.replace( "-", "" ), "BODY", 0, false );
            // The summary is stored on the job context before the rethrow, so the incremented
            // error count is kept there.
            summaryVo.updateCountMap( "Total number of technical errors" );
            getJobContext().setTransientUserData(summaryVo);
            throw e;
        }

        // On success, the summary with the updated read count replaces the job context's transient
        // user data.
        getJobContext().setTransientUserData(summaryVo);
        LOGGER.info("Inside readPaginated method of QcUniverseMlyReader....After Successful Invokation");
		return returnList;
	}
}
