/*
 * Turns the objects of a legacy-data web-service response into the report transfer objects (the
 * LDSReport...TO classes), and provides the entry point that parses the response XML.
 * convertXmlStringReaderToObj unmarshals a TextDocument into a ConvertLegacyDataResponse. Each
 * get... method takes one section of data, using types from that same web-service package, and
 * copies it field by field into new TOs. Calendar values are turned into MM/dd/yyyy text, or an
 * empty string, by getMMDDYYYY, and program enums become their value() strings.
 * getClientInformation is the one method that queries individual details through a collection
 * finder; the other methods only copy values. The methods keep no state between calls, so they can
 * run in any order once the response object exists.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAbawdTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportAddressTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportApplicationTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportApplicationTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitCapClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitRecoveryTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitRecoveryTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportBuyinPeriodTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportCertificatePeriodTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportCertificatePeriodTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportCertificateTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildSuportTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildSuportTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildrenTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClosureTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportClosureTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportContEligibilityTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDirectDepositTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqTransfersClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDisqualificationsClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDiversionPeriodTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportDiversionPeriodTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportEpcAccountClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIndianEnrollmentClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportIpvClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportJobsReferralClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLifeTimeTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingArrangementTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportLivingClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareClaimTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicareDataClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportOverpaymentTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremMonthlyInfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremPaymentsnfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremRequestInfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremiumInfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremiumPaymentsInfoTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportProviderTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRapeIncestExemptionClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportRefusalQuitClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportResponsibleClaimClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportReviewTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportReviewTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsClientTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportSpousalAssetClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTPLTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTPLTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTanfInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportTeamDecisionsTypeTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReportWorkRegistrationClientTO;
import gov.lanvotro.nextgen.common.cargo.custom.LDSReporttanfInfoTypeTO;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ABAWDType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitRecoveryType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInPeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BuyInType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CCAPCertificateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateChildrenDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.CertificateProviderDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientShareType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualificationsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DisqualifyingTransfersType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.EPCAccountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.IPVType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.JobsReferralType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LifetimeLimitsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareClaimType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicareDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PaymentInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumMonthType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RefusalQuitInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.RequestInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.SanctionsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TPLInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;

/**
 * Mapper on AbstractBO whose methods mostly take one of two shapes. Section-wide methods return a
 * one-element list whose single wrapper TO holds one inner TO per input item, so an empty input
 * still yields a list of size one with an empty inner list. Client-scoped methods take a clientID
 * string, stamp it unchanged on the single TO they return and attach the mapped items; they never
 * look that ID up. A null list argument fails with NullPointerException as soon as its for-each
 * loop starts.
 */
public class FetchLDSDetailsBO extends AbstractBO {
	
	/**
	 * The Log4j category is the bare string rather than the class, so it has no package prefix;
	 * logging levels configured for this class's package do not reach it unless that exact name is
	 * configured.
	 */
	private static Logger logger = Logger.getLogger("FetchLDSDetailsBO");
	
	// Formats the given date as MM/dd/yyyy; returns an empty string when the date is null
	public String getMMDDYYYY(Calendar cal) {
		// A new SimpleDateFormat is built on each call because that class holds mutable state and
		// is not thread-safe, so one shared instance would need locking. getTime() reduces the
		// Calendar to an instant, which is then printed in the JVM default time zone, not the
		// Calendar's own zone. For a Calendar in the default zone at month 3, day 5, the text
		// starts "03/05/" and ends with the four-digit year.
		if(cal!=null)
			return new SimpleDateFormat("MM/dd/yyyy").format(cal.getTime());
		return "";
	}
	
	/**
	 * Builds one client TO per response, in input order. First and last names come from the
	 * individual-details store, while client ID and SSN come from the response itself. When the
	 * finder returns no rows, the TO is still added but keeps none of these four values. For
	 * clients 101 and 202 where only 101 is on file, the result is a filled TO followed by a blank
	 * one.
	 */
	public List<LDSReportClientTO> getClientInformation(List<ClientResponseType> clientResponseLst) throws FrameworkException, ApplicationException {
		LDSReportClientTO ldsReportClientTO = null;
		List<LDSReportClientTO> ldsReportClientTOLst = new ArrayList<LDSReportClientTO>();
		List<CvLcisIndvDetailsCargo> cvLcisIndvDetailsCargoLst = new ArrayList<CvLcisIndvDetailsCargo>();
		// This cargo and the collection on the next line are created once and reused for every
		// client. The loop overwrites the cargo's client ID before each select, so that assignment
		// must stay ahead of the query; otherwise the previous client's ID would be searched
		// again.
		CvLcisIndvDetailsCargo cvLCIndvDetailsCargo = new CvLcisIndvDetailsCargo();
		CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
		// A fresh TO is made on every pass, so values from one client never carry into the next,
		// even when the lookup misses.
		for(ClientResponseType clientResponseType: clientResponseLst) {
			ldsReportClientTO = new LDSReportClientTO();
			// select receives its query arguments as an Object array; here the only element is the
			// cargo carrying the client ID that the findByClientId finder reads.
			Object[] paramList1 = new Object[1];
			// Long.valueOf turns the response's client ID into the Long key the cargo holds for
			// the lookup.
			cvLCIndvDetailsCargo.setClientId(Long.valueOf(clientResponseType.getClientID()));
			paramList1[0] = cvLCIndvDetailsCargo;
			// The finder's result is cast to a cargo array. The check below allows for a null
			// result as well as an empty one.
			CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArray = (CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollection.select("findByClientId", paramList1);
			// Fields are set only when at least one row matches. With several rows, only the first
			// supplies the names.
			if(cvLcisIndvDetailsCargoArray!=null && cvLcisIndvDetailsCargoArray.length>0) {
				// Arrays.asList wraps the array as a fixed-size list view without copying it; only
				// element 0 is read from it.
				cvLcisIndvDetailsCargoLst = Arrays.asList(cvLcisIndvDetailsCargoArray);
				ldsReportClientTO.setFirstname(cvLcisIndvDetailsCargoLst.get(0).getFirstName());
				ldsReportClientTO.setLastname(cvLcisIndvDetailsCargoLst.get(0).getLastName());
				ldsReportClientTO.setClientID(clientResponseType.getClientID());
				ldsReportClientTO.setSsn(clientResponseType.getSsn());
			}
			// This add sits outside the match check, so the output always has exactly as many
			// elements as clientResponseLst, in the same order.
			ldsReportClientTOLst.add(ldsReportClientTO);
		}
		
		return ldsReportClientTOLst;
	}
	/**
	 * Maps every application to a type TO carrying program text, status and date, gathered under
	 * one wrapper TO. The returned list always holds exactly that one wrapper: three applications
	 * give a list of size 1 whose inner list has size 3, and no applications give size 1 with an
	 * empty inner list.
	 */
	public List<LDSReportApplicationTO> getApplicationInfo(List<ApplicationType> applicationTypLst) {
		LDSReportApplicationTypeTO ldsReportApplicationTypeTO = null;
		List<LDSReportApplicationTypeTO> ldsReportApplicationTypeTOLst = new ArrayList<LDSReportApplicationTypeTO>();
		LDSReportApplicationTO ldsReportApplicationTO = new LDSReportApplicationTO();
		List<LDSReportApplicationTO> ldsReportApplicationTOLst = new ArrayList<LDSReportApplicationTO>();
		for(ApplicationType applicationTyp:applicationTypLst) {
			ldsReportApplicationTypeTO = new LDSReportApplicationTypeTO();
			// The program's value() string is stored. An application without a program throws
			// NullPointerException here and aborts the whole mapping.
			ldsReportApplicationTypeTO.setAppProgram(applicationTyp.getProgram().value());
			ldsReportApplicationTypeTO.setStatus(applicationTyp.getStatus());
			// A missing application date leaves the TO's date field unassigned, instead of storing
			// the empty string that getMMDDYYYY would return for null.
			if(null != applicationTyp.getApplicationDate()) {
			ldsReportApplicationTypeTO.setApplicationDate(getMMDDYYYY(applicationTyp.getApplicationDate()));
			}
			ldsReportApplicationTypeTOLst.add(ldsReportApplicationTypeTO);
		}
		// The inner list is attached only after the loop, so the wrapper receives every
		// application at once.
		ldsReportApplicationTO.setApplicationType(ldsReportApplicationTypeTOLst);
		ldsReportApplicationTOLst.add(ldsReportApplicationTO);
		return ldsReportApplicationTOLst;
	}

	/**
	 * Client-scoped: stamps clientID on the returned TO and lists one type TO per ABAWD entry,
	 * holding the entry's type and its benefit month as MM/dd/yyyy, or an empty string when the
	 * month is absent. An empty input returns a TO carrying the client ID and an empty list.
	 */
	public LDSReportAbawdClientTO getAbawdInfo(List<ABAWDType> aBAWDTypeLst, String clientID) {
		LDSReportAbawdClientTO ldsReportAbawdClientTO = new LDSReportAbawdClientTO();
		List<LDSReportAbawdTO> ldsReportAbawdTOLst = new ArrayList<LDSReportAbawdTO>();
		LDSReportAbawdTO ldsReportAbawdTO = new LDSReportAbawdTO();
		LDSReportAbawdTypeTO ldsReportAbawdTypeTO = null;
		List<LDSReportAbawdTypeTO> ldsReportAbawdTypeTOLst = new ArrayList<LDSReportAbawdTypeTO>();
		ldsReportAbawdClientTO.setClientID(clientID);
		// Entries keep their input order; two entries for the same month produce two separate TOs,
		// since nothing is merged or deduplicated.
		for(ABAWDType abawdType:aBAWDTypeLst) {
			ldsReportAbawdTypeTO = new LDSReportAbawdTypeTO();
			ldsReportAbawdTypeTO.setType(abawdType.getType());
			ldsReportAbawdTypeTO.setBenefitMonth(getMMDDYYYY(abawdType.getBenefitMonth()));
			ldsReportAbawdTypeTOLst.add(ldsReportAbawdTypeTO);
		}
		
		ldsReportAbawdClientTO.setAbawdType(ldsReportAbawdTypeTOLst);
		return ldsReportAbawdClientTO;
	}

	/**
	 * Wraps one type TO per benefit amount in a single wrapper, and the returned list always has
	 * size 1. Each type TO holds the program's value() text and the amount copied without
	 * formatting or rounding. A missing program raises NullPointerException.
	 */
	public List<LDSReportBenefitAmountTO> getBenefitAmountInfo(List<BenefitAmountType> benefitAmountTypeLst) {
		LDSReportBenefitAmountTypeTO ldsReportBenefitAmountTypeTO = null;
		List<LDSReportBenefitAmountTypeTO> ldsReportBenefitAmountTypeTOLst = new ArrayList<LDSReportBenefitAmountTypeTO>();
		LDSReportBenefitAmountTO ldsReportBenefitAmountTO = new LDSReportBenefitAmountTO();
		List<LDSReportBenefitAmountTO> ldsReportBenefitAmountTOLst = new ArrayList<LDSReportBenefitAmountTO>();
		for(BenefitAmountType benefitAmountType:benefitAmountTypeLst) {
			ldsReportBenefitAmountTypeTO = new LDSReportBenefitAmountTypeTO();
			ldsReportBenefitAmountTypeTO.setBenefitProgram(benefitAmountType.getProgram().value());
			ldsReportBenefitAmountTypeTO.setAmount(benefitAmountType.getAmount());
			ldsReportBenefitAmountTypeTOLst.add(ldsReportBenefitAmountTypeTO);
		}
		ldsReportBenefitAmountTO.setBenefitAmount(ldsReportBenefitAmountTypeTOLst);
		ldsReportBenefitAmountTOLst.add(ldsReportBenefitAmountTO);
		return ldsReportBenefitAmountTOLst;
	}

	/**
	 * Same single-wrapper shape for review dates. Each entry keeps its program's value() text and
	 * its review date as MM/dd/yyyy, or an empty string when absent.
	 */
	public List<LDSReportReviewTO> getReviewInfo(List<ProgramReviewDateType> programReviewDateTypeLst) {
		LDSReportReviewTypeTO ldsReportReviewTypeTO = null;
		List<LDSReportReviewTypeTO> ldsReportReviewTypeTOLst = new ArrayList<LDSReportReviewTypeTO>();
		LDSReportReviewTO ldsReportReviewTO = new LDSReportReviewTO();
		List<LDSReportReviewTO> ldsReportReviewTOLst = new ArrayList<LDSReportReviewTO>();
		for(ProgramReviewDateType programReviewDateType:programReviewDateTypeLst) {
			ldsReportReviewTypeTO = new LDSReportReviewTypeTO();
			ldsReportReviewTypeTO.setReviewProgram(programReviewDateType.getProgram().value());
			ldsReportReviewTypeTO.setReviewDate(getMMDDYYYY(programReviewDateType.getReviewDate()));
			ldsReportReviewTypeTOLst.add(ldsReportReviewTypeTO);
		}
		ldsReportReviewTO.setReviewDate(ldsReportReviewTypeTOLst);
		ldsReportReviewTOLst.add(ldsReportReviewTO);
		return ldsReportReviewTOLst;
	}

	/**
	 * Closure entries are mapped like review dates but also carry the closing reason verbatim. The
	 * single wrapper in the returned list holds them in input order.
	 */
	public List<LDSReportClosureTO> getClosureInfo(List<ClosureDateType> closureDateTypeLst) {
		LDSReportClosureTypeTO ldsReportClosureTypeTO = null;
		List<LDSReportClosureTypeTO> ldsReportClosureTypeTOLst = new ArrayList<LDSReportClosureTypeTO>();
		LDSReportClosureTO ldsReportClosureTO = new LDSReportClosureTO();
		List<LDSReportClosureTO> ldsReportClosureTOLst = new ArrayList<LDSReportClosureTO>();
		for(ClosureDateType closureDateTyp:closureDateTypeLst) {
			ldsReportClosureTypeTO = new LDSReportClosureTypeTO();
			ldsReportClosureTypeTO.setClosureProgram(closureDateTyp.getProgram().value());
			ldsReportClosureTypeTO.setClosureDate(getMMDDYYYY(closureDateTyp.getClosingDate()));
			ldsReportClosureTypeTO.setClosingReason(closureDateTyp.getClosingReason());
			ldsReportClosureTypeTOLst.add(ldsReportClosureTypeTO);
		}
		ldsReportClosureTO.setClosureDate(ldsReportClosureTypeTOLst);
		ldsReportClosureTOLst.add(ldsReportClosureTO);
		return ldsReportClosureTOLst;
	}
	
	/**
	 * Returns one payments TO per premium-payments record, in input order, with no outer wrapper,
	 * so an empty input yields an empty list. Each TO is given a request-info list, a premium-info
	 * list whose entries nest monthly premiums, and a payment-info list. All dates at every level
	 * go through getMMDDYYYY.
	 */
	public List<LDSReportPremiumPaymentsInfoTypeTO> getPremiumPaymentsInfo(List<PremiumPaymentsType> premiumPaymentsTypeLst) {
		
		LDSReportPremiumPaymentsInfoTypeTO ldsReportPremiumPaymentsInfoTypeTO = null;
		List<LDSReportPremiumPaymentsInfoTypeTO> ldsReportPremiumPaymentsInfoTypeTOLst = new ArrayList<LDSReportPremiumPaymentsInfoTypeTO>();
		LDSReportPremRequestInfoTypeTO ldsReportPremRequestInfoTypeTO = null;
		List<LDSReportPremRequestInfoTypeTO> ldsReportPremRequestInfoTypeTOLst = new ArrayList<LDSReportPremRequestInfoTypeTO>();
		LDSReportPremiumInfoTypeTO ldsReportPremiumInfoTypeTO = null;
		List<LDSReportPremiumInfoTypeTO> ldsReportPremiumInfoTypeTOLst = new ArrayList<LDSReportPremiumInfoTypeTO>();
		LDSReportPremPaymentsnfoTypeTO ldsReportPremPaymentsnfoTypeTO = null;
		List<LDSReportPremPaymentsnfoTypeTO> ldsReportPremPaymentsnfoTypeTOLst = new ArrayList<LDSReportPremPaymentsnfoTypeTO>();
		for(PremiumPaymentsType premiumPaymentsType:premiumPaymentsTypeLst) {
			ldsReportPremiumPaymentsInfoTypeTO = new LDSReportPremiumPaymentsInfoTypeTO();
			ldsReportPremRequestInfoTypeTO = new LDSReportPremRequestInfoTypeTO();
			RequestInfoType requestInfoType = new RequestInfoType();
			List<PremiumInfoType> premiumInfoTypeLst = new ArrayList<PremiumInfoType>();
			List<PaymentInfoType> paymentInfoTypeLst = new ArrayList<PaymentInfoType>();
			// The request info is read without a null check, so a record lacking it throws
			// NullPointerException at the first request field below.
			requestInfoType = premiumPaymentsType.getRequestInfo();
			premiumInfoTypeLst = premiumPaymentsType.getPremiumInfo();
			paymentInfoTypeLst = premiumPaymentsType.getPaymentInfo();
			ldsReportPremRequestInfoTypeTO.setIndivdualRequestingCoverageType(requestInfoType.getIndivdualRequestingCoverageType());
			ldsReportPremRequestInfoTypeTO.setRequestDate(getMMDDYYYY(requestInfoType.getRequestDate()));
			// The four indicator flags are copied through their is... accessors unchanged, and the
			// family out-of-pocket amount is copied as it stands.
			ldsReportPremRequestInfoTypeTO.setGainfullyEmployedInd(requestInfoType.isGainfullyEmployedInd());
			ldsReportPremRequestInfoTypeTO.setCreditableHealthInsuranceAvailableInd(requestInfoType.isCreditableHealthInsuranceAvailableInd());
			ldsReportPremRequestInfoTypeTO.setChildCoveredByInsuranceInd(requestInfoType.isChildCoveredByInsuranceInd());
			ldsReportPremRequestInfoTypeTO.setChildCoveredByOtherInd(requestInfoType.isChildCoveredByOtherInd());
			ldsReportPremRequestInfoTypeTO.setFamilyOutOfPocketAmt(requestInfoType.getFamilyOutOfPocketAmt());
			ldsReportPremRequestInfoTypeTOLst.add(ldsReportPremRequestInfoTypeTO);
			ldsReportPremiumPaymentsInfoTypeTO.setRequestInfo(ldsReportPremRequestInfoTypeTOLst);
			// Each premium info keeps its enrollment-paid flag and gets a newly built list of
			// monthly TOs, one per monthly premium, so the nesting of premium info and monthly
			// premiums is kept.
			for(PremiumInfoType premiumInfoType:premiumInfoTypeLst) {
				ldsReportPremiumInfoTypeTO = new LDSReportPremiumInfoTypeTO();
				ldsReportPremiumInfoTypeTO.setEnrollmentPaidInd(premiumInfoType.isEnrollmentPaidInd());
				List<PremiumMonthType> premiumMonthTypeLst = new ArrayList<PremiumMonthType>();
				premiumMonthTypeLst = premiumInfoType.getMonthlyPremium();
				List<LDSReportPremMonthlyInfoTypeTO> ldsReportPremMonthlyInfoTypeTOLst = new ArrayList<LDSReportPremMonthlyInfoTypeTO>();
				LDSReportPremMonthlyInfoTypeTO ldsReportPremMonthlyInfoTypeTO = null;
				// Per month: the benefit month is formatted as MM/dd/yyyy, while benefit type and
				// premium amount are copied unchanged. Two months give two monthly TOs in input
				// order.
				for(PremiumMonthType premiumMonthType: premiumMonthTypeLst) {
					ldsReportPremMonthlyInfoTypeTO = new LDSReportPremMonthlyInfoTypeTO();
					ldsReportPremMonthlyInfoTypeTO.setBenefitMonth(getMMDDYYYY(premiumMonthType.getBenefitMonth()));
					ldsReportPremMonthlyInfoTypeTO.setBenefitType(premiumMonthType.getBenefitType());
					ldsReportPremMonthlyInfoTypeTO.setPremiumAmount(premiumMonthType.getPremiumAmount());
					ldsReportPremMonthlyInfoTypeTOLst.add(ldsReportPremMonthlyInfoTypeTO);
				}
				ldsReportPremiumInfoTypeTO.setMonthlyPremium(ldsReportPremMonthlyInfoTypeTOLst);
				ldsReportPremiumInfoTypeTOLst.add(ldsReportPremiumInfoTypeTO);
			}
			ldsReportPremiumPaymentsInfoTypeTO.setPremiumInfo(ldsReportPremiumInfoTypeTOLst);
			// Payment entries copy balance, check number and original amount unchanged and format
			// only the received date, which becomes an empty string when absent.
			for(PaymentInfoType paymentInfoType:paymentInfoTypeLst) {
				ldsReportPremPaymentsnfoTypeTO = new LDSReportPremPaymentsnfoTypeTO();
				ldsReportPremPaymentsnfoTypeTO.setBalanceAmount(paymentInfoType.getBalanceAmount());
				ldsReportPremPaymentsnfoTypeTO.setCheckNumber(paymentInfoType.getCheckNumber());
				ldsReportPremPaymentsnfoTypeTO.setOriginalAmount(paymentInfoType.getOriginalAmount());
				ldsReportPremPaymentsnfoTypeTO.setReceivedDate(getMMDDYYYY(paymentInfoType.getReceivedDate()));
				ldsReportPremPaymentsnfoTypeTOLst.add(ldsReportPremPaymentsnfoTypeTO);
			}
			ldsReportPremiumPaymentsInfoTypeTO.setPaymentInfo(ldsReportPremPaymentsnfoTypeTOLst);
			ldsReportPremiumPaymentsInfoTypeTOLst.add(ldsReportPremiumPaymentsInfoTypeTO);
		}
		return ldsReportPremiumPaymentsInfoTypeTOLst;
	}
	
	/**
	 * Wraps one recovery TO per benefit-recovery entry in the single returned wrapper. Balances,
	 * plan type and amount, indicator values and codes are copied unchanged. The six dates
	 * (client-error discovery, notice, authorization, suspension, recovery and top notice) each go
	 * through getMMDDYYYY, so absent ones become empty strings. A missing program raises
	 * NullPointerException.
	 */
	public List<LDSReportBenefitRecoveryTO> getBenefitRecoveryInfo(List<BenefitRecoveryType> benefitRecoveryTypeLst) {
		LDSReportBenefitRecoveryTypeTO  ldsReportBenefitRecoveryTypeTO = null;
		List<LDSReportBenefitRecoveryTypeTO> ldsReportBenefitRecoveryTypeTOLst = new ArrayList<LDSReportBenefitRecoveryTypeTO>();
		LDSReportBenefitRecoveryTO ldsReportBenefitRecoveryTO = new LDSReportBenefitRecoveryTO();
		List<LDSReportBenefitRecoveryTO> ldsReportBenefitRecoveryTOLst = new ArrayList<LDSReportBenefitRecoveryTO>();
		for(BenefitRecoveryType benefitRecoveryType: benefitRecoveryTypeLst) {
			ldsReportBenefitRecoveryTypeTO = new LDSReportBenefitRecoveryTypeTO();
			// A fresh overpayment TO and list are made for each entry, so one entry's responsible
			// party never appears under another entry.
			LDSReportOverpaymentTypeTO ldsReportOverpaymentTypeTO = new LDSReportOverpaymentTypeTO();
			List<LDSReportOverpaymentTypeTO> ldsReportOverpaymentTypeTOLst = new ArrayList<LDSReportOverpaymentTypeTO>();
			ldsReportBenefitRecoveryTypeTO.setClaimProgram(benefitRecoveryType.getProgram().value());
			ldsReportBenefitRecoveryTypeTO.setStartingBalance(benefitRecoveryType.getStartingBalance());
			ldsReportBenefitRecoveryTypeTO.setOutstandingBalance(benefitRecoveryType.getOutstandingBalance());
			ldsReportBenefitRecoveryTypeTO.setType(benefitRecoveryType.getType());
			ldsReportBenefitRecoveryTypeTO.setClientErrorDiscoveryDt(getMMDDYYYY(benefitRecoveryType.getClientErrorDiscoveryDate()));
			ldsReportBenefitRecoveryTypeTO.setClientErrorDiscoverySource(benefitRecoveryType.getClientErrorDiscoverySource());
			ldsReportBenefitRecoveryTypeTO.setNoticeDt(getMMDDYYYY(benefitRecoveryType.getNoticeDate()));
			ldsReportBenefitRecoveryTypeTO.setPaymentPlanType(benefitRecoveryType.getPaymentPlanType());
			ldsReportBenefitRecoveryTypeTO.setPaymentPlanAmount(benefitRecoveryType.getPaymentPlanAmount());
			ldsReportBenefitRecoveryTypeTO.setTopIndicator(benefitRecoveryType.getTopIndicator());
			ldsReportBenefitRecoveryTypeTO.setAuthorizationDt(getMMDDYYYY(benefitRecoveryType.getAuthorizationDate()));
			ldsReportBenefitRecoveryTypeTO.setSuspensionInd(benefitRecoveryType.isSuspensionInd());
			ldsReportBenefitRecoveryTypeTO.setSuspensionDt(getMMDDYYYY(benefitRecoveryType.getSuspensionDate()));
			ldsReportBenefitRecoveryTypeTO.setOverpaymentType(benefitRecoveryType.getOverpaymentType());
			ldsReportBenefitRecoveryTypeTO.setRecoveryDate(getMMDDYYYY(benefitRecoveryType.getRecoveryDate()));
			ldsReportBenefitRecoveryTypeTO.setTopNoticeDate(getMMDDYYYY(benefitRecoveryType.getTopNoticeDate()));
			// The responsible-party value is wrapped in a one-element list only when present. When
			// it is null, the recovery TO's responsible list is never set, rather than set to an
			// empty list.
			if(null != benefitRecoveryType.getResponsibleForOverpayment()) {
			ldsReportOverpaymentTypeTO.setResponsibleForOverpaymentType(benefitRecoveryType.getResponsibleForOverpayment());
			ldsReportOverpaymentTypeTOLst.add(ldsReportOverpaymentTypeTO);
			ldsReportBenefitRecoveryTypeTO.setResponsibleOverPayment(ldsReportOverpaymentTypeTOLst);
			}
			ldsReportBenefitRecoveryTypeTOLst.add(ldsReportBenefitRecoveryTypeTO);
		}
		ldsReportBenefitRecoveryTO.setBenefitRecoveryTyp(ldsReportBenefitRecoveryTypeTOLst);
		ldsReportBenefitRecoveryTOLst.add(ldsReportBenefitRecoveryTO);
		return ldsReportBenefitRecoveryTOLst;
	}

	/**
	 * Maps the single TANF info object into one type TO inside one wrapper inside the returned
	 * list, so there is exactly one element at each level. The last budget type is copied, along
	 * with the kinship-care and diversion flags. A null argument raises NullPointerException.
	 */
	public List<LDSReportTanfInfoTO> getTanfInfo(TANFInfoType tanfInfoType) {
		LDSReporttanfInfoTypeTO ldsReportTanfInfoTypeTO = new LDSReporttanfInfoTypeTO();
		List<LDSReporttanfInfoTypeTO> ldsReporttanfInfoTypeTOLst =  new ArrayList<LDSReporttanfInfoTypeTO>();
		LDSReportTanfInfoTO ldsReportTanfInfoTO = new LDSReportTanfInfoTO();
		List<LDSReportTanfInfoTO> ldsReportTanfInfoTOLst = new ArrayList<LDSReportTanfInfoTO>();
		ldsReportTanfInfoTypeTO.setLastBudgetType(tanfInfoType.getLastBudgetType());
		ldsReportTanfInfoTypeTO.setKinshipCareInd(tanfInfoType.isKinshipCareInd());
		ldsReportTanfInfoTypeTO.setDiversionInd(tanfInfoType.isDiversionInd());
		ldsReporttanfInfoTypeTOLst.add(ldsReportTanfInfoTypeTO);
		ldsReportTanfInfoTO.setTanfInfoType(ldsReporttanfInfoTypeTOLst);
		ldsReportTanfInfoTOLst.add(ldsReportTanfInfoTO);
		return ldsReportTanfInfoTOLst;
	}

	/**
	 * Client-scoped: each living arrangement becomes a TO. Its program list is turned into
	 * strings; four dates are formatted (start, stop, effective budget start and reported change);
	 * and type, subtype, verification codes, penal facility, county number and the indicator flags
	 * are copied unchanged.
	 */
	public LDSReportLivingClientTO getLivingInfo(List<LivingArrangmentsType> livingArrangmentsTypeLst, String clientID) {
		LDSReportLivingArrangementTypeTO ldsReportLivingArrangementTypeTO = null;
		List<LDSReportLivingArrangementTypeTO> ldsReportLivingArrangementTypeTOLst = new ArrayList<LDSReportLivingArrangementTypeTO>();
		LDSReportLivingClientTO ldsReportLivingClientTO = new LDSReportLivingClientTO();
		ldsReportLivingClientTO.setClientID(clientID);
		for(LivingArrangmentsType livingArrangmentsType:livingArrangmentsTypeLst) {
			ldsReportLivingArrangementTypeTO = new LDSReportLivingArrangementTypeTO();
			List<ProgramType> programLst = new ArrayList<ProgramType>();
			programLst = livingArrangmentsType.getProgram();
			List<String> programStringLst = new ArrayList<String>();
			// Each ProgramType is reduced to its value() string, keeping order and duplicates. Two
			// programs give a two-string list, and none gives an empty list.
			for(ProgramType programTyp:programLst) {
				String prgram = null;
				prgram = programTyp.value();
				programStringLst.add(prgram);
			}
			ldsReportLivingArrangementTypeTO.setLivingProgram(programStringLst);
			ldsReportLivingArrangementTypeTO.setStartDate(getMMDDYYYY(livingArrangmentsType.getStartDate()));
			ldsReportLivingArrangementTypeTO.setStopDate(getMMDDYYYY(livingArrangmentsType.getStopDate()));
			ldsReportLivingArrangementTypeTO.setEffectiveBudgetStartDate(getMMDDYYYY(livingArrangmentsType.getEffectiveBudgetStartDate()));
			ldsReportLivingArrangementTypeTO.setType(livingArrangmentsType.getType());
			ldsReportLivingArrangementTypeTO.setSubType(livingArrangmentsType.getSubType());
			ldsReportLivingArrangementTypeTO.setTempStayInd(livingArrangmentsType.isTempStayInd());
			ldsReportLivingArrangementTypeTO.setTempStayVerification(livingArrangmentsType.getTempStayVerification());
			ldsReportLivingArrangementTypeTO.setThiryDayStayInd(livingArrangmentsType.isThiryDayStayInd());
			ldsReportLivingArrangementTypeTO.setThiryDayStayVerification(livingArrangmentsType.getThiryDayStayVerification());
			ldsReportLivingArrangementTypeTO.setPermanentlyInstituionalInd(livingArrangmentsType.isPermanentlyInstituionalInd());
			ldsReportLivingArrangementTypeTO.setPenalFacility(livingArrangmentsType.getPenalFacility());
			ldsReportLivingArrangementTypeTO.setPenalCountyNumber(livingArrangmentsType.getPenalCountyNumber());
			ldsReportLivingArrangementTypeTO.setGoodCauseInd(livingArrangmentsType.isGoodCauseInd());
			ldsReportLivingArrangementTypeTO.setReturnHomeExpectedInd(livingArrangmentsType.isReturnHomeExpectedInd());
			ldsReportLivingArrangementTypeTO.setReportedChangeDate(getMMDDYYYY(livingArrangmentsType.getReportedChangeDate()));
			ldsReportLivingArrangementTypeTO.setSubadoptToFosterCareInd(livingArrangmentsType.isSubadoptToFosterCareInd());
			ldsReportLivingArrangementTypeTOLst.add(ldsReportLivingArrangementTypeTO);
		}
		ldsReportLivingClientTO.setLivingProgramType(ldsReportLivingArrangementTypeTOLst);
		return ldsReportLivingClientTO;
	}

	/**
	 * Client-scoped: each team decision keeps its programs as strings, its decision and type, and
	 * four formatted dates (start, review-or-end, TANF request, Medicaid request). It also carries
	 * the information-received flag, and three Medicaid process flags are turned into text.
	 */
	public LDSReportTeamDecisionClientTO getTeamDecisionsInfo(List<TeamDecisionsType> teamDecisionsTypeLst, String clientID) {
		LDSReportTeamDecisionsTypeTO ldsReportTeamDecisionsTypeTO = null;
		List<LDSReportTeamDecisionsTypeTO> ldsReportTeamDecisionsTypeTOLst = new ArrayList<LDSReportTeamDecisionsTypeTO>();
		LDSReportTeamDecisionClientTO ldsReportTeamDecisionClientTO = new LDSReportTeamDecisionClientTO();
		ldsReportTeamDecisionClientTO.setClientID(clientID);
		for(TeamDecisionsType teamDecisionsType:teamDecisionsTypeLst) {
			ldsReportTeamDecisionsTypeTO = new LDSReportTeamDecisionsTypeTO();
			List<ProgramType> programLst = new ArrayList<ProgramType>();
			programLst = teamDecisionsType.getProgram();
			List<String> programStringLst = new ArrayList<String>();
			// The same program-to-string conversion as for living arrangements, done again per
			// decision so each TO owns its own list.
			for(ProgramType programTyp:programLst) {
				String prgram = null;
				prgram = programTyp.value();
				programStringLst.add(prgram);
			}
			ldsReportTeamDecisionsTypeTO.setTeamDecisionProgram(programStringLst);
			ldsReportTeamDecisionsTypeTO.setDecision(teamDecisionsType.getDecision());
			ldsReportTeamDecisionsTypeTO.setType(teamDecisionsType.getType());
			ldsReportTeamDecisionsTypeTO.setStartDate(getMMDDYYYY(teamDecisionsType.getStartDate()));
			ldsReportTeamDecisionsTypeTO.setReviewOrEndDate(getMMDDYYYY(teamDecisionsType.getReviewOrEndDate()));
			ldsReportTeamDecisionsTypeTO.setTanfRequestDate(getMMDDYYYY(teamDecisionsType.getTanfRequestDate()));
			ldsReportTeamDecisionsTypeTO.setMedicaidRequestDate(getMMDDYYYY(teamDecisionsType.getMedicaidRequestDate()));
			// This flag is copied as it comes, while the three process flags below are converted
			// to strings.
			ldsReportTeamDecisionsTypeTO.setInformationReceivedInd(teamDecisionsType.isInformationReceivedInd());
			// Comparing the accessor's result with null shows that it returns a Boolean object.
			// The check runs first because unboxing a null in the inner if would throw
			// NullPointerException. True becomes "true", false becomes "false", and null leaves
			// the field unset.
			if(null != teamDecisionsType.isMedicaidSSIProcessInd()) {
				if(teamDecisionsType.isMedicaidSSIProcessInd())
					ldsReportTeamDecisionsTypeTO.setMedicaidSSIProcessInd("true");
				else
					ldsReportTeamDecisionsTypeTO.setMedicaidSSIProcessInd("false");
			}
			// The same three-way rule applies to the social security disability process flag:
			// "true", "false", or left unset when the source flag is null.
			if(null != teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd()) {
				if(teamDecisionsType.isMedicaidSocialSecurityDisabilityProcessInd())
					ldsReportTeamDecisionsTypeTO.setMedicaidSocialSecurityDisabilityProcessInd("true");
				else
					ldsReportTeamDecisionsTypeTO.setMedicaidSocialSecurityDisabilityProcessInd("false");
			}
			// The same three-way rule applies to the aged process flag, so across all three flags
			// a TO can carry any mix of "true", "false" and unset.
			if(null != teamDecisionsType.isMedicaidAgedProcessInd()) {
				if(teamDecisionsType.isMedicaidAgedProcessInd())
					ldsReportTeamDecisionsTypeTO.setMedicaidAgedProcessInd("true");
				else
					ldsReportTeamDecisionsTypeTO.setMedicaidAgedProcessInd("false");
			}
			ldsReportTeamDecisionsTypeTOLst.add(ldsReportTeamDecisionsTypeTO);
		}
		ldsReportTeamDecisionClientTO.setTeamDecisionProgramType(ldsReportTeamDecisionsTypeTOLst);
		return ldsReportTeamDecisionClientTO;
	}

	/**
	 * Client-scoped: each client-share entry keeps its responsible-client strings and liability
	 * unit number, and copies the excess income, offset, medical care and medical remedial
	 * amounts, client share and creator unchanged. No totals or derived amounts are computed here.
	 */
	public LDSReportClientShareClientTO getClientShareInfo(List<ClientShareType> clientShareTypeLst, String clientID) {
		LDSReportClientShareTypeTO ldsReportClientShareTypeTO = null;
		List<LDSReportClientShareTypeTO> ldsReportClientShareTypeTOLst = new ArrayList<LDSReportClientShareTypeTO>();
		List<String> responsibleClientLst = new ArrayList<String>();
		LDSReportClientShareClientTO ldsReportClientShareClientTO = new LDSReportClientShareClientTO();
		ldsReportClientShareClientTO.setClientID(clientID);
		for(ClientShareType clientShareType:clientShareTypeLst) {
			responsibleClientLst = clientShareType.getResponsibleClient();
			ldsReportClientShareTypeTO = new LDSReportClientShareTypeTO();
			ldsReportClientShareTypeTO.setResponsibleClient(responsibleClientLst);
			ldsReportClientShareTypeTO.setLiabilityUnitNumber(clientShareType.getLiabilityUnitNumber());
			ldsReportClientShareTypeTO.setExcessIncomeAmount(clientShareType.getExcessIncomeAmount());
			ldsReportClientShareTypeTO.setOffset(clientShareType.getOffset());
			ldsReportClientShareTypeTO.setMedicalCareAmount(clientShareType.getMedicalCareAmount());
			ldsReportClientShareTypeTO.setMedicalRemedialAmount(clientShareType.getMedicalRemedialAmount());
			ldsReportClientShareTypeTO.setClientShare(clientShareType.getClientShare());
			ldsReportClientShareTypeTO.setCreatedBy(clientShareType.getCreatedBy());
			ldsReportClientShareTypeTOLst.add(ldsReportClientShareTypeTO);
		}
		ldsReportClientShareClientTO.setClientShareType(ldsReportClientShareTypeTOLst);
		return ldsReportClientShareClientTO;
	}

	/**
	 * Client-scoped single object: only the start and stop dates are mapped, each as MM/dd/yyyy or
	 * an empty string when absent. A null argument raises NullPointerException.
	 */
	public LDSReportContEligibilityTypeTO getContEligInfo(ContinuousEligibilityType continuousEligibilityType, String clientID) {
		LDSReportContEligibilityTypeTO ldsReportContEligibilityTypeTO = new LDSReportContEligibilityTypeTO();
		ldsReportContEligibilityTypeTO.setClientID(clientID);
		ldsReportContEligibilityTypeTO.setStartDate(getMMDDYYYY(continuousEligibilityType.getStartDate()));
		ldsReportContEligibilityTypeTO.setStopDate(getMMDDYYYY(continuousEligibilityType.getStopDate()));
		return ldsReportContEligibilityTypeTO;
	}

	/**
	 * Copies the three month counts into fields named tecs, vision and outOfState, copies the
	 * reason and verification code, and formats the review and start dates. The counts are passed
	 * through without summing or range checks.
	 */
	public LDSReportLifeTimeTypeTO getLifeTimeInfo(LifetimeLimitsType lifetimeLimitsType, String clientID) {
		LDSReportLifeTimeTypeTO ldsReportLifeTimeTypeTO = new LDSReportLifeTimeTypeTO();
		ldsReportLifeTimeTypeTO.setClientID(clientID);
		ldsReportLifeTimeTypeTO.setTecs(lifetimeLimitsType.getTecsMonthsCount());
		ldsReportLifeTimeTypeTO.setVision(lifetimeLimitsType.getVisionMonthsCount());
		ldsReportLifeTimeTypeTO.setOutOfState(lifetimeLimitsType.getOutOfStateTribalMonthsCount());
		ldsReportLifeTimeTypeTO.setReason(lifetimeLimitsType.getReason());
		ldsReportLifeTimeTypeTO.setReviewDate(getMMDDYYYY(lifetimeLimitsType.getReviewDate()));
		ldsReportLifeTimeTypeTO.setStartDate(getMMDDYYYY(lifetimeLimitsType.getStartDate()));
		ldsReportLifeTimeTypeTO.setVerification(lifetimeLimitsType.getVerificationCode());
		return ldsReportLifeTimeTypeTO;
	}

	/**
	 * Copies account number, routing number and type unchanged next to the client ID; a null
	 * argument raises NullPointerException.
	 */
	public LDSReportDirectDepositTypeTO getDirectDepositInfo(DirectDepositType directDepositType, String clientID) {
		LDSReportDirectDepositTypeTO ldsReportDirectDepositTypeTO = new LDSReportDirectDepositTypeTO();
		ldsReportDirectDepositTypeTO.setClientID(clientID);
		ldsReportDirectDepositTypeTO.setAccountNumber(directDepositType.getAccountNumber());
		ldsReportDirectDepositTypeTO.setRoutingNumber(directDepositType.getRoutingNumber());
		ldsReportDirectDepositTypeTO.setType(directDepositType.getType());
		return ldsReportDirectDepositTypeTO;
	}

	/**
	 * Pairs the enrollment number with the client ID. Neither value is checked, so nulls pass
	 * straight through.
	 */
	public LDSReportIndianEnrollmentClientTO getIndianEnrlmntInfo(String indianEnrolmentNumber, String clientID) {
		LDSReportIndianEnrollmentClientTO ldsReportIndianEnrollmentClientTO = new LDSReportIndianEnrollmentClientTO();
		ldsReportIndianEnrollmentClientTO.setClientID(clientID);
		ldsReportIndianEnrollmentClientTO.setIndianEnrollmentNumber(indianEnrolmentNumber);
		return ldsReportIndianEnrollmentClientTO;
	}

	/**
	 * A null registration date is accepted and stored as an empty string, because getMMDDYYYY
	 * handles null.
	 */
	public LDSReportWorkRegistrationClientTO getWorkRegistration(Calendar workRegistrationDt, String clientID) {
		LDSReportWorkRegistrationClientTO ldsReportWorkRegistrationClientTO = new LDSReportWorkRegistrationClientTO();
		ldsReportWorkRegistrationClientTO.setClientID(clientID);
		ldsReportWorkRegistrationClientTO.setWorkRegistrationDt(getMMDDYYYY(workRegistrationDt));
		return ldsReportWorkRegistrationClientTO;
	}

	/**
	 * Stores the flag beside the client ID; as a primitive boolean it always arrives as true or
	 * false, never null.
	 */
	public LDSReportBenefitCapClientTO getBenefitCapInfo(boolean benefitCapInd, String clientID) {
		LDSReportBenefitCapClientTO ldsReportBenefitCapClientTO = new LDSReportBenefitCapClientTO();
		ldsReportBenefitCapClientTO.setClientID(clientID);
		ldsReportBenefitCapClientTO.setBenefitCap(benefitCapInd);
		return ldsReportBenefitCapClientTO;
	}

	/**
	 * The spousal asset amount arrives and is stored as a string, so no numeric parsing or
	 * rounding happens here.
	 */
	public LDSReportSpousalAssetClientTO getSpousalAmountInfo(String spousalAssetAmount, String clientID) {
		LDSReportSpousalAssetClientTO ldsReportSpousalAssetClientTO = new LDSReportSpousalAssetClientTO();
		ldsReportSpousalAssetClientTO.setClientID(clientID);
		ldsReportSpousalAssetClientTO.setSpousalAssetLimit(spousalAssetAmount);
		return ldsReportSpousalAssetClientTO;
	}

	/**
	 * Stores the program as its value() text and the job refusal indicator unchanged. A missing
	 * program raises NullPointerException.
	 */
	public LDSReportRefusalQuitClientTO getRefusalQuitInfo(RefusalQuitInfoType refusalQuitInfoType, String clientID) {
		LDSReportRefusalQuitClientTO ldsReportRefusalQuitClientTO = new LDSReportRefusalQuitClientTO();
		ldsReportRefusalQuitClientTO.setClientID(clientID);
		ldsReportRefusalQuitClientTO.setProgram(refusalQuitInfoType.getProgram().value());
		ldsReportRefusalQuitClientTO.setJobRefusalIndicator(refusalQuitInfoType.getJobRefusalIndicator());
		return ldsReportRefusalQuitClientTO;
	}

	/**
	 * Records the responsible-on-converted-claim flag beside the client ID, exactly as passed.
	 */
	public LDSReportResponsibleClaimClientTO getResponsibleClaimInfo(boolean responsibleClaimInd, String clientID) {
		LDSReportResponsibleClaimClientTO ldsReportResponsibleClaimClientTO = new LDSReportResponsibleClaimClientTO();
		ldsReportResponsibleClaimClientTO.setClientID(clientID);
		ldsReportResponsibleClaimClientTO.setResponsibleOnConvertedClaimInd(responsibleClaimInd);
		return ldsReportResponsibleClaimClientTO;
	}

	/**
	 * Copies the employment contractor, exemption reason and status, volunteer flag, pregnancy
	 * exemption month count, and the state-or-tribal and upfront-eligibility values unchanged.
	 * Only the good-cause end date and referral date are formatted.
	 */
	public LDSReportJobsReferralClientTO getJobsReferralInfo(JobsReferralType jobsReferralType, String clientID) {
		LDSReportJobsReferralClientTO ldsReportJobsReferralClientTO = new LDSReportJobsReferralClientTO();
		ldsReportJobsReferralClientTO.setClientID(clientID);
		ldsReportJobsReferralClientTO.setEmploymentContractor(jobsReferralType.getEmploymentContractor());
		ldsReportJobsReferralClientTO.setExemptionGoodCauseReason(jobsReferralType.getExemptionGoodCauseReason());
		ldsReportJobsReferralClientTO.setExemptionStatus(jobsReferralType.getExemptionStatus());
		ldsReportJobsReferralClientTO.setGoodCauseEndDate(getMMDDYYYY(jobsReferralType.getGoodCauseEndDate()));
		ldsReportJobsReferralClientTO.setJobsVolunteerInd(jobsReferralType.isJobsVolunteerInd());
		ldsReportJobsReferralClientTO.setPregnantWomanExemptionMonthCount(jobsReferralType.getPregnantWomanExemptionMonthCount());
		ldsReportJobsReferralClientTO.setReferralDate(getMMDDYYYY(jobsReferralType.getReferralDate()));
		ldsReportJobsReferralClientTO.setStateOrTribalNew(jobsReferralType.getStateOrTribalNew());
		ldsReportJobsReferralClientTO.setUpfrontEligibilityInd(jobsReferralType.getUpfrontEligibilityInd());
		return ldsReportJobsReferralClientTO;
	}

	/**
	 * Copies the EPC account's number, names, middle initial, country code, phone number and SSN,
	 * and formats the birth date. It also builds one address TO from the account's address and
	 * returns it as a one-element list.
	 */
	public LDSReportEpcAccountClientTO getEpcAccountInfo(EPCAccountType epcAccountType, String clientID) {
		LDSReportEpcAccountClientTO ldsReportEpcAccountClientTO = new LDSReportEpcAccountClientTO();
		LDSReportAddressTypeTO ldsReportAddressTypeTO = new LDSReportAddressTypeTO();
		List<LDSReportAddressTypeTO> ldsReportAddressTypeTOLst = new ArrayList<LDSReportAddressTypeTO>();
		ldsReportEpcAccountClientTO.setClientID(clientID);
		ldsReportEpcAccountClientTO.setEpcAccountNumber(epcAccountType.getEpcAccountNumber());
		ldsReportEpcAccountClientTO.setBirthDate(getMMDDYYYY(epcAccountType.getBirthDate()));
		ldsReportEpcAccountClientTO.setCountryCode(epcAccountType.getCountryCode());
		ldsReportEpcAccountClientTO.setFirstName(epcAccountType.getFirstName());
		ldsReportEpcAccountClientTO.setLastName(epcAccountType.getLastName());
		ldsReportEpcAccountClientTO.setMiddleInit(epcAccountType.getMiddleInit());
		ldsReportEpcAccountClientTO.setPhoneNum(epcAccountType.getPhoneNum());
		ldsReportEpcAccountClientTO.setSsn(epcAccountType.getSsn());
		// The address is read without a null check, so an account with no address raises
		// NullPointerException. This mapping copies the ZIP extension, which the child-support and
		// TPL addresses below do not.
		ldsReportAddressTypeTO.setCity(epcAccountType.getEpcAddress().getCity());
		ldsReportAddressTypeTO.setState(epcAccountType.getEpcAddress().getState());
		ldsReportAddressTypeTO.setStreet1(epcAccountType.getEpcAddress().getStreet1());
		ldsReportAddressTypeTO.setStreet2(epcAccountType.getEpcAddress().getStreet2());
		ldsReportAddressTypeTO.setStreet3(epcAccountType.getEpcAddress().getStreet3());
		ldsReportAddressTypeTO.setZip(epcAccountType.getEpcAddress().getZip());
		ldsReportAddressTypeTO.setZipExt(epcAccountType.getEpcAddress().getZipExt());
		ldsReportAddressTypeTOLst.add(ldsReportAddressTypeTO);
		ldsReportEpcAccountClientTO.setAddressType(ldsReportAddressTypeTOLst);
		return ldsReportEpcAccountClientTO;
	}

	/**
	 * Each Medicaid client info becomes a TO holding its coe value and formatted original request
	 * date, and the list sits on the client-scoped TO in input order.
	 */
	public LDSReportMedicaidInfoClientTO getMedicaidInfo(List<MedicaidClientInfoType> medicaidClientInfoTypeLst, String clientID) {
		LDSReportMedicaidInfoClientTO ldsReportMedicaidInfoClientTO = new LDSReportMedicaidInfoClientTO();
		LDSReportMedicaidInfoClientTypeTO ldsMedicaidInfoClientTypeTO = null;
		List<LDSReportMedicaidInfoClientTypeTO> ldsReportMedicaidInfoClientTypeTOLst = new ArrayList<LDSReportMedicaidInfoClientTypeTO>();
		ldsReportMedicaidInfoClientTO.setClientID(clientID);
		for(MedicaidClientInfoType medicaidClientInfoType: medicaidClientInfoTypeLst) {
			ldsMedicaidInfoClientTypeTO = new LDSReportMedicaidInfoClientTypeTO();
			ldsMedicaidInfoClientTypeTO.setCoe(medicaidClientInfoType.getCoe());
			ldsMedicaidInfoClientTypeTO.setOriginalRequestDate(getMMDDYYYY(medicaidClientInfoType.getOriginalRequestDate()));
			ldsReportMedicaidInfoClientTypeTOLst.add(ldsMedicaidInfoClientTypeTO);
		}
		ldsReportMedicaidInfoClientTO.setMedicaidClientType(ldsReportMedicaidInfoClientTypeTOLst);
		return ldsReportMedicaidInfoClientTO;
	}

	/**
	 * Each IPV record keeps its program text, type, permanent flag, state and level, with start
	 * and stop dates formatted. A missing program throws NullPointerException and aborts the list.
	 */
	public LDSReportIpvClientTO getIpvInfo(List<IPVType> ipvTypeLst, String clientID) {
		LDSReportIpvClientTO ldsReportIpvClientTO = new LDSReportIpvClientTO();
		LDSReportIpvClientTypeTO ldsReportIpvClientTypeTO = null;
		List<LDSReportIpvClientTypeTO> ldsReportIpvClientTypeTOLst = new ArrayList<LDSReportIpvClientTypeTO>();
		ldsReportIpvClientTO.setClientID(clientID);
		for(IPVType ipvType:ipvTypeLst) {
			ldsReportIpvClientTypeTO = new LDSReportIpvClientTypeTO();
			ldsReportIpvClientTypeTO.setProgram(ipvType.getProgram().value());
			ldsReportIpvClientTypeTO.setStartDate(getMMDDYYYY(ipvType.getStartDate()));
			ldsReportIpvClientTypeTO.setStopDate(getMMDDYYYY(ipvType.getStopDate()));
			ldsReportIpvClientTypeTO.setType(ipvType.getType());
			ldsReportIpvClientTypeTO.setPermanentInd(ipvType.isPermanentInd());
			ldsReportIpvClientTypeTO.setState(ipvType.getState());
			ldsReportIpvClientTypeTO.setLevel(ipvType.getLevel());
			ldsReportIpvClientTypeTOLst.add(ldsReportIpvClientTypeTO);
		}
		ldsReportIpvClientTO.setIpvClientType(ldsReportIpvClientTypeTOLst);
		return ldsReportIpvClientTO;
	}

	/**
	 * Disqualification records map like IPV records, but add a formatted conviction date and carry
	 * no state or level.
	 */
	public LDSReportDisqualificationsClientTO getDisqualificationsInfo(List<DisqualificationsType> disqualificationsTypLst, String clientID) {
		LDSReportDisqualificationsClientTO ldsReportDisqualificationsClientTO = new LDSReportDisqualificationsClientTO();
		LDSReportDisqualificationsClientTypeTO ldsReportDisqualificationsClientTypeTO = null;
		List<LDSReportDisqualificationsClientTypeTO> ldsReportDisqualificationsClientTypeTOLst = new ArrayList<LDSReportDisqualificationsClientTypeTO>();
		ldsReportDisqualificationsClientTO.setClientID(clientID);
		for(DisqualificationsType disqualificationsType:disqualificationsTypLst) {
			ldsReportDisqualificationsClientTypeTO = new LDSReportDisqualificationsClientTypeTO();
			ldsReportDisqualificationsClientTypeTO.setProgram(disqualificationsType.getProgram().value());
			ldsReportDisqualificationsClientTypeTO.setStartDate(getMMDDYYYY(disqualificationsType.getStartDate()));
			ldsReportDisqualificationsClientTypeTO.setStopDate(getMMDDYYYY(disqualificationsType.getStopDate()));
			ldsReportDisqualificationsClientTypeTO.setType(disqualificationsType.getType());
			ldsReportDisqualificationsClientTypeTO.setPermanentInd(disqualificationsType.isPermanentInd());
			ldsReportDisqualificationsClientTypeTO.setConvictionDate(getMMDDYYYY(disqualificationsType.getConvictionDate()));
			ldsReportDisqualificationsClientTypeTOLst.add(ldsReportDisqualificationsClientTypeTO);
		}
		ldsReportDisqualificationsClientTO.setDisqClientType(ldsReportDisqualificationsClientTypeTOLst);
		return ldsReportDisqualificationsClientTO;
	}

	/**
	 * Sanction records keep program text, type, status and level, with start and stop dates
	 * formatted; an empty input yields a client TO with an empty list.
	 */
	public LDSReportSanctionsClientTO getSanctionsInfo(List<SanctionsType> sanctionsTypeLst, String clientID) {
		LDSReportSanctionsClientTO ldsReportSanctionsClientTO = new LDSReportSanctionsClientTO();
		LDSReportSanctionsClientTypeTO ldsReportSanctionsClientTypeTO = null;
		List<LDSReportSanctionsClientTypeTO> ldsReportSanctionsClientTypeTOLst = new ArrayList<LDSReportSanctionsClientTypeTO>();
		ldsReportSanctionsClientTO.setClientID(clientID);
		for(SanctionsType sanctionsType:sanctionsTypeLst) {
			ldsReportSanctionsClientTypeTO = new LDSReportSanctionsClientTypeTO();
			ldsReportSanctionsClientTypeTO.setProgram(sanctionsType.getProgram().value());
			ldsReportSanctionsClientTypeTO.setType(sanctionsType.getType());
			ldsReportSanctionsClientTypeTO.setStartDate(getMMDDYYYY(sanctionsType.getStartDate()));
			ldsReportSanctionsClientTypeTO.setStopDate(getMMDDYYYY(sanctionsType.getStopDate()));
			ldsReportSanctionsClientTypeTO.setStatus(sanctionsType.getStatus());
			ldsReportSanctionsClientTypeTO.setLevel(sanctionsType.getLevel());
			ldsReportSanctionsClientTypeTOLst.add(ldsReportSanctionsClientTypeTO);
		}
		ldsReportSanctionsClientTO.setSanctionsClientType(ldsReportSanctionsClientTypeTOLst);
		return ldsReportSanctionsClientTO;
	}

	/**
	 * Each disqualifying transfer keeps its market value, compensation and return amounts, asset
	 * type and two indicator flags unchanged. Five dates are formatted: start, stop, transfer,
	 * asset return and lookback.
	 */
	public LDSReportDisqTransfersClientTO getDisqTransfersInfo(List<DisqualifyingTransfersType> disqualifyingTransfersTypeLst, String clientID) {
		LDSReportDisqTransfersClientTO ldsReportDisqTransfersClientTO = new LDSReportDisqTransfersClientTO();
		LDSReportDisqTransfersClientTypeTO ldsReportDisqTransfersClientTypeTO = null;
		List<LDSReportDisqTransfersClientTypeTO> ldsReportDisqTransfersClientTypeTOLst = new ArrayList<LDSReportDisqTransfersClientTypeTO>();
		ldsReportDisqTransfersClientTO.setClientID(clientID);
		for(DisqualifyingTransfersType disqualifyingTransfersType:disqualifyingTransfersTypeLst) {
			ldsReportDisqTransfersClientTypeTO = new LDSReportDisqTransfersClientTypeTO();
			ldsReportDisqTransfersClientTypeTO.setStartDate(getMMDDYYYY(disqualifyingTransfersType.getStartDate()));
			ldsReportDisqTransfersClientTypeTO.setStopDate(getMMDDYYYY(disqualifyingTransfersType.getStopDate()));
			ldsReportDisqTransfersClientTypeTO.setMarketValue(disqualifyingTransfersType.getMarketValue());
			ldsReportDisqTransfersClientTypeTO.setAssetType(disqualifyingTransfersType.getAssetType());
			ldsReportDisqTransfersClientTypeTO.setTransferDate(getMMDDYYYY(disqualifyingTransfersType.getTransferDate()));
			ldsReportDisqTransfersClientTypeTO.setNoDQPenaltyPeriodInd(disqualifyingTransfersType.isNoDQPenaltyPeriodInd());
			ldsReportDisqTransfersClientTypeTO.setHardshipProvisionGrandtedInd(disqualifyingTransfersType.isHardshipProvisionGrandtedInd());
			ldsReportDisqTransfersClientTypeTO.setCompensationReceivedAmt(disqualifyingTransfersType.getCompensationReceivedAmt());
			ldsReportDisqTransfersClientTypeTO.setAssetReturnDate(getMMDDYYYY(disqualifyingTransfersType.getAssetReturnDate()));
			ldsReportDisqTransfersClientTypeTO.setAssetReturnAmt(disqualifyingTransfersType.getAssetReturnAmt());
			ldsReportDisqTransfersClientTypeTO.setLookbackDate(getMMDDYYYY(disqualifyingTransfersType.getLookbackDate()));
			ldsReportDisqTransfersClientTypeTOLst.add(ldsReportDisqTransfersClientTypeTO);
		}
		ldsReportDisqTransfersClientTO.setDisqTransferClientType(ldsReportDisqTransfersClientTypeTOLst);
		return ldsReportDisqTransfersClientTO;
	}

	/**
	 * Takes one buy-in object, not a list, and always returns a TO whose list holds exactly one
	 * client-type entry. That entry carries the alias first, last and middle names, the formatted
	 * alias birth date and the alias Medicare ID. A null argument raises NullPointerException.
	 */
	public LDSReportBuyinClientTO getBuyInInfo(BuyInType buyInType, String clientID) {
		LDSReportBuyinClientTO ldsReportBuyinClientTO = new LDSReportBuyinClientTO();
		LDSReportBuyinClientTypeTO ldsReportBuyinClientTypeTO = null;
		List<LDSReportBuyinClientTypeTO> ldsReportBuyinClientTypeTOLst = new ArrayList<LDSReportBuyinClientTypeTO>();
		ldsReportBuyinClientTO.setClientID(clientID);
	
			ldsReportBuyinClientTypeTO = new LDSReportBuyinClientTypeTO();
			ldsReportBuyinClientTypeTO.setAliasFirstName(buyInType.getAliasFirstName());
			ldsReportBuyinClientTypeTO.setAliasLastName(buyInType.getAliasLastName());
			ldsReportBuyinClientTypeTO.setAliasMiddleInit(buyInType.getAliasMiddleInit());
			ldsReportBuyinClientTypeTO.setAliasDateOfBirth(getMMDDYYYY(buyInType.getAliasDateOfBirth()));
			ldsReportBuyinClientTypeTO.setAliasMedicareId(buyInType.getAliasMedicareId());
			// Periods are mapped only when the list is non-null and non-empty; otherwise the
			// period list is never set, so readers of the TO see an unset field rather than an
			// empty list. Two periods give a two-element list, each element holding status, type
			// and three formatted dates (start, status, stop).
			if (null != buyInType.getBuyInPeriod() && !buyInType.getBuyInPeriod().isEmpty()) {
				List<LDSReportBuyinPeriodTypeTO> ldsReportBuyinPeriodTypeTOLst = new ArrayList<LDSReportBuyinPeriodTypeTO>();
				for(BuyInPeriodType buyInPeriodType:buyInType.getBuyInPeriod()) {
						LDSReportBuyinPeriodTypeTO ldsReportBuyinPeriodTypeTO =  new LDSReportBuyinPeriodTypeTO();
						ldsReportBuyinPeriodTypeTO.setStatus(buyInPeriodType.getStatus());
						ldsReportBuyinPeriodTypeTO.setType(buyInPeriodType.getType());
						ldsReportBuyinPeriodTypeTO.setStartDate(getMMDDYYYY(buyInPeriodType.getStartDate()));
						ldsReportBuyinPeriodTypeTO.setStatusDate(getMMDDYYYY(buyInPeriodType.getStatusDate()));
						ldsReportBuyinPeriodTypeTO.setStopDate(getMMDDYYYY(buyInPeriodType.getStopDate()));
						ldsReportBuyinPeriodTypeTOLst.add(ldsReportBuyinPeriodTypeTO);
				}
				ldsReportBuyinClientTypeTO.setBuyinPeriodType(ldsReportBuyinPeriodTypeTOLst);
			}
			ldsReportBuyinClientTypeTOLst.add(ldsReportBuyinClientTypeTO);
		ldsReportBuyinClientTO.setBuyinClientType(ldsReportBuyinClientTypeTOLst);
		return ldsReportBuyinClientTO;
	}

	/**
	 * Each Medicare data record becomes a TO with its claim number. When claim info exists, the TO
	 * also gets a list of claim TOs, each holding type and formatted start and stop dates.
	 */
	public LDSReportMedicareDataClientTO getMedicareDataInfo(List<MedicareDataType> medicareDataTypeLst, String clientID) {
		LDSReportMedicareDataClientTO ldsReportMedicareDataClientTO = new LDSReportMedicareDataClientTO();
		LDSReportMedicareDataClientTypeTO ldsReportMedicareDataClientTypeTO = null;
		List<LDSReportMedicareDataClientTypeTO> ldsReportMedicareDataClientTypeTOLst = new ArrayList<LDSReportMedicareDataClientTypeTO>();
		ldsReportMedicareDataClientTO.setClientID(clientID);
		for(MedicareDataType medicareDataType:medicareDataTypeLst) {
					ldsReportMedicareDataClientTypeTO = new LDSReportMedicareDataClientTypeTO();
					// The claim list is created for every record but attached only inside the
					// non-empty check below, so a record without claims leaves the medicare-claim
					// field unset.
					List<LDSReportMedicareClaimTypeTO> ldsReportMedicareClaimTypeTOLst = new ArrayList<LDSReportMedicareClaimTypeTO>();
					ldsReportMedicareDataClientTypeTO.setClaimNumber(medicareDataType.getClaimNumber());
					if(null != medicareDataType.getClaimInfo() && !medicareDataType.getClaimInfo().isEmpty()) {
						LDSReportMedicareClaimTypeTO ldsReportMedicareClaimTypeTO = null;
					for(MedicareClaimType medicareClaimType:medicareDataType.getClaimInfo()) {
							ldsReportMedicareClaimTypeTO = new LDSReportMedicareClaimTypeTO();
							ldsReportMedicareClaimTypeTO.setStartDate(getMMDDYYYY(medicareClaimType.getStartDate()));
							ldsReportMedicareClaimTypeTO.setType(medicareClaimType.getType());
							ldsReportMedicareClaimTypeTO.setStopDate(getMMDDYYYY(medicareClaimType.getStopDate()));
							ldsReportMedicareClaimTypeTOLst.add(ldsReportMedicareClaimTypeTO);
						}
						ldsReportMedicareDataClientTypeTO.setMedicareClaim(ldsReportMedicareClaimTypeTOLst);
					}
			ldsReportMedicareDataClientTypeTOLst.add(ldsReportMedicareDataClientTypeTO);
		}
		ldsReportMedicareDataClientTO.setMedicareDataClientType(ldsReportMedicareDataClientTypeTOLst);
		return ldsReportMedicareDataClientTO;
	}

	/**
	 * Walks four nested levels (certificate period, certificate, child, provider), making a TO at
	 * each level. The periods are returned under a single wrapper in a one-element list, and each
	 * period keeps its formatted start and stop dates.
	 */
	public List<LDSReportCertificatePeriodTO> getCcapCertificateInfo(List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst) {
		List<LDSReportCertificatePeriodTO> ldsReportCertificatePeriodTOLst = new ArrayList<LDSReportCertificatePeriodTO>();
		LDSReportCertificatePeriodTO ldsReportCertificatePeriodTO = new LDSReportCertificatePeriodTO();
		List<LDSReportCertificatePeriodTypeTO> ldsReportCertificatePeriodTypeTOLst = new ArrayList<LDSReportCertificatePeriodTypeTO>();
		for(ChildCareCertificatePeriodType childCareCertificatePeriodType: childCareCertificatePeriodTypeLst) {
			LDSReportCertificatePeriodTypeTO ldsReportCertificatePeriodTypeTO = new LDSReportCertificatePeriodTypeTO();
			ldsReportCertificatePeriodTypeTO.setStartDate(getMMDDYYYY(childCareCertificatePeriodType.getStartDate()));
			ldsReportCertificatePeriodTypeTO.setStopDate(getMMDDYYYY(childCareCertificatePeriodType.getStopDate()));
			// Each nested level is attached only when its source list is non-null and non-empty,
			// so an empty level leaves the parent's field unset. For example, one period holding
			// two certificates, where the first has one child with one provider and the second has
			// no children, yields two certificate TOs, and only the first has a children list.
			if(null != childCareCertificatePeriodType.getCcapCertificate() && !childCareCertificatePeriodType.getCcapCertificate().isEmpty()) {
				List<LDSReportCertificateTypeTO> ldsReportCertificateTypeTOLst = new ArrayList<LDSReportCertificateTypeTO>();
				for(CCAPCertificateType ccapCertificateType:childCareCertificatePeriodType.getCcapCertificate()) {
					LDSReportCertificateTypeTO ldsSReportCertificateTypeTO = new LDSReportCertificateTypeTO();
					ldsSReportCertificateTypeTO.setStartDate(getMMDDYYYY(ccapCertificateType.getStartDate()));
					ldsSReportCertificateTypeTO.setStopDate(getMMDDYYYY(ccapCertificateType.getStopDate()));
					// Co-pay amount and grant type are copied unchanged, and the certificate's own
					// start and stop dates are formatted separately from the period's.
					ldsSReportCertificateTypeTO.setCoPayAmount(ccapCertificateType.getCoPayAmount());
					ldsSReportCertificateTypeTO.setGrantType(ccapCertificateType.getGrantType());
					if(null != ccapCertificateType.getCertificateChildrenData() && !ccapCertificateType.getCertificateChildrenData().isEmpty()) {
						List<LDSReportChildrenTypeTO> ldsReportChildrenTypeTOLst = new ArrayList<LDSReportChildrenTypeTO>();
						for(CertificateChildrenDataType certificateChildrenDataType: ccapCertificateType.getCertificateChildrenData()){
							LDSReportChildrenTypeTO ldsReportChildrenTypeTO = new LDSReportChildrenTypeTO();
							// Children are identified here only by SSN; no other child fields are
							// copied at this level.
							ldsReportChildrenTypeTO.setSsn(certificateChildrenDataType.getSsn());
							if(null != certificateChildrenDataType.getCertificateProviderData() && !certificateChildrenDataType.getCertificateProviderData().isEmpty()) {
								List<LDSReportProviderTypeTO> ldsReportProviderTypeTOLst = new ArrayList<LDSReportProviderTypeTO>();
								for(CertificateProviderDataType certificateProviderDataType:certificateChildrenDataType.getCertificateProviderData()) {
									LDSReportProviderTypeTO ldsReportProviderTypeTO = new LDSReportProviderTypeTO();
									// Providers carry only license number and level of care. Each
									// child's provider list is built fresh, so providers never mix
									// across children.
									ldsReportProviderTypeTO.setProviderLicenseNumber(certificateProviderDataType.getProviderLicenseNumber());
									ldsReportProviderTypeTO.setLevelOfCare(certificateProviderDataType.getLevelOfCare());
									ldsReportProviderTypeTOLst.add(ldsReportProviderTypeTO);
								}
								ldsReportChildrenTypeTO.setProviderType(ldsReportProviderTypeTOLst);
							}
							ldsReportChildrenTypeTOLst.add(ldsReportChildrenTypeTO);
						}
						ldsSReportCertificateTypeTO.setChildrenType(ldsReportChildrenTypeTOLst);
					}
					ldsReportCertificateTypeTOLst.add(ldsSReportCertificateTypeTO);
				}
				ldsReportCertificatePeriodTypeTO.setCertificateType(ldsReportCertificateTypeTOLst);
			}
			ldsReportCertificatePeriodTypeTOLst.add(ldsReportCertificatePeriodTypeTO);
		}
		ldsReportCertificatePeriodTO.setCertificatePeriodType(ldsReportCertificatePeriodTypeTOLst);
		ldsReportCertificatePeriodTOLst.add(ldsReportCertificatePeriodTO);
		return ldsReportCertificatePeriodTOLst;
	}

	/**
	 * Each diversion period contributes only its formatted benefit month to the single wrapper in
	 * the returned list. An empty input still gives one wrapper with an empty list.
	 */
	public List<LDSReportDiversionPeriodTO> getDiversionInfo(List<DiversionPeriodsType> diversionPeriodsTypeLst) {
		LDSReportDiversionPeriodTypeTO ldsReportDiversionPeriodTypeTO = null;
		List<LDSReportDiversionPeriodTypeTO> ldsReportDiversionPeriodTypeTOLst = new ArrayList<LDSReportDiversionPeriodTypeTO>();
		LDSReportDiversionPeriodTO ldsReportDiversionPeriodTO = new LDSReportDiversionPeriodTO();
		List<LDSReportDiversionPeriodTO> ldsReportDiversionPeriodTOLst = new ArrayList<LDSReportDiversionPeriodTO>();
		for(DiversionPeriodsType diversionPeriodsType:diversionPeriodsTypeLst) {
			ldsReportDiversionPeriodTypeTO = new LDSReportDiversionPeriodTypeTO();
			ldsReportDiversionPeriodTypeTO.setBenefitMonth(getMMDDYYYY(diversionPeriodsType.getBenefitMonth()));
			ldsReportDiversionPeriodTypeTOLst.add(ldsReportDiversionPeriodTypeTO);
		}
		ldsReportDiversionPeriodTO.setDiversionType(ldsReportDiversionPeriodTypeTOLst);
		ldsReportDiversionPeriodTOLst.add(ldsReportDiversionPeriodTO);
		return ldsReportDiversionPeriodTOLst;
	}

	/**
	 * Maps each child-support record to a type TO and gathers them under one wrapper, returned in
	 * a one-element list. Program enums become strings and every date goes through getMMDDYYYY. Up
	 * to four addresses, plus a nested child list with TPL data, are attached only when present.
	 */
	public List<LDSReportChildSuportTO> getChildSupportInfo(List<ChildSupportDataType> childSupportDataTypeLst) {
		LDSReportChildSuportTO ldsReportChildSuportTO = new LDSReportChildSuportTO();
		List<LDSReportChildSuportTO> ldsReportChildSuportTOLst = new ArrayList<LDSReportChildSuportTO>();
		LDSReportChildSuportTypeTO ldsReportChildSuportTypeTO = null;
		List<LDSReportChildSuportTypeTO> ldsReportChildSuportTypeTOLst = new ArrayList<LDSReportChildSuportTypeTO>();
		for(ChildSupportDataType childSupportDataType:childSupportDataTypeLst) {
			ldsReportChildSuportTO = new LDSReportChildSuportTO();
			ldsReportChildSuportTypeTO = new LDSReportChildSuportTypeTO();
			List<ProgramType> programLst = new ArrayList<ProgramType>();
			programLst = childSupportDataType.getProgram();
			List<String> programStringLst = new ArrayList<String>();
			// Programs are reduced to value() strings in input order, as in the living-arrangement
			// mapping.
			for(ProgramType programTyp:programLst) {
				String prgram = null;
				prgram = programTyp.value();
				programStringLst.add(prgram);
			}
			ldsReportChildSuportTypeTO.setProgram(programStringLst);
			ldsReportChildSuportTypeTO.setReferralNumber(childSupportDataType.getReferralNumber());
			ldsReportChildSuportTypeTO.setReferralDate(getMMDDYYYY(childSupportDataType.getReferralDate()));
			ldsReportChildSuportTypeTO.setStartDate(getMMDDYYYY(childSupportDataType.getStartDate()));
			ldsReportChildSuportTypeTO.setStopDate(getMMDDYYYY(childSupportDataType.getStopDate()));
			ldsReportChildSuportTypeTO.setClosingReason(childSupportDataType.getClosingReason());
			ldsReportChildSuportTypeTO.setGoodCauseReason(childSupportDataType.getGoodCauseReason());
			ldsReportChildSuportTypeTO.setGoodCauseStartDate(getMMDDYYYY(childSupportDataType.getGoodCauseStartDate()));
			ldsReportChildSuportTypeTO.setGoodCauseDeterminationDate(getMMDDYYYY(childSupportDataType.getGoodCauseDeterminationDate()));
			ldsReportChildSuportTypeTO.setGoodCausePendingDate(getMMDDYYYY(childSupportDataType.getGoodCausePendingDate()));
			// The TANF up-front indicator and the CP fields (client number, program type) and AP
			// fields (client number, name parts, suffix, SSN, sex, absence reason) are copied
			// unchanged; their dates are formatted.
			ldsReportChildSuportTypeTO.setTanfUpFrontIndicator(childSupportDataType.getTanfUpFrontIndicator());
			ldsReportChildSuportTypeTO.setCpClientNumber(childSupportDataType.getCpClientNumber());
			ldsReportChildSuportTypeTO.setCpStartDate(getMMDDYYYY(childSupportDataType.getCpStartDate()));
			ldsReportChildSuportTypeTO.setCpStopDate(getMMDDYYYY(childSupportDataType.getCpStopDate()));
			ldsReportChildSuportTypeTO.setCpProgramType(childSupportDataType.getCpProgramType());
			ldsReportChildSuportTypeTO.setApClientNumber(childSupportDataType.getApClientNumber());
			ldsReportChildSuportTypeTO.setApFirstName(childSupportDataType.getApFirstName());
			ldsReportChildSuportTypeTO.setApLastName(childSupportDataType.getApLastName());
			ldsReportChildSuportTypeTO.setApMiddleName(childSupportDataType.getApMiddleName());
			ldsReportChildSuportTypeTO.setApSuffix(childSupportDataType.getApSuffix());
			ldsReportChildSuportTypeTO.setApSsn(childSupportDataType.getApSsn());
			ldsReportChildSuportTypeTO.setApSex(childSupportDataType.getApSex());
			ldsReportChildSuportTypeTO.setApBirthDate(getMMDDYYYY(childSupportDataType.getApBirthDate()));
			ldsReportChildSuportTypeTO.setApDeathDate(getMMDDYYYY(childSupportDataType.getApDeathDate()));
			ldsReportChildSuportTypeTO.setApAbsenceReason(childSupportDataType.getApAbsenceReason());
			// The non-cooperation reason and type are copied, and their start and stop dates
			// become MM/dd/yyyy or empty strings.
			ldsReportChildSuportTypeTO.setNonCoopReason(childSupportDataType.getNonCoopReason());
			ldsReportChildSuportTypeTO.setNonCoopType(childSupportDataType.getNonCoopType());
			ldsReportChildSuportTypeTO.setNonCoopStartDate(getMMDDYYYY(childSupportDataType.getNonCoopStartDate()));
			ldsReportChildSuportTypeTO.setNonCoopStopDate(getMMDDYYYY(childSupportDataType.getNonCoopStopDate()));
			// Each of the four addresses (AP and CP, mailing and residential) is copied only when
			// present and becomes a one-element list holding city, three street lines, state and
			// ZIP, with no ZIP extension. An absent address leaves its list unset.
			if(null != childSupportDataType.getApMailingAddress()){
				List<LDSReportAddressTypeTO> apMailingAddressLst = new ArrayList<LDSReportAddressTypeTO>();
				LDSReportAddressTypeTO apMailingAddressTO = new LDSReportAddressTypeTO();
				apMailingAddressTO.setCity(childSupportDataType.getApMailingAddress().getCity());
				apMailingAddressTO.setStreet1(childSupportDataType.getApMailingAddress().getStreet1());
				apMailingAddressTO.setStreet2(childSupportDataType.getApMailingAddress().getStreet2());
				apMailingAddressTO.setStreet3(childSupportDataType.getApMailingAddress().getStreet3());
				apMailingAddressTO.setState(childSupportDataType.getApMailingAddress().getState());
				apMailingAddressTO.setZip(childSupportDataType.getApMailingAddress().getZip());
				apMailingAddressLst.add(apMailingAddressTO);
			ldsReportChildSuportTypeTO.setApMailingAddress(apMailingAddressLst);
			}
			if(null != childSupportDataType.getApResidentialAddress()){
				List<LDSReportAddressTypeTO> appResidentialAddressLst = new ArrayList<LDSReportAddressTypeTO>();
				LDSReportAddressTypeTO appResidentialAddressTO = new LDSReportAddressTypeTO();
				appResidentialAddressTO.setCity(childSupportDataType.getApResidentialAddress().getCity());
				appResidentialAddressTO.setStreet1(childSupportDataType.getApResidentialAddress().getStreet1());
				appResidentialAddressTO.setStreet2(childSupportDataType.getApResidentialAddress().getStreet2());
				appResidentialAddressTO.setStreet3(childSupportDataType.getApResidentialAddress().getStreet3());
				appResidentialAddressTO.setState(childSupportDataType.getApResidentialAddress().getState());
				appResidentialAddressTO.setZip(childSupportDataType.getApResidentialAddress().getZip());
				appResidentialAddressLst.add(appResidentialAddressTO);
				ldsReportChildSuportTypeTO.setApResidentialAddress(appResidentialAddressLst);
			}
			if(null != childSupportDataType.getCpMailingAddress()){
				List<LDSReportAddressTypeTO> cpMailingAddressLst = new ArrayList<LDSReportAddressTypeTO>();
				LDSReportAddressTypeTO cpMailingAddressTO = new LDSReportAddressTypeTO();
				cpMailingAddressTO.setCity(childSupportDataType.getCpMailingAddress().getCity());
				cpMailingAddressTO.setStreet1(childSupportDataType.getCpMailingAddress().getStreet1());
				cpMailingAddressTO.setStreet2(childSupportDataType.getCpMailingAddress().getStreet2());
				cpMailingAddressTO.setStreet3(childSupportDataType.getCpMailingAddress().getStreet3());
				cpMailingAddressTO.setState(childSupportDataType.getCpMailingAddress().getState());
				cpMailingAddressTO.setZip(childSupportDataType.getCpMailingAddress().getZip());
				cpMailingAddressLst.add(cpMailingAddressTO);
				ldsReportChildSuportTypeTO.setCpMailingAddress(cpMailingAddressLst);
			}
			if(null != childSupportDataType.getCpResidentialAddress()){
				List<LDSReportAddressTypeTO> cpResidentialAddressLst = new ArrayList<LDSReportAddressTypeTO>();
				LDSReportAddressTypeTO cpResidentialAddressTO = new LDSReportAddressTypeTO();
				cpResidentialAddressTO.setCity(childSupportDataType.getCpResidentialAddress().getCity());
				cpResidentialAddressTO.setStreet1(childSupportDataType.getCpResidentialAddress().getStreet1());
				cpResidentialAddressTO.setStreet2(childSupportDataType.getCpResidentialAddress().getStreet2());
				cpResidentialAddressTO.setStreet3(childSupportDataType.getCpResidentialAddress().getStreet3());
				cpResidentialAddressTO.setState(childSupportDataType.getCpResidentialAddress().getState());
				cpResidentialAddressTO.setZip(childSupportDataType.getCpResidentialAddress().getZip());
				cpResidentialAddressLst.add(cpResidentialAddressTO);
				ldsReportChildSuportTypeTO.setCpResidentialAddress(cpResidentialAddressLst);
			}
			// All children of one support record go into a single LDSReportChildTO, which is
			// itself the only element of the list set on the type TO. Two children give a
			// one-element list whose wrapper holds two child type TOs.
			if(null != childSupportDataType.getChild() && !childSupportDataType.getChild().isEmpty()) {
				List<LDSReportChildTypeTO> ldsReportChildTypeTOLst = new ArrayList<LDSReportChildTypeTO>();
				LDSReportChildTypeTO ldsReportChildTypeTO = null;
				LDSReportChildTO ldsReportChildTO = new LDSReportChildTO();
				List<LDSReportChildTO> ldsReportChildTOLst = new ArrayList<LDSReportChildTO>();
				for(ChildType childType:childSupportDataType.getChild()) {
					ldsReportChildTypeTO = new LDSReportChildTypeTO();
					// Both the plain and ME variants of the referral start and stop dates, case
					// number and closing reason are copied, with the dates formatted.
					ldsReportChildTypeTO.setReferralStartDate(getMMDDYYYY(childType.getReferralStartDate()));
					ldsReportChildTypeTO.setReferralStopDate(getMMDDYYYY(childType.getReferralStopDate()));
					ldsReportChildTypeTO.setReferralStopDateME(getMMDDYYYY(childType.getReferralStopDateME()));
					ldsReportChildTypeTO.setReferralStartDateME(getMMDDYYYY(childType.getReferralStartDateME()));
					ldsReportChildTypeTO.setReferralcaseNumber(childType.getReferralcaseNumber());
					ldsReportChildTypeTO.setReferralcaseNumberME(childType.getReferralcaseNumberME());
					ldsReportChildTypeTO.setReferralclosingReason(childType.getReferralclosingReason());
					ldsReportChildTypeTO.setReferralclosingReasonME(childType.getReferralclosingReasonME());
					// Client number, paternity code and the two flags are copied unchanged.
					ldsReportChildTypeTO.setClientNumber(childType.getClientNumber());
					ldsReportChildTypeTO.setPaternityCd(childType.getPaternityCd());
					ldsReportChildTypeTO.setBornOutOfWedlock(childType.isBornOutOfWedlock());
					ldsReportChildTypeTO.setHeathInsurance(childType.isHeathInsurance());
					// TPL entries use the same wrapping: one LDSReportTPLTO per child holds every
					// TPL type TO, and it is set only when the child has TPL info.
					if(null != childType.getTplInfo() && !childType.getTplInfo().isEmpty()) {
						List<LDSReportTPLTypeTO> ldsReportTPLTypeTOLst = new ArrayList<LDSReportTPLTypeTO>();
						LDSReportTPLTypeTO ldsReportTPLTypeTO = null;
						LDSReportTPLTO ldsReportTPLTO = new LDSReportTPLTO();
						List<LDSReportTPLTO> ldsReportTPLTOLst = new ArrayList<LDSReportTPLTO>();
						// Each TPL entry keeps carrier, group, policy and policy-holder values
						// unchanged and formats four dates: start, stop, individual start and
						// individual stop.
						for(TPLInfoType tplInfoType:childType.getTplInfo()) {
							ldsReportTPLTypeTO = new LDSReportTPLTypeTO();
							ldsReportTPLTypeTO.setCarrierNumber(tplInfoType.getCarrierNumber());
							ldsReportTPLTypeTO.setGroupNumber(tplInfoType.getGroupNumber());
							ldsReportTPLTypeTO.setPolicyHolderName(tplInfoType.getPolicyHolderName());
							ldsReportTPLTypeTO.setPolicyHolderType(tplInfoType.getPolicyHolderType());
							ldsReportTPLTypeTO.setPolicyNumber(tplInfoType.getPolicyNumber());
							ldsReportTPLTypeTO.setGroupNumber(tplInfoType.getGroupNumber());
							ldsReportTPLTypeTO.setStartDate(getMMDDYYYY(tplInfoType.getStartDate()));
							ldsReportTPLTypeTO.setStopDate(getMMDDYYYY(tplInfoType.getStopDate()));
							ldsReportTPLTypeTO.setIndividualStartDate(getMMDDYYYY(tplInfoType.getIndividualStartDate()));
							ldsReportTPLTypeTO.setIndividualStopDate(getMMDDYYYY(tplInfoType.getIndividualStopDate()));
							// Carrier and policy-holder addresses are each attached as a
							// one-element list only when present, with the same fields as the
							// support addresses above.
							if(null != tplInfoType.getCarrierAddress()) {
								List<LDSReportAddressTypeTO> carrierAddressLst = new ArrayList<LDSReportAddressTypeTO>();
								LDSReportAddressTypeTO carrierAddressTO = new LDSReportAddressTypeTO();
								carrierAddressTO.setCity(tplInfoType.getCarrierAddress().getCity());
								carrierAddressTO.setStreet1(tplInfoType.getCarrierAddress().getStreet1());
								carrierAddressTO.setStreet2(tplInfoType.getCarrierAddress().getStreet2());
								carrierAddressTO.setStreet3(tplInfoType.getCarrierAddress().getStreet3());
								carrierAddressTO.setState(tplInfoType.getCarrierAddress().getState());
								carrierAddressTO.setZip(tplInfoType.getCarrierAddress().getZip());
								carrierAddressLst.add(carrierAddressTO);
							ldsReportTPLTypeTO.setCarrierAddress(carrierAddressLst);
							}
							if(null != tplInfoType.getPolicyHolderAddress()) {
								List<LDSReportAddressTypeTO> policyHolderAddressLst = new ArrayList<LDSReportAddressTypeTO>();
								LDSReportAddressTypeTO policyHolderAddressTO = new LDSReportAddressTypeTO();
								policyHolderAddressTO.setCity(tplInfoType.getPolicyHolderAddress().getCity());
								policyHolderAddressTO.setStreet1(tplInfoType.getPolicyHolderAddress().getStreet1());
								policyHolderAddressTO.setStreet2(tplInfoType.getPolicyHolderAddress().getStreet2());
								policyHolderAddressTO.setStreet3(tplInfoType.getPolicyHolderAddress().getStreet3());
								policyHolderAddressTO.setState(tplInfoType.getPolicyHolderAddress().getState());
								policyHolderAddressTO.setZip(tplInfoType.getPolicyHolderAddress().getZip());
								policyHolderAddressLst.add(policyHolderAddressTO);
							ldsReportTPLTypeTO.setPolicyHolderAddress(policyHolderAddressLst);
							}
							ldsReportTPLTypeTOLst.add(ldsReportTPLTypeTO);
						}
						ldsReportTPLTO.setTplType(ldsReportTPLTypeTOLst);
						ldsReportTPLTOLst.add(ldsReportTPLTO);
						ldsReportChildTypeTO.setTplInfo(ldsReportTPLTOLst);
					}
					ldsReportChildTypeTOLst.add(ldsReportChildTypeTO);
				}
				ldsReportChildTO.setChildType(ldsReportChildTypeTOLst);
				ldsReportChildTOLst.add(ldsReportChildTO);
				ldsReportChildSuportTypeTO.setChild(ldsReportChildTOLst);
			}
			ldsReportChildSuportTypeTOLst.add(ldsReportChildSuportTypeTO);
		}
		ldsReportChildSuportTO.setChildSupportType(ldsReportChildSuportTypeTOLst);
		ldsReportChildSuportTOLst.add(ldsReportChildSuportTO);
		return ldsReportChildSuportTOLst;
	}

	/*
	 * This method takes the XML document and converts it
	 * into a ConvertLegacyDataResponse object.
	 * If conversion succeeds, the ConvertLegacyDataResponse object
	 * will be returned. If it fails, then it throws JAXBException.
	 */
	public ConvertLegacyDataResponse convertXmlStringReaderToObj(TextDocument textDocument) throws JAXBException {
		// The XML text is taken from textDocument.toString(); a null document raises
		// NullPointerException before any parsing starts.
		StringReader stringReader = new StringReader(textDocument.toString());
	
		 	// A JAXBContext bound to ConvertLegacyDataResponse is built on every call, and the
		 	// unmarshaller is created from it, so nothing is cached between calls.
		 	JAXBContext jc = JAXBContext.newInstance( ConvertLegacyDataResponse.class );
		    Unmarshaller unmarshaller = jc.createUnmarshaller();
		    
		    //Step1: convert String reader to a stream reader with DTDs and external entities disabled
			 XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
			 // Both properties must be in place before createXMLStreamReader below, because the
			 // factory's settings only shape the readers created after they are set.
			 xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			 xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			 XMLStreamReader xmlSource;
			 try {
				 // An XMLStreamException while opening the reader is wrapped in JAXBException, so
				 // callers handle one checked exception type for every parse failure, including
				 // ones raised during unmarshalling.
				 xmlSource = xmlInputFactory.createXMLStreamReader(stringReader);
			 } catch (XMLStreamException e) {
				 throw new JAXBException(e);
			 }
			 //Step2: unmarshall stream source to JAX element
			 JAXBElement<ConvertLegacyDataResponse> jaxbElement = unmarshaller.unmarshal(xmlSource, ConvertLegacyDataResponse.class);
			 //Step3: From JAXB Element, get JAXB object
			 ConvertLegacyDataResponse convertLegacyDataResponse = jaxbElement.getValue();
			 // Closing the StringReader only drops its hold on the text; it owns no file or
			 // socket.
			 stringReader.close();
	
			 // The value comes from unmarshal by declared type, which binds the document's root
			 // element to ConvertLegacyDataResponse whatever that element's name is. A mismatched
			 // root therefore still yields an object, possibly with its fields left empty.
			 return convertLegacyDataResponse;
	}

	/**
	 * Stores the exemption flag beside the client ID exactly as passed; the primitive boolean
	 * cannot be null.
	 */
	public LDSReportRapeIncestExemptionClientTO getRapeIncestExemptionInfo(boolean rapeIncestExemptionInd, String clientID) {
		LDSReportRapeIncestExemptionClientTO ldsReportRapeIncestExemptionClientTO = new LDSReportRapeIncestExemptionClientTO();
		ldsReportRapeIncestExemptionClientTO.setClientID(clientID);
		ldsReportRapeIncestExemptionClientTO.setRapeIncestExemptionInd(rapeIncestExemptionInd);
		return ldsReportRapeIncestExemptionClientTO;
	}
	
}
