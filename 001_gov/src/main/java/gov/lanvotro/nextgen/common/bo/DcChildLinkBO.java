package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DcChildLinkBO handles link between child and parent
 * 
 */
public class DcChildLinkBO {
	
	public Map redetMap = new HashMap();
    
	/**
	 * This method retrieves all the parent providers for the case
	 * 
	 * @param caseNum - The case number used in finding the absent parents.
	 * @return DcAbsentParentsCollection - The collection of absent parents found.
	 * @throws Exception - Throws Exception
	 */
	
	public DcAbsentParentsCollection getAbsentParents(Long caseNum) throws Exception {
		
		DcAbsentParentsCollection apCollection = null;
		DcAbsentParentsCargo apCargo = null;
		DcAbsentParentsCargo[] apCargoArray = null;
		
		try {
			Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
			apCollection = new DcAbsentParentsCollection();
			apCargo = new DcAbsentParentsCargo();
			apCargo.setCaseNum(caseNum);
			apCollection.setCargo(apCargo);			
			//Invoke the standard reflection select method with the findByCaseNumber
			apCargoArray = (DcAbsentParentsCargo[])apCollection.select("findByCaseNumber");
			// A null or empty result still returns the collection, just without results set.
			if(apCargoArray != null && apCargoArray.length > 0) {
				apCollection.setResults(apCargoArray);
			}			
			Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
			return apCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
			throw te;
		}
		finally
		{
			// Nulling these locals in finally does not change the value already chosen for return.
			apCargo = null;
			apCargoArray = null;
			apCollection = null;
			caseNum = null;
		}
	}
	
	/**
	 * This method returns children link
	 * 
	 * @param child - The child individual id number used in finding the child link details.
	 * @param apSeqNum - The absent parent sequence number used in finding the child link details.
	 * @return DcChildrenLinkCollection - The collection of children found.
	 * @throws Exception - Throws Exception
	 */
	
	public DcChildrenLinkCollection getChildLink(Long child,Long apSeqNum)throws Exception {
		try {
		   Debug.println("***** Begin process of getChildLink() from DcChildLinkBO *****");
		   DcChildrenLinkCollection dcChildrenLinkColl = null;
		   DcChildrenLinkCargo dcChildLinkCargo = null;
	       DcChildrenLinkCargo[] dcChildrenLinkCargoArray = null;

		   dcChildLinkCargo = new DcChildrenLinkCargo();
	   // Only a null child skips the query. In that case the method returns null instead of an
	   // empty collection.
	   if(child != null && !"".equals(child)){
		   dcChildrenLinkColl = new DcChildrenLinkCollection();
		   dcChildLinkCargo.setChildIndvId(child);
		   dcChildLinkCargo.setAbsentParentSeqNum(apSeqNum);
           dcChildrenLinkColl.setCargo(dcChildLinkCargo);
           dcChildrenLinkCargoArray =  (DcChildrenLinkCargo[])dcChildrenLinkColl.select("findByApAndChild");
          // The collection is emptied after the select so that the caller receives only what
          // setResults adds.
          dcChildrenLinkColl.clear();
           // A null result leaves the collection empty. An empty array is still passed to
           // setResults.
           if(dcChildrenLinkCargoArray!=null){
            	 dcChildrenLinkColl.setResults(dcChildrenLinkCargoArray);
            	 Debug.println("%%%%%%%%%%%%%%%%%%%dcChildrenLinkColl%%%%%%%%%%%%%"+dcChildrenLinkColl.size());
             }
		}
		   Debug.println("***** End process of getChildLink() from DcChildLinkBO *****");
	       // This is null when the child was null. Otherwise it is a collection that may hold no
	       // results.
	       return dcChildrenLinkColl;
	   }
		 catch (Exception te) {
			 Debug.println("***** Exception occurred in getChildLink() from DcChildLinkBO *****", te);
		     throw te;
		}
		finally
	   {
		  Debug.println("***** Leaving getChildLink() from DcChildLinkBO *****");
	   }	      
	}
		
	/**
	 * This method returns child link details
	 * 
	 * @param indvIdList - The list of individual id numbers used in finding the child link details.
	 * @return DcChildrenLinkCollection - The collection of children found.
	 * @throws Exception - Throws Exception
	 */
	
	
	   public DcChildrenLinkCollection getChildLinkDetails(StringBuffer indvIdList)throws Exception {
		   
		  DcChildrenLinkCollection dcChildrenLinkColl = null;
		  DcChildrenLinkCargo dcChildrenLinkCargoArray[] = null;
	      Object methodArgs[] = null;
	      try
		  {
		      Debug.println("***** Begin process of getChildLinkDetails() from DcChildLinkBO *****");
		      
			  // A null or zero-length buffer returns null without a query. Otherwise the whole
			  // buffer is passed as the single argument of findByChildIndvs.
			  if(indvIdList !=null && indvIdList.length()>0){
	             dcChildrenLinkColl = new DcChildrenLinkCollection();
	             //Setup the method arguments
	   	         methodArgs = new Object[1];
		         methodArgs[0] = indvIdList;
		         dcChildrenLinkCargoArray = (DcChildrenLinkCargo[])dcChildrenLinkColl.select("findByChildIndvs", methodArgs);
		         dcChildrenLinkColl.clear();
		         if(dcChildrenLinkCargoArray!=null){
		            dcChildrenLinkColl.setResults(dcChildrenLinkCargoArray);
		         }
			  }
			  Debug.println("***** End process of getChildLinkDetails() from DcChildLinkBO *****");
			  return dcChildrenLinkColl; 
	      }
		  catch (Exception te)
		  {
			   Debug.println("***** Exception occurred in getChildLinkDetails() from DcChildLinkBO *****", te);
	           throw te;
		  }
		  finally
		  {
			   Debug.println("***** Leaving getChildLinkDetails() from DcChildLinkBO *****");
		  }	   
	   }	
	/**
	 * This method returns children
	 * 
	 * @param caseNum - The case number used in finding the children of the case.
	 * @return DcChildrenLinkCollection - The collection of children found.
	 * @throws Exception - Throws Exception
	 */
	
		  public DcChildrenLinkCollection getChildren(Long caseNum)throws Exception {
				  
				  DcChildrenLinkCollection childCollection = null;
				  DcChildrenLinkCargo childCargo = null;
				 DcChildrenLinkCargo[] childCargoArray = null;
				 
				try {
					 Debug.println("***** Begin process of getChildren() from DcChildLinkBO *****");
					 childCollection = new DcChildrenLinkCollection();
					childCargo = new DcChildrenLinkCargo();
					 childCollection.setCargo(childCargo);  

					//Invoke the standard reflection select method with the findByCaseNumber
					childCargoArray = (DcChildrenLinkCargo[])childCollection.select("findByCaseNumber", caseNum);
					// The collection is cleared so that the returned object carries only the
					// selected rows, or none.
					childCollection.clear();
					// A null or empty result gives an empty collection, not null.
					if(childCargoArray != null && childCargoArray.length > 0) {
						 childCollection.setResults(childCargoArray);
					}
					Debug.println("***** End process of getChildren() from DcChildLinkBO *****");
					 return childCollection;

				}
				catch (Exception te) {
					Debug.println("***** Exception occurred in getChildren() from DcChildLinkBO *****", te);
					throw te;
				}
				finally
				{
					
					
					caseNum = null;
					childCargoArray = null;
					 childCollection = null;

				}
			}  
		
	/**
	 * This method returns the history data.
	 * 
	 * @param voidsw - The void switch used in finding the history data.
	 * @param caseNum - The case number used in finding the history data.
	 * @return DcChildrenLinkCollection - The collection of child links found.
	 * @throws Exception - Throws Exception
	 */
	
  public DcChildrenLinkCollection getHistoryData(Boolean voidsw, Long caseNum) throws Exception {

DcChildrenLinkCollection collection = null;
DcChildrenLinkCargo[] cargoArray = null;
Object[] methodArgs = null;
ArrayList temp = null;

try {
Debug.println("***** Begin process of getHistoryData() from DcChildLinkBO *****");
//  Setup the method arguments
temp = new ArrayList();
// The list is passed as the single argument of findByHistory. The case number comes first and the
// void switch second, so keep this order.
temp.add(caseNum);
temp.add(voidsw);
methodArgs = new Object[1];
methodArgs[0] = temp;
collection = new DcChildrenLinkCollection();
cargoArray = (DcChildrenLinkCargo[]) collection.select("findByHistory", methodArgs);
// A null or empty result still returns a collection with no results set, not null.
if (cargoArray != null && cargoArray.length > 0) {
   Debug.println("The Length of cargoArray from getHistoryData() === "+cargoArray.length);	
   collection.setResults(cargoArray);
}
Debug.println("***** End process of getHistoryData() from DcChildLinkBO *****");
return collection;
} catch (Exception te) {
	Debug.println("***** Exception occurred in getHistoryData() from DcChildLinkBO *****", te);
	throw te;
}
finally
{
	cargoArray = null;
	caseNum = null;
	collection = null;
	methodArgs = null;
	temp = null;
}
}

  
   /**
    * This method returns DCT-AP link details filtered by child Individual ID
    * 
    * @param childId - The individual id of child.
    * @return Containing child link entity details
    * @throws Exception - Throws Exception
    */
	
	public DcChildrenLinkCargo preprocessDCAPB(Long childId) 
	throws Exception
	{
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo childCargo = null;
		DcChildrenLinkCargo[] childCargoArray = null;
		
		try {
			Debug.println("***** Begin process of preprocessDCAPB() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();
			childCargo = new DcChildrenLinkCargo();
			childCargo.setChildIndvId(childId);			
			childCollection.setCargo(childCargo);
			
			childCargoArray = (DcChildrenLinkCargo[])childCollection.select("findByChild");
			childCollection.clear();
			Debug.println("***** End process of preprocessDCAPB() from DcChildLinkBO *****");
			// Only the first row found for the child is returned. If the select yields null or an
			// empty array, this line throws; the catch block logs the error and rethrows it.
			return childCargoArray[0];
	} catch (Exception te) {
		Debug.println("***** Exception occurred in preprocessDCAPB() from DcChildLinkBO *****", te);
	    throw te;
	}
		finally
		{
			childCargo = null;
			childCargoArray = null;
			childCollection = null;
			childId = null;
		}	
	}
	
	/**
	 * This method returns the child link details with the specific absent parent sequence number
	 * 
	 * @param childId - The child id number used in finding the children of absent parents.
	 * @param apSeq - The absent parent sequence number used in finding the children.
	 * @return DcChildrenLinkCargo - The child link cargo found.
	 * @throws Exception - Throws Exception
	 */
	
	public DcChildrenLinkCargo getChild(Long childId,Long apSeq)throws Exception {
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo childCargo = null;
		DcChildrenLinkCargo[] childCargoArray = null;

		try {
			Debug.println("***** Begin process of getChild() from DcChildLinkBO *****");
			Debug.println("***** Begin process of getChild() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();
			childCargo = new DcChildrenLinkCargo();
			childCargo.setChildIndvId(childId);
			childCargo.setAbsentParentSeqNum(apSeq);
			
			childCollection.setCargo(childCargo);  

			//Invoke the standard reflection select method with the findByApAndChild
			childCargoArray = (DcChildrenLinkCargo[])childCollection.select("findByApAndChild");
			Debug.println("***** End process of getChild() from DcChildLinkBO *****");
			Debug.println("***** Begin process of getChild() from DcChildLinkBO *****");
				
		   // Only the first row matching the child and absent parent pair is returned. A null or
		   // empty result throws here, and the catch block logs and rethrows it.
		   return childCargoArray[0];
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in getChild() from DcChildLinkBO *****", te);
			Debug.println("*****Exception in getChild() from DcChildLinkBO *****");
			throw te;
		}
		finally
		{
			apSeq = null;
			childCollection = null;
			childId = null;
			childCargo = null;
			childCargoArray = null;
		}								
		
	}  
	
	
	/**
	 * This method deletes a record from the DcChildrenLinkCollection
	 * 
	 * @param childId - The individual id number representing the child used to delete.
	 * @param apSeq - The absent parent sequence number used to delete.
	 * @param user - The userid to be saved
	 * @throws Exception - Throws Exception
	 */
	
	public void deleteChildLink (Long childId, Long apSeq, String user) throws Exception {
		
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo childCargo = null;
		DcChildrenLinkCargo[] childCargoArray = null;
		Timestamp createDate = null;
		FwCalendar calendar = null;
		
		try {
			Debug.println("***** Begin process of deleteChildLink() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();
			childCargo = new DcChildrenLinkCargo();
			// The current time comes from FwCalendar. It is stamped on the row with the user
			// before the delete.
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();		
			childCargo.setChildIndvId(childId);
			childCargo.setAbsentParentSeqNum(apSeq);
			childCollection.setCargo(childCargo);			
			//Invoke the standard reflection select method with the findByApAndChild
			childCargoArray = (DcChildrenLinkCargo[])childCollection.select("findByApAndChild");
			childCollection.clear();
			// Only the first matching row is deleted. When no row matches, the method does nothing
			// and raises no error.
			if(childCargoArray != null && childCargoArray.length > 0) {
				childCargoArray[0].setUpdateUserId(user);
				childCargoArray[0].setUpdateDt(createDate);				
				childCollection.setCargo(childCargoArray[0]);
				// The same collection is both the receiver and the argument of delete.
				childCollection.delete(childCollection);
			}			
			Debug.println("***** End process of deleteChildLink() from DcChildLinkBO *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in deleteChildLink() from DcChildLinkBO *****", te);
			throw te;
		}	
		finally
		{
			apSeq = null;
			childCargo = null;
			childCargoArray = null;
			childCollection = null;
			childId = null;
		}	
	}
		
	/**
	 * This method determines if the relationship matches
	 * 
	 * @param caseNumber - The case number used in finding the relationship codes to compare.
	 * @param dcAbsentParentsCollection - The collection of absent parents used to find match.
	 * @param absentParentSeqNo - The absent parent sequence number used to compare with the relationship.
	 * @param childIndvId - Child's Individual ID
	 * @param relationshipCode - The relationship code of an absent parent person attaching to a children under certain case
	 * @throws Exception - Throws Exception
	 */
	
	public void validateRelationship(Long caseNumber,DcAbsentParentsCollection dcAbsentParentsCollection,  long absentParentSeqNo,long childIndvId,String relationshipCode) throws Exception{
	
		  DcRelationshipsCargo dcRelCargo = null;
		  DcRelationshipsCollection dcRelColl = null;
		  DcRelationshipsCargo[] dcRelArray = null;
		  DcAbsentParentsCargo dcAbParCargo = null;
		  DcAbsentParentsCollection dcAbParCollTemp = null;
		  List<String> errorList = null;
		  List<String> placesList = null;
		  String compareRelationshipCode="";
		  long parentIndvId = 0;
		  int collSize = 0;
		  boolean passedRelationshipMatch = false;
		  
		  try{
			  Debug.println("***** Begin process of validateRelationship() from DcChildLinkBO *****");
			  // The caller's collection is used when it is non-empty. Otherwise the absent parents
			  // are loaded by case number. A null collection throws at size().
			  if(dcAbsentParentsCollection.size()!=0){
				  dcAbParCollTemp = dcAbsentParentsCollection;
			  }
			  else{
				  dcAbParCollTemp = getAbsentParents(caseNumber);
			  }

			  collSize = dcAbParCollTemp.size();
			  for(int i = 0; i < collSize; i++){
				  dcAbParCargo = (DcAbsentParentsCargo)dcAbParCollTemp.get(i);
				  if(dcAbParCargo.getAbsentParentSeqNum() == absentParentSeqNo){
					  parentIndvId = dcAbParCargo.getAbsentParentIndvId();
				  }
			  }

			  dcRelColl = new DcRelationshipsCollection();
			  dcRelCargo = new DcRelationshipsCargo();
			  dcRelCargo.setIndvId(parentIndvId);
			  dcRelCargo.setRefIndvId(childIndvId);
			  dcRelColl.setCargo(dcRelCargo);
			  dcRelArray = (DcRelationshipsCargo[]) dcRelColl.select("findByIndvRefIndvCurrRec");
			  // When no current relationship row exists, no check is made and the method returns
			  // without error.
			  if(dcRelArray != null && dcRelArray.length > 0) {
				  compareRelationshipCode = dcRelArray[0].getRelationshipTypeCd();
				  // Codes that are equal ignoring case pass. A stored FA against a given MO also
				  // passes, and so does a stored MO against a given FA. Any other mismatch fails.
				  if(!compareRelationshipCode.equalsIgnoreCase(relationshipCode)){
						if(compareRelationshipCode.equalsIgnoreCase("FA")){
							if(relationshipCode.equalsIgnoreCase("MO")){
								passedRelationshipMatch = true;
							}
							else{
								passedRelationshipMatch = false;
							}
						}// if(compareRelationshipCode.equalsIgnoreCase("FA")){
						if(compareRelationshipCode.equalsIgnoreCase("MO")){	
						    if(relationshipCode.equalsIgnoreCase("FA")){
								 passedRelationshipMatch = true;
						    }
								else{
									passedRelationshipMatch = false;
								}
						}// if(compareRelationshipCode.equalsIgnoreCase("MO")){
				  } // if(!compareRelationshipCode.equalsIgnoreCase(relationshipCode))
				  else{
					  passedRelationshipMatch = true;
				  }

				  // A failed match throws message 21590 with an empty places list.
				  if(!passedRelationshipMatch){
					  errorList = new ArrayList<String>();
					  placesList = new ArrayList<String>();
					  errorList.add("21590");
					  throw new GenericValidationException(errorList, placesList);
				  }

			  }
			  Debug.println("***** End process of validateRelationship() from DcChildLinkBO *****");
		  }
		  catch(Exception te){
			  Debug.println("***** Exception occurred in validateRelationship() from DcChildLinkBO *****", te);
			  throw te;  
		  }
	}
	
	/**
	 * This method inserts a record into the DcChildrenLinkCollection
	 * 
	 * @param tempCargo - The cargo used to the insert the new child link.
	 * @throws Exception - Throws Exception
	 */
	
	public void insertChildLink (DcChildrenLinkCargo tempCargo) throws Exception {
			
		Timestamp createDate = null;
		FwCalendar calendar = null;
		DcChildrenLinkCollection childCollection = null;
		List<String> errorList = null;
		List<String> placesList = null;
		
		try {
			Debug.println("***** Begin process of insertChildLink() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();	
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();
			tempCargo.setUpdateDt(createDate);
			// Any existing row with the same child and absent parent rejects the insert with
			// message 20716. The update below runs only when no such row exists.
			childCollection = checkForDuplicateRecord(tempCargo);
			int size = childCollection.getResultsSize();
			if(size>0){
				errorList = new ArrayList<String>();
			    placesList = new ArrayList<String>();
				errorList.add("20716");
				throw new GenericValidationException(errorList, placesList);
			}
			else{
				// The new link is written through the collection's update call, with the update
				// date set above.
				childCollection.setCargo(tempCargo);
				childCollection.update(childCollection);
			}
			Debug.println("***** End process of insertChildLink() from DcChildLinkBO *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in deleteChildLink() from DcChildLinkBO *****", te);
			throw te;
		}		
		finally
		{
			calendar = null;
			childCollection = null;
			createDate = null;
			tempCargo = null;
		}
	}
	
			
	/**
	 * This method updates the child link when its data has changed
	 * 
	 * @param tempCargo - The temp cargo created based on the changed data on the id screen.
	 * @param editCargo - The cargo containing all the hidden information not on the id screen.
	 * @return boolean - When the data between the temp and edit cargo have changed.
	 * @throws Exception - Throws Exception
	 */
	
	public boolean updateChildLink (DcChildrenLinkCargo tempCargo, DcChildrenLinkCargo editCargo) throws Exception {
			
		Timestamp createDate = null;
		FwCalendar calendar = null;
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo temp = null;
		boolean dataChange = false;
		try {
			Debug.println("***** Begin process of updateChildLink() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();	
			temp= new DcChildrenLinkCargo();
			temp = (DcChildrenLinkCargo)editCargo.clone();
			calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			createDate = date.getTimestamp();
			// The relationship type, update date and user from the screen cargo are copied onto
			// editCargo before the compare. The compare therefore sees these new values against
			// the stored row.
			editCargo.setRelationshipTypeCd(tempCargo.getRelationshipTypeCd());
			editCargo.setUpdateDt(createDate);
			editCargo.setUpdateUserId(tempCargo.getUpdateUserId());
			childCollection.setCargo(editCargo);
			if(childCollection != null && childCollection.size()>0){
				// compareRecords reads the stored row again and compares it with editCargo. Only a
				// true result leads to the update below.
				dataChange = compareRecords(childCollection.getResults(0));
			}
			// Nothing is written when no change is found, and false is returned to the caller.
			if(dataChange){
				 childCollection.update(childCollection);
			}
			else {
				childCollection = new DcChildrenLinkCollection();		
			}	
			Debug.println("***** End process of updateChildLink() from DcChildLinkBO *****");
			return dataChange;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in updateChildLink() from DcChildLinkBO *****", te);
			throw te;
		}		
		finally
		{
			calendar = null;
			childCollection = null;
			createDate = null;
			editCargo = null;
			temp= null;
		}
	}
	
	
	
	
	/**
	 * This method checks to see if the temp object has changed from the changes made from the id page
	 * 
	 * @param newChildLinkCargo - The cargo containing the changed data based on the id screen.
	 * @return boolean - True if the records were changed.
	 * @throws Exception - Throws Exception
	 */
	
	public boolean compareRecords(DcChildrenLinkCargo newChildLinkCargo ) throws Exception {
		
		DcChildrenLinkCollection childLinkColl = new DcChildrenLinkCollection();
		DcChildrenLinkCargo[] oldCargoArray= null;
		boolean parentFlag = false;
		DcChildrenLinkCargo oldChildLinkCargo = null;
			
		try {
			Debug.println("***** Begin process of compareRecords() from DcChildLinkBO *****");
			// The clone is taken before the select, so it keeps the values the caller passed in.
			// Those values are then compared with the first stored row for the same child and
			// absent parent.
			oldChildLinkCargo = (DcChildrenLinkCargo)newChildLinkCargo.clone();
			Debug.println("Print the Child Individual ID##############"+newChildLinkCargo.getChildIndvId());
			Debug.println("Print the Absent parent Sequence ##############"+newChildLinkCargo.getAbsentParentSeqNum());
			childLinkColl.setCargo(newChildLinkCargo);
			//Invoke the standard reflection select method with the findByApAndChild
			oldCargoArray = (DcChildrenLinkCargo[])childLinkColl.select("findByApAndChild");
			Debug.println("***** End process of compareRecords() from DcChildLinkBO *****");
			// True means the passed values differ from the stored row. If no stored row exists,
			// this line throws instead of returning.
			parentFlag = oldChildLinkCargo.dataChanged(oldCargoArray[0]);
			return parentFlag;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in compareRecords() from DcChildLinkBO *****", te);
			throw te;
		}		
		finally
		{
			
			newChildLinkCargo = null;
			oldCargoArray= null;
		}
	}
	 
	/**
	 * This method checks to see if a record already exists for the same AP & Child
	 * 
	 * @param childLinkCargo - The cargo containing the absent parent id and child id number used in finding
	 * the duplicate record. 
	 * @return DcChildrenLinkCollection - The children link collection found.
	 * @throws Exception - Throws Exception
	 */
	
	public DcChildrenLinkCollection checkForDuplicateRecord(DcChildrenLinkCargo childLinkCargo) throws Exception {
		
		DcChildrenLinkCollection childLinkColl = new DcChildrenLinkCollection();
		DcChildrenLinkCargo[] cargoArray= null;
			
		try {
			Debug.println("***** Begin process of checkForDuplicateRecord() from DcChildLinkBO *****");
			childLinkColl.setCargo(childLinkCargo);
			//Invoke the standard reflection select method with the findByApAndChild
			cargoArray = (DcChildrenLinkCargo[])childLinkColl.select("findByApAndChild");
			childLinkColl.clear();
			// An empty collection means no row exists for this child and absent parent.
			// insertChildLink relies on getResultsSize() being zero in that case.
			if(cargoArray != null && cargoArray.length > 0) {
				childLinkColl.setResults(cargoArray);
			}
			Debug.println("***** End process of checkForDuplicateRecord() from DcChildLinkBO *****");
			return childLinkColl;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in checkForDuplicateRecord() from DcChildLinkBO *****", te);
			throw te;
		}
		finally
		{
			
			childLinkCargo = null;
			childLinkColl = null;
			cargoArray= null;
		}
	}
	
	/**
	 * This method checks to see if the same child appears more than once in the collection
	 * 
	 * @param  dcChildrenLinkCollection
	 * @return boolean - True if a duplicate child was found
	 * @throws GenericValidationException - When a duplicate child was found
	 * @throws GenericRunTimeException
	 */
	
	
	public static boolean checkDuplicateChild(DcChildrenLinkCollection dcChildrenLinkCollection ) throws GenericValidationException, GenericRunTimeException
	{
		// These checks are static and use only the collection passed in, with no instance state.
		Debug.println("INSIDE DC CHILD LINKBO  checkDuplicateChild method");
		 Debug.println("***** Begin process of checkDuplicateChild() from DcChildLinkBO *****");
	 
		boolean moreThanOneCheck=false;
		if(dcChildrenLinkCollection!=null){
		Debug.println("INSIDE DC COMMON BO checkDuplicateChild method"+dcChildrenLinkCollection.getResultsSize());
		// Every ordered pair of distinct positions is compared, so with n rows there are n*(n-1)
		// checks. For example, 4 rows give 12 checks.
		for(int i=0;i<dcChildrenLinkCollection.getResultsSize();i++){
			for(int j=0;j<dcChildrenLinkCollection.getResultsSize();j++){
			
				if((i!=j) && dcChildrenLinkCollection.getResults(i).getChildIndvId()==dcChildrenLinkCollection.getResults(j).getChildIndvId()){
                 	moreThanOneCheck=true;
				}
		
			}
		}
		
		// Any repeated child id throws message 21592. So this method returns only false, either
		// for a null collection or for one with no repeats.
		if(moreThanOneCheck)
		{
				Debug.println("THROW VALIDATION EXCEPTION ");
			List<String> vMesg = new ArrayList<String>();
			List<String> vEmpty = new ArrayList<String>();
			vMesg.add("21592");
			// Invoke the constructor, passing in the message and message details
			throw new GenericValidationException(vMesg, vEmpty);
			
		}
		}
		
		Debug.println("END INSIDE DC COMMON BO checkMoreThanOneAddress method "+moreThanOneCheck);
		Debug.println("***** End process of checkDuplicateChild() from DcChildLinkBO *****");
		return moreThanOneCheck;
	}
	
	/**
	 * This method checks to see if a record already exists for the same Type of Parent
	 * 
	 * @param  dcChildrenLinkCollection
	 * @return boolean - True if the same parent type was found twice for a child
	 * @throws GenericValidationException - When the same parent type was found twice for a child
	 * @throws GenericRunTimeException
	 */
	
	
	public static boolean checkParentType(DcChildrenLinkCollection dcChildrenLinkCollection ) throws GenericValidationException, GenericRunTimeException
	{
		Debug.println("INSIDE DC CHILD LINKBO  checkParentType method");
		 Debug.println("***** Begin process of checkParentType() from DcChildLinkBO *****");
	 
		boolean parentTypeCheck=false;
		if(dcChildrenLinkCollection!=null){
		Debug.println("INSIDE DC COMMON BO checkDuplicateChild method"+dcChildrenLinkCollection.getResultsSize());
		for(int i=0;i<dcChildrenLinkCollection.getResultsSize();i++){
		for(int j=0;j<dcChildrenLinkCollection.getResultsSize();j++)
		{
			
			// A pair counts only when both rows have the same child id, neither row is deleted,
			// and their relationship codes match ignoring case. Deleted rows never trigger message
			// 90009. A null relationship code on a live row with a repeated child id makes
			// equalsIgnoreCase throw.
			if((i!=j) && (dcChildrenLinkCollection.getResults(i).getChildIndvId()==dcChildrenLinkCollection.getResults(j).getChildIndvId()&& !dcChildrenLinkCollection.getResults(i).isDeleted() && !dcChildrenLinkCollection.getResults(j).isDeleted())&& ((dcChildrenLinkCollection.getResults(i).getRelationshipTypeCd()).equalsIgnoreCase(dcChildrenLinkCollection.getResults(j).getRelationshipTypeCd()))){
                 	parentTypeCheck=true;
		}
		
		}
		}
		
		// A matching pair throws instead of returning, so the method returns only false.
		if(parentTypeCheck)
		{
				Debug.println("THROW VALIDATION EXCEPTION ");
			List<String> vMesg = new ArrayList<String>();
			List<String> vEmpty = new ArrayList<String>();
			vMesg.add("90009");
			// Invoke the constructor, passing in the message and message details
			throw new GenericValidationException(vMesg, vEmpty);
			
		}
		}
		
		Debug.println("END INSIDE DC COMMON BO checkMoreThanOneAddress method "+parentTypeCheck);
		Debug.println("***** End process of checkParentType() from DcChildLinkBO *****");
		return parentTypeCheck;
	}
	/**
	 * This method checks for a duplicate NCP and CHild Combination 
	 * 
	 * @param  childLinkCargo
	 * @return boolean
	 * @throws Exception - Throws Exception
	 */
	
	public boolean checkForNcpChildCombination(DcChildrenLinkCargo childLinkCargo) throws Exception {
		
		DcChildrenLinkCollection childLinkColl = new DcChildrenLinkCollection();
		DcChildrenLinkCargo[] cargoArray= null;
		 boolean ncpChildCombination=false;
		try {
			Debug.println("***** Begin process of checkForNcpChildCombination() from DcChildLinkBO *****");
			childLinkColl.setCargo(childLinkCargo);
			//Invoke the standard reflection select method with the FindByApAndChild
			cargoArray = (DcChildrenLinkCargo[])childLinkColl.select("findByApAndChild");
			
			childLinkColl.clear();
			// Any existing row for the same absent parent and child throws message 90010. So a
			// normal return is only false.
			if(cargoArray != null && cargoArray.length > 0) {
				
                  ncpChildCombination=true; 
    			List<String> vMesg = new ArrayList<String>();
    			List<String> vEmpty = new ArrayList<String>();
    			vMesg.add("90010");
    			// Invoke the constructor, passing in the message and message details
    			throw new GenericValidationException(vMesg, vEmpty);    			
			}
			Debug.println("***** End process of checkForNcpChildCombination() from DcChildLinkBO *****");
			return ncpChildCombination;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in checkForNcpChildCombination() from DcChildLinkBO *****", te);
			throw te;
		}
		finally
		{
			
			childLinkCargo = null;
			childLinkColl = null;
			cargoArray= null;
		}
	}
	
	/**
	 * This method finds the custodial parent information 
	 * 
	 * @param  indvId
	 * @return DcIndvCargo[]
	 * @throws Exception - Throws Exception
	 */
	
	public DcIndvCargo[] findCustodialParentInfo(long indvId) throws Exception {
        
		Debug.println("Enter findCustodialParentInfo *****************8");
		DcIndvCargo[] indivCargo = null;
		DcIndvCargo dcIndvCargo1=new DcIndvCargo();
		dcIndvCargo1.setIndvId(indvId);

		try {
			Object[] methodArgs = new Object[1];

			// The individual cargo goes in as the argument to findByIndividualId, not through
			// setCargo.
			methodArgs[0] = dcIndvCargo1;
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			indivCargo = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId", methodArgs);

		} catch (Exception e) {
			Debug.println("Exception in findCustodialParentInfo *****************8");
			throw e;
		}
		// This may be null or empty if no individual matches the id.
		return indivCargo;
	}
	
    /**
     * This method retrieves the child link entity details by absent parent sequence number
     * 
     * @param apSequenceNum - Absent parent sequence number
     * @return DcChildrenLinkCollection - Containing child link entity details
     * @throws Exception - Throws Exception
     */
    public DcChildrenLinkCollection getChildrenForAbsentParent(Long apSequenceNum) throws Exception {
            
            DcChildrenLinkCollection childCollection = null;
            DcChildrenLinkCargo childCargo = null;
           DcChildrenLinkCargo[] childCargoArray = null;
                           
            try {
                    Debug.println("***** Begin process of getChildren() from DcChildLinkBO *****");
                    childCollection= new DcChildrenLinkCollection();
                childCargo = new DcChildrenLinkCargo();
                // Only the absent parent sequence number is set on the search cargo for
                // findBySeqNumber.
                childCargo.setAbsentParentSeqNum(apSequenceNum);
                childCollection.setCargo(childCargo); 
                          
                //  Invoke the standard reflection select method with the findBySeqNumber
                    childCargoArray = (DcChildrenLinkCargo[])childCollection.select("findBySeqNumber");
                    childCollection.clear();
                    // A null or empty result still returns a collection, not null.
                    if(childCargoArray != null && childCargoArray.length > 0) {
                    	               	
                            childCollection.setResults(childCargoArray);
                    }                       
                    Debug.println("***** End process of getChildren() from DcChildLinkBO *****");
                    return childCollection;
            }
            catch (Exception te) {
                    Debug.println("***** Exception occurred in getChildren() from DcChildLinkBO *****", te);
                    throw te;
            }	
            finally
            {
            
                   apSequenceNum = null;
                           
               childCargoArray = null;
                    childCollection= null;
                   
            }
    }
	/**
	 * This method gets child links according to case number
	 * 
	 * @param  caseNum
	 * @return DcChildrenLinkCollection
	 * @throws Exception - Throws Exception
	 */
	
	public DcChildrenLinkCollection getChildrenLinkDetailsByCaseNum(long caseNum) throws Exception {
        
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo[] childCargoArray = null;

		try {
			Debug.println("***** Begin process of getChildrenLinkDetailsByCaseNum() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();
			DcChildrenLinkCargo[] childCargoArray1 = null;
			Object[] methodArgs = new Object[1];

			// The case number is boxed because the select takes its arguments as an Object array.
			methodArgs[0] = Long.valueOf(caseNum);
			childCargoArray1 = (DcChildrenLinkCargo[]) childCollection.select("findByCaseNum", methodArgs);
			childCollection.clear();
			// A null or empty result returns an empty collection.
			if(childCargoArray1!=null && childCargoArray1.length>0){
				
				childCollection.setResults(childCargoArray1);
			}
			
			Debug.println("***** End process of getChildrenLinkDetailsByCaseNum() from DcChildLinkBO *****");
			return childCollection;
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in getChildrenLinkDetailsByCaseNum() from DcChildLinkBO *****", te);
			throw te;
		}
		finally
		{
			childCargoArray = null;
			childCollection = null;
		}
	}
	
	/**
	 * This method gets child links according to case number
	 * 
	 * @param  caseNum
	 * @return DcChildrenLinkCollection
	 * @throws Exception - Throws Exception
	 */
	
	public DcChildrenLinkCollection getChildrenLinkDetailsByCaseNumVoid(long caseNum) throws Exception {
        
		DcChildrenLinkCollection childCollection = null;
		DcChildrenLinkCargo[] childCargoArray = null;

		try {
			Debug.println("***** Begin process of getChildrenLinkDetailsByCaseNumVoid() from DcChildLinkBO *****");
			childCollection = new DcChildrenLinkCollection();
			DcChildrenLinkCargo[] childCargoArray1 = null;
			Object[] methodArgs = new Object[1];

			// The case number is boxed for the Object array of arguments to findByCaseNumVoid.
			methodArgs[0] = Long.valueOf(caseNum);
			childCargoArray1 = (DcChildrenLinkCargo[]) childCollection.select("findByCaseNumVoid", methodArgs);
			childCollection.clear();
			// A null or empty result returns an empty collection.
			if(childCargoArray1!=null && childCargoArray1.length>0){
				
				childCollection.setResults(childCargoArray1);
			}
			
			Debug.println("***** End process of getChildrenLinkDetailsByCaseNumVoid() from DcChildLinkBO *****");
			return childCollection;
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in getChildrenLinkDetailsByCaseNumVoid() from DcChildLinkBO *****", te);
			throw te;
		}
		finally
		{
			childCargoArray = null;
			childCollection = null;
		}
	}
	
}
