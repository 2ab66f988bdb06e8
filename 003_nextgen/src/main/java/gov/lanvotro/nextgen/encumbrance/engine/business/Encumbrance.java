/*
 * Reads and writes encumbrance records and encumbrance process requests through collection
 * classes. Each call names a select operation and passes its arguments in an Object array. Process
 * requests are fetched by type (optionally with a conversion switch), created, or audited and then
 * deleted. Encumbrance rows are built by crossing the authorization, schedule, rate and summary
 * lists passed in a Map, then persisted; updates re-apply those lists onto copies of the stored
 * rows and persist only the rows that changed. fetchEncmbrRecs turns stored rows back into the
 * same four lists under the same Map keys, which is the shape createEncmbrRecs and
 * updateEncmbrRecs read, and the audit and create user ids come from the inherited user value.
 */
package gov.lanvotro.nextgen.encumbrance.engine.business;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EcProcessTypeCargo;
import gov.lanvotro.nextgen.common.collection.custom.EcEncmbrCollection;
import gov.lanvotro.nextgen.common.collection.custom.EcProcessTypeCollection;
import gov.lanvotro.nextgen.common.dao.custom.EcEncmbrDAO;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Authorization;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Rate;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Schedule;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Summary;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;
import gov.lanvotro.nextgen.encumbrance.util.EcDateUtils;
import gov.lanvotro.nextgen.encumbrance.util.EncumbranceConstants;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member apart from the constructor is static, so the operations are called on the class
 * without needing an instance.
 */
public abstract class Encumbrance extends EncumbranceEngine {

	public Encumbrance() {
		super();
	}
	

	
	/*This function retrieves all the process requests from the process_type table based
	 * on the requested process type and creates an array (EcProcessTypeVO[])
	 */
	public static EcProcessTypeCargo[] getProcessRequest(char aProcessType) throws EncumbranceException, FrameworkException, ApplicationException {
		
		EcProcessTypeCollection ecProcTypeColl = new EcProcessTypeCollection();
		EcProcessTypeCargo  processVOs[] = null;
		
		// The char becomes a one-character string and any single quote in it is doubled before it
		// goes inside the quoted literal; rows come back oldest first by CREATE_DT.
		String clause = " WHERE PROCESS_TYPE = '"+escapeSql(String.valueOf(aProcessType))+"' ORDER BY CREATE_DT ASC";
			
		Object[] obj = new Object[1];
		obj[0]=clause.toString();
		// The clause is the only argument to the named findByWhereClause operation, and the result
		// is cast to the cargo array type.
		processVOs = (EcProcessTypeCargo[])ecProcTypeColl.select("findByWhereClause",obj);		

	    return processVOs;
	}
	
	
/* This function retrieves the process requests for the given process type
 * and conversion switch (convSw), ordered by creation date.
*/
	public static EcProcessTypeCargo[] getProcessRequest(char aProcessType, String aConvSw) throws EncumbranceException, FrameworkException, ApplicationException {
		
		// Both values are escaped the same way; a null aConvSw makes escapeSql return null, which
		// string concatenation writes as CONV_SW = 'null'.
		String clause = " WHERE PROCESS_TYPE = '"+escapeSql(String.valueOf(aProcessType))+"' AND CONV_SW = '"+escapeSql(aConvSw)+"' ORDER BY CREATE_DT ASC";	
		
		EcProcessTypeCollection ecProcessTypeColl = new EcProcessTypeCollection();
		EcProcessTypeCargo  processVOs[] = null;

		Object[] obj = new Object[1];
		obj[0]=clause.toString();
		processVOs = (EcProcessTypeCargo[])ecProcessTypeColl.select("findByWhereClause",obj);		
		
		return processVOs;
	}
	
	
	/**
	 * Doubles every single quote, so O'Brien becomes O''Brien and stays one SQL string literal;
	 * null passes through unchanged.
	 */
	private static String escapeSql(String aValue) {
		return aValue == null ? null : aValue.replace("'", "''");
	}
	
	
	/* Creates a Process Request based on process type
	 * 
	 */
	public static void createProcessRequest (EcProcessTypeCargo ecProcessTypeCargo) throws EncumbranceException, ApplicationException, FrameworkException {
		
		EcProcessTypeCollection ecProcessTypeCollection = new EcProcessTypeCollection();
		ecProcessTypeCollection.add(ecProcessTypeCargo);
		// The collection is passed to its own update, which persists the one cargo just added.
		ecProcessTypeCollection.update(ecProcessTypeCollection);
	}
	
	
	/*
	 * This method writes an audit record and then deletes the
	 * processing request from the database table 
	 */	 
	
	public static void  deleteProcessRequest (EcProcessTypeCargo aEcProcessTypeVO) throws EncumbranceException, FrameworkException, ApplicationException {
		
		EcProcessTypeCollection ecProcColl = new EcProcessTypeCollection();
		EcProcessTypeCollection ecProcColl1 = new EcProcessTypeCollection();
		
		Object[] obj = new Object[1];
		obj[0]=aEcProcessTypeVO;
		
		// The audit user is set before the audit insert so that the audit row records who removed
		// the request.
		aEcProcessTypeVO.setAuditUserId(user);
		// The audit insert runs before the delete, so the request's values still exist to be
		// copied; both steps share the same one-element argument array holding the cargo.
		ecProcColl.select("insertAudit",obj);
		
		ecProcColl1.select("delete",obj );	
		
		
		
	}
	
	
	/*
	 * This method creates encumbrance records.
	 */
	
	public static ArrayList<EcEncmbrCargo>  createEncmbrRecs(Map aEncmbrRecsMap) throws EncumbranceException {
		
		Long encmbrId=null;						
		encmbrId = (Long)aEncmbrRecsMap.get("ENCMBR_ID");	
		
		List<Authorization> authList=null;
		List<Schedule> scheduleList = null;
		List<Rate> rateList = null;
		List<Summary> summaryList = null;
		
		ArrayList<EcEncmbrCargo> encmbrCargoSCHList=null;
		ArrayList <EcEncmbrCargo> encmbrCargoList=new ArrayList<EcEncmbrCargo>();		
		EcEncmbrDAO dao = null;
		try {

		// An empty map, or a null authorization, schedule or rate list, persists nothing and
		// returns the empty result list; only the summary list may be null.
		if(!aEncmbrRecsMap.isEmpty()) {

			authList = (ArrayList<Authorization>)aEncmbrRecsMap.get("AUTHORIZATION_LIST");		
			scheduleList = (ArrayList<Schedule>)aEncmbrRecsMap.get("SCHEDULE_LIST");			
			rateList = (ArrayList<Rate>)aEncmbrRecsMap.get("RATE_LIST");
			summaryList = (ArrayList<Summary>)aEncmbrRecsMap.get("SUMMARY_LIST");
			
			if((authList != null) && (scheduleList != null) && (rateList != null)) {
					
				Iterator<Authorization> authItr = authList.listIterator();				
				while (authItr.hasNext()) {
					Authorization authRec =  authItr.next();
									
					// Builds one row per schedule entry that falls inside this authorization's
					// range; the same rows are also appended to encmbrCargoList, which accumulates
					// across all authorizations and is the method's return value.
					encmbrCargoSCHList = buildEncmbrVOList(authRec, scheduleList, rateList, summaryList,encmbrCargoList);
					
									
					// The stored rows for this ID are reread on every authorization pass, so rows
					// saved by an earlier pass are included in the lookup.
					String whereClause = " WHERE ENCMBR_ID = " +encmbrId;
					Object[] objLst = new Object[1];				    
					objLst[0] = whereClause;			   
					EcEncmbrCollection coll=new EcEncmbrCollection();
				    EcEncmbrCargo[] oldEcEncmbrVOs=(EcEncmbrCargo[])coll.select("findbywhereclause",objLst);
			    
				    //carry history seq, unique trans id and archive date over from the existing record with the same service date
				    if(oldEcEncmbrVOs!=null && oldEcEncmbrVOs.length>0)
				    if(encmbrCargoSCHList!=null && encmbrCargoSCHList.size()>0)
				    {	
				    	 for(int i=0;i<encmbrCargoSCHList.size();i++)
				    	  for(int j=0;j<oldEcEncmbrVOs.length;j++)
				    	  {
				    		  // A new row matches a stored row on both ID and service date; the
				    		  // break keeps the first match only, and unmatched rows keep the
				    		  // archive date set by buildEncmbrVOList.
				    		  if(encmbrCargoSCHList.get(i).getEncmbrId()==oldEcEncmbrVOs[j].getEncmbrId() && encmbrCargoSCHList.get(i).getSrvcDt().equals(oldEcEncmbrVOs[j].getSrvcDt()) )
				    		  {
				    			  encmbrCargoSCHList.get(i).setHistorySeq(oldEcEncmbrVOs[j].getHistorySeq());
				    			  encmbrCargoSCHList.get(i).setUniqueTransId(oldEcEncmbrVOs[j].getUniqueTransId());
				    			  encmbrCargoSCHList.get(i).setArchiveDt(oldEcEncmbrVOs[j].getArchiveDt());
				    			  break;
				    		  }
				    	  }
				    }
				    
				 if(!encmbrCargoSCHList.isEmpty())
				   {
					 EcEncmbrCollection ecEncmbrCollection = new EcEncmbrCollection();
					ecEncmbrCollection.clear();
					// Only this authorization's rows are sent to update, not the accumulated list.
					ecEncmbrCollection.addAll(encmbrCargoSCHList);
					ecEncmbrCollection.update();					

				 	}  
				}		
		}
		}
		
		
		}				
		catch(Exception e) {
			
			// Any failure, including a ClassCastException from a wrongly typed map value, is
			// rethrown as EncumbranceException whose message carries the original class name and
			// text.
			throw new EncumbranceException(e.getClass().getName()+" "+ e);
		}
		return encmbrCargoList;
		
	}
	
	

	/*
	 * This method builds all the encumbrance record list based
	 * on various authorization,schedule,rate and sumary instances.
	 */
	
	private static ArrayList<EcEncmbrCargo> buildEncmbrVOList(Authorization aAuthRec,
			List<Schedule>aScheduleList, List<Rate>aRateList,
			List<Summary>aSummaryList,ArrayList<EcEncmbrCargo>aEncmbrCargoList) throws Exception{
		
		// Holds the rows for this authorization; each row is added here and to aEncmbrCargoList in
		// the same step, so both lists hold the same objects.
		ArrayList<EcEncmbrCargo> encmbrCargoSCHList = new ArrayList<EcEncmbrCargo>();
		
		Iterator<Schedule> schItr = aScheduleList.listIterator();
		
		while(schItr.hasNext()) {
			
			Schedule scheduleRec =schItr.next();
			
			// A fresh row is made for each schedule entry, carrying the authorization's ID, status
			// code and active switch.
			EcEncmbrCargo encmbrCargo = new EcEncmbrCargo();
			
			encmbrCargo.setEncmbrId(aAuthRec.getEncmbrId());
			encmbrCargo.setStatusCd(aAuthRec.getStatusCd());
			encmbrCargo.setActiveSw(aAuthRec.getActiveSw());
			EcDateUtils dateComp = new EcDateUtils();
			
			
			// The service date and units are set only when the schedule date lies within the
			// authorization's range; otherwise srvcDt stays null and the row is dropped at the
			// end.
			if(dateComp.dateInRange(aAuthRec.getEffAuthBeginDate(),scheduleRec.getSrvcDate(), aAuthRec.getEffAuthEndDate())) {
				
				
				encmbrCargo.setSrvcDt(scheduleRec.getSrvcDate());
				encmbrCargo.setDayType1Units(scheduleRec.getDayType1Units());
				encmbrCargo.setDayType2Units(scheduleRec.getDayType2Units());				
			}
		
		
		Iterator<Rate> rateItr = aRateList.listIterator();
		
		while(rateItr.hasNext()) {
		
			Rate rateRec = rateItr.next();	
		
	// A rate whose service date equals Y3K_AS_TIMESTAMP applies through its effective begin/end
	// range; any other rate applies only to the schedule entry with the same service date, and
	// only when that date is within the authorization range.
	if(!dateComp.datesMatch(rateRec.getSrvcDate(),EncumbranceConstants.Y3K_AS_TIMESTAMP)) {
		
		if(dateComp.datesMatch(rateRec.getSrvcDate(),scheduleRec.getSrvcDate())) {
			
			if(dateComp.dateInRange(aAuthRec.getEffAuthBeginDate(),rateRec.getSrvcDate(), aAuthRec.getEffAuthEndDate())) {		
		
		  	// When several rates qualify, the last one in aRateList wins, because each one
		  	// overwrites both rates.
		  	encmbrCargo.setDayType1Rate(rateRec.getDayType1Rate());
		  	encmbrCargo.setDayType2Rate(rateRec.getDayType2Rate());
			}
			}	
		}
	else {
		
	if(dateComp.dateInRange(rateRec.getEffBeginDate(),scheduleRec.getSrvcDate(), rateRec.getEffEndDate())) {		
		
		  encmbrCargo.setDayType1Rate(rateRec.getDayType1Rate());
		  encmbrCargo.setDayType2Rate(rateRec.getDayType2Rate());
		}
		}
	}	
		// Summary entries are checked only against the authorization range, not the schedule date,
		// so the last in-range summary sets the amount on every row of this authorization.
		if(aSummaryList != null) {
			
			Iterator<Summary> summaryItr = aSummaryList.listIterator();
			
			while(summaryItr.hasNext()) {
				
			Summary summaryRec =  summaryItr.next();
			if(dateComp.dateInRange(aAuthRec.getEffAuthBeginDate(),summaryRec.getSrvcDate(), aAuthRec.getEffAuthEndDate())) {
				
				encmbrCargo.setFundsRecDiffAmt(summaryRec.getFundsRecDiffAmt());
			}
			}		
		}

		// The total is units times rate per day type, summed: 3 type-1 units at 10.0 plus 2 type-2
		// units at 25.0 give 30.0 + 50.0 = 80.0.
		double dayType1Amt = (encmbrCargo.getDayType1Units() * encmbrCargo.getDayType1Rate());
		double dayType2Amt =	(encmbrCargo.getDayType2Units() * encmbrCargo.getDayType2Rate());

		encmbrCargo.setTotalEncmbrAmt(dayType1Amt+dayType2Amt);
				
		encmbrCargo.setCreateUserId(user);
		// New rows start with the archive date Y3K_AS_TIMESTAMP; createEncmbrRecs may replace it
		// with the value from a matching stored row.
		encmbrCargo.setArchiveDt(EncumbranceConstants.Y3K_AS_TIMESTAMP);
		
		// Rows whose schedule date fell outside the authorization range are discarded here, even
		// though rates and totals were computed for them.
		if(encmbrCargo.getSrvcDt() != null) {			
			
			encmbrCargoSCHList.add(encmbrCargo);
			aEncmbrCargoList.add(encmbrCargo);
			
		}
		}		
		return encmbrCargoSCHList;
		
	}
	
	/*This method updates the encumbrance records and returns the
	 * records as Map 
	 */
	
	public static Map updateEncmbrRecs(Map aEncmbrRecsMap)
	throws EncumbranceException {

Long encmbrId = null;
List<Authorization> authList = null;
List<Schedule> scheduleList = null;
List<Rate> rateList = null;
List<Summary> summaryList = null;
ArrayList<EcEncmbrCargo> newEncmbrVoList = new ArrayList<EcEncmbrCargo>();
ArrayList<EcEncmbrCargo> oldEncmbrVoList = new ArrayList<EcEncmbrCargo>();
Map encmbrVoMap = new HashMap();

try {

	// An empty input map returns an empty map with neither list key present.
	if(!aEncmbrRecsMap.isEmpty()) {

		encmbrId = (Long)aEncmbrRecsMap.get("ENCMBR_ID");
		authList = (ArrayList<Authorization>)aEncmbrRecsMap.get("AUTHORIZATION_LIST");
		scheduleList = (ArrayList<Schedule>)aEncmbrRecsMap.get("SCHEDULE_LIST");
		rateList = (ArrayList<Rate>)aEncmbrRecsMap.get("RATE_LIST");
		summaryList = (ArrayList<Summary>)aEncmbrRecsMap.get("SUMMARY_LIST");		
		
		String whereClause = " WHERE ENCMBR_ID = " +encmbrId;
		Object[] objLst = new Object[1];				    
		objLst[0] = whereClause;			   
		EcEncmbrCollection ecEncmbrCollection=new EcEncmbrCollection();
	    // The stored rows for the ID are loaded once, and every later comparison is made against
	    // them.
	    EcEncmbrCargo[] oldEcEncmbrVOs=(EcEncmbrCargo[])ecEncmbrCollection.select("findbywhereclause",objLst);
		
		//Get the existing EcEncmbrVOs in an array of new objects
		EcEncmbrCargo newEcEncmbrVOs[] = new EcEncmbrCargo[oldEcEncmbrVOs.length];
	    

		// Each stored row is copied field by field into a new cargo at the same index, so
		// newEcEncmbrVOs[i] and oldEcEncmbrVOs[i] describe the same row and can be compared after
		// the copies are edited.
		for(int i= 0;i<oldEcEncmbrVOs.length;++i) {		
			newEcEncmbrVOs[i] = new EcEncmbrCargo();	
			
			newEcEncmbrVOs[i].setTotalEncmbrAmt(oldEcEncmbrVOs[i].getTotalEncmbrAmt());
			newEcEncmbrVOs[i].setFundsRecDiffAmt(oldEcEncmbrVOs[i].getFundsRecDiffAmt());
			newEcEncmbrVOs[i].setCreateUserId(oldEcEncmbrVOs[i].getCreateUserId());
			newEcEncmbrVOs[i].setActiveSw(oldEcEncmbrVOs[i].getActiveSw());
			newEcEncmbrVOs[i].setHistorySeq(oldEcEncmbrVOs[i].getHistorySeq());
			newEcEncmbrVOs[i].setCreateDt(oldEcEncmbrVOs[i].getCreateDt());
			newEcEncmbrVOs[i].setUniqueTransId(oldEcEncmbrVOs[i].getUniqueTransId());
			newEcEncmbrVOs[i].setArchiveDt(oldEcEncmbrVOs[i].getArchiveDt());
			newEcEncmbrVOs[i].setDayType2Units(oldEcEncmbrVOs[i].getDayType2Units());
			newEcEncmbrVOs[i].setStatusCd(oldEcEncmbrVOs[i].getStatusCd());
			newEcEncmbrVOs[i].setDayType1Units(oldEcEncmbrVOs[i].getDayType1Units());
			newEcEncmbrVOs[i].setDayType1Rate(oldEcEncmbrVOs[i].getDayType1Rate());
			newEcEncmbrVOs[i].setSrvcDt(oldEcEncmbrVOs[i].getSrvcDt());
			newEcEncmbrVOs[i].setDayType2Rate(oldEcEncmbrVOs[i].getDayType2Rate());
			newEcEncmbrVOs[i].setEncmbrId(oldEcEncmbrVOs[i].getEncmbrId());
		}        
		 
    
		// With no stored rows nothing is edited, and both returned lists are empty.
		if((newEcEncmbrVOs != null) && (newEcEncmbrVOs.length > 0)) {	
			
			//Update the newEcEncmbrVO object with new Authorization Information
			
				if(authList != null) {
	
					Iterator<Authorization> authItr = authList.listIterator();
	
					while(authItr.hasNext()) {
						
						Authorization authRec = authItr.next();	
						
						for (EcEncmbrCargo i : newEcEncmbrVOs) {							
							EcDateUtils dateUtils = new EcDateUtils();
							// Every authorization whose range covers a row's service date
							// overwrites that row's status and active switch, so with overlapping
							// ranges the last authorization in the list wins.
							if(dateUtils.dateInRange(authRec.getEffAuthBeginDate(),i.getSrvcDt(),authRec.getEffAuthEndDate())){
									
									i.setStatusCd(authRec.getStatusCd());
									i.setActiveSw(authRec.getActiveSw());
								}					 						 
						}
					}
				}
				
		//Update the newEcEncmbrVO object with new Schedule Information
				
					if(scheduleList != null) {
		
						Iterator<Schedule> schItr = scheduleList.listIterator();
		
						while(schItr.hasNext()) {
		
							Schedule scheduleRec =schItr.next();
		
							for (EcEncmbrCargo i : newEcEncmbrVOs) {
								
								EcDateUtils dateUtils = new EcDateUtils();
								// Units, rates and summary amounts are matched by exact service
								// date only; unlike buildEncmbrVOList, there is no range-based
								// rate here.
								if(dateUtils.datesMatch(i.getSrvcDt(),scheduleRec.getSrvcDate())){
									i.setDayType1Units(scheduleRec.getDayType1Units());
									i.setDayType2Units(scheduleRec.getDayType2Units());
								}					 						 
						}		
					}
					}
					
						//Update the newEcEncmbrVO object with new Rate Information
							
							if(rateList != null) {		
								
								Iterator<Rate> rateItr = rateList.listIterator();		
								
								while(rateItr.hasNext()) {
								
									Rate rateRec = rateItr.next();		
									for (EcEncmbrCargo i : newEcEncmbrVOs) {
										
										EcDateUtils dateUtils = new EcDateUtils();
										if(dateUtils.datesMatch(i.getSrvcDt(),rateRec.getSrvcDate())){
											i.setDayType1Rate(rateRec.getDayType1Rate());
											i.setDayType2Rate(rateRec.getDayType2Rate());	
										}					 						 
								}
									}
							}
							
								//Update the newEcEncmbrVO object with new Summary Information
							
									if(summaryList != null) {
										
										Iterator<Summary> summaryItr = summaryList.listIterator();
										
										while(summaryItr.hasNext()) {
										
											Summary summaryRec = summaryItr.next();
											for (EcEncmbrCargo i : newEcEncmbrVOs) {											
												
												EcDateUtils dateUtils = new EcDateUtils();
												if(dateUtils.datesMatch(i.getSrvcDt(),summaryRec.getSrvcDate())){
									                	i.setFundsRecDiffAmt(summaryRec.getFundsRecDiffAmt());
												}					 						 
										}
										}
									}
					
				//Update the database

					for(int i= 0;i<newEcEncmbrVOs.length;++i) {
						
						// dataChanged compares the edited copy with the stored original at the
						// same index; unchanged rows are neither saved nor returned.
						if(newEcEncmbrVOs[i].dataChanged(oldEcEncmbrVOs[i])) 
						{							
							// The audit user is stamped on the original row, which is the one that
							// goes into the OLD list.
							oldEcEncmbrVOs[i].setAuditUserId(user);
							//Recalculating encumbrance amount
							double dayType1Amt = newEcEncmbrVOs[i].getDayType1Units()	* newEcEncmbrVOs[i].getDayType1Rate();
							double dayType2Amt = newEcEncmbrVOs[i].getDayType2Units()	* newEcEncmbrVOs[i].getDayType2Rate();
						// The copied total is replaced by units times rate per day type, for
						// example 4 × 12.5 + 0 × 30.0 = 50.0.
						newEcEncmbrVOs[i].setTotalEncmbrAmt(dayType1Amt+dayType2Amt);
						newEcEncmbrVOs[i].setCreateUserId(user);
						//Creating EcEncmbrCollection and add EcEncmbrCargo to that
						EcEncmbrCollection ecEncmbrColl=new EcEncmbrCollection();
						ecEncmbrColl.add(newEcEncmbrVOs[i]);
						// Each changed row is persisted on its own as soon as it is found.
						ecEncmbrColl.update(ecEncmbrColl);							
						
						oldEncmbrVoList.add(oldEcEncmbrVOs[i]);
						newEncmbrVoList.add(newEcEncmbrVOs[i]);
					}
				}
				}
		   
		   // The two lists are index-aligned: position k of OLD is the stored version of position
		   // k of NEW.
		   encmbrVoMap.put("OLD_EC_ENCMBR_VO_LIST",oldEncmbrVoList);
		   encmbrVoMap.put("NEW_EC_ENCMBR_VO_LIST",newEncmbrVoList);
		   EcEncmbrCollection ecEncmbrColl=new EcEncmbrCollection();
		    Object[] obj = new Object[2];
		    obj[0]=newEncmbrVoList;
		    obj[1]=oldEncmbrVoList;
		    ecEncmbrColl.clear();
		    // All changed rows are then passed to update again as one batch; with none changed,
		    // the collection is empty.
		    ecEncmbrColl.addAll(newEncmbrVoList);
		    ecEncmbrColl.update();
		}
	}
	catch(Exception e) {
		
		// A failure anywhere, including a null select result reaching .length, is rethrown as
		// EncumbranceException, so no partial map is returned.
		throw new EncumbranceException(e.getClass().getName()+" "+ e);
	} 
	return encmbrVoMap;
}	


	/*
	 * This method fetches the encumbrance records for an encumbrance ID and
	 * returns them as authorization, schedule, rate and summary lists.
	 */
	
	public static Map fetchEncmbrRecs(long aEncmbrId) throws EncumbranceException, FrameworkException, ApplicationException {
		
		Map encmbrMap = new HashMap();
		
		// The ID is a primitive long, so the clause always contains a number.
		String whereClause = " WHERE ENCMBR_ID = " +aEncmbrId;
		Object[] objLst = new Object[1];				    
		objLst[0] = whereClause;
		
		EcEncmbrCollection ecEncmbrCollection=new EcEncmbrCollection();
		EcEncmbrCargo[] encmbrVOs=null;
		encmbrVOs = (EcEncmbrCargo[])ecEncmbrCollection.select("findbywhereclause",objLst); 
		
		List<Authorization> authList = new ArrayList<Authorization>();
		List<Schedule> scheduleList = new ArrayList<Schedule>();
		List<Rate> rateList = new ArrayList<Rate>();
		List<Summary> summaryList = new ArrayList<Summary>();	
		java.sql.Timestamp authBeginDate = null;
		java.sql.Timestamp authEndDate = null;
		
	// Consecutive rows with the same status code merge into one Authorization that runs from the
	// first row's service date to the last row's; statuses A, A, B on dates d1, d2, d3 give A [d1,
	// d2] and B [d3, d3]. Runs follow the order in which the select returns rows, and with no rows
	// all four lists are empty.
	for (int j= 0;j<encmbrVOs.length;++j) {
			
		// authEndDate is never set to a non-null value, so this starts a new run whenever
		// authBeginDate was cleared after the previous run closed.
		if((authBeginDate == null) && (authEndDate == null)) {			
					
			authBeginDate = encmbrVOs[j].getSrvcDt();			
		}	
		if((j == encmbrVOs.length - 1) != true) {			
			
			// A run closes when the next row's status differs; the active switch comes from the
			// run's last row, and a null status code here throws.
			if((encmbrVOs[j].getStatusCd().equals(encmbrVOs[j+1].getStatusCd())) != true) {		
		
			Authorization authRec = new Authorization();
			authRec.setEncmbrId(encmbrVOs[j].getEncmbrId());
			authRec.setStatusCd(encmbrVOs[j].getStatusCd());
			authRec.setActiveSw(encmbrVOs[j].getActiveSw());
			authRec.setEffAuthBeginDate(authBeginDate);
			authRec.setEffAuthEndDate(encmbrVOs[j].getSrvcDt());
			authList.add(authRec);			
			authBeginDate = null;
			authEndDate = null;			
			}
		} else {
			
			// The last row always closes the current run, even a run of one row.
			Authorization authRec = new Authorization();
			authRec.setEncmbrId(encmbrVOs[j].getEncmbrId());
			authRec.setStatusCd(encmbrVOs[j].getStatusCd());
			authRec.setActiveSw(encmbrVOs[j].getActiveSw());
			authRec.setEffAuthBeginDate(authBeginDate);
			authRec.setEffAuthEndDate(encmbrVOs[j].getSrvcDt());
			authList.add(authRec);
		}
	}
	
	
	// The schedule, rate and summary lists each get one entry per stored row, in the same order.
	for (EcEncmbrCargo i : encmbrVOs) 
	{
		Schedule scheduleRec = new Schedule();
		
		scheduleRec.setEncmbrId(i.getEncmbrId());
		scheduleRec.setSrvcDate(i.getSrvcDt());
		scheduleRec.setDayType1Units(i.getDayType1Units());
		scheduleRec.setDayType2Units(i.getDayType2Units());
		
		scheduleList.add(scheduleRec);		
	}
	for (EcEncmbrCargo i : encmbrVOs) 
	{
		Rate rateRec = new Rate();
		
		rateRec.setEncmbrId(i.getEncmbrId());
		rateRec.setSrvcDate(i.getSrvcDt());
		rateRec.setDayType1Rate(i.getDayType1Rate());
		rateRec.setDayType2Rate(i.getDayType2Rate());
		
		rateList.add(rateRec);
	}
	for (EcEncmbrCargo i : encmbrVOs)
	{
		Summary summaryRec = new Summary();
		
		summaryRec.setEncmbrId(i.getEncmbrId());
		summaryRec.setSrvcDate(i.getSrvcDt());
		summaryRec.setTotalEncmbrAmt(i.getTotalEncmbrAmt());
		summaryRec.setFundsRecDiffAmt(i.getFundsRecDiffAmt());
		
		summaryList.add(summaryRec); 
	}
	
	encmbrMap.put("AUTHORIZATION_LIST", authList);
	encmbrMap.put("SCHEDULE_LIST", scheduleList);
	encmbrMap.put("RATE_LIST", rateList);
	encmbrMap.put("SUMMARY_LIST", summaryList);
	
	return encmbrMap;

	}
	
	/*This method returns a Map of Day type 1 and Day type 2 units based on
	 * the status code/active switch and date range of an encumbrance.
	 */
	
	public static Map<String, Long> fetchDayTypesUnits(long aEncmbrId, String aStatusCd,java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate)
	throws EncumbranceException{
		
		Map<String, Long> schUnitsMap = new HashMap<String, Long>();
		
		EcEncmbrCargo[] new_cargo = null;		
		
		// Arguments go to the named getDayTypeUnits operation in this order: ID, status code,
		// begin date, end date.
		Object[] objLst = new Object[4];
		objLst[0] = aEncmbrId;
		objLst[1] = aStatusCd;
		objLst[2] = aBeginDate;
		objLst[3] = aEndDate;
		
		EcEncmbrCollection ecEncmbrCollection=new EcEncmbrCollection();
		
		try {		
		
		new_cargo = (EcEncmbrCargo[])ecEncmbrCollection.select("getDayTypeUnits",objLst);
		
		// Each row overwrites the same two keys, so the map keeps the last row's units; with no
		// rows it is empty, and a null units value fails on longValue and is rethrown.
		for(int i=0;i<new_cargo.length;i++){
			schUnitsMap.put("DAY_TYPE_1_UNITS", new_cargo[i].getDayType1Units().longValue());
			schUnitsMap.put("DAY_TYPE_2_UNITS", new_cargo[i].getDayType2Units().longValue());
		
		}
	}
		catch(Exception e) {
			
			throw new EncumbranceException(e.getClass().getName()+" "+ e);
			
		}
				return schUnitsMap;
	}
	
	
	/**
	 * Same lookup as the status-code form, but slot 1 carries the active switch, boxed as a
	 * Character, to the same getDayTypeUnits operation; the last row's units are kept.
	 */
	public static Map<String, Long> fetchDayTypesUnits(long aEncmbrId, 
			char aActiveSw,  java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate) throws EncumbranceException {
		
		Map<String, Long> schUnitsMap = new HashMap<String, Long>();
		
		EcEncmbrCargo[] new_cargo = null;		
		
		Object[] objLst = new Object[4];
		objLst[0] = aEncmbrId;
		objLst[1] = aActiveSw;
		objLst[2] = aBeginDate;
		objLst[3] = aEndDate;
		EcEncmbrCollection ecEncmbrCollection=new EcEncmbrCollection();
		try {		
		
		new_cargo = (EcEncmbrCargo[])ecEncmbrCollection.select("getDayTypeUnits",objLst);		
		
		for(int i=0;i<new_cargo.length;i++){
			schUnitsMap.put("DAY_TYPE_1_UNITS", new_cargo[i].getDayType1Units().longValue());
			schUnitsMap.put("DAY_TYPE_2_UNITS", new_cargo[i].getDayType2Units().longValue());
		
		}
	}
		catch(Exception e) {
			
			throw new EncumbranceException(e.getClass().getName()+" "+ e);
			
		}
				return schUnitsMap;		
	}
	
	


}
