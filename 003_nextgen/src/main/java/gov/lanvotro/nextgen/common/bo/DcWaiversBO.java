/*
 * Reads and changes waiver records and looks up related relationship, disability and individual
 * data. The lookup methods set an individual id or a key on a cargo, run a named select on the
 * matching collection, and return the rows or a value taken from them. Some of them log failures
 * and return a default, while others wrap failures in GenericRunTimeException. Several cargo and
 * collection fields are overwritten by each lookup instead of being held between calls. The
 * timestamp is taken once, when the object is created, and used as the update date for voided
 * waivers.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcWaiversBO extends AbstractBO implements Serializable {
    Map request = null;
    Map session = null;
    Map context = null;
    String refTableCode = null;
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    /**
     * Fixed when the object is built, so every delete made through the same instance stamps this
     * same time.
     */
    Timestamp timeStamp = date.getTimestamp();
    DcRelationshipsCollection dcRelationshipsCollection = null;
    DcRelationshipsCargo dcRelationshipsCargo = null;
    DcWaiversCargo dcWaiversCargo = null;
    DcWaiversCollection dcWaiversCollection = null;
    DcDisabilityCollection dcDisabilityCollection = null;
    DcDisabilityCargo dcDisabilityCargo = null;

    public String getRefTableCode() {
        return refTableCode;
    }

    public void setRefTableCode(String refTableCode) {
        this.refTableCode = refTableCode;
    }

    /**
     * Selects spouse relationships with the case number first and the individual id second as
     * parameters. When several rows match, the loop leaves the last row's related id. The result
     * is 0 when nothing matches or when the select fails, and the failure is logged at level 4.
     */
    public long fetchSpouseIndvId(long indvId, long caseNum) {
        long spousalIndvId = 0L;
        try {
            Object[] param = {caseNum, indvId};
            dcRelationshipsCargo = new DcRelationshipsCargo();
            dcRelationshipsCollection = new DcRelationshipsCollection();
            dcRelationshipsCargo.setIndvId(indvId);
            dcRelationshipsCollection.add(dcRelationshipsCargo);
            DcRelationshipsCargo[] dcRelationshipssArr = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findBySpouseRelationCode", param);
            if (dcRelationshipssArr != null && dcRelationshipssArr.length > 0) {
                for (DcRelationshipsCargo dcRelationshipssVal : dcRelationshipssArr) {
                    spousalIndvId = dcRelationshipssVal.getRefIndvId();
                }
            }
        } catch (Exception e) {
            log(4, "Exception in fetchSpouseIndvId() - " + e.getMessage(), e);
        }

        return spousalIndvId;
    }

    /**
     * Returns true when the select for this individual returns at least one row. A failed select
     * is logged and returns false, just as having no detail does.
     */
    public boolean isDisabilityDetailAvailable(Long indvId){
    	boolean isDisabilityDetailAvlble = false;
        try {
            dcDisabilityCargo = new DcDisabilityCargo();
            dcDisabilityCollection = new DcDisabilityCollection();
            dcDisabilityCargo.setIndvId(indvId);
            dcDisabilityCollection.add(dcDisabilityCargo);
            DcDisabilityCargo[] disabilitysArr = (DcDisabilityCargo[]) dcDisabilityCollection.select("findMaxByIndvId");
            if (disabilitysArr != null && disabilitysArr.length > 0) {
            	isDisabilityDetailAvlble = true;
            }
        } catch (Exception e) {
            log(4, "Exception in isDisabilityDetailAvailable() - " + e.getMessage(), e);
        }

        return isDisabilityDetailAvlble;
    }
    
    /**
     * Looks up the waiver that follows the given one, using individual, effective begin date and
     * sequence number. The raw select result is returned, and any error is rethrown with its cause
     * kept.
     */
    public DcWaiversCargo[] getNextRecord(long indvId,Timestamp effBeginDt,long waiverSeqNum)throws GenericRunTimeException{
    	
    	DcWaiversCargo dcWaiverCargo = new DcWaiversCargo();
    	DcWaiversCollection dcWaiversColl = new DcWaiversCollection();
        try {
        	dcWaiverCargo.setIndvId(indvId);
        	dcWaiverCargo.setEffBeginDt(effBeginDt);
        	dcWaiverCargo.setWaiverSeqNum(waiverSeqNum);  
        	dcWaiversColl.setCargo(dcWaiverCargo);

        	DcWaiversCargo  [] dcWaiversCargo1 =(DcWaiversCargo[])dcWaiversColl.select("findByNextWaiverRecord");
        	return dcWaiversCargo1;
        }
        
		catch(Exception ex){
			log(4, "Exception in getNextRecord() - " + ex.getMessage(), ex);
	        throw new GenericRunTimeException("Exception in getNextRecord() - " + ex.getMessage(), ex);

		}
    }
    /**
     * Works like getNextRecord but runs the previous-record select, so a caller can step through
     * an individual's waivers in both directions.
     */
    public DcWaiversCargo[] getPreviousRecord(long indvId,Timestamp effBeginDt,long waiverSeqNum)throws GenericRunTimeException{
    	DcWaiversCargo dcWaiversCargoTemp = new DcWaiversCargo();
    	DcWaiversCollection dcWaiversColl = new DcWaiversCollection();
    	DcWaiversCargo [] dcWaiversCargoArr = null;
        try {
        	dcWaiversCargoTemp.setIndvId(indvId);
        	dcWaiversCargoTemp.setEffBeginDt(effBeginDt);
        	dcWaiversCargoTemp.setWaiverSeqNum(waiverSeqNum);      
        	dcWaiversColl.setCargo(dcWaiversCargoTemp);

        	dcWaiversCargoArr =(DcWaiversCargo[])dcWaiversColl.select("findByPreviousWaiverRecord");
        	return dcWaiversCargoArr;
        }
        
		catch(Exception ex){
			log(4, "Exception in getPreviousRecord() - " + ex.getMessage(), ex);
	        throw new GenericRunTimeException("Exception in getPreviousRecord() - " + ex.getMessage(), ex);

		}
    }
    
    /**
     * The collection passed in must already carry the criteria for the date-range select. A
     * validation error with code DC5010 on "Waiver" is thrown only when the action is exactly
     * "Insert" and at least one overlapping row exists. For any other action, overlaps are
     * allowed.
     */
    public void checkDuplicateRecords(DcWaiversCollection collection, String action) throws ApplicationException, FrameworkException {
    	DcWaiversCargo result[] = (DcWaiversCargo[]) collection.select("findByEffDateRange");
        List errorListTemp = null;
		List placesTemp = null;
	    if (result.length >= 1 && "Insert".equals(action)) {
	    	errorListTemp = new ArrayList();
    		placesTemp = new ArrayList();
    		errorListTemp.add("DC5010");
    		placesTemp.add("Waiver");
    	    throw new GenericValidationException(errorListTemp, placesTemp);
	    }
    }
    
    /**
     * Voids the waiver by setting its void switch to 'Y' and its update user and date before
     * calling delete. It returns true on every path that does not throw, including a null cargo,
     * where nothing is changed.
     */
    public boolean deleteWaiversRecord(String user, Map request, DcWaiversCargo dcWaiversCargo) throws GenericValidationException, GenericRunTimeException {
        DcWaiversCollection deleteColl = new DcWaiversCollection();
        try {

            DcWaiversCargo deleteCargo = dcWaiversCargo;

            if (deleteCargo != null) {
                deleteCargo.setVoidSw('Y');
                deleteCargo.setUpdateUserId(user);
                deleteCargo.setUpdateDt(timeStamp);
                // Clearing the collection first means only this cargo is passed to delete.
                deleteColl.clear();
                deleteColl.setCargo(deleteCargo);
                deleteColl.delete(deleteColl);
                log(7, "delete Successful from dc_waivers");
            }
        } catch (Exception ex) {
            log(7, "Exception in deleteWaiversRecord() - " + ex.getMessage());
            throw new GenericRunTimeException("Exception in deleteWaiversRecord() - " + ex.getMessage(), ex);
        }
        return true;
    }
    
    /**
     * Returns the name on the first individual row for the id. The result is null when nothing
     * matches or the select fails, and the failure is logged.
     */
    public String getIndvName(long indvId){
    	DcIndvCollection dcIndvCollection=new DcIndvCollection();
    	DcIndvCargo[] dcIndvCargoArr=null;
    	String spousalName=null;
    	
    	try {
    		Object[] param = { indvId };
    		dcIndvCargoArr = (DcIndvCargo[])dcIndvCollection.select("findByIndvId", param);
			if(dcIndvCargoArr != null && dcIndvCargoArr.length > 0){
				spousalName = dcIndvCargoArr[0].getName();
			}
        } catch (Exception e) {
            log(4, "Exception in getIndvName() - " + e.getMessage(), e);
        }
    	return spousalName;
    }
}
