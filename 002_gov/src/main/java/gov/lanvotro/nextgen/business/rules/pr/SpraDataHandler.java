/*
 * Holds the data a case's rules run reads and writes, and derives boundary dates from facility,
 * services or eligibility records. getPraResourceDetail fills the supplied EgDataHandler with the
 * case profile and keeps the case cargo here, both read through SpraDataReader. The static date
 * helpers prefer facility records over services records and throw GenericValidationException when
 * neither yields a date. writeEligDetailForPra uses SpraDataWriter to void the detail rows held
 * through setEdIndvPraDtlsCargo and then writes the detail and resource rows of an EligDetail
 * under one new id, so the old rows must be set before it is called.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.ed.ResourceDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class SpraDataHandler {

	/**
	 * Kept as a flag through its getter and setter only; false until setPreStrikeModeSw is called.
	 */
	private boolean bPreStrikeModeSw = false;

	private Timestamp tsPreStrikeDt = null;

	private ResourceDataHandler rdh = null;

	/**
	 * Rows voided by writeEligDetailForPra; while null, none are voided.
	 */
	private EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo = null;

	private DcFacilityCargo[] arrDcFacilityCargo = null;

	private DcServicesMaCargo[] arrDcServicesMaCargo = null;

	/**
	 * Set only by getPraResourceDetail; null before that call.
	 */
	private DcCasesCargo[] dcCasesCargo = null;

	/**
	 * default constructor
	 */
	public SpraDataHandler() {
		super();
	}

	/**
	 * @return Timestamp
	 */
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;
	}

	/**
	 * @param aTsPreStrikeDt
	 */
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		tsPreStrikeDt = aTsPreStrikeDt;
	}

	/**
	 * @return DcFacilityCargo[]
	 */
	public DcFacilityCargo[] getDcFacilityCargo() {
		return arrDcFacilityCargo;
	}

	/**
	 * @param aArrDcFacilityCargo
	 */
	public void setDcFacilityCargo(DcFacilityCargo[] aArrDcFacilityCargo) {
		this.arrDcFacilityCargo =
			FWUtils.arrayCopy(aArrDcFacilityCargo);
	}

	/**
	 * @return EdIndvPraDtlsCargo[]
	 */
	public EdIndvPraDtlsCargo[] getEdIndvPraDtlsCargo() {
		// Returns the stored array itself, so element changes made through it, such as the stamps
		// writeEligDetailForPra applies, are shared with this handler.
		return arrEdIndvPraDtlsCargo;
	}

	/**
	 * @param aArrEdIndvPraDtlsCargo
	 */
	public void setEdIndvPraDtlsCargo(EdIndvPraDtlsCargo[] aArrEdIndvPraDtlsCargo) {
		this.arrEdIndvPraDtlsCargo =
			FWUtils.arrayCopy(aArrEdIndvPraDtlsCargo);
	}

	/**
	 * @return DcCasesCargo[]
	 */
	public DcCasesCargo[] getDcCasesCargo() {
		return dcCasesCargo;
	}

	/**
	 * @return DcServicesMaCargo[]
	 */
	public DcServicesMaCargo[] getDcServicesMaCargo() {
		return arrDcServicesMaCargo;
	}

	/**
	 * @param aArrDcServicesMaCargo
	 */
	public void setDcServicesMaCargo(DcServicesMaCargo[] aArrDcServicesMaCargo) {
		this.arrDcServicesMaCargo =
			FWUtils.arrayCopy(aArrDcServicesMaCargo);
	}

	/**
	 * @param aLCaseNum
	 * @param aConn
	 * @param aEgDataHandler
	 * @return IndivResInfo
	 * @throws EDBCException
	 * @throws DataException
	 * @throws GenericValidationException
	 */
	public IndivResInfo getPraResourceDetail(
			long aLCaseNum,
			Connection aConn,
			EgDataHandler aEgDataHandler)
		throws EDBCException, DataException, GenericValidationException {

		// Both reads take the case number as a Long and use the caller's connection; the results
		// go to aEgDataHandler and dcCasesCargo, and the IndivResInfo returned is a new object
		// with nothing copied into it.
		SpraDataReader praResRead = new SpraDataReader();
		aEgDataHandler.setDcCaseProfileCargo(
			praResRead.getDcCaseProfileCargo(new Long(aLCaseNum), aConn));
		DcCasesCargo[] arrDcCasesCargo =
			praResRead.getDcCasesCargo(new Long(aLCaseNum), aConn);
		this.dcCasesCargo = arrDcCasesCargo;
		IndivResInfo iriTemp = new IndivResInfo();

		return iriTemp;
	}

	public boolean getPreStrikeModeSw() {
		return bPreStrikeModeSw;
	}

	/**
	 * @param aBPreStrikeModeSw
	 */
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		bPreStrikeModeSw = aBPreStrikeModeSw;
	}

	/**
	 * @param arrDcFacilityCargo
	 * @param arrDcServicesMaCargo
	 * @return Timestamp
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	public static Timestamp detMaxEDMForPraRes(
			DcFacilityCargo[] arrDcFacilityCargo,
			DcServicesMaCargo[] arrDcServicesMaCargo)
		throws EDBCException, GenericValidationException {

		// Facility records win: a non-empty facility array means services records are never looked
		// at, and only an empty or null one falls through to services.
		boolean tempTsMaxEDM = false;

		Timestamp tsMaxEDM = null;

		try {
			int iLength = 0;
			int i = 0;

			/* The Program is to be derived from the facility
			 * OR the services maintenance screen.This Method
			 * has been written to derive the Max EDM from the
			 * Facility
			 */
			if (arrDcFacilityCargo != null && arrDcFacilityCargo.length > 0) {
				iLength = arrDcFacilityCargo.length;
				// Only element 0 decides which date field is scanned: with both dates present, the
				// facility entered dates are scanned when dateLTEQDateInTimestamp returns true for
				// its facility and hospital dates, otherwise the hospital dates; with one present,
				// that field is scanned. For example, element 0 with a facility date on the 10th
				// and a hospital date on the 20th of a month, where the check returns true, sends
				// the loop over facility dates. If element 0 has neither date, the result stays
				// null even when services records exist.
				if (!(arrDcFacilityCargo[0].getFacilityEnteredDt() == null)
					&& !(arrDcFacilityCargo[0].getEnteredHospDt() == null)) {

					tempTsMaxEDM =
						DateComparisons.dateLTEQDateInTimestamp(
							arrDcFacilityCargo[0].getFacilityEnteredDt(),
							arrDcFacilityCargo[0].getEnteredHospDt());
					if (tempTsMaxEDM) {
						tsMaxEDM = arrDcFacilityCargo[0].getFacilityEnteredDt();
						for (i = 0; i < iLength; i++) {
							// A later element with a null date in the scanned field makes before
							// throw; the catch wraps that as a MAJOR EDBCException.
							if (tsMaxEDM
								.before(arrDcFacilityCargo[i].getFacilityEnteredDt())) {
								tsMaxEDM =
									arrDcFacilityCargo[i].getFacilityEnteredDt();
							}
						}
					} else {
						// Same scan over hospital dates, reached when dateLTEQDateInTimestamp
						// returns false for element 0.
						tsMaxEDM = arrDcFacilityCargo[0].getEnteredHospDt();
						for (i = 0; i < iLength; i++) {
							if (tsMaxEDM
								.before(arrDcFacilityCargo[i].getEnteredHospDt())) {
								tsMaxEDM =
									arrDcFacilityCargo[i].getEnteredHospDt();
							}
						}
					}

				} else if (!(arrDcFacilityCargo[0].getFacilityEnteredDt() == null)) {
					// Reached only when element 0 lacks a hospital date; later elements must still
					// carry a facility date.
					tsMaxEDM = arrDcFacilityCargo[0].getFacilityEnteredDt();
					for (i = 0; i < iLength; i++) {
						if (tsMaxEDM
							.before(arrDcFacilityCargo[i].getFacilityEnteredDt())) {
							tsMaxEDM =
								arrDcFacilityCargo[i].getFacilityEnteredDt();
						}
					}

				} else if (!(arrDcFacilityCargo[0].getEnteredHospDt() == null)) {
					tsMaxEDM = arrDcFacilityCargo[0].getEnteredHospDt();
					for (i = 0; i < iLength; i++) {
						if (tsMaxEDM.before(arrDcFacilityCargo[i].getEnteredHospDt())) {
							tsMaxEDM = arrDcFacilityCargo[i].getEnteredHospDt();
						}
					}

				}

			} else if (arrDcServicesMaCargo != null && arrDcServicesMaCargo.length > 0) {
				int iArrayLength = arrDcServicesMaCargo.length;
				// Not a maximum: the last record in array order with a begin date and approval
				// type HS or PC sets the result, whatever its date; a null approval type throws
				// and is wrapped.
				for (i = 0; i < iArrayLength; i++) {

					if (!(arrDcServicesMaCargo[i].getMaEffBeginDt() == null)
						&& (arrDcServicesMaCargo[i].getApprovalTypeCd()
							.equals("HS"))) {
						tsMaxEDM = arrDcServicesMaCargo[i].getMaEffBeginDt();
					}

					if (!(arrDcServicesMaCargo[i].getMaEffBeginDt() == null)
						&& (arrDcServicesMaCargo[i].getApprovalTypeCd()
							.equals("PC"))) {
						tsMaxEDM = arrDcServicesMaCargo[i].getMaEffBeginDt();
					}

				}

			}
		} catch (Exception ex) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"PraResourceDataHandler",
				"detMaxEDMForPraRes",
				ex);
		}

		// This check sits outside the try, so a missing date reaches the caller as
		// GenericValidationException, not EDBCException; a found date goes through
		// getLastDayOfDate and back to a Timestamp.
		if (tsMaxEDM != null) {
			return DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(tsMaxEDM));
		}  else {
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add(
				"Facility Information has not been entered OR the client is not HCBS");
			throw new GenericValidationException(errorList, placeHolders);
		}

	}

	/**
	 * @param arrDcFacilityCargo
	 * @param arrDcServicesMaCargo
	 * @return Timestamp
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	public static Timestamp detMinEDMForPraRes(
			DcFacilityCargo[] arrDcFacilityCargo,
			DcServicesMaCargo[] arrDcServicesMaCargo)
		throws EDBCException, GenericValidationException {

		// Mirrors detMaxEDMForPraRes with after in place of before, so each loop keeps the
		// earliest date; the services branch again keeps the last matching record in array order.
		boolean tempTsMinEDM = false;

		Timestamp tsMinEDM = null;

		try {
			int iLength = 0;
			int i = 0;

			/* The Program is to be derived from the facility
			 * OR the services maintenance screen.This Method
			 * has been written to derive the Min EDM from the
			 * Facility
			 */
			if (arrDcFacilityCargo != null && arrDcFacilityCargo.length > 0) {
				iLength = arrDcFacilityCargo.length;
				if (!(arrDcFacilityCargo[0].getFacilityEnteredDt() == null)
					&& !(arrDcFacilityCargo[0].getEnteredHospDt() == null)) {

					tempTsMinEDM =
						DateComparisons.dateLTEQDateInTimestamp(
							arrDcFacilityCargo[0].getFacilityEnteredDt(),
							arrDcFacilityCargo[0].getEnteredHospDt());
					if (tempTsMinEDM) {
						tsMinEDM = arrDcFacilityCargo[0].getFacilityEnteredDt();
						for (i = 0; i < iLength; i++) {
							if (tsMinEDM
								.after(arrDcFacilityCargo[i].getFacilityEnteredDt())) {
								tsMinEDM =
									arrDcFacilityCargo[i].getFacilityEnteredDt();
							}
						}
					} else {
						tsMinEDM = arrDcFacilityCargo[0].getEnteredHospDt();
						for (i = 0; i < iLength; i++) {
							if (tsMinEDM
								.after(arrDcFacilityCargo[i].getEnteredHospDt())) {
								tsMinEDM =
									arrDcFacilityCargo[i].getEnteredHospDt();
							}
						}
					}

				} else if (!(arrDcFacilityCargo[0].getFacilityEnteredDt() == null)) {
					tsMinEDM = arrDcFacilityCargo[0].getFacilityEnteredDt();
					for (i = 0; i < iLength; i++) {
						if (tsMinEDM
							.after(arrDcFacilityCargo[i].getFacilityEnteredDt())) {
							tsMinEDM =
								arrDcFacilityCargo[i].getFacilityEnteredDt();
						}
					}

				} else if (!(arrDcFacilityCargo[0].getEnteredHospDt() == null)) {
					tsMinEDM = arrDcFacilityCargo[0].getEnteredHospDt();
					for (i = 0; i < iLength; i++) {
						if (tsMinEDM.after(arrDcFacilityCargo[i].getEnteredHospDt())) {
							tsMinEDM = arrDcFacilityCargo[i].getEnteredHospDt();
						}
					}

				}

			} else if (arrDcServicesMaCargo != null && arrDcServicesMaCargo.length > 0) {
				int iArrayLength = arrDcServicesMaCargo.length;
				for (i = 0; i < iArrayLength; i++) {

					if (!(arrDcServicesMaCargo[i].getMaEffBeginDt() == null)
						&& (arrDcServicesMaCargo[i].getApprovalTypeCd()
							.equals("HS"))) {
						tsMinEDM = arrDcServicesMaCargo[i].getMaEffBeginDt();
					}

					if (!(arrDcServicesMaCargo[i].getMaEffBeginDt() == null)
						&& (arrDcServicesMaCargo[i].getApprovalTypeCd()
							.equals("PC"))) {
						tsMinEDM = arrDcServicesMaCargo[i].getMaEffBeginDt();
					}
				}

			}
		} catch (Exception ex) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"PraResourceDataHandler",
				"detMinEDMForPraRes",
				ex);
		}

		// Unlike the maximum, the minimum is returned without the getLastDayOfDate step.
		if (tsMinEDM == null) {
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add(
				"Facility Information has not been entered OR the client is not HCBS");
			throw new GenericValidationException(errorList, placeHolders);
		}

		return tsMinEDM;
	}

	/**
	 * @param arrDcCaseIndividualCargo
	 * @return String
	 * @throws EDBCException
	 */
	public static String detIndvList(DcCaseIndividualCargo[] arrDcCaseIndividualCargo)
		throws EDBCException {

		// Joins the ids with commas and no spaces, so ids 101 and 205 give 101,205; a null or
		// empty array gives a zero-length result.
		int iLength = 0;
		if (arrDcCaseIndividualCargo != null) {
			iLength = arrDcCaseIndividualCargo.length;
		}

		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < iLength; j++) {
			sb.append(String.valueOf(arrDcCaseIndividualCargo[j].getIndvId()));
			if (j < iLength - 1) {
				sb.append(",");
			}
		}

		return sb.toString();
	}

	/**
	 * @return ResourceDataHandler
	 */
	public ResourceDataHandler getResourceDataHandler() {
		return rdh;
	}

	/**
	 * @param aResourceDataHandler
	 */
	public void setResourceDataHandler(ResourceDataHandler aResourceDataHandler) {
		rdh = aResourceDataHandler;
	}

	/**
	 * @param aEligDetail
	 * @return Timestamp
	 * @throws EDBCException
	 */
	public Timestamp detMaxEDMForPraRes(EligDetail[] aEligDetail)
		throws EDBCException {

		// Overloads the static method of the same name but reads only the eligibility cargo of
		// aEligDetail[0]; a null or empty array, or a null payment begin date in any row, throws
		// inside the try and is wrapped as a MAJOR EDBCException. The latest date goes through
		// getLastDayOfDate like the static version.
		EdEligibilityCargo[] arrEdEligibilityCargo = null;

		Timestamp tsMaxEDM = null;
		Timestamp tsPaymentBegDt = null;
		try {
			arrEdEligibilityCargo = aEligDetail[0].getEdEligibilityCargo();
			int iLength = 0;
			int i = 0;

			iLength = arrEdEligibilityCargo.length;

			tsMaxEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			for (i = 0; i < iLength; i++) {
				tsPaymentBegDt = null;
				tsPaymentBegDt = arrEdEligibilityCargo[i].getPaymentBegDt();
				if (tsMaxEDM.before(tsPaymentBegDt)) {
					tsMaxEDM = tsPaymentBegDt;
				}
			}
		} catch (Exception ex) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"SpraDataHandler",
				"detMaxEDMForPraRes",
				ex);

		}

		return DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(tsMaxEDM));
	}

	/**
	 * @param aEligDetail
	 * @return Timestamp
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	public Timestamp detMinEDMForPraRes(EligDetail[] aEligDetail)
		throws EDBCException, GenericValidationException {

		// Same scan as the eligibility maximum with after in place of before, returned unadjusted;
		// any failure, including an empty array or a null date, becomes a
		// GenericValidationException holding the single entry 777 with no placeholders.
		EdEligibilityCargo[] arrEdEligibilityCargo = null;

		Timestamp tsMinEDM = null;
		Timestamp tsPaymentBegDt = null;
		try {
			arrEdEligibilityCargo = aEligDetail[0].getEdEligibilityCargo();
			int iLength = 0;
			int i = 0;

			iLength = arrEdEligibilityCargo.length;

			tsMinEDM = arrEdEligibilityCargo[0].getPaymentBegDt();
			for (i = 0; i < iLength; i++) {
				tsPaymentBegDt = null;
				tsPaymentBegDt = arrEdEligibilityCargo[i].getPaymentBegDt();
				if (tsMinEDM.after(tsPaymentBegDt)) {
					tsMinEDM = tsPaymentBegDt;
				}
			}
		} catch (Exception ex) {
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			alError.add("777");
			GenericValidationException ve =
				new GenericValidationException(alError, alPlaces);
			throw ve;
		}

		return tsMinEDM;
	}

	/**
	 * @param aEligDetail
	 * @param sUserId
	 * @param aConn
	 * @throws EDBCException
	 * @throws DataException
	 */
	public void writeEligDetailForPra(
			EligDetail aEligDetail,
			String sUserId,
			Connection aConn)
		throws EDBCException, DataException {
		// Steps run in order: one id from getUniquePraId, then each held row is stamped with the
		// user and current time and voided, then each detail row and each resource row of
		// aEligDetail gets that id and is written.
		long praId = 0;

		SpraDataWriter sPraDataWriter = new SpraDataWriter(sUserId, aConn);
		praId = sPraDataWriter.getUniquePraId();
		int iLength = 0;

		if (arrEdIndvPraDtlsCargo != null) {
			iLength = arrEdIndvPraDtlsCargo.length;
		}

		for (int i = 0; i < iLength; i++) {
			// Add update userid and update date
			arrEdIndvPraDtlsCargo[i].setUpdateUserId(sUserId);
			arrEdIndvPraDtlsCargo[i].setUpdateDt(
				DateComparisons.getTimestamp(new Date()));
			sPraDataWriter.voidEdIndvPraDtls(arrEdIndvPraDtlsCargo[i]);
		}

		int iLengthIndvPraDtls = 0;

		if (aEligDetail.getEdIndvPraDtlsCargo() != null) {
			iLengthIndvPraDtls = aEligDetail.getEdIndvPraDtlsCargo().length;
		}
		for (int k = 0; k < iLengthIndvPraDtls; k++) {
			// All rows written by one call share the single praId fetched above; null detail or
			// resource arrays are skipped.
			aEligDetail.getEdIndvPraDtlsCargo()[k].setPraId(praId);

			sPraDataWriter.writeEdIndvPraDtls(aEligDetail.getEdIndvPraDtlsCargo()[k]);
		}

		int iLengthIndvRscDtls = 0;
		if (aEligDetail.getEdIndvPraRscDtlsCargo() != null) {
			iLengthIndvRscDtls = aEligDetail.getEdIndvPraRscDtlsCargo().length;
		}
		for (int k = 0; k < iLengthIndvRscDtls; k++) {
			aEligDetail.getEdIndvPraRscDtlsCargo()[k].setPraId(praId);

			sPraDataWriter.writeEdIndvPraRscDtls(aEligDetail.getEdIndvPraRscDtlsCargo()[k]);
		}

	}

	/**
	 * Returns the individual ids as a long array instead of the
	 * comma separated string built by detIndvList.
	 * 
	 * @param aArrDcCaseIndividualCargo
	 * @return long[]
	 * @throws EDBCException
	 */
	public static long[] detIndvListLong(DcCaseIndividualCargo[] aArrDcCaseIndividualCargo)
		throws EDBCException {
		// Keeps array order; a null input yields a zero-length array rather than null.
		int iLength = 0;
		
		if (aArrDcCaseIndividualCargo != null) {
			iLength = aArrDcCaseIndividualCargo.length;
		}

		long[] indv = new long[iLength];
		for (int j = 0; j < iLength; j++) {
			indv[j] = aArrDcCaseIndividualCargo[j].getIndvId();
		}

		return indv;
	}

}
