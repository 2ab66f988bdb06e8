/*
 * Builds the data for a legacy-data report from a batch of XML payloads. Each payload is parsed by
 * FetchLDSDetailsBO into a ConvertLegacyDataResponse, and its clients become one LDSReportTO.
 * FetchLDSDetailsBO does the field-level conversion of each section. This class walks the parsed
 * clients, decides which sections apply, and groups the per-client results into section holders.
 * For each payload the steps run in a fixed order: reset the lists, parse, set client data, look
 * up the PI row by case number, walk the clients, then wrap the collected per-client lists. The
 * caller gets back a one-element list holding an LDSReportMainTO.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLdsXmlPayloadCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportApplicationTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitCapClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitCapTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitRecoveryTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportCertificatePeriodTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildSuportTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClosureTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportContEligibilityTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportContEligibilityTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDirectDepositTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDirectDepositTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDiversionPeriodTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportEpcAccountClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportEpcAccountTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIndianEnrollmentClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIndianEnrollmentTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportJobsReferralClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportJobsReferralTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLifeTimeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLifeTimeTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLiheapBillingTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingArrangementTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMainTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremiumPaymentsInfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRapeIncestExemptionClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRapeIncestExemptionTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRefusalQuitClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRefusalQuitTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportResponsibleClaimClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportResponsibleClaimTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportReviewTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSnapInterviewTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSpousalAssetClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSpousalAssetTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTanfInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTanfTransitionTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionsTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportWorkRegistrationClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportWorkRegistrationTO;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ABAWDType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitRecoveryType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientShareType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LifetimeLimitsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;

/**
 * Keeps no state across calls except the last parsed response in convertLegacyDataResponse. All
 * instances share the logger.
 */
public class GenerateLDSBO extends AbstractBO {

	/**
	 * The logger is looked up by a plain string name, so log configuration must use exactly that
	 * name to target it.
	 */
	private static Logger logger = Logger.getLogger("GenerateLDSBO");
	/**
	 * Package-private. Every parsed payload replaces it, so after a call it holds the last
	 * payload's response, or the placeholder made at the start of the call if the input list was
	 * empty.
	 */
	ConvertLegacyDataResponse convertLegacyDataResponse=null;
	

	/**
	 * Turns each payload in inLdsXmlPayloadCargoLst, in list order, into one LDSReportTO. It
	 * returns a raw list whose single element is an LDSReportMainTO carrying those reports as its
	 * PDF information. For example, three payloads give a returned list of size 1 whose main
	 * report holds three LDSReportTO entries. The case number used for lookups is read from each
	 * parsed payload. Any exception is logged and rethrown, so the caller gets either the full
	 * result or nothing.
	 */
	public List fetchDetailsForReport(Long casenum,List<InLdsXmlPayloadCargo> inLdsXmlPayloadCargoLst) throws Exception{

		logger.info("GenerateLDSBO:fetchDetailsForReport::ENtry");
		// One converter instance serves every payload. It parses the XML and builds the transfer
		// objects for every section.
		FetchLDSDetailsBO fetchDetailsObj= new FetchLDSDetailsBO();
		// This is the list returned to the caller. The main report is added to it once, after all
		// payloads have been processed.
		List cargoList = new ArrayList();
		LDSReportMainTO ldsMainReport= new LDSReportMainTO();
		// Placeholder value. The first loop iteration replaces it with the parsed payload.
		convertLegacyDataResponse = new ConvertLegacyDataResponse();
		List<ConvertLegacyDataResponse> convertLegacyDataResponseLst = new ArrayList<ConvertLegacyDataResponse>();
		// Declared once but set to a fresh report at the start of each payload, so no section from
		// one payload can appear in the next one's report.
		LDSReportTO ldsReportTo=null;
		List<LDSReportTO> ldsReportToLst = new ArrayList<LDSReportTO>(); 
		LDSReportClientTO clientinfoTo = new LDSReportClientTO();
		// Replaced by getClientInformation's result for each payload that has clients.
		List<LDSReportClientTO> clientinformationLst=new ArrayList<LDSReportClientTO>();
		List<ApplicationType> applicationTypLst= new ArrayList<ApplicationType>();
		ApplicationType applicationTyp = new ApplicationType();
		List<ClientResponseType> clientResponseLst=null;
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst=new ArrayList<ChildCareCertificatePeriodType>();
		// The client-wrapper and section-holder lists declared null here each get a new empty list
		// at the top of every payload, before any client is read. The per-client add calls below
		// depend on them being non-null.
		List<LDSReportAbawdTO> ldsReportAbawdTOLst=null;
		LDSReportAbawdTO ldsReportAbawdTO=null;
		List<ABAWDType> aBAWDTypeLst=null;
		List<LivingArrangmentsType> livingArrangmentsTypeLst=null;
		List<TeamDecisionsType> teamDecisionsTypeLst=null;
		List<ClientShareType> clientShareTypeLst=null;
		LDSReportAbawdClientTO ldsReportAbawdClientTO=null;
		List<LDSReportAbawdClientTO> ldsReportAbawdClientTOLst=null;
		LDSReportLivingClientTO ldsReportLivingClientTO=null;
		List<LDSReportLivingArrangementTO> ldsReportLivingArrangementTOLst=null;
		LDSReportLivingArrangementTO ldsReportLivingArrangementTO=null;
		List<LDSReportLivingClientTO> ldsReportLivingClientTOLst=null;
		LDSReportTeamDecisionClientTO ldsReportTeamDecisionClientTO=null;
		List<LDSReportTeamDecisionClientTO> ldsReportTeamDecisionClientTOLst=null;
		LDSReportTeamDecisionsTO ldsReportTeamDecisionsTO=null;
		List<LDSReportTeamDecisionsTO> ldsReportTeamDecisionsTOLst=null;
		List<LDSReportContEligibilityTypeTO> ldsReportContEligibilityTypeTOLst=null;
		List<LDSReportContEligibilityTO> ldsReportContEligibilityTOLst=null;
		List<LDSReportLifeTimeTypeTO> ldsReportLifeTimeTypeTOLst=null;
		List<LDSReportLifeTimeTO> ldsReportLifeTimeTOLst=null;
		ContinuousEligibilityType continuousEligibilityType=null;
		LDSReportContEligibilityTO ldsReportContEligibilityTO=null;
		LifetimeLimitsType lifetimeLimitsType=null;
		LDSReportLifeTimeTO ldsReportLifeTimeTO=null;
		LDSReportIndianEnrollmentTO ldsReportIndianEnrollmentTO=null;
		List<LDSReportIndianEnrollmentTO> ldsReportIndianEnrollmentTOLst=null;
		List<LDSReportIndianEnrollmentClientTO> ldsReportIndianEnrollmentClientTOLst=null;
		LDSReportWorkRegistrationTO ldsReportWorkRegistrationTO=null;
		List<LDSReportWorkRegistrationTO> ldsReportWorkRegistrationTOLst=null;
		List<LDSReportWorkRegistrationClientTO> ldsReportWorkRegistrationClientTOLst=null;
		// The section-level lists created here are reassigned from the converter's results. Each
		// report therefore only receives a list built inside the current payload's client loop.
		List<LDSReportBenefitAmountTO> ldsReportBenefitAmountTOLst = new ArrayList<LDSReportBenefitAmountTO>();
		List<BenefitAmountType> benefitAmountTypeLst = new ArrayList<BenefitAmountType>();
		List<LDSReportBenefitCapTO> ldsReportBenefitCapTOLst=null;
		List<LDSReportRapeIncestExemptionTO> ldsReportRapeIncestExemptionTOLst=null;
		List<LDSReportSpousalAssetTO> ldsReportSpousalAssetTOLst=null;
		List<LDSReportJobsReferralTO> ldsReportJobsReferralTOLst=null;
		List<LDSReportRefusalQuitTO> ldsReportRefusalQuitTOLst=null;
		List<LDSReportEpcAccountTO> ldsReportEpcAccountTOLst=null;
		List<LDSReportResponsibleClaimTO> ldsReportResponsibleClaimTOLst=null;
		List<LDSReportMedicaidInfoTO> ldsReportMedicaidInfoTOLst=null;
		List<LDSReportApplicationTO> ldsReportApplicationTOLst= new ArrayList<LDSReportApplicationTO>();
		List<ProgramReviewDateType> programReviewDateTypeLst= new ArrayList<ProgramReviewDateType>();
		List<LDSReportReviewTO> ldsReportReviewTOLst = new ArrayList<LDSReportReviewTO>();
		List<LDSReportCertificatePeriodTO> ldsReportCertificatePeriodTOLst = new ArrayList<LDSReportCertificatePeriodTO>();
		List<LDSReportChildSuportTO> ldsReportChildSuportTOLst = new ArrayList<LDSReportChildSuportTO>();
		List<ClosureDateType> closureDateTypeLst= new ArrayList<ClosureDateType>();
		List<LDSReportClosureTO> ldsReportClosureTOLst = new ArrayList<LDSReportClosureTO>();
		List<PremiumPaymentsType> premiumPaymentsTypeLst= new ArrayList<PremiumPaymentsType>();
		List<LDSReportPremiumPaymentsInfoTypeTO> ldsReportPremiumPaymentsInfoTypeTOLst= new ArrayList<LDSReportPremiumPaymentsInfoTypeTO>();
		List<LDSReportBenefitCapClientTO> ldsReportBenefitCapClientTOLst=null;
		List<LDSReportRapeIncestExemptionClientTO> ldsReportRapeIncestExemptionClientTOLst=null;
		List<LDSReportSpousalAssetClientTO> ldsReportSpousalAssetClientTOLst=null;
		List<LDSReportRefusalQuitClientTO> ldsReportRefusalQuitClientTOLst=null;
		List<LDSReportJobsReferralClientTO> ldsReportJobsReferralClientTOLst=null;
		List<LDSReportResponsibleClaimClientTO> ldsReportResponsibleClaimClientTOLst=null;
		List<LDSReportEpcAccountClientTO> ldsReportEpcAccountClientTOLst=null;
		List<LDSReportMedicaidInfoClientTO> ldsReportMedicaidInfoClientTOLst=null;
		List<LDSReportDisqualificationsClientTO> ldsReportDisqualificationsClientTOLst=null;
		List<LDSReportDisqTransfersClientTO> ldsReportDisqTransfersClientTOLst=null;
		List<LDSReportSanctionsClientTO> ldsReportSanctionsClientTOLst=null;
		List<LDSReportIpvClientTO> ldsReportIpvClientTOLst=null;
		List<LDSReportBuyinClientTO> ldsReportBuyinClientTOLst=null;
		List<LDSReportMedicareDataClientTO> ldsReportMedicareDataClientTOLst=null;
		List<LDSReportDisqualificationsTO> ldsReportDisqualificationsTOLst=null;
		List<LDSReportDisqTransfersTO> ldsReportDisqTransfersTOLst=null;
		List<LDSReportIpvTO> ldsReportIpvTOLst=null;
		List<LDSReportSanctionsTO> ldsReportSanctionsTOLst=null;
		List<LDSReportBuyinTO> ldsReportBuyinTOLst=null;
		List<LDSReportMedicareDataTO> ldsReportMedicareDataTOLst=null;
		List<BenefitRecoveryType> benefitRecoveryTypeLst = new ArrayList<BenefitRecoveryType>();
		List<LDSReportBenefitRecoveryTO> ldsReportBenefitRecoveryTOLst = new ArrayList<LDSReportBenefitRecoveryTO>();
		List<LDSReportDiversionPeriodTO> ldsReportDiversionPeriodTOLst= new ArrayList<LDSReportDiversionPeriodTO>();
		List<LDSReportTanfInfoTO> ldsReportTanfInfoTOLst= new ArrayList<LDSReportTanfInfoTO>();
		LDSReportClientShareClientTO ldsReportClientShareClientTO=null;
		List<LDSReportClientShareClientTO> ldsReportClientShareClientTOLst=null;
		LDSReportClientShareTO ldsReportClientShareTO=null;
		List<LDSReportClientShareTO> ldsReportClientShareTOLst=null;

		// One try block covers every payload, so a failure in any payload ends the whole batch
		// instead of skipping just that payload.
		try {
			// A null input list makes this loop throw at once, which the catch logs and rethrows.
			// An empty list returns a main report with an empty report list.
			for(InLdsXmlPayloadCargo inLdsXmlPyloadCargo : inLdsXmlPayloadCargoLst){

				// A new report for this payload. It is added to ldsReportToLst at the end of the
				// iteration whether or not the payload had any clients.
				ldsReportTo = new LDSReportTO();
				// Resetting these lists for each payload keeps the per-client entries of one
				// payload out of the sections of the next.
				clientResponseLst= new ArrayList<ClientResponseType>();
				ldsReportAbawdClientTOLst= new ArrayList<LDSReportAbawdClientTO>();
				ldsReportLivingArrangementTOLst= new ArrayList<LDSReportLivingArrangementTO>();
				ldsReportLivingClientTOLst= new ArrayList<LDSReportLivingClientTO>();
				ldsReportAbawdTOLst= new ArrayList<LDSReportAbawdTO>();
				ldsReportTeamDecisionClientTOLst= new ArrayList<LDSReportTeamDecisionClientTO>();
				ldsReportTeamDecisionsTOLst= new ArrayList<LDSReportTeamDecisionsTO>();
				// The create date is copied before parsing, so even a payload with no clients has
				// it set.
				ldsReportTo.setCreateDate(inLdsXmlPyloadCargo.getCreateDt());
				ldsReportContEligibilityTOLst= new ArrayList<LDSReportContEligibilityTO>();
				ldsReportContEligibilityTypeTOLst= new ArrayList<LDSReportContEligibilityTypeTO>();
				ldsReportIndianEnrollmentTOLst= new ArrayList<LDSReportIndianEnrollmentTO>();
				ldsReportWorkRegistrationTOLst= new ArrayList<LDSReportWorkRegistrationTO>();
				ldsReportBenefitCapClientTOLst=new ArrayList<LDSReportBenefitCapClientTO>();
				ldsReportRapeIncestExemptionClientTOLst=new ArrayList<LDSReportRapeIncestExemptionClientTO>();
				ldsReportIndianEnrollmentClientTOLst=new ArrayList<LDSReportIndianEnrollmentClientTO>();
				ldsReportWorkRegistrationClientTOLst=new ArrayList<LDSReportWorkRegistrationClientTO>();
				ldsReportLifeTimeTypeTOLst=new ArrayList<LDSReportLifeTimeTypeTO>();
				ldsReportLifeTimeTOLst=new ArrayList<LDSReportLifeTimeTO>();
				ldsReportEpcAccountTOLst=new ArrayList<LDSReportEpcAccountTO>();
				ldsReportRefusalQuitTOLst=new ArrayList<LDSReportRefusalQuitTO>();
				ldsReportBenefitCapTOLst=new ArrayList<LDSReportBenefitCapTO>();
				ldsReportRapeIncestExemptionTOLst=new ArrayList<LDSReportRapeIncestExemptionTO>();
				ldsReportSpousalAssetTOLst=new ArrayList<LDSReportSpousalAssetTO>();
				// These two lists are declared inside the loop, so each payload starts with empty
				// direct deposit lists, like the lists reset above.
				List<LDSReportDirectDepositTO> ldsReportDirectDepositTOLst= new ArrayList<LDSReportDirectDepositTO>();
				List<LDSReportDirectDepositTypeTO> ldsReportDirectDepositTypeTOLst= new ArrayList<LDSReportDirectDepositTypeTO>();
				ldsReportSpousalAssetClientTOLst=new ArrayList<LDSReportSpousalAssetClientTO>();
				ldsReportRefusalQuitClientTOLst=new ArrayList<LDSReportRefusalQuitClientTO>();
				ldsReportJobsReferralClientTOLst=new ArrayList<LDSReportJobsReferralClientTO>();
				ldsReportResponsibleClaimClientTOLst=new ArrayList<LDSReportResponsibleClaimClientTO>();
				ldsReportEpcAccountClientTOLst=new ArrayList<LDSReportEpcAccountClientTO>();
				ldsReportMedicaidInfoClientTOLst=new ArrayList<LDSReportMedicaidInfoClientTO>();
				ldsReportMedicaidInfoTOLst=new ArrayList<LDSReportMedicaidInfoTO>();
				ldsReportDisqualificationsClientTOLst=new ArrayList<LDSReportDisqualificationsClientTO>();
				ldsReportDisqTransfersClientTOLst=new ArrayList<LDSReportDisqTransfersClientTO>();
				ldsReportSanctionsClientTOLst=new ArrayList<LDSReportSanctionsClientTO>();
				ldsReportIpvClientTOLst=new ArrayList<LDSReportIpvClientTO>();
				ldsReportBuyinClientTOLst=new ArrayList<LDSReportBuyinClientTO>();
				ldsReportMedicareDataClientTOLst=new ArrayList<LDSReportMedicareDataClientTO>();
				ldsReportJobsReferralTOLst=new ArrayList<LDSReportJobsReferralTO>();
				ldsReportResponsibleClaimTOLst=new ArrayList<LDSReportResponsibleClaimTO>();
				ldsReportDisqualificationsTOLst=new ArrayList<LDSReportDisqualificationsTO>();
				ldsReportDisqTransfersTOLst=new ArrayList<LDSReportDisqTransfersTO>();
				ldsReportIpvTOLst=new ArrayList<LDSReportIpvTO>();
				ldsReportSanctionsTOLst=new ArrayList<LDSReportSanctionsTO>();
				ldsReportBuyinTOLst=new ArrayList<LDSReportBuyinTO>();
				ldsReportMedicareDataTOLst=new ArrayList<LDSReportMedicareDataTO>();
				ldsReportClientShareClientTOLst=new ArrayList<LDSReportClientShareClientTO>();
				ldsReportClientShareTOLst=new ArrayList<LDSReportClientShareTO>();

				// Parses the payload's XML text. The returned response's client list drives
				// everything below, and a parse failure goes to the catch block.
				convertLegacyDataResponse = fetchDetailsObj.convertXmlStringReaderToObj(inLdsXmlPyloadCargo.getXml());
				// setting the main and client informaton
				clientResponseLst=convertLegacyDataResponse.getClient();
				// A payload with a null or empty client list gets no client information, case
				// number, PI fields or sections, but its report is still added with just the
				// create date.
				if(null!=clientResponseLst && !clientResponseLst.isEmpty()){
					clientinformationLst= fetchDetailsObj.getClientInformation(clientResponseLst);
					ldsReportTo.setClientInformation(clientinformationLst);
					// The case number is taken from the parsed response. The same value keys the
					// PI lookup below.
					ldsReportTo.setCaseNumber(convertLegacyDataResponse.getCaseNumber());

					// fetching pi information using case number
					List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst= new ArrayList<CvLcisIndvDetailsCargo>();
					// The cargo only carries the case number as the query parameter. Nothing else
					// is set on it before the select.
					CvLcisIndvDetailsCargo cvLCIndvDetailsCargo = new CvLcisIndvDetailsCargo();
					CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
					Object[] paramList1 = new Object[1];
					cvLCIndvDetailsCargo.setCaseNum(Long.valueOf(convertLegacyDataResponse.getCaseNumber()));
					paramList1[0] = cvLCIndvDetailsCargo;
					// Runs the named query findPiByCase with the one-element parameter array and
					// casts the result to a cargo array. An error while converting the case number
					// to Long, or a failed query, goes to the catch block.
					CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArray=(CvLcisIndvDetailsCargo[]) cvLcisIndvDetailsCollection.select("findPiByCase", paramList1);
					// A null or empty result leaves the PI client ID and SSN unset on the report.
					if(cvLcisIndvDetailsCargoArray !=null && cvLcisIndvDetailsCargoArray.length>0){
						cvLcisIndvDetailsCargoLst= Arrays.asList(cvLcisIndvDetailsCargoArray) ;
						// Only the first returned row is used, even when the query returns
						// several. Both values are stored as text through String.valueOf.
						ldsReportTo.setPiClientID(String.valueOf(cvLcisIndvDetailsCargoLst.get(0).getClientId()));
						ldsReportTo.setPiSsn(String.valueOf(cvLcisIndvDetailsCargoLst.get(0).getSsn()));
					}

					// Clients are walked in the order the parsed response lists them, and
					// per-client entries are appended in that same order.
					for(ClientResponseType clientResponseType:clientResponseLst){
						// These section lists are read for every client. Their report setters
						// replace the list instead of appending to it, so when two clients both
						// have review data, the report keeps the list built from the later client.
						applicationTypLst=clientResponseType.getApplication();
						programReviewDateTypeLst=clientResponseType.getReviewDate();
						closureDateTypeLst=clientResponseType.getClosureDate();
						premiumPaymentsTypeLst=clientResponseType.getPremiumPayments();
						benefitAmountTypeLst=clientResponseType.getBenefitAmount();
						benefitRecoveryTypeLst=clientResponseType.getBenefitRecovery();
						// These fresh objects are overwritten by the getter results below before
						// any of them is read.
						aBAWDTypeLst=new ArrayList<ABAWDType>();
						livingArrangmentsTypeLst = new ArrayList<LivingArrangmentsType>();
						teamDecisionsTypeLst= new ArrayList<TeamDecisionsType>();
						clientShareTypeLst = new ArrayList<ClientShareType>();
						continuousEligibilityType=new ContinuousEligibilityType();

						if(null!= applicationTypLst && !applicationTypLst.isEmpty()){
							// If getApplicationInfo returns null or an empty list, the report
							// keeps whatever application list an earlier client set.
							ldsReportApplicationTOLst=fetchDetailsObj.getApplicationInfo(applicationTypLst);
							if(null!=ldsReportApplicationTOLst && !ldsReportApplicationTOLst.isEmpty())
								ldsReportTo.setApplication(ldsReportApplicationTOLst);
						}
						// Unlike the application block, the review, closure, premium, benefit
						// amount and recovery results are set without checking the converted list
						// for null or emptiness.
						if(null!= programReviewDateTypeLst && !programReviewDateTypeLst.isEmpty()){
							ldsReportReviewTOLst=fetchDetailsObj.getReviewInfo(programReviewDateTypeLst);
							ldsReportTo.setReviewInformaton(ldsReportReviewTOLst);
						}
						if(null!= closureDateTypeLst && !closureDateTypeLst.isEmpty()){
							ldsReportClosureTOLst=fetchDetailsObj.getClosureInfo(closureDateTypeLst);
							ldsReportTo.setClosureInformaton(ldsReportClosureTOLst);
						}
						if(null!= premiumPaymentsTypeLst && !premiumPaymentsTypeLst.isEmpty()){
							ldsReportPremiumPaymentsInfoTypeTOLst=fetchDetailsObj.getPremiumPaymentsInfo(premiumPaymentsTypeLst);
							ldsReportTo.setPremiumPayments(ldsReportPremiumPaymentsInfoTypeTOLst);
						}
						if(null!= benefitAmountTypeLst && !benefitAmountTypeLst.isEmpty()){
							ldsReportBenefitAmountTOLst=fetchDetailsObj.getBenefitAmountInfo(benefitAmountTypeLst);
							ldsReportTo.setBenefitAmountInformation(ldsReportBenefitAmountTOLst);
						}
						if(null!= benefitRecoveryTypeLst && !benefitRecoveryTypeLst.isEmpty()){
							ldsReportBenefitRecoveryTOLst=fetchDetailsObj.getBenefitRecoveryInfo(benefitRecoveryTypeLst);
							ldsReportTo.setBenefitRecoveryInformaton(ldsReportBenefitRecoveryTOLst);
						}
						// Only checked for null. Whatever getTanfInfo returns replaces any TANF
						// list an earlier client set on the report.
						if(null!= clientResponseType.getTanfInfo()){
							ldsReportTanfInfoTOLst=fetchDetailsObj.getTanfInfo(clientResponseType.getTanfInfo());
							ldsReportTo.setTanfInformation(ldsReportTanfInfoTOLst);
						}
						aBAWDTypeLst=clientResponseType.getAbawd();
						// From here on, per-client sections pass the client ID to the converter,
						// so each entry belongs to one client and several clients can add to the
						// same section. For example, two clients with ABAWD records add two
						// entries to ldsReportAbawdClientTOLst, which are later wrapped in one
						// LDSReportAbawdTO.
						if(null!=aBAWDTypeLst && !aBAWDTypeLst.isEmpty()){
							ldsReportAbawdClientTO= new LDSReportAbawdClientTO();
							// When the converter returns null the entry is skipped and the client
							// is left out of that section. The same add-if-non-null rule applies
							// to every per-client section below.
							ldsReportAbawdClientTO= fetchDetailsObj.getAbawdInfo(aBAWDTypeLst,clientResponseType.getClientID());
							if(null!=ldsReportAbawdClientTO)
								ldsReportAbawdClientTOLst.add(ldsReportAbawdClientTO);
						}
						livingArrangmentsTypeLst=clientResponseType.getLivingArrangements();
						// Follows the ABAWD pattern: a non-empty living-arrangement list produces
						// at most one entry per client.
						if(null!=livingArrangmentsTypeLst && !livingArrangmentsTypeLst.isEmpty()){
							ldsReportLivingClientTO = new LDSReportLivingClientTO();
							ldsReportLivingClientTO=fetchDetailsObj.getLivingInfo(livingArrangmentsTypeLst,clientResponseType.getClientID());
							if(null!=ldsReportLivingClientTO)
								ldsReportLivingClientTOLst.add(ldsReportLivingClientTO);
						}
						teamDecisionsTypeLst=clientResponseType.getTeamDecisions();
						// Team decisions also follow the ABAWD pattern. The converter gets this
						// client's whole list and returns one client entry.
						if(null!=teamDecisionsTypeLst && !teamDecisionsTypeLst.isEmpty()){
							ldsReportTeamDecisionClientTO = new LDSReportTeamDecisionClientTO();
							ldsReportTeamDecisionClientTO = fetchDetailsObj.getTeamDecisionsInfo(teamDecisionsTypeLst,clientResponseType.getClientID());
							if(null!=ldsReportTeamDecisionClientTO)
								ldsReportTeamDecisionClientTOLst.add(ldsReportTeamDecisionClientTO);
						}
						// continuous eligibilty information
						continuousEligibilityType= clientResponseType.getContinuousEligibility();
						// Continuous eligibility is a single object per client, so only a null
						// check is needed before conversion.
						if(null!=continuousEligibilityType){
							LDSReportContEligibilityTypeTO ldsReportContEligibilityTypeTO = new LDSReportContEligibilityTypeTO();
							ldsReportContEligibilityTypeTO=fetchDetailsObj.getContEligInfo(continuousEligibilityType,clientResponseType.getClientID());
							if(null!=ldsReportContEligibilityTypeTO)
								ldsReportContEligibilityTypeTOLst.add(ldsReportContEligibilityTypeTO);
						}
						//life time limits information
						lifetimeLimitsType= clientResponseType.getLifetimeLimits();
						// Lifetime limits are likewise a single object per client and are
						// converted together with the client ID.
						if(null!=lifetimeLimitsType){
							LDSReportLifeTimeTypeTO ldsReportLifeTimeTypeTO = new LDSReportLifeTimeTypeTO();
							ldsReportLifeTimeTypeTO= fetchDetailsObj.getLifeTimeInfo(lifetimeLimitsType,clientResponseType.getClientID());
							if(null!=ldsReportLifeTimeTypeTO)
								ldsReportLifeTimeTypeTOLst.add(ldsReportLifeTimeTypeTO);
						}
						//direct deposit information
						DirectDepositType directDepositType = new DirectDepositType();
						// A client with no direct deposit data adds nothing. Results go to the
						// loop-local list declared at the top of this payload.
						directDepositType= clientResponseType.getDirectDeposit();
						if(null!=directDepositType){
							LDSReportDirectDepositTypeTO ldsReportDirectDepositTypeTO = new LDSReportDirectDepositTypeTO();
							ldsReportDirectDepositTypeTO= fetchDetailsObj.getDirectDepositInfo(directDepositType,clientResponseType.getClientID());
							if(null!=ldsReportDirectDepositTypeTO)
								ldsReportDirectDepositTypeTOLst.add(ldsReportDirectDepositTypeTO);
						}
						//work registration information
						if(null!=clientResponseType.getWorkRegistrationDate()){
							// Converted only when the client has a registration date. The client
							// ID ties the entry to this client.
							LDSReportWorkRegistrationClientTO ldsReportWorkRegistrationClientTO = new LDSReportWorkRegistrationClientTO();
							ldsReportWorkRegistrationClientTO= fetchDetailsObj.getWorkRegistration(clientResponseType.getWorkRegistrationDate(),clientResponseType.getClientID());
							if(null!=ldsReportWorkRegistrationClientTO)
								ldsReportWorkRegistrationClientTOLst.add(ldsReportWorkRegistrationClientTO);
						}
						//against tanf transition
						if(null!=clientResponseType.getTransitionStartDate()){
							// The transition start date is stored in the converter's MMDDYYYY
							// form. The one-element list replaces any list an earlier client set,
							// so the report keeps the last client's date.
							LDSReportTanfTransitionTO ldsReportTanfTransitionTO= new LDSReportTanfTransitionTO();
							List<LDSReportTanfTransitionTO> ldsReportTanfTransitionTOLst= new ArrayList<LDSReportTanfTransitionTO>();
							ldsReportTanfTransitionTO.setTransitionStartDt(fetchDetailsObj.getMMDDYYYY(clientResponseType.getTransitionStartDate()));
							ldsReportTanfTransitionTOLst.add(ldsReportTanfTransitionTO);
							ldsReportTo.setTanftransition(ldsReportTanfTransitionTOLst);
						}
						//against snap interview information
						if(null!=clientResponseType.getSnapInterviewDate()){
							// Works like the transition block: the last client with a SNAP
							// interview date decides the single entry on the report.
							LDSReportSnapInterviewTO ldsReportSnapInterviewTO= new LDSReportSnapInterviewTO();
							List<LDSReportSnapInterviewTO> ldsReportSnapInterviewTOLst= new ArrayList<LDSReportSnapInterviewTO>();
							ldsReportSnapInterviewTO.setSnapInterviewDt(fetchDetailsObj.getMMDDYYYY(clientResponseType.getSnapInterviewDate()));
							ldsReportSnapInterviewTOLst.add(ldsReportSnapInterviewTO);
							ldsReportTo.setSnapInterview(ldsReportSnapInterviewTOLst);
						}
						//against liheap billing
						if(null!=clientResponseType.getLiheapBillingNumber()){
							// The billing number is copied as is, without the converter. The last
							// client with a number again decides the report's entry.
							LDSReportLiheapBillingTO ldsReportLiheapBillingTO= new LDSReportLiheapBillingTO();
							List<LDSReportLiheapBillingTO> ldsReportLiheapBillingTOLst= new ArrayList<LDSReportLiheapBillingTO>();
							ldsReportLiheapBillingTO.setLiheapBillingNumber(clientResponseType.getLiheapBillingNumber());
							ldsReportLiheapBillingTOLst.add(ldsReportLiheapBillingTO);
							ldsReportTo.setLiheapBillingInfo(ldsReportLiheapBillingTOLst);
						}
						//indian enrollment information
						if(null!=clientResponseType.getIndianEnrollmentNumber()){
							// The enrollment number and client ID become one client entry, grouped
							// later under one LDSReportIndianEnrollmentTO.
							LDSReportIndianEnrollmentClientTO ldsReportIndianEnrollmentClientTO = new LDSReportIndianEnrollmentClientTO();
							ldsReportIndianEnrollmentClientTO= fetchDetailsObj.getIndianEnrlmntInfo(clientResponseType.getIndianEnrollmentNumber(),clientResponseType.getClientID());
							if(null!=ldsReportIndianEnrollmentClientTO)
								ldsReportIndianEnrollmentClientTOLst.add(ldsReportIndianEnrollmentClientTO);
						}

						//for CCAP certificate period
						childCareCertificatePeriodTypeLst=clientResponseType.getChildCareCertificatePeriod();
						// Certificate periods are section-level, so the converted list replaces
						// any list an earlier client set on the report.
						if(null!= childCareCertificatePeriodTypeLst && !childCareCertificatePeriodTypeLst.isEmpty()){
							ldsReportCertificatePeriodTOLst=fetchDetailsObj.getCcapCertificateInfo(childCareCertificatePeriodTypeLst);
							ldsReportTo.setCertificatePeriod(ldsReportCertificatePeriodTOLst);
						}
						//for Child Support informatin
						childCareCertificatePeriodTypeLst=clientResponseType.getChildCareCertificatePeriod();
						// Child support data is read from the client for the check and again for
						// the conversion. The report keeps the last client's converted list.
						if(null!= clientResponseType.getChildSupportData() && !clientResponseType.getChildSupportData().isEmpty()){
							ldsReportChildSuportTOLst=fetchDetailsObj.getChildSupportInfo(clientResponseType.getChildSupportData());
							ldsReportTo.setChildSupport(ldsReportChildSuportTOLst);
						}
						// The getter returns a Boolean that may be null. Checking for null first
						// avoids an unboxing NullPointerException in the test below.
						if(null!=clientResponseType.isBenefitCap()){
							// Only a true flag produces an entry. False and null both leave the
							// client out of the benefit cap section.
							if(clientResponseType.isBenefitCap()){
								LDSReportBenefitCapClientTO ldsReportBenefitCapClientTO = new LDSReportBenefitCapClientTO();
								ldsReportBenefitCapClientTO = fetchDetailsObj.getBenefitCapInfo(clientResponseType.isBenefitCap(),clientResponseType.getClientID());
								if(null!=ldsReportBenefitCapClientTO)
									ldsReportBenefitCapClientTOLst.add(ldsReportBenefitCapClientTO);
							}

						}
						// The limit amount is converted only when present, and the client ID tags
						// the resulting entry.
						if(null!=clientResponseType.getSpousalAssetLimitAmount()){
							LDSReportSpousalAssetClientTO ldsReportSpousalAssetClientTO = new LDSReportSpousalAssetClientTO();
							ldsReportSpousalAssetClientTO = fetchDetailsObj.getSpousalAmountInfo(clientResponseType.getSpousalAssetLimitAmount(),clientResponseType.getClientID());
							if(null!=ldsReportSpousalAssetClientTO)
								ldsReportSpousalAssetClientTOLst.add(ldsReportSpousalAssetClientTO);
						}
						// Refusal/quit info, jobs referral and EpcAccount data follow the same
						// sequence: check for null, convert with the client ID, add only if
						// non-null.
						if(null!=clientResponseType.getRefusalQuitInfo()){
							LDSReportRefusalQuitClientTO ldsReportRefusalQuitClientTO = new LDSReportRefusalQuitClientTO();
							ldsReportRefusalQuitClientTO = fetchDetailsObj.getRefusalQuitInfo(clientResponseType.getRefusalQuitInfo(),clientResponseType.getClientID());
							if(null!=ldsReportRefusalQuitClientTO)
								ldsReportRefusalQuitClientTOLst.add(ldsReportRefusalQuitClientTO);
						}
						if(null!=clientResponseType.getJobsReferral()){
							LDSReportJobsReferralClientTO ldsReportJobsReferralClientTO = new LDSReportJobsReferralClientTO();
							ldsReportJobsReferralClientTO = fetchDetailsObj.getJobsReferralInfo(clientResponseType.getJobsReferral(),clientResponseType.getClientID());
							if(null!=ldsReportJobsReferralClientTO)
								ldsReportJobsReferralClientTOLst.add(ldsReportJobsReferralClientTO);
						}
						// Unlike benefit cap, this flag is only checked for null. A false value is
						// still passed to the converter and can produce an entry.
						if(null!=clientResponseType.isResponsibleOnConvertedClaimInd()){
							LDSReportResponsibleClaimClientTO ldsReportResponsibleClaimClientTO = new LDSReportResponsibleClaimClientTO();
							ldsReportResponsibleClaimClientTO = fetchDetailsObj.getResponsibleClaimInfo(clientResponseType.isResponsibleOnConvertedClaimInd(),clientResponseType.getClientID());
							if(null!=ldsReportResponsibleClaimClientTO)
								ldsReportResponsibleClaimClientTOLst.add(ldsReportResponsibleClaimClientTO);
						}
						if(null!=clientResponseType.getEpcAccount()){
							LDSReportEpcAccountClientTO ldsReportEpcAccountClientTO = new LDSReportEpcAccountClientTO();
							ldsReportEpcAccountClientTO = fetchDetailsObj.getEpcAccountInfo(clientResponseType.getEpcAccount(),clientResponseType.getClientID());
							if(null!=ldsReportEpcAccountClientTO)
								ldsReportEpcAccountClientTOLst.add(ldsReportEpcAccountClientTO);
						}
						// Medicaid, disqualification, transfer, sanction, Ipv and Medicare data
						// are lists, so each is checked for both null and emptiness before
						// conversion.
						if(null!=clientResponseType.getMedicaidClientInfo() && !clientResponseType.getMedicaidClientInfo().isEmpty()){
							LDSReportMedicaidInfoClientTO ldsReportMedicaidInfoClientTO = new LDSReportMedicaidInfoClientTO();
							ldsReportMedicaidInfoClientTO = fetchDetailsObj.getMedicaidInfo(clientResponseType.getMedicaidClientInfo(),clientResponseType.getClientID());
							if(null!=ldsReportMedicaidInfoClientTO)
								ldsReportMedicaidInfoClientTOLst.add(ldsReportMedicaidInfoClientTO);
						}
						if(null!=clientResponseType.getDisqualifications() && !clientResponseType.getDisqualifications().isEmpty()){
							LDSReportDisqualificationsClientTO ldsReportDisqualificationsClientTO = new LDSReportDisqualificationsClientTO();
							ldsReportDisqualificationsClientTO = fetchDetailsObj.getDisqualificationsInfo(clientResponseType.getDisqualifications(),clientResponseType.getClientID());
							if(null!=ldsReportDisqualificationsClientTO)
								ldsReportDisqualificationsClientTOLst.add(ldsReportDisqualificationsClientTO);
						}
						if(null!=clientResponseType.getDisqualifyingTransfer() && !clientResponseType.getDisqualifyingTransfer().isEmpty()){
							LDSReportDisqTransfersClientTO ldsReportDisqTransfersClientTO = new LDSReportDisqTransfersClientTO();
							ldsReportDisqTransfersClientTO = fetchDetailsObj.getDisqTransfersInfo(clientResponseType.getDisqualifyingTransfer(),clientResponseType.getClientID());
							if(null!=ldsReportDisqTransfersClientTO)
								ldsReportDisqTransfersClientTOLst.add(ldsReportDisqTransfersClientTO);
						}
						if(null!=clientResponseType.getSanctions() && !clientResponseType.getSanctions().isEmpty()){
							LDSReportSanctionsClientTO ldsReportSanctionsClientTO = new LDSReportSanctionsClientTO();
							ldsReportSanctionsClientTO = fetchDetailsObj.getSanctionsInfo(clientResponseType.getSanctions(),clientResponseType.getClientID());
							if(null!=ldsReportSanctionsClientTO)
								ldsReportSanctionsClientTOLst.add(ldsReportSanctionsClientTO);
						}
						if(null!=clientResponseType.getIpv() && !clientResponseType.getIpv().isEmpty()){
							LDSReportIpvClientTO ldsReportIpvClientTO = new LDSReportIpvClientTO();
							ldsReportIpvClientTO = fetchDetailsObj.getIpvInfo(clientResponseType.getIpv(),clientResponseType.getClientID());
							if(null!=ldsReportIpvClientTO)
								ldsReportIpvClientTOLst.add(ldsReportIpvClientTO);
						}
						// Buy-in data is checked for null only before conversion.
						if(null!=clientResponseType.getBuyIn()){
							LDSReportBuyinClientTO ldsReportBuyinClientTO = new LDSReportBuyinClientTO();
							ldsReportBuyinClientTO = fetchDetailsObj.getBuyInInfo(clientResponseType.getBuyIn(),clientResponseType.getClientID());
							if(null!=ldsReportBuyinClientTO)
								ldsReportBuyinClientTOLst.add(ldsReportBuyinClientTO);
						}
						if(null!=clientResponseType.getMedicareData() && !clientResponseType.getMedicareData().isEmpty()){
							LDSReportMedicareDataClientTO ldsReportMedicareDataClientTO = new LDSReportMedicareDataClientTO();
							ldsReportMedicareDataClientTO = fetchDetailsObj.getMedicareDataInfo(clientResponseType.getMedicareData(),clientResponseType.getClientID());
							if(null!=ldsReportMedicareDataClientTO)
								ldsReportMedicareDataClientTOLst.add(ldsReportMedicareDataClientTO);
						}
						// Diversion periods are section-level, so the converted list replaces any
						// list an earlier client set.
						if(null!=clientResponseType.getDiversionPeriods() && !clientResponseType.getDiversionPeriods().isEmpty()){
							ldsReportDiversionPeriodTOLst = fetchDetailsObj.getDiversionInfo(clientResponseType.getDiversionPeriods());
							ldsReportTo.setDiversionInfo(ldsReportDiversionPeriodTOLst);
						}
						clientShareTypeLst=clientResponseType.getClientShare();
						// Client shares follow the ABAWD pattern and are later wrapped in one
						// LDSReportClientShareTO.
						if(null!=clientShareTypeLst && !clientShareTypeLst.isEmpty()){
							ldsReportClientShareClientTO= new LDSReportClientShareClientTO();
							ldsReportClientShareClientTO= fetchDetailsObj.getClientShareInfo(clientShareTypeLst,clientResponseType.getClientID());
							if(null!=ldsReportClientShareClientTO)
								ldsReportClientShareClientTOLst.add(ldsReportClientShareClientTO);
						}
						// Handled like benefit cap: null is skipped without unboxing, and only
						// true adds an entry.
						if(null!=clientResponseType.isRapeIncestExemptionInd()){
							if(clientResponseType.isRapeIncestExemptionInd()){
								LDSReportRapeIncestExemptionClientTO ldsReportRapeIncestExemptionClientTO = new LDSReportRapeIncestExemptionClientTO();
								ldsReportRapeIncestExemptionClientTO = fetchDetailsObj.getRapeIncestExemptionInfo(clientResponseType.isRapeIncestExemptionInd(),clientResponseType.getClientID());
								if(null!=ldsReportRapeIncestExemptionClientTO)
									ldsReportRapeIncestExemptionClientTOLst.add(ldsReportRapeIncestExemptionClientTO);
							}

						}

					}
				}



				// After all clients, each non-empty per-client list is wrapped in one holder, put
				// in a one-element list and set on the report. An empty list leaves the section
				// unset. For example, an ABAWD client list with 2 entries gives an ABAWD holder
				// list of size 1 whose holder carries both.
				ldsReportAbawdTO= new LDSReportAbawdTO();
				// The list cannot be null here because it was reset at the top of the payload, so
				// emptiness alone decides.
				if(null!=ldsReportAbawdClientTOLst && !ldsReportAbawdClientTOLst.isEmpty()){
					ldsReportAbawdTO.setAbawd(ldsReportAbawdClientTOLst);
					ldsReportAbawdTOLst.add(ldsReportAbawdTO);
					ldsReportTo.setAbawdInformation(ldsReportAbawdTOLst);
				}


				// Living arrangements are attached only when at least one client added an entry.
				ldsReportLivingArrangementTO = new LDSReportLivingArrangementTO();
				if(null!=ldsReportLivingClientTOLst && !ldsReportLivingClientTOLst.isEmpty()){
					ldsReportLivingArrangementTO.setLivingClient(ldsReportLivingClientTOLst);
					ldsReportLivingArrangementTOLst.add(ldsReportLivingArrangementTO);
					ldsReportTo.setLivingInformation(ldsReportLivingArrangementTOLst);
				}

				// Team decisions are wrapped the same way: one holder for all contributing
				// clients.
				ldsReportTeamDecisionsTO = new LDSReportTeamDecisionsTO();
				if(null!=ldsReportTeamDecisionClientTOLst && !ldsReportTeamDecisionClientTOLst.isEmpty()){
					ldsReportTeamDecisionsTO.setTeamDecisionClient(ldsReportTeamDecisionClientTOLst);
					ldsReportTeamDecisionsTOLst.add(ldsReportTeamDecisionsTO);
					ldsReportTo.setTeamDecisionInformation(ldsReportTeamDecisionsTOLst);
				}

				// Continuous eligibility entries from every client go into one holder.
				ldsReportContEligibilityTO = new LDSReportContEligibilityTO(); 
				if(null!=ldsReportContEligibilityTypeTOLst && !ldsReportContEligibilityTypeTOLst.isEmpty()){
					ldsReportContEligibilityTO.setContEligClient(ldsReportContEligibilityTypeTOLst);
					ldsReportContEligibilityTOLst.add(ldsReportContEligibilityTO);
					ldsReportTo.setContinuousEligibility(ldsReportContEligibilityTOLst);
				}

				// Lifetime limit entries are grouped under one LDSReportLifeTimeTO.
				ldsReportLifeTimeTO= new LDSReportLifeTimeTO();
				if(null!=ldsReportLifeTimeTypeTOLst && !ldsReportLifeTimeTypeTOLst.isEmpty()){
					ldsReportLifeTimeTO.setLifetimeLimitClient(ldsReportLifeTimeTypeTOLst);
					ldsReportLifeTimeTOLst.add(ldsReportLifeTimeTO);
					ldsReportTo.setLifetimeInfo(ldsReportLifeTimeTOLst);
				}

				// Direct deposit uses the loop-local lists, so each payload's holder only contains
				// that payload's clients.
				LDSReportDirectDepositTO ldsReportDirectDepositTO = new LDSReportDirectDepositTO();
				if(null!=ldsReportDirectDepositTypeTOLst && !ldsReportDirectDepositTypeTOLst.isEmpty()){
					ldsReportDirectDepositTO.setDirectDepositType(ldsReportDirectDepositTypeTOLst);
					ldsReportDirectDepositTOLst.add(ldsReportDirectDepositTO);
					ldsReportTo.setDirectDeposit(ldsReportDirectDepositTOLst);
				}

				// Indian enrollment entries from all clients share one holder.
				ldsReportIndianEnrollmentTO = new LDSReportIndianEnrollmentTO();
				if(null!=ldsReportIndianEnrollmentClientTOLst && !ldsReportIndianEnrollmentClientTOLst.isEmpty()){
					ldsReportIndianEnrollmentTO.setIndainEnrollmentClient(ldsReportIndianEnrollmentClientTOLst);
					ldsReportIndianEnrollmentTOLst.add(ldsReportIndianEnrollmentTO);
					ldsReportTo.setIndianEnrollment(ldsReportIndianEnrollmentTOLst);
				}
				// Work registration entries are grouped the same way.
				ldsReportWorkRegistrationTO = new LDSReportWorkRegistrationTO();
				if(null!=ldsReportWorkRegistrationClientTOLst && !ldsReportWorkRegistrationClientTOLst.isEmpty()){
					ldsReportWorkRegistrationTO.setWorkRegistrationClient(ldsReportWorkRegistrationClientTOLst);
					ldsReportWorkRegistrationTOLst.add(ldsReportWorkRegistrationTO);
					ldsReportTo.setWorkRegistration(ldsReportWorkRegistrationTOLst);
				}
				// From here on the holder is created inside the check, which gives the same
				// one-holder-per-section result without building unused holders.
				if(null!=ldsReportBenefitCapClientTOLst && !ldsReportBenefitCapClientTOLst.isEmpty()){
					LDSReportBenefitCapTO ldsReportBenefitCapTO= new LDSReportBenefitCapTO();
					ldsReportBenefitCapTO.setBenefitCapClient(ldsReportBenefitCapClientTOLst);
					ldsReportBenefitCapTOLst.add(ldsReportBenefitCapTO);
					ldsReportTo.setBenefitCapInformation(ldsReportBenefitCapTOLst);
				}
				if(null!=ldsReportSpousalAssetClientTOLst && !ldsReportSpousalAssetClientTOLst.isEmpty()){
					LDSReportSpousalAssetTO ldsReportSpousalAssetTO= new LDSReportSpousalAssetTO();
					ldsReportSpousalAssetTO.setSpousalAssetClient(ldsReportSpousalAssetClientTOLst);
					ldsReportSpousalAssetTOLst.add(ldsReportSpousalAssetTO);
					ldsReportTo.setSpousalAsset(ldsReportSpousalAssetTOLst);
				}
				if(null!=ldsReportJobsReferralClientTOLst && !ldsReportJobsReferralClientTOLst.isEmpty()){
					LDSReportJobsReferralTO ldsReportJobsReferralTO= new LDSReportJobsReferralTO();
					ldsReportJobsReferralTO.setJobsReferralClient(ldsReportJobsReferralClientTOLst);
					ldsReportJobsReferralTOLst.add(ldsReportJobsReferralTO);
					ldsReportTo.setJobsReferral(ldsReportJobsReferralTOLst);
				}

				// Refusal/quit entries from all clients go into one holder.
				if(null!=ldsReportRefusalQuitClientTOLst && !ldsReportRefusalQuitClientTOLst.isEmpty()){
					LDSReportRefusalQuitTO ldsReportRefusalQuitTO= new LDSReportRefusalQuitTO();
					ldsReportRefusalQuitTO.setRefusalQuitClient(ldsReportRefusalQuitClientTOLst);
					ldsReportRefusalQuitTOLst.add(ldsReportRefusalQuitTO);
					ldsReportTo.setRefusalQuit(ldsReportRefusalQuitTOLst);

				}

				// Responsible-claim entries may include clients whose flag was false, because only
				// null was filtered above.
				if(null!=ldsReportResponsibleClaimClientTOLst && !ldsReportResponsibleClaimClientTOLst.isEmpty()){
					LDSReportResponsibleClaimTO ldsReportResponsibleClaimTO= new LDSReportResponsibleClaimTO();
					ldsReportResponsibleClaimTO.setResponsibleClaimClient(ldsReportResponsibleClaimClientTOLst);
					ldsReportResponsibleClaimTOLst.add(ldsReportResponsibleClaimTO);
					ldsReportTo.setResponsibleClaim(ldsReportResponsibleClaimTOLst);

				}

				if(null!=ldsReportEpcAccountClientTOLst && !ldsReportEpcAccountClientTOLst.isEmpty()){
					LDSReportEpcAccountTO ldsReportEpcAccountTO= new LDSReportEpcAccountTO();
					ldsReportEpcAccountTO.setEpcAccountClient(ldsReportEpcAccountClientTOLst);
					ldsReportEpcAccountTOLst.add(ldsReportEpcAccountTO);
					ldsReportTo.setEpcAccount(ldsReportEpcAccountTOLst);
				}

				// Medicaid entries from all clients share one holder.
				if(null!=ldsReportMedicaidInfoClientTOLst && !ldsReportMedicaidInfoClientTOLst.isEmpty()){
					LDSReportMedicaidInfoTO ldsReportMedicaidInfoTO= new LDSReportMedicaidInfoTO();
					ldsReportMedicaidInfoTO.setMedicaidClient(ldsReportMedicaidInfoClientTOLst);
					ldsReportMedicaidInfoTOLst.add(ldsReportMedicaidInfoTO);
					ldsReportTo.setMedicaidInfo(ldsReportMedicaidInfoTOLst);
				}

				if(null!=ldsReportDisqualificationsClientTOLst && !ldsReportDisqualificationsClientTOLst.isEmpty()){
					LDSReportDisqualificationsTO ldsReportDisqualificationsTO= new LDSReportDisqualificationsTO();
					ldsReportDisqualificationsTO.setDisqClient(ldsReportDisqualificationsClientTOLst);
					ldsReportDisqualificationsTOLst.add(ldsReportDisqualificationsTO);
					ldsReportTo.setDisqInfo(ldsReportDisqualificationsTOLst);
				}

				if(null!=ldsReportIpvClientTOLst && !ldsReportIpvClientTOLst.isEmpty()){
					LDSReportIpvTO ldsReportIpvTO= new LDSReportIpvTO();
					ldsReportIpvTO.setIpvClient(ldsReportIpvClientTOLst);
					ldsReportIpvTOLst.add(ldsReportIpvTO);
					ldsReportTo.setIpvInfo(ldsReportIpvTOLst);
				}

				// Sanctions entries from all clients share one holder.
				if(null!=ldsReportSanctionsClientTOLst && !ldsReportSanctionsClientTOLst.isEmpty()){
					LDSReportSanctionsTO ldsReportSanctionsTO= new LDSReportSanctionsTO();
					ldsReportSanctionsTO.setSanctionsClient(ldsReportSanctionsClientTOLst);
					ldsReportSanctionsTOLst.add(ldsReportSanctionsTO);
					ldsReportTo.setSanctionsInfo(ldsReportSanctionsTOLst);
				}

				if(null!=ldsReportDisqTransfersClientTOLst && !ldsReportDisqTransfersClientTOLst.isEmpty()){
					LDSReportDisqTransfersTO ldsReportDisqTransfersTO= new LDSReportDisqTransfersTO();
					ldsReportDisqTransfersTO.setDisqTransferClient(ldsReportDisqTransfersClientTOLst);
					ldsReportDisqTransfersTOLst.add(ldsReportDisqTransfersTO);
					ldsReportTo.setDisqTransfersInfo(ldsReportDisqTransfersTOLst);
				}

				if(null!=ldsReportBuyinClientTOLst && !ldsReportBuyinClientTOLst.isEmpty()){
					LDSReportBuyinTO ldsReportBuyinTO= new LDSReportBuyinTO();
					ldsReportBuyinTO.setBuyinClient(ldsReportBuyinClientTOLst);
					ldsReportBuyinTOLst.add(ldsReportBuyinTO);
					ldsReportTo.setBuyinInfo(ldsReportBuyinTOLst);
				}

				// Medicare data entries are grouped the same way.
				if(null!=ldsReportMedicareDataClientTOLst && !ldsReportMedicareDataClientTOLst.isEmpty()){
					LDSReportMedicareDataTO ldsReportMedicareDataTO= new LDSReportMedicareDataTO();
					ldsReportMedicareDataTO.setMedicareDataClient(ldsReportMedicareDataClientTOLst);
					ldsReportMedicareDataTOLst.add(ldsReportMedicareDataTO);
					ldsReportTo.setMedicareDataInfo(ldsReportMedicareDataTOLst);
				}
				// Client share entries are wrapped only when at least one client contributed.
				ldsReportClientShareTO= new LDSReportClientShareTO();
				if(null!=ldsReportClientShareClientTOLst && !ldsReportClientShareClientTOLst.isEmpty()){
					ldsReportClientShareTO.setClientShareClient(ldsReportClientShareClientTOLst);
					ldsReportClientShareTOLst.add(ldsReportClientShareTO);
					ldsReportTo.setClientShare(ldsReportClientShareTOLst);
				}
				// Contains only clients whose exemption flag was true.
				if(null!=ldsReportRapeIncestExemptionClientTOLst && !ldsReportRapeIncestExemptionClientTOLst.isEmpty()){
					LDSReportRapeIncestExemptionTO ldsReportRapeIncestExemptionTO= new LDSReportRapeIncestExemptionTO();
					ldsReportRapeIncestExemptionTO.setRapeIncestExemptionClient(ldsReportRapeIncestExemptionClientTOLst);
					ldsReportRapeIncestExemptionTOLst.add(ldsReportRapeIncestExemptionTO);
					ldsReportTo.setRapeIncestExemptionInformation(ldsReportRapeIncestExemptionTOLst);
				}
				// Added after all sections are set, so reports keep the order of the input
				// payloads.
				ldsReportToLst.add(ldsReportTo);
			}

			// Set once after the loop, so the main report only carries reports when every payload
			// was processed without error.
			ldsMainReport.setPdfInformation(ldsReportToLst);

			// On normal return the list always holds exactly this one element.
			cargoList.add(ldsMainReport);
		} catch (Exception e) {
			// Logs the exception text through AbstractBO's log method, then rethrows the same
			// exception so the caller still sees the failure.
			log(4, "GenerateLDSBO:fetchDetailsForReport():Exception = "+ e);
			throw e;
		}
		logger.info("GenerateLDSBO:fetchDetailsForReport::Exit"+convertLegacyDataResponseLst.size());
		return cargoList ;
	}


}
