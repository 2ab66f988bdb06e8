/*
 * Business object that reads and writes case, individual, program, cardholder, driver-queue and
 * application rows through paired cargo and collection classes. Each lookup puts a key on a new
 * cargo, hands the cargo to a new collection, runs a named select and usually keeps only the first
 * row. Update methods write only when the old cargo's dataChanged reports a difference, and
 * updateCases then compares phone fields to decide whether to send a case trigger through
 * DcCommonBO. insertOrUpdateCardholder writes the cardholder row, derives a status string from the
 * old and new secondary cardholder, and registers an ECC event only for cases that isOpenCase and
 * isAuthorizedCase both accept. Several readers fill a caller-supplied map under fixed keys
 * instead of returning a value; the class keeps no instance state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseCardholderCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohCollection;
import gov.lanvotro.nextgen.common.util.ECCEventHandler;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.IDCCases;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Cases Business Object.
 */
public class DcCasesBO implements Serializable, IDCCases {

    /**
     * Runs two lookups in sequence. findByCaseNumHOH finds the head-of-household individual for
     * the case, and that individual's id plus the case number then key
     * findByActiveCaseNumCaseHeader. The first header row is returned. When either query finds
     * nothing, or any exception is thrown, a non-null cargo is returned instead, so callers cannot
     * tell "no data" from "failed" by the result.
     */
    public static VDcCaseIndividualsCargo getCaseHeaderInfo(long aCaseNum)
        throws Exception {
        VDcIndvCaseHohCargo casesCargo = new VDcIndvCaseHohCargo();
        VDcCaseIndividualsCargo vDcCaseIndividualsCargo = new VDcCaseIndividualsCargo();
        VDcCaseIndividualsCollection vDcCaseIndividualsCollection = 
            new VDcCaseIndividualsCollection();
    
        try{
            VDcIndvCaseHohCollection casesCollection = new VDcIndvCaseHohCollection();
            casesCargo.setT1CaseNum(aCaseNum);
            casesCollection.setCargo(casesCargo);
            //get case header information: case mode, etc.
            VDcIndvCaseHohCargo[] casesArray = (VDcIndvCaseHohCargo[])casesCollection.select("findByCaseNumHOH");
            // This return happens before any field is set, so a case with no head-of-household row
            // yields a cargo with no fields set.
            if(casesArray.length == 0){
                return vDcCaseIndividualsCargo;
            }
            //set datas into vDcCaseIndividualsCollection to find case flags info besides case header info;
            vDcCaseIndividualsCargo.setT1CaseNum(aCaseNum);
            // Only the first head-of-household row is used; any further rows are ignored.
            vDcCaseIndividualsCargo.setT2IndvId(casesArray[0].getT2IndvId());
            vDcCaseIndividualsCollection.setCargo(vDcCaseIndividualsCargo);
            VDcCaseIndividualsCargo[] vDcCaseIndividualsCargoArray =
              (VDcCaseIndividualsCargo[])vDcCaseIndividualsCollection.select("findByActiveCaseNumCaseHeader");

            if(vDcCaseIndividualsCargoArray != null && vDcCaseIndividualsCargoArray.length > 0 )
            {
                    //only return case header info;
                    Debug.println("Results -case header Info = "+vDcCaseIndividualsCargoArray[0]+" "+vDcCaseIndividualsCargoArray[0].getCaseModeCd());
                    return vDcCaseIndividualsCargoArray[0];   
            }
        }catch (Exception e){
            // The exception is only logged through Debug and then swallowed; execution falls
            // through to the fallback return below.
            Debug.println(e);
        }
        // Reached when the header query returns no rows or an exception was caught. In the no-rows
        // case, the cargo carries the case number and individual id set above.
        return vDcCaseIndividualsCargo;
    }
    
    /**
     * Writes the new rows and then deletes the old rows, in that order. Each step is skipped when
     * its collection is null or empty. Returns true if either step ran, so two empty inputs write
     * nothing and return false. Each collection is passed to its own update or delete call.
     */
    public boolean updateSpInd(DcCaseSpIndCollection newSpIndColl, DcCaseSpIndCollection oldSpIndColl)
    		throws ApplicationException, FrameworkException, Exception
    {
        boolean updated = false;
        
        // update the new collection in the database
        if ((newSpIndColl != null) && (newSpIndColl.size() > 0)){       	
        	newSpIndColl.update(newSpIndColl);
        	updated = true;
        }
       
        // delete the old collection
        if ((oldSpIndColl != null) && (oldSpIndColl.size() > 0)){        	
        	oldSpIndColl.delete(oldSpIndColl);
        	updated = true;
        }
        
        return updated;
    }

    /**
     * Update cases case.
     */
    public boolean updateCases(DcCasesCargo newCasesCargo, DcCasesCargo oldCasesCargo, Map request)
        throws ApplicationException, FrameworkException, Exception {
        boolean updated = false;
        
        // Nothing is written when either cargo is null or dataChanged finds no difference, and
        // false is returned in both cases.
        if ((newCasesCargo!= null) && (oldCasesCargo != null)) {
        	if (oldCasesCargo.dataChanged(newCasesCargo)) {
				updated = true;
				DcCasesCollection casesColl = new DcCasesCollection();
				// The caller's new cargo is stamped with process id "DC" before it is written, so
				// the caller sees this change too.
				newCasesCargo.setProcessId("DC");
				casesColl.add(newCasesCargo);
				casesColl.update(casesColl);
				// The trigger check runs only after the update and compares old with new. request
				// is read only on this path, so it must be non-null and hold "PAGE_ID" whenever
				// the data changed.
				caseTrigger(oldCasesCargo, newCasesCargo, (String) request.get("PAGE_ID"));
        	}
        }
        
        return updated;
    }

    /**
     * Update indv.
     */
    public boolean updateIndv(DcIndvCargo newDcIndvCargo, DcIndvCargo oldDcIndvCargo)
        throws ApplicationException, FrameworkException, Exception {
        // Follows the same null check and dataChanged gate as updateCases, but sets no process id
        // and sends no trigger.
        boolean updated = false;
        
        if ((newDcIndvCargo != null) && (oldDcIndvCargo != null)) {
            
            if (oldDcIndvCargo.dataChanged(newDcIndvCargo)) {
				updated = true;
				DcIndvCollection indvColl = new DcIndvCollection();
				indvColl.add(newDcIndvCargo);
				indvColl.update(indvColl);
            }           	
        }
        
        return updated;
    }
    
    /**
     * This method will find all case special individual record for a case number and
     * passes it back to its calling business object.
     * @param caseNumber 
     * @param returnMap 
     * @throws ApplicationException 
     * @throws FrameworkException 
     * @throws Exception 
     */
    public void getSpIndForCase(long caseNumber, Map returnMap) 
    	throws ApplicationException, FrameworkException, Exception
    {
    	DcCaseSpIndCollection spIndColl = new DcCaseSpIndCollection();
    	DcCaseSpIndCargo spIndCargo = new DcCaseSpIndCargo();
    	DcCaseSpIndCargo[] spIndCargoArr = null;
    	
    	spIndCargo.setCaseNum(caseNumber);
    	spIndColl.clear();
    	spIndColl.setCargo(spIndCargo);
    	// The collection is cleared and then given the case-number cargo as the query key before
    	// the select runs.
    	spIndCargoArr = (DcCaseSpIndCargo[])spIndColl.select("findByCaseNum");
    	// Results are attached only when the select returns non-null. The collection is put into
    	// the map under "dcSpIndCollection" either way, so the key is present even for a case with
    	// no rows.
    	if (spIndCargoArr != null)
    		spIndColl.setResults(spIndCargoArr);
    
    	returnMap.put("dcSpIndCollection", spIndColl);
    
    }

    /**
     * This method will find the HOH recod for a specifc case and
     * puts the individual into the return map.
     * @param caseNumber 
     * @param returnMap 
     * @return  
     * @throws ApplicationException 
     * @throws FrameworkException 
     * @throws Exception 
     */
    public Map getCaseHOH(long caseNumber, Map returnMap) 
    	throws ApplicationException, FrameworkException, Exception{
    
    	DcHeadOfHouseholdCollection caseIndvColl = new DcHeadOfHouseholdCollection();
    	DcHeadOfHouseholdCargo caseIndvCargo = new DcHeadOfHouseholdCargo();
    	DcHeadOfHouseholdCargo[] caseIndvCargoArr = null;
    	Object[] params = null;
    	
    	caseIndvCargo.setCaseNum(caseNumber);
    	// The begin date and the end date are both set to the same current framework time;
    	// round-tripping through Date and back to Timestamp keeps the same millisecond value. The
    	// whole cargo is then passed to findByCaseNumHOH as the query parameter.
    	caseIndvCargo.setHohBeginDt(new Timestamp(new Date(FwCalendar.getInstance().getDate()
        .getTimestamp().getTime()).getTime()));
    	caseIndvCargo.setHohEndDt(new Timestamp(new Date(FwCalendar.getInstance().getDate()
        .getTimestamp().getTime()).getTime()));
    	                              
    	params = new Object[]{caseIndvCargo};
    	caseIndvCargoArr = (DcHeadOfHouseholdCargo[])caseIndvColl.select
    	                                ("findByCaseNumHOH", params);
    	                                
    	if ((caseIndvCargoArr != null) && (caseIndvCargoArr.length > 0)){  
    		// Only the first head-of-household row is used. getIndividual adds "dcIndvCargo" to
    		// the same map, so when no row is found the map is returned unchanged.
    		getIndividual(caseIndvCargoArr[0].getIndvId(), returnMap);
    	}
    	
    	return returnMap;
    }

    /**
     * Gets the Individual Ind
     * @throws ApplicationException 
     * @throws FrameworkException 
     * @throws Exception 
     */
    protected void getIndividual(long indvId, Map returnMap)
        throws ApplicationException, FrameworkException, Exception {

        // An individual id of 0 is treated as absent: no query runs and the map is left as it was.
        if(indvId !=0) {

            DcIndvCargo dcIndCargo = new DcIndvCargo();
            DcIndvCollection dcIndvColl = new DcIndvCollection();
    
            dcIndCargo.setIndvId(indvId);
    
            Object[] objArray = { dcIndCargo };
    
            DcIndvCargo[] dcIndvCargo =
                (DcIndvCargo[])dcIndvColl.select("findByIndvIdForIQ",objArray);
    
            if((dcIndvCargo != null) && (dcIndvCargo.length > 0)) {
                // Only the first matching row is stored; the key is not added when there is no
                // match.
                returnMap.put("dcIndvCargo", dcIndvCargo[0]);
            }
        }
    }

    /**
     * This method will find the case record for a specifc case and
     * puts it into the return map.
     *
     * @param caseNumber
     * @param returnMap
     */
    public void getCasesCargo(long caseNumber, Map returnMap)
        throws ApplicationException, FrameworkException {

        DcCasesCollection caseColl = new DcCasesCollection();
        DcCasesCargo      caseCargo              = new DcCasesCargo();
        DcCasesCargo[] caseCargoArr = null;
        caseCargo.setCaseNum(caseNumber);
        caseColl.clear();
        caseColl.setCargo(caseCargo);
        // The collection is cleared and keyed with the case number before the select, and only the
        // first row is kept.
        caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
        if (caseCargoArr != null && caseCargoArr.length > 0)
            returnMap.put("dcCasesCargo", caseCargoArr[0]);

    }

    /** 
     * This method will retrive a Cargo for a case number.
     * and will return a DcCaseCardholderCargo
     * @param caseNumber.
     * @param returnMap.
     * @return	DcCaseCardholderCargo.
     */
    public DcCaseCardholderCargo getCaseCardholderCargo(long caseNumber, HashMap returnMap) throws ApplicationException, FrameworkException{

		DcCaseCardholderCollection cardholderCollection = new DcCaseCardholderCollection();
		DcCaseCardholderCargo cardholderCargo = new DcCaseCardholderCargo();
		DcCaseCardholderCargo[] cardholderCargoArr = null;
		cardholderCargo.setCaseNum(caseNumber);
		cardholderCollection.clear();
		cardholderCollection.setCargo(cardholderCargo);
		// Returns the first row for the case, or null when there is none.
		cardholderCargoArr = (DcCaseCardholderCargo[]) cardholderCollection.select("findByCaseNum");
		if (cardholderCargoArr == null || cardholderCargoArr.length == 0) {
			return null;
		}
		return cardholderCargoArr[0];
    }

    /**
     * caseTrigger method in DcCasesBO.
     */
    public void caseTrigger(DcCasesCargo oldAppCargo, DcCasesCargo newAppCargo,
        String pageID) throws ApplicationException, FrameworkException, Exception {
        boolean changed = false;

        // Only changes to the three phone fields lead to a trigger; other changed fields in the
        // cargo do not.
        changed = phoneChange(oldAppCargo, newAppCargo);

        if (changed) {
            // The trigger code "DMC30" is sent together with the old cargo's case number and the
            // page id taken from the request.
            DcCommonBO.sendEmpTrigger(oldAppCargo.getCaseNum(), pageID, "DMC30");
        }
    }

    /**
     * PhoneChange method in DcCasesBO.
     * @param  oldCargo 
     * @param  newCargo 
     * @return            
     * @throws Exception  
     */
    public boolean phoneChange(DcCasesCargo oldCargo, DcCasesCargo newCargo)
        throws Exception {
        // Checks the phone number, then the work phone, then the other phone, and returns true at
        // the first field that differs. A field counts as changed when both values are non-null
        // and differ after trimming, or when exactly one of them is null. For example, " 5551234"
        // against "5551234" is unchanged, "" against null is changed, and null against null is
        // unchanged.
        if (((oldCargo.getPhNum() != null) && (newCargo.getPhNum() != null))
                &&
                (!oldCargo.getPhNum().trim().equals(newCargo.getPhNum().trim()))) {
            return true;
        } else if (((oldCargo.getPhNum() == null) && (newCargo.getPhNum() != null))
                ||
                ((oldCargo.getPhNum() != null) && (newCargo.getPhNum() == null))) {
            return true;
        } else if (((oldCargo.getWorkPhNum() != null) &&
                (newCargo.getWorkPhNum() != null)) &&
                (!oldCargo.getWorkPhNum().trim()
                              .equals(newCargo.getWorkPhNum().trim()))) {
            return true;
        } else if (((oldCargo.getWorkPhNum() == null) &&
                (newCargo.getWorkPhNum() != null)) ||
                ((oldCargo.getWorkPhNum() != null) &&
                (newCargo.getWorkPhNum() == null))) {
            return true;
        } else if (((oldCargo.getOtherPhNum() != null) &&
                (newCargo.getOtherPhNum() != null)) &&
                (!oldCargo.getOtherPhNum().trim()
                              .equals(newCargo.getOtherPhNum().trim()))) {
            return true;
        } else if (((oldCargo.getOtherPhNum() == null) &&
                (newCargo.getOtherPhNum() != null)) ||
                ((oldCargo.getOtherPhNum() != null) &&
                (newCargo.getOtherPhNum() == null))) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * Reuses getCasesCargo with a scratch map and reads the cargo back from its "dcCasesCargo"
     * key.
     */
    public long getCaseOfficeNum(long caseNum) throws Exception {
        HashMap result =  new HashMap();
        getCasesCargo(caseNum, result);
        DcCasesCargo resultCargo = (DcCasesCargo)result.get("dcCasesCargo");
        
        return resultCargo.getOfficeNum();

    }

    /*
     *
     * check for case if it has either an SS program or a Medicaid Type Cd.
     * 
     */ 
    public boolean isNonBlankMaSSPCase(long caseNum)
        throws FrameworkException, ApplicationException {
        boolean result = false;
        DcCaseProgramCollection collection = new DcCaseProgramCollection();
        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        cargo.setCaseNum(caseNum);
        collection.setCargo(cargo);
        // Every program row for the case is examined. The result is true as soon as one row has
        // program code "SS" or any non-null Medicaid type code, and false when there are no rows
        // or none of them match.
        DcCaseProgramCargo[] macargos = (DcCaseProgramCargo[])collection.select("findByCaseNumber");
        if ((macargos != null) && (macargos.length > 0)) {
            int s = macargos.length;

            for (int i = 0; i < s; i++) {
                if (macargos[i].getProgCd().equals("SS") || (macargos[i].getMedicaidTypeCd() != null)) {
                    return true;
                }
            }
        }
        return result;
    }
    
    public boolean isDeniedTerminatedCase(long caseNum)
        throws FrameworkException, ApplicationException {
        String statusCd = null;
        DcCasesCargo casesCargo = new DcCasesCargo();
        DcCasesCollection casesColl = new DcCasesCollection();
        casesCargo.setCaseNum(caseNum);
        casesColl.setCargo(casesCargo);
        DcCasesCargo[] casesArray = (DcCasesCargo[])casesColl.select("findByCaseNum");
        // Only the first case row's status is read. A case with no row leaves the status null,
        // which gives false.
        if(casesArray.length > 0){
        	statusCd = casesArray[0].getCaseStatusCd();
        }
        // True only for status "DN" or "TN"; every other status, and null, gives false.
        if((statusCd != null)&&(statusCd.equals("DN") || statusCd.equals("TN"))){
            return true;
        }
        return false;
    }

    /*
     *
     *check for case if it is with MA  or not
     *
     */
    public boolean isNonBlankMaCase(long caseNum)
        throws FrameworkException, ApplicationException {
        boolean result = false;
        DcCaseProgramCollection collection = new DcCaseProgramCollection();
        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        cargo.setCaseNum(caseNum);
        collection.setCargo(cargo);
        DcCaseProgramCargo[] macargos = (DcCaseProgramCargo[])collection.select("findByCaseNumber");
        if ((macargos != null) && (macargos.length > 0)) {
            int s = macargos.length;

            for (int i = 0; i < s; i++) {
                // True when any program row for the case has program code "MA"; the search stops
                // at the first match.
                if (macargos[i].getProgCd().equals("MA")) {
                    return true;
                }
            }
        }
        return result;
    }
    /**
     * reset ModeCd in Individuals Driver Queue Table
     */
    public void resetModeDriverQueue(long caseNumber) throws ApplicationException, FrameworkException
    {

    	DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
        DcDriverQueueCargo[] newCargos = null;
        DcDriverQueueCollection newColl = new DcDriverQueueCollection();
        newCargo.setCaseNum(caseNumber);
        newColl.clear();
        newColl.setCargo(newCargo);
        // Nothing is changed when the case has no driver-queue row.
        newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
        
        if(newCargos != null && newCargos.length >0)
        {
        // The probe cargo is replaced by the fetched row, so the update carries that row's stored
        // values. Only the first row is reset.
        newCargo = newCargos[0];
        // The mode code is set to a single space, not to null or an empty string.
        newCargo.setCaseModeCd(" ");
        newColl.clear();
        newColl.setCargo(newCargo);
        // The collection is cleared and given the fetched row first, and then the no-argument
        // update is called on it.
        newColl.update();
        }        
       }
    
    /**
     *Retrieve the Cargo object by the given case number
     * 
     * @param caseNum -Required
     * @return DcCasesCargo    
     */    
    public DcCasesCargo getDcCasesCargo (long caseNum) throws ApplicationException, FrameworkException {
    	
    	DcCasesCargo cargo = null;
        // A case number of 0 or below returns null without running a query. A positive number with
        // no matching row returns the probe cargo, which has only its case number set, so the
        // caller gets a non-null value with nothing else filled in.
        if (caseNum > 0) {
            cargo = new DcCasesCargo();
            cargo.setCaseNum(caseNum);
            DcCasesCollection coll = new DcCasesCollection();
            coll.setCargo(cargo);
            DcCasesCargo[] results = (DcCasesCargo []) coll.select ("findByCaseNum");
            if (results != null && results.length >0) {
                return results[0];
            }
        }
        return cargo;        	
    }
    
    /**
     * Method used to get the DcCasesProgWaitListCargo by the given case number.
     * 
     * @param caseNum -Required.
     * @return DcCaseProgramWaitlistCargo
     */
    public DcCaseProgramWaitlistCargo getDcCasesProgWaitListCargo (long caseNum) throws ApplicationException,
            FrameworkException {
        	
        	DcCaseProgramWaitlistCargo cargo = null;
            // Behaves like getDcCasesCargo: null for a non-positive case number, the probe cargo
            // for a positive number with no row, and otherwise the first waitlist row.
            if (caseNum > 0) {
                cargo = new DcCaseProgramWaitlistCargo();
                cargo.setCaseNum(caseNum);
                DcCaseProgramWaitlistCollection coll = new DcCaseProgramWaitlistCollection();
                coll.setCargo(cargo);
                DcCaseProgramWaitlistCargo[] results = (DcCaseProgramWaitlistCargo []) coll.select ("findByCaseNum");
                if (results != null && results.length >0) {
                    return results[0];
                }
            }
            return cargo;        	
    }
    
    /**
     * Checks the case status to determine if a case is Open.
     *
     * @param caseNum -Required
     * @return boolean
     * @throws Exception If exception occurs.
     */
   public boolean  isOpenCase(long caseNum) throws Exception {

        String statusCd =null;
        DcCasesCargo dcCasesCargo = new DcCasesCargo();
        DcCasesCollection dcCasesCollection = new DcCasesCollection();
        dcCasesCargo.setCaseNum(caseNum);
        // The key cargo is supplied with add rather than setCargo before the select.
        dcCasesCollection.add(dcCasesCargo);
        DcCasesCargo[] dcCasesCargos =( DcCasesCargo[])dcCasesCollection.select("findByCaseNum");
        if(dcCasesCargos != null && dcCasesCargos.length > 0) {
           statusCd = dcCasesCargos[0].getCaseStatusCd();
        } 
        
        // Only status "AP" on the first case row counts as open; a missing row or any other status
        // gives false.
        if(StringUtils.isNotEmpty(statusCd) && "AP".equals(statusCd)) {
        		return true;
        } else return false;
    }
   
   /**
    * Checks whether the case is a authorized case.
    *
    * @param caseNum -Required
    * @return boolean
    * @throws Exception If exception occurs.
    */
   public boolean isAuthorizedCase(long caseNum) throws Exception {
       
	   PmEnrlmntStatusCargo pmEnrlmntStatusCargo = new PmEnrlmntStatusCargo();
	   PmEnrlmntStatusCollection enrlmntCol = new PmEnrlmntStatusCollection();
	   pmEnrlmntStatusCargo.setCaseNum(caseNum);
	   enrlmntCol.add(pmEnrlmntStatusCargo);
	   // True only when the approved-authorization query returns at least one row and the first
	   // row has a non-zero case number.
	   PmEnrlmntStatusCargo[] pmEnrlmntStatusCargos =(PmEnrlmntStatusCargo[])enrlmntCol.select("findApprovedAuthoirzationByCaseNum");
	   if((null != pmEnrlmntStatusCargos) && (pmEnrlmntStatusCargos.length > 0)
			   && (pmEnrlmntStatusCargos[0].getCaseNum() != 0)) {
		   return true;
	   } 
	   return false;
   }   

   /**
    * Get the pending or active Case 
    * @param caseNum -Required
    * @return returns pending or active fap cases
    * @throws ApplicationException If exception occurs.
    */

   public boolean getActiveOrPendingFAPCases(long caseNum) throws ApplicationException,
													FrameworkException {
   	DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
   	boolean requestWTP = false;
   	// A non-positive case number returns false without running a query.
   	if (caseNum > 0) {
		   	casePrgCargo.setCaseNum(caseNum);
		   	DcCaseProgramCollection casePrgColl = new DcCaseProgramCollection();
		   	casePrgColl.setCargo(casePrgCargo);
		   	// Retrieve the list of programs with the given case number
		   	DcCaseProgramCargo[] results = (DcCaseProgramCargo[]) casePrgColl
		   			.select("findActivePendingFAPCases");
		   // If the case has pending or active "FAP" programs
		   	if (results != null && results.length > 0) {
		   		requestWTP = true;		
   	}
   	} 
	return requestWTP;
   }    
   
   /**
	 * If that row doesn't exist, insert. Else, if DB value is different from
	 * screen, update
	 *
	 * @param dcCaseCardholderCargo 
	 * @return 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public String insertOrUpdateCardholder(DcCaseCardholderCargo dcCaseCardholderCargo) throws ApplicationException,
			FrameworkException {
		// card holder screen mode
		String status = null;
		DcCaseCardholderCollection dcCaseCardholderCollection = new DcCaseCardholderCollection();
		try {
			// The caller's cargo is used both as the query key and as the row that gets inserted
			// or updated, so the fields set on it below are visible to the caller.
			dcCaseCardholderCollection.setCargo(dcCaseCardholderCargo);
			DcCaseCardholderCargo[] results;
			results = (DcCaseCardholderCargo[]) dcCaseCardholderCollection.select("findByCaseNum");
			// insert if the row doesn't exist
			if (results == null || results.length <= 0) {
				// With no existing row, the caller's cargo is inserted as it is and the status
				// becomes "insert".
				dcCaseCardholderCollection.insert(dcCaseCardholderCollection);
				status = "insert";
			} else {
				// the value in the database is different than the one on screen
				DcCaseCardholderCargo dccaseCardholderCargo = results[0];
				// The existing row is updated only when the secondary cardholder id or the access
				// switch differs from the stored row (compared with !=). If neither differs,
				// nothing is written and the status stays null, so no event is registered later.
				if (dccaseCardholderCargo.getSecondaryCardholderIndvId() != dcCaseCardholderCargo
						.getSecondaryCardholderIndvId()
						|| dccaseCardholderCargo.getSecondaryCardholderAccessSw() != dcCaseCardholderCargo
								.getSecondaryCardholderAccessSw()) {
					// The update date is set to now and the update user to the caller's create
					// user id. The history sequence, rowid, effective begin date, create date and
					// archive date are copied from the stored row, so the written cargo carries
					// that row's identifiers and creation data.
					dcCaseCardholderCargo.setUpdateDt(new Timestamp(new Date(FwCalendar.getInstance().getDate()
							.getTimestamp().getTime()).getTime()));
					dcCaseCardholderCargo.setUpdateUserId(dcCaseCardholderCargo.getCreateUserId());
					dcCaseCardholderCargo.setHistorySeq(dccaseCardholderCargo.getHistorySeq());
					dcCaseCardholderCargo.setRowid(dccaseCardholderCargo.getRowid());
					dcCaseCardholderCargo.setEffBeginDt(dccaseCardholderCargo.getEffBeginDt());
					dcCaseCardholderCargo.setCreateDt(dccaseCardholderCargo.getCreateDt());
					dcCaseCardholderCargo.setArchiveDt(dccaseCardholderCargo.getArchiveDt());
					dcCaseCardholderCollection.setCargo(dcCaseCardholderCargo);
					dcCaseCardholderCollection.update(dcCaseCardholderCollection);
					// The status depends on the stored id and the new id. Old 0 and new 42 gives
					// "insert". Old 42 and new 57 gives "update". Old 42 and new 42 with a changed
					// switch gives "updateAccess". Old 42 and new 0 gives "empty". Old 0 and new 0
					// with a changed switch also gives "empty".
					if (dcCaseCardholderCargo.getSecondaryCardholderIndvId() != 0
							&& dccaseCardholderCargo.getSecondaryCardholderIndvId() == 0) {
						status = "insert";
					} else if (dcCaseCardholderCargo.getSecondaryCardholderIndvId() != 0) {
						status = "update";
						if (dcCaseCardholderCargo.getSecondaryCardholderIndvId() == dccaseCardholderCargo
								.getSecondaryCardholderIndvId()
								&& dccaseCardholderCargo.getSecondaryCardholderAccessSw() != dcCaseCardholderCargo
										.getSecondaryCardholderAccessSw()) {
							status = "updateAccess";
						}
					} else if (dcCaseCardholderCargo.getSecondaryCardholderIndvId() == 0) {
						status = "empty";
					}
				}
			}

			// Invoke the appropriate ECC event
			boolean isCaseOpen = isOpenCase(dcCaseCardholderCargo.getCaseNum());
			boolean isCaseAuthorized = isAuthorizedCase(dcCaseCardholderCargo.getCaseNum());
			ECCEventHandler eventHandler = null;

			if (isCaseOpen && isCaseAuthorized) {
				// An "insert" registers "ANCAC" only when the new secondary cardholder id is
				// non-zero, so a fresh row without a secondary cardholder registers nothing. Each
				// registerEvent call passes the case number, the new id, the previous id (or 0)
				// and 3L.
				if ("insert".equals(status) && dcCaseCardholderCargo.getSecondaryCardholderIndvId() != 0) {
					eventHandler = new ECCEventHandler();
					// add to account; someone JUST became an "Associated Cardholder"
					eventHandler.registerEvent("ANCAC", dcCaseCardholderCargo.getCaseNum(),
							dcCaseCardholderCargo.getSecondaryCardholderIndvId(), 0L, 3L);
				} else if ("update".equals(status)) {
					if (results != null && results.length > 0) {
						eventHandler = new ECCEventHandler();
						// update account: The individual who was the prior "Secondary Cardholder" has been removed and a
						// new SC has been named.
						eventHandler.registerEvent("USCAC", dcCaseCardholderCargo.getCaseNum(),
								dcCaseCardholderCargo.getSecondaryCardholderIndvId(),
								results[0].getSecondaryCardholderIndvId(), 3L);
					}
				} else if ("empty".equals(status)) {
					if (results != null && results.length > 0) {
						eventHandler = new ECCEventHandler();
						// update account: The individual who was the prior "Secondary Cardholder" has been removed from
						// the account.
						eventHandler.registerEvent("USCAC", dcCaseCardholderCargo.getCaseNum(), 0L,
								results[0].getSecondaryCardholderIndvId(), 3L);
					}
				} else if ("updateAccess".equals(status)) {
					eventHandler = new ECCEventHandler();
					// update account: The "Secondary Cardholder" Electronic Access indicator has been updated.
					eventHandler.registerEvent("USCAAC", dcCaseCardholderCargo.getCaseNum(),
							dcCaseCardholderCargo.getSecondaryCardholderIndvId(), 0L, 3L);
				}
			}
		} catch (Exception e) {
			// Any exception, including those from isOpenCase and isAuthorizedCase, is rethrown as
			// a GenericValidationException. Its message is built from the exception class name,
			// the method name and the original message.
			throw new GenericValidationException(e.getClass().getName() + " insertOrUpdateCardholder " + e.getMessage());
		}
		// Returns null when the stored row already matched. Otherwise it returns "insert",
		// "update", "updateAccess" or "empty", and the caller can act on that value.
		return status;
	}
	
	/**
	 * This method returns the existing Cardholder for the case.
	 * @param caseNum 
	 * @return 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public DcCaseCardholderCargo getExcistingCardholder (long caseNum) throws ApplicationException, FrameworkException {
		DcCaseCardholderCargo dcCaseCardholderCargo = new DcCaseCardholderCargo();
		DcCaseCardholderCollection dcCaseCardholderCollection = new DcCaseCardholderCollection();
		dcCaseCardholderCargo.setCaseNum(caseNum);
		dcCaseCardholderCollection.setCargo(dcCaseCardholderCargo);
		DcCaseCardholderCargo[] results;
		   
		// Unlike getCaseCardholderCargo, which returns null when there is no row, this method
		// returns the probe cargo with only its case number set.
		results = (DcCaseCardholderCargo[]) dcCaseCardholderCollection.select("findByCaseNum");
		if(results !=null && results.length > 0){
			dcCaseCardholderCargo = results[0];
		}
		return dcCaseCardholderCargo;
	}
    /**
     * Returns a single entry of ArApplicationForAidCargo
     *  
     * @param caseNum
     * @return
     */
    public ArApplicationForAidCargo getNewApplicationData(long caseNum) throws FrameworkException, ApplicationException{        
        ArApplicationForAidCargo   arAppCargo = new ArApplicationForAidCargo();
        ArApplicationForAidCollection arAppColl = new ArApplicationForAidCollection();

        ArApplicationForAidCargo[] arAppArr = null;
        Object[] methodArgs =
        { caseNum };
    
        // The case number is boxed into the argument array for findByNewApplication. When nothing
        // is found, a new empty cargo is returned rather than null.
        arAppArr = (ArApplicationForAidCargo[])arAppColl.select("findByNewApplication", methodArgs);
        if ((arAppArr != null) && (arAppArr.length > 0)) {
            arAppCargo = arAppArr[0];
        }

        return arAppCargo;
    }

    /**
     * Returns a single entry of ArApplicationForAidCargo
     *
     * @param appNum
     * @return
     */
    public ArApplicationForAidCargo getNewApplicationData(String appNum) throws FrameworkException, ApplicationException {
        ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();
        ArApplicationForAidCollection arAppColl = new ArApplicationForAidCollection();

        ArApplicationForAidCargo[] arAppArr = null;
        Object[] methodArgs =
                { appNum };

        // Same pattern as the case-number overload, but keyed by application number through
        // findByNewApplicationByAppNum; when nothing is found, an empty cargo is returned.
        arAppArr = (ArApplicationForAidCargo[]) arAppColl.select("findByNewApplicationByAppNum", methodArgs);
        if ((arAppArr != null) && (arAppArr.length > 0)) {
            arAppCargo = arAppArr[0];
        }

        return arAppCargo;
    }

}
