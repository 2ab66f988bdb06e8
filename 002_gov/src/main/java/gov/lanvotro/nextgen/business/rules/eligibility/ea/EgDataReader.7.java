package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Reads the case records that eligibility rules need. Queries are keyed by caseNum or lCaseNum,
 * and the date-bounded reads use the earliest and latest EDM dates. Every read uses the shared
 * conn.
 */
public class EgDataReader {

	private long caseNum = 0;
	private Connection conn = null;
	private Long lCaseNum = null;
	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;

	public DcCaseProgramWaitlistCargo[] getDcCaseProgramWaitlistCargo()
			throws DataException {
		// The query criteria are given as a cargo holding only the case number, not as a bare
		// value.
		Object objLst[] = new Object[1];

		DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = new DcCaseProgramWaitlistCargo();
		dcCaseProgramWaitlistCargo.setCaseNum(lCaseNum);
		objLst[0] = dcCaseProgramWaitlistCargo;

		DcCaseProgramWaitlistCollection coll = null;
		DcCaseProgramWaitlistCargo[] cargos = null;

		try {
			coll = new DcCaseProgramWaitlistCollection(conn);
			cargos = (DcCaseProgramWaitlistCargo[]) getCargos(coll,
					"findByCaseNum", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"FinDataReader", "getDcCaseProgramWaitlistCargo",
					"Some java.lang.Exception from getCargos(coll,..)", e);
		}
	}

	public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsPrevEDMCargo()
			throws DataException {
		Object objLst[] = new Object[3];

		objLst[0] = tsMaxEDMDt;
		// The lower bound is one month before the earliest EDM date, so a minimum of 15 March
		// reads from 15 February up to tsMaxEDMDt. The values are positional, so their order must
		// match the parameters of findByCaseIndv.
		objLst[1] = DateComparisons.subMonths(tsMinEDMDt, 1);
		objLst[2] = lCaseNum;

		DcOtherStateBenefitsCollection coll = null;
		DcOtherStateBenefitsCargo[] cargos = null;

		try {
			coll = new DcOtherStateBenefitsCollection(conn);
			// The select size is set to 500 so that cases with many benefit rows in the window are
			// read in full.
			coll.setSelectSize(500);
			cargos = (DcOtherStateBenefitsCargo[]) coll.select("findByCaseIndv",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"FinDataReader", "getDcOtherStateBenefitsPrevEDMCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLast12Months()
			throws DataException, EDBCException {
		CvEdMciEdgIndividualCargo[] cargos = null;
		// The window is twelve months back from the run date, not from the EDM dates, so it stays
		// the same whatever period is being determined.
		Object objLst[] = { DateComparisons.subMonths(DateComparisons
				.getRunDate(), 12), lCaseNum };
		CvEdMciEdgIndividualCollection coll = null;

		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select(
					"findCvEdMciLast12Months", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"FinDataReader", "getCvEdMciEdgIndividualCargoLast12Months",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsLast5YearsCargo()
			throws DataException, EDBCException {
		// Looks back five years from the earliest EDM date, so 1 June 2020 gives 1 June 2015. The
		// upper bound is tsMaxEDMDt and the case number comes last, the same order as the
		// other-state benefits read.
		Object objLst[] = { tsMaxEDMDt,
				DateComparisons.subYears(tsMinEDMDt, 5),
				lCaseNum };

		DcIndvIpvSanctionsCollection coll = null;
		DcIndvIpvSanctionsCargo[] cargos = null;

		try {
			coll = new DcIndvIpvSanctionsCollection(conn);
			cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndv",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"NonFinDataReader", "getDcIndvIpvSanctionsLast5YearsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	public DcExpScreenRespCargo[] getDcExpScreenRespCargo()
			throws DataException {
		// As with the waitlist read, the case number is passed inside a cargo used as the query
		// criteria.
		DcExpScreenRespCargo cargo = new DcExpScreenRespCargo();
		cargo.setCaseNum(lCaseNum);
		Object objLst[] = { cargo };

		DcExpScreenRespCollection coll = null;
		DcExpScreenRespCargo[] cargos = null;

		try {
			coll = new DcExpScreenRespCollection(conn);
			cargos = (DcExpScreenRespCargo[]) coll.select("findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"FinDataReader", "getDcExpScreenRespCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	public DcCaseProgramCargo[] getDcCaseProgramCargo()
			throws GenericValidationException {
		Object objLst[] = { new Long(caseNum) }; // caseNum

		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		try {
			// Opens the connection lazily. A connect failure is rethrown carrying only the
			// original message.
			if (conn == null)
				connectToDB();
		} catch (DataException e) {
			throw new DataException(3,
					"EdgDataReader", "getDcCaseProgramCargo", e.getMessage());
		}

		try {
			coll = new DcCaseProgramCollection(conn);
			cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EdgDataReader",
					"getDcCaseProgramCargo : Error reading DcCaseProgramCargo",
					e.getMessage());
		}
	}

	/**
	 * Filters the case's programs by conversion status. EA, RSS, CD, SE and RE are always kept.
	 * TF, FS and MC are kept when the case has no conversion row, or when that program's own
	 * convert date is set. Any other program code is dropped. Null or empty input is returned
	 * unchanged, and every program code must be non-null.
	 */
	private DcCaseProgramCargo[] removeNonConvertedPgms(
			DcCaseProgramCargo[] cargos) throws DataException {
		Object objLst[] = { new Long(caseNum) };
		CvCaseConversionInfoCollection coll = null;
		CvCaseConversionInfoCargo[] cvConvcargos = null;
		CvCaseConversionInfoCargo cvCaseConversion = null;

		if (conn == null)
			connectToDB();

		try {
			coll = new CvCaseConversionInfoCollection(conn);
			cvConvcargos = (CvCaseConversionInfoCargo[]) coll.select(
					"findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getCvCaseConversionInfoCargo : Error reading CvCaseConversionInfo",
					e.getMessage());
		}
		// Only the first conversion row is used. With no rows, cvCaseConversion stays null and
		// every TF, FS and MC program passes.
		if (cvConvcargos != null && cvConvcargos.length > 0)
			cvCaseConversion = cvConvcargos[0];

		// Keep the programs that are valid under the case conversion
		// condition
		ArrayList alCasePgm = new ArrayList();
		if (cargos != null && cargos.length > 0) {

			int iLen = cargos.length;
			DcCaseProgramCargo casePgm = null;
			for (int i = 0; i < iLen; i++) {
				casePgm = cargos[i];
				if (casePgm.getProgCd().equalsIgnoreCase("EA")) {
					alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("RSS")) {
					alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("TF")) {
					// && binds tighter than ||, so this reads as "no conversion row, or a row with
					// a TF convert date". The FS and MC checks below follow the same pattern.
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getTfConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("FS")) {
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getFsConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("MC")) {
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getMcConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("CD")
						|| casePgm.getProgCd().equalsIgnoreCase("SE")
						|| casePgm.getProgCd().equalsIgnoreCase("RE"))
					alCasePgm.add(casePgm);
			}
			return (DcCaseProgramCargo[]) alCasePgm
					.toArray(new DcCaseProgramCargo[0]);
		} else
			return cargos;
	}

	public DcCasesCargo[] getDcCasesCargo() throws EDBCException,
			GenericValidationException {
		Object objLst[] = { new Long(caseNum) };

		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;

		try {
			if (conn == null)
				connectToDB();
		} catch (DataException e) {
			throw new EDBCException(3,
					"EdgDataReader", "getDcCasesCargo", e.getMessage());
		}

		try {
			coll = new DcCasesCollection(conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getDcCasesCargo : Error reading DcCasesCargo",
					e.getMessage());
		}

		// a case without a DC_CASES record is a validation error
		if (cargos == null || cargos.length == 0)
			EgValidator.throwException("3002");

		return cargos;
	}

	/**
	 * Unlike getDcCaseProgramCargo, this does not open a connection, so conn must already be set.
	 */
	public EdVerificationChecklistCargo[] getVCLCargo(String programCd) {
		Object objLst[] = { new Long(caseNum), programCd };
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			cargos = (EdVerificationChecklistCargo[]) coll.select(
					"findByCaseNumForVerf", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getVCLCargo : Error reading EdVerificationChecklistCargo",
					e.getMessage());
		}
	}

	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(
			String programCd) {
		Object objLst[] = { new Long(caseNum), programCd };
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			cargos = (EdVerificationChecklistCargo[]) coll.select(
					"findByCaseNumForSupIndAsD", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo",
					e.getMessage());
		}
	}

	/**
	 * The caseNum parameter hides the field of the same name, so the caller's value is queried
	 * rather than this reader's case.
	 */
	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo(long caseNum)
			throws DataException {
		Object objLst[] = { new Long(caseNum) };
		DcCaseDataChangeCollection coll = null;
		DcCaseDataChangeCargo[] cargos = null;

		try {
			coll = new DcCaseDataChangeCollection(conn);
			cargos = (DcCaseDataChangeCargo[]) coll.select(
					"findByCaseChangeToDtTriggerCd", objLst);

			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader", "getDcCaseDataChangeCargo", e.getMessage());
		}
	}

	public EdCaseRecertDatesCargo[] getLastAuthEdCaseRecertData(
			String programCd) throws DataException {
		Object[] objLst = { new Long(caseNum), programCd };
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) coll.select(
					"findByProgramCdAndHistNavInd", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getLastAuthEdCaseRecertData : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}
	}

	/**
	 * Uses the no-argument collection constructor and a null argument list, so it does not depend
	 * on conn. Returns the first row's EDG number, or 0 when no row comes back.
	 */
	public long getMaxEdgNum() {
		EDBCLogger.debug("Entering EgDataReader#getMaxEdgNumForMA");
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByNextEdgNum",
					null);

		} catch (Exception e) {
			throw new DataException();
		}

		if (cargos != null && cargos.length > 0)
			edgNum = cargos[0].getEdgNum();
		EDBCLogger.debug("Exiting EgDataReader#getMaxEdgNum");

		return edgNum;

	}

	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargo(long caseNum) {
		EDBCLogger.debug("Entering EgDataReader#getEdEdgNumAllotmentCargo");
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		Object[] objLst = { caseNum };
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByCase", objLst);

		} catch (Exception e) {
			throw new DataException();
		}

		// Returns null rather than an empty array when the case has no allotment rows, so callers
		// must check for null.
		if (cargos != null && cargos.length > 0)
			edEdgNumAllotmentCargo = cargos;
		EDBCLogger.debug("Exiting EgDataReader#getEdEdgNumAllotmentCargo");
		return edEdgNumAllotmentCargo;

	}

	/**
	 * Runs five separate reads on the same connection. The authorized eligibility and individual
	 * eligibility reads are also bounded by tsMinEDMDt, so that date must be set first.
	 */
	public EligDetail getAuthEligibilityDetails() throws EDBCException {

		EligDetail authEligDetails = new EligDetail();

		authEligDetails.setEdEligibilityCargo(getAuthEdEligibilityCargo());
		authEligDetails.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo());
		authEligDetails
				.setEdCaseRecertDatesCargo(getAuthEdCaseRecertDatesCargo());
		authEligDetails
				.setAllEdCaseRecertDatesCargo(getAllEdCaseRecertDatesCargo());
		authEligDetails
				.setEdEligNoticeReasonsCargo(getAllAuthorizedNoticeReasonsCargo());

		return authEligDetails;

	}

	private EdEligibilityCargo[] getAuthEdEligibilityCargo() throws EDBCException,
			DataException {

		// Passes the case number, the 12/31/2999 high date and the first day of the earliest EDM
		// month. A minimum of 15 March gives 1 March. The LIHEAP variant uses the same findByAuth
		// query with caller-supplied dates in the two date positions.
		Object[] objLst = { new Long(caseNum),
				DateComparisons.getTimestamp("12/31/2999"),
				DateComparisons.getFirstDayOfDate(tsMinEDMDt) };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			// The select size is raised so a case with many authorized eligibility rows is read in
			// full.
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdEligibilityCargo : Error reading EdEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdEligibilityCargo[] getAuthEdEligibilityCargoForLIHEAP(
			Timestamp recBeginDt, Timestamp recEndDt) throws EDBCException,
			DataException {

		Object[] objLst = { new Long(caseNum), recBeginDt, recEndDt };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdEligibilityCargoForLIHEAP : Error reading EdEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdEligNoticeReasonsCargo[] getAuthEdEligNoticeReasonsCargoForLIHEAP(
			Timestamp recBeginDt, Timestamp recEndDt) throws EDBCException,
			DataException {

		Object[] objLst = { new Long(caseNum), recBeginDt, recEndDt };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(5000);
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdEligNoticeReasonsCargoForLIHEAP : Error reading EdEligNoticeReasonsCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo()
			throws EDBCException, DataException {

		Object[] objLst = { new Long(caseNum),
				DateComparisons.getTimestamp("12/31/2999"),
				DateComparisons.getFirstDayOfDate(tsMinEDMDt) };

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			// The same bounds as getAuthEdEligibilityCargo, so case-level and individual rows
			// cover the same span.
			coll.setSelectSize(2000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdCaseRecertDatesCargo[] getAuthEdCaseRecertDatesCargo()
			throws DataException {
		Object[] objLst = { new Long(caseNum) }; // caseNum
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}

	}

	/**
	 * findAllByCaseNum returns every recert row for the case, whereas findByCaseNum in
	 * getAuthEdCaseRecertDatesCargo returns the authorized rows that getAuthEligibilityDetails
	 * stores separately.
	 */
	public EdCaseRecertDatesCargo[] getAllEdCaseRecertDatesCargo()
			throws DataException {
		Object[] objLst = { new Long(caseNum) };
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) coll.select("findAllByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}

	}

}
