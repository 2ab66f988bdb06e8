/*
 * Reads and maintains prescreener detail rows for individuals through the framework's collection
 * finders. Both getLoopCountWithIndvList overloads gather individual ids from a case or
 * application individual list and pass them to retrieveSummary, which runs one finder over the
 * whole id array. loadIndvInfo, deleteIndvInfo and updateIndvInfo each begin by finding the
 * individual's row with findByIndvId and then return it, delete it, or update it from values in a
 * request map, adding comments and aid updates when asked. findAppNumforCaseNum looks up the
 * application number from a case's first aid row.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPreScreenerDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArPreScreenerDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;

/**
 * Has no fields; each method builds its own cargo and collection objects for the call.
 */
public class ArPreScreenerBO {
	 
	
	/**
	 * 
	 * Description: This retrieves the pre-screener summary for the individuals of the case individual collection
	 * @param caseIndvColl
	 * @return VArPreScreenerDetailsCollection 
	 * @throws Exception
	 */
	public VArPreScreenerDetailsCollection getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception {
		VArPreScreenerDetailsCollection vArPreScreenerDetailsColl = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try{
			// A null or empty list leaves indvIdList null, and that null is still passed on to
			// retrieveSummary.
			if ((caseIndvColl != null)&& (caseIndvColl.getResultsSize() > 0)) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
			
				for (int v = 0; v < indvIdList.length; v++) {
					// Reads the T1 individual id from the case view, whereas the application
					// overload reads the T2 id.
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
			}
			
			vArPreScreenerDetailsColl =retrieveSummary(indvIdList);
			return vArPreScreenerDetailsColl;
		} catch (Exception ex) {
				Debug.println("***** Exception occurred while getting the loop count in getLoopCountWithIndvList-  VDcCaseIndvDetailsCollection *****"+ ex);
				throw ex;
		}finally{
			// Clearing the locals here does not change the collection already handed back by the
			// return statement.
			vArPreScreenerDetailsColl = null;
			indvIdList = null;
		}
    }
		
	
	/**
	 * @param appIndvCollection
	 * @return VArPreScreenerDetailsCollection
	 * @throws Exception
	 */
	public VArPreScreenerDetailsCollection getLoopCountWithIndvList(VArApplicationIndvCollection appIndvCollection)throws Exception {
		long[] indvIdList = null;
        Object[] methodArgs = null;
        try{
        	// Same null-or-empty rule as the case overload: no individuals means a null id array
        	// is sent to retrieveSummary.
        	if ((appIndvCollection != null)&& (appIndvCollection.getResultsSize() > 0)) {
        		indvIdList = new long[appIndvCollection.getResultsSize()];
			
        		for (int v = 0; v < indvIdList.length; v++) {
        			// Application rows supply their T2 individual id.
        			indvIdList[v] = appIndvCollection.getResults(v).getT2IndvId();
				}
			}
        	return retrieveSummary(indvIdList); 
		} catch (Exception ex) {
			Debug.println("***** Exception occurred while getting the loop count in Family Care LUW *****"+ ex);
			throw ex;
		}finally{
			indvIdList = null;
		}
	}
	
	
	 /**
     * 
     * Description: This retrieves the pre-screener details for the given individual ids
     * @param indvIdArray
     * @return VArPreScreenerDetailsCollection 
     * @throws ApplicationException, FrameworkException
     */
	public VArPreScreenerDetailsCollection retrieveSummary(long[] indvIdArray) throws ApplicationException, FrameworkException {
        VArPreScreenerDetailsCollection vPreScreenerDetailsCollection =null;
        VArPreScreenerDetailsCargo[] vPreScreenerDetailsCargoArray = null; 
        try{
                vPreScreenerDetailsCollection = new VArPreScreenerDetailsCollection();
                // The whole id array is wrapped as the single finder argument, so one query covers
                // every individual.
                Object[] params = {indvIdArray};
                vPreScreenerDetailsCargoArray = (VArPreScreenerDetailsCargo[])vPreScreenerDetailsCollection.select("findIndvIdByAppNum",params);
                // Both branches clear the collection first, so a null or empty finder result
                // yields an empty collection rather than null.
                if (vPreScreenerDetailsCargoArray != null && vPreScreenerDetailsCargoArray.length > 0) { 
	                    vPreScreenerDetailsCollection.clear();
	                    vPreScreenerDetailsCollection.setResults(vPreScreenerDetailsCargoArray);
	                 } else { 
	                    vPreScreenerDetailsCollection.clear();
	                  }                
            return vPreScreenerDetailsCollection;
        }catch(GenericRunTimeException ae){
            throw ae;
        }
    }
    
     /**
     * @param indvId
     * @return ArPreScreenerDetailsCargo
     * @throws ApplicationException, FrameworkException
     */
    public ArPreScreenerDetailsCargo loadIndvInfo(long indvId) throws ApplicationException, FrameworkException {
         ArPreScreenerDetailsCollection vPreScreenerDetailsCollection = null;
        ArPreScreenerDetailsCargo vPreScreenerDetailsCargo = null;
        ArPreScreenerDetailsCargo[] vPreScreenerDetailsCargoArray = null; 
        try{
                vPreScreenerDetailsCollection = new ArPreScreenerDetailsCollection();
                vPreScreenerDetailsCargo = new ArPreScreenerDetailsCargo();
                vPreScreenerDetailsCargo.setIndvId(indvId);
                vPreScreenerDetailsCollection.setCargo(vPreScreenerDetailsCargo);
                // The lookup is keyed only on the individual id set in the cargo above.
                vPreScreenerDetailsCargoArray = (ArPreScreenerDetailsCargo[])vPreScreenerDetailsCollection.select("findByIndvId");
                // With no row found, the returned cargo is the new one holding just the requested
                // id, not null.
                if (vPreScreenerDetailsCargoArray.length > 0) {
                    vPreScreenerDetailsCargo = vPreScreenerDetailsCargoArray[0];
                 }                
            return vPreScreenerDetailsCargo;
        }catch(GenericRunTimeException ae){
            throw ae;
        }
    }
    /**
     * @param indvId
     * @return boolean
     * @throws ApplicationException, FrameworkException
     */
    public boolean deleteIndvInfo(long indvId) throws ApplicationException, FrameworkException {
        ArPreScreenerDetailsCollection preScreenerDetailsCollection =null;
        ArPreScreenerDetailsCargo preScreenerDetailsCargo =null;
        ArPreScreenerDetailsCargo[] preScreenerDetailsCargoArray =null;
        boolean bool = false;
        try{
        	 preScreenerDetailsCollection = new ArPreScreenerDetailsCollection();
        	 preScreenerDetailsCargo = new ArPreScreenerDetailsCargo();
              
               preScreenerDetailsCargo.setIndvId(indvId);
               preScreenerDetailsCollection.setCargo(preScreenerDetailsCargo);
              // Uses the same findByIndvId lookup as loadIndvInfo to locate the row before
              // deleting.
              preScreenerDetailsCargoArray = (ArPreScreenerDetailsCargo[])preScreenerDetailsCollection.select("findByIndvId"); 
              // When the individual has no row, false is returned.
              if (preScreenerDetailsCargoArray.length == 0) {
                  return bool;
              }
              // When several rows match, only the first one is deleted.
              preScreenerDetailsCargo = preScreenerDetailsCargoArray[0];
              preScreenerDetailsCollection.setCargo(preScreenerDetailsCargo);
              // The row that was found is deleted.
              preScreenerDetailsCollection.delete(preScreenerDetailsCollection);
            // bool is set once the delete has completed.
            bool = true;
            return bool;
        }catch (GenericRunTimeException ae) {
            throw ae;
        }
    } 

    /**
     * @param rMap
     * @return boolean
     * @throws ApplicationException, FrameworkException, Exception
     */
    public boolean updateIndvInfo(HashMap rMap) throws ApplicationException, FrameworkException, Exception {
        ArPreScreenerDetailsCollection preScreenerDetailsCollection = new ArPreScreenerDetailsCollection();
        ArPreScreenerDetailsCollection collection = new ArPreScreenerDetailsCollection();
        ArPreScreenerDetailsCargo cargo = new ArPreScreenerDetailsCargo();
        ArPreScreenerDetailsCargo[] cargoArray = null;
        ArPreScreenerDetailsCargo preScreenerDetailsCargo = new ArPreScreenerDetailsCargo();
        boolean bool = false;
        String indvId = null;
        String user = null;
        String livingCd=null;
		// comments is compared with equals below, so it must be present in the map; an empty
		// string skips comment insertion.
		String parentPageId = (String) rMap.get("PARENT_PAGE_ID");
		String comments = (String) rMap.get("comments");
        try{
               indvId = (String)rMap.get("sIndvId");
               user = (String)rMap.get("user");
               livingCd = (String)rMap.get("livingCd");
               // The cargo to save comes from the map and is filled with the id, creator, current
               // time and living code; sIndvId must parse as a long.
               preScreenerDetailsCargo = (ArPreScreenerDetailsCargo)rMap.get("vPreScreenerDetailsCargo");
               
               preScreenerDetailsCargo.setIndvId(new Long(indvId).longValue());
               preScreenerDetailsCargo.setCreateUserId(user);
               preScreenerDetailsCargo.setCreateDt(new Timestamp(new Date().getTime()));
               preScreenerDetailsCargo.setLivingWithCd(livingCd);
               
              cargo.setIndvId(new Long(indvId).longValue());
              collection.setCargo(cargo);              
              // Looks up the stored row; when none exists, cargo stays the blank lookup cargo,
              // whose history sequence decides the branch below.
              cargoArray = (ArPreScreenerDetailsCargo[])collection.select("findByIndvId");
              if (cargoArray.length > 0) {
                  cargo = cargoArray[0];
               }    
             
// A positive stored history sequence means the row is edited: its history and prescreener sequence
// numbers are copied so the update targets that row, and update user and time are set.
if(cargo.getHistorySeq() > 0 ){ 
           preScreenerDetailsCargo.setHistorySeq(cargo.getHistorySeq());
           preScreenerDetailsCargo.setPreScreenerSeqNum(cargo.getPreScreenerSeqNum());
           preScreenerDetailsCargo.setUpdateUserId(user);
           preScreenerDetailsCargo.setUpdateDt(new Timestamp(new Date().getTime()));
           Debug.println("Cargo values " +preScreenerDetailsCargo);
           preScreenerDetailsCollection.setCargo(preScreenerDetailsCargo);
           preScreenerDetailsCollection.update(preScreenerDetailsCollection);
        
			if (!comments.equals("")) {
				// Comments are saved against the individual with the literal code ARPSL and a
				// trailing 0L argument.
				DcIndvCommentsBO.insertComments(comments, user,
						"ARPSL", new Long(indvId), 0L);
			}
}else{
	
	// In this branch the cargo is saved without copied sequence numbers or an update stamp.
	preScreenerDetailsCollection.setCargo(preScreenerDetailsCargo);
	preScreenerDetailsCollection.update(preScreenerDetailsCollection);
	 Debug.println("Inside else collection");
	   // Only when an Appnumber is in the map is the application's aid updated for this
	   // individual, with the literal code ASPSL.
	   if(rMap.get("Appnumber")!=null)
       	{ApplicationBO.updateAidForAdd(preScreenerDetailsCargo.getIndvId(),(String)rMap.get("Appnumber"),"ASPSL", user);}
	if (!comments.equals("")) {   
		DcIndvCommentsBO.insertComments(comments, user,
				"ARPSL", new Long(indvId), 0L);
	}
}
        }catch(GenericRunTimeException ae){
            throw ae;
        }catch(Exception e) {
            throw e;
        } 
        // Reached only when no exception was thrown, so true means the update and any comment or
        // aid calls completed.
        bool = true;
        return bool;
    }	

public String findAppNumforCaseNum(long caseNum)throws Exception{
	
	String tempAppNum = null;
	ArApplicationForAidCargo aidCargo = new ArApplicationForAidCargo();
	ArApplicationForAidCollection aidCollection = new ArApplicationForAidCollection();
	 
	                // tempAppNum is still null here, so the lookup runs on every call.
	                if (tempAppNum == null) {
	                    aidCargo.setCaseNum(caseNum);
	                    aidCollection.setCargo(aidCargo);
	                    // The lookup is keyed on the case number alone.
	                    ArApplicationForAidCargo[] aidArray = (ArApplicationForAidCargo[])aidCollection.select("findByCaseNum");
	                    // When the case has no aid row, null is returned.
	                    if (aidArray.length > 0) {
	                        // When a case has several aid rows, only the first row's application
	                        // number is returned.
	                        tempAppNum = aidArray[0].getAppNum();
	                    }
	                    Debug.println("appNum inside findAppNumforCaseNum "+tempAppNum);
	                }

return tempAppNum;

}
}
