/*
 * Maintains qualifying work activity records for an individual: voiding and deleting one, reading
 * its neighbours by effective date, and blocking overlapping inserts. Each operation builds or
 * receives a collection whose cargo carries the key fields, then runs a delete or a named select
 * on it. Failures become a GenericRunTimeException with the original message and cause, except for
 * validation errors, which are rethrown unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkActCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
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

public class DcQualifyingWrkActBO extends AbstractBO{
	
	/**
	 * The calendar, date and timestamp are captured once when the BO is created, so every delete
	 * made through the same instance is stamped with that same moment rather than the time of the
	 * call.
	 */
	private FwCalendar calendar = FwCalendar.getInstance();
	private FwDate date = calendar.getDate();
	private Timestamp timeStamp = date.getTimestamp();
	/**
	 * The logger is static and shared by all instances.
	 */
	private static ILog logger = FwLogger4J.getInstance();
	
	/**
	 * A null cargo makes this a no-op. Otherwise the cargo is marked void with the caller's user
	 * id and the instance timestamp before the delete runs, so those values travel with the record
	 * being deleted.
	 */
	public void deleteMedicaidQualifyingRecord(String user, Map request, DcQualifyingWrkActCargo dcQualifyingWrkActCargo)
	 								throws GenericRunTimeException
	{
			Debug.println("Begin of DcQualifyingWrkActBO:deleteMedicaidQualifyingRecord method");
		
			DcQualifyingWrkActCollection dcQualifyingWrkActCollection = new DcQualifyingWrkActCollection();			
			try {
				if(dcQualifyingWrkActCargo != null){	
					dcQualifyingWrkActCargo.setVoidSw('Y');				
					dcQualifyingWrkActCargo.setUpdateUserId(user);
					dcQualifyingWrkActCargo.setUpdateDt(timeStamp);
					// The collection is cleared before the cargo is set, so the delete acts on
					// this one record only.
					dcQualifyingWrkActCollection.clear();
					dcQualifyingWrkActCollection.setCargo(dcQualifyingWrkActCargo);
					dcQualifyingWrkActCollection.delete(dcQualifyingWrkActCollection);
					log(7, "delete Successful from DC_QUALIFYING_WRK_ACT table");
				}
			} catch (Exception e) {
				logger.log("exception", 4, e);
				throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActBO:deleteMedicaidQualifyingRecord(): " + e.getMessage(), e);
			}
		Debug.println("End of DcQualifyingWrkActBO:deleteMedicaidQualifyingRecord method");
	}
	/**
	 * This method will return previous qualifying record based on eff begin date when 
	 * <indvId effective_date and SeqNbr> is passed as a parametrs. 
	 * @param indvId
	 * @param effBeginDt
	 * @return DcQualifyingWrkActCargo[] Array of previous qualifying records
	 * @throws GenericRunTimeException
	 */
	public DcQualifyingWrkActCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt,long qwacSeqNum)throws GenericRunTimeException{
		Debug.println("Begin of DcQualifyingWrkActBO:getPreviousRecord method");
		
		DcQualifyingWrkActCargo dcQualifyingWrkActCargo = new DcQualifyingWrkActCargo();
		DcQualifyingWrkActCollection dcQualifyingWrkActCollection = new DcQualifyingWrkActCollection();
		DcQualifyingWrkActCargo[] dcQualifyingWrkActCargoArray = null;
		try{
			dcQualifyingWrkActCargo.setIndvId(indvId);
			dcQualifyingWrkActCargo.setEffBeginDt(effBeginDt);
			dcQualifyingWrkActCargo.setQwacSeqNum(qwacSeqNum);
			dcQualifyingWrkActCollection.setCargo(dcQualifyingWrkActCargo);
			dcQualifyingWrkActCargoArray =(DcQualifyingWrkActCargo[])dcQualifyingWrkActCollection.select("findPreviousMedicaidQualifyingRecord");
		}catch(Exception e){
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActBO:getPreviousRecord(): " + e.getMessage(), e);
		}
		
		Debug.println("End of DcQualifyingWrkActBO:getPreviousRecord method");
		return dcQualifyingWrkActCargoArray;
	}
	/**
	 * This method will return next qualifying record based on eff begin date when 
	 * <indvId effective_date and SeqNbr> is passed as a paramets. 	  
	 * @param indvId
	 * @param effBeginDt
	 * @return DcQualifyingWrkActCargo[] Array of next qualifying records
	 * @throws GenericRunTimeException
	 */
	public DcQualifyingWrkActCargo[] getNextRecord(long indvId, Timestamp effBeginDt,long qwacSeqNum)throws GenericRunTimeException{
		Debug.println("Begin of DcQualifyingWrkActBO:getNextRecord method");
		
		DcQualifyingWrkActCargo dcQualifyingWrkActCargo = new DcQualifyingWrkActCargo();
		DcQualifyingWrkActCollection dcQualifyingWrkActCollection = new DcQualifyingWrkActCollection();
		DcQualifyingWrkActCargo[] dcQualifyingWrkActCargoArray = null;
		try{
			dcQualifyingWrkActCargo.setIndvId(indvId);
			dcQualifyingWrkActCargo.setEffBeginDt(effBeginDt);
			dcQualifyingWrkActCargo.setQwacSeqNum(qwacSeqNum);
			dcQualifyingWrkActCollection.setCargo(dcQualifyingWrkActCargo);
			dcQualifyingWrkActCargoArray =(DcQualifyingWrkActCargo[])dcQualifyingWrkActCollection.select("findNextMedicaidQualifyingRecord");
		}catch(Exception e){
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActBO:getNextRecord(): " + e.getMessage(), e);
		}
		
		Debug.println("End of DcQualifyingWrkActBO:getNextRecord method");
		return dcQualifyingWrkActCargoArray;
	}
	
	/**
	 * The caller must have set the cargo on the collection beforehand, since the date-range query
	 * reads its keys from there.
	 */
	public void checkDuplicateRecords(DcQualifyingWrkActCollection collection, String action)throws GenericRunTimeException, GenericValidationException{
		try {
			List errorListTemp = null;
			List placesTemp = null;
			DcQualifyingWrkActCargo[] result = (DcQualifyingWrkActCargo[]) collection.select("findByEffDateRange");
			// The check blocks only an "Insert", and the comparison is case-sensitive. For
			// example, two overlapping rows with action "Update" pass silently, while one
			// overlapping row with "Insert" raises DC5020. If action is null and rows exist, the
			// resulting NullPointerException is wrapped as a runtime exception.
			if((result.length >= 1) && action.equals("Insert")){
				errorListTemp = new ArrayList();
				placesTemp = new ArrayList();
				errorListTemp.add("DC5020");
				throw new GenericValidationException(errorListTemp, placesTemp);
			}
		}catch(GenericValidationException e){
			throw e;
		}catch(Exception e){
			throw new GenericRunTimeException("Exception is occured in DcQualifyingWrkActBO:checkDuplicateRecords(): " + e.getMessage(), e);
		}
	}
	
}
