/*
 * Inserts one admin review row for a case. initialize copies values from the parameter map into
 * fields; insert then fetches a sequence number with the findByMaxSeqNo query and writes a new
 * cargo built from those fields. The fields are instance state, so on a reused instance a key
 * missing from the map keeps the value from the previous call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseAdminReviewCargo;
import gov.lanvotro.nextgen.common.collection.custom.RpExtCaseAdminReviewCollection;

import java.sql.Timestamp;
import java.util.Map;

public class RpCaseImplement implements IReports
{
	
	private long caseNum;
	private long empId;
	private String adminReviewCd;
	private String processInd; 
	private Timestamp changeDt; 
	private long seqNum;
	

	
	/* Reading all the Column values from Map called aMap
	 */
	
	private void initialize(Map aMap)
	{
		
		// Null or missing keys are skipped, leaving the field at its default (0 or null) or its
		// prior value. EMP_ID is read whenever the key exists.
		if (aMap.get("CASE_NUM") != null) caseNum = (Long)aMap.get("CASE_NUM");  // NO I18N
		if (aMap.get("ADMIN_REVIEW_CD") != null) adminReviewCd = (String)aMap.get("ADMIN_REVIEW_CD");  // NO I18N
		if (aMap.get("PROCESS_IND") != null) processInd = (String)aMap.get("PROCESS_IND");  // NO I18N
		if (aMap.get("CHANGE_DT") != null) changeDt = (Timestamp)aMap.get("CHANGE_DT");  // NO I18N
		if(aMap.containsKey("EMP_ID")) empId= (Long)aMap.get("EMP_ID"); // NO I18N
		
		
	}
	
	/* The insert Method do the insertion of values "aParams" to table RP_EXT_CASE_ADMIN_REVIEW
	 * 
	 */ 
	
	@Override
	public void insert(Map aParams)throws Exception
	{
			
		try
		{	
			initialize(aParams);
			
			RpExtCaseAdminReviewCargo[] caseAdminCargos = new RpExtCaseAdminReviewCargo[1];
			caseAdminCargos[0] = new RpExtCaseAdminReviewCargo();
			RpExtCaseAdminReviewCollection caseAdminColl = new RpExtCaseAdminReviewCollection();
			
			caseAdminColl.setEJBSupported(false);
			
			// The one-element cargo array is passed as the query arguments and replaced by the
			// result. The first row's seqNum is stored unchanged in the new row.
			caseAdminCargos = (RpExtCaseAdminReviewCargo[])caseAdminColl.select("findByMaxSeqNo",caseAdminCargos); // NO I18N
			
			// An empty result stops the insert with an exception before anything is written.
			if(caseAdminCargos.length > 0)
			{
				seqNum = caseAdminCargos[0].getSeqNum();
				
			}
			else
				throw new Exception("Error while retriving Sequence Number");
			
			
			// A fresh cargo replaces the fetched row, so only the fields set below are inserted.
			caseAdminCargos[0]= new RpExtCaseAdminReviewCargo();
			
			caseAdminCargos[0].setSeqNum(seqNum);
			caseAdminCargos[0].setAdminReviewCd(adminReviewCd);
			caseAdminCargos[0].setCaseNum(caseNum);
			caseAdminCargos[0].setProcessInd(processInd);
			caseAdminCargos[0].setChangeDt(changeDt);
			caseAdminCargos[0].setEmpId(empId);
			
			caseAdminColl.setResults(caseAdminCargos);
			caseAdminColl.insert();
			
		}
		
		catch (Exception e) 
		{
	           throw e;
	    }		
	}
	
}
