/*
 * Voids, navigates and validates DAC Pickle info records for an individual. Every query method
 * puts a cargo holding the individual id, and where needed the effective begin date and sequence
 * number, into a new collection and runs a named select. Deletion marks the cargo void and stamped
 * before handing it to the collection. The duplicate check blocks only inserts that overlap
 * existing effective dates. Failures are logged and rethrown, except in getNextRecord, which wraps
 * them in a runtime exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfoCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcDACPickleBO extends ApplicationBO {
  
    FwCalendar calendar = FwCalendar.getInstance(); 
    FwDate date = calendar.getDate();
    /**
     * Captured once at construction, so every update date this instance writes is the time it was
     * created.
     */
    Timestamp timeStamp = date.getTimestamp(); 
    /**
     * A single static logger is shared by all instances and used only by getNextRecord; the other
     * methods log through the inherited log method.
     */
    private static ILog logger=FwLogger4J.getInstance(); 

    /* 
    * Purpose:Delete method for DAC Pickle 
    */
  
    public void deleteDACPickleRecord(String user,Map request,DcDacPickleInfoCargo dcDacPickleInfoCargo) throws GenericValidationException, ApplicationException {
        Debug.println("Begin of DcDACPickleBO:deleteDACPickleRecord method");
        DcDacPickleInfoCollection deleteDACPickleColl = new DcDacPickleInfoCollection();
        try {
            if(dcDacPickleInfoCargo != null) {
                // The cargo is flagged void and stamped with the user and creation timestamp
                // before the collection, holding only this cargo, is passed to delete.
                dcDacPickleInfoCargo.setVoidSw('Y');
                dcDacPickleInfoCargo.setUpdateUserId(user);
                dcDacPickleInfoCargo.setUpdateDt(timeStamp);
                deleteDACPickleColl.clear();
                deleteDACPickleColl.setCargo(dcDacPickleInfoCargo);
                deleteDACPickleColl.delete(deleteDACPickleColl);
                log(7, "delete Successful from DC_DACPickle table");
            }
        }
        catch(Exception ex) {
            // The failure is logged and the same exception is rethrown, so the caller sees the
            // original error type.
            log(7,"Exception in deleteDACPickleRecord() in DcDACPickleBO- " + ex.getMessage());
            throw ex;
        }
        Debug.println("End of DcDACPicleBO:deleteDACPickleRecord method");
    }

    /* 
    * Purpose:getPreviousRecord for DAC Pickle 
    */
    public DcDacPickleInfoCargo[] getPreviousRecord(long indvId,Timestamp effBeginDt,long dacPickleInfoSeqNum) throws FrameworkException,ApplicationException {
        Debug.println("Begin of DcDACPickleBO:getPreviousRecord method"); 
        DcDacPickleInfoCargo dcDacPickleInfoCargo = new DcDacPickleInfoCargo();
        DcDacPickleInfoCollection dcDacPickleInfoCollection = new DcDacPickleInfoCollection();
        DcDacPickleInfoCargo[] dacPickleInfoCargoArray = null;
        try {
            // The individual id, effective begin date and sequence number identify the current
            // record; findPreviousDACPickleRecord looks for the one before it.
            dcDacPickleInfoCargo.setIndvId(indvId);
            dcDacPickleInfoCargo.setEffBeginDt(effBeginDt);
            dcDacPickleInfoCargo.setDacPickleInfoSeqNum(dacPickleInfoSeqNum);
            dcDacPickleInfoCollection.setCargo(dcDacPickleInfoCargo);
            dacPickleInfoCargoArray = (DcDacPickleInfoCargo[]) dcDacPickleInfoCollection.select("findPreviousDACPickleRecord");
        }
        catch (Exception ex) {
            log(7,"Exception in getPreviousRecord() in DcDACPickleBO- " + ex.getMessage());
            throw ex;
        }
        Debug.println("End of DcDACPickleBO:getPreviousRecord method"); 
        return dacPickleInfoCargoArray;
    }

    /* 
    * Purpose:getNextRecord for DAC Pickle 
    */
    
    public DcDacPickleInfoCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long dacPickleInfoSeqNum) throws FrameworkException,ApplicationException {
        Debug.println("Begin of DcDACPickleBO:getNextRecord method");
        DcDacPickleInfoCargo dcDacPickleInfoCargo = new DcDacPickleInfoCargo();
        DcDacPickleInfoCollection dcDacPickleInfoCollection = new DcDacPickleInfoCollection();
        DcDacPickleInfoCargo[] dacPickleInfoCargoArray = null;
        try {
            dcDacPickleInfoCargo.setIndvId(indvId);
            dcDacPickleInfoCargo.setEffBeginDt(effBeginDt);
            dcDacPickleInfoCargo.setDacPickleInfoSeqNum(dacPickleInfoSeqNum);
            dcDacPickleInfoCollection.setCargo(dcDacPickleInfoCargo);
            // This is the same lookup as getPreviousRecord but with findNextDACPickleRecord.
            dacPickleInfoCargoArray = (DcDacPickleInfoCargo[]) dcDacPickleInfoCollection.select("findNextDACPickleRecord");            
        }      
        catch (Exception e) {
            logger.log("exception",4,e);                  
           // Unlike the other methods here, a failure is wrapped in GenericRunTimeException, with
           // the message and cause kept, instead of being rethrown as is.
           throw new GenericRunTimeException( "Exception is occured in DcDACPickleBO:getNextRecord(): " + e.getMessage(), e );
        }
       Debug.println("End of DcDACPickleBO:getNextRecord method"); 
       return dacPickleInfoCargoArray;
    }
    
	/* 
	* Purpose: duplicate records check for DAC Pickle
 	*/
 
	 public void checkDuplicateRecords(DcDacPickleInfoCollection collection,String action) 
	throws FrameworkException,ApplicationException,GenericValidationException {
		try {		  
			// Overlapping records are found from the criteria already set in the caller's
			// collection.
			DcDacPickleInfoCargo[] result = (DcDacPickleInfoCargo[])collection.select("findByEffDateRange");
			List errorListTemp = null;
			List placesTemp = null;
			// Only Insert is checked: any overlap raises DC5012, and every other action passes
			// without error.
			if(result.length >= 1 && action.equals("Insert")) {
	  
				errorListTemp=new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC5012");
				throw new GenericValidationException(errorListTemp, placesTemp);

				}
			}
			catch (Exception ex) {
			  log(7,"Exception in checkDuplicateRecords() in DcDACPickleBO- " + ex.getMessage());
				throw ex;
				}
		}
    /*
     * getRecordByIndvId(): -To get DAC Pickle records for given Individual Id.
     */
    public DcDacPickleInfoCargo[] getRecordByIndvId(long indvId) throws FrameworkException,ApplicationException {
        DcDacPickleInfoCargo dcDacPickleInfoCargo = new DcDacPickleInfoCargo();
        DcDacPickleInfoCollection dcDacPickleInfoCollection = new DcDacPickleInfoCollection(); 
        try {
            // Only the individual id is set, so findByIndvIdEndDt gets no date or sequence
            // criteria from this method.
            dcDacPickleInfoCargo.setIndvId(indvId);
            dcDacPickleInfoCollection.setCargo(dcDacPickleInfoCargo);
            DcDacPickleInfoCargo[] dacPickleInfoCargoArray = (DcDacPickleInfoCargo[]) dcDacPickleInfoCollection.select("findByIndvIdEndDt");
            return dacPickleInfoCargoArray;
        }
        catch (Exception ex) {
          log(4,"Exception in getNextRecord() - " + ex.getMessage());
          throw ex;
        }
    }
}
