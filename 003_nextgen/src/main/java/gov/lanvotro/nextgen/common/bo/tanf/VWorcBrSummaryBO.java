/*
 * Reads summary rows for an individual and referral via findByBrSummaryIndvId, and individual rows
 * via findByIndividualId. Neither method declares checked exceptions. Caught errors are printed
 * with Debug.print, and a partial, empty or null result is returned. Only the individual lookup
 * uses the constructor's connection.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWorcBrSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWorcBrSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

public class VWorcBrSummaryBO{
	
	private java.sql.Connection conn = null;
	
	public VWorcBrSummaryBO(java.sql.Connection aConn)
	{
		conn = aConn;
	}
	
	public VWorcBrSummaryBO(){
	}

	/**
	 * A zero id or sequence number is left unset on the criteria cargo, so that value is not
	 * supplied to the query. Selected rows are copied one by one into a separate result
	 * collection. That collection is returned empty, not null, when nothing matches or an
	 * exception is caught.
	 */
	public VWorcBrSummaryCollection getBrSummaryByIndvId(long indvId,long worcReferralSeqNum){

		VWorcBrSummaryCargo vWorcBrSummaryCargo = null;
		VWorcBrSummaryCargo vWorcResult=null;
		VWorcBrSummaryCollection vWorcBrSummaryCollection = null;
		VWorcBrSummaryCollection vWorcBrSummaryCollectionResult = new VWorcBrSummaryCollection();
		VWorcBrSummaryCargo[] cargoArray = null;
		int size=0;
		try{
			
			vWorcBrSummaryCargo = new VWorcBrSummaryCargo();
			vWorcBrSummaryCollection = new VWorcBrSummaryCollection();
			
			if (indvId !=0){vWorcBrSummaryCargo.setIndvId(indvId);}
            if (worcReferralSeqNum != 0){ vWorcBrSummaryCargo.setWorcReferralSeqNum(worcReferralSeqNum);}
            vWorcBrSummaryCollection.setCargo( vWorcBrSummaryCargo);
			cargoArray = (VWorcBrSummaryCargo[])vWorcBrSummaryCollection.select("findByBrSummaryIndvId");
			// Empties the query collection before setResults, so afterwards it holds only the
			// selected rows that the loop copies.
			vWorcBrSummaryCollection.removeAll(vWorcBrSummaryCollection);
			
			if (cargoArray != null && cargoArray.length>0) {
				vWorcBrSummaryCollection.setResults(cargoArray);
			}
			
			if (vWorcBrSummaryCollection != null) {
				size = vWorcBrSummaryCollection.size();
			}
			for(int results=0; results<size; results++){
				vWorcResult = (VWorcBrSummaryCargo) vWorcBrSummaryCollection.get(results);
				
				if(vWorcBrSummaryCargo  != null){
					vWorcBrSummaryCollectionResult.add(vWorcResult);
				}
			}
		}catch(Exception e) {
			Debug.print("Exception in VWorcBrSummaryCollection method of VWorcBrSummaryBO" + e.getMessage());
		}finally{
			vWorcBrSummaryCargo =null;
			vWorcBrSummaryCollection= null;
		}
		return vWorcBrSummaryCollectionResult;
	}
	
	/**
	 * Queries with a cargo carrying only the individual id, using the constructor's connection
	 * when one was given. On an ApplicationException or FrameworkException the message is printed
	 * and null is returned.
	 */
	public DcIndvCargo[] getIndvDetailsByIndvId(long indvId){

		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCargo[] cargoArray = null;
		
		try{
			if(conn != null) {
				
				dcIndvCollection = new DcIndvCollection(conn);
		    }else{
		    	
		    	dcIndvCollection = new DcIndvCollection();
		    }
		    
			dcIndvCargo.setIndvId(indvId);
	
			Object [] methodArgs = new Object[1];
			methodArgs[0] = dcIndvCargo;
			cargoArray = (DcIndvCargo[])dcIndvCollection.select("findByIndividualId",methodArgs);
			
		}catch(ApplicationException e) {
			Debug.print("Exception in VWorcBrSummaryCollection method of VWorcBrSummaryBO" + e.getMessage());
		}catch (FrameworkException e) {
			Debug.print("Exception in VWorcBrSummaryCollection method of VWorcBrSummaryBO" + e.getMessage());
		}
		return cargoArray;
	}
}
