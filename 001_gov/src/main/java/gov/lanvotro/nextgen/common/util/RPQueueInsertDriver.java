/*
 * Runs queue-entry inserts for a batch job over one connection taken from GenericBatchController,
 * using an as-of date converted from that controller's string. requestQueueEntry passes each queue
 * cargo and its parameter cargos to RPQueueInsertManager, then commits or rolls back based on the
 * result. getRPTID and getParameterID read IDs through collections built lazily on the same
 * connection. Construct the driver, make the calls, and call end() last.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.RPQueueInsertManager;
import gov.lanvotro.nextgen.common.bo.RpExtractDateManager;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterParameterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueParameterCargo;
import gov.lanvotro.nextgen.common.collection.custom.RpMasterParameterCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpMasterTemplateCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class RPQueueInsertDriver {
	
	private static final Logger LOGGER = Logger.getLogger("RPQueueInsertDriver");
	RPQueueInsertManager rpQManager = null;
	Timestamp aAsOfDate = null;
	Connection conn = null;
	int stat = 0;
	RpMasterTemplateCollection aRpMasterTemplateColl;
	RpMasterParameterCollection aRpMasterParameterColl;
	
	public RPQueueInsertDriver(){
		try{
			GenericBatchController batchController = new GenericBatchController();
			conn = batchController.getConnection();
			
			// Converting String date To TimeStamp date
			String strAsOfDate = batchController.getAsOfDate();
            new RpExtractDateManager();
            aAsOfDate = RpExtractDateManager.timeStampConversion(strAsOfDate);
			rpQManager = new RPQueueInsertManager();
			
		}catch(Exception e){
			LOGGER.info("Unable to get the connection from batch controller" + e.getMessage(), e);
		}
	}
	
	public void requestQueueEntry(RpQueueCargo aRpQCargo,RpQueueParameterCargo[] aRpQParamColl)throws GenericRunTimeException{
		// Reset first so that a call which throws leaves stat at 0 instead of the previous call's
		// result.
		stat = 0;
		try{
			stat = rpQManager.requestQueueEntry(aRpQCargo, aRpQParamColl, conn, aAsOfDate);
			// Only a result of exactly 1 commits; 0 or any other value rolls back the entry.
			if(stat == 1){
				conn.commit();
			}else{
				conn.rollback();
			}
		}catch(Exception e){
			// A failed rollback is logged and swallowed, so the original exception is the one that
			// gets wrapped and rethrown.
			try{
				conn.rollback();
			}catch(Exception e2){
				LOGGER.info("Exception occured while rolling back" + e2.getMessage(), e2);
			}
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Setting conn to null after close means any later call, including a second end(), hits
	 * NullPointerException; end() catches and logs that exception.
	 */
	public void end(){
		try {
			conn.close();
	        conn = null;
		}catch (Exception e2) {
			LOGGER.info("Exception occured while closing connection" + e2.getMessage(), e2);
		}
	}
	
	/**
	 * The collection is built on first use and reused afterwards. If no row matches, the exception
	 * thrown inside the try is caught below and wrapped again, so its message reads 'getRPTID
	 * Failed-->No RPT_ID found ...'. If several rows match, only the first ID is returned.
	 */
	public long getRPTID(String aReportID, String aFrequency)throws GenericRunTimeException{
		long aRPTID = 0;
		try{
			if(aRpMasterTemplateColl==null)
			{
			aRpMasterTemplateColl=new RpMasterTemplateCollection(conn);
			}
			RpMasterTemplateCargo[] aRpMasterTemplateCargo=null;
			Object aKey [] = new Object [2] ;
			aKey [0] = aReportID;
			aKey [1] = aFrequency;
			aRpMasterTemplateCargo =(RpMasterTemplateCargo[])aRpMasterTemplateColl.select("findByRPTID",aKey);
			if(aRpMasterTemplateCargo.length>0)
			{
				aRPTID= aRpMasterTemplateCargo[0].getRpId();
			}
			else
			{
				throw new GenericRunTimeException("No RPT_ID found for the given Report_ID :"+ aReportID+" and Frequency "+aFrequency);
			}
		}
		catch (Exception e){
			throw new GenericRunTimeException("getRPTID Failed-->"+e.getMessage(),e);
		}
		
    return aRPTID;
	}
	
	public long getParameterID(String aParameterName)throws GenericRunTimeException{
		long aParameterID = 0;
		try{
			// Uses the same lazy build and double wrapping as getRPTID, keyed by the parameter
			// name alone.
			if(aRpMasterParameterColl==null)
			{
				aRpMasterParameterColl=new RpMasterParameterCollection(conn);
			}
			RpMasterParameterCargo[] aRpMasterParameterCargo=null;
			Object aKey [] = new Object [1] ;
			aKey [0] = aParameterName;
			aRpMasterParameterCargo =(RpMasterParameterCargo[])aRpMasterParameterColl.select("findByParameterName", aKey);
			if(aRpMasterParameterCargo.length>0)
			{
				aParameterID= aRpMasterParameterCargo[0].getParameterId();
			}
			else
			{
				throw new GenericRunTimeException("No Parameter_ID found for the given Parameter Name :"+ aParameterName);
			}	
		}
		catch (Exception e){
			throw new GenericRunTimeException("getParameterID Failed-->"+e.getMessage(),e);
		}
		
    return aParameterID;		
	}
}
