package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;

	MAEgDataFilter maEgDataFilter;

	/**
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as values
	 */
	Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosFrBenefitMap = null;

	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
	Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;

	/**
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as values
	 */
	Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrFamilySpanMap = null;

	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
	Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsMap = null;

	/**
	 * Map which contains Indiv ID as Keys, lists of DcIndvMaProgEligStsCargo as values
	 */
	Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;

	/**
	 * Map which contains Indiv ID as Keys, lists of CvEdMciEdgIndividualCargo as
	 * values
	 */
	Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndForMedicareCargosFrIndvMap = null;

	/**
	 * Holds DC_CASE_PROFILE record for this case.
	 */
	DcCaseProfileCargo dcCaseProfileCargo = null;

	/**
	 * This method gets the ids of the case individuals, retrieves their records
	 * and, based on the EDM, makes a logical decision to load the
	 * Indvreceivedpcrbnft3timesin6months &
	 * recvdacaormabnftsfor3months,prevauthorizedpcr on the TO.
	 * 
	 * @param allIndvIds
	 *            all ids of case individuals implemented as a bulk fetch.
	 * @param caseObj
	 *            Indicates case details
	 * @param edm
	 *            Indicates effective date time.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 *             thrown in the event of an application exception in data
	 *             access.
	 * @throws EDBCException
	 * 
	 */
	public void loadFamilyTransitionData(String allIndvIds, Case caseObj,
			Timestamp edm) throws FrameworkException, ApplicationException,
			EDBCException {
		String outStr = "'MA50','FM'";
		EDBCLogger
				.debug("Entering MAEgDataBO#loadFamilyTransitionData for case Num :"
						+ caseObj.getCaseNumber());
		// Call the query.
		CvEdMciEdgIndividualCargo[] mciEdgIndvRecord = maEgDataReader
				.getCvEdMciEdgIndvForFamilySpanDt(allIndvIds);
		// Convert the record by grouping the records as individual.
		cvEdMciEdgIndivCargosFrFamilySpanMap = maEgDataFilter
				.filterCvEdMciEdgIndividualCargoIndivBasis(mciEdgIndvRecord);

		// Shared by every person in the case, so it gathers the IDs flagged across the whole
		// person list.
		HashSet<Long> personId = new HashSet<Long>();

		for (Person person : caseObj.getPersonList()) {
			EDBCLogger.debug("person.getPersonID() : " + person.getPersonID());
			EDBCLogger.debug("caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months() : " + caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months());
			EDBCLogger.debug("person.isRecvdACAOrPriorMABnftsFor3Mon() : " + person.isRecvdACAOrPriorMABnftsFor3Mon());
			// Counting is skipped only when the case already has the 3-of-6 flag and this person
			// already has the 3-month flag. An empty or missing family-span map skips every
			// person, but each still gets the set below.
			if ((!caseObj.isAnyIndvReceivedPCRBnft3TimesIn6Months() || !person
					.isRecvdACAOrPriorMABnftsFor3Mon())
					&& cvEdMciEdgIndivCargosFrFamilySpanMap != null
					&& !cvEdMciEdgIndivCargosFrFamilySpanMap.isEmpty()) {
				EDBCLogger
						.debug("cvEdMciEdgIndivCargosFrFamilySpanMap is not empty : Size : "
								+ cvEdMciEdgIndivCargosFrFamilySpanMap.size());
				List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = cvEdMciEdgIndivCargosFrFamilySpanMap
						.get(person.getPersonID());
				if (cvEdMciEdgIndividualCargoLst != null
						&& cvEdMciEdgIndividualCargoLst.size() > 0) {
					EDBCLogger.debug("cvEdMciEdgIndividualCargoLst size : "
							+ cvEdMciEdgIndividualCargoLst.size());
					// These counters are reset per person but add up across all of that person's
					// records, so months from separate segments combine.
					int pcrCounter = 0; 
					int counter = 0;
					boolean prevMonthPCR = false;

					for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : cvEdMciEdgIndividualCargoLst) {
						if (cvEdMciEdgIndividualCargo
								.getTypeOfAssistanceCd() != null) {
							// Enum.valueOf throws IllegalArgumentException for a code with no
							// matching constant.
							EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance
									.valueOf(cvEdMciEdgIndividualCargo
											.getTypeOfAssistanceCd());
							Timestamp eligEffBeginDt = cvEdMciEdgIndividualCargo
									.getEligEffBeginDt();
							Timestamp eligEffEndDt = cvEdMciEdgIndividualCargo
									.getEligEffEndDt();
							EDBCLogger.debug("eligEffBeginDt :"
									+ eligEffBeginDt);
							EDBCLogger.debug("eligEffEndDt :" + eligEffEndDt);
							EDBCLogger.debug("typeOfAssistance : "
									+ typeOfAssistance);
							// Need to check previous month pcr
							// for setting prevAuthorizedPCR flag.

							Timestamp prevMonthEDM = DateComparisons
									.getTimestamp(DateUtilities
											.addMonthsToDate(edm, -1));
							// The previous-month PCR flags depend only on the MA50 segment
							// covering edm minus one month, not on the counting condition below.
							if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
								if (eligEffEndDt == null
										&& DateComparisons.dateGTEQDateInTimestamp( prevMonthEDM , DateComparisons.getFirstDayOfDate(eligEffBeginDt)) ) {
									caseObj.setPrevAuthorizedPCR(true);
									person.setReceivingPCRInPrevMonth(true);
								} else if (eligEffEndDt != null
										&& DateComparisons.dateLTDateInTimestamp(prevMonthEDM, DateComparisons.getLastDayOfDate(eligEffEndDt))
										&& DateComparisons.dateGTEQDateInTimestamp( prevMonthEDM , DateComparisons.getFirstDayOfDate(eligEffBeginDt)) ) {
									
									caseObj.setPrevAuthorizedPCR(true);
									person.setReceivingPCRInPrevMonth(true);
								}
							}
							// Checked again for every record because an earlier record in this
							// loop may have set both flags. After that, the person's remaining
							// records are not counted.
							if (!caseObj
									.isAnyIndvReceivedPCRBnft3TimesIn6Months()
									|| !person.isRecvdACAOrPriorMABnftsFor3Mon()) {
								if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
									
									// A segment that is open-ended or ends the day before edm
									// counts as PCR in the month just before edm. prevMonthPCR
									// stays true for the person's later records.
									if (eligEffEndDt == null || DateComparisons.dateEqualsDateInTimestamp(eligEffEndDt, DateComparisons.addDays(edm, -1))) {
										prevMonthPCR = true;
										pcrCounter++;
									}
									
									// An open-ended MA50 segment that began at least three months
									// before edm sets both flags straight away, without the month
									// walk.
									if (eligEffEndDt == null
											&& DateComparisons.dateLTEQDateInTimestamp(eligEffBeginDt,DateComparisons.addMonths(edm, -3))) {
										EDBCLogger.debug("ELIG_EFF_END_DT is null");
										if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
											person.setRecvdACAOrPriorMABnftsFor3Mon(true);
											personId.add(person.getPersonID());
											person.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
											caseObj.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
											EDBCLogger.debug("Setting the flag isAnyIndvReceivedPCRBnft3TimesIn6Months to true for MA50");
										}
									}
									else if ( prevMonthPCR && eligEffEndDt == null 
											&& DateComparisons.dateLTEQDateInTimestamp(eligEffBeginDt, DateComparisons.addMonths(edm, -2)) ) {
										EDBCLogger
										.debug("ELIG_EFF_END_DT is null");
										if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
											pcrCounter++;
										}
									}
									
									else {
										if (eligEffEndDt != null
												&& eligEffBeginDt != null) {
											
											// This segment already added one to pcrCounter above.
											// Moving its end back a month keeps the walk from
											// counting its last month a second time.
											if (DateComparisons.dateEqualsDateInTimestamp(eligEffEndDt,
													DateComparisons.addDays(edm, -1))) {
												eligEffEndDt = DateComparisons.addMonths(eligEffEndDt, -1);
											}
											EDBCLogger
													.debug("ELIG_EFF_END_DT is not null");
											// The walk starts at the later of edm minus six months
											// and the segment begin date, then steps one month at
											// a time while it is before edm. Example: edm 1 Jul,
											// begin 1 Mar, end 31 May: start 1 Jan moves to 1 Mar,
											// then 1 Mar, 1 Apr and 1 May each count, so counter
											// reaches 3.
											Timestamp adjustedEdm = DateComparisons
													.addMonths(edm, -6);
											if (DateComparisons
													.dateLTDateInTimestamp(
															adjustedEdm,
															eligEffBeginDt)) {
												adjustedEdm = eligEffBeginDt;
											}
											EDBCLogger.debug("adjustedEdm :"
													+ adjustedEdm);
											EDBCLogger.debug("edm :" + edm);
											EDBCLogger
													.debug("DateComparisons.dateLTDateInTimestamp(adjustedEdm, edm) :"
															+ DateComparisons
																	.dateLTDateInTimestamp(
																			adjustedEdm,
																			edm));
											while (DateComparisons
													.dateLTDateInTimestamp(
															adjustedEdm, edm)) {
												if (DateComparisons
														.dateGTEQDateInTimestamp(
																adjustedEdm,
																eligEffBeginDt)
														&& DateComparisons
																.dateLTEQDateInTimestamp(
																		adjustedEdm,
																		eligEffEndDt)) {

													if (EnumTypes.EnumTypeOfAssistance.MA50 == typeOfAssistance) {
														pcrCounter++;
														counter++;
													}

												}
												EDBCLogger
														.debug("pcrCounter"
																+ pcrCounter);
												EDBCLogger
														.debug("counter"
																+ counter);
												// Three PCR months plus a previous-month PCR sets
												// the 3-of-6 flags on the person and the case. Three
												// walked months alone set only the 3-month flags.
												if ( pcrCounter == 3 && prevMonthPCR ) {
													person
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													personId.add(person
															.getPersonID());
													person
															.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
													caseObj
															.setAnyIndvReceivedPCRBnft3TimesIn6Months(true);
													break;
												} else if (counter == 3) {
													person
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													caseObj
															.setRecvdACAOrPriorMABnftsFor3Mon(true);
													break;
												}

												adjustedEdm = DateComparisons
														.addMonths(adjustedEdm,
																1);

											}
										}

									}

								}
							}
						}
					}
				}
			}
			// Called for every person, including skipped ones, with the IDs gathered up to and
			// including this person.
			person.setIndividualReceivingPCR3of6months(personId);
		}
	}

	/**
	 * This method gets the person and EDM as input, retrieves the records of
	 * the person and makes a logical decision to load the
	 * receivePEBenefitLast12Months,receivedmedPEBenefitLast12Months &
	 * recvPEBenefitDuringPreg attributes on the TO.
	 * 
	 * @param person
	 *            Holds individual person
	 * @param edm
	 *            Effective Date.
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws EDBCException
	 */
	public void loadPEBenefitRelatedData(Person person, Timestamp edm)
			throws DataException, EDBCException, GenericRunTimeException,
			GenericValidationException {

		EDBCLogger
				.debug("MAEgDataBO#Entering loadPEBenefitRelatedData for person "
						+ person.getPersonID());

		// With no map, or an empty one, the flag is left as it was rather than set to N.
		if (cvEdMciEdgIndividualCargosFrBenefitMap != null
				&& !cvEdMciEdgIndividualCargosFrBenefitMap.isEmpty()) {
			List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoArr = cvEdMciEdgIndividualCargosFrBenefitMap
					.get(person.getPersonID());
			if (cvEdMciEdgIndividualCargoArr != null
					&& cvEdMciEdgIndividualCargoArr.size() > 0) {

				// Set to Y once any record exists, even if none of them has an assistance code.
				person.setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo.Y);
				for (CvEdMciEdgIndividualCargo cvCargo : cvEdMciEdgIndividualCargoArr) {
					if (cvCargo != null
							&& cvCargo.getTypeOfAssistanceCd() != null) {
						person.getPreviousPEBenefits().add(
								EnumTypes.EnumTypeOfAssistance.valueOf(cvCargo
										.getTypeOfAssistanceCd()));
					}
				}
			} else {
				person.setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo.N);
			}
		}

		if (dcIndvMaProgEligStsCargosMap != null
				&& !dcIndvMaProgEligStsCargosMap.isEmpty()) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsCargoArr = dcIndvMaProgEligStsCargosMap
					.get(person.getPersonID());
			if (dcIndvMaProgEligStsCargoArr != null
					&& dcIndvMaProgEligStsCargoArr.size() > 0) {
				// Only the first record's procedure code decides the flag, so record order in the
				// list matters.
				if ("HPECH".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr.get(0)
						.getPrcdCd())
						|| "HPECS".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd())
						|| "HPEEX".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd())
						|| "HPE".equalsIgnoreCase(dcIndvMaProgEligStsCargoArr
								.get(0).getPrcdCd()))
					person.setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo.Y);
				else
					person.setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo.N);
			}
		}

		// The reader is queried for every person, whatever the maps above hold.
		CvEdMciEdgIndividualCargo[] peBenefitsDuringPregs = maEgDataReader
				.getPEBenefitsDuringPregnancy(person, edm);
		if (peBenefitsDuringPregs != null && peBenefitsDuringPregs.length > 0)
			person.setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo.Y);
		else
			person.setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo.N);
		EDBCLogger.debug("MAEgDataBO#Exiting loadPEBenefitRelatedData");
	}

	/**
	 * This method gets the person and EDM as input, counts the loaded ACA/MA
	 * and SSI records of the person and loads the
	 * recvdACAOrPriorMABnftsFor3Mon and recvdSSIBnftsFor3MonthsIn6Months of TO.
	 * 
	 * @param edm
	 *            - Effective Date.
	 * @param caseNum
	 *            - Case Number.
	 * @param person
	 *            - Holds individual person
	 * @throws ApplicationException
	 *             thrown in the event of an application exception in data
	 *             access.
	 */

	public void loadHasRecvAcaOrMAFor3MonthsOrSSISw(Timestamp edm,
			long caseNum, Person person) throws ApplicationException {
		EDBCLogger
				.debug("MAEgDataBO#Entering loadHasRecvAcaOrMAFor3MonthsOrSSISw for caseNum:"
						+ caseNum
						+ " and EDM:"
						+ edm
						+ " and Individual:" + person.getPersonID());

		if (dcIndvMaProgEligStsCargosFr3MnthsMap != null) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsRecordsForACA = dcIndvMaProgEligStsCargosFr3MnthsMap
					.get(person.getPersonID());

			int noOfRecords = 0;
			if (dcIndvMaProgEligStsRecordsForACA != null)
				noOfRecords = dcIndvMaProgEligStsRecordsForACA.size();

			EDBCLogger.debug("No of Records for ACA : " + noOfRecords);

			// This counts records, not distinct months. The flag is only ever set to true here,
			// never cleared.
			if (noOfRecords >= 3) {
				person.setRecvdACAOrPriorMABnftsFor3Mon(true);
				EDBCLogger
						.debug("Setting the flag RecvdACAOrPriorMABnftsFor3Mon to true");
			} // recvdACAOrPriorMABnftsFor3Mon

		} // end if dcIndvMaProgEligStsCargosFr3MnthsMap

		if (dcIndvMaProgEligStsCargosFr3MnthsSSIMap != null) {
			List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsRecordsForSSI = dcIndvMaProgEligStsCargosFr3MnthsSSIMap
					.get(person.getPersonID());
			int noOfRecords = 0;
			if (dcIndvMaProgEligStsRecordsForSSI != null)
				noOfRecords = dcIndvMaProgEligStsRecordsForSSI.size();

			EDBCLogger.debug("No of Records for SSI : " + noOfRecords);

			// As above, three or more SSI records set the flag, and fewer leave it unchanged.
			if (noOfRecords >= 3) {
				person.setRecvdSSIBnftsFor3MonthsIn6Months(true);
				EDBCLogger
						.debug("Setting the flag loadHasRecvAcaOrMAFor3MonthsOrSSISw to true");
			}
		} // end if dcIndvMaProgEligStsCargosFr3MnthsSSIMap
		EDBCLogger.debug("MAEgDataBO#Exiting loadHasRecvAcaOrMAFor3Months");
	}

	/**
	 * This method gets the person and EDM as input, finds if the individual is
	 * receiving Medicaid.
	 * 
	 * @param person
	 *            , edm
	 */
	public void loadIsRecevingMedicaid(Person person, Timestamp edm)
			throws EDBCException {
		EDBCLogger.debug("MAEgDataBO#loadIsRecevingMedicaid START for Indv Id : "
				+ person.getPersonID());
		// The flag is only ever set to true. A person with no MA record keeps whatever value it
		// had.
		if (cvEdMciEdgIndForMedicareCargosFrIndvMap != null) {
			List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = cvEdMciEdgIndForMedicareCargosFrIndvMap
					.get(person.getPersonID());
			if (cvEdMciEdgIndividualCargos != null
					&& cvEdMciEdgIndividualCargos.size() > 0) {
				for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualCargos) {
					if (cargo.getProgramCd().equals(
							EnumTypes.EnumProgramSubGroup.MA.toString())) {
						// The flag below indicates individual is receiving MA
						// for a particular effective date range.
						person.setReceivingMedicaid(true);
					}

				}
			}
		}
		// The labelled block lets the break below leave both the loop and the null checks as soon
		// as the 18th-birthday flag is set.
		EighteenthBirthdayMedicaidCheck: {
			if (cvEdMciEdgIndivCargosFrFamilySpanMap != null) {
				List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualForNDMACargos = cvEdMciEdgIndivCargosFrFamilySpanMap
						.get(person.getPersonID());
				if (cvEdMciEdgIndividualForNDMACargos != null) {
					// Only birth month and year carry over, and the day and time are today's. The
					// checks below take the first and last day of that month. Example: a DOB in
					// March 2006 gives March 2024.
					Calendar birthDate = Calendar.getInstance();
					birthDate.setTime(person.getDOB());
					int eighteenthBirthYear = birthDate.get(Calendar.YEAR) + 18;
					Calendar eighteenthBirthDate = Calendar.getInstance();
					eighteenthBirthDate.set(Calendar.MONTH, birthDate
							.get(Calendar.MONTH));
					eighteenthBirthDate.set(Calendar.YEAR, eighteenthBirthYear);
					Timestamp eighteenthBirthDateTs = new Timestamp(
							eighteenthBirthDate.getTimeInMillis());
					for (CvEdMciEdgIndividualCargo cargo : cvEdMciEdgIndividualForNDMACargos) {
						if (DateComparisons
								.dateLTEQDateInTimestamp(
										cargo.getEligEffBeginDt(),
										DateComparisons
												.getLastDayOfDate(eighteenthBirthDateTs))) {
							if (cvEdMciEdgIndividualForNDMACargos.get(0)
									.getEligEffEndDt() == null
									|| (cvEdMciEdgIndividualForNDMACargos.get(0)
											.getEligEffEndDt() != null && DateComparisons
											.dateGTEQDateInTimestamp(
													cargo.getEligEffEndDt(),
													DateComparisons
															.getFirstDayOfDate(eighteenthBirthDateTs)))) {
								person
										.setOnNDMedicaidOn18thBday(EnumTypes.EnumYesNo.Y);
			
								break EighteenthBirthdayMedicaidCheck;
							}

						}
					}
				}
			}
		}

		// Checked only when a delivery date exists. The first MA20 record, compared without regard
		// to case, sets the flag.
		if (null != person.getPregDeliveryDate()) {
			CvEdMciEdgIndividualCargo[] cargo = maEgDataReader
					.getReceivedPregBenefits(person.getPersonID(), DateComparisons.getTimestamp(person.getPregDeliveryDate()));
			
			if( cargo != null ) {
				for (CvEdMciEdgIndividualCargo cargos : cargo) {
				
					if (null != cargos.getTypeOfAssistanceCd() && EnumTypes.EnumTypeOfAssistance.MA20
							.toString().equalsIgnoreCase(
									cargos.getTypeOfAssistanceCd())) {
						person.setRecvdPregBenefits(true);
						break;
					}
				}
			}
			
		}
		// Any switch value other than 'N' triggers the out-of-state check. A missing case profile
		// skips it.
		if ( null != dcCaseProfileCargo && 'N' !=  dcCaseProfileCargo.getOutOfStateBenefitsSw() )
			checkIfReceivingBenefitsFrmOthStates(person, edm);
		EDBCLogger.debug("MAEgDataBO#loadIsRecevingMedicaid End for Indv Id : "
				+ person.getPersonID());
	}
}
