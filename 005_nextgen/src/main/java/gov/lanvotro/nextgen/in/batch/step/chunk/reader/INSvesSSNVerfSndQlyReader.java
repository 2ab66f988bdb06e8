/*
 * Reads individual records page by page within a partition's ID range and turns each page into SSN
 * verification send inputs through the business object. init must run first: it reads the range
 * bounds and page size, checks them, and marks a partition whose bounds are both 0 as having no
 * work. readPaginated fetches individual cargo for the current paging key and converts a non-empty
 * result. pullStartAfterValue gives each input's individual ID as the next key. Any failure while
 * reading a page is written as an exception record and then rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.VrSenBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSvesSSNVerfSndQlyInput;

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
 * This Reader class reads paginated data from DC_INDV table.
 */
public class INSvesSSNVerfSndQlyReader extends AbstractPaginatedItemReader<INSvesSSNVerfSndQlyInput, Long> {
    private static final Logger LOGGER = LoggerFactory.getLogger(INSvesSSNVerfSndQlyReader.class);

    private long queryFromId;
    private long queryToId;
    /**
     * Checked against the 1000 limit in init; readPaginated uses its own pageSize argument, which
     * shadows this field.
     */
    private long pageSize;
    private boolean gracefulShutdown;
    @Inject
    VrSenBO vrSenBO;
    
    /*
     * This is an initialization method. While the job start up this init method will be executed first for all the Reader classes.
     * Here all the required properties from the context objects need to be  received to continue with the batch process.
     * 
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractBatchStepComponent#init(java.io.Serializable)
     */    
    @Override
    public void init(Serializable checkpoint) throws Exception {
        // A fresh start seeds the paging key at 0; a non-null checkpoint leaves it untouched here.
        if (checkpoint == null) {
            setStartAfterValue(0l);
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext()
            .getProperties());

        Long fromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        Long toId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        Long size = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        // Both bounds equal to 0 marks an empty partition; a null bound does not match 0 and fails
        // the null checks below instead.
        if (Long.valueOf(0L).equals(fromId) && Long.valueOf(0L).equals(toId)) {
            gracefulShutdown = true;
            return;
        }

        Validate.notNull(fromId, "The 'queryFromId' parameter is null");
        Validate.notNull(toId, "The 'queryToId' parameter is null");
        Validate.notNull(size, "The 'pageSize' parameter is null");
        // The Long values are unboxed into primitive fields only after the null checks, so a null
        // never reaches them.
        queryFromId = fromId;
        queryToId = toId;
        pageSize = size;
        // A page size of 1000 passes; 1001 fails with IllegalArgumentException.
        Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSvesSSNVerfSndQlyReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
    }
    
    /*
     * Reads pagination count of records from the entity class each time and make the list for further process.
     * 
     * (non-Javadoc)
     * @see com.priritra.common.batch.AbstractPaginatedItemReader#readPaginated(int, java.lang.Object)
     */
	@Override
	protected List<INSvesSSNVerfSndQlyInput> readPaginated(int pageSize,
			Long startAfter) throws Exception {
		
		List<INSvesSSNVerfSndQlyInput> insVesSSNVerfSndQlyInputList = new ArrayList<INSvesSSNVerfSndQlyInput>();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSvesSSNVerfSndQlyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfter);
        }
        
        try {
        	
            if (!gracefulShutdown) {
                List<DcIndvCargo> dcIndvCargoList = vrSenBO.getDcIndvCargoList(pageSize, startAfter, queryFromId, queryToId);
                // A null or empty result leaves the list empty rather than calling the converter.
                if(dcIndvCargoList != null && !dcIndvCargoList.isEmpty()){
                	insVesSSNVerfSndQlyInputList = vrSenBO.createINSvesSSNVerfSndQlyInputList(dcIndvCargoList);
                }
            }
            
        } catch (Exception e) {
			// The exception is recorded with an empty code and the current time, then rethrown so
			// the failure still reaches the caller.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
					new Timestamp((new Date()).getTime()), getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSvesSSNVerfSndQlyReader", "",
					"Error in Reader:readPaginated", e.getMessage(), getJobContext().getJobName(), "BODY", 0, false);
			throw e;
		}


		return insVesSSNVerfSndQlyInputList;
		
	}

	@Override
	protected Long pullStartAfterValue(
			INSvesSSNVerfSndQlyInput insVesSSNVerfSndQlyInput) {
		
		long indvId = 0;
		// A null input yields 0 as the paging key.
		if(insVesSSNVerfSndQlyInput != null && Long.valueOf(insVesSSNVerfSndQlyInput.getIndvID()) != null){
			indvId = insVesSSNVerfSndQlyInput.getIndvID();
		}
		return indvId;
	}
	
	/*
	 * This is just another overridden method. When open method is executed first this close method will executed at End.
	 * (non-Javadoc)
	 * @see com.priritra.common.batch.AbstractBatchStepComponent#close()
	 */
	@Override
	public void close() throws Exception {
        // close only logs; no state is reset.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
	}
}
