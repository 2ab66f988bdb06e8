/*
 * Reads and saves intake medical-expense records. It builds criteria cargos, runs named finders on
 * CiMedicalExpenseCollection, and saves single records by insert or update stamped with the
 * current date. Two gathering methods loop over the members of an intake or a case and join each
 * member's recent records into one collection. A static helper extracts the "rows" array from a
 * JSON string.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMedicalExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiMedicalExpenseCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

import org.json.JSONArray;
import org.json.JSONObject;

public class CiMedicalExpenseBO extends AbstractBO {
	private String user = null;
	/**
	 * This logger is static so that the static JSON helper can log; the instance methods use the
	 * inherited log method instead.
	 */
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	public CiMedicalExpenseBO() throws Exception {
	} 

	/**
	 * Sets only the member id on the criteria cargo and runs "findByMemberId".
	 */
	public CiMedicalExpenseCargo[] getMeByMemberId(long memberId) throws ApplicationException,
	    FrameworkException, Exception {
		CiMedicalExpenseCargo meCargo = new CiMedicalExpenseCargo();
		CiMedicalExpenseCollection meCollection = new CiMedicalExpenseCollection();
		CiMedicalExpenseCargo[] meCargos = null;

		meCargo.setMemberId(memberId);
		meCollection.setCargo(meCargo);
		meCargos = (CiMedicalExpenseCargo[]) meCollection.select("findByMemberId");

		return meCargos;
	}

	/**
	 * Identifies one record version by member, sequence number and history sequence, using the
	 * "findBySequenceNumber" finder. The criteria are attached with add rather than setCargo.
	 */
	public CiMedicalExpenseCargo[] findMeCollection(long memberId, long seqNum, long historySeq) throws Exception {
		log(7, "beginning of method in CiMedicalExpenseBO findMeCollection");
		CiMedicalExpenseCargo meCargo = null;
		CiMedicalExpenseCollection meCollection = null;
		CiMedicalExpenseCargo[] meCargos = null;
		
		try {
			meCargo = new CiMedicalExpenseCargo();
			meCollection = new CiMedicalExpenseCollection();

			meCargo.setMemberId(memberId);
			meCargo.setSequenceNum(seqNum);
			meCargo.setHistorySeq(historySeq);

			meCollection.add(meCargo);
			meCargos = (CiMedicalExpenseCargo[]) meCollection.select("findBySequenceNumber");

			return meCargos;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Only the sequence number and a void switch of 'N' are set as criteria for "findNextRecord".
	 */
	public CiMedicalExpenseCargo[] findNextRecord(long seqNum) throws Exception{
		log(7, "beginning of method in CiMedicalExpenseBO findNextRecord");
		CiMedicalExpenseCargo meCargo = null;
		CiMedicalExpenseCollection meCollection = null;
		CiMedicalExpenseCargo[] meCargos = null;
		
		try {
			meCargo = new CiMedicalExpenseCargo();
			meCollection = new CiMedicalExpenseCollection();
			meCargo.setSequenceNum(seqNum);
			// Void Switch
			meCargo.setVoidSw('N');
			meCollection.add(meCargo);
			
			meCargos = (CiMedicalExpenseCargo[]) meCollection.select("findNextRecord");

			return meCargos;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * The caller's collection already carries the criteria; it is passed straight to
	 * "findPreviousRecord".
	 */
	public CiMedicalExpenseCargo[] findPrevRecord(CiMedicalExpenseCollection meCollection) throws Exception {
		
		log(7, "beginning of method in CiIntakeInsuranceBO findPrevRecord");
		CiMedicalExpenseCargo[] meCargos = null;
		
		try {			
			meCargos = (CiMedicalExpenseCargo[]) meCollection.select("findPreviousRecord");
			return meCargos;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Stamps the caller's cargo with the current FwCalendar timestamp, which changes the object
	 * the caller passed. The cargo is wrapped in a new collection, updated when edit is true and
	 * inserted otherwise. The method returns that new collection, not the one passed in.
	 */
	public CiMedicalExpenseCollection addupdateMedicalExpense(CiMedicalExpenseCollection meCollection, CiMedicalExpenseCargo meCargo, Boolean edit)throws ApplicationException, FrameworkException, Exception{
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    java.sql.Timestamp updateDate = date.getTimestamp();

	    CiMedicalExpenseCollection meColl = new CiMedicalExpenseCollection();
	    meCargo.setUpdateDt(updateDate);
	    meColl.add(meCargo);
	    if (edit)
	      {
	    	meColl.update(meColl);
	      } else {
	    	meColl.insert();
	      }

	    return meColl;
		
	}
	
    /**
     * Collects the recent medical expense records of all members of the intake.
     */
    public CiMedicalExpenseCollection getRecentMedicalExpenseDetails(long intakeId)
    throws ApplicationException, FrameworkException, Exception{

    	CiIntakeApplicationBO applicationBO=new CiIntakeApplicationBO();
    	    	
		CiMedicalExpenseCollection resultsColl = new CiMedicalExpenseCollection();

		// One criteria cargo and one collection are reused on every pass; the member id is
		// overwritten before each setCargo. For example, members 101, 0 and 102 cause two
		// "findByMemberIdRecRecords" selects, and their results are joined in member order. Null
		// entries are skipped.
		CiMedicalExpenseCargo aciAppmeCargo = new CiMedicalExpenseCargo();
		CiMedicalExpenseCollection appmeCollection = new CiMedicalExpenseCollection();
		
		
		CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
		int length = appCaseIndvCargos.length;
		for (int i = 0; i < length; i++) {

		    CiMedicalExpenseCargo[] appmeCargos = null;
		   
		    aciAppmeCargo.setMemberId(appCaseIndvCargos[i].getMemberId());
		    appmeCollection.setCargo(aciAppmeCargo);
		    if (appCaseIndvCargos[i].getMemberId() != 0) {		    	
		    	appmeCargos = (CiMedicalExpenseCargo[]) appmeCollection.select("findByMemberIdRecRecords");			    
			for(int j = 0;j < appmeCargos.length; j++)
			{
			    if (appmeCargos[j] != null) {
		    		resultsColl.add(appmeCargos[j]);
			    }
			}										
		    }
		} 
		
		return resultsColl;
    }

    
    /**
     * Collects the recent medical expense records of all members of the case.
     */
    public CiMedicalExpenseCollection getRecentMedicalExpenseDetailsbyCaseNum(String caseNumber)
    throws ApplicationException, FrameworkException, Exception{

    	// Works like getRecentMedicalExpenseDetails, but the members come from CiMemberBO by case
    	// number and each member is keyed by the view row's individual id.
    	CiMemberBO applicationBO = new CiMemberBO();
    	    	
		CiMedicalExpenseCollection resultsColl = new CiMedicalExpenseCollection();

		CiMedicalExpenseCargo aciAppmeCargo = new CiMedicalExpenseCargo();
		CiMedicalExpenseCollection appmeCollection = new CiMedicalExpenseCollection();
		
		
		VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO.getCiMemberDetailsByCaseNumber(caseNumber);
		int length = appCaseIndvCargos.length;
		for (int i = 0; i < length; i++) {

		    CiMedicalExpenseCargo[] appmeCargos = null;
		    aciAppmeCargo.setMemberId(appCaseIndvCargos[i].getIndvId());
		    appmeCollection.setCargo(aciAppmeCargo);
		    if (appCaseIndvCargos[i].getIndvId() != 0) {		    	
		    	appmeCargos = (CiMedicalExpenseCargo[]) appmeCollection.select("findByMemberIdRecRecords");			    
			for(int j = 0;j < appmeCargos.length; j++)
			{
			    if (appmeCargos[j] != null) {
		    		resultsColl.add(appmeCargos[j]);
			    }
			}										
		    }
		} 
		
		return resultsColl;
    }
    
	/**
	 * Parses the text as a JSON object and returns its "rows" array. If parsing fails, "rows" is
	 * missing or it is not an array, the exception is logged and null is returned, so callers must
	 * check for null.
	 */
	public static JSONArray getJSONObjectFromStringabc(String param)
    {
    	JSONArray jsonArray = null;
    	
    	try
    	{
    		JSONObject jsonObject = new JSONObject(param);
    		jsonArray = jsonObject.getJSONArray("rows");
    	}
    	catch (Exception e)
    	{
    		logger.log("Exception in CiMedicalExpenseBO.getJSONObjectFromStringabc(): ", 4, e );
    	}    	
    	return jsonArray;
    }
}
