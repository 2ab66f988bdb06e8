package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiIncomeDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads MA eligibility records one query at a time. Each method fills its criteria, runs one named
 * select (two in getEdgOverrideDetailsMA), adds the elapsed time to
 * MAEligibilityManager.maReaderTime and returns the cast result unchanged, with no null or empty
 * check. Failures are rethrown as DataException with code 3.
 */
public class MAEgDataReader {

	/**
	 * Only the debug lines of getDisabilityCargo read this field. Every method with a caseNum
	 * parameter uses its own parameter instead.
	 */
	private long caseNum = 0;

	/**
	 * 
	 * @param caseNum
	 * @param previousEdm
	 * @return condensed list of authorized programs for the caseNum given
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityAuthorized(long caseNum, Timestamp previousEdm){
		EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCargo[] edEligibilityCargos = null;
		EdEligibilityCollection  edEligibilityCollection = null;
		try {
			edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum(caseNum);
			// The payment window is derived from previousEdm through the first-day and last-day
			// helpers. The authorized select filters on these dates together with caseNum.
			edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
			edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));
			// default the benefit end date to the payment end date
			if (edEligibilityCargo.getBenefitEndDt() == null
					&& edEligibilityCargo.getPaymentEndDt() != null){
				edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
			}
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setCargo(edEligibilityCargo);
			// findByCaseNumPreviousEdmAuthorizedMA reads its criteria from the cargo given to
			// setCargo, so every setter above must run before this select.
			edEligibilityCargos = (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumPreviousEdmAuthorizedMA");
		} catch (ApplicationException e) {
			// DataException must be unchecked, since this method throws it without a throws
			// clause. Callers are not forced to handle it. The original ApplicationException or
			// FrameworkException is kept as the cause.
			throw new DataException(3,
					"MaEgDataReader", "getEdEligibilityAuthorized", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
	    long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibilityAuthorized END for caseNum : " + caseNum + " time: " + totalTime);
	    // The elapsed time is added only when the select returns normally; a thrown DataException
	    // skips this line. The timing uses the wall clock, so a clock change during the call can
	    // add a negative amount.
	    MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargos;
	}
	/**
	 * 
	 * @param edm
	 * @param allIndvList
	 * @return disability records of the given individuals for the edm given
	 * @throws DataException
	 */
	public DcDisabilityCargo[] getDisabilityCargo(Timestamp edm,String allIndvList)
			throws DataException {
		EDBCLogger.debug("MAEgDataReader#getDisabilityCargo START for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		DcDisabilityCollection coll = null;
		DcDisabilityCargo[] cargos = null;
		// The slot order must match what findByAllCaseIndv expects. The same last-day value of edm
		// fills the first two slots, and the individual list fills the third.
		Object [] objLst = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = allIndvList;
		try {
			coll = new DcDisabilityCollection();
			cargos = (DcDisabilityCargo[]) coll.select("findByAllCaseIndv",objLst);

		} catch (ApplicationException e) {
			throw new DataException(3, "MaEgDataReader", "getDisabilityCargoAuthorized", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3, "MaEgDataReader", "getDisabilityCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDisabilityCargo END for caseNum : " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}


	public DcMagiIncomeDetailsCargo[] getDcMagiIncomeDetailsCargoRecordsMA(long caseNum, Timestamp edm, String indvIds) {
		EDBCLogger.debug("MAEgDataReader#getDcMagiIncomeDetailsCargoRecordsMA START");
		long startTime = System.currentTimeMillis();
		// The individual ids come first and edm second. Here edm is passed exactly as given, not
		// through getLastDayOfDate as in the other readers.
		Object[] objLst = new Object[2];
		objLst[0] = indvIds;
		objLst[1] = edm;
		DcMagiIncomeDetailsCollection coll = null;
		DcMagiIncomeDetailsCargo[] cargos = null;
		try{
			coll = new DcMagiIncomeDetailsCollection();
			cargos = (DcMagiIncomeDetailsCargo[]) coll.select("findByIndvIdAndBnftMonth",objLst);
		}
		catch(Exception e) {
		   throw new DataException(3,
						"MAEgDataReader", "getDcMagiIncomeDetailsCargoRecordsMA", "Some java.lang.Exception from getCargosMA(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMagiIncomeDetailsCargoRecordsMA END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}
	public DcSupportDedPaymentsCargo [] getDcSupportDedPaymentsCargo(long caseNum, String allIndvList, Timestamp edm,String seqNums)
	{
		EDBCLogger.debug("MAEgDataReader#getDcSupportDedPaymentsCargo START for Indv Id : " + allIndvList + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcSupportDedPaymentsCargo [] dcSupportDedPayCargos = null;
		DcSupportDedPaymentsCollection coll = null;
		try
		{
			// The slot order matters for findByCaseIndvMA: the last day of edm, then edm as given,
			// then caseNum boxed to Long, then the individual list and the sequence numbers.
			Object[] objList = new Object[5];
			objList[0] = DateComparisons.getLastDayOfDate(edm);
			objList[1] = edm;
			objList[2] = caseNum;
			objList[3] = allIndvList;
			objList[4] = seqNums;
			coll = new DcSupportDedPaymentsCollection();
			dcSupportDedPayCargos = (DcSupportDedPaymentsCargo [])coll.select("findByCaseIndvMA",objList);
		}
		catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getDcSupportDedPaymentsCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(3,
					"MaEgDataReader", "getDcSupportDedPaymentsCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSupportDedPaymentsCargo END for Indv Id : " + allIndvList + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcSupportDedPayCargos;
	}

	public DcIndvIndEnrlmtCargo [] getDcIndvIndEnrlmtCargo(String indvIds)
	{
		EDBCLogger.debug("MAEgDataReader#getDcIndvIndEnrlmtCargo START for Indv Id : " + indvIds);
		long startTime = System.currentTimeMillis();
		DcIndvIndEnrlmtCargo [] dcIndvEnrlCargos = null;
		DcIndvIndEnrlmtCollection coll = null;
		try
		{
			Object[] objList = new Object[1];
			objList[0] = indvIds;
			coll = new DcIndvIndEnrlmtCollection();
			dcIndvEnrlCargos = (DcIndvIndEnrlmtCargo [])coll.select("findByCaseIndvMA",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getDcIndvIndEnrlmtCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(3,
					"MaEgDataReader", "getDcIndvIndEnrlmtCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvIndEnrlmtCargo END for Indv Id : " + indvIds + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvEnrlCargos;
	}

	public DcSelfEmpPayExpensesCargo [] getDcSelfEmpPayExpensesCargo(String seqNum, String indvId, long caseNum, Timestamp edm)
	{
		EDBCLogger.debug("MAEgDataReader#getDcSelfEmpPayExpensesCargo START for Indv Id : " + indvId);
		long startTime = System.currentTimeMillis();
		DcSelfEmpPayExpensesCargo [] dcSelfEmpPayExpCargos = null;
		DcSelfEmpPayExpensesCollection coll = null;
		try
		{
			// This uses the same slot layout as getDcSupportDedPaymentsCargo, with a single
			// individual id and sequence number in the last two slots.
			Object[] objList = new Object[5];
			objList[0] = DateComparisons.getLastDayOfDate(edm);
			objList[1] = edm;
			objList[2] = caseNum;
			objList[3] = indvId;
			objList[4] = seqNum;
			coll = new DcSelfEmpPayExpensesCollection();
			dcSelfEmpPayExpCargos = (DcSelfEmpPayExpensesCargo [])coll.select("findByCaseIndvIdMA",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getDcSelfEmpPayExpensesCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(3,
					"MaEgDataReader", "getDcSelfEmpPayExpensesCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSelfEmpPayExpensesCargo END for Indv Id : " + indvId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcSelfEmpPayExpCargos;
	}

	public CvEdMciEdgIndividualCargo [] getCvEdMciEdgIndividualRecordForIndvInCase(Person person, long case_num, Timestamp edm)
	{
		// The person must not be null. getPersonID runs before the try, so a null person ends in a
		// NullPointerException, not a DataException.
		EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualRecordForIndvInCase START for Indv Id : " + person.getPersonID());
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo [] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection coll = null;
		try
		{
			Object[] objList = new Object[5];
			objList[0] = person.getPersonID();
			objList[1] = case_num;
			objList[2] = edm;
			coll = new CvEdMciEdgIndividualCollection();
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])coll.select("findMAOngoingRecordByIndv",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getCvEdMciEdgIndividualRecordForIndvInCase", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(3,
					"MaEgDataReader", "getCvEdMciEdgIndividualRecordForIndvInCase", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualRecordForIndvInCase END for Indv Id : " + person.getPersonID() + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoByTraceID(long edgTraceId, long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceID START");
		long startTime = System.currentTimeMillis();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		try {
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
			edIndvEligibilityCargo.setCaseNum(caseNum);
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
			// The query takes both the trace id and the case number from the cargo. Setting only
			// one of them leaves the other at whatever default the cargo holds.
			edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumOrderByIndvId");
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdIndvEligibilityCargoByTraceID", "Some ApplicationException from coll.select(..)", e);
		}  catch (FrameworkException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdIndvEligibilityCargoByTraceID", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceID END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArray;
	}

	public DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm(long caseNum, Timestamp edm){

		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoByCaseNumAndEdm START for case No: " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			// edm becomes the effective begin date exactly as passed. Any month boundary has to be
			// applied by the caller.
			dcCaseProgramCargo.setEffBeginDt(edm);
			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAndEdmForMA");

		}catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getDcCaseProgramCargoByCaseNumAndEdm", "Some ApplicationException from coll.select(..)", e);
		}catch(FrameworkException e){
			throw new DataException(3,
					"MaEgDataReader", "getDcCaseProgramCargoByCaseNumAndEdm", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoByCaseNumAndEdm END for case No: " + caseNum +" and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseProgramCargoArr;
	}

	public EdVerificationChecklistCargo[] getEdVCLCargo(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdVCLCargo START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		// The cargo is built outside the try. Only the collection, setCargo and select are covered
		// by the catch.
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {

			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForMA");

		}catch (Exception e) {
			throw new DataException(3,
					"MAEgDataReader", "getEdVCLCargo : Error reading EdVerificationChecklistCargo",e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdVCLCargo END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edVerifCheckListCargos;
	}

	/**
	 * The given cargo must carry the case number, EDG number and payment begin and end dates, as
	 * getEdEligibilityAuthorized sets them. A null argument throws NullPointerException inside the
	 * try, and the catch blocks do not handle it.
	 */
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsMA(EdEligibilityCargo edEligibilityCargo) {

		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsMA START");
		long startTime = System.currentTimeMillis();
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = null;
		EdEdgOverrideCollection edgOverrideCollection = new EdEdgOverrideCollection();
		EdEdgOverrideCargo[] edgOverrideCargos = null;
		try {
			EdEdgOverrideCargo edgOverrideCargo = new EdEdgOverrideCargo();
			edgOverrideCargo.setCaseNum(edEligibilityCargo.getCaseNum());
			edgOverrideCargo.setEdgNum(edEligibilityCargo.getEdgNum());
			edgOverrideCargo.setBeginDt(edEligibilityCargo.getPaymentBegDt());
			edgOverrideCargo.setEndDt(edEligibilityCargo.getPaymentEndDt());
			edgOverrideCollection.setCargo(edgOverrideCargo);
			// The override lookup is bounded by the payment dates of the eligibility cargo. A
			// cargo whose payment dates are not set is passed on to the query as is.
			edgOverrideCargos = (EdEdgOverrideCargo[]) edgOverrideCollection.select("findByCaseNumEdgNumDates");
			// details are read for the first matching override only
			if (edgOverrideCargos != null && edgOverrideCargos.length > 0) {
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
				edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
				edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());
				edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
			}
		} catch (ApplicationException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideDetailsMA", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(3,
					"MaEgDataReader", "getEdgOverrideDetailsMA", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsMA END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// This is still null when no override matched, because the details select runs only for a
		// non-empty override result.
		return edgOverrideDetailsCargos;
	}
}
