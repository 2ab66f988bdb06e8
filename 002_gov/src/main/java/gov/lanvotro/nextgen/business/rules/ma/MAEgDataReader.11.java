package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Each reader builds the key a named select expects, runs the select, and adds its elapsed
 * milliseconds to the shared MAEligibilityManager.maReaderTime total. Select failures are rethrown
 * as DataException, so callers see one exception type for a failed read.
 */
public class MAEgDataReader {

	/**
	 * Only the three joint-owner readers log this field. Methods that take a caseNum parameter
	 * shadow it and log or query the parameter instead.
	 */
	private long caseNum = 0;


	  
	/**
	 * Looks up mineral-rights rows by sequence number through findBySeqNumberforResource. The
	 * collection holds one probe cargo that carries only the sequence number, and that cargo is
	 * the query key.
	 */
	public DcMineralRightsCargo[] populateMineralJointOwnerDetails(Long sequenceNum) {
		EDBCLogger.debug("Entering MAEgDataReader#populateMineralJointOwnerDetails for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcMineralRightsCargo dcMineralResourcesCargo = new DcMineralRightsCargo();
		dcMineralResourcesCargo.setSequenceNum(sequenceNum);
		
		DcMineralRightsCollection dcMineralRightsCollection = null;
		DcMineralRightsCargo[] cargos = null;
		try {
			dcMineralRightsCollection = new DcMineralRightsCollection();
			dcMineralRightsCollection.add(dcMineralResourcesCargo);
			// All three joint-owner readers use the same select size of 500, so keep them in step
			// when changing it.
			dcMineralRightsCollection.setSelectSize(500);
			cargos = (DcMineralRightsCargo[]) (dcMineralRightsCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(3,"MaEgDataReader",
					"populateJointOwnership-populateMineralJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateMineralJointOwnerDetails for case No : "+caseNum+"TIME"+totalTime);
		// This line runs only when the select returns. A failed read throws first and adds nothing
		// to the total.
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}
	
	/**
	 * Works like the mineral reader, keyed on the livestock sequence number.
	 */
	public DcLivestockCargo[] populateLiveStockJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLiveStockJointOwnerDetails for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcLivestockCargo dcLiveStock = new DcLivestockCargo();
		
		dcLiveStock.setSequenceNum(sequenceNum);
		DcLivestockCollection dcLivestockCollection = null;
		DcLivestockCargo[] dcLivestockCargoArr = null;
		try {
			dcLivestockCollection = new DcLivestockCollection();
			dcLivestockCollection.add(dcLiveStock);
			dcLivestockCollection.setSelectSize(500);
			dcLivestockCargoArr = (DcLivestockCargo[]) (dcLivestockCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(3, "ResourceDataReader",
					"populateJointOwnership-populateLiveStockJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateLiveStockJointOwnerDetails for case No : "+caseNum +" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcLivestockCargoArr;
	}
	
	/**
	 * Works like the mineral reader, keyed on the life insurance sequence number. Its exit log
	 * leaves out the elapsed time, but the time is still added to the shared total.
	 */
	public DcLifeInsuranceCargo[] populateLifeInsuranceJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLifeInsuranceJointOwnerDetail for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcLifeInsuranceCargo dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
		
		dcLifeInsuranceCargo.setSequenceNum(sequenceNum);
		DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
		DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
		try {
			dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
			dcLifeInsuranceCollection.add(dcLifeInsuranceCargo);
			dcLifeInsuranceCollection.setSelectSize(500);
			dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[]) (dcLifeInsuranceCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(3, "ResourceDataReader",
					"populateJointOwnership-DcLifeInsuranceCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateLifeInsuranceJointOwnerDetail for case No : "+caseNum);
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcLifeInsuranceCargoArr;
	}  
	
			
	/**
	 * Retrieve TANF eligibility records for the individual in the benefit month
	 * @param personID
	 * @param edm
	 * @param caseNum
	 * @return
	 */
	public EdEligibilityCargo[] getEligibilityTanfGrantRecordsMA(long personID, java.sql.Timestamp edm, long caseNum)
	{
		// The caseNum used below is this method's parameter, not the field.
		EDBCLogger.debug("MAEgDataReader getEligibilityTanfGrantRecordsMA START");
		long startTime = System.currentTimeMillis();
		EdEligibilityCargo edEligibilityCargoLst[] = null;
		try
		{
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// This value and the ones given to setCgStatusCd and setPartStatusCd hold a whole
			// parenthesized, quoted list in one string, not a single code. Keep that form when
			// editing them.
			String currentInd = "('A', 'P')";
			
			edEligibilityCargo.setCaseNum(caseNum); 
			edEligibilityCargo.setProgramCd("TF"); 
			edEligibilityCargo.setDeleteSw('N');
			edEligibilityCargo.setCgStatusCd("('AP')");
			// Both payment bounds come from the same edm, so the query covers the benefit month
			// that contains edm.
			edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(edm));
			edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
		
				
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			
			edIndvEligibilityCargo.setIndvId(personID);
			edIndvEligibilityCargo.setPartStatusCd("('EC','EA')");			
			// The query reads this array by position: eligibility cargo, indicator list,
			// individual cargo. Reordering it changes which value fills which slot.
			Object paramArray[] = {edEligibilityCargo, currentInd, edIndvEligibilityCargo};
			
			edEligibilityCargoLst = (EdEligibilityCargo[])edEligibilityCollection.select("getEligibilityTanfGrantRecordsMA",paramArray);
		
		}
		catch(ApplicationException e)
		{
			EDBCLogger.debug("Exception in getEligibilityTanfGrantRecordsMA " + e.getMessage());
			throw new DataException(3,"MAEgDataReader","getEligibilityTanfGrantRecordsMA",e.getMessage(),e);
			
		}
		catch(FrameworkException fe)
		{
			EDBCLogger.debug("Exception in getEligibilityTanfGrantRecordsMA " + fe.getMessage());
			throw new DataException(3,"MAEgDataReader","getEligibilityTanfGrantRecordsMA",fe.getMessage(),fe);
			
		}	
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		// This exit line also says START. Search on TIME to tell it apart from the entry line.
		EDBCLogger.debug("MAEgDataReader getEligibilityTanfGrantRecordsMA START TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return edEligibilityCargoLst;
		
	}		
	
	
	/**
	 * Get Dependant Care Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo(
			Timestamp edm, String indvId) throws DataException {
		EDBCLogger
				.debug("MAEgDataReader#getDcDependCareDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// The query binds these three slots by position: date, date, individual.
		Object objLst[] = new Object[3];

		// Both date slots hold getLastDayOfDate(edm). The MAGI and additional-expense readers put
		// getFirstDayOfDate(edm) in slot 1 instead, so check which pair findByAllCaseIndv needs
		// before copying this block to another reader.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		// The individual id is passed as a String, not a number.
		objLst[2] = indvId;

		DcDependCareDeductionsCollection coll = null;
		DcDependCareDeductionsCargo cargos[] = null;
		try {
			coll = new DcDependCareDeductionsCollection();
			cargos = (DcDependCareDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcDependCareDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcDependCareDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("MAEgDataReader#getDcDependCareDeductionsCargo EXITING for indvId : "
						+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// Returns whatever the select returned, with no empty-array default put in its place.
		return cargos;

	}

	/**
	 * Get Medical Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcMedicalDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;

		DcMedicalDeductionsCollection coll = null;
		DcMedicalDeductionsCargo cargos[] = null;

		try {
			coll = new DcMedicalDeductionsCollection();
			cargos = (DcMedicalDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcMedicalDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcMedicalDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMedicalDeductionsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get Shelter Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcShelterDeductionsCargo[] getDcShelterDeductionsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcShelterDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;

		DcShelterDeductionsCargo cargos[] = null;
		DcShelterDeductionsCollection coll = null;

		try {
			coll = new DcShelterDeductionsCollection();
			cargos = (DcShelterDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcShelterDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcShelterDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcShelterDeductionsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get MagiExpenses Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcMagiExpensesCargo[] getDcMagiExpensesCargo(Timestamp edm,
			String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcMAGIExpensesCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object objLst[] = new Object[3];

		// Slot 1 is the first day of the month here, giving a last-day, first-day pair. The
		// medical, shelter and support readers use last-day, last-day.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getFirstDayOfDate(edm);
		objLst[2] = indvId;

		DcMagiExpensesCargo cargos[] = null;
		DcMagiExpensesCollection coll = null;
		try {
			coll = new DcMagiExpensesCollection();
			cargos = (DcMagiExpensesCargo[]) coll.select("findByAllCaseIndv",
					objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcMagiExpensesCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcMagiExpensesCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMagiExpensesCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;

	}

	/**
	 * Get AdditionalExpense Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcAdditionalExpenseDtlsCargo[] getDcAdditionalExpenseDtlsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcAdditionalExpenseDtlsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object objLst[] = new Object[3];

		// Uses the same last-day, first-day pairing as the MAGI reader, not the pair used by the
		// deduction readers.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getFirstDayOfDate(edm);
		objLst[2] = indvId;

		DcAdditionalExpenseDtlsCargo cargos[] = null;
		DcAdditionalExpenseDtlsCollection coll = null;

		try {
			coll = new DcAdditionalExpenseDtlsCollection();
			cargos = (DcAdditionalExpenseDtlsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcAdditionalExpenseDtlsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader",
					"getDcAdditionalExpenseDtlsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcAdditionalExpenseDtlsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get Support Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcSupportDeductionsCargo[] getDcSupportDeductionsCargo(Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcSupportDeductionsCargo STARTING for indvId : " + indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;
		
		DcSupportDeductionsCargo cargos[] = null;
		DcSupportDeductionsCollection coll = null;
		try
		{
			coll = new DcSupportDeductionsCollection();
			cargos = (DcSupportDeductionsCargo[]) coll.select("findByAllCaseIndv", objLst);
		} catch (ApplicationException e)
		{
			throw new DataException(3, "MAEgDataReader", "getDcSupportDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e)
		{
			throw new DataException(3, "MAEgDataReader", "getDcSupportDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		
		long endTime=  System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSupportDeductionsCargo EXITING for indvId : " + indvId + " and Edm : " + edm+ "TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}

	/**
	 * Get Utilty Deduction Cargo
	 * 
	 * @param edm
	 * @param caseNum
	 * @param allIndvIds
	 * @return cargos
	 */
	public DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo(Timestamp edm,long caseNum,String allIndvIds) {
		EDBCLogger
				.debug("MAEgDataReader#getDcUtilityDeductionsCargo STARTING for Case : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Four slots in this order: two last-day dates, then the case number, then the individuals
		// string. This reader queries findByCaseIndvMA, which also filters by case, not
		// findByAllCaseIndv.
		Object objLst[] = new Object[4];

		objLst[0] = DateComparisons.getLastDayOfDate(edm);		
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		// The long caseNum parameter is autoboxed to Long here. It shadows the field.
		objLst[2] = caseNum;
		objLst[3] = allIndvIds;

		DcUtilityDeductionsCargo cargos[] = null;
		DcUtilityDeductionsCollection coll = null;
		try {
			coll = new DcUtilityDeductionsCollection();
			cargos = (DcUtilityDeductionsCargo[]) coll.select("findByCaseIndvMA", objLst);
		} catch (ApplicationException e) {
			throw new DataException(3, "MAEgDataReader", "getDcUtilityDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MAEgDataReader", "getDcUtilityDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime=  System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUtilityDeductionsCargo EXITING for Case : " + caseNum + " and Edm : " + edm+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}
	
	/**
	 * Reads every individual row for the case through findByCaseIndv. The caseNum parameter
	 * shadows the field.
	 */
	public  DcIndvCargo[] getAllDcCaseIndvCargos(long caseNum) throws DataException
	{
		EDBCLogger.debug("Entering MAEgDataReader#getAllDcCaseIndvCargos for case No: "+caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[1];
		// The case number is boxed explicitly as the single query parameter.
		ObjArr[0] = new Long(caseNum);
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo[] dcIndvCargoArr = null;
		try
		{
			dcIndvCollection = new DcIndvCollection();
			dcIndvCargoArr = (DcIndvCargo[]) ((dcIndvCollection).select("findByCaseIndv", ObjArr));
		} catch (ApplicationException e)
		{
			throw new DataException(3, "MAEgDataReader", "getAllDcCaseIndvCargos",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e)
		{
			// Unlike the ApplicationException branch, this branch logs the cause's message first
			// and passes it on as the detail text.
			EDBCLogger.debug("Error occured: MAEgDataReader#getAllDcCaseIndvCargos" + e.getMessage());
			throw new DataException(3, "MAEgDataReader",
					"getAllDcCaseIndvCargos : Error reading DcCaseIndividualCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#getAllDcCaseIndvCargos for case No: "+caseNum+"TIME"+totalTime);
		// This line runs only when the select returns. A thrown DataException leaves the shared
		// total unchanged.
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcIndvCargoArr;
	}

}
