package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

// Reads MA eligibility data from the collections into cargo arrays, logging timing for each read.
public class MAEgDataReader {

	/**
	 * This method is used to identify the individuals who are not the part of the case but are active as part of case program for Category
	 * 
	 * @param allCaseIndvList
	 * @param edm
	 * @throws DataException
	 */
	public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCaseCargo(String allCaseIndvList, Timestamp edm)throws DataException {
		EDBCLogger.debug("Exiting MAEgDataReader#getDcCasePgmIndvNotInCaseCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm);
		long startTime = System.currentTimeMillis();
		String indvIdList = allCaseIndvList;
		// A null or empty list returns a new zero-length array without querying. The caller then
		// gets an empty array rather than null, and maReaderTime stays unchanged.
		if(indvIdList == null || indvIdList.length() == 0){
			return new DcCaseProgramIndvCargo[0];
		}
		// The order here must match the parameter order of findDcCasePrgmIndvNotInCaseMA: the
		// month date first, then the individual list as a single string.
		Object ObjArr[] = {edm, indvIdList};
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArr= null;
		try{	
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			// The select returns Object, so it is cast to the cargo array type. A result of any
			// other type fails the cast, which the catch below wraps as a DataException.
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findDcCasePrgmIndvNotInCaseMA",ObjArr);
		} catch(Exception e) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcCasePgmIndvNotInCaseCargo");
			throw new DataException(3,"MAEgDataReader", "getDcCasePgmIndvNotInCaseCargo : Error reading DcCaseProgramIndvCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		// The elapsed time is in milliseconds from System.currentTimeMillis. It covers only the
		// collection setup and the select, not the logging.
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcCasePgmIndvNotInCaseCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm+" TIME"+totalTime);
		// maReaderTime is a static total summed over every read in this class. A read that throws
		// jumps past this line, so only successful reads add to the total.
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcCaseProgramIndvCargoArr;
	}	

	/**
	 * the information is retrieved for Head of the given case
	 * 
	 * @param endOfMonth
	 * @param caseNum
	 * @throws DataException
	 */
	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo(Timestamp endOfMonth,long caseNum) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcHeadOfHouseholdCargo  for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = null;	
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArr = null;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();

		try {		
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
			// The head-of-household lookup uses the end of the month as its begin-date key
			// together with the case number. findDcCaseHOHMA reads both from the cargo set on the
			// collection.
			dcHeadOfHouseholdCargo.setHohBeginDt(endOfMonth);
			dcHeadOfHouseholdCargo.setCaseNum(caseNum);
			dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargo);
			// This select passes no argument array, so the query takes its values only from the
			// cargo set just above.
			dcHeadOfHouseholdCargoArr = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findDcCaseHOHMA");	
		}catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcHeadOfHouseholdCargo");
			throw new DataException(3,"MAEgDataReader", "getDcHeadOfHouseholdCargo : Error reading DcHeadOfHouseholdCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcHeadOfHouseholdCargo for case No: " + caseNum+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcHeadOfHouseholdCargoArr;

	}
	/**
	 * This method is used to get the information for the given individuals with Living Arrangement
	 * 
	 * @param allCaseIndvList
	 * @param lastDtofEdm
	 * @param edm
	 * @throws DataException
	 */
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo(String allCaseIndvList, Timestamp lastDtofEdm,Timestamp edm) throws DataException{
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: " + allCaseIndvList  + " and Edm = " + edm);	
		long startTime = System.currentTimeMillis();
		// The parameter order is last day of the month, individual list, then edm.
		// findDcInLivingArgmntCargoMA binds its values in this order. Unlike
		// getDcCasePgmIndvNotInCaseCargo, this method sends a null or empty list to the query as
		// well.
		Object ObjArr[] = {lastDtofEdm, allCaseIndvList,edm};
		DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = null;		
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArr = null;


		try{
			dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();		
			dcIndvLivingArngmntsCargoArr = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select("findDcInLivingArgmntCargoMA",ObjArr);
		} catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcIndvLivingArngmntsCargo");
			throw new DataException(3,"MAEgDataReader", "getDcIndvLivingArngmntsCargo : Error reading DcIndvLivingArngmntsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcIndvLivingArngmntsCargoArr;
	}	
	/**
	 * This method retrieves the Change reporting details for the particular case.
	 * @param caseNum
	 * @throws DataException
	 */
	public EdChangeReportingDtlsCargo[] getEdChangeReportingDtlsCargo(long caseNum) throws DataException{
		// caseNum is logged where the text says "All Indv". The exit log for this method prints no
		// identifier.
		EDBCLogger.debug("Entering MAEgDataReader#EdChangeReportingDtlsCargo for All Indv: " + caseNum);	
		long startTime = System.currentTimeMillis();
		Object ObjArr[] = {caseNum};
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = null;		
		EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargoArr =null;
		try{		
			EdChangeReportingDtlsCargo edChangeReportingDtlsCargo= new EdChangeReportingDtlsCargo();
			// Only the case number is set, which findByCaseNumOnly needs. ObjArr above is never
			// passed to the select.
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCollection = new EdChangeReportingDtlsCollection();		
			edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);
			edChangeReportingDtlsCargoArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection.select("findByCaseNumOnly");
		} catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#EdChangeReportingDtlsCargo");
			throw new DataException(3,"MAEgDataReader", "getEdChangeReportingDtlsCargo : Error reading EdChangeReportingDtlsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getEdChangeReportingDtlsCargo for All Indv: " +" TIME "+totalTime);	
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return edChangeReportingDtlsCargoArr;
	}

	/**
	 * This method is used to get the information for the given individuals with Relationships
	 * 
	 * 
	 * @param allCaseIndvList
	 * @param lastDtOfEdm
	 * @throws DataException
	 */
	public DcRelationshipsCargo[] getDcRelationshipsCargo(String allCaseIndvList, Timestamp lastDtOfEdm) throws DataException{
		EDBCLogger.debug("Entering MAEgDataReader#MAEgDataReader#getDcRelationshipsCargo for All Indv: " + allCaseIndvList  + " and Last day of Edm = " + lastDtOfEdm);	
		long startTime = System.currentTimeMillis();
		// findDcRelationShipsMA takes the last day of the month first and the individual list
		// second. Swapping them would bind a string where the date is expected.
		Object ObjArr[] = {lastDtOfEdm, allCaseIndvList};
		DcRelationshipsCollection dcRelationshipsCollection = null;	
		DcRelationshipsCargo[] dcRelationshipsCargoArr = null;

		try{
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargoArr = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findDcRelationShipsMA",ObjArr);
		} catch(Exception e) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcRelationshipsCargo");
			throw new DataException(3,"MAEgDataReader", "getDcRelationshipsCargo : Error reading DcRelationshipsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#MAEgDataReader#getDcRelationshipsCargofor All Indv: " + allCaseIndvList  + " and Last day of Edm = " + lastDtOfEdm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcRelationshipsCargoArr;
	}
	/**
	 * This method returns the array of the cargos needed to process MA eligibility for the given case
	 * @param caseNum
	 * @param edm
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMA(long caseNum, Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		// Only ApplicationException and FrameworkException are wrapped here. Any other exception
		// leaves unwrapped, unlike the first five readers, which wrap every Exception.
		// DataException must be unchecked, because this method declares no throws clause.
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			// The case number and edm on the example cargo are the filter for
			// findByCaseNumAndEdmForMA. Setting other fields on the cargo would have to match what
			// that query reads.
			dcCaseProgramIndvCargo.setEffBeginDt(edm);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByCaseNumAndEdmForMA");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			// The collection reference is cleared in finally on both the success and the failure
			// path. The cargo array already returned is left untouched.
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcCaseProgramIndvCargos;
	}

	/**
	 * This method returns the array of the cargos needed to process MA eligibility for the given case passed in Query
	 * @param caseNum
	 * @param edm
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMANew(long caseNum, Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			dcCaseProgramIndvCargo.setEffBeginDt(edm);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			// This differs from getCaseProgramIndvReqForMA only in the query name. Its log and
			// error text still say getCaseProgramIndvReqForMA, so entries from the two methods
			// read the same.
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByCaseNumAndEdmForMANew");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcCaseProgramIndvCargos;
	}

	/**
	 * This method gets list of dc_case_program_indv captured for the individual id
	 * @param indvId
	 * @param budgetBeginDate
	 * @param caseNum
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMAForIndvId(long indvId, Timestamp budgetBeginDate,long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMAForIndvId for Individual Id: "  +indvId + " and Budget Begin Date : " + budgetBeginDate);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setIndvId(indvId);
			// The case number goes with the individual id, so the rows are limited to that
			// individual within this one case. The budget begin date serves as the effective date.
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			dcCaseProgramIndvCargo.setEffBeginDt(budgetBeginDate);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			// The query name is the same as in getEducationInfoForMA, but this one runs on
			// DcCaseProgramIndvCollection.
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvIdAndEdmForMA");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMAForIndvId : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getCaseProgramIndvReqForMAForIndvId : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMAForIndvId for case No: "  +caseNum + " and Budget Begin Date : " + budgetBeginDate+ "Indvidual ID = " + indvId+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;


		return dcCaseProgramIndvCargos;
	}



	/**
	 * Reads the education records of the given individuals for the month starting at edm.
	 * @param edm
	 * @param indvIds
	 */
	public DcEducationCargo[] getEducationInfoForMA(Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getEducationInfoForMA for Indv Id: "  +indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcEducationCargo dcEducationCargo = null;
		DcEducationCollection dcEducationCollection = null;
		DcEducationCargo dcEducationCargos[] = null;
		try {
			dcEducationCollection = new DcEducationCollection();
			// The window runs from edm to the date DateComparisons.getLastDayOfDate returns for
			// edm, with the individual list as one string. The select binds these three values in
			// this order.
			Object[] objlst = {edm, DateComparisons.getLastDayOfDate(edm), indvIds};
			// The query name matches the one used for case program rows, but this runs on
			// DcEducationCollection, so it is a separate query.
			dcEducationCargos = (DcEducationCargo[]) dcEducationCollection.select("findByIndvIdAndEdmForMA", objlst);
			dcEducationCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getEducationInfoForMA : Error reading DcEducationCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getEducationInfoForMA : Error reading DcEducationCargo",e.getMessage(), e);
		}
		finally {
			dcEducationCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Entering MAEgDataReader#getEducationInfoForMA for Indv Id: "  +indvIds + " and Edm : " + edm+"TIME "+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcEducationCargos;
	}

	/**
	 * This method is used to get the pregnancy information of the individual in the case.
	 * 
	 * @throws DataException
	 */	
	public DcPregnanciesCargo[] getDcPregnanciesInfoForMA(Timestamp edm, long indvId) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcPregnanciesInfoForMA for Indv Id: "  +indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcPregnanciesCargo dcPregnanciesCargo = null;
		DcPregnanciesCollection coll = null;
		DcPregnanciesCargo dcPregnanciesCargos[] = null;
		try {
			dcPregnanciesCargo = new DcPregnanciesCargo();
			dcPregnanciesCargo.setIndvId(indvId);
			// Pregnancies are looked up by individual id and edm only. No case number is set on
			// this cargo.
			dcPregnanciesCargo.setEffBeginDt(edm);

			coll = new DcPregnanciesCollection();
			coll.setCargo(dcPregnanciesCargo);
			// The query takes its values only from the cargo set on the collection, so the
			// individual id and edm must both be set before this call.
			dcPregnanciesCargos = (DcPregnanciesCargo[]) coll.select("getAllPregByCaseIndvAndEdmByMAForED");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo",e.getMessage(), e);
		}
		finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcPregnanciesInfoForMA for Indv Id: "  +indvId + " and Edm : " + edm+ " TIME" +totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcPregnanciesCargos;
	}

}
