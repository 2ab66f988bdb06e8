package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCrossroadsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Reads eligibility data for one case from the persistent tables, bounded by the minimum and
 * maximum EDM dates set in initializeReader. Each getter opens its own collection on the
 * connection given to the constructor.
 */
public class EgDataReader {

	private long caseNum = 0;
	/**
	 * Stays true until initializeReader is given a null pre-strike date.
	 */
	private boolean bStrikerFlg = true;
	private String sIndvList = null;

	public Timestamp tsPreStrikeMinEDM = null;
	public Timestamp tsMaxDate = null;
	public Timestamp tsMinDate = null;
	private Timestamp tsMinEDMUsedForFin = null;

	private Connection conn = null;

	public void connectToDB() {
		conn = null;
	}

	private Object[] objTsmaxTsMinCase = new Object[3];
	private Object[] objTsmaxTsMinIndvlist = new Object[3];
	private Long lCaseNum = null;

	private Timestamp tsEDBCRunDt = null;
	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;
	private Timestamp tsMinEDM3Mths = null;
	private static final int selectSize = 5000;

	private final static String MAX_EDM_DATE = "12/31/2999";

	/**
	 * The case number is held twice: lCaseNum as a Long for the argument arrays, and caseNum as a
	 * long that getters box again.
	 */
	public EgDataReader(long lCaseNum, Connection aConn) {
		this.lCaseNum = new Long(lCaseNum);
		this.caseNum = new Long(lCaseNum);

		conn = aConn;
	}


	/**
	 * <p>
	 * This function initializes the EG_DATE_READER class
	 * </p>
	 * 
	 * @param tsMinMaxDt
	 *            [] Array of Timestamp objects
	 * @param tsPreStrikeMinEDM
	 *            pre-strike minimum EDM date, or null if there is none
	 * @param aSIndvList
	 *            list of individual ids
	 */
	public void initializeReader(Timestamp[] tsMinMaxDt,
			Timestamp tsPreStrikeMinEDM, String aSIndvList)
			throws DataException {

		// Index 0 is the minimum EDM date and index 1 the maximum; the array needs at least two
		// elements. Both pairs of fields get the same values, so either pair can be read
		// afterwards.
		tsMinEDMDt = tsMinMaxDt[0];
		tsMaxEDMDt = tsMinMaxDt[1];
		tsMinDate = tsMinMaxDt[0];
		tsMaxDate = tsMinMaxDt[1];

		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;

		// With no pre-strike date the striker flag is cleared and the pre-strike minimum falls
		// back to the minimum EDM date, so later readers of tsPreStrikeMinEDM never see null.
		if (this.tsPreStrikeMinEDM == null) {
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = tsMinEDMDt;
		}

		// The financial minimum is the first day of the minimum EDM date's month, so a whole
		// starting month is covered rather than a part of it.
		tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

		sIndvList = aSIndvList;

		// Kept in the order max date, min date, case number, the same order every date-window
		// query below passes to its finder.
		objTsmaxTsMinCase[0] = tsMaxEDMDt;
		objTsmaxTsMinCase[1] = tsMinEDMDt;
		objTsmaxTsMinCase[2] = lCaseNum;

	}

	/**
	 * The function returns the max date, the min date and the case number. The min date is calculated by
	 * subtracting 3 months from the min-edm-date.
	 * 
	 * @return max date, min date minus 3 months and case number
	 */
	public Object[] caseDatesObjectRetro() {

		// A fresh array is built on every call, so callers can change it without affecting this
		// reader.
		Object[] objTsmaxTsMinCaseEdmMinusThree = new Object[3];
		objTsmaxTsMinCaseEdmMinusThree[0] = tsMaxEDMDt;
		// Only the min date is shifted back three months, widening the window for retro reads; the
		// max date and case number stay as they are in the case array.
		objTsmaxTsMinCaseEdmMinusThree[1] = DateComparisons.addMonths(
				tsMinEDMDt, -3);
		objTsmaxTsMinCaseEdmMinusThree[2] = lCaseNum;

		return objTsmaxTsMinCaseEdmMinusThree;
	}

	/**
	 * <p>
	 * This function builds a comma-separated list of individual ID's from the DcCaseIndividualCargo
	 * of the given IndividualIdInfo and stores it as the individual list
	 * </p>
	 * 
	 * @param indvIdInfo
	 * @return the current individual list
	 */
	String createIndvList(IndividualIdInfo indvIdInfo) {

		// Unlike getIndvIdList, duplicates are kept; ids 101, 102, 101 give "101,102,101".
		StringBuffer sbIndvLst = null;
		DcCaseIndividualCargo[] atempCaseIndvCargo = indvIdInfo
				.getCaseIndvCargo();
		int iSizeTemCaseIndvCargo = atempCaseIndvCargo.length;
		// With no cargo the stored list is left unchanged, so the return value is whatever was set
		// before, possibly null.
		if (iSizeTemCaseIndvCargo > 0) {
			sbIndvLst = new StringBuffer();

			for (int i = 0; i < iSizeTemCaseIndvCargo; i++) {
				sbIndvLst.append(atempCaseIndvCargo[i].getIndvId());
				if (i < (iSizeTemCaseIndvCargo - 1))
					sbIndvLst.append(",");
			}
			setIndvList(sbIndvLst.toString());
		}
		return getIndvList();
	}

	/**
	 * <p>
	 * This function fetches the SNAP work registration record for a given
	 * case number, taking the first one ordered by FormSentDt in the
	 * Descending order
	 * 
	 * @param caseNum
	 *            <code>long</code>
	 * 
	 * @return <code>EdSnapWorkRegCargo</code>, or null if none is found
	 * 
	 */
	EdSnapWorkRegCargo populateSNAPETDates(long caseNum)
			throws EDBCException, ApplicationException, FrameworkException {

		EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();

		// The case number given here is used, not the one this reader was built with.
		worcRegCargo.setCaseNum(caseNum);

		worcRegCollection.setCargo(worcRegCargo);
		EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[]) worcRegCollection
				.select("findByFormSentDtDesc");

		// Only the first row is returned, which is the top row of the findByFormSentDtDesc
		// ordering; a null or empty result gives null.
		if (cargoArray != null && cargoArray.length > 0) {

			return cargoArray[0];

		}

		return null;
	}

	/*
	 * The methods below read data from the persistent tables corresponding
	 * to the ones indicated
	 */

	public DcResourcesCargo[] getDcResources()
			throws gov.lanvotro.nextgen.common.exception.DataException,
			EDBCException {

		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcResourcesCollection coll = null;
		DcResourcesCargo[] cargos = null;

		try {
			coll = new DcResourcesCollection(conn);
			// A select size of 500 is set before the select.
			coll.setSelectSize(500);

			cargos = (DcResourcesCargo[]) coll.select("findByMedicaidCaseNum",
					objLst);
		} catch (Exception e) {
			// Any failure is wrapped with the original exception kept as the cause.
			throw new DataException(
					3,
					"FinDataReader",
					"getDcResources",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}

		return cargos;
	}


	public DcCaseProfileCargo[] getDcCaseProfileCargo()
			throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos = null;

		try {
			coll = new DcCaseProfileCollection(conn);
			coll.setSelectSize(500);

			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			// Any failure becomes a DataException with no message or cause.
			throw new DataException();
		}

		return cargos;
	}

	/*
	 * Makes a database call, selects data from a table, and returns result cargo,
	 * or null if no rows were found.
	 */
	private Object[] getCargos(AbstractCollection coll, String findby,
			Object[] objLst) throws Exception {

		// make sure the select size is at least 500
		if (coll.getSelectSize() < 500) {
			coll.setSelectSize(500);
		}
		Object cargos = coll.select(findby, objLst);

		AbstractCargo[] acargos = (AbstractCargo[]) cargos;
		if (acargos.length == 0) {
			return null;
		}

		return (Object[]) acargos;
	}

	public String getIndvIdList(DcCaseIndividualCargo[] dcIndvCargo) {
		StringBuffer str = new StringBuffer();

		// Ids already seen are skipped, so the first occurrence keeps its place; for ids 5, 7, 5,
		// 9 the result is "5,7,9". An empty array gives "" and a null array throws.
		ArrayList idList = new ArrayList();
		Long indvId = null;

		int dcIndvLen = dcIndvCargo.length;

		for (int i = 0; i < dcIndvLen; i++) {
			indvId = new Long(dcIndvCargo[i].getIndvId());

			if (!idList.contains(indvId)) {
				// Index 0 is never a duplicate and is always written, so any later id that is
				// written has text before it and needs a leading comma.
				if (i > 0)
					str.append(",");
				str.append(indvId);
				idList.add(indvId);
			}
		}

		return str.toString();
	}


	public DcIndvCargo[] getDcIndvCargo() throws DataException {
		// This query is keyed on the case number alone and is not bounded by the EDM dates.
		Object[] objLst = { new Long(caseNum) };
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;

		try {
			coll = new DcIndvCollection(conn);
			cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			// Only the message of the failure is carried over, not the exception itself.
			throw new DataException(3,
					"EgDataReader", "getDcIndvCargo : Error reading DcIndvCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaseIndividualCargo[] getDcCaseIndividualCargo()
			throws DataException {

		// Argument order is max date, min date, case number and must match the finder's parameter
		// order. If initializeReader has not run yet, both dates are still null and are passed as
		// null.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;

		try {
			coll = new DcCaseIndividualCollection(conn);
			cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCaseIndividualCargo : Error reading DcCaseIndividualCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCrossroadsCargo[] getDcCaseCrossroadsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCrossroadsCollection coll = null;
		DcCrossroadsCargo[] cargos = null;

		try {
			coll = new DcCrossroadsCollection(conn);
			cargos = (DcCrossroadsCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCaseCrossroadsCargo : Error reading getDcCaseCrossroadsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcHeadOfHouseholdCollection coll = null;
		DcHeadOfHouseholdCargo[] cargos = null;

		try {
			coll = new DcHeadOfHouseholdCollection(conn);
			cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByCaseNum",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcHeadOfHouseholdCargo : Error reading DcHeadOfHouseholdCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;

		try {
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",
					e.getMessage());
		}

		return cargos;
	}

	public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCaseCargo(
			DcCaseIndividualCargo[] dcCaseIndv) throws DataException {

		String indvIdList = getIndvIdList(dcCaseIndv);

		// An empty id list returns an empty array without any query, so callers never get null for
		// this case.
		if (indvIdList == null || indvIdList.length() == 0)
			return (new DcCaseProgramIndvCargo[0]);

		// The fourth argument is the comma-separated id string from getIndvIdList, passed to the
		// finder as one value.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum),
				indvIdList };
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;

		try {
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByIndvsInCase",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCasePgmIndvNotInCaseCargo : Error reading DcCaseProgramIndvCargo",
					e.getMessage());
		}

		return cargos;
	}

	public DcDemographicsCargo[] getDcDemographicsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcDemographicsCollection coll = null;
		DcDemographicsCargo[] cargos = null;

		try {
			coll = new DcDemographicsCollection(conn);
			cargos = (DcDemographicsCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcDemographicsCargo : Error reading DcDemographicsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcDisabilityCargo[] getDcDisabilityCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcDisabilityCollection coll = null;
		DcDisabilityCargo[] cargos = null;

		try {
			coll = new DcDisabilityCollection(conn);
			cargos = (DcDisabilityCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcDisabilityCargo : Error reading DcDisabilityCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcSpecialItemsNeedCargo[] getDcSpecialItemsNeedCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcSpecialItemsNeedCollection coll = null;
		DcSpecialItemsNeedCargo[] cargos = null;

		try {
			coll = new DcSpecialItemsNeedCollection(conn);
			cargos = (DcSpecialItemsNeedCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcSpecialItemsNeedCargo : Error reading DcSpecialItemsNeedCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaretakerCargo[] getDcCaretaker() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaretakerCollection coll = null;
		DcCaretakerCargo[] cargos = null;

		try {
			coll = new DcCaretakerCollection(conn);
			cargos = (DcCaretakerCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCaretakerCargo : Error reading DcCaretakerCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcRelationshipsCargo[] getDcRelationshipsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;

		try {
			coll = new DcRelationshipsCollection(conn);
			cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcRelationshipsCargo : Error reading DcRelationshipsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;

		try {
			coll = new DcIndvLivingArngmntsCollection(conn);
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcIndvLivingArngmntsCargo : Error reading DcIndvLivingArngmntsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcEducationCargo[] getDcEducationCargo() throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;

		try {
			coll = new DcEducationCollection(conn);
			cargos = (DcEducationCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcEducationCargo : Error reading DcEducationCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndividualAlienCargo[] getDcIndividualAlienCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;

		try {
			coll = new DcIndividualAlienCollection(conn);
			cargos = (DcIndividualAlienCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcIndividualAlienCargo : Error reading DcIndividualAlienCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] cargos = null;

		try {
			coll = new DcIndvAlienSponsorCollection(conn);
			cargos = (DcIndvAlienSponsorCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcIndvAlienSponsorCargo : Error reading DcIndvAlienSponsorCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvIpvSanctionsCollection coll = null;
		DcIndvIpvSanctionsCargo[] cargos = null;

		try {
			coll = new DcIndvIpvSanctionsCollection(conn);
			// This table uses its own finder, findByCaseIndvForIPV, with the same three-argument
			// order as the other date-window reads.
			cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndvForIPV",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcIndvIpvSanctionsCargo : Error reading DcIndvIpvSanctionsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo()
			throws DataException {
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcRoomBoardDeductionsCollection coll = null;
		DcRoomBoardDeductionsCargo[] cargos = null;

		try {
			coll = new DcRoomBoardDeductionsCollection(conn);
			cargos = (DcRoomBoardDeductionsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcRoomBoardDeductionsCargo : Error reading DcRoomBoardDeductionsCargo",
					e.getMessage());
		}
		return cargos;
	}

}
