package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxDependentOnWhomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxinformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

// Reads case records for the MA rules and adds the time of each read to
// MAEligibilityManager.maReaderTime.
public class MAEgDataReader {

	/**
	 * Reads CvEdMciEdgIndividual records for caseNum and toa. Any failure inside the try surfaces
	 * as DataException.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvForFamilySpanDt(long caseNum,String toa) throws DataException, EDBCException {
		
		EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for caseNum : "+caseNum+" and toa : "+toa);
		
		long startTime=System.currentTimeMillis();
		
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo cargos[] = null;
		try {
			coll = new CvEdMciEdgIndividualCollection();
			// The parameter order is caseNum, then toa, matching the named query.
			Object[] params = {caseNum,toa};
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseNumAndTypeOfAsstForMA", params);
		} catch (Exception e) {
			// This catch takes every Exception, including a failed cast of the select result, and
			// rethrows it as DataException. Methods below that catch only ApplicationException and
			// FrameworkException let other runtime exceptions pass through unwrapped.
			throw new DataException(3, "MAEgDataReader",
					"getCvEdMciEdgIndvForFamilySpanDt : Error reading CvEdMciEdgIndividualCargo", e.getMessage( ), e);
		}

		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		
		EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for caseNum : "+caseNum+" and toa : "+toa+" time: "+totalTime);
		// maReaderTime is shared across all reader calls, and each call adds its own elapsed time
		// to it. The time is added only when the read succeeds, because a thrown DataException
		// skips this line.
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return cargos;
	}

	/**
	 * Returns what findPrevAuthRecordsForRetro yields for indvId and caseNum in the month before
	 * edm. A failure in the select surfaces as DataException.
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecordsForIMExp(long indvId, 
			Timestamp edm, long caseNum) {
		
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecordsForIMExp START for Case No : "+caseNum+"Indv Id : "+indvId+" and Edm : "+edm);
		
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		// The lookup keys on the month before edm, not on edm itself, so an edm in month M queries
		// month M-1. The shifted date is rewrapped as a Timestamp to match the type of edm.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		// The parameters are passed by position to the named query: indvId, the prior month, then
		// caseNum. Reordering them would bind the values to the wrong places.
		Object objList[] = new Object[3];
		objList[0] = indvId;
		objList[1] = prevEdm;
		objList[2] = caseNum;
		
		try {
			edEligibilityCollection = 
				new EdEligibilityCollection();
			
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findPrevAuthRecordsForRetro", objList);
			
		}catch(Exception e) {
			throw new DataException(3, "MAEgDataReader",
                    "getPreviousAuthEDMRecordsForIMExp : Error reading EdEligibilityCargo", e.getMessage( ), e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecordsForIMExp END for Case No : "+caseNum+"Indv Id : "+indvId+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edEligibilityCargoArr;
	}

	//	 to get ED Override Cargo Records per EDM date for MA
	public EdEdgOverrideCargo[] getEdgOverrideCargoPerEDMMA (long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideCargoPerEDMMA START");
		
		long startTime = System.currentTimeMillis();
		
		
		EdEdgOverrideCollection	edgOverrideCollection = new EdEdgOverrideCollection();
		EdEdgOverrideCargo[] edgOverrideCargos = null;

		try {						
			EdEdgOverrideCargo edgOverrideCargo = 
				new EdEdgOverrideCargo();
			edgOverrideCargo.setCaseNum(caseNum);					
			// Overrides are matched on the whole calendar month that contains edm, from its first
			// day to its last. Any two edm values in the same month therefore return the same
			// records.
			edgOverrideCargo.setBeginDt(DateComparisons.getFirstDayOfDate(edm));
			edgOverrideCargo.setEndDt(DateComparisons.getLastDayOfDate(edm));			
			// This collection takes its criteria from the cargo set here rather than from a
			// parameter array, so select is called with the query name alone.
			edgOverrideCollection.setCargo(edgOverrideCargo);								
			edgOverrideCargos = (EdEdgOverrideCargo[])edgOverrideCollection.select("findByCaseNumEDM");
			
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideCargoPerEDMMA",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideCargoPerEDMMA",
					"Some FrameworkException from coll.select(..)", e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideCargoPerEDMMA END time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edgOverrideCargos;			
	}
	// to get ED Override Details Cargo Records per EDM date for MA
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsCargoPerEDMMA (EdEdgOverrideCargo edgOverrideCargo) {
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsCargoPerEDMMA START");
		
		long startTime = System.currentTimeMillis();
		
		EdEdgOverrideDetailsCollection	edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo edgOverrideDetailsCargos[] = null;

		try {						
			EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = 
				new EdEdgOverrideDetailsCargo();
			// The key fields are copied from the given override record, so edgOverrideCargo must
			// not be null. A null argument throws NullPointerException here, which neither catch
			// handles, so it propagates without DataException wrapping.
			edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());					
			edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
			edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());			
			// Only caseNum, edgNum and ovrdId are copied from the override record. No other fields
			// of the criteria cargo are set before the select.
			edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);								
			edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[])edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdIdMA");
			
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideDetailsCargoPerEDMMA",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideDetailsCargoPerEDMMA",
					"Some FrameworkException from coll.select(..)", e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsCargoPerEDMMA END time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edgOverrideDetailsCargos;			
	}
	/**
	 * This method gets the Ed_Edg_Num_Allotment records, which hold the indv id, based on caseNum and edgNum
	 * 
	 * @param casenum
	 * @param edgnum
	 * @return EdEdgNumAllotmentCargo array
	 */
	public EdEdgNumAllotmentCargo[] getIndvIdFromEDGNumAllotment (long casenum, long edgnum) {
		EDBCLogger.debug("MAEgDataReader#getIndvIdFromEDGNumAllotment START");
		long startTime = System.currentTimeMillis();
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargos[] = null;

		try {						
			EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
			edEdgNumAllotmentCargo.setCaseNum(casenum);
			edEdgNumAllotmentCargo.setEdgNum(edgnum);			
			edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);								
			// The result is typed as an array even though the lookup is by primary key.
			edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByPrimaryKey");
			
		} catch (ApplicationException e) {
			throw new DataException(3,"MaEgDataReader", "getIndvIdFromEDGNumAllotment", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3,"MaEgDataReader", "getIndvIdFromEDGNumAllotment", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("MAEgDataReader#getIndvIdFromEDGNumAllotment END time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		return edEdgNumAllotmentCargos;
	}

	/**
	 * Reads verification checklist records for caseNum. The criteria cargo is created before the
	 * try, so only collection creation, setup and select are wrapped into DataException.
	 */
	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdVCLCargoForExistingRecords START for case No: "+caseNum);
		
		long startTime=System.currentTimeMillis();
		
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo edVerifCheckListCargos[] = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {
			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForMAForSupIndAsD");
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo", e.getMessage( ), e);
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("MAEgDataReader#getEdVCLCargoForExistingRecords END for case No: "+caseNum+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return edVerifCheckListCargos;
	}

	/**
	 * Reads the records that findByRecordsToVoidForSnapAndTanf returns for caseNum. Any failure in
	 * the select is rethrown as DataException.
	 */
	public EdEligibilityCargo[] getAllEdEligCargosToVoidForSnapAndTanf(long caseNum) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getAllEdEligCargosToVoidForSnapAndTanf ");
		
		long startTime=System.currentTimeMillis();
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection();
			// The select size of 2000 is set for this query only. The other reads in this class
			// leave the collection's own setting.
			coll.setSelectSize(2000);
			Object[] objLst = new Object[1];
			objLst[0]=caseNum;
			cargos = (EdEligibilityCargo[]) coll.select(
					"findByRecordsToVoidForSnapAndTanf", objLst);
		} catch (Exception e) {
			throw new DataException(3, "EgDataReader",
					"getAllEdEligCargosToVoid : Error reading EdEligibilityCargo", e.getMessage( ), e);
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getAllEdEligCargosToVoidForSnapAndTanf  time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return cargos;
	}
	/**
	 * Reads demographics for the individuals in allCaseIndvList as of edm. The list is passed
	 * through unchanged as one string.
	 */
	public DcDemographicsCargo[] getDcDemoGraphicsCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcDemoGraphicsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		// The query takes edm in two positions, followed by the individual list as one string. The
		// relationships read uses the same layout.
		Object[] objArr=new Object[3];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2]=allCaseIndvList;
		
		DcDemographicsCollection dcDemographicsCollection = null;
		DcDemographicsCargo dcDemographicsCargoArr[] =null;
		try {
			dcDemographicsCollection = new DcDemographicsCollection();
			dcDemographicsCargoArr=(DcDemographicsCargo[]) dcDemographicsCollection.select("findByAllCaseIndv",objArr);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader","getDcDemoGraphicsCargoForMA : Error reading DcDemographicsCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader","getDcDemoGraphicsCargoForMA : Error reading DcDemographicsCargo", e.getMessage( ), e);
		}
		finally {
			dcDemographicsCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcDemoGraphicsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcDemographicsCargoArr;
	}
	/**
	 * Reads relationships for the individuals in allCaseIndvList as of edm. It uses the same
	 * parameter layout as the demographics read.
	 */
	public DcRelationshipsCargo[] getDcRelationshipsCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcRelationshipsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		Object[] objArr=new Object[3];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2]=allCaseIndvList;
		
		DcRelationshipsCollection dcRelationshipsCollection = null;
		DcRelationshipsCargo dcRelationshipsCargoArr[] =null;
		try {
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargoArr=(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByAllCaseIndv",objArr);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader","getDcRelationshipsCargoForMA : Error reading DcRelationshipsCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader","getDcRelationshipsCargoForMA : Error reading DcRelationshipsCargo", e.getMessage( ), e);
		}
		finally{
			dcRelationshipsCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcRelationshipsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcRelationshipsCargoArr;
	}
	/**
	 * Reads tax information for the individuals in allCaseIndvList, bounded by edm and by the end
	 * of edm's month.
	 */
	public DcTaxinformationCargo[] getDcTaxInformationCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxInformationCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		// Tax records also take the last day of edm's month as a bound. The parameters are edm,
		// edm, that month end, and then the individual list, in that order.
		Timestamp temptsEndDate = new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime());
		
		Object[] objArr=new Object[4];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2] = temptsEndDate;
		objArr[3]=allCaseIndvList;
		
		
		DcTaxinformationCollection dcTaxinformationCollection = null;
		DcTaxinformationCargo dcTaxinformationCargoArr[] =null;
		try {
			dcTaxinformationCollection = new DcTaxinformationCollection();
			dcTaxinformationCargoArr=(DcTaxinformationCargo[]) dcTaxinformationCollection.select("findByAllCaseIndv",objArr);
		}
		catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader","getDcTaxinformationCargoForMA : Error reading DcTaxinformationCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader","getDcTaxinformationCargoForMA : Error reading DcTaxinformationCargo", e.getMessage( ), e);
		}
		finally{
			dcTaxinformationCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxinformationCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcTaxinformationCargoArr;
	}
	
	/**
	 * Reads tax-dependent records for the individuals in allCaseIndvList as of edm. Only
	 * ApplicationException and FrameworkException are wrapped into DataException.
	 */
	public DcTaxDependentOnWhomCargo[] getDcTaxDependentOnWhomACargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxDependentOnWhomCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
				// Unlike the other individual-list reads, this query takes edm only once, followed
				// by the list.
				Object[] objArr=new Object[2];
				objArr[0]= edm;
				objArr[1]=allCaseIndvList;
				
		
		DcTaxDependentOnWhomCollection dcTaxDependentOnWhomCollection = null;
		DcTaxDependentOnWhomCargo dcTaxDependentOnWhomCargoArr[] =null;
		try {
			dcTaxDependentOnWhomCollection = new DcTaxDependentOnWhomCollection();
			dcTaxDependentOnWhomCargoArr=(DcTaxDependentOnWhomCargo[]) dcTaxDependentOnWhomCollection.select("findByAllCaseIndv",objArr);
		}
		catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader","getDcTaxDependentOnWhomACargoForMA : Error reading DcTaxDependentOnWhomACargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader","getDcTaxDependentOnWhomACargoForMA : Error reading DcTaxDependentOnWhomACargo", e.getMessage( ), e);
		}
		finally{
		 dcTaxDependentOnWhomCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxDependentOnWhomACargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
	
		return dcTaxDependentOnWhomCargoArr;
	}
	
	/*
	 * Reads no records; only logs and records the elapsed time, and always returns null.
	 * @param caseNum,indvId,edgTraceIds
	 * @return EdIndvMaBudgetCargo
	 * 
	 */
	
	public EdIndvMaBudgetCargo[] getEdIndvMaBudgetCargoForCarryOverMedExpense(	long caseNum, long indvId,String edgTraceIds) {
		EDBCLogger.debug("MAEgDataReader#getEdIndvMaBudgetCargoForCarryOverMedExpense START");
		
		long startTime=System.currentTimeMillis();
		
		EdIndvMaBudgetCargo edIndvMaBudgetCargoArray[] = null;
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		
		EDBCLogger.debug("Exiting MAEgDataReader#getEdIndvMaBudgetCargoForCarryOverMedExpense  time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return edIndvMaBudgetCargoArray;
	}
	

}
