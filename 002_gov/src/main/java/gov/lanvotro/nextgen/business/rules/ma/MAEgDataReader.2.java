package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

/**
 * This class deals with read of the data required for MA implementation of Eligibility Guideline.
 */

public class MAEgDataReader {

    /**
     * Both findByAuth reads derive a date from this through DateComparisons.getFirstDayOfDate. It
     * starts null and must be assigned before either of those reads runs.
     */
    private Timestamp tsMinEDMDt = null;
    /**
     * Every query in this class filters on this case number. It stays 0 until it is assigned, and
     * any read made before then runs for case 0.
     */
    private long caseNum = 0L;
    /**
     * Only the LTC pending-reason read uses this module, to get the run date. Calling that read
     * while this is still null throws a NullPointerException.
     */
    private MAEgDateModule mAEgDateModule = null;

    /**
	 * Read the EdEligNoticeReasonsCargo[] for EDMs and EDBC Process.
	 * 
	 * @throws DataException
	 */
	private EdEligNoticeReasonsCargo[] getEDBCProcessEdEligNoticeRsnCargoMA() throws DataException {

		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligNoticeRsnCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();

		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdEligNoticeReasonsCollection coll = null;
		// Whatever select returns, whether empty or null, is passed back unchanged, because this
		// method makes no null or empty check.
		EdEligNoticeReasonsCargo[] caForReturn = null;
		try {

			coll = new EdEligNoticeReasonsCollection();
			coll.setSelectSize(2000);
			caForReturn = (EdEligNoticeReasonsCargo[]) coll.select("findByEDBCProcess",
					ObjArr);
		} catch (Exception e) {
			// Any failure from select, checked or unchecked, is rethrown as DataException code 3
			// with the cause attached. The timing below is then skipped, so a failed read adds
			// nothing to maReaderTime.
			throw new DataException(3, "MAEgDataReader",
					"getEDBCProcessEdEligNoticeRsnCargoMA : Error reading EdEligNoticeReasonsCargo", e.getMessage(), e);
		}
		// Elapsed wall-clock milliseconds. For example, a start of 1000 and an end of 1250 give
		// 250.
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligNoticeRsnCargoMA END for case No : " + caseNum + " TIME:" + totalTime);
        // maReaderTime is a static running total shared by every reader call, and nothing here
        // resets it.
        MAEligibilityManager.maReaderTime += totalTime;
		return caForReturn;
	}


	/**
	 * Read the EdIndvNoticeReasonsCargo[] for EDMs and EDBC Process
	 */
	private EdIndvNoticeReasonsCargo[] getEDBCProcessEdIndvNoticeRsnCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvNoticeRsnCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] caForReturn = null;
		try {

			coll = new EdIndvNoticeReasonsCollection();
			coll.setSelectSize(2000);
			caForReturn = (EdIndvNoticeReasonsCargo[]) coll.select("findByEDBCProcess",
					ObjArr);
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getEDBCProcessEdIndvNoticeRsnCargoMA : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvNoticeRsnCargoMA END for case No : " + caseNum
				+ " TIME " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return caForReturn;
	}

	/**
	 * Read the EdEligRscBudgetCargo[] for EDMs and EDBC Process
	 */
	private EdEligRscBudgetCargo[] getEDBCProcessRscBudgetCargoMA() throws DataException {

		EDBCLogger.debug("MAEgDataReader#getEDBCProcessRscBudgetCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] ca = null;
		try {

			coll = new EdEligRscBudgetCollection();
			ca = (EdEligRscBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);
		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getEDBCProcessRscBudgetCargoMA : Error reading EdEligRscBudgetCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessRscBudgetCargoMA END for case No : " + caseNum + " TIME : "
				+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return ca;
	}

	/**
	 * Read the EdIndvTanfBudgetCargo[] for EDMs and EDBC Process
	 */
	private EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getEdIndvTanfBudgetCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] ca = null;
		try {
			coll = new EdIndvTanfBudgetCollection();
			ca = (EdIndvTanfBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);

		} catch (Exception e) {
			throw new DataException(3, "MAEgDataReader",
					"getEdIndvTanfBudgetCargoMA : Error reading EdIndvTanfBudgetCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvTanfBudgetCargoMA END for case No : " + caseNum + " TIME :"
				+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return ca;
	}

    public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdIndvApplIncBudgetCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdIndvApplIncBudgetCollection coll = null;
        EdIndvApplIncBudgetCargo[] caForReturn = null;
        try {
            coll = new EdIndvApplIncBudgetCollection();
            caForReturn = (EdIndvApplIncBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader", "getEdIndvApplIncBudgetCargoMA : Error reading EdIndvApplIncBudgetCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdIndvApplIncBudgetCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargosMA() throws DataException {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvLtcPendingReasonCargosMA START for case No : " + caseNum);
    	long startTime = System.currentTimeMillis();
    	EdIndvLtcPendingReasonCollection edIndvLtcPendingReasonCollection = null;
    	EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargoArr = null;
    	// The run date is the second positional parameter of findByUnauth and follows the case
    	// number.
    	Timestamp tsRunDt = mAEgDateModule.getRunDt();
    	Object[] objList = new Object[]{ new Long(caseNum), tsRunDt };

    	try {
    		edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection();
    		edIndvLtcPendingReasonCollection.setSelectSize(500);
    		edIndvLtcPendingReasonCargoArr = (EdIndvLtcPendingReasonCargo[])edIndvLtcPendingReasonCollection.select( "findByUnauth",objList ) ;
    	} catch (Exception e) {
    		// This reader passes a fixed message instead of e.getMessage(). The original exception
    		// is still attached as the last argument.
    		throw new DataException(3, "MAEgDataReader", "getEdIndvLtcPendingReasonCargoMA",
    				 "Some java.lang.Exception from coll.select(..)", e);
    	}
    	long endTime = System.currentTimeMillis();
    	long totalTime = endTime - startTime;
    	EDBCLogger.debug("MAEgDataReader#getEdIndvLtcPendingReasonCargosMA END for case No : " + caseNum + " TIME :"
    			+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
    	return edIndvLtcPendingReasonCargoArr;
    }


	/**
	 * Reads in All the Records from the Database Program So It can be Used By
	 * the System.
	 * 
	 * @throws EDBCException
	 * 
	 */
	public EligDetail getEDBCProcessEligibilityDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEligibilityDetailsMA START");
		long startTime = System.currentTimeMillis();
		// The reads below run in this order and stop at the first DataException, so a partially
		// filled EligDetail is never returned.
		EligDetail unauthFailEligDetails = new EligDetail();

		unauthFailEligDetails.setEdEligibilityCargo(getEDBCProcessEdEligCargoMA());
		unauthFailEligDetails.setEdIndvEligibilityCargo(getEDBCProcessEdIndvEligCargoMA());
		unauthFailEligDetails.setEdEligNoticeReasonsCargo(getEDBCProcessEdEligNoticeRsnCargoMA());
		unauthFailEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargoMA());
		unauthFailEligDetails.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoMA());
		unauthFailEligDetails.setEdIndvApplIncBudgetCargo(getEdIndvApplIncBudgetCargoMA());
		unauthFailEligDetails.setEdEligRscBudgetCargo(getEDBCProcessRscBudgetCargoMA());
		unauthFailEligDetails.setEdIndvLtcPendingReasonCargo( getEdIndvLtcPendingReasonCargosMA() );
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEligibilityDetailsMA END  TIME:"
				+ totalTime);
        // Each nested read above has already added its own time, so this adds the same span again.
        // The total therefore includes those milliseconds twice.
        MAEligibilityManager.maReaderTime += totalTime;
		return (unauthFailEligDetails);

	}

    private EdEligibilityCargo[] getAllUnauthEdEligibilityCargoMA() throws DataException {

        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdEligibilityCollection();
            coll.setSelectSize(2000);
            // findByAllUnAuth takes only the case number, so no date window narrows it as one does
            // the findByAuth reads.
            caForReturn = (EdEligibilityCargo[]) coll.select("findByAllUnAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                    "getAllUnauthEdEligibilityCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdEligibilityCargoMA END for case No : " + caseNum
                + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EdIndvEligibilityCargo[] getAllUnauthEdIndvEligibilityCargoMA() throws DataException {

        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdIndvEligibilityCollection();
            coll.setSelectSize(2000);
            caForReturn = (EdIndvEligibilityCargo[]) coll.select("findByAllUnAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                    "getAllUnauthEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdIndvEligibilityCargoMA END for case No : " + caseNum
                + " TIME : " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EligDetail getTandPEdEligibilityDetailsMA() throws EDBCException {

        EDBCLogger.debug("MAEgDataReader#getTandPEdEligibilityDetailsMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        EligDetail unauthEligDetails = new EligDetail();

        // Only the two all-unauthorized eligibility arrays are filled here. No notice, budget or
        // pending-reason data is set on this EligDetail.
        unauthEligDetails.setEdEligibilityCargo(getAllUnauthEdEligibilityCargoMA());
        unauthEligDetails.setEdIndvEligibilityCargo(getAllUnauthEdIndvEligibilityCargoMA());

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getTandPEdEligibilityDetailsMA END for case No : " + caseNum + " TIME :"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return (unauthEligDetails);

    }

    /**
     * Reads the authorized eligibility rows for the case, bounded by the two dates below. A select
     * failure surfaces as a DataException.
     */
    private EdEligibilityCargo[] getAuthEdEligibilityCargoMA() throws EDBCException, DataException {

        EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // These are positional parameters for findByAuth: the case number, a fixed 12/31/2999
        // timestamp, and then the first-of-date value derived from tsMinEDMDt. Reordering them
        // changes which parameter each value binds to.
        Object[] ObjArr = new Object[]{new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
                DateComparisons.getFirstDayOfDate(tsMinEDMDt)};

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdEligibilityCollection();
            // This read uses a select size of 5000, while the other readers here use 2000 or 500,
            // or set none.
            coll.setSelectSize(5000);
            caForReturn = (EdEligibilityCargo[]) coll.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                    "getAuthEdEligibilityCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityCargoMA END for case No : " + caseNum + " TIME :"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargoMA() throws EDBCException, DataException {

        EDBCLogger.debug("MAEgDataReader#getAuthEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // The parameters and their order are the same as in getAuthEdEligibilityCargoMA, so both
        // reads cover the same date bounds.
        Object[] ObjArr = new Object[]{new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
                DateComparisons.getFirstDayOfDate(tsMinEDMDt)};

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdIndvEligibilityCollection();
            coll.setSelectSize(2000);
            caForReturn = (EdIndvEligibilityCargo[]) coll.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                    "getAuthEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdIndvEligibilityCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    public EdCaseRecertDatesCargo[] getAuthEdCaseRecertDatesCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getAuthEdCaseRecertDatesCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] caForReturn = null;
        try {

            coll = new EdCaseRecertDatesCollection();
            // findByCaseNum takes the case number only, with no date bound.
            caForReturn = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                    "getAuthEdCaseRecertDatesCargoMA : Error reading EdCaseRecertDatesCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdCaseRecertDatesCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }
}
