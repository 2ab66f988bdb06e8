/*
 * Copies rule-engine results from the first filing unit of a Case into the cargo arrays held by an
 * EligDetail. writeEA is the entry point. It stores the trace id, case number and action code of
 * the first eligibility cargo in instance fields, then runs the writers in a fixed order. The
 * order matters: the group tally reads the result codes that the individual step wrote, and the
 * emergency-assistance rows copy payment dates and the trace id set earlier. Each writer wraps any
 * failure in an EDBCException with MAJOR severity.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.EmergencyServiceRequest;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NFUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

public class DSSEntitywriter {
	/**
	 * Person count of the first filing unit; both setEntityToEdEligibility and
	 * setEntityToEdIndvNoticeReasons overwrite it as a loop bound.
	 */
	private int iEdIndvSize;
	private static final char GROUP_IND_CERTIFIED = 'C';
	private static final char GROUP_IND_INEDG = 'E';
	private static final int INTERGER_ZERO = 0;
	/**
	 * Set only by writeEA and stamped onto every emergency-assistance cargo, so
	 * setEntityToEdEmerAssist called on a fresh instance writes 0.
	 */
	private long lEdgTraceId = 0;
	/**
	 * Set by writeEA and again by setEntityToEdEmerAssist; setEntityToEdEligibility uses it as the
	 * key when it looks up active records.
	 */
	private long lCaseNum = 0;
	private String sEdbcActionCd = null;

	public DSSEntitywriter(Case cdcCaseEntity, IEntityFactory entFac) {
	}

	public void writeEA(Case caseEntity, EligDetail aEligDetail,
			NFDataHandler nfDataHandler, EgDataHandler egDataHandler)
			throws EDBCException, RulesException, GenericValidationException {

		aEligDetail.getEdEligibilityCargo()[0].getEdgNum();
		// Retrieve eligDetail and get Details
		lEdgTraceId = aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();
		lCaseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
		aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
		sEdbcActionCd = aEligDetail.getEdEligibilityCargo()[0]
				.getEdbcActionCd();

		// Only the first filing unit is used; an empty list throws IndexOutOfBoundsException here,
		// outside any try block.
		ArrayList<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
		FilingUnit edgGroup = edgGroups.get(0);

		// Individual and group eligibility are written only when the action code is null or
		// differs from "59"; the emergency-assistance and notice-reason writers run in every case.
		if (sEdbcActionCd == null
				|| (!sEdbcActionCd.equalsIgnoreCase("59") && !sEdbcActionCd
						.equalsIgnoreCase("59"))) {
			// Must run before setEntityToEdEligibility, whose pass/pend/fail tally reads the
			// per-individual result codes set here.
			setEntityToEdIndvEligibility(aEligDetail, caseEntity);
			setEntityToEdEligibility(aEligDetail, caseEntity);
		}

		// Runs after the group step so that the begin and end dates copied into each row reflect
		// any payment end date that step cleared.
		setEntityToEdEmerAssist(aEligDetail, caseEntity);
		setEntityToEdIndvNoticeReasons(aEligDetail, caseEntity);
		// Runs after setEntityToEdEligibility, so the "EL1046" code that a group failure appends
		// comes before any group notice reason added here.
		setEntityToEdEligNoticeReasons(aEligDetail, edgGroup);

		return;
	}

	/**
	 * Matches each individual eligibility cargo to a filing-unit person by comparing its
	 * individual id with the person id. It then copies the disqualified switch, group indicator,
	 * participation status, result code, categorical eligibility reason and inclusion reason onto
	 * that cargo. Cargos with no matching person keep their existing values.
	 */
	public EligDetail setEntityToEdIndvEligibility(EligDetail aEligDetail,
			Case caseEntity) throws EDBCException,
			GenericValidationException {
		String stg1 = null;
		String edgPartStatus = null;
		String sAttrValue = null;
		long indvid = 0;
		long tempindvid = 0;
		int iEdgIndvidualsSize = 0;

		try {
			ArrayList<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
			FilingUnit edgGroup = edgGroups.get(0);
			ArrayList<FilingUnitPerson> edg_individuals = edgGroup
					.getFilingUnitPersonList();
			int i, j;
			FilingUnitPerson edgindv = null;

			int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
			char edgindvCharValue = ' ';

			for (i = 0; i < iEdIndvLength; i++) {
				indvid = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
				iEdgIndvidualsSize = edg_individuals.size();

				for (j = 0; j < iEdgIndvidualsSize; j++) {
					edgindv = null;
					edgindv = edg_individuals.get(j);
					tempindvid = edgindv.getPerson().getPersonID();
					if (indvid == tempindvid) {
						edgindvCharValue = EdConvertUtil.setBooleanToChar(edgindv
								.isDisqualifyPerson());
						// A '\0' from the conversion leaves the existing switch untouched; any
						// other character is stored in upper case.
						if (edgindvCharValue != '\0') {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setDisqualifiedSw(Character
											.toUpperCase(edgindvCharValue));
						}
						// Only the first character of the indicator's text is kept, for example
						// 'C' from a value whose text starts with C.
						edgindvCharValue = edgindv
								.getEligibilityGroupIndicator().toString()
								.charAt(0);
						if (edgindvCharValue != '\0') {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setGroupInd(Character
											.toUpperCase(edgindvCharValue));
						}
						sAttrValue = edgindv.getPartStatusCode().toString();
						// A status equal to the enum's NULL text is not written at all, so the
						// cargo keeps whatever status it already had.
						if (!(EnumTypes.EnumPartStatusCode.NULL.toString()
								.equalsIgnoreCase(sAttrValue))) {

							// A previous status containing 'C' turns the new
							// status into its 'C' form, except for "DP"
							if (aEligDetail.getEdIndvEligibilityCargo()[i]
									.getEdgPartStatusCd() != null) {
								edgPartStatus = aEligDetail
										.getEdIndvEligibilityCargo()[i]
										.getEdgPartStatusCd();
								// Searching back from the last index is the same as checking
								// whether the previous status contains 'C' anywhere. For example,
								// a previous "OC" with a new "EA" becomes "EC", while a new "DP"
								// stays "DP".
								if (edgPartStatus.lastIndexOf(
										'C', edgPartStatus
												.length() - 1) != -1) {
									if (sAttrValue.equalsIgnoreCase("DP")) {
										aEligDetail.getEdIndvEligibilityCargo()[i]
												.setPartStatusCd(sAttrValue
														.toUpperCase());
									} else {
										// String.replace swaps every occurrence of the final
										// character, not only the last position; "EA" has a single
										// 'A', so it yields "EC".
										sAttrValue = sAttrValue.replace(sAttrValue
												.charAt(sAttrValue.length() - 1),
												'C');

									}
								}

							}
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setPartStatusCd(sAttrValue.toUpperCase());
						}
						// A missing result code becomes the empty string, which is then stored as
						// "PS".
						stg1 = edgindv.getPersonEligibilityResultCode() != null ? edgindv
								.getPersonEligibilityResultCode().toString()
								: "";
						if (stg1.equals("")) {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setNfEligRsltCd("PS");
						} else {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setNfEligRsltCd(stg1.toUpperCase());
						}

						// Any person whose indicator is not 'C' is forced to "FL", whatever the
						// earlier step wrote.
						if (Character.toUpperCase(edgindv
								.getEligibilityGroupIndicator().toString()
								.charAt(0)) != GROUP_IND_CERTIFIED) {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setNfEligRsltCd("FL");
						}
						// Undoes the "FL" override for a pending person. With indicator 'E' and
						// result "PE" the cargo ends as "PE"; with indicator 'E' and result "PS"
						// it ends as "FL".
						if ((Character.toUpperCase(edgindv
								.getEligibilityGroupIndicator().toString()
								.charAt(0)) != GROUP_IND_CERTIFIED)
								&& stg1
										.equalsIgnoreCase("PE")) {
							aEligDetail.getEdIndvEligibilityCargo()[i]
									.setNfEligRsltCd(stg1.toUpperCase());
						}
						
						// The categorical eligibility reason belongs to the group, so the same
						// upper-cased value is written to every matched individual.
						if(edgGroup.getHouseholdCategoricallyEligible()!=null 
								&& !"".equalsIgnoreCase(edgGroup.getHouseholdCategoricallyEligible().toString()))
						{
							aEligDetail.getEdIndvEligibilityCargo()[i]
							.setCatEligRsnCd(edgGroup.getHouseholdCategoricallyEligible().toString().toUpperCase());
						}
						if(!EnumTypes.EnumInclusionReason.NULL.toString().equalsIgnoreCase(edgindv.getInclusionReason().toString())){
							aEligDetail.getEdIndvEligibilityCargo()[i].setInclusionRsnCd(edgindv.getInclusionReason().toString().toUpperCase());
						
						}
					}
				}

			}

			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityWriter", "setEntityToEdIndvEligibility", e);
		}
	}

	/**
	 * Writes the group-level fields of the first eligibility cargo: assistance type, status,
	 * benefit, result code, sizes, adult and child counts, estimated end date and food-stamp PA
	 * indicator. Its result code comes from the individual codes already written, so
	 * setEntityToEdIndvEligibility must run first.
	 */
	public EligDetail setEntityToEdEligibility(EligDetail aEligDetail,
			Case caseEntity) throws EDBCException,
			GenericValidationException {
		String rs = null;
		int pass = 0;
		int pend = 0;
		int iCgAdultSize = 0;
		int iCgChildSize = 0;
		long lGroupSize = 0;
		long longAttrValue;

		int iEdIndvLength = 0;
		try {
			ArrayList<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
			FilingUnit edg_Group = edgGroups.get(0);

			edg_Group.getTypeOfAssistance().toString();

			ArrayList<FilingUnitPerson> edg_individuals = edg_Group
					.getFilingUnitPersonList();

			if (!edg_Group.getTypeOfAssistance().toString().equals("")) {
				aEligDetail.getEdEligibilityCargo()[0]
						.setTypeOfAssistanceCd(edg_Group.getTypeOfAssistance()
								.toString().toUpperCase());

			}
			aEligDetail.getEdEligibilityCargo()[0].setCgStatusCd(edg_Group
					.getFilingUnitStatus().toString());

			aEligDetail.getEdEligibilityCargo()[0].setBenefitAmt(edg_Group
					.getBenefitAmount());

			rs = edg_Group.getGroupEligibilityResultCode() != null ? edg_Group
					.getGroupEligibilityResultCode().toString() : null;

			// Rejects the literal text "null" as well as a real null, so the enum's toString of a
			// null value does not overwrite the stored code.
			if (rs != null && !rs.equals("null")) {
				aEligDetail.getEdEligibilityCargo()[0].setNfEligRsltCd(rs);
			}

			lGroupSize = edg_Group.getAssistanceUnitSize();

			// A failed group zeroes the group size and marks every individual "FL". It also turns
			// eligible adult and child statuses "EA" and "EC" into "OA" and "OC", and turns
			// certified indicators 'C' into 'E'.
			if (rs != null && rs.equals("FL")) {
				lGroupSize = 0;
				int j;
				iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
				for (j = 0; j < iEdIndvLength; j++) {
					aEligDetail.getEdIndvEligibilityCargo()[j]
							.setNfEligRsltCd("FL");
					if (aEligDetail.getEdIndvEligibilityCargo()[j]
							.getPartStatusCd().equalsIgnoreCase("EA")) {
						aEligDetail.getEdIndvEligibilityCargo()[j]
								.setPartStatusCd("OA");
					}

					else if (aEligDetail.getEdIndvEligibilityCargo()[j]
							.getPartStatusCd().equalsIgnoreCase("EC")) {
						aEligDetail.getEdIndvEligibilityCargo()[j]
								.setPartStatusCd("OC");
					}

					if (aEligDetail.getEdIndvEligibilityCargo()[j]
							.getGroupInd() == GROUP_IND_CERTIFIED) {
						aEligDetail.getEdIndvEligibilityCargo()[j]
								.setGroupInd(GROUP_IND_INEDG);
					}
				}

			}
			int i;
			iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
			// Counts "PS" codes but stops at the first "PE", so one pending individual is enough
			// to make the group pending. For example, codes PS, FL, PE give pend 1 and result
			// "PE".
			for (i = 0; i < iEdIndvLength; i++) {
				// A null result code on any cargo throws here, and the exception is rethrown as
				// EDBCException.
				if (aEligDetail.getEdIndvEligibilityCargo()[i].getNfEligRsltCd()
						.equals("PS")) {
					pass++;
				} else if (aEligDetail.getEdIndvEligibilityCargo()[i]
						.getNfEligRsltCd().equals(
								"PE")) {
					pend++;
					break;
				}
			}

			if (pend > 0) {
				aEligDetail.getEdEligibilityCargo()[0]
						.setNfEligRsltCd("PE");
			} else if (pass > 0) {
				aEligDetail.getEdEligibilityCargo()[0]
						.setNfEligRsltCd("PS");
			} else {
				// The group fails only when no individual is "PS" or "PE". In that case "EL1046"
				// is appended to the first group notice reason; for example, an existing "EL0001"
				// becomes "EL0001EL1046".
				aEligDetail.getEdEligibilityCargo()[0]
						.setNfEligRsltCd("FL");

				if (aEligDetail.getEdEligNoticeReasonsCargo()[0]
						.getFailureReasonCode() != null)
					aEligDetail.getEdEligNoticeReasonsCargo()[0]
							.setFailureReasonCode(aEligDetail
									.getEdEligNoticeReasonsCargo()[0]
									.getFailureReasonCode()
									.concat("EL1046"));
				else
					aEligDetail.getEdEligNoticeReasonsCargo()[0]
							.setFailureReasonCode("EL1046");

				/*
				 * If an active record already exists for the case, mark it
				 * as terminated; the payment end date is cleared either way.
				 */
				EdEligibilityCargo searchParams = new EdEligibilityCargo();
				searchParams.setCaseNum(lCaseNum);
				// This flag is used as 'A' to retrieve the active records from
				// DB.
				searchParams.setCurrentEligInd('A');
				EdEligibilityCollection edEAColl = new EdEligibilityCollection();
				edEAColl.setCargo(searchParams);
				// Looks up active records for lCaseNum, which writeEA sets beforehand. If any
				// exist, the status becomes "TN"; the payment end date is cleared either way.
				EdEligibilityCargo[] eaResults = (EdEligibilityCargo[]) edEAColl
						.select("findByAuthCaseNum");
				if (eaResults != null && eaResults.length > 0) {
					aEligDetail.getEdEligibilityCargo()[0].setCgStatusCd("TN");
				}

				aEligDetail.getEdEligibilityCargo()[0].setPaymentEndDt(null);
			}

			// Provisional value: the size is overwritten below with the count of certified adults
			// plus children.
			aEligDetail.getEdEligibilityCargo()[0].setCgSize(lGroupSize);

			longAttrValue = edg_Group.getFilingunitSize();
			aEligDetail.getEdEligibilityCargo()[0].setEdgSize(longAttrValue);

			if (edg_Group.isGroupABAWDEmploymentServicesRegistrant())
				aEligDetail.getEdEligibilityCargo()[0].setAbawdSw('Y');
			iEdIndvSize = edg_individuals.size();
			int k;
			FilingUnitPerson edgindv = null;
			for (k = 0; k < iEdIndvSize; k++) {
				edgindv = null;
				edgindv = edg_individuals.get(k);
				// Only persons whose indicator starts with an upper-case 'C' are counted, with
				// "EA" counting as an adult and "EC" as a child. For example, two EA and one EC
				// give size 3.
				if (edgindv.getEligibilityGroupIndicator().toString().charAt(0) == GROUP_IND_CERTIFIED) {
					if (edgindv.getPartStatusCode().toString()
							.equalsIgnoreCase("EA"))
						iCgAdultSize++;
					else if (edgindv.getPartStatusCode().toString()
							.equalsIgnoreCase("EC"))
						iCgChildSize++;
				}

			}

			if (edg_Group.getEstimatedPregnancyEnddt() != null) {
				Timestamp esteligenddt = new Timestamp(edg_Group
						.getEstimatedPregnancyEnddt().getTime());
				// An estimated pregnancy end date equal to either of these two dates is not
				// copied; any other date is copied as a Timestamp.
				if (!DateComparisons.dateEqualsDateInTimestamp(esteligenddt,
						DateComparisons.getTimestamp("12/31/9999"))
						&& !DateComparisons.dateEqualsDateInTimestamp(
								esteligenddt, DateComparisons
										.getTimestamp("01/01/1900"))) {
					aEligDetail.getEdEligibilityCargo()[0]
							.setEstimatedEligEndDt(esteligenddt);
				}

			}
			aEligDetail.getEdEligibilityCargo()[0]
					.setCountOfCgAdults(iCgAdultSize);
			aEligDetail.getEdEligibilityCargo()[0]
					.setCountOfCgChild(iCgChildSize);

			lGroupSize = iCgAdultSize + iCgChildSize;

			aEligDetail.getEdEligibilityCargo()[0].setCgSize(lGroupSize);

			// Only the food-stamp program "FS" gets a PA indicator: 'Y' when the group has the PA
			// flag and 'N' otherwise. Other programs leave it unset.
			if (aEligDetail.getEdEligibilityCargo()[0].getProgramCd()
					.equalsIgnoreCase("FS")) {
				if (!edg_Group.isProgramGroupPAInd()) {
					aEligDetail.getEdEligibilityCargo()[0]
							.setFoodstampPaInd('N');
					return aEligDetail;
				}
				aEligDetail.getEdEligibilityCargo()[0].setFoodstampPaInd('Y');

			}

			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityWriter", "setEntityToEdEligibility", e);
		}
	}

	/**
	 * Builds one emergency-assistance cargo per emergency service request of the first filing unit
	 * and replaces the EligDetail's array with them, so an empty request list yields an empty
	 * array. Authorized requests take their details from the stored active record with the same
	 * sequence number; the others take them from the request itself.
	 */
	public EligDetail setEntityToEdEmerAssist(EligDetail aEligDetail,
			Case caseEntity) throws EDBCException,
			GenericValidationException {
		String edgGroupStringTemp = null;
		// Overwrites the case number that writeEA stored, so later use of the field sees the
		// Case's own number.
		lCaseNum = caseEntity.getCaseNumber();
		try {
			ArrayList<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
			FilingUnit edg_Group = edgGroups.get(0);

			ArrayList<EmergencyServiceRequest> emergencyServiceRequestList = edg_Group
					.getEmergencyServiceRequestList();

			edgGroupStringTemp = edg_Group.getTypeOfAssistance().toString();
			int j;

			int iEdEAServSize = emergencyServiceRequestList.size();
			EdEmerAssistCargo[] arrEmerAssistCargo = new EdEmerAssistCargo[iEdEAServSize];

			EdEmerAssistCargo searchParams = new EdEmerAssistCargo();
			searchParams.setCaseNum(lCaseNum);
			// This flag is used as 'A' to retrieve the active records from DB
			searchParams.setCurrentEligInd('A');
			EdEmerAssistCollection edEAColl = new EdEmerAssistCollection();
			edEAColl.setCargo(searchParams);
			// Fetched once before the loop and scanned linearly for each authorized request.
			EdEmerAssistCargo[] eaResults = (EdEmerAssistCargo[]) edEAColl
					.select("findByCaseNum");

			for (j = 0; j < iEdEAServSize; j++) {
				EdEmerAssistCargo emerAssistCargo = new EdEmerAssistCargo();
				EmergencyServiceRequest emergencyServiceRequest = emergencyServiceRequestList
						.get(j);

				emerAssistCargo.setCaseNum(lCaseNum);
				emerAssistCargo.setEdgeTraceId(lEdgTraceId);
				emerAssistCargo.setEmerAssistSeqNum(emergencyServiceRequest
						.getEmerAssistSeqNum());
				// The begin and end dates come from the group payment dates, so a group failure
				// earlier in writeEA leaves every row's end date null.
				emerAssistCargo.setBeginDt(aEligDetail
						.getEdEligibilityCargo()[0].getPaymentBegDt());
				emerAssistCargo.setEndDt(aEligDetail.getEdEligibilityCargo()[0]
						.getPaymentEndDt());

				if (!edgGroupStringTemp.equals("")) {
					emerAssistCargo.setTypeOfAssistanceCd(edgGroupStringTemp
							.toUpperCase());
				}

				if (emergencyServiceRequest.isAuthorizedService()) {
					// Authorized services take their details from the stored
					// active record with the same sequence number
					EdEmerAssistCargo edEmerAssistCargo = null;
					for (int i = 0; i < eaResults.length; i++) {

						if (eaResults[i].getEmerAssistSeqNum() == emergencyServiceRequest
								.getEmerAssistSeqNum()) {
							edEmerAssistCargo = eaResults[i];
							break;
						}
					}
					// When no stored record matches, an authorized row keeps only its case, trace,
					// sequence, dates, assistance type and current-eligibility indicator.
					if (null != edEmerAssistCargo) {
						emerAssistCargo.setOutcomeStatusCd(edEmerAssistCargo
								.getOutcomeStatusCd());
						emerAssistCargo.setOverrideSw(edEmerAssistCargo
								.getOverrideSw());
						emerAssistCargo.setServiceTypeCd(edEmerAssistCargo
								.getServiceTypeCd());
						emerAssistCargo.setCgStatusCd(edEmerAssistCargo
								.getCgStatusCd());
						emerAssistCargo.setReqDate(edEmerAssistCargo
								.getReqDate());
						if (edEmerAssistCargo.getFailureReasonCd() != null) {
							emerAssistCargo
									.setFailureReasonCd(edEmerAssistCargo
											.getFailureReasonCd());
						}

						emerAssistCargo.setAmtRequested(edEmerAssistCargo
								.getAmtRequested());
						emerAssistCargo.setEligibleAmt(edEmerAssistCargo
								.getEligibleAmt());
						emerAssistCargo.setIncomeAllocated(edEmerAssistCargo
								.getIncomeAllocated());
					}
					emerAssistCargo.setCurrentEligInd(aEligDetail
							.getEdEligibilityCargo()[0].getCurrentEligInd());
				} else {
					// Non-authorized services take their details from the
					// service request
					emerAssistCargo
							.setOutcomeStatusCd(emergencyServiceRequest
									.getEAServiceStatus()
									.toString());

					boolean eaCentralOfficeApprovalRequiredTemp = emergencyServiceRequest
							.isEACentralOfficeApprovalRequired();

					char overrideSw = 'N';
					// The override switch is set to 'N' only when central office approval is
					// required; otherwise it is left unset.
					if (eaCentralOfficeApprovalRequiredTemp)
						emerAssistCargo.setOverrideSw(overrideSw);

					emerAssistCargo.setCurrentEligInd(aEligDetail
							.getEdEligibilityCargo()[0].getCurrentEligInd());
					emerAssistCargo
							.setServiceTypeCd(emergencyServiceRequest
									.getEAServiceAssistanceType()
									.toString());
					emerAssistCargo.setCgStatusCd(edg_Group
							.getFilingUnitStatus().toString());

					emerAssistCargo.setAmtRequested(emergencyServiceRequest
							.getEAAssistanceAmtReq());
					emerAssistCargo.setIncomeAllocated(emergencyServiceRequest
							.getIncAllocated());

					// The denial reason code is copied only when a reason exists; the request date
					// must be non-null or getTime throws.
					if (emergencyServiceRequest.getDenialReason() != null)
						emerAssistCargo
								.setFailureReasonCd(emergencyServiceRequest
										.getDenialReason().getCode());
					emerAssistCargo
							.setReqDate(new Timestamp(emergencyServiceRequest
									.getServiceRequestDate().getTime()));
					emerAssistCargo.setEligibleAmt(emergencyServiceRequest
							.getEAGrantAmt());
				}
				arrEmerAssistCargo[j] = emerAssistCargo;
			}
			aEligDetail.setArrEdEmerAssistCargo(arrEmerAssistCargo);
			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityWriter", "setEntityToEdEligibility", e);
		}
	}

	/**
	 * Adds the code of the first group notice reason to the first group notice-reason cargo. It
	 * skips the code when the existing text already contains it, and otherwise appends it and runs
	 * the result through NFUtil.elimDupNoticeRsn. For example, an existing "EL1046" plus a new
	 * "EL2000" gives "EL1046EL2000" before that call.
	 */
	public EligDetail setEntityToEdEligNoticeReasons(EligDetail aEligDetail,
			FilingUnit edgGroup) throws EDBCException {
		String stg = null;
		try {
			// With a null or empty reason list, nothing changes and the cargo is returned as it
			// was.
			if (edgGroup.getGroupNoticeReasonList() != null
					&& edgGroup.getGroupNoticeReasonList().size() > 0) {
				stg = edgGroup.getGroupNoticeReasonList().get(0).getCode();
				stg = NFUtil.elimDupNoticeRsn(stg);
				if (aEligDetail.getEdEligNoticeReasonsCargo()[0]
						.getFailureReasonCode() != null
						&& aEligDetail.getEdEligNoticeReasonsCargo()[0]
								.getFailureReasonCode().length() != 0) {
					// The check is a substring match on the upper-cased code, so a code already
					// contained inside a longer one is also skipped.
					if (aEligDetail.getEdEligNoticeReasonsCargo()[0]
							.getFailureReasonCode().indexOf(stg.toUpperCase()) == -1) {
						aEligDetail
								.getEdEligNoticeReasonsCargo()[0]
								.setFailureReasonCode(NFUtil
										.elimDupNoticeRsn(aEligDetail
												.getEdEligNoticeReasonsCargo()[0]
												.getFailureReasonCode()
												+ stg.toUpperCase()));
					}
				} else {
					aEligDetail.getEdEligNoticeReasonsCargo()[0]
							.setFailureReasonCode(stg.toUpperCase());
				}
			}

			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityWriter", "setEntityToEdEligNoticeReasons", e);
		}
	}

	/**
	 * For each individual eligibility cargo, finds the matching filing-unit person and takes the
	 * code of that person's first notice reason. It applies the code to every individual
	 * notice-reason cargo with the same individual id, so an individual with several notice-reason
	 * cargos gets the code added to each of them.
	 */
	public EligDetail setEntityToEdIndvNoticeReasons(EligDetail aEligDetail,
			Case caseEntity) throws EDBCException {
		long indvid = 0;
		long tempindvid = 0;
		StringBuffer sbFailureReason = null;
		String stg = null;
		int iNotiRsnLength = 0;
		try {
			ArrayList<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
			FilingUnit edgGroup = edgGroups.get(0);
			ArrayList<FilingUnitPerson> edg_individuals = edgGroup
					.getFilingUnitPersonList();
			int i;
			int j;
			int iEdIndvLnth = aEligDetail.getEdIndvEligibilityCargo().length;
			for (i = 0; i < iEdIndvLnth; i++) {
				indvid = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
				iEdIndvSize = edg_individuals.size();
				for (j = 0; j < iEdIndvSize; j++) {
					tempindvid = edg_individuals.get(j).getPerson().getPersonID();
					if (indvid == tempindvid) {
						stg = null;
						if (edg_individuals.get(j).getPersonNoticeReasonList() != null
								&& edg_individuals.get(j)
										.getPersonNoticeReasonList().size() > 0) {
							stg = (edg_individuals.get(j)
									.getPersonNoticeReasonList().get(0))
									.getCode();
						}
						// A person with no reasons, or an empty first code, leaves that
						// individual's notice-reason cargos unchanged.
						if (stg != null && !stg.equals("")) {
							if (aEligDetail.getEdIndvNoticeReasonsCargo() != null)
								iNotiRsnLength = aEligDetail
										.getEdIndvNoticeReasonsCargo().length;

							for (int k = 0; k < iNotiRsnLength; k++) {

								if (tempindvid == aEligDetail
										.getEdIndvNoticeReasonsCargo()[k]
										.getIndvId()) {
									if (aEligDetail
											.getEdIndvNoticeReasonsCargo()[k]
											.getFailureReasonCode() != null
											&& aEligDetail
													.getEdIndvNoticeReasonsCargo()[k]
													.getFailureReasonCode().length() != 0) {
										// The code is appended only when it is not already
										// contained. For example, an existing "AB" and a new "cd"
										// become "ABCD", since the joined text is upper-cased as a
										// whole.
										if (aEligDetail
												.getEdIndvNoticeReasonsCargo()[k]
												.getFailureReasonCode()
												.indexOf(stg.toUpperCase()) == -1) {
											sbFailureReason = new StringBuffer();
											sbFailureReason
													.append(aEligDetail
															.getEdIndvNoticeReasonsCargo()[k]
															.getFailureReasonCode());
											sbFailureReason.append(stg
													.toUpperCase());
											aEligDetail
													.getEdIndvNoticeReasonsCargo()[k]
													.setFailureReasonCode(sbFailureReason
															.toString()
															.toUpperCase());
										}
									} else {
										// A null or empty existing code is replaced outright by
										// the upper-cased new code.
										aEligDetail
												.getEdIndvNoticeReasonsCargo()[k]
												.setFailureReasonCode(stg
														.toUpperCase());
									}

								}

							}
						}
					}
				}
			}
			return aEligDetail;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NonFinEntityWriter", "setEntityToEdIndvNoticeReasons", e);
		}

	}

};
