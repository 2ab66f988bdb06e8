package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**

 * This class is writer for the INSndMlyJobSerWMReqBO class 
 * 
 */
public class INSndMlyJobSerWMReqWriter extends AbstractNGBatchDatabaseWriter<InWageMatchRequestCargo> {

	/** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqWriter.class);
   
    /** The wage Match input cargo list size. */
    private int inWageMatchRequestCargoListSize;
    
	/**
	 * Set only by the two-argument constructor; it stays null when the default constructor is
	 * used.
	 */
	private Timestamp asOfDate;
    
	@Inject
	INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO ;
	
	/**
	 * This constructor passes the BO and as of Date.
	 *
	 */
	public INSndMlyJobSerWMReqWriter(INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO,Timestamp asOfDate){
		this.inSndMlyJobSerWMReqBO=inSndMlyJobSerWMReqBO;
		this.asOfDate=asOfDate;
	}
	/**
	 * Default constructor.
	 *
	 */
	public INSndMlyJobSerWMReqWriter(){
		
	}
	
	/**
	 * Writes the records.
	 *
	 * @param inWageMatchRequestCargoList the in wage match request cargo list
	 * @throws Exception the exception
	 */
	@Override
	public void writeRecords(List<InWageMatchRequestCargo> inWageMatchRequestCargoList)
			throws Exception {
		// A null list fails here; an empty list still reaches the BO.
		inWageMatchRequestCargoListSize = inWageMatchRequestCargoList.size();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("INSndMlyJobSerWMReqWriter - writeItems(): No of Records : {}",
					inWageMatchRequestCargoListSize);
		}
		// The BO receives the job and step contexts along with the list and the as-of date.
		inSndMlyJobSerWMReqBO.write(inWageMatchRequestCargoList, asOfDate, getJobContext(), 	getStepContext());
	}

}
