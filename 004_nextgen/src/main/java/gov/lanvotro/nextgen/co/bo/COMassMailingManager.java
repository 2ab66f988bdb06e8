/*
 * Serves mass mailing requests. It searches for unprocessed requests, or for one request by its
 * sequence number, and places the results in the request map; insert, update and delete are passed
 * to CoDAOServices. The search methods write a code into confirmMsg, which callers read through
 * getConfirmMsg, so that field is state shared across calls on one instance. Three reference-table
 * helpers load EDCOVERAGEGROUP and EDCOE, and their maps can be combined to group EDCOE codes by
 * coverage description.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Handles search, insert, update and delete of CO_MASS_MAILING_REQ requests.
 */

public class COMassMailingManager {
	
	/**
	 * Set to "103" when a search finds nothing and to "141" when it finds more than a page of
	 * rows. A successful search does not reset it, so the code from an earlier call remains.
	 */
	private String confirmMsg="" ;
	
	/**
	 * search request function
	 * @param col
	 * @param request
	 * @param session
	 * @param context
	 * @param user
	 * @return
	 * @throws Exception
	 */
	public String processSearchRequest(CoMassMailingReqCollection col, Map request, Map session, Map context, String user)
	throws Exception
	{
		try
		{
			// Only ApplicationException and FrameworkException are caught, and both are rethrown
			// unchanged. Any other exception also propagates, because the method declares
			// Exception. The session, context and user arguments are not used.
			return processSearchRequest1(col,request);
		}
		catch (ApplicationException ae)
		{
			throw ae;
		}
		catch (FrameworkException fe)
		{
			throw fe;
		}

	}

	/**
	 * Selects the unprocessed mass mailing requests and puts them into the request map.
	 * @param col
	 * @param request
	 * @return error code
	 * @throws Exception
	 */
	
	public String processSearchRequest1(CoMassMailingReqCollection col,Map request)
		throws Exception
		{	
		
		CoDebugger.debugInformation("COBegin" + col);
			int pageSize = 100;
			CoMassMailingReqCargo[] cargos = null;
			
		
			Object[] objParams = new Object[1];
			objParams[0]=col.getCargo();
			String errCode="";
			
			
			cargos = (CoMassMailingReqCargo[]) (col.select("findAllUnprocessedMassMailing",objParams));
			
			// For example, 0 rows sets "103" and 150 rows sets "141"; in both cases nothing is put
			// into the request. Only 1 to 100 rows are stored.
			if(cargos.length==0){
				//no records found
				confirmMsg="103";
				
			}else if(cargos.length>pageSize){
				
				//more records than fit on one page
				confirmMsg="141";
				
			}else{
				
				
				
				col.setResults(cargos);
				request.put("Results_coll", col);
				// Indexing cargos[0] is valid here because this branch is reached only when at
				// least one row exists.
				request.put("Results_item",cargos[0] );
			}
			
			
				CoDebugger.debugInformation("COEnd = " + cargos+errCode );
			// errCode is never assigned after initialisation, so the method always returns an
			// empty string. The actual outcome is carried in confirmMsg.
			return errCode;
		}
	
	
	public int deleteMassMailing(CoMassMailingReqCollection col,Map request)
		throws Exception
		{

		CoDebugger.debugInformation("COBegin = " + col);
		
		//  create new instance of dao services
		CoDAOServices coDaoServices = new CoDAOServices();
		// MASS_MAILING_ID must be a String holding a long. Another type throws ClassCastException,
		// and a null or non-numeric value throws NumberFormatException from Long.valueOf.
		col.getCargo().setMassMailingSeqNum(Long.valueOf((String)request.get("MASS_MAILING_ID")));	
			//set commitFlag
			int commitFlag = coDaoServices.deleteMassMailing(col.getCargo());
			
			CoDebugger.debugInformation("COEnd = " + col);
		return commitFlag ;
		}
/**
 * Unlike deleteMassMailing, this method does not read an id from the request. It relies on the
 * caller having already set the sequence number on the cargo.
 */
public int deleteMassMailingReq(CoMassMailingReqCollection col,Map request)
throws Exception
{

CoDebugger.debugInformation("COBegin = " + col);

//  create new instance of dao services
CoDAOServices coDaoServices = new CoDAOServices();
//set commitFlag
int commitFlag = coDaoServices.deleteMassMailing(col.getCargo());

CoDebugger.debugInformation("COEnd = " + col);
return commitFlag ;
}

public int insertMassMailing(CoMassMailingReqCollection col,Map request,CoMassMailingReqCollection resultCol)
throws Exception
{

CoDebugger.debugInformation("COBegin = " + col);

//  create new instance of dao services
CoDAOServices coDaoServices = new CoDAOServices();
//Loads the coverage code descriptions from EDCOVERAGEGROUP; the result is not used.
getCoverageCodeDescriptionMap();

StringBuffer stdTxtString = new StringBuffer();
// standardTextCode may arrive as one String or as a String array. An array is joined with commas,
// so {"A","B","C"} becomes "A,B,C". A null value leaves the string empty, and any other type
// throws ClassCastException.
if(request.get("standardTextCode") instanceof String) {
	stdTxtString.append((String) request.get("standardTextCode"));
}else {
	String stdTxtParams[] = (String[])request.get("standardTextCode");
	if(stdTxtParams!=null) {
		for(int i=0;i<stdTxtParams.length;i++) {
			stdTxtString.append(stdTxtParams [i]);
			if( i < stdTxtParams.length-1)
				stdTxtString.append(",");
		}
	}
}
// Every cargo in resultCol is given the same standard text list, the program list of resultCol's
// current cargo, processed flag 'N', the current timestamp and col's user as author.
for(Object obj : resultCol) {
	CoMassMailingReqCargo cargo = (CoMassMailingReqCargo) obj;
	cargo.setStdTextLst(stdTxtString.toString());	
	cargo.setProgramLst(resultCol.getCargo().getProgramLst());
	cargo.setJobProcessedSw('N');
	cargo.setSchdDt(CoDateFactory.getTimestamp());
	cargo.setAuthor(col.getCargo().getUser());	
}
// The DAO receives only the collection's current cargo, not each cargo iterated above.
int commitFlag = coDaoServices.insertMassMailing(resultCol.getCargo());
CoDebugger.debugInformation("COEnd = " + resultCol);
return commitFlag ;
}


public int updateMassMailing(CoMassMailingReqCollection col,Map request)
	throws Exception
{

CoDebugger.debugInformation("COBegin = " + col);
	
	//  create new instance of dao services
	CoDAOServices coDaoServices = new CoDAOServices();
	Object[] objParams = new Object[1];
	objParams[0]=col.getCargo();
	// The whole collection is passed to the DAO, not a single cargo.
	int commitFlag=coDaoServices.updateExistingMassMailing(col);
	
	CoDebugger.debugInformation("COEnd = " + col);
	return commitFlag ;
}

public String editMassmailingReqForSeq(CoMassMailingReqCollection col,Map request)
		throws Exception
		{	
			CoMassMailingReqCargo[] cargos = null;
			
			Object[] objParams = new Object[1];
			String mmreqseq = (String)request.get("CO_MASS_MAILING_SEQ");
			
			// The same parsing rules as MASS_MAILING_ID apply to CO_MASS_MAILING_SEQ: a
			// non-numeric or null value throws NumberFormatException.
			Long reqseq=Long.valueOf(mmreqseq);
			
			col.getCargo().setMassMailingSeqNum(reqseq);
			objParams[0]=col.getCargo();
			String errCode="";
			StringTokenizer stringTokenizer = null;
			cargos = (CoMassMailingReqCargo[]) (col.select("findByMassMailingReqSeq",objParams));
			ArrayList<String> recipientList = new ArrayList<String>();
			ArrayList<String> listrcptStdTxt = new ArrayList<String>();
			if(cargos.length==0){
				//no records found
				confirmMsg="103";
				
			}else{
				// Only the first matching row is used.
				request.put("Results_item",cargos[0] );
				if(cargos[0].getProgramLst()!=null) {
					// Splits the list on commas, so "P1,P2" gives [P1, P2]. StringTokenizer skips
					// empty tokens, so "P1,,P2" still yields two entries.
					stringTokenizer = new StringTokenizer(cargos[0].getProgramLst(),",");
					while (stringTokenizer.hasMoreTokens()) {
						recipientList.add(stringTokenizer.nextToken());
					}
				}
				if(cargos[0].getStdTextLst()!=null) {
					stringTokenizer = new StringTokenizer(cargos[0].getStdTextLst(),",");
					while(stringTokenizer.hasMoreTokens()) {
						listrcptStdTxt.add(stringTokenizer.nextToken());
					}
				}
				request.put("standardTextCodeArr", listrcptStdTxt);
				request.put("recipientsArr", recipientList);
				// The same recipients are also published as an Object array, for readers that
				// expect an array instead of a list.
				request.put("recipients", recipientList.toArray());	
								
			}
			
			
			// As in the page search, the return value is always empty and the result is signalled
			// through confirmMsg.
			return errCode;
		}
public String getConfirmMsg() {
	return confirmMsg;
}

/**
 * Reads the EDCOVERAGEGROUP reference table.
 * 
 * 
 * @return map of coverage code to its description
 */
@SuppressWarnings("unchecked")
public  HashMap<String, String> getCoverageCodeDescriptionMap(){
	HashMap<String, String> coverageCodeDescriptionMap = new HashMap<String,String>();
	RefTableData refTable[] = new RefTableData[5];
	RefTableData refData = new RefTableData();
	ReferenceTableCollection map = new ReferenceTableCollection(); 
	try {
		// The placeholder objects created above are replaced by the loaded table.
		map = ReferenceTableManager.getReferenceTableData(true,
				"EDCOVERAGEGROUP");
		refTable= map.getRefTableData();
		
		if (refTable != null && refTable.length > 0) {			
			for (int i = 0; i < map.getRefTableData().length; i++) {
				refData = refTable[i];
				// A repeated code overwrites the earlier entry. A null description throws inside
				// the try, so the map is returned holding only the rows added before that point.
				coverageCodeDescriptionMap.put(refData.getRefrTableCode(), refData.getRefrTableDesc().toString());
			}
		}
	} catch (Exception e) {
		// Failures are logged and swallowed, so the caller receives an empty or partial map and
		// never an exception.
		CoDebugger.debugException("Error in fetching data from EDCOVERAGEGROUP", e);
	}
	return coverageCodeDescriptionMap;
}

/**
 * Reads the EDCOE reference table.
 * @return map of EDCOE code to its NOTICE coverage code
 */
@SuppressWarnings("unchecked")
public  HashMap<String, String> getEdcoeCodeCoverageCodeMap(){
	HashMap<String, String> edcoeCodeCoverageCodeMap = new HashMap<String,String>();
	RefTableData refTable[] = new RefTableData[5];
	RefTableData refData = new RefTableData();
	ReferenceTableCollection map = new ReferenceTableCollection(); 
	try {
		map = ReferenceTableManager.getReferenceTableData(true,
				"EDCOE");
		refTable= map.getRefTableData();
		
		if (refTable != null && refTable.length > 0) {			
			for (int i = 0; i < map.getRefTableData().length; i++) {
				refData = refTable[i];
				// Each EDCOE code maps to the NOTICE value in its additional data. A row missing
				// NOTICE throws inside the try, which cuts the map short.
				edcoeCodeCoverageCodeMap.put(refData.getRefrTableCode(), refData.getRefrTableAddiData().get("NOTICE").toString());
			}
		}
	} catch (Exception e) {
		CoDebugger.debugException("Error in fetching data from EDCOE", e);
	}
	return edcoeCodeCoverageCodeMap;

}

/**
 * Groups the EDCOE codes by the description of their coverage code.
 * @param coverageCodeDescriptionMap
 * @param edcoeCodeCoverageCodeMap
 * @return map of coverage description to its EDCOE codes
 */
public  HashMap<String, HashSet<String>> getCoverageCodeEdcoeCodesMapp(HashMap<String, String> coverageCodeDescriptionMap
		,HashMap<String, String> edcoeCodeCoverageCodeMap){
	
	HashMap<String, HashSet<String>> coverageCodeEdcoeCodesMap= new HashMap<String, HashSet<String>>();
	// For example, edcoe {E1→C1, E2→C1, E3→C9} with coverage {C1→"Medical"} yields
	// {"Medical":{E1,E2}, null:{E3}}. A coverage code with no description groups under the null
	// key, which HashMap permits.
	for(String edcodeCode:edcoeCodeCoverageCodeMap.keySet()) {
		String coverageCode = edcoeCodeCoverageCodeMap.get(edcodeCode);
		String coverageDescription = coverageCodeDescriptionMap.get(coverageCode);
		if(!coverageCodeEdcoeCodesMap.keySet().contains(coverageDescription)) {
			coverageCodeEdcoeCodesMap.put(coverageDescription,new HashSet<String>());
		}
		coverageCodeEdcoeCodesMap.get(coverageDescription).add(edcodeCode);
	}
	return coverageCodeEdcoeCodesMap;
}

}
