/*
 * Reads and updates community-spouse allowance data for an individual, along with the checks a
 * caller makes around it: whether waiver, institution or spouse rows exist, who the spouse is and
 * what the spouse's first name is. Each lookup builds a fresh collection and runs a named query.
 * Some queries take their criteria from an Object[] of parameters. Others take them from a cargo
 * placed in the collection before select runs. The boolean and fetch helpers log failures at level
 * 4 and return a default (false, null or 0), while delete, the duplicate check and record
 * navigation pass exceptions back to the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcCsimAllowanceBO extends AbstractBO implements Serializable {

  /**
   * Request, session and context maps are held as given by the three-argument constructor; the
   * no-argument constructor leaves them null until setRequest supplies the request.
   */
  Map request = null;
  Map session = null;
  Map context = null;
  String refTableCode = null;
  /**
   * Calendar, date and timestamp are taken once, when the object is built, so every update date
   * this instance writes is its creation time rather than the time of the write.
   */
  FwCalendar calendar = FwCalendar.getInstance();
  FwDate date = calendar.getDate();
  Timestamp timeStamp = date.getTimestamp();

  /**
   * These relationship and allowance fields are overwritten on each call of the methods that use
   * them, so two calls running at the same time on one instance would share them.
   */
  DcRelationshipsCollection dcRelationshipsCollection = null;
  DcRelationshipsCargo dcRelationshipsCargo = null;
  DcCsimAllowanceCargo dcCsimAllowanceCargo = null;
  DcCsimAllowanceCollection dcCsimAllowanceCollection = null;
 
  public DcCsimAllowanceBO(Map aRequest,Map aSession,Map aContext)
  {	    
      request = aRequest;
      session = aSession;
      context = aContext;
  }
  
  public DcCsimAllowanceBO()
  {
	  
  }

  public void setRequest(Map request) {
    this.request = request;
  }

  
	public boolean isWaiverDetailsAvailable(Long indvId) {
		boolean isWaiverDetailsAvlble = false;
		try {
			/** Fetch Waiver Details */
			new DcWaiversCargo();
			DcWaiversCollection dcWaiversCollection = new DcWaiversCollection();
			Object[] params = new Object[1];
			// Query parameters are positional; the individual id is the single bind value for
			// findByIndivIdForCommunitySpouse.
			params[0] = indvId;
			DcWaiversCargo[] dcWaiversArr = 
				(DcWaiversCargo[]) dcWaiversCollection.select("findByIndivIdForCommunitySpouse",params);

			// Any matching row, one or many, makes the result true; a null or empty array leaves
			// it false.
			if (dcWaiversArr != null && dcWaiversArr.length > 0) {
				isWaiverDetailsAvlble = true;
			}
		} catch (Exception e) {
			// Failures are only logged, so a query error reads the same as "no waiver details".
			log(
				4, "Exception in isWaiverDetailsAvailable() - "
					+ e.getMessage());
		}
		return isWaiverDetailsAvlble;
	}
	
	public boolean isInstitutionDetailsAvailable(Long indvId) {
      boolean isInstitutionDetailsAvlble = false;
	
      try {
    		
    	/** Retrieve Living Arrangments Collection */
    	DcIndvLivingArngmntsCollection livingArrg = new DcIndvLivingArngmntsCollection();
    		
    	// The individual id alone selects living-arrangement rows through findByIndvInInstitution;
    	// any row found counts as institution details being present.
    	Object[] params = new Object[1];
        params[0] = indvId;
        DcIndvLivingArngmntsCargo[] dcLivingArr = 
            (DcIndvLivingArngmntsCargo[]) livingArrg.select(
            "findByIndvInInstitution", params);
        if(dcLivingArr != null && dcLivingArr.length > 0){
			isInstitutionDetailsAvlble = true;
		} 
      } catch (Exception e) {
        log(4, "Exception in isInstitutionDetailsAvailable() - "+ e);
        Debug.println("***** Exception occurred in isInstitutionDetailsAvailable() *",e);
      }
    return isInstitutionDetailsAvlble;
  }
 
  public String getRefTableCode() {
    return refTableCode;
  }

  public void setRefTableCode(String refTableCode) {
    this.refTableCode = refTableCode;
  }

  public boolean isSpousalRestionshipAvailable(Long indvId) {
    boolean isSpousalRestionshipAvlble = false;

    try {

	 	dcRelationshipsCargo = new DcRelationshipsCargo();
    	dcRelationshipsCollection = new DcRelationshipsCollection();
	  	// No parameter array is passed here; the query reads the individual id from the cargo
	  	// added to the collection, so the add must come before select.
	  	dcRelationshipsCargo.setIndvId(indvId);
	  	dcRelationshipsCollection.add(dcRelationshipsCargo);
	  	DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[]) 
	  		dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");

	  	if (dcRelationshipssArr != null && dcRelationshipssArr.length > 0) {
			isSpousalRestionshipAvlble = true;
		} 
      } catch (Exception e) {
        log(
          4,"Exception in isSpousalRestionshipAvailable() - " + e.getMessage(),e);
      }
    return isSpousalRestionshipAvlble;
    }
  
  public DcCsimAllowanceCargo[] fetchResMaintAllowanceDetails(Long indvId) {
  
    // Stays null if the query throws, so callers must handle a null array as well as an empty one.
    DcCsimAllowanceCargo[] dcCsimAllowanceArr =null;
    try {

    dcCsimAllowanceCargo = new DcCsimAllowanceCargo();
    dcCsimAllowanceCollection = new DcCsimAllowanceCollection();
    dcCsimAllowanceCargo.setIndvId(indvId);
    dcCsimAllowanceCollection.add(dcCsimAllowanceCargo);
    dcCsimAllowanceArr = (DcCsimAllowanceCargo[]) dcCsimAllowanceCollection.select("findByIndvId");
    }
    
    
    catch(Exception e){
    	log(4,"Exception in fetchResMaintAllowanceDetails() - " + e.getMessage(),e);
    }
    return dcCsimAllowanceArr;
  }
  
  public DcCsimAllowanceCargo[] fetchResMaintAllowanceAllDetails(List indvId) {
	  
    DcCsimAllowanceCargo[] dcCsimAllowanceArr =null;
    try {
    Object[] param = new Object[1];
    // The whole list goes in as one parameter, so findByIndvIdList receives every id in a single
    // bind slot rather than one slot per id.
    param[0] = indvId;
    DcCsimAllowanceCollection dcCsimAllowanceCollection=new DcCsimAllowanceCollection();
    dcCsimAllowanceArr = (DcCsimAllowanceCargo[]) dcCsimAllowanceCollection.select("findByIndvIdList",param);
    }
    
    catch(Exception e){
    	log(4,"Exception in fetchResMaintAllowanceDetails() - " + e.getMessage(),e);
    }
    return dcCsimAllowanceArr;
  }
  public boolean deleteCSIMAInfoRecord(String user, Map request,
	       DcCsimAllowanceCargo dcCsimAllowanceCargo) throws Exception{
    DcCsimAllowanceCargo deleteCargo = new DcCsimAllowanceCargo();
    DcCsimAllowanceCollection deleteColl = new DcCsimAllowanceCollection();
    // The individual's case details are taken from the request attribute "Individual_List" and
    // passed on to the income/expense task created after the delete.
    VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    VDcCaseIndvDetailsCargo indvDetailsCargo = (DcCaseIndvBO.getIndvCargo(dcCsimAllowanceCargo.getIndvId(),indvDetailsColl));
    try{
        deleteCargo=dcCsimAllowanceCargo;
        if(deleteCargo != null) {
            // The record is flagged void and stamped with the user and this object's creation
            // timestamp before delete runs, so the change carries who made it.
            deleteCargo.setVoidSw('Y');
            deleteCargo.setUpdateUserId(user);
            deleteCargo.setUpdateDt(timeStamp);
            deleteColl.clear();
            deleteColl.setCargo(deleteCargo);
            deleteColl.delete(); 
            // Task creation runs only after delete returns; if either call throws, the exception
            // is logged and rethrown, and true is not returned.
            DcCommonBO.createIncomeExpenseTaskForCollection(deleteColl, indvDetailsCargo);
            log(7, "delete Successful from dc_csima");
        }
    } catch(Exception ex) {
    	log(4,"Exception in deleteCSIMAInfoRecord() - " + ex.getMessage());
    	throw ex;
    }
    return true;
    }
  
  
  public long fetchSpouseIndvId(Long indvId) {
	  long spousalIndvId = 0;
	    try {

		 	dcRelationshipsCargo = new DcRelationshipsCargo();
	    	dcRelationshipsCollection = new DcRelationshipsCollection();
		  	dcRelationshipsCargo.setIndvId(indvId);
		  	dcRelationshipsCollection.add(dcRelationshipsCargo);
		  	DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[]) 
		  		dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");

		  	// When several spouse rows come back, the loop keeps overwriting the result, so the
		  	// last row's reference id wins; for rows with ref ids 5 then 9, 9 is returned. With no
		  	// rows or on error the result stays 0.
		  	if (dcRelationshipssArr != null && dcRelationshipssArr.length > 0) {
		  		for (DcRelationshipsCargo dcRelationshipssVal : dcRelationshipssArr) {
		  			spousalIndvId = dcRelationshipssVal.getRefIndvId();
					}
			} 
	      } catch (Exception e) {
	        log(
	          4,"Exception in fetchSpouseIndvId() - " + e.getMessage(),e);
	      }
	    return spousalIndvId;
	    }
  
  public void checkDuplicateRecords(DcCsimAllowanceCollection collection,String action) throws FrameworkException,ApplicationException,GenericValidationException {
	  try {		  
		  // Matches come from the criteria already set in the caller's collection, overlapping the
		  // effective-date range.
		  DcCsimAllowanceCargo[] result = (DcCsimAllowanceCargo[])collection.select("findByEffDateRange");
		  List errorListTemp = null;
		  List placesTemp = null;
		  // On Insert, any existing overlap is a conflict and raises DC0021.
		  if(result.length >= 1 && "Insert".equals(action)) {
			  errorListTemp= new ArrayList();
			  placesTemp = new ArrayList();
			  errorListTemp.add("DC0021");
			  throw new GenericValidationException(errorListTemp, placesTemp);
			  
		    }
		  // On Update, one match is tolerated and only two or more raise 20501. The action strings
		  // are compared case-sensitively, and any other action never raises.
		  if(result.length >= 2 && "Update".equals(action)) {
			  errorListTemp= new ArrayList();
			  placesTemp = new ArrayList();
			  errorListTemp.add("20501");
			  throw new GenericValidationException(errorListTemp, placesTemp);
			  
		    }
	    }
	   catch(Exception e){
	    	throw e;
	    }
	  }
  
  public DcCsimAllowanceCargo[] getNextRecord(long indvId, Timestamp effBeginDt, long resSeqNum) throws FrameworkException,ApplicationException {
      DcCsimAllowanceCargo dcCsimAllowanceCargo = new DcCsimAllowanceCargo();
      DcCsimAllowanceCollection dcCsimAllowanceColl = new DcCsimAllowanceCollection();
      try {
          // Individual id, effective begin date and sequence number together locate the
          // neighbouring record; getPreviousRecord uses the same three criteria with
          // findByPreviousCsimaRecord.
          dcCsimAllowanceCargo.setIndvId(indvId);          
          dcCsimAllowanceCargo.setEffBeginDt(effBeginDt);
          dcCsimAllowanceCargo.setSeqNum(resSeqNum);
          dcCsimAllowanceColl.setCargo(dcCsimAllowanceCargo);
          return (DcCsimAllowanceCargo[]) dcCsimAllowanceColl.select("findByNextCsimaRecord");          
      } catch (Exception ex) {
      log(4,"Exception in getNextRecord() - " + ex.getMessage());
      throw ex;
      }
  }
  
  public DcCsimAllowanceCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt, long resSeqNum) throws FrameworkException,ApplicationException {
      DcCsimAllowanceCargo dcCsimAllowanceCargo = new DcCsimAllowanceCargo();
      DcCsimAllowanceCollection dcCsimAllowanceColl = new DcCsimAllowanceCollection();
      DcCsimAllowanceCargo[] dcCsimAllowanceCargoArr =null;
      try {
          dcCsimAllowanceCargo.setIndvId(indvId);          
          dcCsimAllowanceCargo.setEffBeginDt(effBeginDt);
          dcCsimAllowanceCargo.setSeqNum(resSeqNum);
          dcCsimAllowanceColl.setCargo(dcCsimAllowanceCargo);
          dcCsimAllowanceCargoArr = (DcCsimAllowanceCargo[]) dcCsimAllowanceColl.select("findByPreviousCsimaRecord");
          return dcCsimAllowanceCargoArr;
      } catch (Exception ex) {
      log(4,"Exception in getPreviousRecord() - " + ex.getMessage());
      throw ex;
      }      
  }
  
  public String  getIndvName(long indvId){
	  DcIndvCollection dcIndvCollection = new DcIndvCollection();
	  DcIndvCargo[] dcIndvCargoArr = null;
	  String spousalName = null;
	  try {
		  // The long id is autoboxed to Long as the single query parameter.
		  Object[] param = {indvId};
		  dcIndvCargoArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",param);
		  // Only the first row's first name is used; null is returned when no row matches or the
		  // query fails.
		  if(dcIndvCargoArr != null && dcIndvCargoArr.length > 0){
			  spousalName =  (dcIndvCargoArr[0]).getFirstName();
		  }
	} catch (Exception ex) {
	      log(4,"Exception in getIndvName() - " + ex.getMessage(),ex);			
	}
  return spousalName;
}
}
