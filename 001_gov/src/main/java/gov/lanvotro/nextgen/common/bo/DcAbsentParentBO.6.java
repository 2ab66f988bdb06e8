package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Case level checks and lookups for absent parents, child links, race, employment and
 * non-cooperation records.
 */
public class DcAbsentParentBO extends AbstractBO {

	
	/**
	 * Validates the parent links of the comma separated child ids for the case. A null or empty
	 * list returns without any query. Throws validation error 21872, with placeholder "a Child",
	 * when a child fails the rule below.
	 */
	public void getAllChildLinks(StringBuffer IndvIds, Long caseNumber) throws Exception
    {
        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray=null;
        Object[] methodArgs=null;
         DcCommonBO commonBo = new DcCommonBO();

        try
        {
            Debug.println("***** Begin process of getAllChildLinks() from DcAbsentParentBO *****");

            childCollection=new DcRelationshipsCollection();
            if(IndvIds!=null  && IndvIds.length()>0 )
            {
	            methodArgs=new Object[2];
	            methodArgs[0]=IndvIds;
	            methodArgs[1]=caseNumber;
	            childCargoArray = (DcRelationshipsCargo[])(childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs));
	            childCollection.clear();
                Debug.println("***** After getting the Relationship records *****");
                //validate for child link records
                String[] indvIdArr = IndvIds.toString().split(",");
                boolean fatherExists = false;
                boolean motherExists = false;
                boolean spclCircumExists = false;
                boolean childParentSiblingRequstsCash =false;
                int len = indvIdArr.length;

                // The flags are reset here so each child is judged only on its own links.
                for(int indvCount=0;indvCount<len;indvCount++){
                	fatherExists = false;
                    motherExists = false;
                    spclCircumExists =false;
                    childParentSiblingRequstsCash =false;
                	if(childCargoArray!=null){
                		int childLenth = childCargoArray.length;
                		for(int i=0;i<childLenth;i++){
                		   	String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                			long childIndvId = childCargoArray[i].getRefIndvId();
                			long indivId = childCargoArray[i].getIndvId();
            				// Ids are matched as exact text against the decimal form of the link's
            				// child id, so the list must hold bare numbers with no spaces around
            				// the commas.
            				if(indvIdArr[indvCount].equals(String.valueOf(childIndvId))){
            					if("F".equals(relationShipTypeCd)){
                            		fatherExists = true;
                            	}
            					if("M".equals(relationShipTypeCd)){
                            		motherExists = true;
                            	}
            					if("PA".equals(relationShipTypeCd)){
                                    // a generic parent link counts as father or mother by the parent's gender
                                    DcIndividualBO indBo = new DcIndividualBO();
                                   Map map = indBo.getIndvData(indivId);
			                       DcIndvCargo cargoArray = (DcIndvCargo) map.get("INDV_INFO");
			                		// Any gender code other than 'M', including an unset one,
			                		// counts the parent as mother.
			                		char genderCd = cargoArray.getGenderCd();
                					if(genderCd=='M'){
        	                    		fatherExists = true;
        	                    	}else{
        	                    		motherExists = true;
        	                    	}
                                     if (isChildParentSiblingRequestingCash(caseNumber, childIndvId, indivId)) {
                                        childParentSiblingRequstsCash = true;
                                     }
                                }
            					// This check runs for every link of the child, whatever its code,
            					// with 0 as the parent id. A cash request is therefore flagged
            					// even when the child has no "PA" link.
            					if (isChildParentSiblingRequestingCash(caseNumber, childIndvId, 0l)) {
                                            childParentSiblingRequstsCash = true;
                                }
                                if (commonBo.isSpclCircumExists(childIndvId, caseNumber)) {
                                    spclCircumExists = true;
                                }

            				}
                		}
                	}

                // A child fails only when someone in its family requests cash, no special
                // circumstance is recorded, and the father or mother link is missing. For example,
                // a child with only an "M" link, a cash request and no special circumstance raises
                // 21872. The first failing child ends the call, and later children are not
                // checked.
                if(childParentSiblingRequstsCash && !spclCircumExists && (!fatherExists || !motherExists)){
                    ArrayList errorList = new ArrayList();
                    ArrayList placeList = new ArrayList();
                    placeList.add("a Child");
                    errorList.add("21872");
                    throw new GenericValidationException(errorList,placeList);
                   }
                }

             }//end of outer If
            Debug.println("***** End process of getAllChildLinks() from DcAbsentParentBO *****");
        }
        catch(Exception te)
        {
            Debug.println("***** Exception occurred in getAllChildLinks() from DcAbsentParentBO *****",te);
            throw te;
        }
        finally
        {
            Debug.println("***** Finally block of getAllChildLinks() from DcAbsentParentBO *****");

        }// end of try finally
    }// end of the method getAllChildLinks

	/**
	 * Requires every comma separated child id to have both a father and a mother link in the case.
	 * A null or empty list returns without any query.
	 */
	public void getCustodialParentInfo(String IndvIds, Long caseNumber) throws Exception
    {
        DcRelationshipsCollection childCollection = null;
        DcRelationshipsCargo[] childCargoArray=null;
        Object[] methodArgs=null;

        try
        {
            Debug.println("***** Begin process of getAllChildLinks() from DcAbsentParentBO *****");
            childCollection=new DcRelationshipsCollection();

            if(IndvIds!=null  && IndvIds.length()>0 )
            {
	            methodArgs=new Object[2];
	            methodArgs[0]=IndvIds;
	            methodArgs[1]=caseNumber;
	            childCargoArray = (DcRelationshipsCargo[])(childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs));
	            childCollection.clear();
                Debug.println("***** After getting the Relationship records *****");

                //validate for child link records
                String[] indvIdArr = IndvIds.toString().split(",");
                boolean fatherExists = false;
                boolean motherExists = false;

                for(int indvCount=0;indvCount<indvIdArr.length;indvCount++){
                	fatherExists = false;
                    motherExists = false;
                	if(childCargoArray!=null){
                		int childLenth = childCargoArray.length;
                		for(int i=0;i<childLenth;i++){
                			String relationShipTypeCd = childCargoArray[i].getRelationshipTypeCd();
                			long childIndvId = childCargoArray[i].getRefIndvId();
                			if(indvIdArr[indvCount].equals(String.valueOf(childIndvId))){
            					if("FA".equals(relationShipTypeCd)|| "PF".equals(relationShipTypeCd)){
                            		fatherExists = true;
                            	}
            					if("MO".equals(relationShipTypeCd)){
                            		motherExists = true;
                            	}
                			}

                		}
                	}


                // No other condition applies: every listed child needs a "FA" or "PF" link and a
                // "MO" link, or the call fails with 21872 at the first child lacking them.
                if(!fatherExists || !motherExists ){
                    ArrayList errorList = new ArrayList();
                    ArrayList placeList = new ArrayList();
                    placeList.add("a Child");
                    errorList.add("21872");
                    throw new GenericValidationException(errorList,placeList);
                    }
                }

             }//end of outer If
            Debug.println("***** End process of getAllChildLinks() from DcAbsentParentBO *****");

        }
        catch(Exception te)
        {
            Debug.println("***** Exception occurred in getAllChildLinks() from DcAbsentParentBO *****",te);
            throw te;
        }
        finally
        {
            Debug.println("***** Finally block of getAllChildLinks() from DcAbsentParentBO *****");

        }// end of try finally
    }// end of the method getCustodialParentInfo

     /**
      * Loads the case profile rows and the case individuals, then writes the profile rows back
      * through the collection.
      */
     public void preProcessAbsentParents(long caseNumber) throws Exception
     {
     try{
         DcCommonBO dcCommonBO = new DcCommonBO();
         DcCaseProfileCargo cargo =  new DcCaseProfileCargo();
         DcCaseProfileCollection collection = new DcCaseProfileCollection();
         cargo.setCaseNum(caseNumber);
         collection.setCargo(cargo);
         DcCaseProfileCargo cargoArray[] = (DcCaseProfileCargo[]) collection.select("findByCaseNumber");
         new DcAbsentParentBO();
         DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();
         VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
         vdcCargo.setCaseNum(caseNumber);
         VDcCaseIndvDetailsCollection individualList = caseIndvBo.getIndvListForRequest(vdcCargo);
         dcCommonBO.getAllIndvs(individualList);

         // Profile rows are written back only when the case has any. The individual list above is
         // loaded either way.
         if(cargoArray != null && cargoArray.length>0){
                         collection.clear();
                         collection.setResults(cargoArray);
                         // the stateful collection is used to update the records
                         collection.update(collection);
                     }
         } catch(Exception e){
             log(7,"Exception in DcAbsentParentBO -> preProcessAbsentParents");
             throw e;
         }
     }

    /**
     * A sequence number of 0 returns an empty collection without a query.
     */
    public DcAbsentParentRaceCollection preProcessAbsentParentRace(long absentParentseqNum,long caseNumber)throws Exception{
    	try{
    		DcAbsentParentRaceCollection dcAbsentParentRaceCollection = new DcAbsentParentRaceCollection();
    		DcAbsentParentRaceCargo[] dcAbsentParentRaceCargoArray = null;
    		DcAbsentParentRaceCargo dcAbsentParentRaceCargo = new DcAbsentParentRaceCargo();
    		if(absentParentseqNum!=0){
    			dcAbsentParentRaceCargo.setAbsentParentSeqNum(absentParentseqNum);
        		dcAbsentParentRaceCollection.setCargo(dcAbsentParentRaceCargo);
        		dcAbsentParentRaceCargoArray=(DcAbsentParentRaceCargo[])dcAbsentParentRaceCollection.select("findBySeqNumber") ;
                dcAbsentParentRaceCollection.clear();
                // A null result leaves the returned collection empty.
                if(dcAbsentParentRaceCargoArray != null)
                    dcAbsentParentRaceCollection.setResults(dcAbsentParentRaceCargoArray);
          	}
            return dcAbsentParentRaceCollection;
    	} catch(Exception e){
            log(7,"Exception in DcAbsentParentBO -> getChildLinkRecords");
            throw e;
        }
    }


    /**
     * Looks up the non-cooperation record before the given effective begin date. The list passed
     * to the finder is positional: absent parent id, custodial parent id, sequence number,
     * effective begin, void switch, then the optional dates.
     */
    public DcChildSuppNonCoopCargo[] getPreviousRecord(String absentParentId, String custParentId, String NonCoopSeqNum, String effBegDt, Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception {
        log(7,"Beginning of the method -getPreviousRecord");
    	// This runs before the try, so a date string not in the yyyy-mm-dd hh:mm:ss[.f] form
    	// throws IllegalArgumentException without this method's exception log line.
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    	DcChildSuppNonCoopCollection dcNonCoopCollection = null;
    	Object[] methodArgs = new Object[1];
    	DcChildSuppNonCoopCargo[] cargoArray = null;
    	try {
    		ArrayList effDates=new ArrayList();
    		// Non-numeric or null ids throw NumberFormatException here. The catch logs it and
    		// rethrows.
    		effDates.add(new Long(absentParentId));
    		effDates.add(new Long(custParentId));
    		effDates.add(new Long(NonCoopSeqNum));
    		effDates.add(effBeg);
    		effDates.add(voidSw);
    		// a date filter or the void switch selects the date based lookup
    		if( fromDate != null || toDate!=null || (voidSw!=null && voidSw) ){
            	log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
            			// fromDate is added even when null, so that toDate, when given, always
            			// sits in the seventh position. The finder gets six elements without
            			// toDate and seven with it.
            			effDates.add(fromDate);
            			if(toDate!=null)
            				effDates.add(toDate);
            			methodArgs[0] = effDates;
            			dcNonCoopCollection = new DcChildSuppNonCoopCollection();
            			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByPreviousDate",methodArgs));
            			dcNonCoopCollection.clear();

       		}else {
              	log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");
                methodArgs[0] = effDates;
                dcNonCoopCollection = new DcChildSuppNonCoopCollection();
             cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByPreviousRecord",methodArgs));
    			dcNonCoopCollection.clear();
    		}
    		// An empty result becomes validation error 20503, so a normal return always holds at
    		// least one record.
    		if(cargoArray == null || cargoArray.length < 1){
    			// no previous record found
    			ArrayList errorList = new ArrayList();
    			ArrayList tempPlaces = new ArrayList();
    			errorList.add("20503");
    			throw new GenericValidationException(errorList,tempPlaces);
    		}
    	} catch (Exception e) {
    		log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
    		throw e;
    	}
    	return cargoArray;
    }

    /**
     * Mirrors getPreviousRecord, using the next record finders, and throws 20504 when nothing is
     * found.
     */
    public DcChildSuppNonCoopCargo[] getNextRecord(String absentParentId, String custParentId, String NonCoopSeqNum, String effBegDt, Timestamp fromDate,Timestamp toDate, Boolean voidSw) throws Exception {
        log(7,"Beginning of the method -getNextRecord");
    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    	Object[] methodArgs = new Object[1];
    	DcChildSuppNonCoopCargo[] cargoArray = null;
    	DcChildSuppNonCoopCollection dcNonCoopCollection = null;
    	try {
    		ArrayList effDates=new ArrayList();
    		effDates.add(new Long(absentParentId));
    		effDates.add(new Long(custParentId));
    		effDates.add(new Long(NonCoopSeqNum));
    		effDates.add(effBeg);
    		effDates.add(voidSw);
    		// a date filter or the void switch selects the date based lookup
    		if( fromDate != null || toDate!=null || (voidSw!=null && voidSw) ){
            	log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
    			effDates.add(fromDate);
   				if(toDate!=null)
   					effDates.add(toDate);
    			methodArgs[0] = effDates;
    			dcNonCoopCollection = new DcChildSuppNonCoopCollection();
    			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByNextDate",methodArgs));
    			dcNonCoopCollection.clear();
    		}else {
               	log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
                methodArgs[0] = effDates;
                dcNonCoopCollection = new DcChildSuppNonCoopCollection();
    			cargoArray = (DcChildSuppNonCoopCargo[])(dcNonCoopCollection.select("findByNextRecord",methodArgs));
    			dcNonCoopCollection.clear();

    		}

    		// An empty result becomes validation error 20504.
    		if(cargoArray == null || cargoArray.length < 1){
    			// no next record found
    			ArrayList errorList = new ArrayList();
    			ArrayList tempPlaces = new ArrayList();
    			errorList.add("20504");
    			throw new GenericValidationException(errorList,tempPlaces);
    		}
    	} catch (Exception e) {
    		log(7,"Exception in the method -getNextRecord" + e.getMessage());
    		throw e;
    	}
    	return cargoArray;
    }
	/**
	 * The id list string and the case number are passed to the finder as they are.
	 */
	public DcRelationshipsCargo[] getRelationshipList(String indvIds,long caseNum) throws Exception{
		//get list of parents for appropriate children in a case
		DcRelationshipsCargo[] returnCargo = null;
		DcRelationshipsCargo[] parentRelationshipCargo = null;
		DcRelationshipsCargo[] careTakerRelationshipCargo = null;
		try {
			Object[] methodArgs = new Object[2];
			methodArgs[0] = indvIds;
			methodArgs[1] = new Long(caseNum);

			DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
			parentRelationshipCargo = (DcRelationshipsCargo[])(relationCollection.select("findChildsRelationshipsInCase", methodArgs));
		} catch(Exception e){
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}

		// Parent records come before caretaker records in the result. The result is null when
		// neither array exists.
		int pointer = 0;
		if(parentRelationshipCargo != null && careTakerRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[parentRelationshipCargo.length + careTakerRelationshipCargo.length];
			for(int i = 0;i < parentRelationshipCargo.length; i++) {
				returnCargo[pointer] = parentRelationshipCargo[i];
				pointer++;
			}
			for(int i = 0;i < careTakerRelationshipCargo.length; i++){
				returnCargo[pointer] = careTakerRelationshipCargo[i];
				pointer++;
			}
		} else if(parentRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[parentRelationshipCargo.length];
			for(int i = 0;i < parentRelationshipCargo.length; i++) {
				returnCargo[pointer] = parentRelationshipCargo[i];
				pointer++;
			}
		} else if(careTakerRelationshipCargo != null) {
			returnCargo = new DcRelationshipsCargo[careTakerRelationshipCargo.length];
			for(int i = 0;i < careTakerRelationshipCargo.length; i++) {
				returnCargo[pointer] = careTakerRelationshipCargo[i];
				pointer++;
			}
		}
		return returnCargo;
	}
    /**
     * Returns the select result as is, which may be null.
     */
    public DcCaseAddressesCargo[] findByCaseNoCaseSeqNum (long caseNum) throws Exception
    {

       DcCaseAddressesCargo[] relationshipCargo = null;
       try{
       	Object[] methodArgs = new Object[1];
       	methodArgs[0] = new Long(caseNum);
       	DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
       	relationshipCargo = (DcCaseAddressesCargo[])(dcCaseAddressesCollection.select("findByCaseNoCaseSeqNum", methodArgs));
		} catch(Exception e){
			log(7,"Exception in the method -getPreviousRecord" + e.getMessage());
			throw e;
		}
		return relationshipCargo;
    }
    
    
    /**
     * Retrieves the eligible children of a case.
     * @param caseNumber
     * @return eligible child ids separated by comma(,) e.g.30001,30002,3006 ..
     * @throws Exception
     */
	 public java.lang.StringBuffer getEligibleChildIndvs(long caseNumber)throws Exception{
		try
		{
		DcRelationshipsCargo[] relationshipCargo = null;
		HashMap filterRelationshipCargoMap = new HashMap();
		Object[] methodArgs = new Object[1];
		methodArgs[0] = new Long(caseNumber);
		
	    DcRelationshipsCollection relationCollection = new DcRelationshipsCollection();
		relationshipCargo = (DcRelationshipsCargo[])(relationCollection.select("findByEligibleChild",methodArgs));
	    
	    int cargoLen = 0;
	    if(relationshipCargo!=null){
		   cargoLen = relationshipCargo.length;
		}
   		
   		// an id found again is removed, so only ids that occur an odd number of times remain
   		for(int indvCount = 0; indvCount<cargoLen ; indvCount++){
   			if(filterRelationshipCargoMap.containsKey(relationshipCargo[indvCount].getIndvId()) ){
   				filterRelationshipCargoMap.remove(new Long(relationshipCargo[indvCount].getIndvId()));
   				
   			}else {
   				filterRelationshipCargoMap.put(relationshipCargo[indvCount].getIndvId(),relationshipCargo[indvCount].getIndvId());
   			}
   		}

   		StringBuffer indvIdList = new StringBuffer();
    	// Example: rows for 30001, 30002, 30001 leave only "30002". The list follows the map's
    	// iteration order, not the query order. It is empty when no rows come back, and
    	// getAllChildLinks then skips all checks.
    	Collection coll = filterRelationshipCargoMap.values();
    	Iterator ct = coll.iterator();
    	int i =0;
    	while(ct.hasNext()){
    		if(i>0){
    			indvIdList.append(",");
    		}
    		indvIdList.append(ct.next());
    		i++;	
    	}
    	return indvIdList;
	    } catch(Exception e){
			log(7,"Exception in DcCommonBO -> getEligibleChildIndvs");
			throw e;
		}
	}
    /**
     * Compares every pair of entries by child id. A repeat throws validation error 21592, so a
     * return always gives false, both for a null collection and for distinct ids.
     */
    public static boolean checkDuplicateChild(DcChildrenLinkCollection dcChildrenLinkCollection) throws GenericValidationException, GenericRunTimeException{
		
    	boolean moreThanOneCheck = false;
    	if(dcChildrenLinkCollection!=null){
    		dcChildrenLinkCollection.size();
    		for (int i =0;i<dcChildrenLinkCollection.size();i++){
    			for(int j=0;j<dcChildrenLinkCollection.size();j++){
    				if(i!=j && dcChildrenLinkCollection.getResults(i).getChildIndvId()==dcChildrenLinkCollection.getResults(j).getChildIndvId())
    				{
                        moreThanOneCheck = true;
                    }
    			}	
    		}
    		if(moreThanOneCheck){
	            ArrayList vMesg=new ArrayList();
	            ArrayList vEmpty=new ArrayList();
	            vMesg.add("21592");
	            throw new GenericValidationException(vMesg,vEmpty);
            }
	    }
    	return moreThanOneCheck;
    }

	/**
	 * Stamps the caller's cargo in place with the user and the current framework date, stores it,
	 * and returns the same object.
	 */
	public DcAbsentParentEmplDtlsCargo insertEmplRecord(DcAbsentParentEmplDtlsCargo tempCargo,String user) throws Exception{
		DcAbsentParentEmplDtlsCollection apColl = null;

		try
		{
			log(7,"********* Begin insertEmplRecord() from DcAbsentParentBO *********");

			apColl = new DcAbsentParentEmplDtlsCollection();
			tempCargo.setUpdateUserId(user);

			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            currentDt = date.getTimestamp();

			tempCargo.setUpdateDt(currentDt);

			apColl.setCargo(tempCargo);
			apColl.update(apColl);

			log(7,"********* End insertEmplRecord() from DcAbsentParentBO *********");
		}
		catch (Exception te) {
			log(7,"***** Exception occurred in insertEmplRecord() from DcAbsentParentBO *****");
			throw te;
		}
		return tempCargo;
	}
}
