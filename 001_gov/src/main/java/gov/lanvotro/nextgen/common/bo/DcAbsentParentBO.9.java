package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Works out which children on a case need absent parent details and checks the recorded details
 * against the relationship data.
 */
public class DcAbsentParentBO extends AbstractBO{
	
	private void checkForExistingRecords(Long caseNumber, long childIndvId,
			DcChildAbsntDetailsCollection existingChildCollection)
			throws FrameworkException, ApplicationException {
		DcChildAbsntDetailsCollection absntDetailsCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
	    
	    DcChildAbsntDetailsCargo[] childCargo=null;
	    
		DcChildAbsntDetailsCargo tempChildCargo = new DcChildAbsntDetailsCargo();
	    tempChildCargo.setChildIndvId(childIndvId);
	    // The sequence number comes from the first existing record only. With a null or empty
	    // collection it keeps the cargo's default.
	    if(null != existingChildCollection && existingChildCollection.size()>0){
	    	tempChildCargo.setSeqNum(((DcChildAbsntDetailsCargo) existingChildCollection.get(0)).getSeqNum());
	    }
	    DcChildAbsntDetailsCargo[] absntDetailsCargos =
	    	    (DcChildAbsntDetailsCargo[]) absntDetailsCollection.select(
	    	    "findByChildIndvIdSeqNum", new Object[] { tempChildCargo });
	    childCargo = new DcChildAbsntDetailsCargo[absntDetailsCargos.length];
	    if((null != absntDetailsCargos) && (absntDetailsCargos.length > 0)) {
	    	for(int i=0; i< absntDetailsCargos.length; i++){
	    		// Only rows whose absent parent number and absent parent sequence are both 0 are
	    		// copied. The remaining slots stay null, in the same positions as in the query
	    		// result.
	    		if(absntDetailsCargos[i].getAbsentParentNo() == 0 && absntDetailsCargos[i].getAbsentParentSeqNum()==0 ){
	    			childCargo[i] = absntDetailsCargos[i];
	    		}
	    	}
	    	childCollection.setResults(childCargo);
	    	childCollection.delete(childCollection);
	    }
	}
	

	/**
	 * Returns child ids, each once, in the order found: the single listed individual, then
	 * children with one absent parent and no detail rows, then children with both parents absent.
	 * Every id is added only when bothParentsEntered returns true. A non-numeric age makes
	 * parseInt throw, and that ends up as a RecoveryException.
	 */
	public String[] getEligibleChildIndvIdsWithAbsentParent(Map request, long caseNum)
			throws Exception {
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		ArrayList<String> returnIndvIds = new ArrayList<String>();
		String[] returnIndvIdsArr = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		int countForIndv=0;
		try {
			int ageLimit = getAgeLimit( caseNum);
			VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				VDcCaseIndvDetailsCargo indvCargo= (VDcCaseIndvDetailsCargo) individualList.get(0);
				
				if (Integer.parseInt(indvCargo.getAge()) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
					if (apDetailNotPresent && !returnIndvIds.contains(String.valueOf(childIndvId))){
						returnIndvIds.add( String.valueOf(indvCargo.getT1IndvId()));                             
					 }
				}//if age match             
			}//end if individualList

			long[] indvId;
			indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
			
			request.put("oneParentMissing", indvId);
			if (indvId != null) {
				for (int i = 0; i < indvId.length; i++) {
					DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
					tempCargo.setChildIndvId(indvId[i]);
					tempCargo.setCaseNum(caseNum);
					Object[] params = { tempCargo };
					
					DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[]) childCollection
							.select("findByChildIndvId", params);
					// The collection is reused for every child, so it is emptied before the next
					// select.
					childCollection.clear();
					if ((apCargoArr == null || apCargoArr.length==0)&&!returnIndvIds.contains(String.valueOf(indvId[i]))){
							returnIndvIds.add(String.valueOf(indvId[i]));
					}	
						
					
				}
			}
			indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
			
			
			
			if(indvId==null || indvId.length<=0){
				indvId = getSingleChildInHousehold(caseNum);
			}
			
			// Stored after the fallback, so the key may hold the result of
			// getSingleChildInHousehold rather than the both-absent query.
			request.put("bothParentsMissing", indvId);
			
			if (indvId != null && indvId.length>0) {
				
				for (int i = 0; i < indvId.length; i++) {
					
					 boolean apDetailNotPresent = this.bothParentsEntered(caseNum, indvId[i]);
					 if (apDetailNotPresent && !returnIndvIds.contains(String.valueOf(indvId[i]))){
						 returnIndvIds.add(String.valueOf(indvId[i]));
			                
							
							}
						
				}
			}
		} catch (Exception e) {
			// Only the message travels into the RecoveryException, so the full exception is logged
			// here first.
			log(7, "Exception: " + e.getMessage(), e);
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}

		returnIndvIdsArr = new String[returnIndvIds.size()];
		for (int i = 0; i < returnIndvIds.size(); i++) {
			returnIndvIdsArr[i] = returnIndvIds.get(i);
			
		}
		return returnIndvIdsArr;
	}
	/**
	 * Same ordering as the method above, but every age-limited child is returned whether or not
	 * details are already recorded.
	 */
	public String[] getEligibleChildIndvIdsWithAbsentParentOnRelationship(Map request, long caseNum)
	throws Exception {
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		ArrayList<String> returnIndvIds = new ArrayList<String>();
		String[] returnIndvIdsArr = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseNum;
		int countForIndv=0;
		try {
			int ageLimit = getAgeLimit( caseNum);
			VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				VDcCaseIndvDetailsCargo indvCargo= (VDcCaseIndvDetailsCargo) individualList.get(0);
				
				if (Integer.parseInt(indvCargo.getAge()) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					if (!returnIndvIds.contains(String.valueOf(childIndvId))){
						returnIndvIds.add( String.valueOf(indvCargo.getT1IndvId()));                             
					 } 
				}    
				
				
			}

			long[] indvId;
			indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
			
			request.put("oneParentMissing", indvId);
			if (indvId != null) {
				for (int i = 0; i < indvId.length; i++) {
					DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
					tempCargo.setChildIndvId(indvId[i]);
					tempCargo.setCaseNum(caseNum);
					Object[] params = { tempCargo };
					
					
					childCollection.clear();
					if (!returnIndvIds.contains(String.valueOf(indvId[i]))){
							returnIndvIds.add(String.valueOf(indvId[i]));
					}	
						
					
				}
			}
			indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
			// Here the key is stored before the single-child fallback, so the request keeps the
			// empty or null result. The other method stores it after the fallback.
			request.put("bothParentsMissing", indvId);
			
			if(indvId==null || indvId.length<=0){
				indvId = getSingleChildInHousehold(caseNum);
			}
			
			
			

			if (indvId != null && indvId.length>0) {
				for (int i = 0; i < indvId.length; i++) {
					
					 if (!returnIndvIds.contains(String.valueOf(indvId[i]))){
						 returnIndvIds.add(String.valueOf(indvId[i]));
							
					 }
				}
			}
			
		} catch (Exception e) {
		 
			throw new RecoveryException(
					"***** Exception occurred while retrieving DcRelationships record *****"
							+ e.getMessage());
		}

		returnIndvIdsArr = new String[returnIndvIds.size()];
		for (int i = 0; i < returnIndvIds.size(); i++) {
			returnIndvIdsArr[i] = returnIndvIds.get(i);
			
		}
		return returnIndvIdsArr;
}

	/**
	 * Output follows the order of indvId, not caseIndvColl. Ids with no match are skipped, and a
	 * repeated id is added again. A null or empty indvId gives a collection with no results set,
	 * and a non-numeric id throws NumberFormatException.
	 */
	public VDcCaseIndvDetailsCollection getChildList(VDcCaseIndvDetailsCollection caseIndvColl, String[] indvId)throws Exception
	{
		VDcCaseIndvDetailsCollection caseIndvcollection;
		VDcCaseIndvDetailsCargo caseIndvCargoArray[] = null;
		ArrayList cargoVector;
		int j,size,k,l;
		size=0;
		j = 0;
		l = 0;

		try
		{
			cargoVector = new ArrayList();
			caseIndvcollection=new VDcCaseIndvDetailsCollection();
			k=caseIndvColl.size();
			if(indvId!=null && indvId.length>0){
				for(l=0;l<indvId.length;l++){
					for(int i=0;i<k;i++)
					{
						if(caseIndvColl.getResults(i).getT1IndvId() == Long.valueOf(indvId[l]).longValue())
						{
							// The break keeps only the first individual with this id.
							cargoVector.add(j++, caseIndvColl.getResults(i));
							break;
						}
					}
				}
				size=cargoVector.size();
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[size];
				for(int i=0;i<size;i++)
				{
					caseIndvCargoArray[i]=(VDcCaseIndvDetailsCargo) cargoVector.get(i);
				}
				caseIndvcollection.setResults(caseIndvCargoArray);
			}
		} catch (Exception e) {
			Debug.println(
					"***** Exception occurred in preProcessDCPID() from Business Object*****",e);
			throw e;
		}
		cargoVector = null;
		caseIndvCargoArray=null;
		return caseIndvcollection;
	}

	/**
	 * When ids repeat, the later entry's name wins. Returns "" when the list is missing or the id
	 * is absent.
	 */
	public String findName(Map request, long indvId) {
		VDcCaseIndvDetailsCollection vDcCaseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		VDcCaseIndvDetailsCargo[] vDcCaseCargoArray = null;
		if (vDcCaseIndvColl != null) {
			vDcCaseCargoArray = vDcCaseIndvColl.getResults();
		}
		Map<Long, String> indvDetailsMap = new HashMap<Long, String>();
		if (vDcCaseCargoArray != null && vDcCaseCargoArray.length > 0) {
			for (int i = 0; i < vDcCaseCargoArray.length; i++) {
				VDcCaseIndvDetailsCargo indvCargo = vDcCaseCargoArray[i];
				indvDetailsMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
			}
		}
		if (indvDetailsMap != null && indvDetailsMap.size() > 0) {
			Iterator indvItr = indvDetailsMap.keySet().iterator();

			while (indvItr.hasNext()) {
				Long tempIndivId = (Long) indvItr.next();
				if (tempIndivId.longValue() == indvId) {
					return (String) indvDetailsMap.get(indvId);
				}
			}
		}
		return "";
	}

	 
	 
		/**
		 * Either throws a GenericValidationException naming the children that still need details,
		 * or returns false. Unlike the id methods, no single-child fallback applies here.
		 */
		public boolean checkMoreDetailsToBeEntered(Map request, long caseNum)throws Exception{
		    DcChildAbsntDetailsCargo[] apCargoArr = null;
		    DcChildAbsntDetailsCollection childCollection  = new DcChildAbsntDetailsCollection();
		    Object[] params = new Object [2];
		    
		    ArrayList errorList = new ArrayList();
		    ArrayList places = new ArrayList();
		    int ageLimit = getAgeLimit( caseNum);
		    long indvId[];
		    VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
			if(individualList!=null && individualList.size()==1){
				String age = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getAge();
				if (Integer.parseInt(age) < ageLimit){
					long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
				 
					boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
					if (apDetailNotPresent && !places.contains(findName(request, childIndvId))){
						places.add(findName(request, childIndvId));                              
					 }
				}//if age match             
			}//end if individualList
		    
		    

		indvId = getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
		if (indvId != null && indvId.length > 0) {
			for (int i = 0; i < indvId.length; i++) {
				DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
						    tempCargo.setChildIndvId(indvId[i]);
						    tempCargo.setCaseNum(caseNum);
						    params = new Object[]{tempCargo};
						    apCargoArr = (DcChildAbsntDetailsCargo[])childCollection.select("findByChildIndvId",params);
						    childCollection.clear();
						    // Names, not ids, are de-duplicated, so two children with the same
						    // name, or several ids without a name (each giving ""), add one entry.
						    if( ((apCargoArr == null) || (apCargoArr.length==0)) &&!places.contains(findName(request, indvId[i]))){
								   places.add(findName(request, indvId[i]));
							   }	
			}
		}
		indvId = getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
		
		
		boolean parent1Present = false;
		boolean parent2Present = false;
		if (indvId != null&&indvId.length > 0) {
			
		for (int i = 0; i < indvId.length; i++) {

			boolean apDetailNotPresent = this.bothParentsEntered(caseNum, indvId[i]);
			if (apDetailNotPresent && !places.contains(findName(request, indvId[i]))){
				places.add(findName(request, indvId[i]));                             
			 }
			}
		}
		
		// All names are joined with commas into one placeholder, for example "Ann,Bob", and
		// reported under message "26789". No trailing comma follows the last name.
		if (!places.isEmpty()) {
			ArrayList placesTemp = new ArrayList();
			String tempName = "";
			for (int i=0;i<places.size();i++) {
				tempName+=places.get(i).toString();
				
				if(i!=places.size()-1){
					
				tempName+=",";	
				}
				
			}
			placesTemp.add(tempName);

			errorList.add("26789");
			throw new GenericValidationException(errorList,placesTemp);
		} 

		return false;
	}

  	/**
  	 * Throws message "26790" with no placeholders when the recorded details do not fit the
  	 * relationship data, and returns false otherwise.
  	 */
  	public boolean checkRecordsInRelationship(Map request, long caseNum) throws Exception{
		DcChildAbsntDetailsCargo[] apCargoArr = null;
		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();

		ArrayList errorList = new ArrayList();
		boolean invalidRecordInAbsentParent = false;
		int ageLimit = getAgeLimit( caseNum);
		long indvIdWithOneAbsentParent[] = this.getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNum);
		long indvIdWithBothAbsentParent[] = this.getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNum);
		Object[] methodArgs = new Object[1];
		Map<Long,Integer> childMap= new HashMap<Long, Integer>();
		methodArgs[0] = caseNum;
		apCargoArr = (DcChildAbsntDetailsCargo[])childCollection.select("getRecordsForCaseNum",methodArgs);
		if(null!=apCargoArr){
			// count the absent parents recorded per child
			for(int i=0; i<apCargoArr.length; i++){
				int noOfParents = -1;
				
				
				// Per record, two exemption reasons count as 2, one counts as 1 and none as -1. A
				// switch of "N" overrides this with 0. Counts add up across rows for the same
				// child, so two rows with one reason each give 2.
				if(null!=apCargoArr[i].getExemptionRsn1()&&null!=apCargoArr[i].getExemptionRsn2()){
					noOfParents = 2;
				}else if(null!=apCargoArr[i].getExemptionRsn1()||null!=apCargoArr[i].getExemptionRsn2()){
					noOfParents = 1;
				}
				if("N".equalsIgnoreCase(apCargoArr[i].getAbsentPrntInfoPrvdSw())){
					noOfParents = 0;
				}
				if(null!=childMap.get(apCargoArr[i].getChildIndvId())){
					noOfParents = noOfParents + childMap.get(apCargoArr[i].getChildIndvId());
					childMap.put(apCargoArr[i].getChildIndvId(), noOfParents);
				}else{
					childMap.put(apCargoArr[i].getChildIndvId(), noOfParents);

				}
			}
		}
		List indvOneAbsentParentList = new ArrayList();
		List indvTwoAbsentParentList = new ArrayList();
		if(null!=indvIdWithOneAbsentParent && indvIdWithOneAbsentParent.length>0){
			for(int i=0; i<indvIdWithOneAbsentParent.length; i++){
				indvOneAbsentParentList.add(Long.valueOf(indvIdWithOneAbsentParent[i]));
			}
		}
		if(null!=indvIdWithBothAbsentParent&&indvIdWithBothAbsentParent.length>0){
			for(int i=0; i<indvIdWithBothAbsentParent.length; i++){
				indvTwoAbsentParentList.add(Long.valueOf(indvIdWithBothAbsentParent[i]));
			}
		}
		Iterator it = childMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Long,Integer> entry = (Map.Entry<Long,Integer>)it.next();
	        Long key = entry.getKey();
	        Integer value = entry.getValue();

	        // A total of 2 must belong to a child in the both-absent list and a total of 1 to the
	        // one-absent list, while 0 may be in either. Totals such as -1 or 3 never mark a
	        // record invalid, and the loop stops at the first mismatch.
	        if(value == 2 && !indvTwoAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }else if(value == 1 && !indvOneAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }else if(value == 0 && !indvOneAbsentParentList.contains(key) && !indvTwoAbsentParentList.contains(key)){
	        	invalidRecordInAbsentParent = true;
	        	break;
	        }
	        
	    }
		VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		// When the list holds exactly one individual under the age limit, this result replaces the
		// flag from the map check in both directions, so it can clear an invalid finding made
		// above.
		if(individualList!=null && individualList.size()==1){
			
			String age = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getAge();
			if (Integer.parseInt(age) < ageLimit){
				long childIndvId = ((VDcCaseIndvDetailsCargo) individualList.get(0)).getT1IndvId();
			 
				boolean apDetailNotPresent = this.bothParentsEntered(caseNum, childIndvId);
						               
				if (apDetailNotPresent){
					invalidRecordInAbsentParent = true;
				 } else {
					 invalidRecordInAbsentParent = false;
				 }
			}//if age match             
		}//end if individualList
		
		if (invalidRecordInAbsentParent) {
			ArrayList placesTemp = new ArrayList();

			errorList.add("26790");
			throw new GenericValidationException(errorList,placesTemp);
		} 

		return false;
	  	}
	 

	 

	  	/**
	  	 * Returns null rather than an empty array when the query finds no children, so callers
	  	 * must check for null.
	  	 */
	  	public long[] getEligibleChildIndvIdsWithOneAbsentParent(long caseNum)throws Exception{
			
	  		DcRelationshipsCargo[] results = null;
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			long[] returnIndvIds = null;
			Object[] methodArgs = new Object[1];
			methodArgs[0]=caseNum;
		   
			try{
					results = (DcRelationshipsCargo[]) coll.select("findChildsWithOneParentInCase", methodArgs);
			   }
			catch(Exception e){
				log(7, "Exception: " + e.getMessage(), e);
				throw new RecoveryException(
						"***** Exception occurred while retrieving DcRelationships record *****"
						+ e.getMessage());
			}
			  if (results.length > 0){
				  returnIndvIds = new long[results.length];
				  int j=0;
				  for (int i = 0; i < results.length; i++){
					  returnIndvIds[j] = results[i].getIndvId();
					  j++;
				  }
			  }
			  
			return returnIndvIds;
	 }

	  	/**
	  	 * Returns null rather than an empty array when no child has both parents absent.
	  	 */
	  	public long[] getEligibleChildIndvIdsWithBothAbsentParent(long caseNum)throws Exception{
			
	  		DcRelationshipsCargo[] results = null;
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			long[] returnIndvIds = null;
			Object[] methodArgs = new Object[1];
			methodArgs[0]=caseNum;
		   
			try{
				results = (DcRelationshipsCargo[]) coll.select("findChildsForBothAbsentParentInCase", methodArgs);
			   }
			catch(Exception e){
				log(7, "Exception: " + e.getMessage(), e);
				throw new RecoveryException(
						"***** Exception occurred while retrieving DcRelationships record *****"
						+ e.getMessage());
			}
			  if (results.length > 0){
				  returnIndvIds = new long[results.length];
				  int j=0;
				  for (int i = 0; i < results.length; i++){
					  returnIndvIds[j] = results[i].getIndvId();
					  j++;
				  }
			  }
			return returnIndvIds;
		}
}
