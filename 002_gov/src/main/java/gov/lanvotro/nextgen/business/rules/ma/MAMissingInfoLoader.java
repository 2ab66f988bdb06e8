/*
 * Copies an individual's demographic, alien and address records onto a rules-engine Person, and
 * offers two static age checks against eligibility rows. The records are fetched through one
 * MAEgDataReader. The constructor stores the case number and builds that reader, which every
 * instance loader shares. Only the voter-registration loader uses the case number; the others key
 * on the individual id. Most Person fields are set only when the source value is present, so
 * absent values leave whatever the Person already held. Three loaders wrap any failure in an
 * EDBCException carrying MAJOR severity and the method name.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;

public class MAMissingInfoLoader {
	/**
	 * Case number used only by loadDataForVoterRegistration to fetch the case address row.
	 */
	private long caseNum;
	/**
	 * Created once in the constructor and reused by each instance loader; the static age checks do
	 * not touch it.
	 */
	MAEgDataReader maEgDataReader = null;

	public MAMissingInfoLoader(long caseNum) throws ApplicationException,
			FrameworkException, Exception {
		EDBCLogger.debug("Entering MissingInfoLoader constructor");
		this.caseNum = caseNum;
		maEgDataReader = new MAEgDataReader();
		EDBCLogger.debug("Exiting MissingInfoLoader constructor");
	}

	/**
	 * Sets only the state-resident flag from the demographics row. Unlike loadDataForDemographics
	 * it has no try block, so exceptions from the reader reach the caller as thrown.
	 */
	public void loadDataForACAPresumptive(long indvId, Person person)
			throws EDBCException {
		EDBCLogger.debug("Entering loadDataForACAPresumptive");

		DcDemographicsCargo dcDemographicsCargo = maEgDataReader
				.getDemographicsCargo(indvId);

		// '\0' is the char default and means the switch was never set, so the Person's value is
		// left as it was. Only Y/y or N/n change it; any other letter is ignored too.
		if (dcDemographicsCargo != null
				&& dcDemographicsCargo.getStateResSw() != '\0') {
			EDBCLogger.debug("Montana resident switch for indv id " + indvId
					+ " is " + dcDemographicsCargo.getStateResSw());
			if (dcDemographicsCargo.getStateResSw() == 'Y'
					|| dcDemographicsCargo.getStateResSw() == 'y') {
				person.setMontanaResident(EnumTypes.EnumYesNo.Y);
			} else if (dcDemographicsCargo.getStateResSw() == 'N'
					|| dcDemographicsCargo.getStateResSw() == 'n') {
				person.setMontanaResident(EnumTypes.EnumYesNo.N);
			}
		}

		EDBCLogger.debug("Exiting loadDataForACAPresumptive");
	}

	/**
	 * This method checks for age less Than no(age) of years
	 * 
	 * @param indvId
	 * @param no
	 * @return boolean
	 * @throws DataException
	 */
	public static boolean checkForAgeLessThanNoTemp(long indvId, int no) {
		EDBCLogger.debug("Entering checkForAgeLessThanNoTemp");
		try {
			// Builds a query cargo holding only the individual id and runs the named select
			// findAgeByIndvId. Only the first returned row is read.
			EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			edIndvEligibilityCargo.setIndvId(indvId);

			edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);

			EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
					.select("findAgeByIndvId");

			if (edIndvEligibilityCargoArray != null
					&& edIndvEligibilityCargoArray.length > 0) {
				long ageInMonths = edIndvEligibilityCargoArray[0]
						.getAgeInMonths();
				// The comparison is in months. With no = 18 the limit is 216, so 215 months
				// returns true and 216 returns false. No row found also returns false.
				if (ageInMonths >= no * 12) {
					return false;
				}
			} else {
				return false;
			}
		} catch (Exception ex) {
			throw new DataException(DataException.MAJOR,
					"MissingInfoLoader", "checkForAgeLessThanNo", ex
							.getMessage(), ex);
		}
		return true;
	}

	/**
	 * Unlike the less-than check, this works on a cargo the caller already holds, with no query. A
	 * null cargo gives false. Otherwise it returns true when ageInMonths >= no*12; for example, no
	 * = 65 gives 780, so 780 months returns true and 779 returns false.
	 */
	public static boolean checkForAgeMoreThanNoTemp(
			EdIndvEligibilityCargo edIndvEligibilityCargo, int no) {
		EDBCLogger.debug("Entering checkForAgeMoreThanNoTemp");
		try {
			if (edIndvEligibilityCargo == null) {
				return false;
			}

			long ageInMonths = edIndvEligibilityCargo.getAgeInMonths();
			if (ageInMonths < no * 12) {
				return false;
			}
		} catch (Exception ex) {
			throw new DataException(DataException.MAJOR,
					"MissingInfoLoader", "checkForAgeMoreThanNo", ex
							.getMessage(), ex);
		}
		return true;
	}

	/**
	 * Maps code strings onto Person enums with valueOf, so each code must exactly match an enum
	 * constant name. A mismatch throws inside the try and is rethrown as EDBCException, and any
	 * fields set earlier in this method stay written on the Person.
	 */
	public void loadDataForDemographics(Long indvId, Person person)
			throws EDBCException {
		EDBCLogger.debug("Entering loadDataForDemographics");
		DcDemographicsCargo dcDemographicsCargo = maEgDataReader
				.getDemographicsCargo(indvId);
		// When no demographics row is found, the Person is left unchanged and no error is raised.
		if (dcDemographicsCargo != null) {
			try {
				EDBCLogger.debug("For indv id = " + indvId);
				EDBCLogger.debug("Citizenship Code is "
						+ dcDemographicsCargo.getCitizenshipCd());
				EDBCLogger.debug("Citizen Status Declared Verification Code is "
						+ dcDemographicsCargo.getCitizenStsDeclaredVrfCd());
				EDBCLogger.debug("Citizen doc type code is "
						+ dcDemographicsCargo.getCitizenDocTypeCd());
				EDBCLogger.debug("Citizen SVES status code is "
						+ dcDemographicsCargo.getCitizenSvesStsCd());
				EDBCLogger.debug("Citizen doc viewed date is "
						+ dcDemographicsCargo.getCitizenDocViewedDt());
				EDBCLogger.debug("Citizen doc viewed code is "
						+ dcDemographicsCargo.getCitizenDocViewedCd());
				EDBCLogger.debug("ID doc viewed date is "
						+ dcDemographicsCargo.getIdDocViewedDt());
				EDBCLogger.debug("ID doc type code is "
						+ dcDemographicsCargo.getIdDocTypeCd());
				EDBCLogger.debug("ID doc viewed code is "
						+ dcDemographicsCargo.getIdDocViewedCd());
				EDBCLogger.debug("Identification verification code is "
						+ dcDemographicsCargo.getIdentificationVrfCd());
				EDBCLogger.debug("Montana resident switch value is "
						+ dcDemographicsCargo.getStateResSw());
				EDBCLogger.debug("Relocation reason code is "
						+ dcDemographicsCargo.getRelocRsnCd());
				EDBCLogger.debug("SSN approval date is "
						+ dcDemographicsCargo.getSsnApprovalDt());
				EDBCLogger.debug("SSN switch value is "
						+ dcDemographicsCargo.getSsnSw());

				if (dcDemographicsCargo.getCitizenshipCd() != null) {
					person.setCitizen(EnumTypes.EnumCitizenship
							.valueOf(dcDemographicsCargo.getCitizenshipCd()));
				}
				if (dcDemographicsCargo.getCitizenStsDeclaredVrfCd() != null) {
					person
							.setCitizenStsDeclaredVrfCd(EnumTypes.EnumCitizenStatusVerificationCode
									.valueOf(dcDemographicsCargo
											.getCitizenStsDeclaredVrfCd()));
				}
				if (dcDemographicsCargo.getCitizenDocTypeCd() != null) {
					person.setCitizenDocTypeCd(EnumTypes.EnumCitizenDocTypeCode
							.valueOf(dcDemographicsCargo.getCitizenDocTypeCd()));
				}
				if (dcDemographicsCargo.getCitizenSvesStsCd() != null) {
					person.setCitizenSvesStsCd(EnumTypes.EnumCitizenSvesStsCode
							.valueOf(dcDemographicsCargo.getCitizenSvesStsCd()));
				}
				// Builds a fresh java.util.Date holding the same millisecond instant as the
				// Timestamp; any sub-millisecond nanos are dropped.
				if (dcDemographicsCargo.getCitizenDocViewedDt() != null) {
					person.setCitizenDocViewedDt(new Date(dcDemographicsCargo
							.getCitizenDocViewedDt().getTime()));
				}
				if (dcDemographicsCargo.getStateResSw() != '\0') {
					if (dcDemographicsCargo.getStateResSw() == 'Y'
							|| dcDemographicsCargo.getStateResSw() == 'y') {
						person.setMontanaResident(EnumTypes.EnumYesNo.Y);
					} else if (dcDemographicsCargo.getStateResSw() == 'N'
							|| dcDemographicsCargo.getStateResSw() == 'n') {
						person.setMontanaResident(EnumTypes.EnumYesNo.N);
					}
				}
				// Only presence matters here: any non-null relocation reason sets true and null
				// sets false. This field is therefore written on every call that finds a row.
				if (dcDemographicsCargo.getRelocRsnCd() != null) {
					person.setRelocRsnCd(true);
				} else {
					person.setRelocRsnCd(false);
				}
				if (dcDemographicsCargo.getSsnApprovalDt() != null) {
					person.setSsnApprovalDt(new Date(dcDemographicsCargo
							.getSsnApprovalDt().getTime()));
				}
				// Any switch char other than '\0' maps to Y, whatever letter it holds; only an
				// unset switch maps to N.
				if (dcDemographicsCargo.getSsnSw() != '\0') {
					person.setSsnSw(EnumTypes.EnumYesNo.Y);
				} else {
					person.setSsnSw(EnumTypes.EnumYesNo.N);
				}
			} catch (Exception ex) {
				throw new EDBCException(EDBCException.MAJOR,
						"MAMissingInfoLoader", "loadDataForDemographics", ex
								.getMessage(), ex);
			}
		}
		EDBCLogger.debug("Exiting loadDataForDemographics");
	}

	/**
	 * A missing alien row leaves the Person untouched. When a row exists, the legal entry date is
	 * set to a fixed date parsed by DateFormatter before the row's own fields are applied.
	 */
	public void loadDataForAlien(Long indvId, Person person)
			throws ParseException, EDBCException {
		EDBCLogger.debug("Entering loadDataForAlien");
		try {
			DcIndividualAlienCargo dcIndividualAlienCargo = maEgDataReader
					.getDcIndividualAlienCargo(indvId);
			if (dcIndividualAlienCargo != null) {
				person.setLegalDateOfEntry(DateFormatter
						.stringToDate("08/22/1996"));
				EDBCLogger.debug("For indv id = " + indvId);
				EDBCLogger.debug("US Entry date is "
						+ dcIndividualAlienCargo.getUsEntryDt());
				EDBCLogger.debug("Quarters 40 Verification code is "
						+ dcIndividualAlienCargo.getQuarters40VrfCd());
				EDBCLogger.debug("Immigration Status code is "
						+ dcIndividualAlienCargo.getImmigrationStatusCd());
				if (dcIndividualAlienCargo.getUsEntryDt() != null) {
					person.setUsEntryDt(new Date(dcIndividualAlienCargo
							.getUsEntryDt().getTime()));
				}
				// As with demographics, valueOf needs exact constant names. Lookup failures are
				// caught below and rethrown as EDBCException, and so is a ParseException from the
				// fixed date.
				if (dcIndividualAlienCargo.getQuarters40VrfCd() != null) {
					person
							.setQuarters40VrfCd(EnumTypes.Enum40QuarterVerification
									.valueOf(dcIndividualAlienCargo
											.getQuarters40VrfCd()));
				}
				if (dcIndividualAlienCargo.getImmigrationStatusCd() != null) {
					person
							.setImmigrationStatus(EnumTypes.EnumAlienStatus
									.valueOf(dcIndividualAlienCargo
											.getImmigrationStatusCd()));
				}
			}
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MAJOR,
					"MissingInfoLoader", "loadDataForAlien", ex.getMessage(),
					ex);
		}
		EDBCLogger.debug("Exiting loadDataForAlien");
	}

	public void loadDataForVoterRegistration(Long indvId, Timestamp edm,
			Person person) throws EDBCException {
		EDBCLogger.debug("Entering loadDataForVoterRegistration");
		try {
			EDBCLogger.debug("For indv id = " + indvId);
			maEgDataReader.getDemographicsCargo(indvId);
			// The address lookup keys on the case number from the constructor, not on indvId,
			// which only appears in the log line.
			DcCaseAddressesCargo dcCaseAddressesCargo = maEgDataReader
					.getDcCaseAddressesCargo(caseNum);
			// The current-address reported date is set only when a case address row exists and
			// carries a report date.
			if (dcCaseAddressesCargo != null
					&& dcCaseAddressesCargo.getReportDt() != null) {
				EDBCLogger.debug("Current Address Reported Date is = "
						+ dcCaseAddressesCargo.getReportDt());
				person.setCurrAddrReportedDate(new Date(dcCaseAddressesCargo
						.getReportDt().getTime()));
			}
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MAJOR,
					"MissingInfoLoader", "loadDataForVoterRegistration", ex
							.getMessage(), ex);
		}
		EDBCLogger.debug("Exiting loadDataForVoterRegistration");
	}
}
