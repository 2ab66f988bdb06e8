package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;

// Reads eligibility, individual, alien, sponsor, newborn and
// prior-authorization records for MA eligibility, and adds the time each
// read takes to MAEligibilityManager.maReaderTime.
public class MAEgDataReader {

	/**
	 * Case number and EDBC run date used by the readers that take no arguments. They hold 0 and
	 * null until they are assigned.
	 */
	private long caseNum = 0;
	private Timestamp tsEdbcRunDt = null;

	/**
	 * Returns the trace id from the first row of findByNextTraceId. Framework and application
	 * errors are rethrown as DataException with code 3.
	 */
	public long getMaxEdgTraceId() throws DataException {

		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
		long startTime = System.currentTimeMillis();

		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		long maxEdgTraceId = 0;

		try {
			edEligibilityCollection = new EdEligibilityCollection();

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByNextTraceId");

			// Only the first row's trace id is used. A null result leaves maxEdgTraceId at 0, and
			// the check below rejects that.
			if (edEligibilityCargoArr != null) {
				maxEdgTraceId = ((EdEligibilityCargo) edEligibilityCargoArr[0])
						.getEdgTraceId();
			}

			// a trace id of 0 means no valid id was found
			if (maxEdgTraceId == 0L) {
				throw new GenericValidationException("Edge Trace id is 0");
			}
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3, "MAEgDataReader",
					"getMaxEdgTraceId : Error reading EdEligibilityCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3, "MAEgDataReader",
					"getMaxEdgTraceId : Error reading EdEligibilityCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			edEligibilityCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMaxEdgTraceId  TIME"
				+ totalTime);
		// Time is added to the shared static counter only when the read succeeds, because a thrown
		// exception leaves the method before this line. For example, a read that starts at 1000 ms
		// and ends at 1040 ms adds 40.
		MAEligibilityManager.maReaderTime += totalTime;
		return maxEdgTraceId;
	}

	/**
	 * Reads the CvEdMciEdgIndividual rows that findByIndvIdsIfRecvPEBenifitsInTwelveMth returns
	 * for the given ids string and edm. The result is returned as the select gives it, with no
	 * null or empty handling.
	 */
	public CvEdMciEdgIndividualCargo[] getEdMciIndividualCargoReceiveBenInTwelveMth(
			String indvIds, Timestamp edm) throws DataException,
			EDBCException {
		EDBCLogger
				.debug("Entering MAEgDataReader#getEdMciIndividualCargoReceiveBenInTwelveMth for Indv Id :"
						+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
		// The ids string and edm are passed to the query in this order.
		Object[] ObjArr = { indvIds, edm };
		try {
			cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

			cvEdMciEdgIndividualCargoArr = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndvIdsIfRecvPEBenifitsInTwelveMth", ObjArr);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getEdMciIndividualCargoReceiveBenInTwelveMth : Error reading CvEdMciEdgIndividualCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getEdMciIndividualCargoReceiveBenInTwelveMth : Error reading CvEdMciEdgIndividualCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			cvEdMciEdgIndividualCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("Exiting MAEgDataReader#getEdMciIndividualCargoReceiveBenInTwelveMth for Indv Id :"
						+ indvIds + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargoArr;
	}

	/**
	 * This method returns the ED eligibility cargos of V indicator for MA.
	 * 
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEligibilityVIndRecordsMA()
			throws DataException {
		EDBCLogger
				.debug("MAEgDataReader#getEligibilityVIndRecordsMA START for Case No : "
						+ caseNum);
		long startTime = System.currentTimeMillis();
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

		// The collection reads its criteria from this cargo: the case number from the field,
		// program "MA" and delete switch 'N'.
		edEligibilityCargo.setCaseNum(caseNum);
		edEligibilityCargo.setProgramCd("MA");
		edEligibilityCargo.setDeleteSw('N');

		try {
			edEligibilityCollection = new EdEligibilityCollection();

			edEligibilityCollection.setCargo(edEligibilityCargo);

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("getEligibilityVIndRecordsMA");
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getEligibilityVIndRecordsMA : Error reading EdEligibilityCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getEligibilityVIndRecordsMA : Error reading EdEligibilityCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			edEligibilityCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEligibilityVIndRecordsMA END for Case No : "
				+ caseNum + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// The array comes back as the select returned it, so it can be null or empty depending on
		// the collection.
		return (EdEligibilityCargo[]) edEligibilityCargoArr;
	}

	/**
	 * This method returns the Individual cargo for MA.
	 * 
	 * @return DcIndvCargo[]
	 * @throws DataException
	 */
	public DcIndvCargo[] getIndvCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getIndvCargoMA START for Case No : "
				+ caseNum);
		long startTime = System.currentTimeMillis();
		// The case number goes to findByCaseIndv as its only parameter.
		Object[] ObjArr = { new Long(caseNum) };
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo[] dcIndvCargos = null;
		try {
			dcIndvCollection = new DcIndvCollection();
			dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findByCaseIndv", ObjArr);
		} catch (ApplicationException applicationException) {
			throw new DataException(3,
					"MAEgDataReader",
					"getIndvCargoMA : Error reading DcIndvCargo",
					applicationException.getMessage(), applicationException);
		} catch (FrameworkException frameworkException) {
			throw new DataException(3,
					"MAEgDataReader",
					"getIndvCargoMA : Error reading DcIndvCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			dcIndvCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("MAEgDataReader#getIndvCargoMA END for Case No : "
						+ caseNum + " TIME :" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvCargos;
	}

	/**
	 * Gets the ed indv eligibility cargo vrecords ma.
	 * 
	 * @return EdIndvEligibilityCargo[]
	 * @throws DataException
	 */

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecordsMA()
			throws DataException {
		/*
		 * To get all V Records for the case as of the EDBC run date
		 */
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoVrecordsMA START");
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[2];
		// caseNum is boxed to a Long. tsEdbcRunDt is passed as it stands, which is null until it
		// is assigned.
		ObjArr[0] = caseNum;
		ObjArr[1] = tsEdbcRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		try {
			coll = new EdIndvEligibilityCollection();
			// The getCargosMA time is also part of the elapsed time this method adds below.
			cargos = (EdIndvEligibilityCargo[]) getCargosMA(coll,
					"findByCurrEligVrecs", ObjArr);
		} catch (Exception e) {
			throw new DataException(3,
					"MAEdDataReader", "getEdIndvEligibilityCargoVrecordsMA",
					"Some java.lang.Exception from coll.select(..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoVrecordsMA END TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Gets the cargos ma.
	 * 
	 * @param coll
	 *            the coll
	 * @param findby
	 *            the findby
	 * @param ObjArr
	 *            the obj arr
	 * @return Object[], or null when nothing was found
	 * @throws Exception
	 */
	private Object[] getCargosMA(AbstractCollection coll, String findby,
			Object[] ObjArr) throws Exception {
		EDBCLogger.debug("MAEgDataReader#getCargosMA START for Case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		// Raise the select size to at least 500 before reading. A larger size already set on the
		// collection is kept as is.
		if (coll.getSelectSize() < 500)
			coll.setSelectSize(500);
		Object cargos = coll.select(findby, ObjArr);
		AbstractCargo[] acargos = (AbstractCargo[]) (AbstractCargo[]) cargos;
		// An empty result is returned as null, so callers get null rather than an empty array when
		// nothing matches. This early return also skips adding this method's time to maReaderTime.
		if (acargos.length == 0) {
			return null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCargosMA END for Case No : " + caseNum + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return acargos;
	}

	/**
	 * This method return the max edg number for MA program.
	 * 
	 * @return long
	 */
	public long getMaxEdgNumForMA() {

		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgNumForMA");
		long startTime = System.currentTimeMillis();
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByNextEdgNum",
					null);
		} catch (Exception e) {
			// Any failure, including a runtime exception, becomes a DataException with no message
			// or cause, so the original exception is not carried along.
			throw new DataException();
		}

		// Unlike getMaxEdgTraceId, a missing row is not an error here. The method returns 0 when
		// the result is null or empty.
		if (cargos != null && cargos.length > 0) {
			edgNum = cargos[0].getEdgNum();
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime -startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMaxEdgNumForMA  TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edgNum;
	}

	/**
	 * This method retrieves the DcIndividualAlienCargo records for the given
	 * individuals and edm.
	 * 
	 * @param edm
	 * @param indvIds
	 * @return DcIndividualAlienCargo[]
	 */
	public DcIndividualAlienCargo[] getDcIndividualAlienInfoForMA(
			Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndividualAlienInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] dcIndividualAlienCargos = null;

		try {
			coll = new DcIndividualAlienCollection();

			// The query name is the same as the one used by the sponsor reader, but it runs on a
			// different collection.
			Object[] params = { indvIds, edm };

			 dcIndividualAlienCargos = (DcIndividualAlienCargo[]) coll
					.select("findByAllCaseIndvForMA", params);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndividualAlienInfoForMA : Error reading dcIndividualAlienCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndividualAlienInfoForMA : Error reading dcIndividualAlienCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndividualAlienInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndividualAlienCargos;
	}

	/**
	 * This method retrieves the DcIndvAlienSponsorCargo for given
	 * Individual Ids and Edm.
	 * 
	 * @param edm
	 * @param indvIds
	 * @return DcIndvAlienSponsorCargo[]
	 * @throws DataException
	 */
	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargoInfoForMA(
			Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvAlienSponsorCargoInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] dcIndvAlienSponsorCargos = null;
		try {
			coll = new DcIndvAlienSponsorCollection();
			// The parameter order, ids string then edm, is the same as in the alien reader.
			Object[] params = { indvIds, edm };

			dcIndvAlienSponsorCargos = (DcIndvAlienSponsorCargo[]) coll
					.select("findByAllCaseIndvForMA", params);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndvAlienSponsorCargoInfoForMA : Error reading DcIndvAlienSponsorCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcIndvAlienSponsorCargoInfoForMA : Error reading DcIndvAlienSponsorCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvAlienSponsorCargoInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvAlienSponsorCargos;
	}

	/**
	 * This method returns the CvEdMciEdgIndividual records for the given
	 * individuals.
	 * 
	 * @param indvIds
	 * @return CvEdMciEdgIndividualCargo[]
	 * @throws DataException
	 * @throws EDBCException
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvForFamilySpanDt(String indvIds) throws DataException,
			EDBCException {

		EDBCLogger
				.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for Indv Id : " + indvIds);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;

		try {
			coll = new CvEdMciEdgIndividualCollection();
			// The only parameter is the ids string as passed in.
			Object[] params = { indvIds };
			cargos = (CvEdMciEdgIndividualCargo[]) coll
					.select("findByIndivId", params);
		} catch (Exception e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getCvEdMciEdgIndvForFamilySpanDt : Error reading CvEdMciEdgIndividualCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for Indv Id : " + indvIds + " TIME :" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Populating the records from CvEdMciEdgIndividual for
	 * PrevAuthorizedRecordsOfIndv
	 * 
	 * @param allIndvList
	 * @param edm
	 * @param caseNum
	 * @return CvEdMciEdgIndividualCargo[]
	 */
	public CvEdMciEdgIndividualCargo[] populatePrevAuthorizedRecordsOfIndvForMA(
			String allIndvList, Timestamp edm, long caseNum) {
		// caseNum here is the method argument, not the field of the same name.
		EDBCLogger.debug("Entering MAEgDataReader#populatePrevAuthorizedRecordsOfIndvForMA for Case No : " + caseNum + "Indv Id : " + allIndvList + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecords = null;
		try {
			// Keep the parameters in this order: individual list, program code "MA", edm, case
			// number.
			Object[] list = new Object[4];
			CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection();

			list[0] = allIndvList;
			list[1] = "MA";
			list[2] = edm;
			list[3] = new Long(caseNum);

			cvEdMciEdgIndvRecords = (CvEdMciEdgIndividualCargo[]) tempCol.select(
					"findMAOngoingRecordByIndv", list);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"populatePrevAuthorizedRecordsOfIndvForMA : Error reading CvEdMciEdgIndividual",
					frameworkException.getMessage(), frameworkException);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"populatePrevAuthorizedRecordsOfIndvForMA : Error reading CvEdMciEdgIndividual",
					applicationException.getMessage(), applicationException);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populatePrevAuthorizedRecordsOfIndvForMA for Case No : " + caseNum + "Indv Id : " + allIndvList + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndvRecords;
	}

	/**
	 * Has Individual applied for MA Coverage
	 * 
	 * @param dcCaseProgramIndvCargoArr
	 * @param dcCaseProgramIndvCollection
	 * @param edm
	 * @return DcCaseProgramIndvCargo[]
	 */
	public DcCaseProgramIndvCargo[] gethasIndvAppliedForMA(
			DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArr,
			DcCaseProgramIndvCollection dcCaseProgramIndvCollection,
			Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#gethasIndvAppliedForMA");
		long startTime = System.currentTimeMillis();

		DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
		try {

			// The select takes no parameters, so its criteria come from the collection the caller
			// passes in, which must be prepared first. Reassigning the array argument does not
			// fill the caller's array; the rows reach the caller only through the return value.
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
					.select("findByCaseNumAndEdmForMA");

			arrCasePgmIndv = dcCaseProgramIndvCargoArr;
		} catch (FrameworkException e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"gethasIndvAppliedForMA : Error reading DcCaseProgramIndvCargo",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"gethasIndvAppliedForMA : Error reading DcCaseProgramIndvCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#gethasIndvAppliedForMA Time"
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return arrCasePgmIndv;

	}

	/**
	 * This method returns the newborn records for particular caseNum and edm.
	 * 
	 * @param caseNum
	 * @param edm
	 * @return DcNewBornCargo[]
	 * @throws DataException
	 */
	public DcNewBornCargo[] getDcNewBornCargo(long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcNewBornCargo START for Case No : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// edm is passed twice. The order edm, edm, case number must match the order of the query's
		// parameters.
		Object[] objList = { edm, edm, new Long(caseNum) };
		DcNewBornCollection dcNewBornCollection = null;
		DcNewBornCargo[] dcNewBornCargoArr = null;

		try {
			dcNewBornCollection = new DcNewBornCollection();
			dcNewBornCargoArr = (DcNewBornCargo[]) dcNewBornCollection.select(
					"findByCaseIndv", objList);
       } catch (FrameworkException frameworkException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcNewBornCargo : Error reading DcNewBornCargo",
					frameworkException.getMessage(), frameworkException);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					3,
					"MAEgDataReader",
					"getDcNewBornCargo : Error reading DcNewBornCargo",
					applicationException.getMessage(), applicationException);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcNewBornCargo END for Case No : " + caseNum + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcNewBornCargoArr;
	}	
}
