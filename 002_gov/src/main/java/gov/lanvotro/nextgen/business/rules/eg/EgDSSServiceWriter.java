package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

/**
 * Class will handle the writting of the EDG results data to the DSS_SERVICE database table.
 */
public class EgDSSServiceWriter {
	
	private Connection conn = null;
	private EligDetail eligDetail = null;
	private long caseNum;
	
	public EgDSSServiceWriter(EligDetail eligDetail, 
							  Connection conn, long caseNum){
		// The connection is kept as given; this class never opens, commits or closes it.
		this.conn=conn;
		this.eligDetail = eligDetail;
		this.caseNum = caseNum;
	}
	
	//This is for DSS_SERVICE table
	public void writeDSSEgResultsToDataBase() throws GenericValidationException, EDBCException {
		
		// Create records for new 'E's
		populateDssServiceRecords();
		
		// Update existing 'E' records to '-' 
		updateRecordsToVoid();

	}
	
	/**
	 * Update existing records to be voided ('-')
	 */
	public void updateRecordsToVoid() throws EDBCException {
		
	}
	
	/**
	 * Populate the DSS_SERVICE Table/records.
	 */
	public void populateDssServiceRecords() throws EDBCException, GenericValidationException {
		
	}

}
