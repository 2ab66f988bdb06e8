package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.FIMAllowance;
import com.ixbevia.IE.MA.vos.Institution;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.util.ContinuousSpan;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * These caches are filled from outside this class. A null or empty cache makes the matching load
 * step produce nothing rather than fail.
 */
public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;

	Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosByIdMap = null;
	Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosMap = null;
	VInstitutionRatesCargo[] vInstitutionRatesCargoArr = null;

	VItrhAnswersCargo[] vItrAnswCargoArr = null;

	/**
	 * @param person      Person VO object
	 * @param edm         Date EDM
	 * @throws GenericRunTimeException Exception
	 * @throws Exception               Exception
	 */
	public void loadInstitutionData(Person person, Timestamp edm)
			throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataBO#Entering loadInstitutionData");
		List<VInstitutionStaysCargo> vInstitutionStaysCargos = null;
		List<VInstitutionStaysCargo> vInstitutionStaysCargosByID = null;
		if (vInstitutionStaysCargosMap != null && !vInstitutionStaysCargosMap.isEmpty())
			vInstitutionStaysCargos = vInstitutionStaysCargosMap.get(person.getPersonID());
		if (null != vInstitutionStaysCargosByIdMap && !vInstitutionStaysCargosByIdMap.isEmpty())
			vInstitutionStaysCargosByID = vInstitutionStaysCargosByIdMap.get(person.getPersonID());

		ArrayList<ContinuousSpan<VInstitutionStaysCargo>> ContinuousSpanList = new ArrayList<ContinuousSpan<VInstitutionStaysCargo>>();

		// creating continuous span list for given institution stays,
		// joining a stay to the previous span when it begins where that span ends.
		if (vInstitutionStaysCargosByID != null) {
			Iterator<VInstitutionStaysCargo> iterateList = vInstitutionStaysCargosByID.iterator();
			VInstitutionStaysCargo v = null;
			ContinuousSpan<VInstitutionStaysCargo> currentSpan = null;
			while (iterateList.hasNext()) {
				v = iterateList.next();
				// Spans are only ever joined to the most recently added span, so stays must arrive
				// in begin-date order to merge. A stay whose begin equals the previous span's end
				// extends that span. For example, stays of Jan 1–Feb 1 and Feb 1–Mar 1 give one
				// span, Jan 1–Mar 1.
				if (currentSpan == null) {
					currentSpan = new ContinuousSpan();
					currentSpan.setStartDate(DateComparisons.getDate(v.getInstitutionStayBeginDt()));
					currentSpan.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
					ContinuousSpanList.add(currentSpan);
				} else if (ContinuousSpanList.get(ContinuousSpanList.size() - 1).getEndDate() != null && ContinuousSpanList
						.get(ContinuousSpanList.size() - 1).getEndDate().equals(v.getInstitutionStayBeginDt())) {
					ContinuousSpanList.get(ContinuousSpanList.size() - 1)
							.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
				} else {
					ContinuousSpan<VInstitutionStaysCargo> currentSpan1 = new ContinuousSpan();
					currentSpan1.setStartDate(DateComparisons.getDate(v.getInstitutionStayBeginDt()));
					currentSpan1.setEndDate(DateComparisons.getDate(v.getInstitutionStayEndDt()));
					ContinuousSpanList.add(currentSpan1);
				}

			}
		}

		// With no stays for this person, neither the institution list nor the institutionalized
		// switch is touched.
		if (vInstitutionStaysCargos != null) {
			Institution institution = null;
			ArrayList<Institution> instlist = new ArrayList<Institution>();
			if (vInstitutionStaysCargos != null) {
				Double medicaidDailyRate;
				for (VInstitutionStaysCargo vInstitutionStaysCargo : vInstitutionStaysCargos) {
					institution = new Institution();
					institution.setInstitutionId(vInstitutionStaysCargo.getInssIdSeq());
					institution.setProviderName(vInstitutionStaysCargo.getProvName());
					institution.setEntryDt(
							DateComparisons.getDate(vInstitutionStaysCargo.getInstitutionStayBeginDt()));
					institution.setDischargeDt(
							DateComparisons.getDate(vInstitutionStaysCargo.getInstitutionStayEndDt()));
					// A courtOrdered value of 0x00 means unset and leaves the field empty. Any
					// other character must match an EnumYesNo constant name, or valueOf throws.
					if (String.valueOf(vInstitutionStaysCargo.getCourtOrdered()) != null
							&& vInstitutionStaysCargo.getCourtOrdered() != 0x00) {
						institution.setTreatmentCustodyCourtOrdered(
								EnumTypes.EnumYesNo.valueOf(String.valueOf(vInstitutionStaysCargo.getCourtOrdered())));
					}
					if (vInstitutionStaysCargo.getCucdCd() != null) {
						institution.setRptc(EnumTypes.EnumResidentialPsychiatricTreatmentCustodyType
								.valueOf(vInstitutionStaysCargo.getCucdCd()));
					}
					institution.setProviderName(vInstitutionStaysCargo.getProvName());
					if (StringUtils.isNotEmpty(vInstitutionStaysCargo.getPrtyCd())) {
						// The enum constant name is the code prefixed with "P", so a code "X"
						// looks up constant PX. An unknown code makes valueOf throw.
						institution.setProviderType(EnumTypes.EnumProviderType
								.valueOf("P" + vInstitutionStaysCargo.getPrtyCd()));
					}
					institution.setPersonID(person.getPersonID());

					// find the continuous span containing this stay's begin date
					for (  ContinuousSpan tempContinuousSpan : ContinuousSpanList) {
						// There is no break, so if several spans match the stay's begin date, the
						// last matching span in the list sets the dates.
						if (isBetween(tempContinuousSpan, vInstitutionStaysCargo.getInstitutionStayBeginDt())) {
							institution.setContinuousSpanBeginDate(tempContinuousSpan.getStartDate());
							institution.setContinuousSpanEndDate(tempContinuousSpan.getEndDate());
						}
					}

					// This reads the same reference value for every stay. If it is missing or
					// empty, the rate is left unset. A non-numeric value makes parseDouble throw.
					String medicarePartACoinsuranceCovRate = ReferenceTableManager.getValueByColumn(true,
							"MAEDFINPARMS", "MPACC", "FINPARAMETERS");
					if (medicarePartACoinsuranceCovRate != null && medicarePartACoinsuranceCovRate.length() > 0) {
						institution.setMedicarePartACoinsuranceCovRate(Double.parseDouble(medicarePartACoinsuranceCovRate));
					}

					// A null result means no rate is on file for this provider, and the
					// institution keeps its default rate.
					medicaidDailyRate = getMedicaidDailyRate(vInstitutionStaysCargo.getProvNumber());
					if (null != medicaidDailyRate) {
						institution.setMedicaidDailyRate(medicaidDailyRate);
					}

					loadIntentToReturnHomeData(institution, Long.valueOf(vInstitutionStaysCargo.getInssApplSeq()),
							vInstitutionStaysCargo.getInssIdSeq());

					instlist.add(institution);
				}
			}
			person.setInstitutionList(instlist);
			// The switch is only ever set to true here, never cleared. An empty stay list leaves
			// it as it was.
			if (person.getInstitutionList() != null && person.getInstitutionList().size() > 0) {
				person.setInstitutionalizedSW(true);
			}
		}
		EDBCLogger.debug("MAEgDataBO#Exiting loadInstitutionData");
	}

	/**
	 * @param providerNum
	 * @return
	 */
	private Double getMedicaidDailyRate(long providerNum) {
		EDBCLogger.debug("MAEgDataBO#getMedicaidDailyRate START for Provider Num :" + providerNum);
		if (null != vInstitutionRatesCargoArr) {
			VInstitutionRatesCargo institutionRatesCargo = null;
			for (VInstitutionRatesCargo cargo : vInstitutionRatesCargoArr) {
				// latest rate of the given provider
				if (cargo.getProvNumber() == providerNum && (null == institutionRatesCargo
						|| (null != cargo.getInstRateBeginDt() && (null == institutionRatesCargo.getInstRateBeginDt()
								|| cargo.getInstRateBeginDt().after(institutionRatesCargo.getInstRateBeginDt()))))) {
					institutionRatesCargo = cargo;
				}
			}
			if (null != institutionRatesCargo) {
				EDBCLogger.debug("Returning rate as : " + institutionRatesCargo.getInstitutionRate());
				return institutionRatesCargo.getInstitutionRate();
			}
		}

		EDBCLogger.debug("MAEgDataBO#getMedicaidDailyRate END for Provider Num :" + providerNum);
		return null;
	}

	/**
	 * @param institution
	 * @param inssApplSeq
	 * @param inssIdSeq
	 */
	public void loadIntentToReturnHomeData(Institution institution, final long inssApplSeq,
			final long inssIdSeq) {
		// Nothing is set when there are no answers or none match this stay's application and id
		// sequence.
		if (null != vItrAnswCargoArr && vItrAnswCargoArr.length > 0) {
			VItrhAnswersCargo itrAnswrCargo = maEgDataFilter.filterVItrAnswCargosByIdAndAppSeq(vItrAnswCargoArr,
					inssApplSeq, inssIdSeq);
			if (null != itrAnswrCargo) {
				// This builds a new Date from the timestamp's millis, so the institution does not
				// hold the cargo's Timestamp object.
				institution.setIntentToReturnHomeDate(itrAnswrCargo.getExpectedReturnHomeDt() != null
						? new Date(itrAnswrCargo.getExpectedReturnHomeDt().getTime())
						: null);
				if (String.valueOf(itrAnswrCargo.getReturnHomeIntentInd()) != null) {
					institution.setIntentToReturnHomeWithinSixMonths(String.valueOf(itrAnswrCargo.getReturnHomeIntentInd())
							.equalsIgnoreCase("Y") ? true : String.valueOf(itrAnswrCargo.getReturnHomeIntentInd()).equalsIgnoreCase("N") ? true : false);

				}
				if (itrAnswrCargo.getReturn30DayInd() != null) {
					institution.setIntentToReturnHomeWithin30Days(itrAnswrCargo.getReturn30DayInd().equalsIgnoreCase("Y")
							? true
							: itrAnswrCargo.getReturn30DayInd().equalsIgnoreCase("N") ? true : false);
				}
			}
		}
	}

	/**
	 * @param edm
	 * @param indvIds
	 * @return
	 */
	public DcMaNonCoopCargo[] getDcMaNonCoopCargo(Timestamp edm, String indvIds) {
		return maEgDataReader.getDcMaNonCoopCargo(edm, indvIds);
	}

	/**
	 * @param dependentRltnCargoForIndv
	 * @param personList
	 * @param person   identifier single member in filtered list of
	 *                 dcDependentRltnCargos for individuals
	 */
	public void loadFimaDetailsForPerson(List<DcDependentRltnCargo> dependentRltnCargoForIndv,
			ArrayList<Person> personList, Person person) {
		EDBCLogger.debug("MAEgDataBO#loadFimaDetailsForPerson START");
		ArrayList<FIMAllowance> fimAllowanceLst = new ArrayList<FIMAllowance>();
		// set the person's dependent switch to Y
		person.setDependentSw(EnumTypes.EnumYesNo.Y);

		for (DcDependentRltnCargo dependentRltnCargo : dependentRltnCargoForIndv) {
			FIMAllowance fIMAllowance = new FIMAllowance();
			fIMAllowance.setPersonID(person.getPersonID());

			fIMAllowance.setSpanStartDt(DateComparisons.getDate(dependentRltnCargo.getEffBeginDt()));
			fIMAllowance.setSpanEndDt(DateComparisons.getDate(dependentRltnCargo.getEffEndDt()));

			// This only sets the flag to true and never resets it. Persons not named as a
			// dependent with switch "Y" keep their earlier value.
			for (Person p : personList) {
				if (p.getPersonID() == dependentRltnCargo.getIndvIdDep()
						&& "Y".equalsIgnoreCase(dependentRltnCargo.getDependantSwitch())) {
					p.setDependentOnApplicantFIMA(true);
				}
			}
			fimAllowanceLst.add(fIMAllowance);
		}
		person.setFimaList(fimAllowanceLst);

		EDBCLogger.debug("MAEgDataBO#loadFimaDetailsForPerson END");
	}

}
