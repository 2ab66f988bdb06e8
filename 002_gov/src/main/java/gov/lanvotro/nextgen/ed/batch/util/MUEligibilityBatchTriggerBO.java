/*
 * Reads eligibility and household data for a batch run through collections created on the shared
 * connection field con. getGroupNum derives a case's next group number, and getRelationShipData
 * finds the case's head of household and then the relationship from a given individual to that
 * head. Both methods log failures and return a fallback rather than throwing.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

import org.apache.log4j.Logger;

public class MUEligibilityBatchTriggerBO {

	private static final Logger logger = Logger.getLogger(MUEligibilityBatchTriggerBO.class);

	/**
	 * Built lazily on the first getGroupNum call and reused afterwards, so it keeps the con value
	 * seen at that moment.
	 */
	private EdEligibilityCollection edEligibilityColl = null;
	
    protected Connection con = null;
	/**
	 * Returns the next group number for the case: the stored group number plus one,
	 * or 1 if none is found or the lookup fails.
	 * @return long
	 */
	public long getGroupNum(long caseNum)
	{
		long groupNum = 1L;
		logger.info("Entering method getApplicationsForProcessing()");
		EdEligibilityCargo[] appCdArr = null;
		
		try
		{
			if(edEligibilityColl == null)
			{
				edEligibilityColl = new EdEligibilityCollection(con);
			}
		
			// Example: a stored group number of 4 gives 5; an exception here leaves groupNum at 1,
			// since the addition only runs after a successful select.
			appCdArr = (EdEligibilityCargo[])edEligibilityColl.select("findGroupNum",
																	new Object[]{Long.valueOf(caseNum)});
			if((appCdArr != null) && (appCdArr.length > 0))
			{
				 groupNum=appCdArr[0].getGroupNum()+groupNum;		
			} 
		}catch(Exception e){
			logger.error("Exception while getting Group Num:ERROR_MESSAGE: " + e.getMessage());
		}
		return groupNum;

	}
	
	public String getRelationShipData(long indvId, long caseNum) {
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection(con);
		long id = 0 ;
		DcRelationshipsCargo relationCargo = new DcRelationshipsCargo();
		DcRelationshipsCollection relationshipColl = new DcRelationshipsCollection(con); 
		// The head-of-household query takes its case number from the cargo set on the collection,
		// not from select arguments.
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		try {
			DcHeadOfHouseholdCargo[] dcHOHArray = (DcHeadOfHouseholdCargo[]) coll
					.select("findByHoH");
			if (dcHOHArray != null && dcHOHArray.length > 0) {
				id = dcHOHArray[0].getIndvId();
				relationCargo.setIndvId(indvId);
				relationCargo.setRefIndvId(id);
				relationshipColl.setCargo(relationCargo);
				DcRelationshipsCargo[] relationArray = (DcRelationshipsCargo[]) relationshipColl.select("findByIndvIdIndvRefId");
				if(relationArray != null && relationArray.length>0){	
				return relationArray[0].getRelationshipTypeCd(); 
				}
			}
		} catch (ApplicationException e) {
			logger.error(e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, e);
		} catch (FrameworkException e) {
			logger.error(e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc",
					7, e);
		}
		// Reached when no head of household or no relationship row exists, or after a logged
		// ApplicationException or FrameworkException; other exceptions propagate.
		return "";

	}
}
