package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.IbExParteReviewRequestCollection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 * This business object class contains the methods that will 
 * provide interaction with the database for the Ex-Parte
 * Review Request Inquiry window.
 *
 */
public class DCExParteRequestInquiryBO {
    
    private ILog logger;
    
    /**
     * Constructor
     */
    public DCExParteRequestInquiryBO() {
        logger = FwServiceFactory.getInstance().create(ILog.class);        
    }
    
    /**
     * Method to query the IbExParteReviewRequest table to
     * return all rows built from the passed in keys.
     * 
     * @param cargo The IbExParteReviewRequestCargo object containing the
     * 		  key values to be used when querying the table.
     * @return ibColl The IbExParteReviewRequestCollection object containing
     * 		   the criteria used to query the table and the results of the query
     * @throws Exception
     */
    public IbExParteReviewRequestCollection getInquiryData(IbExParteReviewRequestCargo cargo
    															) throws Exception {			
		
        IbExParteReviewRequestCollection ibColl = new IbExParteReviewRequestCollection();
        		
		try {
			ibColl.setCargo(cargo);			
			// Results are stored only when rows come back. Otherwise the collection holds just the
			// criteria cargo.
			IbExParteReviewRequestCargo[] cargosIB = (IbExParteReviewRequestCargo[])ibColl.select("findByRequestDtIB");

			if( cargosIB != null && cargosIB.length > 0 ) {
				 ibColl.setResults(cargosIB);
			} 
			
		} catch( Exception e ){
			throw e;
		}		
				
		return ibColl;
	}
	
	/**
	 * Method to consolidate the update processing to a single method.	
	 * 
	 * @param cargo The array object containing the criteriee to be
	 * 		  used in the query.
	 * @return boolean Return object indicating the status of the methods
	 * 				   success.
	 */
	public boolean updateInquiryData( IbExParteReviewRequestCargo[] cargo) {
		// rVal becomes false when an exception is logged.
		boolean rVal = true;

        IbExParteReviewRequestCargo tempCargo = new IbExParteReviewRequestCargo();
        IbExParteReviewRequestCargo updateCargo = new IbExParteReviewRequestCargo();
        IbExParteReviewRequestCollection ibColl = new IbExParteReviewRequestCollection();
        IbExParteReviewRequestCollection ibUpdateColl = new IbExParteReviewRequestCollection();

		// The try wraps the whole loop. One failure stops the remaining rows, while updates
		// already made stay applied.
		try {
		
			int size = cargo.length;

			for( int i = 0; i < size; i++ ) {								
					
				// tempCargo is reused as the key for every row.
				tempCargo.setIndvId(cargo[i].getIndvId());
				tempCargo.setCaseNum(cargo[i].getCaseNum());
				tempCargo.setRequestSeqNum(cargo[i].getRequestSeqNum());
				ibColl.setCargo(tempCargo);
				
				IbExParteReviewRequestCargo[] cargoSelected = (IbExParteReviewRequestCargo[])ibColl.select("findByPrimaryKey");
				
				if(cargoSelected != null && cargoSelected.length > 0){
					// Only the period dates and the two switches are copied onto the stored row;
					// its other columns keep their stored values. A key with no stored row is
					// skipped.
					updateCargo = cargoSelected[0];

					updateCargo.setPeriodBeginDt(cargo[i].getPeriodBeginDt());
					updateCargo.setPeriodEndDt(cargo[i].getPeriodEndDt());
					updateCargo.setCaseRecordLocatedSw(cargo[i].getCaseRecordLocatedSw());
					updateCargo.setRequestProcessedSw(cargo[i].getRequestProcessedSw());
					
					ibUpdateColl.clear();
					ibUpdateColl.add(updateCargo);
					ibUpdateColl.update(ibUpdateColl);				
				}
			}
		} catch( Exception e ) {
			logger.log(this, 4,
				"Exception while executing updateInquiryData() method : ", e);
			rVal = false;
		}
		
		return rVal;
	}
	
	
	/**
	 * This method queries the table using the criteria array and returns
	 * a collection holding the results.
	 * @param cargo Not used by the query
	 * @param queryStr  The array containing the criteria to be used in the query
	 * @return The collection containing the results of the query
	 * @throws Exception
	 */
	public IbExParteReviewRequestCollection queryFinder( IbExParteReviewRequestCargo[] cargo, String[] queryStr) throws Exception{
		
		IbExParteReviewRequestCollection ibColl = new IbExParteReviewRequestCollection();
		IbExParteReviewRequestCargo cargosIB[];
		// The whole criteria array is passed as one parameter. The cargo argument is not read.
		Object[] params = {queryStr};
		
		try {						
			cargosIB = (IbExParteReviewRequestCargo[])ibColl.select("findById", params);

			if(cargosIB!=null && cargosIB.length > 0){
				ibColl.clear();
				ibColl.setResults(cargosIB);
			}
		} catch (Exception e) {
			throw e;
		}
		return ibColl;
			
	}
	
	
	/**
	 * Copies the two switches from database rows onto page rows, matched by request sequence
	 * number. dbColl and its results array must not be null.
	 */
	public void collectionFinder(IbExParteReviewRequestCollection pageColl, IbExParteReviewRequestCollection dbColl)
	{
		IbExParteReviewRequestCargo pageCargo = null;
		IbExParteReviewRequestCargo dbCargo = null;
		
		int size = 0;
		if(pageColl != null){
			size = pageColl.getResultsSize();}
		
		for(int i=0; i<size; i++)
		{
			pageCargo = pageColl.getResults(i);
			// With no match, cargoFinder returns a new empty cargo, so the page row takes that
			// cargo's switch values.
			dbCargo = cargoFinder(pageCargo.getRequestSeqNum(), dbColl);
			
			pageCargo.setRequestProcessedSw(dbCargo.getRequestProcessedSw());
			pageCargo.setCaseRecordLocatedSw(dbCargo.getCaseRecordLocatedSw());
			}
	}
	
	public IbExParteReviewRequestCargo cargoFinder(long seqNum, IbExParteReviewRequestCollection dbColl)
	{
		IbExParteReviewRequestCargo returnCargo = new IbExParteReviewRequestCargo();
		IbExParteReviewRequestCargo[] dbCargo = null;
		dbCargo = dbColl.getResults();
		
		int size = 0;
		size = dbCargo.length;
		
		// The first row with a matching sequence number wins. The method never returns null.
		for(int i=0; i<size; i++)
		{
			if(seqNum == dbCargo[i].getRequestSeqNum()){
				returnCargo = dbCargo[i];
				return returnCargo;
			}
		}
		
		return returnCargo;
		
	}	

}
