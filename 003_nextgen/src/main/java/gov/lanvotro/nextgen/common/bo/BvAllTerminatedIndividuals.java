/*
 * Answers FAP eligibility questions for an individual or a case by querying CvEdMciEdgIndividual
 * with the fixed FS program and TP09 assistance codes, over the connection given to the
 * constructor. Two methods count the eligibility rows for one individual id, one as of a caller
 * date and one as of the current system date, and turn the count into a boolean. The third finds a
 * case's eligible individuals as of a date and then loads collection referrals for those ids. Each
 * call fetches the logger and builds a new collection, so calls can come in any order. Query
 * failures are logged and rethrown as RecoveryException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * The individual who is fap terminated.
 */
public class BvAllTerminatedIndividuals  {

	/**
	 * Handed to every collection this class creates.
	 */
	private Connection conn = null;
	ILog logger = null;
	/**
	 * The program and assistance-type codes are sent with every eligibility query below.
	 */
	private static final String programCd = "FS";
	private static final String typeOfAssistance = "TP09";
	/**
	 * Overwritten with the system date on each allIndividualsActive call; no other method reads
	 * it.
	 */
	private Timestamp date = null;
	
	public BvAllTerminatedIndividuals(Connection conn) {
		super();
		this.conn = conn;
	}
	
	public static void main(String args[]) {
		
	}

	/**
	 * This method returns true incase all the individuals on fap are terminated
	 * as of the given date for a particular indv_id
	 */
	public boolean allIndividualsTerminated(String indvId,Timestamp asOfDt)   
			throws RecoveryException
	{
		logger = FwServiceFactory.getInstance().create(ILog.class);
		boolean flag = true ; 
		CvEdMciEdgIndividualCollection cvCollection = null;
		CvEdMciEdgIndividualCargo[] cvCargos = null;
		
		if ( cvCollection == null ) 
			cvCollection = new CvEdMciEdgIndividualCollection(conn);
		
		// The parameter order (individual, program, assistance type, date) must match what the
		// named query binds.
		Object[] objParams = { indvId,programCd,typeOfAssistance,asOfDt };
	
		try {
			cvCargos = (CvEdMciEdgIndividualCargo[]) cvCollection.select("findByIndvProgCdTOA",objParams);
		} catch (ApplicationException e) {
			logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual table for indv's: " + indvId + ", " + e.getMessage());
			throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual tablefor indv's: " + indvId + ", " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual table for indv's: " + indvId + ", " + e.getMessage());
			throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual tablefor indv's: " + indvId + ", " + e.getMessage());
		}
		
		// Any returned row means someone is still on FAP, so 2 rows give false and 0 rows or a
		// null result give true.
		if(cvCargos !=null && cvCargos.length > 0 ) {
			// if any one of the individuals is not fap terminated then the flag is false
			flag = false; 
			logger.log("recovery",7,"All Individuals are not FAP terminated : " + indvId );
		}
		else {
			flag = true; // all the individuals are fap terminated
			logger.log("recovery",7,"All Individuals are FAP terminated : " + indvId );
		}
		return flag ;
	}

	/**
	 * Returns true in all Individuals are FAP eligible ( if any one Individual is not FAP-eligible then this method returns false )
	 * @param indvId
	 * @param length
	 * @throws RecoveryException
	 */
	public boolean allIndividualsActive(String indvId, int length) 
			throws RecoveryException
	{
		logger = FwServiceFactory.getInstance().create(ILog.class);
		boolean flag = true;
		CvEdMciEdgIndividualCollection cvCollection = null;
		CvEdMciEdgIndividualCargo[] cvCargos = null;

		// Uses the current system date, not a caller-supplied date, so the answer depends on when
		// it runs.
		date = BvUtils.getSystemDate();
		if (cvCollection == null) 
			cvCollection = new CvEdMciEdgIndividualCollection(conn);

		Object[] objParams = { indvId, programCd, typeOfAssistance, date };

		try {
			cvCargos = (CvEdMciEdgIndividualCargo[]) cvCollection.select("findByIndvProgCdTOA", objParams);
		} catch (ApplicationException e) {
			logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual table for indv's: " + indvId + ", " + e.getMessage());
			throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual tablefor indv's: " + indvId + ", " + e.getMessage());
		} catch (FrameworkException e) {
			logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual table for indv's: " + indvId + ", " + e.getMessage());
			throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual tablefor indv's: " + indvId + ", " + e.getMessage());
		}

		if (cvCargos != null && cvCargos.length > 0) {
			// Requires an exact count match: with length 3, three rows give true, while two or
			// four give false. No rows gives false even when length is 0.
			if (cvCargos.length == length) // should be equal to all the individuals are present on the claim.
			{
				flag = true; // active 
				logger.log("recovery",7,"All Individuals are on aid : " + indvId);
			} else {
				flag = false;
				logger.log("recovery",7,"All Individuals are not on aid : " + indvId);
			}
		} else {
			flag = false;
			logger.log("recovery",7,"All Individuals are not on aid : " + indvId);
		}
		return flag;
	}

	/**
	 * Returns the collection referrals of the individuals on the case as of the given date.
	 */
	public BvCollectionReferralCargo[] getReferralIds(long aCaseNum,Timestamp asOfDt)   
     throws RecoveryException
    {
		logger = FwServiceFactory.getInstance().create(ILog.class);
        CvEdMciEdgIndividualCollection cvCollection = null;
        CvEdMciEdgIndividualCargo[] cvCargos = null;
        CvEdMciEdgIndividualCargo cvParamCargo = new CvEdMciEdgIndividualCargo();    
        CvEdMciEdgIndividualCargo cvCargo = null;
        BvCollectionReferralCargo[] collRefCargos = null; 
        if ( cvCollection == null ) 
            cvCollection = new CvEdMciEdgIndividualCollection(conn);
        
        cvParamCargo.setCaseNum(aCaseNum);
        cvParamCargo.setTypeOfAssistanceCd(typeOfAssistance);
		// Begin and end dates both carry asOfDt. This query reads its filters from the cargo set
		// on the collection, not from a parameter array.
		cvParamCargo.setEligEffBeginDt(asOfDt);
        cvParamCargo.setEligEffEndDt(asOfDt);
        cvCollection.setCargo(cvParamCargo);        
    
        try {
            cvCargos = (CvEdMciEdgIndividualCargo[]) cvCollection.select("findByCaseNumPartStatus");
        } catch (ApplicationException e) {
        	logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
        	throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
        } catch (FrameworkException e) {
        	logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
        	throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
		}
        // get the Indvs
        if (cvCargos!=null && cvCargos.length > 0) { 
			// Only reached when at least one individual was found, so the joined string is never
			// empty.
			int cvLength = cvCargos.length;
			
			StringBuffer sb = new StringBuffer();
			// Joins the ids with commas and no trailing separator: ids 7, 9 and 12 become
			// "7,9,12".
			for(int k = 0;k < cvLength ; k++){
				sb.append(cvCargos[k].getIndvId());
				if( k < cvLength - 1)  // not the last record
					sb.append(',');
			}
			String indvIdString = sb.toString();        
			String statusCd = "RF";
			BvCollectionReferralCollection collRefColl = new BvCollectionReferralCollection(conn);
			Object[] obj = new Object[1]; 
			obj[0] = indvIdString;
			Object[] objParams = { indvIdString };
           
			try {
				// The referral query receives only the joined id string as its single parameter.
				collRefCargos =  (BvCollectionReferralCargo[]) collRefColl.select("findByIndvIdStatusCd",objParams);
			} catch (ApplicationException e) {
				logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
				throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
			} catch (FrameworkException e) {
				logger.log("recovery",7,"Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
				throw new RecoveryException("Error while getting records from CvEdMciEdgIndividual  for case Num: " + aCaseNum + ", " + e.getMessage());
			}
		} 
		// Null when the case had no matching individuals; otherwise whatever the referral query
		// returned, possibly empty.
		return collRefCargos;
    }
}
