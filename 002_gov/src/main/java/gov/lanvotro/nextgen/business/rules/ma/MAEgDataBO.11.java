package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcIndividualBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;
	Map<Long, List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;

	Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosForPrevCaseMap = null;

	EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;

	DcCaseProfileCargo dcCaseProfileCargo = null;

	/**
	 * Fills the prior-case assistance type and the foster-care flags from cached prior-case
	 * eligibility records. Does nothing when the cache was never loaded or holds nothing for this
	 * person.
	 */
	public void loadReceivingACAInOtherCaseinPriorMonths(Person indv,
			double caseNum) {
		EDBCLogger.debug("MAEgDataBO#cvEdMciEdgIndividualCargosForPrevCaseMap START for Indv Id : "
				+ indv.getPersonID());
		if (cvEdMciEdgIndividualCargosForPrevCaseMap == null) {
			return;
		}

		List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargos = cvEdMciEdgIndividualCargosForPrevCaseMap
				.get(indv.getPersonID());

		if (cvEdMciEdgIndividualCargos != null) {

			// Stops at the first prior-case record that marks the individual
			// as foster care or not foster care
			for (Iterator<CvEdMciEdgIndividualCargo> iterator = cvEdMciEdgIndividualCargos
					.iterator(); iterator.hasNext();) {
				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = iterator
						.next();

				// Truncates the fractional part of the case number, for example 1234.0 becomes
				// 1234.
				long caseNumber = Double.valueOf(caseNum).longValue();

				String typeOfAssistanceCd = cvEdMciEdgIndividualCargo
						.getTypeOfAssistanceCd();

				DcCaseProgramCargo[] dcCaseProgramCargoArray = null;

				DcIndvHhStatusCargo[] dcIndvHhStatusCargoArray = null;

				DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = maEgDataReader
						.getDcCaseProgramsCargo(caseNumber, indv.getPersonID());

				if (dcCaseProgramIndvCargoArray != null
						&& dcCaseProgramIndvCargoArray.length > 0) {
					// The current case's request switch and request date are reread on every pass,
					// so a request switch of 'N' or a prior eligibility that does not end on the
					// last day of the month before the request date ends the search. For example,
					// a request in March needs a prior end on the last day of February.
					if (dcCaseProgramIndvCargoArray[0].getAidRequestSw() == 'N') {
						break;
					}

					if (cvEdMciEdgIndividualCargo
							.getEligEffEndDt()
							.compareTo(
									FwDateComparisons
											.getLastDayOfPreviousMonth(dcCaseProgramIndvCargoArray[0]
													.getRequestDt())) != 0) {
						break;
					}
				}

				// This is set on every pass that gets past the checks above. If no record breaks
				// the loop, the last record examined wins. valueOf throws if the code is null or
				// not an enum name.
				indv.setTypeOfAssistanceOfPriorCase(EnumTypeOfAssistance
						.valueOf(typeOfAssistanceCd));

				if (EnumTypeOfAssistance.MA77.toString().equals(
						typeOfAssistanceCd)) {
					dcCaseProgramCargoArray = maEgDataReader
							.findByCaseNumLatestP0(cvEdMciEdgIndividualCargo.getCaseNum());
				} else {

					dcIndvHhStatusCargoArray = maEgDataReader
							.getDcIndvHhStatusForPrevCase(
									cvEdMciEdgIndividualCargo.getCaseNum(),
									String.valueOf(indv.getPersonID()));

				}

				// Foster care needs exactly one program row with withdraw code SCR. Zero rows or
				// several rows fall through to the next prior-case record.
				if (dcCaseProgramCargoArray != null
						&& dcCaseProgramCargoArray.length == 1) {
					DcCaseProgramCargo dcCaseProgramCargoIterator = dcCaseProgramCargoArray[0];
					if ("SCR".equalsIgnoreCase(dcCaseProgramCargoIterator
							.getProgWithdrawCd())) {
						indv.setPriorCaseFosterCare(true);
						break;
					}
				}

				// Exactly one household status row marks the prior case as not foster care. It is
				// only fetched for non-MA77 assistance, so both flags can never be set on the same
				// pass.
				if (dcIndvHhStatusCargoArray != null
						&& dcIndvHhStatusCargoArray.length == 1) {
					indv.setPriorCaseNotFosterCare(true);
					break;
				}

			}
		}
		EDBCLogger
				.debug("MAEgDataBO#loadReceivingACAInOtherCaseinPriorMonths END for  Indv Id : "
						+ indv.getPersonID());
	}

	public DcCaseProfileCargo getDcCaseProfileCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataBO#getDcCaseProfileCargo START for case Num :"
				+ caseNum);
		// Caches the first profile found. After that, caseNum is ignored until the cache is
		// replaced. A lookup that finds nothing is retried on the next call.
		if (null == dcCaseProfileCargo) {
			DcCaseProfileCargo[] dcCaseProfileCargos = maEgDataReader
					.getDcCaseProfileCargo(caseNum);
			if (dcCaseProfileCargos != null && dcCaseProfileCargos.length > 0
					&& dcCaseProfileCargos[0] != null) {
				EDBCLogger.debug("DcCaseProfileCargo is not null for case Num :"
						+ caseNum);
				dcCaseProfileCargo = dcCaseProfileCargos[0];
			}
		}
		EDBCLogger.debug("MAEgDataBO#getDcCaseProfileCargo END for case Num :"
				+ caseNum);
		return dcCaseProfileCargo;
	}

	/**
	 * Only persons with prior Medicaid code P0 get prior authorized EDG records. For others ed
	 * stays null and only the batch rule below applies.
	 */
	public void loadRedeterminationData(Map evidenceMap,Case newCase, Person aPerson,
			Timestamp edm, long currentCaseNum) {
		EDBCLogger
				.debug("Entering loadRedeterminationData for and Individual:"
						+ aPerson.getPersonID());

		EdEligibilityCargo[] ed = null;
		if (EnumPriorMedicaidCode.P0.equals(aPerson.getPriorMedicaidCode())) {
			ed = maEgDataReader.getPreviousAuthEDMRecords(aPerson.getPersonID(), edm, currentCaseNum);
		}
		long excNum = 0;
		boolean isEdgFound = false;
		boolean isBackDated = false;
		boolean isApproved = false;
		if (ed != null) {
			for(EdEligibilityCargo singlEd : ed){
				// AP and SP records set the EDG number that the recert dates are matched against.
				// valueOf throws if the status code is not an enum name. isApproved needs an AP or
				// SP record with no payment end date.
				if(singlEd.getCgStatusCd() != null
						&& (EnumEligibilityStatus.AP.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd())) || EnumEligibilityStatus.SP.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd())))){
					excNum = singlEd.getEdgNum();
					if(singlEd.getPaymentEndDt() == null){
						isApproved = true;
					}
					EDBCLogger.debug("loadRedeterminationData: AP EDG NUM Selected" + excNum);
				}
				
				
				if (edCaseRecertDatesCargos != null) {
					for (EdCaseRecertDatesCargo recertDatesCargo : edCaseRecertDatesCargos) {
						if (excNum == recertDatesCargo.getEdgNum()){
							System.out.println("case review due date"+ recertDatesCargo.getRecertReviewDueDt()+"edg num"+recertDatesCargo.getEdgNum());
							if (recertDatesCargo.getRecertReviewDueDt() != null ) {
								aPerson.setRedeterminationDueDate(new Date(recertDatesCargo
										.getRecertReviewDueDt().getTime()));
								aPerson.setReviewDueDateTOA(EnumTypeOfAssistance.valueOf(singlEd.getTypeOfAssistanceCd()));
							}
							if (recertDatesCargo.getRecertReviewCompDt() != null
									&& recertDatesCargo.getRecertReviewCompDt()
											.getTime() > 0) {
								aPerson.setRedeterminationCompleteCheckbox(true);
							}
							if (recertDatesCargo.getRecertReviewStartDt() != null
									&& recertDatesCargo.getRecertReviewStartDt()
											.getTime() > 0) {
								aPerson.setRedeterminationStartDate(new Date(
										recertDatesCargo.getRecertReviewStartDt()
												.getTime()));
								isBackDated = true;
							}
							if (recertDatesCargo.getReviewPendingCd() != null) {
								aPerson.setReviewPendingCd(recertDatesCargo
										.getReviewPendingCd());
							}
							if (recertDatesCargo.getForm1830PrintDt() != null
									&& recertDatesCargo.getForm1830PrintDt()
											.getTime() > 0) {
								aPerson.setRedeterminateFormSentDate(recertDatesCargo
										.getForm1830PrintDt());
							}
							isEdgFound = true;
							break;
						}
					}
				}
				// Stops at the first matched EDG that also has a start date. A match without a
				// start date keeps scanning, so a later record may overwrite the dates set here.
				if(isEdgFound && isBackDated){
					break;
				}
			}
		} 
		// No approved EDG with recert dates found: fall back to the last terminated EDG
		if(!isEdgFound && ed != null){
			EdEligibilityCargo edCargoTemp = null;
			// Picks the last TN record in array order, not the first.
			for(EdEligibilityCargo singlEd : ed){
				if(singlEd.getCgStatusCd() != null
						&& EnumEligibilityStatus.TN.equals(EnumEligibilityStatus.valueOf(singlEd.getCgStatusCd()))){
					excNum = singlEd.getEdgNum();
					edCargoTemp = singlEd;
				}
			}
			if (edCaseRecertDatesCargos != null) {
				for (EdCaseRecertDatesCargo recertDatesCargo : edCaseRecertDatesCargos) {
					if (excNum == recertDatesCargo.getEdgNum()){
						// The due date and its assistance type are set together, so a missing TN
						// assistance code leaves both unset.
						if (recertDatesCargo.getRecertReviewDueDt() != null
								&& edCargoTemp != null
								&& edCargoTemp.getTypeOfAssistanceCd() != null
								) {
							aPerson.setRedeterminationDueDate(new Date(recertDatesCargo
									.getRecertReviewDueDt().getTime()));
							aPerson.setReviewDueDateTOA(EnumTypeOfAssistance.valueOf(edCargoTemp.getTypeOfAssistanceCd()));
						}
						if (recertDatesCargo.getRecertReviewCompDt() != null
								&& recertDatesCargo.getRecertReviewCompDt()
										.getTime() > 0) {
							aPerson.setRedeterminationCompleteCheckbox(true);
						}
						if (recertDatesCargo.getRecertReviewStartDt() != null
								&& recertDatesCargo.getRecertReviewStartDt()
										.getTime() > 0) {
							aPerson.setRedeterminationStartDate(new Date(
									recertDatesCargo.getRecertReviewStartDt()
											.getTime()));
						}
						if (recertDatesCargo.getReviewPendingCd() != null) {
							aPerson.setReviewPendingCd(recertDatesCargo
									.getReviewPendingCd());
						}
						if (recertDatesCargo.getForm1830PrintDt() != null
								&& recertDatesCargo.getForm1830PrintDt()
										.getTime() > 0) {
							aPerson.setRedeterminateFormSentDate(recertDatesCargo
									.getForm1830PrintDt());
						}
						break;
					}
				}
			}
		}
		// In batch mode, an individual without an open approved EDG is marked as not requesting assistance
		if(newCase.getRunMode().toString().equals("BATCH")){
			System.out.println("caseobj run mode-->" + newCase.getRunMode());
			System.out.println("isApproved Check-->" + isApproved);
			if(!isApproved){
				aPerson.setRequestingAssistance(EnumYesNo.N);
				aPerson.setReqSwFromBatch(true);
			}
		}

		EDBCLogger.debug("Exiting loadRedeterminationData");
	}

	/**
	 * Appends six non-financial records for the person: age, ssn, death, ssispan, gender and wwd.
	 * They are added to the person's existing list when one exists.
	 */
	public void populateNFVerfIndvDetail(Person person, Timestamp runDate,
			DcIndvCargo indvCargo) throws EDBCException {

		EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvDetail START");

		ArrayList<NonFinData> indvNFDataArray = new ArrayList<NonFinData>();

		// Used as the open-ended end date of every record built here.
		Timestamp highDate = DateComparisons.getTimestamp("12/31/9999");

		Timestamp requestDt = null;
		// The request date comes from the person's first program row. When that has none, it comes
		// from the first row in the list that has one. It stays null when the map has no entry for
		// the person.
		if (!(dcCaseProgramIndvCargosMap == null || dcCaseProgramIndvCargosMap.isEmpty())) {

			DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
			if (dcCaseProgramIndvCargosMap.containsKey(person.getPersonID())) {
				dcCaseProgramIndvCargo = dcCaseProgramIndvCargosMap
						.get(person.getPersonID()).get(0);
				if (dcCaseProgramIndvCargo != null) {
					requestDt = dcCaseProgramIndvCargo.getRequestDt();
				}
				if (requestDt == null
						&& dcCaseProgramIndvCargosMap.get(person.getPersonID())
								.size() > 1) {
					int len = dcCaseProgramIndvCargosMap.get(
							person.getPersonID()).size();
					for (int i = 0; i < len; i++) {
						if (dcCaseProgramIndvCargosMap.get(
								person.getPersonID()).get(i).getRequestDt() != null) {
							requestDt = dcCaseProgramIndvCargosMap.get(
									person.getPersonID()).get(i).getRequestDt();
							break;
						}
					}
				}
			}
		}

		// setting age from dob date indv info table DcIndvCargo
		NonFinData nonFinDataAge = new NonFinData();
		// Age and SSN begin three months before the request date, for example a request in April
		// gives January. Death, SSI span, gender and wwd begin on the request date itself.
		if (requestDt != null) {
			nonFinDataAge.setEffectiveBeginDt(DateUtilities
					.addMonthsToDate(requestDt, -3));
		}
		nonFinDataAge.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataAge.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataAge.setEffectiveEndDt(new Date(highDate.getTime()));
		}
		if (StringUtils.isNotEmpty(indvCargo.getDobVrfCd())) {
			nonFinDataAge.setNonFinVrfCd(indvCargo.getDobVrfCd());
		}
		String nonFinDetailRefAge = null;

		// For example, AGE and person 123 give "nf;age;123". Lower-casing makes the "wwd"
		// reference match the upper-case ones.
		nonFinDetailRefAge = createNFDetailRef("AGE", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefAge != null) {
			nonFinDataAge.setNonFinDetailRef(nonFinDetailRefAge);
		}
		nonFinDataAge.setNonFinDataType("age");
		nonFinDataAge.setVclCode(EnumVCLCode.V001);
		indvNFDataArray.add(nonFinDataAge);

		// setting ssn from indv info table DcIndvCargo

		NonFinData nonFinDataSSN = new NonFinData();
		nonFinDataSSN.setNonFinIndvId(person.getPersonID());
		String nonFinDetailRefSSN = null;

		nonFinDetailRefSSN = createNFDetailRef("SSN", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefSSN != null) {
			nonFinDataSSN.setNonFinDetailRef(nonFinDetailRefSSN);
		}
		if (requestDt != null) {
			nonFinDataSSN.setEffectiveBeginDt(DateUtilities.addMonthsToDate(
					requestDt, -3));
		}
		if (runDate != null) {
			nonFinDataSSN.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataSSN.setEffectiveEndDt(new Date(highDate.getTime()));
		}
		if (indvCargo.getSsnVrfCd() != null) {
			nonFinDataSSN.setNonFinVrfCd(indvCargo.getSsnVrfCd());
		}
		nonFinDataSSN.setNonFinDataType("ssn");
		nonFinDataSSN.setVclCode(EnumVCLCode.V108);
		indvNFDataArray.add(nonFinDataSSN);

		// setting death date from indv info table DcIndvCargo

		NonFinData nonFinDataDeceasedDateTime = new NonFinData();

		nonFinDataDeceasedDateTime.setNonFinIndvId(person.getPersonID());

		String nonFinDetailRefDeath = null;

		nonFinDetailRefDeath = createNFDetailRef("DEATH", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefDeath != null) {
			nonFinDataDeceasedDateTime.setNonFinDetailRef(nonFinDetailRefDeath);
		}
		if (requestDt != null) {

			nonFinDataDeceasedDateTime.setEffectiveBeginDt(new Date(requestDt
					.getTime()));

		}
		if (runDate != null) {

			nonFinDataDeceasedDateTime.setNonFinVerfReceivedDt(new Date(runDate
					.getTime()));

		}
		if (highDate != null) {
			nonFinDataDeceasedDateTime.setEffectiveEndDt(new Date(highDate
					.getTime()));
		}
		if (indvCargo.getDeceasedDtVrfCd() != null) {

			nonFinDataDeceasedDateTime.setNonFinVrfCd(indvCargo
					.getDeceasedDtVrfCd());
		}

		nonFinDataDeceasedDateTime.setNonFinDataType("death");
		nonFinDataDeceasedDateTime.setVclCode(EnumVCLCode.V089);
		indvNFDataArray.add(nonFinDataDeceasedDateTime);

		// setting the SSi  span Date

		NonFinData nonFinDataSSISpanDateTime = new NonFinData();
		if (requestDt != null) {
			nonFinDataSSISpanDateTime.setEffectiveBeginDt(new Date(requestDt
					.getTime()));
		}
		if (runDate != null) {
			nonFinDataSSISpanDateTime.setNonFinVerfReceivedDt(new Date(runDate
					.getTime()));
		}
		nonFinDataSSISpanDateTime.setNonFinIndvId(person.getPersonID());

		String nonFinDetailRefSSISpan = null;

		nonFinDetailRefSSISpan = createNFDetailRef("SSISPAN",
				person.getPersonID()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefSSISpan != null) {
			nonFinDataSSISpanDateTime.setNonFinDetailRef(nonFinDetailRefSSISpan);
		}
		if (highDate != null) {
			nonFinDataSSISpanDateTime.setEffectiveEndDt(new Date(highDate
					.getTime()));
		}
		nonFinDataSSISpanDateTime.setNonFinDataType("ssispan");
		nonFinDataSSISpanDateTime.setVclCode(EnumVCLCode.V548);
		indvNFDataArray.add(nonFinDataSSISpanDateTime);

		// setting the gender
		NonFinData nonFinDataGender = new NonFinData();

		if (requestDt != null) {
			nonFinDataGender.setEffectiveBeginDt(new Date(requestDt.getTime()));
		}
		nonFinDataGender.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataGender
					.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataGender.setEffectiveEndDt(new Date(highDate.getTime()));
		}

		// A blank gender code is treated as unset and leaves the verification code empty.
		if (indvCargo.getGenderCd() != ' ') {
			nonFinDataGender.setNonFinVrfCd(Character.toString(indvCargo
					.getGenderCd()));
		}

		String nonFinDetailRefGender = null;

		nonFinDetailRefGender = createNFDetailRef("GENDER",
				person.getPersonID()).toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefGender != null) {
			nonFinDataGender.setNonFinDetailRef(nonFinDetailRefGender);
		}
		nonFinDataGender.setNonFinDataType("gender");
		nonFinDataGender.setVclCode(EnumVCLCode.V556);
		indvNFDataArray.add(nonFinDataGender);

		// setting the wwd
		NonFinData nonFinDataWWD = new NonFinData();

		if (requestDt != null) {
			nonFinDataWWD.setEffectiveBeginDt(new Date(requestDt.getTime()));
		}
		nonFinDataWWD.setNonFinIndvId(person.getPersonID());
		if (runDate != null) {
			nonFinDataWWD.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		}
		if (highDate != null) {
			nonFinDataWWD.setEffectiveEndDt(new Date(highDate.getTime()));
		}

		String nonFinDetailRefWWD = null;

		nonFinDetailRefWWD = createNFDetailRef("wwd", person.getPersonID())
				.toLowerCase(Locale.getDefault()).trim();

		if (nonFinDetailRefWWD != null) {
			nonFinDataWWD.setNonFinDetailRef(nonFinDetailRefWWD);
		}
		nonFinDataWWD.setNonFinDataType("wwd");
		nonFinDataWWD.setVclCode(EnumVCLCode.V575);
		indvNFDataArray.add(nonFinDataWWD);

		if (person.getNonFinDataList() != null) {
			person.getNonFinDataList().addAll(indvNFDataArray);
		} else {
			person.setNonFinDataList(indvNFDataArray);
		}

		EDBCLogger.debug("MAEgDataBO#populateNFVerfIndvDetail START");

	}

	/**
	 * Builds "nf;<type>;<id>", for example "nf;AGE;123". Case is kept as passed in.
	 */
	private String createNFDetailRef(String sTypeCd, long indvId) {
		EDBCLogger.debug("MAEgDataBO#createNFDetailRef START");
		String sDelimiter = ";";
		String sDataSource = "nf";
		StringBuffer sbNFDetailRef = new StringBuffer();
		sbNFDetailRef.append(sDataSource);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(sTypeCd);
		sbNFDetailRef.append(sDelimiter);
		sbNFDetailRef.append(indvId);
		EDBCLogger.debug("MAEgDataBO#createNFDetailRef END");
		return sbNFDetailRef.toString();
	}

	
	/**
	 * True when a special circumstance exists for the child, or when both a father and a mother
	 * are linked to the child. With no relationship rows it returns false.
	 */
	public boolean isNCPTrioEstablished(long caseNum, Person pers) throws Exception  {

		EDBCLogger.debug("MAEgDataBO#isNCPTrioEstablished START");

		long childIndvId = pers.getPersonID();
		StringBuffer childIndvStrBuff = new StringBuffer(
				String.valueOf(childIndvId));

		DcRelationshipsCargo[] dcRelationshipsCargoArray = null;

		if (childIndvStrBuff != null && childIndvStrBuff.length() > 0) {

			dcRelationshipsCargoArray = maEgDataReader
					.getDcRelationshipCargos(childIndvStrBuff);

			boolean isFatherExist = false;

			boolean isMotherExist = false;

			boolean isSpclCircumExist = false;

			if (dcRelationshipsCargoArray != null) {

				int childLenth = dcRelationshipsCargoArray.length;

				for (int i = 0; i < childLenth; i++) {
					String relationShipTypeCd = dcRelationshipsCargoArray[i]
							.getRelationshipTypeCd();

					long refIndvId = dcRelationshipsCargoArray[i]
							.getRefIndvId();

					long indvId = dcRelationshipsCargoArray[i].getIndvId();

					// Only rows whose reference individual is the child count.
					if (childIndvId == refIndvId) {

						if ("F".equals(relationShipTypeCd)) {
							isFatherExist = true;
						}

						if ("M".equals(relationShipTypeCd)) {
							isMotherExist = true;
						}

						// For a PA relationship, the related individual's gender decides the
						// parent. 'M' counts as father, and any other code, blank included, counts
						// as mother.
						if ("PA".equals(relationShipTypeCd)) {

							DcIndividualBO indvBo = new DcIndividualBO();
							HashMap indvInfo = (HashMap) indvBo
									.getIndvData(indvId);

							DcIndvCargo dcIndvCargo = (DcIndvCargo) indvInfo
									.get("INDV_INFO");
							char genderCd = dcIndvCargo.getGenderCd();
							if (genderCd == 'M') {
								isFatherExist = true;
							} else {
								isMotherExist = true;
							}
						}

						// Checked once for each matching row. One hit is enough to lift the
						// two-parent requirement.
						if (isSpclCircumExists(caseNum, refIndvId)) {
							isSpclCircumExist = true;
						}

					}
				}
			}

			if (!isSpclCircumExist) {
				if (!(isFatherExist && isMotherExist)) {
					return false;
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO#isNCPTrioEstablished END");
		return true;
	}

}
