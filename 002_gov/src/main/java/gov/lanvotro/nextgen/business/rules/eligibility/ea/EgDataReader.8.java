package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Data-reading methods for eligibility records: authorized, unauthorized,
 * pending and previous-month lookups, plus transaction and trace id retrieval.
 */
public class EgDataReader {

	private long caseNum = 0L;
	private Connection conn = null;
	/**
	 * The min and max EDM bound the period used by the authorized and six-month-prior reads. Both
	 * must be set before those reads run.
	 */
	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;

	/*
	 * Read All the authorized EdEligNoticeReasonsCargo info for the
	 * period from the DB
	 **/
	public EdEligNoticeReasonsCargo[] getAllAuthorizedNoticeReasonsCargo()
			throws DataException {
		// The bind order is case, maximum EDM, then minimum EDM. It must match the positional
		// parameters of "findByAuth".
		Object objLst[] = { new Long(this.caseNum), this.tsMaxEDMDt,
				this.tsMinEDMDt };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo cargos[] = null;
		try {
			coll = new EdEligNoticeReasonsCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByAuth",
					objLst);
		} catch (Exception e) {
			throw new DataException(
					3,
					"EgDataReader",
					"getAllAuthorizedNoticeReasonsCargo : Error reading EdEligNoticeReasonsCargo",
					e.getMessage());
		}
		// Whatever the select returns is passed through unchanged, null included.
		return (cargos);
	}

	/** Returns all the 6 Month Prior Details (EligDetail Object) in one object */
	public EligDetail get6MthPriorDetails() throws EDBCException {
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(get6MthPriorEdEligCargo());
		authEligDetails
				.setEdIndvEligibilityCargo(get6MthPriorEdIndvCargo());
		return authEligDetails;

	}

	/** Gets 6 Month Prior EdEligibilityCargo Details */
	private EdEligibilityCargo[] get6MthPriorEdEligCargo() throws DataException {
		Timestamp maxDt = null;
		Timestamp minDt = null;

		maxDt = this.tsMaxEDMDt;
		// The lower bound moves six months before the minimum EDM, while the upper bound stays at
		// the maximum. A window of months 7 to 9 becomes months 1 to 9.
		minDt = DateComparisons.subMonths(this.tsMinEDMDt, 6);

		// Same case, max, min order as the other "findByAuth" reads, with only the lower bound
		// widened.
		Object objLst[] = { new Long(this.caseNum), maxDt, minDt };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;

		try {
			coll = new EdEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(
					3,
					"EgDataReader",
					"get6MthPriorEdEligCargo : Error reading EdEligibilityCargo",
					e.getMessage());
		}
		return (cargos);
	}

	/** Gets 6 Month Prior EdIndvEligibilityCargo Details */
	private EdIndvEligibilityCargo[] get6MthPriorEdIndvCargo()
			throws DataException {

		Timestamp maxDt = null;
		Timestamp minDt = null;

		maxDt = this.tsMaxEDMDt;
		// Must use the same six-month widening as the eligibility read, so individual rows cover
		// the same months as their parent records.
		minDt = DateComparisons.subMonths(this.tsMinEDMDt, 6);

		Object objLst[] = { new Long(this.caseNum), maxDt, minDt };

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo cargos[] = null;

		try {
			coll = new EdIndvEligibilityCollection(this.conn);
			coll.setSelectSize(5000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth",
					objLst);
		} catch (Exception e) { 
			throw new DataException(
					3,
					"EgDataReader",
					"get6MthPriorEdIndvCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}
		return (cargos);
	}
	
	/**
	 * Returns the EDG number allotments for the case and program.
	 */
	public EdEdgNumAllotmentCargo[] getExistingEdgNum(long caseNum, String programCd) {
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum START for Case No : "+caseNum+" Program Code : "+programCd);
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		try {
			// Check for EDGNUM
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			// Get the eligibility records with the current indicator condition
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// The indicator goes to the query as the literal text ('A'), with parentheses and
			// quotes. Changing its format changes what the query receives.
			String currentInd = "('A')";
			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setProgramCd(programCd);
			edEligibilityCargo.setDeleteSw('N');
			
			Object[] paramArray = {edEligibilityCargo, currentInd};
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("getEligibilityIndRecordsMA",paramArray);
			// If the select returns null, neither branch runs and the method returns null, so a
			// null result here is distinct from an empty allotment array.
			if(edEligibilityCargoArr != null){
				// Existing current eligibility rows mean the case already holds EDG numbers, so
				// those allotments are read. With none, the query instead looks for numbers not
				// used in eligibility and marked reusable.
				if(edEligibilityCargoArr.length > 0){
					// The EDG Number /s exists already, so load EdEdgNumAllotmentCargo
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByCaseProgramCodeMA");
				}else{
					// No EDG Number exists for this case, so load a single EdEdgNumAllotmentCargo
					// Load the 3 data fields case, program and reuse switch
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					// The reuse switch is set only on this branch. The existing-number lookup
					// above leaves it at the cargo's default.
					edEdgNumAllotmentCargo.setReuseSw('Y');
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);					
					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByEdgNumNotInEligMA");
				}
			}
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+e.getMessage());
			throw new DataException(3,"EgDataReader",
					"getExistingEdgNum", e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+e.getMessage());
			throw new DataException(3,"EgDataReader",
					"getExistingEdgNum", e.getMessage(), e);
		} 
		EDBCLogger.debug("EgDataReader#getExistingEdgNum END for Case No : "+caseNum+" Program Code : "+programCd);
		return edEdgNumAllotmentCargoArr;
		
	}

	/* Purpose: Read and Return all data from EdEligibility and EdIndvEligibility marked as 'Unauthorized' for the case.*/

	public EligDetail getTandPEdEligibilityDetails() throws EDBCException {
		// Both unauthorized reads filter on the case number alone. No EDM window applies.
		EligDetail unauthEligDetails = new EligDetail();
		unauthEligDetails.setEdEligibilityCargo(getAllUnauthEdEligibilityCargo());
		unauthEligDetails.setEdIndvEligibilityCargo(getAllUnauthEdIndvEligibilityCargo());
		return unauthEligDetails;
	}
	
	// Gets All the Unauthorized EdEligibilityCargo Details

	public EdEligibilityCargo[] getAllUnauthEdEligibilityCargo() throws DataException {
		// The only bind value is the case number. The window timestamps are not used.
		Object[] objLst = { new Long(this.caseNum) };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAllUnAuth",objLst);
		} catch (Exception e) {
			throw new DataException(3,"EgDataReader","getAllUnauthEdEligibilityCargo : Error reading EdEligibilityCargo", e.getMessage());
		}
		return (cargos);
	}


	public long getMaxEdgNumForEA()
	{
		EDBCLogger.debug("Entering EgDataReader#getMaxEdgNumForMA");
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try
		{
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select(
					"findByNextEdgNum", null);
		}
		catch (Exception e)
		{
			// Any failure surfaces as a DataException with no message or cause attached.
			throw new DataException();
		}
		// A null or empty result leaves the value at 0, so callers must treat 0 as no number
		// found.
		if (cargos != null && cargos.length > 0)
		{
			// the first cargo of this array holds the highest edg num
			edgNum = cargos[0].getEdgNum();
		}
		EDBCLogger.debug("Exiting EgDataReader#getMaxEdgNumForMA");

		return edgNum;
	}


	// Gets All the UNAuthorized EdIndvEligibilityCargo Details

	private EdIndvEligibilityCargo[] getAllUnauthEdIndvEligibilityCargo()	throws DataException {
		// Must use the same "findByAllUnAuth" selection as the eligibility read, so individual
		// rows match their parent records.
		Object[] objLst = { new Long(this.caseNum) };
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo cargos[] = null;
		try {
			coll = new EdIndvEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAllUnAuth",	objLst);
		} catch (Exception e) {
			throw new DataException(3,"EgDataReader","getAllUnauthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",	e.getMessage());
		}
		return (cargos);
	}
	
	/**This method gives the max Trace Id of the eligibility records
	 * 
	 * @return - long
	 * 
	 * @throws DataException*/
   	public long getMaxEdgTraceId()  throws DataException   	{
   		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
   		EdEligibilityCollection edEligibilityCollection = null;
   		EdEligibilityCargo[] edEligibilityCargoArr = null;
   		long maxEdgTraceId = 0;
   		try {
   			edEligibilityCollection = new EdEligibilityCollection();
   			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByNextTraceId");
   			if(edEligibilityCargoArr != null){
   				// The first element is taken as the maximum. A null result leaves 0, which the
   				// check below turns into an exception.
   				maxEdgTraceId = edEligibilityCargoArr[0].getEdgTraceId();
   			}
   			// A trace id of 0 is not valid
   			if(maxEdgTraceId == 0)
   			    EgValidator.throwException("Edge Trace id is 0");
   		}catch (ApplicationException e) {
   			throw new DataException(3,"MAEgDataReader","getMaxEdgTraceId : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}catch (FrameworkException e) {
   			throw new DataException(3,"MAEgDataReader","getMaxEdgTraceId : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}finally{
   			// Only the local reference is cleared. No resource is closed here.
   			edEligibilityCollection = null;
   		}
   		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
   		return maxEdgTraceId;
   	}
   	
	/**This method is used to get the PVI-Pending records from the EdEligibility and marks them deleted
	 * 
	 * @param progCd
	 * @return EdEligibilityCargo[]
	 *
	 */
   	public EdEligibilityCargo[] getAndRemoveEligibilityPVIIndRecords(String progCd) throws DataException  	{
   		// The select and the delete-marking share one collection and run in the same call.
   		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : "+this.caseNum);
   		EdEligibilityCollection edEligibilityCollection = null;
   		EdEligibilityCargo[] edEligibilityCargoArr = null;
   		EdEligibilityCargo edEligibilityCargo = null;
   		try {
   			edEligibilityCargo = new EdEligibilityCargo();
   			edEligibilityCargo.setCaseNum(this.caseNum);
   			edEligibilityCargo.setProgramCd(progCd);
   			edEligibilityCargo.setDeleteSw('N');
   			edEligibilityCollection = new EdEligibilityCollection();
   			edEligibilityCollection.setCargo(edEligibilityCargo);
   			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("getAndRemoveEligibilityPVIIndRecordsMA");
   			if(edEligibilityCargoArr != null){
   				//LOop the Cargo and set delete sw to 'Y' and do update
   				for(EdEligibilityCargo edEligibilityCargoObj:edEligibilityCargoArr){
   					// The returned array holds these same objects, so callers see deleteSw 'Y' on
   					// every row. Rows updated before a failure are not reverted here.
   					edEligibilityCargoObj.setDeleteSw('Y');
   					edEligibilityCollection.setCargo(edEligibilityCargoObj);
   					edEligibilityCollection.update();
   				}
   			}
   		}catch (Exception e) {
   			throw new DataException(3,"MAEgDataReader","getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}
   		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : "+this.caseNum);
   		return edEligibilityCargoArr;
   	}
   	
	/* Purpose: This function will return previous Month pending record */

	public EdEligibilityCargo[] getPreviousPendingRecords(String programCd,Timestamp edm,long caseNum) {
		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "+caseNum+" and Edm : "+edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo [] edEligibilityCargoArr = null;
		
		// This looks one month before the given EDM. An EDM in month 5 reads pending records for
		// month 4.
		Timestamp prevEdm  = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		// The bind order here is program, month, case, which differs from the case-first order of
		// the window reads. caseNum is autoboxed to Long.
		Object[] objList = {programCd,prevEdm,caseNum};
		try{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("findPrevPendingRecords",objList);
		}catch(Exception e){
			throw new DataException(3,"EgDataReader","getPreviousPendingRecords : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords END for Case No : "+caseNum+"Indv Id : "+edm);
		return edEligibilityCargoArr;
		
	}
	/* Previous month pending records for CCAP */
    public EdEligibilityCargo[] getPreviousPendingRecordsCcap(String programCd,Timestamp edm,long caseNum) {
   			EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "+caseNum+" and Edm : "+edm);
   			EdEligibilityCollection edEligibilityCollection = null;
   			EdEligibilityCargo [] edEligibilityCargoArr = null;
   			
			// Same one-month step back as the non-CCAP read. Only the query name differs.
			Timestamp prevEdm  = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
			Object[] objList = {programCd,prevEdm,caseNum};
   			try{
   				edEligibilityCollection = new EdEligibilityCollection();
   				edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("findPrevPendingRecordsccap",objList);
   			}catch(Exception e){
   				throw new DataException(3,"EgDataReader","getPreviousPendingRecordsCcap : Error reading EdEligibilityCargo",e.getMessage(), e);
   			}
   			EDBCLogger.debug("EgDataReader#getPreviousPendingRecords END for Case No : "+caseNum+"Indv Id : "+edm);
   			return edEligibilityCargoArr;
   		}


	/**
	 * This method will get the previous authorized EdEligibility Records
	 * by Current EDM
	 * @param caseNum
	 * @param edm
	 * @param programCd
	 * @return edEligibilityCargoArr
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecords(String programCd,Timestamp edm,long caseNum) {
		EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords START for Case No : "+caseNum+" and Edm : "+edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo [] edEligibilityCargoArr = null;
		String daoMethod = "findPrevAuthorizedRecords";
		// The given EDM is passed unchanged. Any "previous" selection happens inside the named
		// query, not by date arithmetic here.
		Object[] objList = {programCd,edm,caseNum};
		try{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select(daoMethod,objList);
		}catch(Exception e){
			throw new DataException(3,"EgDataReader","getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords END for Case No : "+caseNum+" and Edm : "+edm);
		return edEligibilityCargoArr;
	}
/**
 * This method will get the current OverPayment EdEligibility Records
 * for the month of the given EDM, leaving out pending ('P') records
 * @param String programCd, Timestamp edm, long caseNum
 * @return edEligibilityCargoArr
 * 
 */
public EdEligibilityCargo[] getPreviousAuthOverpaymentRecords(String programCd,Timestamp edm,long caseNum) {
	EDBCLogger.debug("EgDataReader#getPreviousAuthOverpaymentRecords START for Case No : "+caseNum+" and Edm : "+edm);
	EdEligibilityCollection edEligibilityCollection = null;
	EdEligibilityCargo [] edEligibilityCargoArr = null;
	String daoMethod = "biFindEligIndvForLiheap";
	EdEligibilityCargo edEligObj = new EdEligibilityCargo();	
	edEligObj.setCaseNum(caseNum);
	
	// get First date of the EDM Month
	Timestamp firstDayMSOfSA7 = new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime());
	edEligObj.setPaymentBegDt(firstDayMSOfSA7);
	// get Last date of the EDM Month
	Timestamp last = new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime());
	edEligObj.setPaymentEndDt(last);
	Object[] objList = { edEligObj};
	try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select(daoMethod, objList);
			if (edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
				List<EdEligibilityCargo> edEligCargoList = new ArrayList<EdEligibilityCargo>();
				List<EdEligibilityCargo> returnList = new ArrayList<EdEligibilityCargo>();
				edEligCargoList.addAll(Arrays.asList(edEligibilityCargoArr));
				for (EdEligibilityCargo edEligCargo : edEligCargoList) {
					// Only rows whose current indicator is 'P' are dropped. Every other indicator
					// is kept.
					if (edEligCargo.getCurrentEligInd() != 'P') {
						returnList.add(edEligCargo);
					}
				}
				
				// When every row is pending this returns null. When the select itself returns an
				// empty array, that empty array is returned below instead, so callers must handle
				// both null and empty.
				if (returnList.isEmpty()) {
					// This early return skips the END debug log.
					return null;
				} else {
					Object[] objArr = returnList.toArray();
					// Cast through Arrays.copyOf with the typed class because toArray() on a raw
					// list yields Object[], which cannot be cast to EdEligibilityCargo[] directly.
					return Arrays.copyOf(objArr, objArr.length, EdEligibilityCargo[].class);
				}					
			}
		} catch (Exception e) {
			throw new DataException(3, "EgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
	EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords END for Case No : "+caseNum+" and Edm : "+edm);
	return edEligibilityCargoArr;
}

	
	/**@MethodName : getEdVCLCargoForExistingRecords
	 * @Description : Returns all the EdVerificationChecklist related to a case
	 *
	 */

	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(long caseNum, String aprogramCd) {
		EDBCLogger.debug("EgDataReader#getEdVCLCargoForExistingRecords START for case No: "+caseNum);
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
		try{
			
			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			edVerCheckListCargo.setProgramCd(aprogramCd);
			coll.setCargo(edVerCheckListCargo);
			// Results are limited to this case and program through the cargo, not a parameter
			// array.
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForSupIndAsD"); 
			
		} catch(Exception e){  
			throw new DataException(3,"EgDataReader","getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getEdVCLCargoForExistingRecords END for case No: "+caseNum);
		return  edVerifCheckListCargos;
	}	
	/**@MethodName : getNewTransactionId
	 * @Description : Gets new Transaction id
	 *
	 */

	public long getNewTransactionId() {
		long transId = 0;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection(this.conn);
			// The query is passed a null parameter array. The first row supplies the id.
			cargos = (EdEligibilityCargo[])coll.select("findByNextTransactionId", null);
		} catch(Exception e){
			throw new DataException();
		}
		// A null or empty result gives transaction id 0.
		if (cargos != null && cargos.length > 0) {
			transId = cargos[0].getEdgTransactionId();
		}
		return transId;
	}
	
	
	/**@MethodName : getPreviousPenaltiesCargo
	 * @Description : Gets Prev Month's IndvPenalties
	 *
	 */
	public EdIndvPenaltiesCargo[] getPreviousPenaltiesCargo(long caseNum,Timestamp edm) throws EDBCException,DataException{
		// This steps back one month. The bind order is month, then case, which is reversed from
		// the window reads.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		Object objLst[] = { prevEdm , new Long(caseNum) };
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		try {
			coll = new EdIndvPenaltiesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll,"findByCase", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EdDataReader", "getAuthEdIndvPenaltiesCargo",
	                    "Some java.lang.Exception from coll.select(..)", e);
	    }
		return cargos;
	}
	
}
