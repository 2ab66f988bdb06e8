package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCaseIndvBO extends AppIndividualBO {

    /**
     * Add case individuals
     * @param appIndv
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    @Override
    public boolean addAppIndvs(Map appIndv) throws ApplicationException, FrameworkException, Exception {
        //get input map and ArDcAppCaseIndvCollection type value which is added for header of Case-Individuals UI
        ArDcAppCaseIndvCollection arDcIndvColl = (ArDcAppCaseIndvCollection)appIndv.get("arDcAppCaseIndvCollection");
        Map request = (Map) appIndv.get("request");
        long caseNum = 0;
        Long caseNumLong = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        DcCaseIndividualCollection dcCaseColl = null;
        DcCaseIndividualCollection dcTempCaseColl = null;
        // Same key that getAllCaseIndividuals fills with the head of household's status record.
        DcIndvHhStatusCargo CargoForAdd=(DcIndvHhStatusCargo) appIndv.get("HEADOFHOUSEHOLDSTATUS_CARGO");
        DcIndvHhStatusCollection hhStatusUpdateColl = (DcIndvHhStatusCollection) appIndv.get("HOUSEHOLDSTATUS_COLLFORUPDATE");
        DcIndvHhStatusCollection newColl=new DcIndvHhStatusCollection();
        String user = (String) appIndv.get("user");
        // request must not be null, because CASE_MODE is read from it directly.
        String caseMode = (String)request.get("CASE_MODE");
        ArDcAppCaseIndvCollection arDcIndvCollOld = (ArDcAppCaseIndvCollection)appIndv.get("arDcAppCaseIndvCollectionOld");
        DcHeadOfHouseholdCollection hhouseholdCollNew = (DcHeadOfHouseholdCollection)appIndv.get("hHouseHoldCollectionNew");
        dcCaseColl = (DcCaseIndividualCollection) copyCollection(arDcIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection");
        DcIndvHhStatusCargo newIndvHhCargo = new DcIndvHhStatusCargo();
        // When the map has no such entry, an empty cargo stands in, so later null checks on it
        // always pass.
        if(appIndv.get("newIndvHhCargo")!=null)
            newIndvHhCargo = (DcIndvHhStatusCargo)appIndv.get("newIndvHhCargo");
        caseNumLong = (Long) appIndv.get("CASE_NUMBER");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        // With no CASE_NUMBER entry, caseNum stays 0.
        if (caseNumLong != null){
        	caseNum = caseNumLong.longValue();
        }
        if (dcCaseColl != null && dcCaseColl.size() > 0) {
        	log(7, "addAppIndvs 1  >>");
        	caseIndvCargo = dcCaseColl.getResults(0);
        	log(7, "addAppIndvs 2  >>");
        	// A case number of 0 marks the first row as new. It is stamped with this case, the
        	// current time and the active switch, and is not the head of household.
        	if ((caseIndvCargo.getCaseNum() == 0)) {
        		caseIndvCargo.setCaseNum(caseNum);
                caseIndvCargo.setCreateDt(createDt);
                caseIndvCargo.setEffBeginDt(createDt); //eff begin date =  System Date time
                caseIndvCargo.setActiveInCaseSw('Y');
                caseIndvCargo.setHeadOfHouseholdSw('N');
            }
        }
        /* dcTempCaseColl tracks the modified record that is to be updated or inserted. */
        dcTempCaseColl = new DcCaseIndividualCollection();
        // Only the first row of the collection is ever saved, and only when it is dirty.
        if (dcCaseColl!=null && dcCaseColl.size() > 0){
        	log(7, "addAppIndvs 3  >>");
        	caseIndvCargo = (DcCaseIndividualCargo) dcCaseColl.getResults(0);
        	log(7, "addAppIndvs 4  >>");
             //If caseIndvCargo isDirty, add to dcTempCaseColl
            if (caseIndvCargo != null && caseIndvCargo.isDirty()) {
            	dcTempCaseColl.add(caseIndvCargo);
            }
        }
        boolean recsFound = false;
        if (dcTempCaseColl.size() > 0) {
            // When a stored row is found, it replaces the in-memory first row. Only the fields set
            // below carry over from this call.
            DcCaseIndividualCargo[] caseIndvCar = (DcCaseIndividualCargo[]) dcTempCaseColl.select("findByCaseNumIndvId");
            if (caseIndvCar != null && caseIndvCar.length > 0) {
            	recsFound = true;
                dcTempCaseColl.setResults(0,caseIndvCar[0]);
                dcTempCaseColl.getResults(0).setUpdateDt(createDt);
                // The update user is copied from the stored row's create user, not from the "user"
                // entry.
                dcTempCaseColl.getResults(0).setUpdateUserId(dcTempCaseColl.getResults(0).getCreateUserId());
                dcTempCaseColl.getResults(0).setActiveInCaseSw('Y');
                if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
                    dcTempCaseColl.getResults(0).setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Eff date entered on UI.
                    dcTempCaseColl.getResults(0).setEffEndDt(null);
                    dcTempCaseColl.getResults(0).setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
                    dcTempCaseColl.getResults(0).setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
                    dcTempCaseColl.getResults(0).setReportDt(newIndvHhCargo.getReportDt());
                }else{
                	// Without a case number on the UI cargo, the effective begin date is the
                	// system time of this call.
                	dcTempCaseColl.getResults(0).setEffBeginDt(createDt);//System date time
                }
            }
            // No stored row was found, so the new row takes its begin date from the head of
            // household status cargo when that cargo has one.
            if (!recsFound){
            	int dcTempCaseCollSize = dcTempCaseColl.size();
            	for(int h=0;h<dcTempCaseCollSize;h++){
                    if (CargoForAdd != null && CargoForAdd.getEffBeginDt() != null) {
                    	((DcCaseIndividualCargo)dcTempCaseColl.get(h)).setEffBeginDt(CargoForAdd.getEffBeginDt());
                    }
                }
            }
            // Runs whether or not a stored row was found.
            dcTempCaseColl.update(dcTempCaseColl);
        }
        if (dcTempCaseColl.size() > 0){
        	// Program individuals are touched only when a case individual row was written.
        	updateCaseProgramIndv(caseNum, dcTempCaseColl);
        }
        /*New HH Status Cargo to be added in case new Indv added. */
        if (CargoForAdd != null && CargoForAdd.getEffBeginDt() != null) {
            CargoForAdd.setCreateDt(createDt);
            CargoForAdd.setCreateUserId(user);
            CargoForAdd.setUpdateUserId(user);
            CargoForAdd.setUpdateDt(createDt);
            // The timely switch is derived from the case mode and the report and discovery dates
            // held at this point.
            CargoForAdd.setTimelySw(DcCommonBO.getTimelySwitch(caseMode,CargoForAdd.getReportDt(), CargoForAdd.getDiscoveryDt()));
            if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
                CargoForAdd.setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Effective Begin date entered on UI.
                CargoForAdd.setEffEndDt(null);
                CargoForAdd.setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
                CargoForAdd.setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
                CargoForAdd.setReportDt(newIndvHhCargo.getReportDt());
                CargoForAdd.setInHouseholdSw(newIndvHhCargo.getInHouseholdSw());
                CargoForAdd.setMovedInHouseholdEffDt(newIndvHhCargo.getMovedInHouseholdEffDt());
                CargoForAdd.setMovedOutOfHouseholdEffDt(null);
            }
            log(7, "DcCaseIndvBO - addIndividuals .. after setting other information to HHStatus cargo." +CargoForAdd);
            newColl.add(CargoForAdd);
            newColl.update(newColl);
        }
        
        if(hhStatusUpdateColl!=null && hhStatusUpdateColl.size() >0){
        	// Only the first status row receives the UI dates, but the whole collection is
        	// updated.
        	if(newIndvHhCargo!=null && newIndvHhCargo.getCaseNum()!=0){
        	hhStatusUpdateColl.getResults(0).setEffBeginDt(newIndvHhCargo.getEffBeginDt());//Eff date entered on UI.
        	hhStatusUpdateColl.getResults(0).setEffEndDt(null);
        	hhStatusUpdateColl.getResults(0).setVerfReceivedDt(newIndvHhCargo.getVerfReceivedDt());
        	hhStatusUpdateColl.getResults(0).setDiscoveryDt(newIndvHhCargo.getDiscoveryDt());
        	hhStatusUpdateColl.getResults(0).setReportDt(newIndvHhCargo.getReportDt());
        	hhStatusUpdateColl.getResults(0).setMovedInHouseholdEffDt(newIndvHhCargo.getMovedInHouseholdEffDt());
        	hhStatusUpdateColl.getResults(0).setMovedOutOfHouseholdEffDt(null);
        	}
        	hhStatusUpdateColl.update(hhStatusUpdateColl);
        }
        
        if(hhouseholdCollNew!=null && hhouseholdCollNew.size()>0){
        	updateHeadofHousehold(arDcIndvColl, arDcIndvCollOld, user, 
        			hhouseholdCollNew);
        }
        // update DC case profile with the newly added/updated individual
        if(caseIndvCargo != null){
        	// This is the first row of dcCaseColl. It is null when that collection was empty, and
        	// then the profile update is skipped.
        	updateDcCaseProfile(request,caseIndvCargo.getIndvId());
        }
        if(request != null){
        request.put("ADD_INDIVIDUAL_SW","Y");
        }
        dcCaseColl = dcTempCaseColl;
        if(dcCaseColl!=null&&dcCaseColl.size()>0){
        	dcCaseColl.getResults(0).resetAll();
        }
        return true;
    }
    
    /**
     * Linear search on T1IndvId that returns the first match. It returns null for id 0, for a null
     * or empty collection, or when nothing matches.
     */
    public static VDcCaseIndvDetailsCargo getIndvCargo(long indvId, 
    		VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		boolean flag = false;
		VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
		if(indvId!=0 && caseIndvColl!=null && caseIndvColl.size()>0){
			int k = caseIndvColl.size();
			for(int i=0;i<k;i++){
				if (indvId == caseIndvColl.getResults(i).getT1IndvId()){
					flag=true;
					cargo = (VDcCaseIndvDetailsCargo)caseIndvColl.getResults(i);
					break;
				}
			}
			if(flag){
				 return cargo;
			}
			else
				return null;
		}
		else
			return null;
    }

    /**
     * Method getCaseIndividuals
     * Returns a Map having, case individuals collection,and individual collection object
     *
     * @param caseNumber
     * @param isHOH
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    protected Map getCaseIndividuals(long caseNumber, boolean isHOH) 
    	throws ApplicationException, FrameworkException, Exception {
        // With isHOH, the head-of-household finder is used and 'N' is passed to getIndividuals
        // instead of the default 'D'.
        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
        HashMap returnMap = new HashMap();
        String finder = null;
        int size = 0;
        char indvChildSw = 'D';//'D'=Default

        if (isHOH) {
            finder = "findByHeadOfHouse";
            indvChildSw = 'N';
        } else {
            finder = "findByCaseNumberCurrRow";
        }
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select(finder);
        ArDcAppCaseIndvCollection arDcIndvColl = null;
        if (caseIndvCargoArr != null) {
            caseIndvColl.setResults(caseIndvCargoArr);
            arDcIndvColl = (ArDcAppCaseIndvCollection) copyCollection(caseIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");
            size = caseIndvColl.size();
            // Returns null both when the finder returns null and when it returns no rows.
            if (size == 0) {
                return null;
            }
            Long[] indvIds = new Long[size];
            for (int i = 0; i < size; i++) {
                indvIds[i] = new Long(caseIndvColl.getResults(i).getIndvId());
            }
            IndividualCollection indvColl = getIndividuals(indvIds, indvChildSw);

            returnMap.put("arDcAppCaseIndvCollection", arDcIndvColl);
            // "arIndividuals" is left out when getIndividuals returns null.
            if (indvColl != null) {
                returnMap.put("arIndividuals", indvColl);
            }
            return returnMap;
        }
        return null;
    }

    /**
     * Saves the case individuals using a Map object
     * @param appCase - A Map that has the child collections
     * @return TRUE if the case was saved.
     * @throws ApplicationException, GenericValidationException
     * @throws FrameworkException
     */
    @Override
    public boolean saveAppIndv(Map appCase, String mode, String addIndv)
        throws ApplicationException, GenericValidationException, FrameworkException, Exception {

        //Any mode other than ARREG or ARMAINT is only saved in DC mode
        if ( (mode != null) &&
            !mode.equals("ARREG") && !mode.equals("ARMAINT")) {
        	// A null mode, ARREG or ARMAINT always saves. Among other modes only DC saves, and any
        	// other mode returns false without saving.
        	if (mode.equals("DC")) {
        	try{
            return addIndividuals(appCase, addIndv);
        	}
        	catch(GenericValidationException e){
                log(7, "Exception in saveAppIndv");
        		log (7, 
        			"Exception in saveAppIndv() :: " + e.getMessage());
        		throw e;
            }
        	}
         return false;
        }
        return addIndividuals(appCase,addIndv);
    }
    /**
     * Method selectAppIndv
     * Returns a Map having, case individuals collection for Datatrekker ,and individual collection object
     *
     * @param appNum
     * @param caseNum
     * @param request
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    
    public Map selectAppIndv(String appNum, long caseNum, Map request) 
    		throws ApplicationException,
            FrameworkException, Exception{
        // Honours the date-range and view-all filters in request, so request must not be null.
        Map hashMap = null;
        hashMap = getAllCaseIndividuals(caseNum, false, request);
        return hashMap;
    }
    @Override
    public Map selectAppIndv(String appNum, long caseNum) 
    		throws ApplicationException,
            FrameworkException, Exception{
        // Reads current rows only, with no date filters.
        Map hashMap = null;
        hashMap = getCaseIndividuals(caseNum,false);
        return hashMap;
    }
    /**
     * Method getAllCaseIndividuals
     * Returns a Map having, case individuals collection for Datatrekker,and individual collection object
     *
     * @param caseNumber
     * @param isHOH
     * @param request
     * @return hashMap
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    protected Map getAllCaseIndividuals(long caseNumber, boolean isHOH, Map request) 
    		throws ApplicationException, 
    				FrameworkException, Exception {
        DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
        HashMap returnMap = new HashMap();
        String finder = null;
        int size = 0; 
        char indvChildSw = 'D';
        Timestamp effBegToDate= (Timestamp)request.get("EFF_BEGIN_TO_DATE");
        Timestamp effBegFromDate= (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
        Boolean isVoidReqdSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDt = date.getTimestamp();
        boolean checkSw = false;
        boolean dateRangeQuery = false;
        boolean isVoidQuery = false;
        if(effBegFromDate!=null)
        {
        	dateRangeQuery = true;
        }
        if(isVoidReqdSw!=null)
        {
        	checkSw=isVoidReqdSw.booleanValue();
        	if(checkSw)
        	{
        		isVoidQuery = true;
        	}
        }
        

        // The finder is chosen in this order: HOH, then all records (VIEW_ALL_RECORDS_SW true),
        // then the date range (EFF_BEGIN_FROM_DATE set), then current rows. The all-records query
        // passes both dates through as they are, even when null.
        if (isHOH) {
            finder = "findByHeadOfHouse";
            indvChildSw = 'N';
        } else if (isVoidQuery) {
        	finder = "findByAllRecords";
        	caseIndvCargo.setEffBeginDt(effBegFromDate);
        	caseIndvCargo.setEffEndDt(effBegToDate);
        } else if (dateRangeQuery) {
        	finder = "findByNonVoidRecords";
        	// Only the date-range query fills a missing to-date with the current time. For
        	// example, FROM set, TO null and VIEW_ALL false selects non-void rows from FROM up to
        	// now.
        	if(effBegToDate==null)
        	{
        		effBegToDate= createDt;
        	}
        	caseIndvCargo.setEffBeginDt(effBegFromDate);
        	caseIndvCargo.setEffEndDt(effBegToDate);
        } else {
            finder = "findByCaseNumberCurrRow";
        }
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select(finder);
        ArDcAppCaseIndvCollection arDcIndvColl = null;
        if (caseIndvCargoArr != null) {
            caseIndvColl.setResults(caseIndvCargoArr);
            arDcIndvColl = (ArDcAppCaseIndvCollection) copyCollection(caseIndvColl,
                "gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection");
        	size = caseIndvColl.size();
            if (size == 0) {
                return null;
            }
            // Stays 0 when no row has the switch 'Y'. When several rows have it, the last one
            // wins.
            long headOfHouseholdIndvId = 0;

            Long[] indvIds = new Long[size];
            long [] individualsInCase = new long[size];
            for (int i = 0; i < size; i++) {
                indvIds[i] = new Long(caseIndvColl.getResults(i).getIndvId());
                individualsInCase[i]=caseIndvColl.getResults(i).getIndvId();
                String headOfHouseholdSw=caseIndvColl.getResults(i).getHeadOfHouseholdSw()+"";
                if(headOfHouseholdSw.equalsIgnoreCase("Y")){
                	headOfHouseholdIndvId = caseIndvColl.getResults(i).getIndvId();
                }
            }
            IndividualCollection indvColl = getIndividuals(indvIds, indvChildSw);

            Object[] parms = new Object[2];
            parms[0] = individualsInCase;
            parms[1] = new Long(caseNumber);
            
            DcIndvHhStatusCollection hhsCollection = new DcIndvHhStatusCollection();
            DcIndvHhStatusCargo hhsCargos[] = null;
			// This always holds here, since size is above 0.
			if(indvIds!=null && indvIds.length>0){
	            hhsCargos = (DcIndvHhStatusCargo[])hhsCollection.select("findByIndvCaseNum", parms);
	            if (hhsCargos != null && hhsCargos.length>0) {
	            	hhsCollection.clear();
	            	hhsCollection.setResults(hhsCargos);
	            	//find the household status record of the head of household
	            	int hhsCargosLength = hhsCargos.length;
	            		for(int i=0;i<hhsCargosLength;i++){
	            		long hhsCargosIndvId= (long)hhsCargos[i].getIndvId();
	            		// If no head was found, this matches only a status row with individual id
	            		// 0. When several status rows match, the last one is kept.
	            		if(hhsCargosIndvId==headOfHouseholdIndvId){
	            			returnMap.put("HEADOFHOUSEHOLDSTATUS_CARGO", hhsCargos[i]);
	            		}
	            	}//end for
	            	returnMap.put("HEADOFHOUSEHOLDSTATUS_Collection", hhsCollection);
	            } //end hhsCargos if
	        } //end indvIds if
          DcHeadOfHouseholdCargo hhCargo = null;
          // The head of household used for ordering comes from findHoH, not from the HOH switch
          // read above, and only its first row is used.
          DcHeadOfHouseholdCargo hohCargoResults[] = new DcCaseIndvBO().findHoH(caseNumber);
          	if(hohCargoResults!=null&&hohCargoResults.length > 0){
                hhCargo = (DcHeadOfHouseholdCargo)hohCargoResults[0];
          	}
          ArrayList appIndvRecords = new ArrayList();
          if (arDcIndvColl != null && arDcIndvColl.size() > 0) {
          	// The caller only gets "arDcAppCaseIndvCollection" and "arIndividuals" when findHoH
          	// returns a row with a non-zero individual id. Otherwise the map holds at most the
          	// household status entries.
          	if(hhCargo != null && hhCargo.getIndvId() != 0){
          		// head of household first, then the other individuals
          		ArDcAppCaseIndvCollection unOrderColl1 = arDcIndvColl;
          		ArDcAppCaseIndvCollection orderedColl2 = new ArDcAppCaseIndvCollection();  
          		if (unOrderColl1 != null && unOrderColl1.size() > 0) {
          			// Reorders so the head's row or rows come first, then every other row in its
          			// original order. For example [A, B(head), C] becomes [B, A, C]. The contains
          			// check below relies on the cargo's equals.
          			for (int k = 0; k < unOrderColl1.size(); k++) {
          				if(hhCargo.getIndvId() != unOrderColl1.getResults(k).getIndvId()){
          					continue;
          				}else{
          					appIndvRecords.add(unOrderColl1.getResults(k));
          					orderedColl2.add(unOrderColl1.getResults(k));
          				}
          			}
          			for (int l = 0; l < unOrderColl1.size(); l++) {
          				if(appIndvRecords != null && !appIndvRecords.contains(unOrderColl1.getResults(l))){
          					orderedColl2.add(unOrderColl1.getResults(l));
          				}
          			}
          		}
          		returnMap.put("arDcAppCaseIndvCollection", orderedColl2);
                int syncCollSize = orderedColl2.size();
                int indvCollSize = 0;
                if(indvColl != null) {
                	indvCollSize=indvColl.size();
                }
                // individuals in the same order as the case individuals
                IndividualCollection syncIndvColl = new IndividualCollection();
                long tempIndvId;
                // Individuals with no case row are dropped. Duplicates in indvColl are all added.
                for (int i = 0; i < syncCollSize; i++) {
                	tempIndvId = orderedColl2.getResults(i).getIndvId();
                	for (int j = 0; j < indvCollSize; j++) {
                		long tempIndvCollIndvId = indvColl.getResults(j).getDcIndvCargo().getIndvId();
                		if (tempIndvId == tempIndvCollIndvId) {
                			syncIndvColl.add(indvColl.getResults(j));
                		}
                	}
                }
          		returnMap.put("arIndividuals", syncIndvColl);
          	}
          }
	        return returnMap;
        } else {
            return null;
        }
    }
    /**
     * Maps each individual id, as a decimal string, to its effective begin timestamp's toString.
     * Rows with no begin date are skipped, a later row for the same id overwrites an earlier one,
     * and with no rows the map is empty rather than null.
     */
    public Map getFRecorddetailsForIndivs(long caseNumber) throws ApplicationException, FrameworkException, Exception {
        HashMap indvsEffBegDtMap = new HashMap();
    	DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCargo caseIndvCargoArr[] = null;
		caseIndvCargo.setCaseNum(caseNumber);
        caseIndvColl.clear();
        caseIndvColl.setCargo(caseIndvCargo);
        caseIndvCargoArr = (DcCaseIndividualCargo[]) caseIndvColl.select("findByCaseNumberCurrRowForF");
        if (caseIndvCargoArr != null) {
            int len = caseIndvCargoArr.length;
            for (int i=0;i<len;i++){
            	if(caseIndvCargoArr[i].getEffBeginDt()!=null){
	            	String indvIds = String.valueOf(caseIndvCargoArr[i].getIndvId());
	            	String effBegDt = caseIndvCargoArr[i].getEffBeginDt().toString();
	            	indvsEffBegDtMap.put(indvIds, effBegDt);
            	}
            }
	    }
        return indvsEffBegDtMap;
    }
}
