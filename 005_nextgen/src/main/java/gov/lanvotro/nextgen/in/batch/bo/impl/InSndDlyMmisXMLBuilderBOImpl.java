/*
 * Builds one MemberRequest message, a header plus a single case, from records that callers inject
 * through the setters before calling buildXml. The header carries source/target events chosen by
 * the trigger code and the sent flag. The body fills members, representatives, case worker, legal
 * county and recipient liability, each gated by whether the case was already sent and by the
 * trigger code. Member details come from the injected arrays plus direct collection queries and
 * reference-table lookups done by the static helpers. Most helpers read the same shared fields.
 * getRepresentatives also leaves a per-individual representative map that getRepIndvMap exposes
 * afterwards.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;
import edu.emory.mathcs.backport.java.util.Collections;

import gov.nd.dhs.interfaces.v1.memberrequest.AddressType;
import gov.nd.dhs.interfaces.v1.memberrequest.CSGoodCauseType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseWorkerType;
import gov.nd.dhs.interfaces.v1.memberrequest.DemographicType;
import gov.nd.dhs.interfaces.v1.memberrequest.DisqualifyingTransferType;
import gov.nd.dhs.interfaces.v1.memberrequest.EligibilityType;
import gov.nd.dhs.interfaces.v1.memberrequest.FreeDaysType;
import gov.nd.dhs.interfaces.v1.memberrequest.IndianHealthServicesType;
import gov.nd.dhs.interfaces.v1.memberrequest.LegalCountyType;
import gov.nd.dhs.interfaces.v1.memberrequest.LiabilityUnitType;
import gov.nd.dhs.interfaces.v1.memberrequest.LivingArrangementType;
import gov.nd.dhs.interfaces.v1.memberrequest.MMAInformationType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberIdType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequest;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequestPayloadType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageBodyType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageHeaderType;
import gov.nd.dhs.interfaces.v1.memberrequest.NameType;
import gov.nd.dhs.interfaces.v1.memberrequest.PersonType;
import gov.nd.dhs.interfaces.v1.memberrequest.RecipientLiabilityType;
import gov.nd.dhs.interfaces.v1.memberrequest.RepresentativeType;
import gov.nd.dhs.interfaces.v1.memberrequest.TelephoneType;
import gov.lanvotro.nd.interfaces.webservice.mmis.MMISConstants;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndvCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.bo.MMISUtility;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.framework.debug.Debug;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InSndDlyMmisXMLBuilderBOImpl implements MMISConstants{

	/**
	 * Orders eligibility spans for output. A null start date goes first. An "I" span always sorts
	 * before an "E" span whatever their dates. Start dates decide the order only when the
	 * indicators do not split the pair that way. For example, an "I" span starting in June still
	 * precedes an "E" span starting in January.
	 */
	class EligibilityComparator implements Comparator<EligibilityType>{
		
		/**
		 * A new comparator is created for each sort call, so this formatter is never used by two
		 * sorts at once.
		 */
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		public int compare(EligibilityType o1, EligibilityType o2){
			
			int result = 0;
			try{
				
				if(o1.getStartDate() == null) return -1;
				
				if(o2.getStartDate() == null) return 1;
				
				if("E".equals(o1.getEligibilitySpanInd()) && "I".equals(o2.getEligibilitySpanInd())){
					
					return 1;
				}
				   
			    if("I".equals(o1.getEligibilitySpanInd()) && "E".equals(o2.getEligibilitySpanInd())){
					
					return -1;
				}
				
				// Start dates are parsed as yyyy-MM-dd. An unparseable date is logged and leaves
				// result at 0, so the pair is treated as equal.
				Date date1 = sdf.parse(o1.getStartDate());
				Date date2 = sdf.parse(o2.getStartDate());
				result = date1.compareTo(date2);
			}catch (ParseException ex) {
				
				Debug.println(ex + "Error in compare method ");
				
			}	
				
			return result;
			
				
		}
		
		public boolean equals(Object obj){
			return false;
		}
	}
	
	/**
	 * Key for numbering client-share liability units within one month: the comma-separated list of
	 * liable individuals plus the individual the share row belongs to.
	 */
	class InClientShareLiabilityUnit{
		
		private String liableIndividualList;
		private long liableIndvId;
			
		/**
		 * Two units are equal when both lists are non-null, hold the same ids in any order, and
		 * belong to the same individual. For example, "1,2" and "2,1" for individual 1 match. A
		 * null list matches nothing but the same instance.
		 */
		public boolean equals(Object obj){
			
			boolean returnValue = false;
			
			if(obj == this) returnValue = true; 
			else if(obj instanceof InClientShareLiabilityUnit){
				InClientShareLiabilityUnit tempObj = (InClientShareLiabilityUnit)obj;
				Set<String> set1 = null, set2 = null;
				if(liableIndividualList != null){
					set1 = new HashSet<String>(Arrays.asList(liableIndividualList.split(",")));
				}
				if(tempObj.liableIndividualList != null){
					set2 = new HashSet<String>(Arrays.asList(tempObj.liableIndividualList.split(",")));
				}
				if(set1 != null && set2 != null && set1.containsAll(set2) && set2.containsAll(set1) && (liableIndvId == tempObj.liableIndvId))
					returnValue = true; 
			}
			return returnValue;
		}
		/**
		 * The constant hash puts every unit in one HashMap bucket, so map lookups are decided by
		 * the order-insensitive equals above.
		 */
		public int hashCode(){
			
			return 0;
		}
	}

	private static Logger LOGGER = LoggerFactory.getLogger(InSndDlyMmisXMLBuilderBOImpl.class);

	/**
	 * Status and code values compared against cargo fields: approved status yields "E" spans,
	 * while terminated and denied statuses drive the skip rules on initial sends.
	 */
	private static final String ELIGIBILITY_APPROVED_STATUS = "AP";
	private static final String ELIGIBILITY_DENIED_STATUS = "DN";
	private static final String ELIGIBILITY_SUSPEND_STATUS = "SP";
	private static final String ELIGIBILITY_TERM_STATUS = "TN";
	private static final String MEDICAID_EXPANSION = "MX";
	private static final String RECIPIENT_LIABILITY_CD = "RLM";
	private static final String DISQUALIFYING_TRANSFER_CD = "DQ";
	
	/**
	 * Supplies the transaction date in the header; getMessageHeader dereferences it, so it must be
	 * set first.
	 */
	private Timestamp asOfDateTimeStamp;
	private BiMaIssuanceDetailsCargo[] biMaIssuanceDetailCargoes;
	private DcCaseAddressesCargo[] dcCaseAddressesCargoes;
	private DcCaseProgramCargo dcCaseProgramCargo;
	private DcDemographicsCargo[] dcDemographicsCargoes;
	private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoes;
	private DcIndividualAlienCargo[] dcIndividualAlienCargoes;
	private DcIndvCargo[] dcIndvCargoes;
	private DcPhnDetailsCargo[] dcPhnDetailsCargoes;
	private DcRelationshipsCargo[] dcRelationshipsCargoes;
	private List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoes;
	/**
	 * Client-share rows from a prior issuance; getLiabilityUnitType zeroes months they cover
	 * beyond the current client-share rows.
	 */
	private BiMaClientShareCargo[] deleteBiMaClientShareCargoes;
	private EdEligAcaBudgetCargo[] edEligAcaBudgetCargoes;
	private EdIndvMaBudgetCargo[] edIndvMaBudgetCargoes;
	private EdEligibilityCargo[] edEligibilityCargoes;
	/**
	 * Date-specific eligibility rows matched to eligibility rows by individual and trace id; each
	 * match becomes one eligibility or MMA entry.
	 */
	private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo;
	private EdMaClientShareCargo[] edMaClientShareCargoes;
	/**
	 * Individuals counted as children for onlyChildrenHaveEligibility; must be set whenever
	 * representatives are built without the sent-and-not-ELE35 path.
	 */
	private Set<Long> eligibilityChildrenSet;
		private Set<Long> goodCauseSet;
	/**
	 * Needed only for the last-day-of-month calculation when zeroing deleted client-share months.
	 */
	private final INUtility inUtility = new INUtility();

	private final boolean isNightlyBatch;

	
	private final String jobId;

	/**
	 * Individual id to COE code; an id mapped to "M078" gets member id type "HS", every other id
	 * gets "ME".
	 */
	private Map<Long, String> memberCOEs;
	private Set<Long> memberIndvIds;
	private MemberRequest message;
	private MoEmployeesCargo moEmployeesCargo;
	private MoOfficeCountiesCargo moOfficeCountiesCargo;
	/**
	 * Ids sent in an earlier message; on an ELE30 resend an id missing from this set is a new
	 * member and gets the full section set.
	 */
	private Set<Long> previouslySentMemberIndvIds;
	/**
	 * Earlier message bodies searched by isCoeChangedFromPreviousAuthorization to detect a COE
	 * change on the same start date.
	 */
	private List<MessageBodyType> prevPayloads;
	/**
	 * Output of getRepresentatives, keyed by individual id; rebuilt on each call and null until
	 * the first one.
	 */
	private Map<Long, ArrayList<RepresentativeType>> repIndvMap;
	/**
	 * False means an initial send: nearly every section is built. True restricts output to the
	 * sections the trigger code selects.
	 */
	private final boolean successfullySentToMmis;
	
		private final InTriggerTableCargo triggerCargo;
	private final String triggerCode;

	
	/**
	 * The trigger cargo must be non-null, since its code is read here and held for the builder's
	 * whole life; every gating check compares against this captured value.
	 */
	public InSndDlyMmisXMLBuilderBOImpl(InTriggerTableCargo triggerCargo, boolean successfullySentToMmis, String jobId,
			boolean isNightlyBatch) {

		this.triggerCargo = triggerCargo;
		this.jobId = jobId;
		this.successfullySentToMmis = successfullySentToMmis;
		this.triggerCode = triggerCargo.getTriggerCd();
		this.isNightlyBatch = isNightlyBatch;
	}

	
	/**
	 * Creates a fresh message on each call. The header is built first and needs asOfDateTimeStamp
	 * and moEmployeesCargo set. The body then needs the data setters appropriate to the trigger
	 * code.
	 */
	public MemberRequest buildXml() throws GenericRunTimeException {

		message = new MemberRequest();
		message.setMessageHeader(getMessageHeader());
		message.setMessageBody(getMessageBody());
		return message;
	}

	/**
	 * Clips each living-arrangement row against each eligibility row and emits the overlap as an
	 * LA segment. For every LA row the eligibility rows are scanned in the order given. Only a
	 * null end date counts as open.
	 */
	private static List<LivingArrangementType> combineEligibilityDataWithLA(DcIndvLivingArngmntsCargo laCargos[],
			CvEdMciEdgIndividualCargo cvCargos[]) {

		List<LivingArrangementType> laList = new ArrayList<LivingArrangementType>();
		try {

			for (DcIndvLivingArngmntsCargo laCargo : laCargos) {

				Date laStartDate = laCargo.getEffBeginDt();
				Date laEndDate = laCargo.getEffEndDt();
				String laCode = laCargo.getLaTypeCd();
				String penalFacilityType = laCargo.getPenFacilityType();
				String penalFacilityCounty = laCargo.getPenFacilityCounty();
				for (CvEdMciEdgIndividualCargo cvCargo : cvCargos) {

					Date cvStartDate = cvCargo.getEligEffBeginDt();
					Date cvEndDate = cvCargo.getEligEffEndDt();
					boolean laEndDateIsNull = false;
					boolean cvEndDateIsNull = false;

					if (laEndDate == null || "".equals(laEndDate))
						laEndDateIsNull = true;
					if (cvEndDate == null || "".equals(cvEndDate))
						cvEndDateIsNull = true;

					// When both spans are closed and they do not overlap at all, this pairing
					// contributes nothing.
					if (!laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvEndDate) > 0 || ((laEndDate != null) && (laEndDate.compareTo(cvStartDate) < 0)))) {

						continue;
					}

					// both end date are null
					else if (laEndDateIsNull && cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) == 0)
							// neither are null but are the same
							|| (!laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) == 0)
									&& ((laEndDate != null) && (laEndDate.compareTo(cvEndDate) == 0)))) {
						
						// The LA span equals the eligibility span, or lies inside it in the next
						// branch. The LA's own dates are emitted and the break stops the scan, so
						// that LA row yields no further segments.
						laList.add(setLA(laCode, laStartDate, laEndDate, penalFacilityType, penalFacilityCounty));
						break;
					} else if (laEndDateIsNull && cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) > 0)
							// start date greater than cv start date and all end dates are
							// not null
							|| (!laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) >= 0)
									&& ((laEndDate != null) && (laEndDate.compareTo(cvEndDate) <= 0)))
							// la end date is not null and cv end date is null
							|| (!laEndDateIsNull && cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) >= 0))) {
						
						laList.add(setLA(laCode, laStartDate, laEndDate, penalFacilityType, penalFacilityCounty));
						break;
					} else if (laEndDateIsNull && cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) <= 0)
							// start date less than cv start date and all end dates are
							// not null
							|| (!laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) <= 0)
									&& ((laEndDate != null) && (laEndDate.compareTo(cvEndDate) >= 0)))
							// la end date is null and cv end date is not null
							|| (laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvStartDate) <= 0))) {

						// The eligibility span lies inside the LA span, so the eligibility dates
						// are emitted. No break follows, so one long LA row can produce one
						// segment per eligibility row it covers.
						laList.add(setLA(laCode, cvStartDate, cvEndDate, penalFacilityType, penalFacilityCounty));
					} else if ((!laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvEndDate) <= 0)
							&& (laStartDate.compareTo(cvStartDate) >= 0)
							&& ((laEndDate != null) && (laEndDate.compareTo(cvEndDate) >= 0)) )
							|| (laEndDateIsNull && !cvEndDateIsNull && (laStartDate.compareTo(cvEndDate) <= 0)
									&& (laStartDate.compareTo(cvStartDate) >= 0 ))) {

						// The LA starts inside the eligibility span and ends at or after its end,
						// so the segment runs from the LA start to the eligibility end.
						laList.add(setLA(laCode, laStartDate, cvEndDate, penalFacilityType, penalFacilityCounty));
					}

					else if ((laEndDate != null )&& (!laEndDateIsNull && !cvEndDateIsNull
							&& (laEndDate.compareTo(cvStartDate) >= 0) && (laEndDate.compareTo(cvEndDate) <= 0)
							&& (laStartDate.compareTo(cvStartDate) <= 0))
							|| ((laEndDate != null )&& (!laEndDateIsNull && cvEndDateIsNull && (laEndDate.compareTo(cvStartDate) >= 0)
									&& (laStartDate.compareTo(cvStartDate) <= 0)))) {

						// The LA starts before the eligibility span and ends inside it. For
						// example, LA months 1–6 against eligibility months 3–12 skips every
						// earlier branch and emits months 3–6.
						laList.add(setLA(laCode, cvStartDate, laEndDate, penalFacilityType, penalFacilityCounty));
					}
					
				}
			}

		} catch (Exception e) {
			
			// Any exception stops the merge and returns whatever segments were collected so far.
			Debug.println(e + "Exception occurred when combine LA records with Eligibility records");
		}
		
		return laList;

	}

	/**
	 * Returns an empty string for null rather than failing. A formatter is built per call, so no
	 * formatter state is shared between callers.
	 */
	private static String formatDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String returnedDate = "";
		if (date != null) {
			returnedDate = sdf.format(date);
		}
		return returnedDate;
	}
	
	/**
	 * Query rows by individual. Any query failure is rethrown as GenericRunTimeException carrying
	 * only the message.
	 */
	private static CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoes(long indvId)
			throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
		cargo.setIndvId(indvId);
		coll.setCargo(cargo);
		try {

			CvEdMciEdgIndividualCargo[] cvCargoes = (CvEdMciEdgIndividualCargo[]) coll
					.select("findByIndividualForMMIS");

			if (cvCargoes == null)
				return null;

			return cvCargoes;

		} catch (Exception ex) {

			throw new GenericRunTimeException(ex.getMessage());
		}
	}

	/**
	 * Scans every EDCOE reference row and returns the code of the last one whose TOA additional
	 * value equals toaCd. It returns an empty string when none match.
	 */
	public static String getEDCOE(String toaCd) throws Exception {
		
		
		String edCOE = "";
		
		ReferenceTableCollection refColl = FwReferenceTableManager.getReferenceTableData(true, "EDCOE");
		
		RefTableData[] refData = refColl.getRefTableData();

		for (int i = 0; (refData != null) && i < refData.length; i++) {

			Map<?,?> addlData = refData[i].getRefrTableAddiData();
			
			if(addlData.containsKey("TOA") && addlData.get("TOA").equals(toaCd))
				edCOE = refData[i].getRefrTableCode();
		}
		return edCOE;
	}

	/**
	 * Unboxes the trace ids into a long array passed as the single query parameter, so a list
	 * containing null would fail during unboxing. Failures are rethrown as
	 * GenericRunTimeException.
	 */
	private static EdIndvDateSpecificCargo[] getEdIndvDateSpecific(List<Long> listOfEgdTraceId)
			throws GenericRunTimeException {

		try {

			EdIndvDateSpecificCollection dsColl = new EdIndvDateSpecificCollection();
			long[] parm = new long[listOfEgdTraceId.size()];
			for (int i = 0; i < listOfEgdTraceId.size(); i++) {

				parm[i] = listOfEgdTraceId.get(i);
			}

			Object parms[] = new Object[1];
			parms[0] = parm;
			
			
			EdIndvDateSpecificCargo[] dsCargoArray = (EdIndvDateSpecificCargo[]) dsColl.select("findByEdgTraceId", parms);

			return dsCargoArray;

		} catch (Exception ex) {

			throw new GenericRunTimeException(ex.getMessage());

		}
	}

	/**
	 * Builds a span straight from an eligibility row. The span is "E" only for approved status and
	 * "I" otherwise. Benefit dates are used, and a missing end becomes the far-future open end.
	 */
	private static EligibilityType getEligibilityType(long indvId, EdEligibilityCargo edEligibilityCargo) {

		EligibilityType eligibility = new EligibilityType();
		eligibility.setEligibilitySpanInd(ELIGIBILITY_APPROVED_STATUS.equals(edEligibilityCargo.getCgStatusCd()) ? "E" : "I");
		eligibility.setStartDate(formatDate(edEligibilityCargo.getBenefitStartDt()));

		if (edEligibilityCargo.getBenefitEndDt() != null) {
			eligibility.setEndDate(formatDate(edEligibilityCargo.getBenefitEndDt()));
		} else {
			eligibility.setEndDate("9999-12-31");
		}
		eligibility.setMedicaidExpansionInd("N");
		eligibility.setHealthystepsCopayInd("N");
		eligibility.setTanfInd("");
		// "999" is the default reason; setEligibilityTerminationCode may later replace it with
		// "CL".
		eligibility.setEligibilityTerminationReasonCd("999");

		try {

			String edcoe = edEligibilityCargo.getCoe();
			if (edcoe == null || "".equals(edcoe.trim())) {

				// A blank COE on the row falls back to the EDCOE code whose TOA matches the row's
				// type of assistance.
				edcoe = getEDCOE(edEligibilityCargo.getTypeOfAssistanceCd());
			}
			
			eligibility.setCOECode(edcoe);

			// Coverage group and alien-emergency flag are looked up in EDCOE by the row's aid-type
			// code, not by the COE resolved above. A missing value becomes an empty string.
			String refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edEligibilityCargo.getAidTypeCpde(), "MACOVGRP");
			
			if (refValue != null) {
				
				eligibility.setCoverageGroupCode(refValue);
			} else {
		   			eligibility.setCoverageGroupCode("");
			}
			refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edEligibilityCargo.getAidTypeCpde(), "ALIENEMERGIND");
			if (refValue != null) {
				eligibility.setAlienEmergencyInd(refValue);
			} else {
				eligibility.setAlienEmergencyInd("");
			}
		} catch (Exception ex) {
			// A lookup failure is only logged, so the span is still returned, possibly without
			// COE, coverage group or alien flag.
			Debug.println("Error getting RT values from EDCOE for CODE : " + edEligibilityCargo.getAidTypeCpde());
		}

		return eligibility;
	}

	/**
	 * Same as the other overload except that the indicator and dates come from the date-specific
	 * row. A denial reason that is present and not the literal text "NULL", in any case, makes the
	 * span "I".
	 */
	private static EligibilityType getEligibilityType(long indvId, EdEligibilityCargo edEligibilityCargo,EdIndvDateSpecificCargo dsCargo) {

		EligibilityType eligibility = new EligibilityType();
		if (dsCargo.getDenialReason() != null && !("NULL").equalsIgnoreCase(dsCargo.getDenialReason())) {
			eligibility.setEligibilitySpanInd("I");
		}
		else {
			eligibility.setEligibilitySpanInd("E");
		}
		eligibility.setStartDate(formatDate(dsCargo.getEligibilityBegDt()));
		if (dsCargo.getEligibilityEndDt() != null) {
			eligibility.setEndDate(formatDate(dsCargo.getEligibilityEndDt()));
		} else {
			eligibility.setEndDate("9999-12-31");
		}
		eligibility.setMedicaidExpansionInd("N");
		eligibility.setHealthystepsCopayInd("N");
		eligibility.setTanfInd("");
		eligibility.setEligibilityTerminationReasonCd("999");

		try {

			String edcoe = edEligibilityCargo.getCoe();
			if (edcoe == null || "".equals(edcoe.trim())) {

				edcoe = getEDCOE(edEligibilityCargo.getTypeOfAssistanceCd());
			}
			
			eligibility.setCOECode(edcoe);

			String refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edEligibilityCargo.getAidTypeCpde(), "MACOVGRP");
			
			if (refValue != null) {
				
				eligibility.setCoverageGroupCode(refValue);
			} else {
		   			eligibility.setCoverageGroupCode("");
			}
			refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edEligibilityCargo.getAidTypeCpde(), "ALIENEMERGIND");
			if (refValue != null) {
				eligibility.setAlienEmergencyInd(refValue);
			} else {
				eligibility.setAlienEmergencyInd("");
			}
		} catch (Exception ex) {
			Debug.println("Error getting RT values from EDCOE for CODE : " + edEligibilityCargo.getAidTypeCpde());
		}

		return eligibility;
	}
	
	/**
	 * Returns the generated number from the first row matching the case and individual. It returns
	 * null when nothing is found or on any failure, including an empty result array.
	 */
	private static String getGeneratedMemberID(Long indvId, long caseNum) {

		String generatedMedicaidNumber = null;
		try {

			HpeAppHhIndvCargo cargo = new HpeAppHhIndvCargo();
			HpeAppHhIndvCollection coll = new HpeAppHhIndvCollection();
			coll.setCargo(cargo);
			cargo.setApplicationNumber(caseNum);
			cargo.setIndvNumber(indvId);

			HpeAppHhIndvCargo[] cargoes = (HpeAppHhIndvCargo[]) coll
					.select("findByAppseNumberAndIndvID");

			if (cargoes != null) {

				generatedMedicaidNumber = cargoes[0].getGeneratedMedicaidNumber();

			}

		} catch (Exception ex) {

			Debug.println(ex + "Error in getGeneratedMemberID method ");

		}
		return generatedMedicaidNumber;
	}

	/**
	 * Gives one "IH" living arrangement per eligibility span, covering exactly that span's dates.
	 * A span whose dates do not parse as yyyy-MM-dd is logged and skipped.
	 */
	private static List<LivingArrangementType> getHPELivingArrangement(List<EligibilityType> eligibilityList) {

		List<LivingArrangementType> laList = new ArrayList<LivingArrangementType>();
		for(EligibilityType ed:eligibilityList){
			
			SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
			
			try{
			
				laList.add(setLA("IH",formatter.parse(ed.getStartDate()), formatter.parse(ed.getEndDate()),null,null));
			
			}
			catch (ParseException e) {
				
				Debug.println(e + "Error in getHPELivingArrangement method ");
			}
		}
			return laList;
	}

	/**
	 * Merges LA rows with the individual's eligibility rows. If any eligibility row has TOA MA84
	 * or MA86, the date-specific spans from UpdateCVFromED replace those rows before the merge.
	 */
	public static List<LivingArrangementType> getLivingArrangement(long indvId) throws GenericRunTimeException {

		List<LivingArrangementType> laList = new ArrayList<LivingArrangementType>();

		DcIndvLivingArngmntsCargo[] dcIndvLivingArrangementCargoes = getLivingArrangementsCargoes(indvId);

		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoes = getCvEdMciEdgIndividualCargoes(indvId);

		boolean isMedicaidFrail = false;
		for (CvEdMciEdgIndividualCargo cv : cvEdMciEdgIndividualCargoes) {

			if (cv.getTypeOfAssistanceCd().equals("MA84") || cv.getTypeOfAssistanceCd().equals("MA86")) {
				isMedicaidFrail = true;
				break;
			}
		}

		if (isMedicaidFrail) {

			cvEdMciEdgIndividualCargoes = UpdateCVFromED(indvId);
		}

		laList = combineEligibilityDataWithLA(dcIndvLivingArrangementCargoes, cvEdMciEdgIndividualCargoes);
		return laList;
	}

	/**
	 * Query rows by individual. Failures are rethrown as GenericRunTimeException.
	 */
	private static DcIndvLivingArngmntsCargo[] getLivingArrangementsCargoes(long indvId) throws GenericRunTimeException {

		try {

			DcIndvLivingArngmntsCargo cargo = new DcIndvLivingArngmntsCargo();
			DcIndvLivingArngmntsCollection coll = new DcIndvLivingArngmntsCollection();
			coll.setCargo(cargo);
			cargo.setIndvId(indvId);

			DcIndvLivingArngmntsCargo[] cargoes = (DcIndvLivingArngmntsCargo[]) coll
					.select("findByIndvIdForMMISHCC");

			return cargoes;

		} catch (Exception ex) {

			throw new GenericRunTimeException(ex.getMessage());

		}
	}
	
	/**
	 * Same merge as getLivingArrangement but without the MA84/MA86 substitution; the case number
	 * parameter is not read.
	 */
	public static List<LivingArrangementType> getMALivingArrangement(long indvId,long case_num) throws GenericRunTimeException {

		List<LivingArrangementType> laList = new ArrayList<LivingArrangementType>();

		DcIndvLivingArngmntsCargo[] dcIndvLivingArrangementCargoes = getLivingArrangementsCargoes(indvId);

		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoes = getCvEdMciEdgIndividualCargoes(indvId);
		
		laList = combineEligibilityDataWithLA(dcIndvLivingArrangementCargoes, cvEdMciEdgIndividualCargoes);
		
		return laList;
	}

	/**
	 * Builds a span from a manual-issuance row with the same defaults as the eligibility
	 * overloads. Unlike them, the coverage group and alien flag are looked up by the resolved COE.
	 */
	private static EligibilityType getManualIssuanceEligibilityType(long indvId,
			BiMaIssuanceDetailsCargo biMaIssuanceDetailsCargo) {

		EligibilityType eligibility = new EligibilityType();
		eligibility.setEligibilitySpanInd(
				ELIGIBILITY_APPROVED_STATUS.equals(biMaIssuanceDetailsCargo.getCgStatusCd()) ? "E" : "I");
		eligibility.setStartDate(formatDate(biMaIssuanceDetailsCargo.getBenefitBegDt()));
		if (biMaIssuanceDetailsCargo.getBenefitEndDt() != null) {
			eligibility.setEndDate(formatDate(biMaIssuanceDetailsCargo.getBenefitEndDt()));
		} else {
			eligibility.setEndDate("9999-12-31");
		}
		eligibility.setMedicaidExpansionInd("N");
		eligibility.setHealthystepsCopayInd("N");
		eligibility.setTanfInd("");
		eligibility.setEligibilityTerminationReasonCd("999");

		try {
			String edcoe = biMaIssuanceDetailsCargo.getCoe();
			if (edcoe == null || "".equals(edcoe.trim())) {

				edcoe = getEDCOE(biMaIssuanceDetailsCargo.getTypeOfAssistanceCd());
			}

			eligibility.setCOECode(edcoe);

			String refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edcoe, "MACOVGRP");
			if (refValue != null) {

				eligibility.setCoverageGroupCode(refValue);
			} else {

				eligibility.setCoverageGroupCode("");
			}

			refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE", edcoe, "ALIENEMERGIND");
			if (refValue != null) {
				eligibility.setAlienEmergencyInd(refValue);
			} else {
				eligibility.setAlienEmergencyInd("");
			}
		} catch (Exception ex) {
			Debug.println("Error getting RT values from EDCOE for CODE " + biMaIssuanceDetailsCargo.getCoe());
		}

		return eligibility;
	}

	/**
	 * Gives one MMA entry per span with the same dates. Income and poverty amounts are zero, which
	 * the #0.00 pattern formats as "0.00", and the SSA disability flag is "N".
	 */
	private static List<MMAInformationType> getMMAInformationforManualIssuance(
			List<EligibilityType> eligibilityTypeList) {

		List<MMAInformationType> mmaList = new ArrayList<MMAInformationType>();

		for (int i = 0; i < eligibilityTypeList.size(); i++) {
			MMAInformationType mma = new MMAInformationType();
			mma.setStartDate(eligibilityTypeList.get(i).getStartDate());
			mma.setEndDate(eligibilityTypeList.get(i).getEndDate());
			NumberFormat formatter = new DecimalFormat("#0.00");
			mma.setMMANetIncome(formatter.format(0L));
			mma.setMMAPovertyLevel100(formatter.format(0L));
			mma.setMMASSADisabilityIncomePresent("N");
			mmaList.add(mma);
		}

		return mmaList;

	}

	/**
	 * Returns the first row matching case, group, trace id and benefit start, or null when there
	 * is none. Query failures are rethrown.
	 */
	private static EdEligibilityCargo getPreviousEdEligibility(long caseNum, long edgNum, long edgTraceId,
			java.sql.Timestamp benefitBeginDate) throws GenericRunTimeException {

		try {

			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			coll.setCargo(cargo);
			cargo.setCaseNum(caseNum);
			cargo.setEdgNum(edgNum);
			cargo.setEdgTraceId(edgTraceId);
			cargo.setBenefitStartDt(benefitBeginDate);

			EdEligibilityCargo[] cargoes = (EdEligibilityCargo[]) coll
					.select("findByCaseNumEdgNumBenefitStartDt");

			if (cargoes != null && cargoes.length > 0) {
				return cargoes[0];
			}
		

		} catch (Exception ex) {

			throw new GenericRunTimeException(ex.getMessage());
		}
		return null;
	}

	/**
	 * Returns a terminated-status span for the history COE when it differs from the current COE.
	 * It returns null when they match, when the history COE's NOTICE value is the expansion code,
	 * or when the lookup fails. The history COE must be non-null, which both callers check.
	 */
	private static EligibilityType getPrevManualIssuance(long indvId, BiMaIssuanceDetailsCargo biMaIssuanceDetailCargoe) {
		EligibilityType prevEligibility = null;
		try {

			if (!biMaIssuanceDetailCargoe.getHistCoe().equals(biMaIssuanceDetailCargoe.getCoe())) {

				String refValue = FwReferenceTableManager.getValueByColumn(true, "EDCOE",
						biMaIssuanceDetailCargoe.getHistCoe(), "NOTICE");

				if (!MEDICAID_EXPANSION.equals(refValue)) {
					// This is the same object, not a copy. Setting COE and status here changes the
					// caller's array element, which is why getManualIssuance builds the current
					// span before calling this.
					BiMaIssuanceDetailsCargo prevBIMACargoe = biMaIssuanceDetailCargoe;
					prevBIMACargoe.setCoe(biMaIssuanceDetailCargoe.getHistCoe());
					prevBIMACargoe.setCgStatusCd(ELIGIBILITY_TERM_STATUS);
					prevEligibility = getManualIssuanceEligibilityType(indvId, prevBIMACargoe);

				}
			}
		} catch (Exception ex) {
			Debug.println("Error getting RT values from EDCOE for CODE " + biMaIssuanceDetailCargoe.getCoe());
		}

		return prevEligibility;
	}

	/**
	 * True only when both codes are non-null, differ, and belong to the same one of the three
	 * hard-coded groups. For example, M075 with M064 is true, while M067 with M075 is false.
	 */
	private static boolean ifTwoCOEInSameTOA(String c1, String c2) {
		boolean twoCOEInSameTOA = false;
		if (c1 != null && c2 != null && !c1.equals(c2)) {
			List<String> MA78 = new ArrayList<String>();
			MA78.add("M067");
			MA78.add("M095");
			List<String> MA84 = new ArrayList<String>();
			MA84.add("M075");
			MA84.add("M069");
			MA84.add("M064");
			List<String> MA86 = new ArrayList<String>();
			MA86.add("M058");
			MA86.add("M059");
			MA86.add("M077");
			MA86.add("M089");
			MA86.add("M060");
			MA86.add("M065");
			if ((MA78.contains(c1) && MA78.contains(c2)) || (MA84.contains(c1) && MA84.contains(c2))
					|| (MA86.contains(c1) && MA86.contains(c2))) {
				twoCOEInSameTOA = true;
			}
		}
		return twoCOEInSameTOA;
	}

	/**
	 * Adds one calendar day, so the last day of a month becomes the first of the next month. A
	 * null input gives the far-future open end instead.
	 */
	private static String increaseDateByOneDay(java.sql.Timestamp date) {

		String returnedDate = "9999-12-31";
		if (date != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(date.getTime());
			cal.add(Calendar.DATE, 1);
			returnedDate = formatDate(cal.getTime());
		}
		return returnedDate;
	}

	/**
	 * Walks adjacent pairs in the list's current order. An "E" span followed directly by an "I"
	 * span with the same COE gets reason "CL". Each span except the last needs a non-null
	 * indicator and each "E" span needs a non-null COE.
	 */
	private static void setEligibilityTerminationCode(List<EligibilityType> eligibilityList) {

		for (int i = 0; i < eligibilityList.size() - 1; i++) {
			EligibilityType span = eligibilityList.get(i);
			EligibilityType next = eligibilityList.get(i + 1);
			if (span.getEligibilitySpanInd().equals("E") && next.getEligibilitySpanInd().equals("I")
					&& span.getCOECode().equals(next.getCOECode())) {
				span.setEligibilityTerminationReasonCd("CL");

			}
		}
	}

	/**
	 * Builds an LA segment with a far-future end when the end date is null. The facility is set
	 * only for type "C" with a non-blank county, or for a non-"C" type with a blank county. The
	 * county itself is set only when non-blank, so "C" with a blank county sets neither.
	 */
	private static LivingArrangementType setLA(String laCode, Date beginDt, Date endDate, String penalFacilityType,
			String penalFacilityCounty) {

		LivingArrangementType laType = new LivingArrangementType();
		laType.setLivingArrangementTypeCode(laCode);
		laType.setStartDate(formatDate(beginDt));
		if (endDate != null && !"".equals(endDate)) {

			laType.setEndDate(formatDate(endDate));
		}

		else {
			laType.setEndDate("9999-12-31");
		}

		if (("C".equals(penalFacilityType) && (penalFacilityCounty != null && !"".equals(penalFacilityCounty.trim())))
				|| (!"C".equals(penalFacilityType) && (penalFacilityCounty == null || "".equals(penalFacilityCounty.trim())))) {

			laType.setFacility(penalFacilityType);
			if (penalFacilityCounty != null && !"".equals(penalFacilityCounty.trim())) {

				laType.setCountyN(penalFacilityCounty);
			}

		}

		return laType;
	}

	/**
	 * Reloads the individual's eligibility rows, fetches their date-specific rows, and wraps each
	 * one as an eligibility row that carries only begin and end dates. It returns null on any
	 * failure.
	 */
	private static CvEdMciEdgIndividualCargo[] UpdateCVFromED(long indvId) {

		try {

			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			coll.setCargo(cargo);
			cargo.setTargetPersonId(indvId);
			
			
			EdEligibilityCargo[] edCargoes = (EdEligibilityCargo[]) coll
					.select("findByIndvForMMISLivingArrangement");

			List<Long> listOfEgdTraceId = new ArrayList<Long>();
			for (EdEligibilityCargo edCargo : edCargoes) {
				
				listOfEgdTraceId.add(edCargo.getEdgTraceId());

			}

			EdIndvDateSpecificCargo dsCargoes[] = getEdIndvDateSpecific(listOfEgdTraceId);
			CvEdMciEdgIndividualCargo[] newCvList = new CvEdMciEdgIndividualCargo[dsCargoes.length];

			for (int i = 0; i < dsCargoes.length; i++) {

				CvEdMciEdgIndividualCargo newcargo = new CvEdMciEdgIndividualCargo();
				newcargo.setEligEffBeginDt(dsCargoes[i].getEligibilityBegDt());
				newcargo.setEligEffEndDt(dsCargoes[i].getEligibilityEndDt());
				newCvList[i] = newcargo;
			}

			return newCvList;

		} catch (Exception ex) {
			Debug.println(ex + "exception in UpdateCVFromED method");
		}
		return null;
	}

	/**
	 * Converts case addresses: "A" takes every row, "R" only PA rows and "M" only MA rows. PA
	 * becomes "R", MA becomes "M", and other codes pass through. Rows without a first address line
	 * are dropped.
	 */
	private List<AddressType> getAddresses(String type) {

		
		List<AddressType> addrList = new ArrayList<AddressType>();

		for (int i = 0; (dcCaseAddressesCargoes != null) && i < dcCaseAddressesCargoes.length; i++) {

			DcCaseAddressesCargo dcCaseAddressCargo = dcCaseAddressesCargoes[i];

			if ((type != null) && (type.equals("A") || (type.equals("R") && dcCaseAddressCargo.getAddrTypeCd().equals("PA")) || (
					type.equals("M") && dcCaseAddressCargo.getAddrTypeCd().equals("MA")))) {

				AddressType address = new AddressType();
				if ("PA".equals(dcCaseAddressCargo.getAddrTypeCd())) {

					address.setAddressTypeCode("R");
				} else if ("MA".equals(dcCaseAddressCargo.getAddrTypeCd())) {

					address.setAddressTypeCode("M");
				} else if (dcCaseAddressCargo.getAddrTypeCd() != null) {

					address.setAddressTypeCode(dcCaseAddressCargo.getAddrTypeCd());
				} else {

					address.setAddressTypeCode("");
				}

				if (dcCaseAddressCargo.getAddrLine1() != null) {

					address.setLine1(dcCaseAddressCargo.getAddrLine1());

					if (dcCaseAddressCargo.getAddrLine() != null) {

						address.setLine2(dcCaseAddressCargo.getAddrLine());
					} else {

						address.setLine2("");
					}

					if (dcCaseAddressCargo.getAddrCity() != null) {

						address.setCity(dcCaseAddressCargo.getAddrCity());
					} else {

						address.setCity("");
					}

					if (dcCaseAddressCargo.getAddrStateCd() != null) {

						address.setStateCode(dcCaseAddressCargo.getAddrStateCd());
					} else {
						address.setStateCode("");
					}

					// ZIP+4 is appended to the five-digit ZIP without a separator when both are
					// present.
					String zip5 = dcCaseAddressCargo.getAddrZip5();
					String zip4 = dcCaseAddressCargo.getAddrZip4();
					if (zip5 != null) {

						if (zip4 != null) {

							address.setPostalCode(zip5 + zip4);
						}

						else {
							address.setPostalCode(zip5);
						}

					} else {
						address.setPostalCode("");
					}

					if (dcCaseAddressCargo.getAddrCountryCd() != null) {

						address.setCountry(dcCaseAddressCargo.getAddrCountryCd());
					} else {
						address.setCountry("US");
					}

					// County "56" is sent as "054"; the case worker and legal county apply the
					// same mapping.
					if (dcCaseAddressCargo.getAddrCountyCd() != null) {
						if (dcCaseAddressCargo.getAddrCountyCd().equals("56")) {
							address.setCountyCode("054");
						} else {
							address.setCountyCode(dcCaseAddressCargo.getAddrCountyCd());
						}
					} else {

						address.setCountyCode("");
					}
					addrList.add(address);
				}

			}
		}

		// When exactly one address survives and it is a mailing address, a residential copy is
		// added, so the list then holds both types.
		if(addrList.size() == 1){
			
			AddressType currentAddr = addrList.get(0);
			
			if("M".equals(currentAddr.getAddressTypeCode())){
				
				AddressType resAddr = new AddressType();
				resAddr.setAddressTypeCode("R");
				resAddr.setCity(currentAddr.getCity());
				resAddr.setCountry(currentAddr.getCountry());
				resAddr.setCountyCode(currentAddr.getCountyCode());
				resAddr.setLine1(currentAddr.getLine1());
				resAddr.setLine2(currentAddr.getLine2());
				resAddr.setPostalCode(currentAddr.getPostalCode());
				resAddr.setStateCode(currentAddr.getStateCode());
				addrList.add(resAddr);
				
			}
		}

		return addrList;

	}

	/**
	 * Needs moEmployeesCargo and moOfficeCountiesCargo set. The suffix code is swapped for its
	 * NAMESUFFIX description, and a failed lookup keeps the code.
	 */
	private CaseWorkerType getCaseWorker() {
		CaseWorkerType caseWorker = new CaseWorkerType();
		caseWorker.setCaseWorkerID(moEmployeesCargo.getUserId());

		String fname = moEmployeesCargo.getFirstName();
		String mname = moEmployeesCargo.getMidName();
		String lname = moEmployeesCargo.getLastName();
		String suffix = moEmployeesCargo.getSufxName();

		if (suffix != null) {

			try {
				suffix = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
						suffix, "DESCRIPTION");

			} catch (Exception e) {
				Debug.print("ERROR getting suffix value from suffix code" + e);
			}
		}

		fname = (fname == null) ? "" : fname.trim();
		mname = (mname == null) ? "" : mname.trim();
		lname = (lname == null) ? "" : lname.trim();
		suffix = (suffix == null) ? "" : suffix.trim();

		// A name is produced only when the middle or last name is present. First "Ann", last "Lee"
		// gives "Ann Lee", while a first name alone leaves the name empty.
		String name = "";
		if ((!mname.isEmpty()) && (!lname.isEmpty()))
			name = fname + " " + mname + " " + lname + " " + suffix;
		else if ((mname.isEmpty()) && (!lname.isEmpty()))
			name = fname + " " + lname + " " + suffix;
		else if ((!mname.isEmpty()) && (lname.isEmpty()))
			name = fname + " " + mname + " " + suffix;

		if (!name.trim().equals("")) {

			caseWorker.setCaseWorkerName(name.trim());
		} else {

			caseWorker.setCaseWorkerName("");
		}

		caseWorker.setCaseDistrictOfficeCode("");

		if (moOfficeCountiesCargo.getCountyCd() != null) {
			if (moOfficeCountiesCargo.getCountyCd().equals("56")) {
				caseWorker.setWorkAdminCountyCode("054");
			} else {
				caseWorker.setWorkAdminCountyCode(moOfficeCountiesCargo.getCountyCd());
			}
		} else {
			caseWorker.setWorkAdminCountyCode("");
		}
		return caseWorker;
	}

	/**
	 * Numbers liability units per client-share start month. For each distinct non-null month, rows
	 * with a usable liable list get numbers from 1 in array order, and equal units share a number.
	 * For example, (list "1,2", indv 1), (list "2,1", indv 1), (list "3", indv 3) yields units 1,
	 * 1 and 2.
	 */
	private Map<Timestamp, Map<InClientShareLiabilityUnit, Long>> getClientShareUnits() {

		Map<Timestamp, Map<InClientShareLiabilityUnit, Long>> finalCsLiabilityUnitList = new HashMap<Timestamp, Map<InClientShareLiabilityUnit, Long>>();
		Set<Timestamp> csStartDateSet = new HashSet<Timestamp>();
		if ((edMaClientShareCargoes != null) && (edMaClientShareCargoes.length > 0)) {
			
			for (EdMaClientShareCargo firstCargo : edMaClientShareCargoes) {
				
				Timestamp currentMonth = firstCargo.getCsStartDt();
				if ((currentMonth == null) || csStartDateSet.contains(currentMonth)) {
				
					continue;
				}
				long liabilityUnitNum = 1;
				csStartDateSet.add(currentMonth);
				Map<InClientShareLiabilityUnit, Long> csLiabilityUnitList = new HashMap<InClientShareLiabilityUnit, Long>();

				for (EdMaClientShareCargo secondCargo : edMaClientShareCargoes) {
					
					// Blank lists and the text "NULL", in any case, are left out of numbering.
					if (currentMonth.equals(secondCargo.getCsStartDt()) && (secondCargo.getFinanRespIndvList() != null) && (
							!"".equalsIgnoreCase(secondCargo.getFinanRespIndvList().trim())
									&& (!"NULL".equalsIgnoreCase(secondCargo.getFinanRespIndvList().trim())))) {
						
						InClientShareLiabilityUnit csUnit = new InClientShareLiabilityUnit();
						csUnit.liableIndividualList = secondCargo.getFinanRespIndvList();
						csUnit.liableIndvId = secondCargo.getIndvId();
						if (!csLiabilityUnitList.containsKey(csUnit)) {
							
							csLiabilityUnitList.put(csUnit, liabilityUnitNum);
							liabilityUnitNum++;
						}
					}
				}

				finalCsLiabilityUnitList.put(currentMonth, csLiabilityUnitList);
			}
		}

		return finalCsLiabilityUnitList;
	}

	/**
	 * Like the three lookups below, it returns the first injected row for the individual, or an
	 * empty cargo, so callers never receive null and read default field values instead.
	 */
	private DcDemographicsCargo getDcDemographicsCargo(long indvId) {

		DcDemographicsCargo demographicCargo = null;

		if ((dcDemographicsCargoes != null) && (dcDemographicsCargoes.length > 0)) {

			for (DcDemographicsCargo demoCargo : dcDemographicsCargoes) {
				if (demoCargo.getIndvId() == indvId) {
					demographicCargo = demoCargo;
					break;
				}
			}
		}

		if (demographicCargo == null) {
			demographicCargo = new DcDemographicsCargo();
		}

		return demographicCargo;
	}

	private DcIndividualAlienCargo getDcIndividualAlienCargo(long indvId) {

		DcIndividualAlienCargo dcIndividualAlienCargo = null;

		if ((dcIndividualAlienCargoes != null) && (dcIndividualAlienCargoes.length > 0)) {

			for (DcIndividualAlienCargo alienCargo : dcIndividualAlienCargoes) {
				if (alienCargo.getIndvId() == indvId) {
					dcIndividualAlienCargo = alienCargo;
					break;
				}
			}
		}

		if (dcIndividualAlienCargo == null) {

			dcIndividualAlienCargo = new DcIndividualAlienCargo();
		}

		return dcIndividualAlienCargo;
	}

	private DcIndvCargo getDcIndvCargo(long indvId) {

		DcIndvCargo dcIndvCargo = null;

		if ((dcIndvCargoes != null) && (dcIndvCargoes.length > 0)) {

			for (DcIndvCargo indvCargo : dcIndvCargoes) {
				if (indvCargo.getIndvId() == indvId) {
					dcIndvCargo = indvCargo;
					break;
				}
			}
		}

		if (dcIndvCargo == null) {

			dcIndvCargo = new DcIndvCargo();
		}

		return dcIndvCargo;
	}

	private DcUnearnedIncomeCargo getDcUnearnedIncomeCargo(long indvId) {
		DcUnearnedIncomeCargo unearnedIncomeCargo = null;
		if ((dcUnearnedIncomeCargoes != null) && (dcUnearnedIncomeCargoes.size() > 0)) {

			for (DcUnearnedIncomeCargo uiCargo : dcUnearnedIncomeCargoes) {
				if (uiCargo.getIndvId() == indvId) {
					unearnedIncomeCargo = uiCargo;
					break;
				}
			}
		}

		if (unearnedIncomeCargo == null) {

			unearnedIncomeCargo = new DcUnearnedIncomeCargo();
		}

		return unearnedIncomeCargo;
	}

	/**
	 * Builds demographics. Each coded value is mapped through its reference table's MMISCD column,
	 * falls back to the raw code, and uses a fixed default when even that is missing. A failed
	 * lookup is logged and leaves that part unset.
	 */
	private DemographicType getDemographic(long indvId) {

		DemographicType demo = new DemographicType();

		DcIndvCargo dcIndvCargo = getDcIndvCargo(indvId);
		DcDemographicsCargo dcDemoCargo = getDcDemographicsCargo(indvId);
		DcIndividualAlienCargo dcIndvAlienCargo = getDcIndividualAlienCargo(indvId);

		demo.setPreferredLanguageCode("EN");
		try {

			if (null != dcIndvCargo.getMaritalStatus()) {

				String refData = FwReferenceTableManager.getValueByColumn(true, "MARITALSTATUS",
						dcIndvCargo.getMaritalStatus(), "MMISCD");
				
				if ((refData != null) && !"".equals(refData))
					demo.setMaritalStatusCode(refData);
				else {
					demo.setMaritalStatusCode(dcIndvCargo.getMaritalStatus());
				}
			} else {
				demo.setMaritalStatusCode("");
			}
		} catch (Exception ex) {
			Debug.println("Error getting MMIS value for Marital Status Code " + dcIndvCargo.getEthnicityCd());
		}

		// The primary race comes first, followed by every secondary race from a direct query. A
		// missing code contributes "U".
		List<String> raceList = demo.getRaceCode();
		try {
			String refData = FwReferenceTableManager.getValueByColumn(true, "RACE", dcIndvCargo.getRaceCd(), "MMISCD");
			if ((refData != null) && !"".equals(refData))
				raceList.add(refData);
			else {
				if (dcIndvCargo.getRaceCd() != null)
					raceList.add(dcIndvCargo.getRaceCd());
				else
					raceList.add("U");
			}

			DcIndvSecondaryRaceCargo secondaryRaceCargo = new DcIndvSecondaryRaceCargo();
			secondaryRaceCargo.setIndvId(dcIndvCargo.getIndvId());
			DcIndvSecondaryRaceCollection secondaryRaceCollection = new DcIndvSecondaryRaceCollection();
			DcIndvSecondaryRaceCargo[] secondaryRaceCargoArray = (DcIndvSecondaryRaceCargo[]) secondaryRaceCollection
					.select("findByIndvId", new Object[] {secondaryRaceCargo});
			if ((secondaryRaceCargoArray != null) && (secondaryRaceCargoArray.length > 0)) {

				for (DcIndvSecondaryRaceCargo secRaceCargo : secondaryRaceCargoArray) {
					refData = FwReferenceTableManager.getValueByColumn(true, "RACE", secRaceCargo.getSecondaryRaceCd(),
							"MMISCD");
					if ((refData != null) && !"".equals(refData))
						raceList.add(refData);
					else {
						if (secRaceCargo.getSecondaryRaceCd() != null)
							raceList.add(secRaceCargo.getSecondaryRaceCd());
						else
							raceList.add("U");
					}

				}

			}
		} catch (Exception ex) {
			Debug.println("Error getting MMIS value for Race Code " + dcIndvCargo.getEthnicityCd());
		}

		List<String> ethnicityList = demo.getEthnicityCode();
		try {
			String refData = FwReferenceTableManager.getValueByColumn(true, "ETHNICITY", dcIndvCargo.getEthnicityCd(),
					"MMISCD");
			if ((refData != null) && !refData.equals(""))
				ethnicityList.add(refData);
			else {
				if (dcIndvCargo.getEthnicityCd() != null)
					ethnicityList.add(dcIndvCargo.getEthnicityCd());
				else
					ethnicityList.add("");
			}

		} catch (Exception ex) {
			Debug.println("Error getting MMIS value for Ethnicity Code " + dcIndvCargo.getEthnicityCd());
		}

		// "US" maps to "CZ" and both "RO" and "ROE" map to "AC". Any other value goes through the
		// COUNTRY table, and the result, or the raw code, is cut to its first two characters.
		if ((dcDemoCargo.getCitizenshipCd() != null) && dcDemoCargo.getCitizenshipCd().equals("US")) {

			demo.setCitizenshipCode("CZ");

		} else if ((dcDemoCargo.getCitizenshipCd() != null) && ("RO").equals(dcDemoCargo.getCitizenshipCd())) {

			demo.setCitizenshipCode("AC");

		} else if ((dcDemoCargo.getCitizenshipCd() != null) && ("ROE").equals(dcDemoCargo.getCitizenshipCd())) {

			demo.setCitizenshipCode("AC");
		} else {

			try {

				String refData = FwReferenceTableManager.getValueByColumn(true, "COUNTRY", dcDemoCargo.getCitizenshipCd(),
						"MMISCD");
				if ((refData != null) && !"".equals(refData))
					demo.setCitizenshipCode(
							refData.length() > 2 ? refData.substring(0, 2) : refData);
				else {
					if (dcDemoCargo.getCitizenshipCd() != null)
						demo.setCitizenshipCode(dcDemoCargo.getCitizenshipCd().length() > 2
								? dcDemoCargo.getCitizenshipCd().substring(0, 2)
								: dcDemoCargo.getCitizenshipCd());
					else
						demo.setCitizenshipCode("");
				}
			

			} catch (Exception ex) {

				Debug.println("Error getting MMIS value for Country Code " + dcIndvAlienCargo.getOriginCountryCd());
			}
		}

		// Indian health services data is added only for these three trigger codes.
		if (triggerCode.equals("ELE30")
				|| 
				triggerCode.equals("ELE35")|| 
				(triggerCode.equals("DCI30"))) {

			IndianHealthServicesType ihs = getIndianHealthServices(dcDemoCargo.getIndianHealthServiceSw(),
					dcDemoCargo.getRcvngIndianHealthSrvcSw());
			
			demo.setIndianHealthServices(ihs);
		}

		return demo;
	}

	/**
	 * Copies each switch as a one-character string when both are Y, N or D. If either holds any
	 * other character, including an unset char, both fields stay unset.
	 */
	private IndianHealthServicesType getIndianHealthServices(char eligibleSwitch, char receiveSwitch) {
		IndianHealthServicesType ihs = new IndianHealthServicesType();
		if (eligibleSwitch == 'Y' && receiveSwitch == 'Y') {
			ihs.setEligible("Y");
			ihs.setReceive("Y");
		}else if (eligibleSwitch == 'Y' && receiveSwitch == 'N') {
			ihs.setEligible("Y");
			ihs.setReceive("N");
		}else if (eligibleSwitch == 'Y' && receiveSwitch == 'D') {
			ihs.setEligible("Y");
			ihs.setReceive("D");
		}else if (eligibleSwitch == 'N' && receiveSwitch == 'Y') {
			ihs.setEligible("N");
			ihs.setReceive("Y");
		}else if (eligibleSwitch == 'N' && receiveSwitch == 'N'){
			ihs.setEligible("N");
			ihs.setReceive("N");
		}else if (eligibleSwitch == 'N' && receiveSwitch == 'D'){
			ihs.setEligible("N");
			ihs.setReceive("D");
		}else if (eligibleSwitch == 'D' && receiveSwitch == 'Y'){
			ihs.setEligible("D");
			ihs.setReceive("Y");
		}else if (eligibleSwitch == 'D' && receiveSwitch == 'N'){
			ihs.setEligible("D");
			ihs.setReceive("N");
		}else if (eligibleSwitch == 'D' && receiveSwitch == 'D'){
			ihs.setEligible("D");
			ihs.setReceive("D");
		}
		return ihs;
	}

	/**
	 * Picks the first ACA budget row for the trace id within the trigger's case, or an empty cargo
	 * whose amounts format as zero.
	 */
	private EdEligAcaBudgetCargo getEdEligAcaBudgetCargo(long edgTraceId) {

		EdEligAcaBudgetCargo edEligAcaBudgetCargo = null;

		if ((edEligAcaBudgetCargoes != null) && (edEligAcaBudgetCargoes.length > 0)) {

			for (EdEligAcaBudgetCargo budgetCargo : edEligAcaBudgetCargoes) {

				if ((budgetCargo.getEdgTraceId() == edgTraceId) && (budgetCargo.getCaseNum() == triggerCargo.getCaseNum())) {

					edEligAcaBudgetCargo = budgetCargo;
					break;
				}
			}
		}

		if (edEligAcaBudgetCargo == null) {

			edEligAcaBudgetCargo = new EdEligAcaBudgetCargo();
		}

		return edEligAcaBudgetCargo;
	}

	/**
	 * Like the ACA lookup, but the MA budget row must also belong to the individual; the id is
	 * unboxed, so it must be non-null.
	 */
	private EdIndvMaBudgetCargo getEdIndvMaBudgetCargo(long edgTraceId, Long indvId) {

		EdIndvMaBudgetCargo edIndvMaBudgetCargo = null;

		if ((edIndvMaBudgetCargoes != null) && (edIndvMaBudgetCargoes.length > 0)) {

			for (EdIndvMaBudgetCargo budgetCargo : edIndvMaBudgetCargoes) {

				if ((budgetCargo.getEdgTraceId() == edgTraceId) && (budgetCargo.getCaseNum() == triggerCargo.getCaseNum())
						&& (budgetCargo.getIndvId() == indvId.longValue())) {

					edIndvMaBudgetCargo = budgetCargo;
					break;
				}
			}
		}

		if (edIndvMaBudgetCargo == null) {

			edIndvMaBudgetCargo = new EdIndvMaBudgetCargo();
		}

		return edIndvMaBudgetCargo;
	}

	/**
	 * Builds the member's eligibility spans from approved/terminated rows after W-record pruning,
	 * inserting "I" spans where a COE changed within the same group. Trigger ELE35 gets extra
	 * leading spans instead of termination codes.
	 */
	private List<EligibilityType> getEligibilityList(long indvId) throws GenericRunTimeException {

		List<EligibilityType> eligibilityList = new ArrayList<EligibilityType>();
		EdEligibilityCargo[] newEdEligibilityCargoes = removeWRecords(edEligibilityCargoes);

		if ((newEdEligibilityCargoes != null) && (newEdEligibilityCargoes.length > 0)) {

			boolean isEligibleSegmentCreated = false;
			for (EdEligibilityCargo newEdEligibilityCargo : newEdEligibilityCargoes) {

				// On an initial send, terminated rows are skipped until the first "E" span has
				// been created. That flag persists across rows for the rest of the loop.
				if (!(successfullySentToMmis || (!ELIGIBILITY_TERM_STATUS.equals(newEdEligibilityCargo.getCgStatusCd()))
						|| isEligibleSegmentCreated)) {

					continue;
				}

				if (newEdEligibilityCargo.getTargetPersonId() != null
						&& newEdEligibilityCargo.getTargetPersonId().longValue() == indvId) {

					if (successfullySentToMmis
							&& (ELIGIBILITY_APPROVED_STATUS.equals(newEdEligibilityCargo.getCgStatusCd()))) {

						EdEligibilityCargo prevEdEligibilityCargo = getPreviousEdEligibility(
								triggerCargo.getCaseNum(), newEdEligibilityCargo.getEdgNum(),
								newEdEligibilityCargo.getEdgTraceId(), newEdEligibilityCargo.getBenefitStartDt());

						// With no earlier row, or only a zero trace id, the earlier COE is taken
						// from the previous payloads. An "I" span with that COE then starts on the
						// current benefit start date.
						if ((prevEdEligibilityCargo == null || prevEdEligibilityCargo.getEdgTraceId() == 0)) {

							StringBuffer prevCoeBuffer = new StringBuffer("");
							if (isCoeChangedFromPreviousAuthorization(indvId, newEdEligibilityCargo, prevCoeBuffer)) {

								EligibilityType prevEligibilityType = getEligibilityType(indvId,
										newEdEligibilityCargo);
								prevEligibilityType.setEligibilitySpanInd("I");
								prevEligibilityType.setCOECode(prevCoeBuffer.toString());
								prevEligibilityType
										.setStartDate(formatDate(newEdEligibilityCargo.getBenefitStartDt()));
								prevEligibilityType.setEndDate("9999-12-31");
								eligibilityList.add(prevEligibilityType);
								Collections.sort(eligibilityList, new EligibilityComparator());
							}

						} else if ((prevEdEligibilityCargo.getCoe() != null) && (newEdEligibilityCargo.getCoe() != null)
								&& !prevEdEligibilityCargo.getCoe().equals(newEdEligibilityCargo.getCoe())
								&& (ifTwoCOEInSameTOA(prevEdEligibilityCargo.getCoe(), newEdEligibilityCargo.getCoe()))) {

							// When the earlier row's COE differs within the same group, its "I"
							// span opens the day after the earlier benefit end and stays open.
							EligibilityType prevEligibilityType = getEligibilityType(indvId,
									prevEdEligibilityCargo);
							prevEligibilityType.setEligibilitySpanInd("I");
							String startDate = increaseDateByOneDay(prevEdEligibilityCargo.getBenefitEndDt());
							prevEligibilityType.setStartDate(startDate);
							prevEligibilityType.setEndDate("9999-12-31");
							eligibilityList.add(prevEligibilityType);
							Collections.sort(eligibilityList, new EligibilityComparator());
						}
					}

					// Expansion coverage rows add no date-specific spans here.
					if (!MEDICAID_EXPANSION.equals(newEdEligibilityCargo.getCoverageGroup())) {
						if (edIndvDateSpecificCargo != null) {
							for (EdIndvDateSpecificCargo dsCargo : edIndvDateSpecificCargo) {
								if ((dsCargo != null) && (dsCargo.getIndvId() == indvId)
										&& (dsCargo.getEdgTraceId() == newEdEligibilityCargo.getEdgTraceId())) {
									EligibilityType eligibility = getEligibilityType(indvId, newEdEligibilityCargo,
											dsCargo);
									// A terminated or suspended row with a benefit end but no
									// payment end is sent with an open end.
									if ((newEdEligibilityCargo.getPaymentEndDt() == null
											&& (ELIGIBILITY_TERM_STATUS.equals(newEdEligibilityCargo.getCgStatusCd())
													|| ELIGIBILITY_SUSPEND_STATUS
															.equals(newEdEligibilityCargo.getCgStatusCd()))
											&& newEdEligibilityCargo.getBenefitEndDt() != null)) {
										eligibility.setEndDate("9999-12-31");
									}

									if ("E".equalsIgnoreCase(eligibility.getEligibilitySpanInd()))
										isEligibleSegmentCreated = true;

									if (isEligibleSegmentCreated) {
										eligibilityList.add(eligibility);
									}
								}
							}
						}

						Collections.sort(eligibilityList, new EligibilityComparator());
					}
				}
			}
		}

		// For ELE35, each distinct COE of an "E" span gets an open-ended "I" span at a fixed start
		// date. These are inserted at the front after sorting, so they lead the list in unsorted
		// order.
		if ("ELE35".equals(triggerCode)) {

			HashSet<String> coeSet = new HashSet<String>();
			for (EligibilityType ed : eligibilityList) {

				if ("E".equals(ed.getEligibilitySpanInd())) {
					coeSet.add(ed.getCOECode());
				}
			}

			for (String coe : coeSet) {

				EligibilityType newIneligibleSeg = new EligibilityType();
				newIneligibleSeg.setEligibilitySpanInd("I");
				newIneligibleSeg.setCOECode(coe);
				newIneligibleSeg.setStartDate("2016-02-01");
				newIneligibleSeg.setEndDate("9999-12-31");
				newIneligibleSeg.setEligibilityTerminationReasonCd("999");
				newIneligibleSeg.setCoverageGroupCode("CN");
				newIneligibleSeg.setAlienEmergencyInd("N");
				newIneligibleSeg.setMedicaidExpansionInd("N");
				newIneligibleSeg.setHealthystepsCopayInd("N");
				newIneligibleSeg.setTanfInd("");

				eligibilityList.add(0, newIneligibleSeg);
			}

		}

		if (!"ELE35".equals(triggerCode)) {
			setEligibilityTerminationCode(eligibilityList);

		}

		return eligibilityList;
	}

	/**
	 * goodCauseSet must be set before this is called; membership alone decides "Y" or "N".
	 */
	private CSGoodCauseType getGoodCause(long indvId) {

		CSGoodCauseType goodCause = new CSGoodCauseType();

		if (goodCauseSet.contains(indvId)) {

			goodCause.setGoodCauseInd("Y");

		} else {

			goodCause.setGoodCauseInd("N");
		}

		return goodCause;
	}

	/**
	 * Uses only the first address row for county and dates; an empty county type is returned when
	 * there are no addresses.
	 */
	private LegalCountyType getLegalCounty() {

		LegalCountyType county = new LegalCountyType();

		if ((dcCaseAddressesCargoes != null) && (dcCaseAddressesCargoes.length > 0)) {

			if (dcCaseAddressesCargoes[0].getAddrCountyCd() != null) {

				if (dcCaseAddressesCargoes[0].getAddrCountyCd().equals("56")) {
					county.setLegalCountyNum("054");
				} else {
					county.setLegalCountyNum(dcCaseAddressesCargoes[0].getAddrCountyCd());
				}
			} else {
				county.setLegalCountyNum("");
			}

			county.setStartDate(formatDate(dcCaseAddressesCargoes[0].getEffBeginDt()));

			if (dcCaseAddressesCargoes[0].getEffEndDt() != null) {

				county.setEndDate(formatDate(dcCaseAddressesCargoes[0].getEffEndDt()));
			} else {

				county.setEndDate("9999-12-31");
			}
		}

		return county;
	}
	
	/**
	 * Splits the comma list into member ids zero-padded to nine digits, typed "HS" or "ME" the
	 * same way as getMemberId; "12,345" gives 000000012 and 000000345. A non-numeric entry throws
	 * NumberFormatException.
	 */
	private void getLiabilityMemberID(List<MemberIdType> memberIdList,String finanRespIndvList) {
		
		if ((finanRespIndvList != null) && (finanRespIndvList.length() != 0)) {
			
			String[] indvIdList = finanRespIndvList.split(",");

			for (String indvId : indvIdList) {

				MemberIdType memberId = new MemberIdType();
				memberId.setMemberId(String.format("%09d", new Long(indvId)));
				
				if (memberCOEs != null
						&& memberCOEs.containsKey(Long.parseLong(indvId))
						&& memberCOEs.get(Long.parseLong(indvId)) != null
						&& "M078".equals(memberCOEs.get(Long.parseLong(indvId)))) {
					memberId.setMemberIdTypeCode("HS");
				} else {
					memberId.setMemberIdTypeCode("ME");
				}
								
				memberIdList.add(memberId);
			}

		}		
	}

	/**
	 * Builds liability units from client-share rows, numbered by getClientShareUnits. Months left
	 * without a liable row, or covered only by deleted rows, are sent as zero units. Any exception
	 * is logged and leaves the list partly filled.
	 */
	private void getLiabilityUnitType(List<LiabilityUnitType> liabilityUnitList) throws GenericRunTimeException {

		Map<Timestamp, Map<InClientShareLiabilityUnit, Long>> csLiabilityUnits = getClientShareUnits();
		
			try {
			if ((null != edMaClientShareCargoes) && (edMaClientShareCargoes.length > 0)) {

				NumberFormat formatter = new DecimalFormat("#0.00");
				for (EdMaClientShareCargo clientShareCargo : edMaClientShareCargoes) {
					if((clientShareCargo.getFinanRespIndvList() != null) && 
							!"".equals(clientShareCargo.getFinanRespIndvList().trim()) && 
									!"NULL".equals(clientShareCargo.getFinanRespIndvList().trim())){
					LiabilityUnitType newLiabilityUnit = new LiabilityUnitType();					
										 
					InClientShareLiabilityUnit csLiabilityUnit = new InClientShareLiabilityUnit();
					csLiabilityUnit.liableIndividualList = clientShareCargo.getFinanRespIndvList();
					csLiabilityUnit.liableIndvId = clientShareCargo.getIndvId(); 
					// The unit number is found by start month, then by list and individual, and
					// must already exist in the map built above.
					newLiabilityUnit.setLiabilityUnitNum(Long.toString(csLiabilityUnits.get(clientShareCargo.getCsStartDt()).get(csLiabilityUnit)));
					
					newLiabilityUnit.setStartDate(formatDate(clientShareCargo.getCsStartDt()));
					newLiabilityUnit.setEndDate(formatDate(clientShareCargo.getCsEndDt()));
					newLiabilityUnit.setRecipientLiabilityAmt(formatter.format(clientShareCargo.getRemainingLiabilityAmt()));
										
					getLiabilityMemberID(newLiabilityUnit.getMemberID(),clientShareCargo.getFinanRespIndvList());

					liabilityUnitList.add(newLiabilityUnit);
					}
					
					else if(!liableCSPresentForBenefitMonth(clientShareCargo.getCsStartDt()) && successfullySentToMmis){
						
						// On a resend, a month with no liable row at all is sent as unit "0" with
						// a zero amount.
						LiabilityUnitType newLiabilityUnit = new LiabilityUnitType();					
						newLiabilityUnit.setLiabilityUnitNum("0");						
						newLiabilityUnit.setStartDate(formatDate(clientShareCargo.getCsStartDt()));
						newLiabilityUnit.setEndDate(formatDate(clientShareCargo.getCsEndDt()));
						newLiabilityUnit.setRecipientLiabilityAmt("0.00");
											
						liabilityUnitList.add(newLiabilityUnit);
						
					}
					
				}
			}
			
			// Runs only when there are more deleted rows than current ones. The last current row's
			// start date is the cutoff, and every deleted month after it becomes a zero unit that
			// ends on that month's last day.
			if(deleteBiMaClientShareCargoes != null && edMaClientShareCargoes != null && (deleteBiMaClientShareCargoes.length > edMaClientShareCargoes.length)){
				
				for(BiMaClientShareCargo deleteCargo : deleteBiMaClientShareCargoes){
					
					if(edMaClientShareCargoes.length == 0 || deleteCargo.getBenifitMonth().after(edMaClientShareCargoes[edMaClientShareCargoes.length-1].getCsStartDt())){
						LiabilityUnitType newLiabilityUnit = new LiabilityUnitType();					
						newLiabilityUnit.setLiabilityUnitNum("0");						
						newLiabilityUnit.setStartDate(formatDate(deleteCargo.getBenifitMonth()));
						newLiabilityUnit.setEndDate(formatDate(inUtility.getLastDayOfMonth(deleteCargo.getBenifitMonth())));
						newLiabilityUnit.setRecipientLiabilityAmt("0.00");									
						liabilityUnitList.add(newLiabilityUnit);
					}
				}
			}
		} catch (Exception e) {
			
			LOGGER.error("Error while creating Liability Unit Segments : " + e.getMessage());
		}
	}

	/**
	 * Builds spans from manual-issuance rows for the individual. Expansion coverage rows
	 * contribute only the history span. Other rows give their own span plus a history span when
	 * one exists, and the list is resorted after each row.
	 */
	private List<EligibilityType> getManualIssuance(long indvId) throws GenericRunTimeException {

		List<EligibilityType> eligibilityList = new ArrayList<EligibilityType>();

		for (int i = 0; (biMaIssuanceDetailCargoes != null) && i < biMaIssuanceDetailCargoes.length; i++) {

			BiMaIssuanceDetailsCargo biMaIssuanceDetailCargoe = biMaIssuanceDetailCargoes[i];

			// On an initial send, terminated and denied rows are skipped.
			if (!(successfullySentToMmis || (!ELIGIBILITY_TERM_STATUS.equals(biMaIssuanceDetailCargoe.getCgStatusCd()))
					&& (!ELIGIBILITY_DENIED_STATUS.equals(biMaIssuanceDetailCargoe.getCgStatusCd())))) {

				continue;
			}

			if ((biMaIssuanceDetailCargoe.getTargetPersonId() > 0) && (biMaIssuanceDetailCargoe.getTargetPersonId() == indvId)) {

				if (MEDICAID_EXPANSION.equals(biMaIssuanceDetailCargoe.getCoverageGroup())
						&& (null != biMaIssuanceDetailCargoe.getHistCoe())) {

					EligibilityType prevEligibility = getPrevManualIssuance(indvId, biMaIssuanceDetailCargoe);
					if (null != prevEligibility) {
						eligibilityList.add(prevEligibility);
					}
					Collections.sort(eligibilityList, new EligibilityComparator());

				} else {

					EligibilityType bimaEligibility = getManualIssuanceEligibilityType(indvId,
							biMaIssuanceDetailCargoe);
					eligibilityList.add(bimaEligibility);

					if (null != biMaIssuanceDetailCargoe.getHistCoe()) {

						EligibilityType prevEligibility = getPrevManualIssuance(indvId, biMaIssuanceDetailCargoe);

						if (null != prevEligibility) {
							eligibilityList.add(prevEligibility);
						}
					}
					Collections.sort(eligibilityList, new EligibilityComparator());

				}
			}
		}

		setEligibilityTerminationCode(eligibilityList);

		return eligibilityList;
	}

	/**
	 * Zero-pads the id to nine digits, so 42 becomes 000000042, and types it "HS" when memberCOEs
	 * maps it to "M078", otherwise "ME".
	 */
	private MemberIdType getMemberId(long indvId) {

		MemberIdType memberId = new MemberIdType();
		memberId.setMemberId(String.format("%09d", new Long(indvId)));

		if (memberCOEs != null && memberCOEs.containsKey(indvId) && memberCOEs.get(indvId) != null
				&& "M078".equals(memberCOEs.get(indvId))) {

			memberId.setMemberIdTypeCode("HS");
		} else {

			memberId.setMemberIdTypeCode("ME");
		}

		return memberId;
	}

	/**
	 * Adds one member per id in memberIndvIds; on a resend only the trigger's individual is kept.
	 * The sections filled for each member depend on initial send, new-member status and trigger
	 * code.
	 */
	private void getMembers(List<MemberType> memberList) throws GenericRunTimeException {

		MemberType member = null;

		if (memberIndvIds != null) {

			for (Long indvId : memberIndvIds) {

				if (successfullySentToMmis && (triggerCargo.getIndvId() != indvId.longValue())) {
					continue;
				}

				member = new MemberType();
				memberList.add(member);
				member.setMemberID(getMemberId(indvId));

				// On an ELE30 resend, a member missing from the previously sent set is handled
				// like an initial send; a null set never marks anyone new.
				boolean newMember = (triggerCode.equals("ELE30") && successfullySentToMmis) && ((previouslySentMemberIndvIds != null) && !previouslySentMemberIndvIds.contains(indvId));
				
				if(!successfullySentToMmis || newMember 
						|| triggerCode.equals("ELE35") || triggerCode.equals("CDI10")
						|| triggerCode.equals("DMI80") || triggerCode.equals("DCI30")
						|| triggerCode.equals("DMI10")
						|| triggerCode.equals("DCI40")){
					PersonType person = getPerson(indvId);
					member.setPerson(person);
				}
				if (!successfullySentToMmis || newMember 
						|| triggerCode.equals("ELE35") || triggerCode.equals("DMI10")
						|| triggerCode.equals("DCI30")
						|| triggerCode.equals("DCI40") 
						|| triggerCode.equals("DMI80") 
						|| triggerCode.equals("CDI10")) {

					member.setDemographic(getDemographic(indvId));
				}
				if (!successfullySentToMmis || newMember || triggerCode.equals("DCI80") || triggerCode.equals("ELE35")) {

					member.setCSGoodCause(getGoodCause(indvId));
				}
				
				if (!successfullySentToMmis || newMember) {

					List<FreeDaysType> freeDaysList = member.getFreeDays();
					if (edEligibilityCargoes != null && edEligibilityCargoes.length > 0) {
						Set<Long> edgNumSet = new HashSet<Long>();
						for (EdEligibilityCargo edCargo : edEligibilityCargoes) {

							// Free days come from FM55/M079 and MA20/M066 rows, at most once per
							// group number. For each matching individual row, a pregnancy due on
							// the family-span start moves the start to the fetus termination or
							// delivery date; without a pregnancy the family span is used as is.
							if ((("FM55".equals(edCargo.getTypeOfAssistanceCd()) && "M079".equals(edCargo.getCoe()))
									|| ("MA20".equals(edCargo.getTypeOfAssistanceCd())
											&& "M066".equals(edCargo.getCoe())))
									&& !edgNumSet.contains(edCargo.getEdgNum())) {
								CvEdMciEdgIndividualCargo cvEdCargo = new CvEdMciEdgIndividualCargo();
								cvEdCargo.setCaseNum(edCargo.getCaseNum());
								cvEdCargo.setEdgNum(edCargo.getEdgNum());
								cvEdCargo.setProgramCd(edCargo.getProgramCd());

								CvEdMciEdgIndividualCollection cvEdCollection = new CvEdMciEdgIndividualCollection();
								try {
									CvEdMciEdgIndividualCargo[] cvEdCargoArray = (CvEdMciEdgIndividualCargo[]) cvEdCollection
											.select("findByCaseEdgProgramCd", new Object[] {cvEdCargo});
									if ((cvEdCargoArray != null) && (cvEdCargoArray.length > 0)) {

										for (CvEdMciEdgIndividualCargo cargo : cvEdCargoArray) {

											DcPregnanciesCargo dcPregCargo = new DcPregnanciesCargo();

											dcPregCargo.setIndvId(cargo.getIndvId());
											dcPregCargo.setDueDt(cargo.getFamilySpanBeginDt());

											DcPregnanciesCollection dcPregColl = new DcPregnanciesCollection();

											DcPregnanciesCargo[] dcPregCargoArray = (DcPregnanciesCargo[]) dcPregColl
													.select("findByIndvPregnant", new Object[] {dcPregCargo});
											if (dcPregCargoArray != null && dcPregCargoArray.length > 0) {

												DcPregFetusesCargo dcPregFetusesCargo = new DcPregFetusesCargo();
												dcPregFetusesCargo.setIndvId(dcPregCargoArray[0].getIndvId());
												dcPregFetusesCargo.setPregSeqNum(dcPregCargoArray[0].getPregSeqNum());
												DcPregFetusesCollection dcPregFetusesColl = new DcPregFetusesCollection();
												DcPregFetusesCargo[] dcPregFetusesCargoArray = (DcPregFetusesCargo[]) dcPregFetusesColl
														.select("findByIndvIdPregSeqNum",
																new Object[] {dcPregFetusesCargo});
												if ((dcPregFetusesCargoArray != null)
														&& dcPregFetusesCargoArray.length > 0) {

													FreeDaysType freeDay = new FreeDaysType();
													if (dcPregFetusesCargoArray[0].getTerminationDt() != null) {
														freeDay.setStartDate(formatDate(
																dcPregFetusesCargoArray[0].getTerminationDt()));
													} else if (dcPregFetusesCargoArray[0].getDeliveryDt() != null) {
														freeDay.setStartDate(formatDate(
																dcPregFetusesCargoArray[0].getDeliveryDt()));
													}
													freeDay.setEndDate(formatDate(cargo.getFamilySpanEndDt()));
													freeDaysList.add(freeDay);
												}

											} else {

												FreeDaysType freeDay = new FreeDaysType();
												freeDay.setStartDate(formatDate(cargo.getFamilySpanBeginDt()));
												freeDay.setEndDate(formatDate(cargo.getFamilySpanEndDt()));

												freeDaysList.add(freeDay);
											}
											edgNumSet.add(edCargo.getEdgNum());
										}
									}

								} catch (FrameworkException | ApplicationException e) {
									
									LOGGER.error("Error while setting Free days" + e.getMessage());
								}

							}

						}
						// An empty placeholder is added whenever no free-day span was produced.
						if (freeDaysList != null && freeDaysList.size() == 0) {

							freeDaysList.add(new FreeDaysType());
						}

					} else {

						freeDaysList.add(new FreeDaysType());
					}
				}

				List<DisqualifyingTransferType> disqualifyingTransferType = member.getDisqualifyingTransfer();

				if (edEligibilityCargoes != null && edEligibilityCargoes.length > 0) {

					Set<Long> edgNumSet = new HashSet<Long>();
					for (EdEligibilityCargo edCargo : edEligibilityCargoes) {
						// Disqualifying transfers are queried once per group number targeting the
						// member. A group is marked done only when rows came back, and an empty
						// placeholder stands in when none exist.
						if (edCargo.getTargetPersonId() != null && indvId.longValue() == edCargo.getTargetPersonId().longValue()
								&& !edgNumSet.contains(edCargo.getEdgNum())) {
							EdDcIndvDisqPenaltiesCargo edPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
							EdDcIndvDisqPenaltiesCollection edPenaltiesCollection = new EdDcIndvDisqPenaltiesCollection();
							edPenaltiesCargo.setCaseNum(edCargo.getCaseNum());
							edPenaltiesCargo.setEdgNum(edCargo.getEdgNum());
							edPenaltiesCargo.setIndvId(indvId);

							try {

								EdDcIndvDisqPenaltiesCargo[] edPenaltiesCargoArray = (EdDcIndvDisqPenaltiesCargo[]) edPenaltiesCollection
										.select("findByCaseEdgProgramCd", new Object[] {edPenaltiesCargo});

								if ((edPenaltiesCargoArray != null) && (edPenaltiesCargoArray.length > 0)) {

									for (EdDcIndvDisqPenaltiesCargo disQualCargo : edPenaltiesCargoArray) {

										DisqualifyingTransferType disQualifyingTransfer = new DisqualifyingTransferType();
										disQualifyingTransfer.setStartDate(formatDate(disQualCargo.getPenDisBeginDt()));
										disQualifyingTransfer.setEndDate(formatDate(disQualCargo.getPenDisEndDt()));
										NumberFormat formatter = new DecimalFormat("#0.00");
										disQualifyingTransfer
												.setDisqualifyingTransferAmt(formatter.format(disQualCargo.getPenDisRscTfrAmt()));
										disQualifyingTransfer.setDisqualifyingTransferTypeCode(DISQUALIFYING_TRANSFER_CD);
										disqualifyingTransferType.add(disQualifyingTransfer);
									}
									edgNumSet.add(edCargo.getEdgNum());
								}
							} catch (FrameworkException | ApplicationException e) {

								LOGGER.error("Error while setting Disqualifying Transfer " + e.getMessage());
							}
						}
					}
				}

				if (disqualifyingTransferType.size() == 0) {

					disqualifyingTransferType.add(new DisqualifyingTransferType());
				}

				if (!successfullySentToMmis || triggerCode.equals("ELE30") || triggerCode.equals("ELE35")) {

					List<EligibilityType> xmlEligibilityList = member.getEligibility();

					List<EligibilityType> eligibilityList = getEligibilityList(indvId);

					xmlEligibilityList.addAll(eligibilityList);

					if (eligibilityList.size() > 0) {

						List<MMAInformationType> xmlMmaList = member.getMMAInformation();
						List<MMAInformationType> mmaList = getMMAInformation(indvId);
						xmlMmaList.addAll(mmaList);
					}
				}

				// LA segments are merged by MMISUtility and then deduplicated. If either step
				// throws, the unmerged list is sent instead.
				if (!successfullySentToMmis || triggerCode.equals("ELE30") || triggerCode.equals("DCI90") ||
						triggerCode.equals("ELE35")) {

					List<LivingArrangementType> xmlLAList = member.getLivingArrangement();
					List<LivingArrangementType> LAList = getLivingArrangement(indvId);
					MMISUtility mutil = new MMISUtility();
					List<LivingArrangementType> LAListMerged = new ArrayList<LivingArrangementType>();
					List<LivingArrangementType> finalLAList = new ArrayList<LivingArrangementType>();											
					try {
						
						LAListMerged = mutil.processList(LAList);
						finalLAList = removeDuplicateLA(LAListMerged);
						
					} catch (Exception e) {
						 Debug.print("Exception when merging LA segments "+ e);
						 finalLAList.clear();
						 finalLAList.addAll(LAList);
						
					}
					
					xmlLAList.addAll(finalLAList);
				}

				if (triggerCode.equals("ELE50")) {

					List<EligibilityType> xmlEligibilityList = member.getEligibility();
					List<EligibilityType> eligibilityList = getManualIssuance(indvId);
					xmlEligibilityList.addAll(eligibilityList);

					List<LivingArrangementType> xmlLAList = member.getLivingArrangement();
					boolean isHPE = false;
					// A nine-digit case number selects the HPE path: the member id is replaced by
					// the generated number, padded, and LA segments mirror the eligibility spans.
					if (Long.toString(triggerCargo.getCaseNum()).length() == 9) {
						isHPE = true;
					}
					if (isHPE) {
						String generatedMemberID = getGeneratedMemberID(indvId, triggerCargo.getCaseNum());
						member.getMemberID().setMemberId(String.format("%09d", new Long(generatedMemberID)));
						List<LivingArrangementType> LAList = getHPELivingArrangement(eligibilityList);
						xmlLAList.addAll(LAList);

					} else {
						long case_num=triggerCargo.getCaseNum();
						List<LivingArrangementType> LAList = getMALivingArrangement(indvId,case_num);						
						MMISUtility mutil = new MMISUtility();
						List<LivingArrangementType> LAListMerged = new ArrayList<LivingArrangementType>();
						try {
							
							LAListMerged = mutil.processList(LAList);
						} catch (Exception e) {
							
							 Debug.print("Exception when merging Manual Issuance LA segments "+ e);
							 LAListMerged.clear();
							 LAListMerged.addAll(LAList);							
						}
						
						xmlLAList.addAll(LAListMerged);
					}

					if (eligibilityList.size() > 0) {
						List<MMAInformationType> xmlMmaList = member.getMMAInformation();
						List<MMAInformationType> mmaList = getMMAInformationforManualIssuance(eligibilityList);
						xmlMmaList.addAll(mmaList);
					}
				}

			}
		}
	}

	/**
	 * Builds the single case. The application date is set on an initial send, for a new ELE30
	 * member and for ELE35, where dcCaseProgramCargo must be non-null. Each later block gates one
	 * section on the sent flag and trigger code.
	 */
	public MessageBodyType getMessageBody() throws GenericRunTimeException {

		MessageBodyType body = new MessageBodyType();
		MemberRequestPayloadType payload = new MemberRequestPayloadType();
		body.setPayload(payload);

		CaseType caseType = new CaseType();
		List<CaseType> caseList = payload.getCase();
		caseList.add(caseType);

		caseType.setCaseID(String.valueOf(triggerCargo.getCaseNum()));

		if (!successfullySentToMmis && (dcCaseProgramCargo != null)) {

			caseType.setApplicationDate(formatDate(dcCaseProgramCargo.getApplicationDt()));
		}
			
		boolean newMember = (triggerCode.equals("ELE30") && successfullySentToMmis) && ((previouslySentMemberIndvIds != null) && !previouslySentMemberIndvIds.contains(triggerCargo.getIndvId()));
		if (newMember && (dcCaseProgramCargo != null)) {
			caseType.setApplicationDate(formatDate(dcCaseProgramCargo.getApplicationDt()));
		}
		
		if ( triggerCode.equals("ELE35")) {
			
			caseType.setApplicationDate(formatDate(dcCaseProgramCargo.getApplicationDt()));
		}
		
		if (!successfullySentToMmis 
				|| triggerCode.equals("ELE30") 
				|| triggerCode.equals("ELE35") 
				|| triggerCode.equals("DCI10") 
				|| triggerCode.equals("DCI80") 
				|| triggerCode.equals("CDI10")
				|| triggerCode.equals("DMI10") 
				|| triggerCode.equals("DCI90")
				|| triggerCode.equals("DMI80") 
				|| triggerCode.equals("DCI30")
				|| triggerCode.equals("DCI40")
				|| triggerCode.equals("DCI60")
				|| triggerCode.equals("ELE50") 
				) {
			
			getMembers(caseType.getMember());
		}

		if (!successfullySentToMmis 
				|| triggerCode.equals("DMC10")
				|| triggerCode.equals("ELE35")
				|| triggerCode.equals("DMC20") 
				|| triggerCode.equals("DCI50")
				|| triggerCode.equals("DCI60")
				|| triggerCode.equals("DCI20")
				|| triggerCode.equals("DMI80")
				|| triggerCode.equals("CDI10")
				|| triggerCode.equals("DCI51")
				|| triggerCode.equals("ELE30")
				|| triggerCode.equals("ELE40")
				|| triggerCode.equals("ELE50")  
				) {

			getRepresentatives(caseType.getRepresentative());
		}
		
		if (!successfullySentToMmis  
				|| triggerCode.equals("DCI10") 
				|| triggerCode.equals("ELE35")) {

			caseType.setCaseWorker(getCaseWorker());
		}

		if (!successfullySentToMmis  
				|| triggerCode.equals("DCI20")
				|| triggerCode.equals("DCI10")
				|| triggerCode.equals("ELE35")) {

			caseType.setLegalCounty(getLegalCounty());
		}

		if (!successfullySentToMmis 
				|| triggerCode.equals("ELE30")
				|| triggerCode.equals("ELE50")  
				|| triggerCode.equals("ELE35")) {

			caseType.setRecipientLiability(getRecipientLiability());
		}
		return body;
	}

	/**
	 * Needs moEmployeesCargo and asOfDateTimeStamp set. Events are "Authorization" on an initial
	 * send; otherwise the trigger code picks them, and unlisted codes leave them unset.
	 */
	public MessageHeaderType getMessageHeader() {

		MessageHeaderType header = new MessageHeaderType();

		header.setDocumentID("Recipientmessage_v1.0");
		header.setLoginID(moEmployeesCargo.getUserId());

		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSSS");
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		Date dt = new Date(asOfDateTimeStamp.getTime());
		// The full timestamp pattern is followed directly by the date-only pattern. Milliseconds
		// are zero-padded to six digits, so 123 ms prints as 000123.
		String transactionDate = sdf1.format(dt) + sdf2.format(dt);
		header.setTransactionDate(transactionDate);

		header.setSourceSystem("A");
		header.setTargetSystem("MM");

		if (!successfullySentToMmis) {

			header.setSourceEvent("Authorization");
			header.setTargetEvent("Authorization");
		} else {

			switch (triggerCode) {

			case "ELE30":

				header.setSourceEvent("Authorization");
				header.setTargetEvent("Authorization");
				break;

			case "ELE35":
				
				header.setSourceEvent("Authorization");
				header.setTargetEvent("Authorization");
				break;

			case "ELE50":

				header.setSourceEvent("Authorization");
				header.setTargetEvent("Authorization");
				break;

			case "CDI10":
			case "DMI10":
			case "DMI80":
			case "DCI30":
			case "DCI40":
				
				header.setSourceEvent("Person(al)/Demographics Maintenance");
				header.setTargetEvent("Member Maintenance");
				break;

			case "DMC10":
			case "DMC20":
			case "DCI20":
			case "DCI60":
				
				header.setSourceEvent("Address Maintenance");
				header.setTargetEvent("Case Maintenance");
				break;

			case "DCI90":

				header.setSourceEvent("Living Arrangement Maintenance");
				header.setTargetEvent("Member Maintenance");
				break;

			case "DCI80":

				header.setSourceEvent("CS Good Cause Maintenance");
				header.setTargetEvent("Member Maintenance");
				break;

			case "DCI50":

				header.setSourceEvent("Representative Maintenance");
				header.setTargetEvent("Case Maintenance");
				break;

			case "DCI51":

				header.setSourceEvent("Spousal Info Maintenance");
				header.setTargetEvent("Member Maintenance");
				break;

			case "DCI10":

				header.setSourceEvent("Case Worker Maintenance");
				header.setTargetEvent("Case Maintenance");
				break;

			default:
				break;
			}
		}
		// Nightly runs are typed "B" and carry the job id as originator; other runs are "O" with
		// no originator.
		if (isNightlyBatch) {

			header.setTypeIdentifier("B");
			header.setOriginator(jobId);
		} else {

			header.setTypeIdentifier("O");
		}

		header.setStatusCode("");
		header.setStatusMessage("");

		return header;
	}

	/**
	 * Gives one MMA entry per approved, non-expansion eligibility row for the member and per
	 * matching undenied date-specific row. An ACA delay reason takes amounts from the ACA budget,
	 * and any other reason uses the MA budget.
	 */
	private List<MMAInformationType> getMMAInformation(long indvId) {

		List<MMAInformationType> mmaList = new ArrayList<MMAInformationType>();

		if ((edEligibilityCargoes != null) && (edEligibilityCargoes.length > 0)) {

			EdEligibilityCargo[] newEdEligibilityCargoes = removeMSPSegments(edEligibilityCargoes);

			if ((newEdEligibilityCargoes != null) && (newEdEligibilityCargoes.length > 0)) {

				for (EdEligibilityCargo edEligibilityCargo : newEdEligibilityCargoes) {

					if ((edEligibilityCargo.getTargetPersonId() != null
							&& edEligibilityCargo.getTargetPersonId().longValue() == indvId)
							&& (ELIGIBILITY_APPROVED_STATUS.equals(edEligibilityCargo.getCgStatusCd()))
							&& !(MEDICAID_EXPANSION.equals(edEligibilityCargo.getCoverageGroup()))
							&& ("ACA".equalsIgnoreCase(edEligibilityCargo.getDelayRsnCd()))) {

						if ((edIndvDateSpecificCargo != null) && (edIndvDateSpecificCargo.length > 0)) {
							
							for (EdIndvDateSpecificCargo dsCargo : edIndvDateSpecificCargo) {

								if ((dsCargo.getIndvId() == indvId)
										&& (dsCargo.getEdgTraceId() == edEligibilityCargo.getEdgTraceId())
										&& (dsCargo.getDenialReason() == null
												|| ("NULL").equalsIgnoreCase(dsCargo.getDenialReason()))) {

									EdEligAcaBudgetCargo edEligAcaBudgetCargo = getEdEligAcaBudgetCargo(
											edEligibilityCargo.getEdgTraceId());
									DcUnearnedIncomeCargo dcUnearnedIncomeCargo = getDcUnearnedIncomeCargo(indvId);

									MMAInformationType mma = new MMAInformationType();

									mma.setStartDate(formatDate(dsCargo.getEligibilityBegDt()));

									if (dsCargo.getEligibilityEndDt() != null) {

										mma.setEndDate(formatDate(dsCargo.getEligibilityEndDt()));
									} else {

										mma.setEndDate("9999-12-31");
									}

									NumberFormat formatter = new DecimalFormat("#0.00");
									mma.setMMANetIncome(formatter.format(edEligAcaBudgetCargo.getMagiNetIncome()));

									mma.setMMAPovertyLevel100(formatter.format(edEligAcaBudgetCargo.getMagiStdAmt()));

									// The SSA flag is "Y" only when the member's first
									// unearned-income row is type "SS" with an amount above zero.
									if (("SS").equals(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd())
											&& dcUnearnedIncomeCargo.getUnearnedAmt() > 0) {

										mma.setMMASSADisabilityIncomePresent("Y");
									} else {

										mma.setMMASSADisabilityIncomePresent("N");
									}
									mmaList.add(mma);
								}
							}
						}

					} else if ((edEligibilityCargo.getTargetPersonId() != null
							&& edEligibilityCargo.getTargetPersonId().longValue() == indvId)
							&& (ELIGIBILITY_APPROVED_STATUS.equals(edEligibilityCargo.getCgStatusCd()))
							&& !(MEDICAID_EXPANSION.equals(edEligibilityCargo.getCoverageGroup()))
							&& (!("ACA").equalsIgnoreCase(edEligibilityCargo.getDelayRsnCd()))) {

						if ((edIndvDateSpecificCargo != null) && (edIndvDateSpecificCargo.length > 0)) {

							for (EdIndvDateSpecificCargo dsCargo : edIndvDateSpecificCargo) {

								if ((dsCargo.getIndvId() == indvId)
										&& (dsCargo.getEdgTraceId() == edEligibilityCargo.getEdgTraceId())
										&& (dsCargo.getDenialReason() == null
												|| ("NULL").equalsIgnoreCase(dsCargo.getDenialReason()))) {

									EdIndvMaBudgetCargo edIndvMaBudgetCargo = getEdIndvMaBudgetCargo(
											edEligibilityCargo.getEdgTraceId(), edEligibilityCargo.getTargetPersonId());
									DcUnearnedIncomeCargo dcUnearnedIncomeCargo = getDcUnearnedIncomeCargo(indvId);

									MMAInformationType mma = new MMAInformationType();
									mma.setStartDate(formatDate(dsCargo.getEligibilityBegDt()));

									if (dsCargo.getEligibilityEndDt() != null) {

										mma.setEndDate(formatDate(dsCargo.getEligibilityEndDt()));
									} else {

										mma.setEndDate("9999-12-31");
									}

									NumberFormat formatter = new DecimalFormat("#0.00");
									mma.setMMANetIncome(formatter.format(edIndvMaBudgetCargo.getAdjNetInc()));

									mma.setMMAPovertyLevel100(formatter.format(edIndvMaBudgetCargo.getTotalFimaEaIncome()));

									if (("SS").equals(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd())
											&& dcUnearnedIncomeCargo.getUnearnedAmt() > 0) {

										mma.setMMASSADisabilityIncomePresent("Y");
									} else {

										mma.setMMASSADisabilityIncomePresent("N");
									}

									mmaList.add(mma);

								}
							}

						}
					}
				}
			}
		}

		return mmaList;
	}

	/**
	 * Walks the list in order, keeping the first segment and then each segment that starts
	 * strictly after the last kept end. It stops once a kept segment is open-ended, so a segment
	 * starting on the previous end day is dropped.
	 */
	private static List<LivingArrangementType> removeDuplicateLA(List<LivingArrangementType> livingArrType) {

		List<LivingArrangementType> newLAType = new ArrayList<LivingArrangementType>();

		if ((livingArrType != null) && (livingArrType.size() > 0)) {
			for (LivingArrangementType laType : livingArrType) {
				if (newLAType.size() == 0) {

					newLAType.add(laType);
					continue;
				}
				if ("9999-12-31".equalsIgnoreCase(newLAType.get(newLAType.size() - 1).getEndDate())) {
					return newLAType;
				}

				Timestamp endDate = getTimestampValue(newLAType.get(newLAType.size() - 1).getEndDate());
				Timestamp startDate = getTimestampValue(laType.getStartDate());
				if (endDate.before(startDate)) {
					newLAType.add(laType);
				}
			}
		}

		return newLAType;
	}



	/**
	 * Parses yyyy-MM-dd and returns null when the text does not parse.
	 */
	private static Timestamp getTimestampValue(String strTime) {
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

		Timestamp timestamp = null;
		try {
			Date date = simpleDateFormat.parse(strTime);
			timestamp = new Timestamp(date.getTime());
		} catch (ParseException e) {

			Debug.print("ERROR while parsing the date " + e);
		}
		return timestamp;
	}

	/**
	 * Groups rows by payment begin date. A row sharing that date with any other row is dropped
	 * when its delay reason is "MSP", while a row alone on its date is kept whatever its reason.
	 */
	private static EdEligibilityCargo[] removeMSPSegments(EdEligibilityCargo[] edEligibilityCargoes) {

		List<EdEligibilityCargo> cargoList = new ArrayList<EdEligibilityCargo>();

		if (edEligibilityCargoes != null && edEligibilityCargoes.length > 0) {

			for (EdEligibilityCargo firstEdCargo : edEligibilityCargoes) {

				List<EdEligibilityCargo> perMonthCargoList = new ArrayList<EdEligibilityCargo>();

				for (EdEligibilityCargo secondEdCargo : edEligibilityCargoes) {
					if (firstEdCargo.getPaymentBegDt().equals(secondEdCargo.getPaymentBegDt())) {
						perMonthCargoList.add(secondEdCargo);
					}
				}

				if (perMonthCargoList.size() > 1) {
					if (!"MSP".equals(firstEdCargo.getDelayRsnCd())) {
						cargoList.add(firstEdCargo);
					}
				} else {
					cargoList.add(firstEdCargo);
				}
			}

		}
		EdEligibilityCargo[] newEdEligibilityCargoes = cargoList.toArray(new EdEligibilityCargo[cargoList.size()]);
		return newEdEligibilityCargoes;
	}

	/**
	 * Builds the name from individual data, swapping the suffix code for its NAMESUFFIX
	 * description. Gender and SSN become empty strings when unset or zero, and a missing death
	 * date becomes the far-future open end.
	 */
	private PersonType getPerson(long indvId) {

		PersonType person = new PersonType();

		NameType name = new NameType();
		person.setCurrentName(name);

		DcIndvCargo dcIndvCargo = getDcIndvCargo(indvId);
		if (dcIndvCargo.getFirstName() != null && !dcIndvCargo.getFirstName().equals("")) {

			name.setFirstName(dcIndvCargo.getFirstName());
		} else {

			name.setFirstName("");
		}
		if (dcIndvCargo.getMidName() != null && !dcIndvCargo.getMidName().equals("")) {

			name.setMiddleName(dcIndvCargo.getMidName());
		} else {

			name.setMiddleName("");
		}
		if (dcIndvCargo.getLastName() != null && !dcIndvCargo.getLastName().equals("")) {

			name.setLastName(dcIndvCargo.getLastName());
		} else {

			name.setLastName("");
		}
		if (dcIndvCargo.getSufxName() != null && !dcIndvCargo.getSufxName().equals("")) {

			String suffix = dcIndvCargo.getSufxName();

			if (suffix != null) {

				try {

					suffix = FwReferenceTableManager.getValueByColumn(true,
							"NAMESUFFIX", suffix, "DESCRIPTION");
				} catch (Exception e) {
					Debug.print("ERROR getting suffix value from suffix code" + e);
				}
			}

			name.setSuffix(suffix);

		} else {

			name.setSuffix("");
		}
		person.setDateOfBirth(formatDate(dcIndvCargo.getDobDt()));
		if (dcIndvCargo.getGenderCd() > '\0') {

			person.setGenderCode(String.valueOf(dcIndvCargo.getGenderCd()));
		} else {

			person.setGenderCode("");
		}
		if (dcIndvCargo.getSsn() > 0) {

			person.setSSN(String.valueOf(dcIndvCargo.getSsn()));
		} else {

			person.setSSN("");
		}

		if (dcIndvCargo.getDeathDt() != null) {

			person.setDateOfDeath(formatDate(dcIndvCargo.getDeathDt()));
		} else {

			person.setDateOfDeath("9999-12-31");
		}

		return person;
	}

	/**
	 * Wraps the units from getLiabilityUnitType under the fixed liability type code.
	 */
	private RecipientLiabilityType getRecipientLiability() throws GenericRunTimeException {

		RecipientLiabilityType raType = new RecipientLiabilityType();

		raType.setRecipientLiabilityTypeCode(RECIPIENT_LIABILITY_CD);
		getLiabilityUnitType(raType.getLiabilityUnit());
		return raType;

	}

	public Map<Long, ArrayList<RepresentativeType>> getRepIndvMap() {

		return repIndvMap;
	}

	/**
	 * Builds representatives into repIndvMap, keyed by individual: head-of-household entries as
	 * "CH", spouse rows as "SP" and caretaker rows as "E". It then copies the ones the send mode
	 * and trigger code call for into repList, attaching person, address and phone data.
	 */
	private void getRepresentatives(List<RepresentativeType> repList) {

		repIndvMap = new HashMap<Long, ArrayList<RepresentativeType>>();

		// For CDI10, each closed head-of-household row gets its own "CH" entry; a later row for
		// the same individual replaces the earlier one.
		if (triggerCode.equals("CDI10")) {

			for (int i = 0; (dcHeadOfHouseholdCargoes != null) && i < dcHeadOfHouseholdCargoes.length; i++) {
				long indvId = dcHeadOfHouseholdCargoes[i].getIndvId();

				if (dcHeadOfHouseholdCargoes[i].getHohEndDt() != null) {

					ArrayList<RepresentativeType> repArray = new ArrayList<RepresentativeType>();
					RepresentativeType rep = new RepresentativeType();
					rep.setRepresentativeTypeCode("CH");
					rep.setStartDate(formatDate(dcHeadOfHouseholdCargoes[i].getHohBeginDt()));

					if (dcHeadOfHouseholdCargoes[i].getHohEndDt() != null) {

						rep.setEndDate(formatDate(dcHeadOfHouseholdCargoes[i].getHohEndDt()));
					} else {

						rep.setEndDate("9999-12-31");
					}
					repArray.add(rep);
					repIndvMap.put(indvId, repArray);
				}
			}
		}

		long hohIndv = 0;
		boolean isCHRequired = false;
		String startDt = null;
		String endDt = null;

		// The first open head-of-household row names the current head and forces "CH" output
		// below. If none is open, the id stays 0 and the dates stay null.
		for (int i = 0; (dcHeadOfHouseholdCargoes != null) && i < dcHeadOfHouseholdCargoes.length; i++) {
			long indvId = dcHeadOfHouseholdCargoes[i].getIndvId();

			if (dcHeadOfHouseholdCargoes[i].getHohEndDt() == null) {

				hohIndv = indvId;
				isCHRequired = true;
				startDt = formatDate(dcHeadOfHouseholdCargoes[i].getHohBeginDt());
				if (dcHeadOfHouseholdCargoes[i].getHohEndDt() != null) {

					endDt = formatDate(dcHeadOfHouseholdCargoes[i].getHohEndDt());
				} else {

					endDt = "9999-12-31";
				}
				break;
			}
		}

		// For these codes the current head's "CH" entry replaces any entry already stored under
		// that id.
		if (triggerCode.equals("ELE30") || 
			triggerCode.equals("ELE35") ||
			triggerCode.equals("ELE40") ||
			triggerCode.equals("ELE50") ||
			triggerCode.equals("DCI50") ||
			triggerCode.equals("DCI51") ||
			triggerCode.equals("DMC10") ||
			triggerCode.equals("DMC20") ||
			triggerCode.equals("DCI20") ||
			triggerCode.equals("DCI60")
				 ) {

			ArrayList<RepresentativeType> repArray = new ArrayList<RepresentativeType>();
			RepresentativeType rep = new RepresentativeType();
			rep.setRepresentativeTypeCode("CH");
			rep.setStartDate(startDt);
			rep.setEndDate(endDt);
			repArray.add(rep);
			repIndvMap.put(hohIndv, repArray);
		}

		long firstIndvId = 0;
		long secondIndvId = 0;

		for (int relIdx = 0; (dcRelationshipsCargoes != null) && relIdx < dcRelationshipsCargoes.length; relIdx++) {

			// Rows with a relationship type and verification "CV" are skipped, and so are rows
			// that do not involve the trigger's individual.
			if (dcRelationshipsCargoes[relIdx].getRelationshipTypeCd() != null
					&& "CV".equals(dcRelationshipsCargoes[relIdx].getRelationshipVrfCd())) {
				continue;
			}

			if (triggerCargo.getIndvId() != dcRelationshipsCargoes[relIdx].getIndvId()
					&& triggerCargo.getIndvId() != dcRelationshipsCargoes[relIdx].getRefIndvId()) {
				continue;
			}

			long indvId = dcRelationshipsCargoes[relIdx].getRefIndvId();

			if (dcRelationshipsCargoes.length == 1) {
				secondIndvId = dcRelationshipsCargoes[relIdx].getIndvId();
			}

			// The first two related ids are paired so that a spouse entry can look up the other
			// partner's person data. A lone relationship row pairs its own individual with the
			// referenced one.
			if (firstIndvId == 0) {
				firstIndvId = indvId;
			} else {
				secondIndvId = indvId;
			}

			RepresentativeType rep = new RepresentativeType();
			ArrayList<RepresentativeType> repArray = new ArrayList<RepresentativeType>();

			String relationshipTypeCd = dcRelationshipsCargoes[relIdx].getRelationshipTypeCd();
			char caretakerSw = dcRelationshipsCargoes[relIdx].getCaretakerSw();
			if (relationshipTypeCd != null && relationshipTypeCd.equals("SPS")) {

				MemberIdType memberId = getMemberId(indvId);
				rep.getMemberID().add(memberId);
				rep.setRepresentativeTypeCode("SP");
			} else if (caretakerSw == 'Y') {
				rep.setRepresentativeTypeCode("E");
				secondIndvId = dcRelationshipsCargoes[relIdx].getIndvId();
				MemberIdType memberId = getMemberId(indvId);
				rep.getMemberID().add(memberId);
			} else {

				continue;
			}

			rep.setStartDate(formatDate(dcRelationshipsCargoes[relIdx].getEffBeginDt()));

			if (dcRelationshipsCargoes[relIdx].getEffEndDt() != null) {

				rep.setEndDate(formatDate(dcRelationshipsCargoes[relIdx].getEffEndDt()));
			} else {

				rep.setEndDate("9999-12-31");
			}

			if (repIndvMap.containsKey(indvId)) {

				ArrayList<RepresentativeType> hohArray = repIndvMap.get(indvId);
				hohArray.add(rep);
				repIndvMap.put(indvId, hohArray);

			} else {

				repArray.add(rep);
				repIndvMap.put(indvId, repArray);
			}

		}

		Map<Long, Long> refIndvMap = new HashMap<Long, Long>();
		refIndvMap.put(firstIndvId, secondIndvId);
		refIndvMap.put(secondIndvId, firstIndvId);

		if (repList != null && repIndvMap.size() > 0) {

			Set<Long> keySet = repIndvMap.keySet();
			Iterator<Long> iter = keySet.iterator();
			boolean onlyChildren = onlyChildrenHaveEligibility();
			while (iter.hasNext()) {
				long indvId = iter.next();
				List<RepresentativeType> repArray = repIndvMap.get(indvId);
				for (RepresentativeType rep : repArray) {
					// On a resend other than ELE35, only DCI50, DCI51 and the address-maintenance
					// codes produce output. Every other trigger code adds nothing.
					if (successfullySentToMmis && !triggerCode.equals("ELE35")) {
						if (triggerCode.equals("DCI50")) {
							if (triggerCargo.getIndvId() == indvId) {

								String repCode = rep.getRepresentativeTypeCode();
								if (repCode != null && ("SP").equals(repCode)) {
									continue;
								}
								repList.add(rep);
								rep.setPerson(getPerson(indvId));
								List<AddressType> addressList = rep.getAddress();
								addressList.addAll(getAddresses("A"));
								List<TelephoneType> phoneList = getTelephone();
								rep.getTelephone().addAll(phoneList);
							}
						} else if (triggerCode.equals("DCI51")) {
							if (triggerCargo.getIndvId() == indvId) {

								String repCode = rep.getRepresentativeTypeCode();
								if (repCode != null && ("SP").equals(repCode)) {

									// The spouse entry is reported under the trigger's own member
									// id, with the paired individual as the person.
									rep.getMemberID().set(0, getMemberId(indvId));
									rep.setPerson(getPerson(refIndvMap.get(indvId)));
									repList.add(rep);
								}
							}
						} else if ((triggerCode.equals("DMC10")
								|| triggerCode.equals("DMC20")
								|| triggerCode.equals("DCI20")
								|| triggerCode.equals("DCI60"))
								&& "CH".equals(rep.getRepresentativeTypeCode())) {

							repList.add(rep);
							rep.setPerson(getPerson(indvId));

							List<AddressType> addressList = rep.getAddress();
							addressList.addAll(getAddresses("A"));

							List<TelephoneType> phoneList = getTelephone();
							rep.getTelephone().addAll(phoneList);
						}
					} else if (!memberIndvIds.contains(indvId)
							&& (!onlyChildren || !"CH".equals(rep.getRepresentativeTypeCode())) && !isCHRequired) {
						// A non-member is skipped unless every member is a child and the entry is
						// "CH", or an open head of household exists. Caretaker "E" entries are
						// never output on this path.
						continue;
					} else {
						String repCode = rep.getRepresentativeTypeCode();
						if (repCode != null && ("SP").equals(repCode)) {
							repList.add(rep);
							rep.setPerson(getPerson(refIndvMap.get(indvId)));
						} else if (repCode != null && ("E").equals(repCode)) {
							continue;
						} else {
							repList.add(rep);
							rep.setPerson(getPerson(indvId));
						}
						if ("CH".equals(rep.getRepresentativeTypeCode())) {
							List<AddressType> addressList = rep.getAddress();
							addressList.addAll(getAddresses("A"));

							List<TelephoneType> phoneList = getTelephone();
							rep.getTelephone().addAll(phoneList);
						}

					}
				}
			}
		}
	}

	/**
	 * Gives one phone per row with its type mapped through PHONETYPES, falling back to the raw
	 * code and then to an empty string. A single empty phone stands in when there are no rows.
	 */
	private List<TelephoneType> getTelephone() {

		List<TelephoneType> phoneList = new ArrayList<TelephoneType>();

		for (int i = 0; (dcPhnDetailsCargoes != null) && i < dcPhnDetailsCargoes.length; i++) {
			TelephoneType phone = new TelephoneType();
			if (dcPhnDetailsCargoes[i].getPhnNum() != null) {

				phone.setTelephoneNumber(dcPhnDetailsCargoes[i].getPhnNum());
			} else {
				phone.setTelephoneNumber("");
			}

			phoneList.add(phone);

			try {

				String refValue = FwReferenceTableManager.getValueByColumn(true, "PHONETYPES",
						dcPhnDetailsCargoes[i].getPhnTypeCd(), "MMISCD");

				if (refValue != null && !refValue.equals("")) {

					phone.setTelephoneTypeCode(refValue);
				} else if (dcPhnDetailsCargoes[i].getPhnTypeCd() != null) {

					phone.setTelephoneTypeCode(dcPhnDetailsCargoes[i].getPhnTypeCd());
				} else {

					phone.setTelephoneTypeCode("");
				}
			} catch (Exception ex) {
				Debug.println("Error getting RT values from PHONETYPES for CODE " + dcPhnDetailsCargoes[i].getPhnTypeCd());
			}
		}
		if (phoneList.size() == 0) {

			TelephoneType phone = new TelephoneType();
			phone.setTelephoneNumber("");
			phone.setTelephoneTypeCode("");

			phoneList.add(phone);
		}
		return phoneList;
	}

	/**
	 * Searches the first case of each previous payload for this member. If the member's first
	 * eligibility span starts on the same day as the row, and its COE differs but falls in the
	 * same group, that COE is appended to the buffer and the method returns true.
	 */
	private boolean isCoeChangedFromPreviousAuthorization(long indvId, EdEligibilityCargo edEligibilityCargo,
			StringBuffer prevCoeBuffer) {
		boolean isCoeChangedFromPreviousAuthorization = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String edStartDate = null;
		if (edEligibilityCargo.getBenefitStartDt() != null) {
			edStartDate = sdf.format(edEligibilityCargo.getBenefitStartDt());

		}
		if ((edEligibilityCargo.getCoe() != null && !"".equals(edEligibilityCargo.getCoe().trim()))
				&& edEligibilityCargo.getBenefitStartDt() != null) {
			for (int i = 0; prevPayloads != null && (i < prevPayloads.size()); i++) {
				MessageBodyType messageBody = prevPayloads.get(i);
				MemberRequestPayloadType payload = messageBody.getPayload();
				if (payload != null) {
					List<CaseType> caseList = payload.getCase();
					if (caseList != null && caseList.size() > 0) {
						CaseType caseType = caseList.get(0);
						List<MemberType> memberList = caseType.getMember();
						if (memberList != null) {
							for (MemberType member : memberList) {
								MemberIdType memberId = member.getMemberID();
								if (memberId != null && memberId.getMemberId() != null) {
									// Member ids are parsed back to numbers, so a zero-padded id
									// matches the plain individual id.
									long memberIndvId = Long.parseLong(memberId.getMemberId());
									if (indvId == memberIndvId) {
										List<EligibilityType> eligibilityList = member.getEligibility();
										if (eligibilityList != null && eligibilityList.size() > 0) {
											EligibilityType prevEligibility = eligibilityList.get(0);
											if (prevEligibility.getStartDate() != null
													&& prevEligibility.getStartDate().equals(edStartDate)) {
												if (prevEligibility.getCOECode() != null
														&& edEligibilityCargo.getCoe() != null && 
														!prevEligibility.getCOECode().equals(edEligibilityCargo.getCoe())
														&& ifTwoCOEInSameTOA(prevEligibility.getCOECode(),
																edEligibilityCargo.getCoe())) {
													prevCoeBuffer.append(prevEligibility.getCOECode());
													isCoeChangedFromPreviousAuthorization = true;
												}
											}
										}
									}
								}
							}
						}
					}

				}
			}
		}

		return isCoeChangedFromPreviousAuthorization;
	}

	/**
	 * True when any client-share row for the month has a list that is non-blank and not exactly
	 * "NULL"; the month must be non-null.
	 */
	private boolean liableCSPresentForBenefitMonth(Timestamp csStartDate) {
		boolean liableCSPresentForBenefitMonth = false;
		if ((edMaClientShareCargoes != null) && (edMaClientShareCargoes.length > 0)) {
			for (EdMaClientShareCargo edMaCSCargo : edMaClientShareCargoes) {
				if (csStartDate.equals(edMaCSCargo.getCsStartDt())) {
					if ((edMaCSCargo.getFinanRespIndvList() != null) && 
							!"".equals(edMaCSCargo.getFinanRespIndvList().trim()) && 
							!"NULL".equals(edMaCSCargo.getFinanRespIndvList())) {
						liableCSPresentForBenefitMonth = true;
						return liableCSPresentForBenefitMonth;
					}
				}
			}
				}
		return liableCSPresentForBenefitMonth;
	}

	public void setAsOfDateTimeStamp(Timestamp asOfDateTimeStamp) {
		this.asOfDateTimeStamp = asOfDateTimeStamp;
	}

	/**
	 * getPrevManualIssuance later overwrites the COE and status on these elements.
	 */
	public void setBiMaIssuanceDetailsCargo(BiMaIssuanceDetailsCargo[] biMaIssuanceDetailsCargo) {
		this.biMaIssuanceDetailCargoes = biMaIssuanceDetailsCargo;
	}

	public void setDcCaseAddressesCargoes(DcCaseAddressesCargo[] dcCaseAddressesCargoes) {
		this.dcCaseAddressesCargoes = dcCaseAddressesCargoes;
	}

	public void setDcCaseProgramCargo(DcCaseProgramCargo dcCaseProgramCargo) {
		this.dcCaseProgramCargo = dcCaseProgramCargo;
	}

	public void setDcDemographicsCargoes(DcDemographicsCargo[] dcDemoCargo) {
		this.dcDemographicsCargoes = dcDemoCargo;
	}

	public void setDcHeadOfHouseholdCargoes(DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoes) {
		this.dcHeadOfHouseholdCargoes = dcHeadOfHouseholdCargoes;
	}

	public void setDcIndividualAlienCargoes(DcIndividualAlienCargo[] dcIndividualAlienCargoes) {
		this.dcIndividualAlienCargoes = dcIndividualAlienCargoes;
	}

	public void setDcIndvCargoes(DcIndvCargo[] dcIndvCargoes) {
		this.dcIndvCargoes = dcIndvCargoes;
	}

	public void setDcPhnDetailsCargoes(DcPhnDetailsCargo[] dcPhnDetailsCargoes) {
		this.dcPhnDetailsCargoes = dcPhnDetailsCargoes;
	}

	public void setDcRelationshipsCargoes(DcRelationshipsCargo[] dcRelationshipsCargoes) {
		this.dcRelationshipsCargoes = dcRelationshipsCargoes;
	}

	public void setDcUnearnedIncomeCargoes(List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoes) {

		this.dcUnearnedIncomeCargoes = dcUnearnedIncomeCargoes;
	}

	public void setDeleteBiMaClientShareCargo(BiMaClientShareCargo[] deleteBiMaClientShareCargoes) {
		this.deleteBiMaClientShareCargoes = deleteBiMaClientShareCargoes;
	}

	public void setEdEligAcaBudgetCargoes(EdEligAcaBudgetCargo[] edEligAcaBudgetCargoes) {
		this.edEligAcaBudgetCargoes = edEligAcaBudgetCargoes;
	}

	public void setEdIndvMaBudgetCargoes(EdIndvMaBudgetCargo[] edIndvMaBudgetCargoes) {
		this.edIndvMaBudgetCargoes = edIndvMaBudgetCargoes;
	}

	public void setEdEligibilityCargoes(EdEligibilityCargo[] edEligibilityCargoes) {

		this.edEligibilityCargoes = edEligibilityCargoes;
	}

	public void setEdIndvDateSpecificCargo(EdIndvDateSpecificCargo[] edIndvDateSpecificCargo) {

		this.edIndvDateSpecificCargo = edIndvDateSpecificCargo;
	}

	public void setEdMaClientShareCargo(EdMaClientShareCargo[] edMaClientShareCargoes) {

		this.edMaClientShareCargoes = edMaClientShareCargoes;
	}

	public void setEligibilityChildrenSet(Set<Long> eligibilityChildrenSet) {
		this.eligibilityChildrenSet = eligibilityChildrenSet;
	}

	public void setGoodCauseSet(Set<Long> goodCauseSet) {
		this.goodCauseSet = goodCauseSet;
	}

	public void setMemberCOEs(Map<Long, String> memberCOEs) {
		this.memberCOEs = memberCOEs;
	}

	public void setMemberIndvIds(Set<Long> memberIndvIds) {
		this.memberIndvIds = memberIndvIds;
	}

	public void setMoEmployeesCargo(MoEmployeesCargo moEmployeesCargo) {
		this.moEmployeesCargo = moEmployeesCargo;
	}

	public void setMoOfficeCountiesCargo(MoOfficeCountiesCargo moOfficeCountiesCargo) {
		this.moOfficeCountiesCargo = moOfficeCountiesCargo;
	}

	public void setPreviouslySentMemberIndvIds(Set<Long> previouslySentMemberIndvIds) {
		this.previouslySentMemberIndvIds = previouslySentMemberIndvIds;
	}

	public void setPrevPayloads(List<MessageBodyType> prevPayloads) {
		this.prevPayloads = prevPayloads;
	}

	/**
	 * Needs memberIndvIds and eligibilityChildrenSet set; it is true when every member id is in
	 * the children set, including when there are no members.
	 */
	private boolean onlyChildrenHaveEligibility() {

		boolean allChildren = true;
		for (Long indvId : memberIndvIds) {
			if (!eligibilityChildrenSet.contains(indvId)) {
				allChildren = false;
			}
		}

		return allChildren;
	}

	/**
	 * Prunes W rows that are approved and not expansion coverage, except for ELE35, which keeps
	 * every row. A W row stays only when an A/TN row for the same person and same benefit dates
	 * has a different COE, and no A/AP row of the same TOA and person contains its span.
	 */
	private EdEligibilityCargo[] removeWRecords(EdEligibilityCargo[] edCargoes) {

		if (triggerCode.equals("ELE35"))
			return edCargoes;
		try {

			List<EdEligibilityCargo> cargoList = new ArrayList<EdEligibilityCargo>(Arrays.asList(edCargoes));
			List<EdEligibilityCargo> deleteList = new ArrayList<EdEligibilityCargo>();
			
			for (EdEligibilityCargo cargo : cargoList) {
				if ((cargo.getCurrentEligInd() == 'W') && ELIGIBILITY_APPROVED_STATUS.equals(cargo.getCgStatusCd())
						&& !MEDICAID_EXPANSION.equals(cargo.getCoverageGroup())) {

					boolean delFlag = true;
					Iterator<EdEligibilityCargo> ite = cargoList.iterator();
					while (ite.hasNext()) {
						EdEligibilityCargo ca = ite.next();

						// A matching terminated row clears the flag, but the scan keeps going, so
						// a later containing approved row can set it again.
						if ((ca.getCurrentEligInd() == 'A') && ELIGIBILITY_TERM_STATUS.equals(ca.getCgStatusCd())) {

							if ((ca.getTargetPersonId() != null) && ca.getTargetPersonId().equals(cargo.getTargetPersonId())
									&& (ca.getBenefitStartDt() != null) && (cargo.getBenefitStartDt() != null)
									&& ca.getBenefitStartDt().equals(cargo.getBenefitStartDt()) && ((ca.getBenefitEndDt() != null)
											&& (cargo.getBenefitEndDt() != null) && ca.getBenefitEndDt().equals(cargo.getBenefitEndDt())
											|| ((ca.getBenefitEndDt() == null) && (cargo.getBenefitEndDt() == null)))
									&& (ca.getCoe() != null) && !ca.getCoe().equals(cargo.getCoe())) {

								delFlag = false;
							}
						} else if ((ca.getCurrentEligInd() == 'A') && ELIGIBILITY_APPROVED_STATUS.equals(ca.getCgStatusCd())) {

							if ((ca.getTypeOfAssistanceCd() != null) && ca.getTypeOfAssistanceCd().equals(cargo.getTypeOfAssistanceCd())
									&& (ca.getTargetPersonId() != null)
									&& ca.getTargetPersonId().equals(cargo.getTargetPersonId()) && (ca.getBenefitStartDt() != null)
									&& (ca.getBenefitEndDt() != null) && (cargo.getBenefitStartDt() != null)
									&& (cargo.getBenefitEndDt() != null)
									&& (cargo.getBenefitStartDt().after(ca.getBenefitStartDt())
											|| cargo.getBenefitStartDt().equals(ca.getBenefitStartDt()))
									&& (cargo.getBenefitEndDt().before(ca.getBenefitEndDt())
											|| cargo.getBenefitEndDt().equals(ca.getBenefitEndDt()))) {
								delFlag = true;
								break;
							}
						}
						
						
					}
					if (delFlag && !deleteList.contains(cargo)) {
						deleteList.add(cargo);
					}
				}

			}
			for (EdEligibilityCargo deleteCargo : deleteList) {

				cargoList.remove(deleteCargo);
			}
			EdEligibilityCargo[] newedCargoes = cargoList.toArray(new EdEligibilityCargo[cargoList.size()]);
			return newedCargoes;

		} catch (Exception e) {

			// On any failure the original array is returned unpruned.
			Debug.println(e + "Exception occurred when remove W record from eligibility cargoes");
		}
		return edCargoes;
	}
}
