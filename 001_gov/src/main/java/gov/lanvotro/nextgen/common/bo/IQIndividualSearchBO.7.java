package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvInterimRequestsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAppAddrSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualSearchResultCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualAppSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAppAddrSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business methods for individual searches. They merge primary and alias match results, sort them,
 * and shape them for display.
 */
public class IQIndividualSearchBO extends IQCommonBO {
	/**
	 * indvId is set as both the current and the old id. The query looks up current merge/separate
	 * records by old id.
	 */
	public DcMergeSeparateIndvCollection getOldDcMergeSeparateDetails(long indvId)  {
		DcMergeSeparateIndvCollection mergeSeparateIndvCol = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo mergeSeparateIndvCargo = new DcMergeSeparateIndvCargo();
		mergeSeparateIndvCargo.setIndvId(indvId);
		try {
			mergeSeparateIndvCargo.setOldIndvId(indvId);			
			mergeSeparateIndvCol.setCargo(mergeSeparateIndvCargo);			
			DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) mergeSeparateIndvCol.select("findByOldIndvIdCurrRec");
			// The collection is cleared and then filled only with the query rows. With no rows it
			// comes back empty.
			mergeSeparateIndvCol.clear();			
			if (mergeCargoArray != null && mergeCargoArray.length>0)
				mergeSeparateIndvCol.setResults(mergeCargoArray);
		} catch (Exception e) {
			// Exceptions are only logged, so a failed query also returns the collection.
			Debug.println("Exception in IQIndividualSearchBO.getMciMergeSeparateDetails()- : "+ e.getMessage(), e);
		}
		return mergeSeparateIndvCol;
	}
public VIqIndividualSearchCollection addConvertAndSortResults(VIqIndvAddrSearchCollection aSSAResultsCol,VIqIndvAddrSearchCollection aSSAAliasResultsCol, Timestamp dob, String indvName) throws Exception {

     int ssaResultsLen = 0;
     int ssaAliasResultsLen = 0;
     ArrayList sortedResultsList	=	null;
     Map sortedResultsMap = null;
     if(aSSAResultsCol != null && aSSAResultsCol.size() > 0) {
    	     ssaResultsLen = aSSAResultsCol.size();
    	     log(7,"Length of SSA Results before merging :"+ssaResultsLen);
     } else if (aSSAResultsCol == null) {
    	 aSSAResultsCol = new VIqIndvAddrSearchCollection();
     }
     VIqIndvAddrSearchCargo[] aSSAAliasResultsCargo = null;
     if (aSSAAliasResultsCol != null && aSSAAliasResultsCol.size() > 0) {
    	    aSSAAliasResultsCargo = aSSAAliasResultsCol.getResults();
            ssaAliasResultsLen = aSSAAliasResultsCol.size();
            log(7,"Length of SSA Alias Results before merging :"+ssaAliasResultsLen);
     }
    
    VIqIndividualSearchCollection vIqIndvSrchCol = new VIqIndividualSearchCollection(); 
    sortedResultsMap            =   new HashMap();
	// The map is keyed by individual id, so each individual appears at most once in the merged
	// result.
	if  (aSSAAliasResultsCargo	!=	null)	{
	    for(int j=0; j < ssaAliasResultsLen; j++) {
	    	// Negate the history sequence to mark alias matches
	    	aSSAAliasResultsCargo[j].setT1HistorySeq(-aSSAAliasResultsCargo[j].getT1HistorySeq());
	    		sortedResultsMap.put(Long.valueOf(aSSAAliasResultsCargo[j].getT1IndvId()), prepareNewCargo(aSSAAliasResultsCargo[j]));
	    }
    }
	// Primary results go in after the alias results, so when an individual matched both ways the
	// primary entry replaces the alias entry under the same id.
	for(int i=0; i < ssaResultsLen; i++) {
		sortedResultsMap.put(Long.valueOf(aSSAResultsCol.getResults(i).getT1IndvId()), prepareNewCargo(aSSAResultsCol.getResults(i)));
	}
	
	// HashMap iteration order is undefined, so the final order comes only from sortResults.
	sortedResultsList	=	new ArrayList();
	sortedResultsList.addAll(sortedResultsMap.values());
	sortResults(sortedResultsList, dob, indvName);
	int finalResSize =  sortedResultsList.size();

	for (int i=0; i <finalResSize; i++)
	    vIqIndvSrchCol.add(sortedResultsList.get(i));
	return vIqIndvSrchCol;
}

public VIqIndividualAppSearchCollection addConvertAndSortAppResults(VIqIndvAppAddrSearchCollection aSSAResultsCol,VIqIndvAppAddrSearchCollection aSSAAliasResultsCol, Timestamp dob, String indvName) throws Exception {

     int ssaResultsLen = 0;
     int ssaAliasResultsLen = 0;
     ArrayList sortedResultsList	=	null;
     Map sortedResultsMap = null;
     if(aSSAResultsCol != null && aSSAResultsCol.size() > 0) {
    	 	ssaResultsLen = aSSAResultsCol.size();
	   	 	log(7,"Length of SSA Results before merging :"+ssaResultsLen);
     } else if (aSSAResultsCol == null) {
    	 aSSAResultsCol = new VIqIndvAppAddrSearchCollection();
     }
     VIqIndvAppAddrSearchCargo[] aSSAAliasResultsCargo = null;
     if (aSSAAliasResultsCol != null && aSSAAliasResultsCol.size() > 0) {
    	    aSSAAliasResultsCargo = aSSAAliasResultsCol.getResults();
	        ssaAliasResultsLen = aSSAAliasResultsCol.size();
	        log(7,"Length of SSA Alias Results before merging :"+ssaAliasResultsLen);
     }
    
    VIqIndividualAppSearchCollection vIqIndvSrchCol = new VIqIndividualAppSearchCollection(); 
    sortedResultsMap            =   new HashMap();
	if (aSSAAliasResultsCargo != null) {				
	    for(int j=0; j < ssaAliasResultsLen; j++) {
	    	aSSAAliasResultsCargo[j].setHistorySeq(-aSSAAliasResultsCargo[j].getHistorySeq());
	    	// The map key is the T3 id copied into T1, so alias and primary rows for the same
	    	// individual collide and the primary row wins.
	    	aSSAAliasResultsCargo[j].setT1IndvId(aSSAAliasResultsCargo[j].getT3IndvId());
	    		sortedResultsMap.put(Long.valueOf(aSSAAliasResultsCol.getResults(j).getT1IndvId()), aSSAAliasResultsCol.getResults(j));
	    }
	}
	// Primary rows get the same T3-to-T1 copy before keying, for the same reason.
	for(int i=0; i < ssaResultsLen; i++) {
		aSSAResultsCol.getResults(i).setT1IndvId(aSSAResultsCol.getResults(i).getT3IndvId());
		sortedResultsMap.put(Long.valueOf(aSSAResultsCol.getResults(i).getT1IndvId()), prepareNewAppCargo(aSSAResultsCol.getResults(i)));
	}
	
	sortedResultsList	=	new ArrayList();

	sortedResultsList.addAll(sortedResultsMap.values());
	sortResults(sortedResultsList, dob, indvName);
	int finalResSize =  sortedResultsList.size();
	for (int i=0; i < finalResSize; i++)
	    vIqIndvSrchCol.add(sortedResultsList.get(i));
	
	log(7,"Length of Combined Results :"+vIqIndvSrchCol.size());
	
	return vIqIndvSrchCol;
}

public IndividualSearchResultCustomCollection getFormattedResultsForDisplay(VIqIndividualSearchCollection aIndvCollection) throws Exception {
	IndividualSearchResultCustomCollection coll = new IndividualSearchResultCustomCollection();
	if (aIndvCollection !=null && aIndvCollection.size()>0){
		// Rows are grouped by individual id, and every row adds its case detail to that
		// individual's single entry. The output order follows HashMap iteration, not the input
		// order.
		Map<Long,IndividualSearchResultCustomCargo> customCargoMap = new HashMap<Long,IndividualSearchResultCustomCargo>();
		for(VIqIndividualSearchCargo searchCargo: aIndvCollection.getResults()){
			IndividualSearchResultCustomCargo customCargo = customCargoMap.get(searchCargo.getT1IndvId());
			if(customCargo == null){
				customCargo = new IndividualSearchResultCustomCargo(searchCargo);
			}
			customCargo.addIndvCaseDetail(searchCargo);
			customCargoMap.put(searchCargo.getT1IndvId(),customCargo);
		}
		coll.addAll(customCargoMap.values());
	}
	return coll;
}

public VIqIndividualSearchCollection getFormattedResultsForDisplay(VIqIndividualSearchCollection aIndvCollection, Map request)
throws Exception {
	VIqIndividualSearchCargo[] aResultsCargo = aIndvCollection.getResults();
	VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
	VIqIndividualSearchCustomCargo aResultsCustomCargo = null;
	int resultsIndvLen = 0;
	int forCounter = 0;
	int resultsLen = aIndvCollection.size();	
	long tempScore = 0;	
	Map indvCaseApps = null;
	long[] allIndvs = null;
	long indvId = 0;
	ArrayList tempIndvs = null;
	tempIndvs = new ArrayList();
	// Only the first row for each individual is kept. Later rows with the same id are dropped, not
	// merged.
	for (int i = 0; i < resultsLen; i++) {		
		aResultsCustomCargo = getCustomSearchCargo(aResultsCargo[i]);
		indvId = aResultsCustomCargo.getT1IndvId();
		if(!tempIndvs.contains(Long.valueOf(indvId))) {
			tempIndvs.add(Long.valueOf(indvId));
			tempScore = aResultsCustomCargo.getT1HistorySeq(); 
			// A negative sequence marks an alias match and is shown as its absolute value; -85
			// becomes "85 (Alias)". Zero is shown as "NA".
			if(tempScore < 0) {
				aResultsCustomCargo.setPerCentMatch(-tempScore+" (Alias)");
			} 
			else if (tempScore > 0) {
				aResultsCustomCargo.setPerCentMatch(tempScore + "");
			}
			else {
				aResultsCustomCargo.setPerCentMatch("NA");
			}
			returnColl.add(aResultsCustomCargo);
		}		
	}
	resultsIndvLen = tempIndvs.size();
	forCounter 	   = resultsIndvLen;
	// Every individual is still returned. Only the case and application lookup is capped at the
	// first 1000 ids.
	if(resultsIndvLen > 1000) {
		forCounter 	   = 1000; 	// Look up cases and applications for at most 1000 individuals
	}
	allIndvs = new long[forCounter];
	for (int j = 0; j<forCounter; j++) {
		allIndvs[j] = ((Long)tempIndvs.get(j)).longValue();
	}	
	
	indvCaseApps = getAllAppAndCasesForMultipleIndvs(allIndvs);
	
	// The lookup map is handed back through the request map rather than the return value.
	request.put("INDV_CASE_APPS", indvCaseApps);
	return returnColl;
	
}
public VIqIndividualSearchCollection getFormattedAppResultsForDisplay(VIqIndividualSearchCollection aIndvCollection, Map request) 
	throws Exception {
	
	VIqIndividualSearchCargo[] aResultsCargo = aIndvCollection.getResults();
    VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
    VIqIndividualSearchCustomCargo aResultsCustomCargo = null;

    int resultsLen = aIndvCollection.size();
    boolean aliasFlag = false;
    StringBuffer caseNumbers = null;
    StringBuffer caseStatus = null;
    StringBuffer checkedIndvs = new StringBuffer();    
    String caseStatusDesc = null;
    String tempIndvId = null;
    int matchedIndvs = 0;
    long tempScore = 0;
    // Each row scans every row with the same id, so the work grows with the square of the result
    // count. Only the first row seen for an id is emitted. Its case numbers and statuses are
    // gathered from all of that id's rows.
    for (int i = 0; i < resultsLen; i++) {
    		matchedIndvs = 0;
    		aliasFlag = false;
    		caseNumbers = new StringBuffer();
    		caseStatus = new StringBuffer();
    		for (int j = 0; j<resultsLen; j++) {
        		caseStatusDesc = null;
        		if  (aResultsCargo[j].getT1IndvId() == aResultsCargo[i].getT1IndvId()) {
        			matchedIndvs++;
            		if(aResultsCargo[j].getHistorySeq() < 0) {
            			aliasFlag = true;
            		}
            		// Application numbers are joined with no separator. Each status description is
            		// followed by "<BR>".
            		caseNumbers.append(aResultsCargo[j].getAppnum());
            		caseStatusDesc = FwReferenceTableManager.getValueByColumn(true,"DICASESTATUS",aResultsCargo[j].getCaseStatusCd(),"Description");
            		caseStatus.append(caseStatusDesc).append("<BR>");
        		}
    		}
    		tempIndvId = aResultsCargo[i].getT1IndvId()+"";
    		// Ids are kept delimited on both sides so one id never matches inside another
    		if(matchedIndvs > 0 && checkedIndvs.indexOf("," + tempIndvId + ",") == -1) {
    			aResultsCustomCargo = getCustomAppSearchCargo(aResultsCargo[i]);
    			aResultsCustomCargo.setCaseNumbers(caseNumbers.toString());
    			aResultsCustomCargo.setTypeCd(caseStatus.toString());
    			checkedIndvs.append(",").append(tempIndvId).append(",");
    			caseStatus = null;
    			caseNumbers = null;
    			// The score shown is the first row's. A positive score is still labelled alias
    			// when any other row for the same individual was an alias match.
    			tempScore = aResultsCargo[i].getHistorySeq();
    			if(tempScore < 0) {    				
    				aResultsCustomCargo.setPerCentMatch(-tempScore+" (Alias)");
    			} 
    			else if (tempScore > 0) {
    				if (aliasFlag) {
       					aResultsCustomCargo.setPerCentMatch(tempScore+" (Alias)");
       					aliasFlag = false;
    				}
    				else {
    					aResultsCustomCargo.setPerCentMatch(String.valueOf(tempScore));
    				}    				
    			} else {
    				aResultsCustomCargo.setPerCentMatch("NA");
    			}
	    		returnColl.add(aResultsCustomCargo);
    		}
    }
    
    log(7,"Size of results after grouping indv cases: " + returnColl.size());
    
	return returnColl;	
}

/**
 * Copies display fields into a custom cargo. Any exception is logged and swallowed, and the partly
 * filled cargo is still returned.
 */
public VIqIndividualSearchCustomCargo getCustomSearchCargo(VIqIndividualSearchCargo cargo) throws Exception {	
	VIqIndividualSearchCustomCargo vIqIndvCustomCargo = new VIqIndividualSearchCustomCargo();
	try {
		vIqIndvCustomCargo.setFipsCntyCd(cargo.getFipsCntyCd());
		vIqIndvCustomCargo.setFirstName(cargo.getFirstName());
		vIqIndvCustomCargo.setSufxName(cargo.getSufxName());
		vIqIndvCustomCargo.setSsaValidationSw(cargo.getSsaValidationSw());
		vIqIndvCustomCargo.setPrefixName(cargo.getPrefixName());
		vIqIndvCustomCargo.setDobDt(cargo.getDobDt());
		vIqIndvCustomCargo.setMidName(cargo.getMidName());
		vIqIndvCustomCargo.setCreateSystemCd(cargo.getCreateSystemCd());
		vIqIndvCustomCargo.setSsn(cargo.getSsn());
		vIqIndvCustomCargo.setLastName(cargo.getLastName());
		vIqIndvCustomCargo.setT1IndvId(cargo.getT1IndvId());
		vIqIndvCustomCargo.setGenderCd(cargo.getGenderCd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setCaseNum(cargo.getCaseNum());
		vIqIndvCustomCargo.setRaceCd(cargo.getRaceCd());
		vIqIndvCustomCargo.setEthnicityCd(cargo.getEthnicityCd());
		vIqIndvCustomCargo.setInactiveInd(cargo.getInactiveInd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setCaseStatusCd(cargo.getCaseStatusCd());
		vIqIndvCustomCargo.setCaseModeCd(cargo.getCaseModeCd());
		vIqIndvCustomCargo.setWorkerName(cargo.getWrkrName());
		vIqIndvCustomCargo.setServiceCounty(cargo.getServiceCnty());
		vIqIndvCustomCargo.setT1HistorySeq(cargo.getT1HistorySeq());
	  } catch (Exception e) {
		  Debug.println("Exception in IQIndividualSearchBO.getCustomSearchCargo() "+ e.getMessage(), e);
	  }
	return vIqIndvCustomCargo;
}

/**
 * App variant: it carries the application number, type code and history sequence instead of case
 * number, status and T1 history sequence. Exceptions are handled the same way.
 */
public VIqIndividualSearchCustomCargo getCustomAppSearchCargo(VIqIndividualSearchCargo cargo) throws Exception {	
	VIqIndividualSearchCustomCargo vIqIndvCustomCargo = new VIqIndividualSearchCustomCargo();
	try {
		vIqIndvCustomCargo.setFipsCntyCd(cargo.getFipsCntyCd());
		vIqIndvCustomCargo.setFirstName(cargo.getFirstName());
		vIqIndvCustomCargo.setSufxName(cargo.getSufxName());
		vIqIndvCustomCargo.setPrefixName(cargo.getPrefixName());
		vIqIndvCustomCargo.setDobDt(cargo.getDobDt());
		vIqIndvCustomCargo.setMidName(cargo.getMidName());
		vIqIndvCustomCargo.setCreateSystemCd(cargo.getCreateSystemCd());
		vIqIndvCustomCargo.setSsn(cargo.getSsn());
		vIqIndvCustomCargo.setLastName(cargo.getLastName());
		vIqIndvCustomCargo.setT1IndvId(cargo.getT1IndvId());
		vIqIndvCustomCargo.setGenderCd(cargo.getGenderCd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setApplicationNumber(cargo.getAppnum());
		vIqIndvCustomCargo.setRaceCd(cargo.getRaceCd());
		vIqIndvCustomCargo.setEthnicityCd(cargo.getEthnicityCd());
		vIqIndvCustomCargo.setInactiveInd(cargo.getInactiveInd());
		vIqIndvCustomCargo.setConversionCd(cargo.getConversionCd());
		vIqIndvCustomCargo.setTypeCd(cargo.getTypeCd());
		vIqIndvCustomCargo.setCaseModeCd(cargo.getCaseModeCd());
		vIqIndvCustomCargo.setWorkerName(cargo.getWrkrName());
		vIqIndvCustomCargo.setServiceCounty(cargo.getServiceCnty());
		vIqIndvCustomCargo.setHistorySeq(cargo.getHistorySeq());
	  } catch (Exception e) {
		  Debug.println("Exception in IQIndividualSearchBO.getCustomSearchCargo() "+ e.getMessage(), e);
	  }
	return vIqIndvCustomCargo;
}





public int insertInterimRequest(CvInterimRequestsCargo cargo) throws Exception {
	Debug.println("begining insert InterimRequest()");
	int resultCode = 0;
	
	
	 return resultCode;
}

/**
 * Sorts the given list in place with IndvResultsComparator, using dob and name, and returns the
 * same list.
 */
public List sortResults(List resultsList, Timestamp dob, String indvName){
	IndvResultsComparator resultsComparator = new IndvResultsComparator(dob, indvName);
	Collections.sort(resultsList, resultsComparator);
	return resultsList;
}

}
