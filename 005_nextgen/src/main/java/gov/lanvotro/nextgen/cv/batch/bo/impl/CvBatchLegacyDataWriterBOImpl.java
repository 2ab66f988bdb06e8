/*
 * Writes converted legacy case data into the new system for a batch run, one data area per method.
 * The bare-minimum step uses its own LDSBareMinimumDataProcessor; every other step passes the
 * caller's LDSSecondaryDataProcessor and the response lists straight to one of its insert or
 * update calls. Every public method is annotated to run in a new Spring transaction, so a failing
 * area rolls back only its own writes and leaves areas already committed in place. On failure most
 * methods log the message, append a short area label to a caller-owned task list and throw a bare
 * GenericValidationException, which both triggers the rollback and signals the failure. The caller
 * supplies the case number, the lists and the processor, and decides the order of the steps; the
 * session map is the one piece of per-call state this class changes.
 */
package gov.lanvotro.nextgen.cv.batch.bo.impl;

import gov.lanvotro.nextgen.cv.batch.bo.CvBatchLegacyDataWriterBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.ws.lds.LDSBareMinimumDataProcessor;
import gov.lanvotro.nextgen.ws.lds.LDSSecondaryDataProcessor;
import gov.lanvotro.nextgen.ws.lds.LDSUtility;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * Spring-managed bean; the REQUIRES_NEW and rollbackFor settings below take effect only when a
 * method is reached through the container's proxy, not when one method of this class calls another
 * directly.
 */
@Named
public class CvBatchLegacyDataWriterBOImpl implements
		CvBatchLegacyDataWriterBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(CvBatchLegacyDataWriterBOImpl.class);

	/**
	 * Defining Run Mode
	 */
	private static final String RUN_MODE = "RUN_MODE";

	/**
	 * Shared by every call on this bean and used only by processInserttoTcExtendedBnftDetails, to
	 * turn lifetime-limit calendar dates into Timestamps.
	 */
	private LDSUtility ldsUtility = new LDSUtility();

	/**
	 * Runs the bare-minimum conversion for one case in its own transaction. Either kind of
	 * failure, an exception from the processor or a non-empty failed list, leaves through the
	 * catch below as a GenericValidationException. That exception rolls back every write made in
	 * this step.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void writeBareMinData(long caseNum, ConvertLegacyDataRequest convertLegacyDataRequest, ConvertLegacyDataResponse convertLegacyDataResponse, String appNum, Map sessionMap, String addIndvIndicator) throws GenericValidationException {
		LOGGER.info("CvBatchManagerBOImpl :: writeBareMinData() method is called.");
		// A new processor is built for each call, so nothing held by one processor carries over
		// from one case to the next.
		LDSBareMinimumDataProcessor bareMinimumDataProcessor = new LDSBareMinimumDataProcessor();
		// Set before the try and before the processor receives the map, so the processor gets the
		// batch marker; the entry stays in the caller's map afterwards. A null sessionMap fails
		// here with a NullPointerException that the catch below does not wrap, although Spring
		// still rolls back on it as a runtime exception.
		sessionMap.put(RUN_MODE, "BATCH");
		try {
			List<String> failedBareMinList = bareMinimumDataProcessor.processBareMinimumInformation(caseNum, convertLegacyDataRequest, convertLegacyDataResponse, appNum, sessionMap, addIndvIndicator);
			// A null or empty list counts as success. A list with two entries, for example, is
			// stored whole under BARE_MIN_FAILED_LIST, and the step then aborts.
			if (failedBareMinList != null && failedBareMinList.size() > 0) {
				// The map is not part of the database transaction, so the failed list stays
				// readable by the caller after the rollback.
				sessionMap.put("BARE_MIN_FAILED_LIST", failedBareMinList);
				// This throw sits inside the try, so the catch below takes it too. The caller
				// therefore always gets the wrapped form with a stack trace, never this bare
				// exception.
				throw new GenericValidationException();
			}
		} catch (Exception e) {
			LOGGER.info("Exception occured whild processing bare minimum records in CvBatchManagerBOImpl :: writeBareMinData(). Rolling back the transaction.");
			// The message is the fixed heading, a CRLF line break and then the full stack trace of
			// the caught exception. The detail travels as text, not as a chained cause.
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("Bare Minimum data did not update properly.");
			strBuilder.append("\r\n");
			strBuilder.append(ExceptionUtils.getStackTrace(e));

			throw new GenericValidationException(strBuilder.toString());
		}
	}

	/**
	 * Sends the client list to insertToDcIndvIndEnrlmt in its own transaction. On failure the
	 * label goes into task373List before the throw, and that list lives in memory, so the label
	 * survives the rollback.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcIndvIndEnrlmt(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {
			secondaryDataProcessor.insertToDcIndvIndEnrlmt(clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertToDcIndvIndEnrlmt () Method processed Successfully ");

		} catch (Exception e) {
			// Only the message is logged, and the thrown exception has no message or cause, so
			// this log line is the only record of the original error. The same holds for the
			// methods below that follow this pattern.
			LOGGER.error("Failed to insert in processInsertToDcIndvIndEnrlmt ERROR_MESSAGE : " + e.getMessage());
			// If task373List is null, a NullPointerException is thrown here instead. It still
			// rolls back as a runtime exception, but it is no longer a GenericValidationException.
			task373List.add("-DCINDVINDENRLM");

			throw new GenericValidationException();
		}

	}

	/**
	 * Takes no task list, unlike its neighbours, so a failure reaches the caller only through the
	 * log and the thrown exception.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToBiPayeeDetails(LDSSecondaryDataProcessor secondaryDataProcessor, 
			List<ClientResponseType> clientRespTypLst, long caseNum) throws GenericValidationException {

		try {
			secondaryDataProcessor.insertToBiPayeeDetails(caseNum, clientRespTypLst);
		} catch (Exception e) {
			// Logs the exception's toString as well as its message, so the exception class shows
			// in the log even when the message is null.
			LOGGER.error("LDS : Failed to insert Bi Payee Details : ERROR_MESSAGE : " + e + " " + e.getMessage());
			throw new GenericValidationException();
		}

	}

	// CHILDCARECERTIFICATE
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToPmproviderChildAssoc(LDSSecondaryDataProcessor secondaryDataProcessor, List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypeLst, long caseNum, List<String> task373List) throws GenericValidationException {

		// The child care certificate periods are passed to the processor as given. A failure adds
		// -CHILDCARECERTIFICATEPERIODTYPE to task373List and rolls back this area.
		try {
			secondaryDataProcessor.insertToPmproviderChildAssoc(childCareCertificatePeriodTypeLst, caseNum);
			LOGGER.info("LDS : processInsertToPmproviderChildAssoc () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToPmproviderChildAssoc ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-CHILDCARECERTIFICATEPERIODTYPE");

			throw new GenericValidationException();
		}

	}

	// TC : JOBSREFERRAL
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertJobsReferral(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		// Failures are recorded in task373List as -JOBSREFERRAL.
		try {
			secondaryDataProcessor.insertJobsReferral(clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertJobsReferral () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertJobsReferral ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-JOBSREFERRAL");

			throw new GenericValidationException();
		}
	}

	// PROGRAMS : BUYIN
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertBuyinTransCD(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task372List) throws GenericValidationException {

		try {

			// This area and the next one report into task372List rather than task373List.
			secondaryDataProcessor.insertBuyins(clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertBuyinTransCD () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertBuyinTransCD ERROR_MESSAGE : " + e.getMessage());
			task372List.add("-BUYIN");
			throw new GenericValidationException();
		}
	}

	// TC : PREMIUMPAYMENTS
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertPremiumPaymentDetails(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task372List) throws GenericValidationException {

		try {

			// Both the program list and the client list are passed on, in that order, with the
			// case number last.
			secondaryDataProcessor.insertPremiumPaymentDetails(programTypLst, clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertPremiumPaymentDetails () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertPremiumPaymentDetails ERROR_MESSAGE : " + e.getMessage());
			task372List.add("-PREMIUMPAYMENTS");
			throw new GenericValidationException();
		}
	}

	// TC : BENEFITRECOVERY
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToBvClaims(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		// Failures are recorded in task373List as -BENEFITRECOVERY.
		try {
			secondaryDataProcessor.insertToBvClaims(clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertToBvClaims () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToBvClaims ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-BENEFITRECOVERY");

			throw new GenericValidationException();
		}

	}

	// TC : LIFETIMELIMITS
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInserttoTcExtendedBnftDetails(LDSSecondaryDataProcessor secondaryDataProcessor, long caseNum, List<ClientResponseType> clientRespTypLst, String exemptionReason, String verificationCd, Timestamp exemptionReviewDt, Timestamp exemptionEffectiveDt, List<String> task372List) throws GenericValidationException {

		// All clients are written inside one transaction, so a failure on any client also rolls
		// back the rows already written for earlier clients in this call. A null list fails at the
		// loop and ends up as the same GenericValidationException.
		try {


			// Each client starts from the passed-in values, which its own lifetime limits
			// replace. A client without lifetime limits is written with the passed-in values.
			for (ClientResponseType clientResponseType : clientRespTypLst) {
				// The working values are reset from the parameters for each client, so nothing
				// from one client's limits carries into the next client.
				String clientReason = exemptionReason;
				String clientVerificationCd = verificationCd;
				Timestamp clientReviewDt = exemptionReviewDt;
				Timestamp clientEffectiveDt = exemptionEffectiveDt;
				if (clientResponseType.getLifetimeLimits() != null) {

					// Once limits exist, the reason and verification code always come from them,
					// even when they are null. With a passed-in reason R and limits whose reason
					// is null, clientReason becomes null and that client is skipped.
					clientReason = clientResponseType.getLifetimeLimits().getReason();
					clientVerificationCd = clientResponseType.getLifetimeLimits().getVerificationCode();

					// The review date is taken from the limits whenever they exist, replacing the
					// passed-in review date whatever the limits hold.
					clientReviewDt = ldsUtility.calendarToTimeStamp(clientResponseType.getLifetimeLimits().getReviewDate());

					// The effective date is only replaced when a start date is present, so
					// otherwise the passed-in value stays.
					if (clientResponseType.getLifetimeLimits().getStartDate() != null) {
						clientEffectiveDt = ldsUtility.calendarToTimeStamp(clientResponseType.getLifetimeLimits().getStartDate());
					}

				}

				// A client is only written when a reason is known, either from its own limits or
				// passed in.
				if (clientReason != null) {
					// A client without limits and with exemptionReason R is written with R,
					// verificationCd and both passed-in dates. If exemptionReason is null, that
					// same client writes nothing.
					secondaryDataProcessor.inserttoTcExtendedBnftDetails(caseNum, clientResponseType.getClientID(), clientReason, clientVerificationCd, clientReviewDt, clientEffectiveDt);
				}
			}
			LOGGER.info("LDS : processInserttoTcExtendedBnftDetails () Method processed Successfully ");

		} catch (Exception e) {
			// There is no log line and no task-list entry here; task372List is never touched. The
			// caller learns of the failure only from this exception, whose rollback undoes every
			// client written above.
			throw new GenericValidationException();
		}

	}

	/**
	 * Clock details go in their own transaction, separate from the exemption details above, so
	 * either can commit while the other rolls back.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToTcClockDetails(LDSSecondaryDataProcessor secondaryDataProcessor, String piIndvId, List<ApplicationType> applicationTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task372List) throws GenericValidationException {

		try {

			secondaryDataProcessor.insertToTcClockDetails(piIndvId, applicationTypLst, clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertToTcClockDetails () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToTcClockDetails ERROR_MESSAGE : " + e.getMessage());
			// Recorded under the same -LIFETIMELIMITS label as the lifetime-limit area, in
			// task372List.
			task372List.add("-LIFETIMELIMITS");

			throw new GenericValidationException();
		}

	}

	// CS : CHILDSUPPORTDATA
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcAbsentParents(LDSSecondaryDataProcessor secondaryDataProcessor, List<ChildSupportDataType> childSupportDataTypeLst, long caseNum, List<String> task373List, List<String> clientIdLst) throws GenericValidationException {

		try {

			// clientIdLst is passed to the processor unchanged, after the child support list and
			// the case number.
			secondaryDataProcessor.insertToDcAbsentParents(childSupportDataTypeLst, caseNum, clientIdLst);
			LOGGER.info("LDS : processInsertToDcAbsentParents () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcAbsentParents ERROR_MESSAGE : " + e.getMessage());
			// This label has no leading dash, unlike most of the other labels.
			task373List.add("CHILDSUPPORTDATA");

			throw new GenericValidationException();
		}

	}

	// TC : DISQUALIFYINGTRANSFERS
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDctransferresource(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {

			// Failures are recorded in task373List as -DISQUALIFYINGTRANSFER.
			secondaryDataProcessor.insertToDctransferresource(programTypLst, clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertToDctransferresource () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDctransferresource ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-DISQUALIFYINGTRANSFER");

			throw new GenericValidationException();
		}

	}

	// TC : SPOUSALASSET
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcResMaintAllownace(LDSSecondaryDataProcessor secondaryDataProcessor, String piIndvId, List<ClientResponseType> clientRespTypLst, long caseNum, List<ApplicationType> applicationTypLst, List<String> task373List) throws GenericValidationException {

		try {

			// The primary individual id and the application list are passed on together with the
			// clients, in the processor's argument order.
			secondaryDataProcessor.insertToDcResMaintAllownace(piIndvId, clientRespTypLst, caseNum, applicationTypLst);
			LOGGER.info("LDS : processInsertToDcResMaintAllownace () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcResMaintAllownace ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-SPOUSALASSET");
			throw new GenericValidationException();
		}

	}

	// TC : IPVTYPE
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToIpv(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {

			// The log lines in this method use the name processInsertToIpvSanction, so search for
			// that text when tracing this area in the logs.
			secondaryDataProcessor.insertToIpv(programTypLst, clientRespTypLst, caseNum);
			LOGGER.info("LDS : processInsertToIpvSanction () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToIpvSanction ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-IPVTYPE");

			throw new GenericValidationException();
		}

	}

	// TC : REFUSALQUIT
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = GenericValidationException.class)
	public void processInsertToRefusalQuit(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {

			// No success line is logged for this area, nor for disqualifications and sanctions
			// below.
			secondaryDataProcessor.insertToRefusalQuit(programTypLst, clientRespTypLst, caseNum);

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToRefusalQuit ERROR_MESSAGE : " + e.getMessage());
			// The label here is a spaced phrase rather than a dashed code, and the next two
			// methods follow the same form.
			task373List.add("- Refusal Quit Information");

			throw new GenericValidationException();
		}

	}

	// TC : DISQUALIFICATIONTYPE
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDisqualifications(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {

			// Failures are recorded in task373List as the phrase for disqualifications.
			secondaryDataProcessor.insertToDisqualifications(programTypLst, clientRespTypLst, caseNum);

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDisqualifications ERROR_MESSAGE : " + e.getMessage());
			task373List.add("- Disqualifications Information");

			throw new GenericValidationException();
		}

	}

	// TC : Sanction
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToSanctions(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {

			// Failures are recorded in task373List as the phrase for sanctions.
			secondaryDataProcessor.insertToSanctions(programTypLst, clientRespTypLst, caseNum);

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToSanctions ERROR_MESSAGE : " + e.getMessage());
			task373List.add("- Sanctions Information");

			throw new GenericValidationException();
		}

	}

	/**
	 * processInsertToDcMedicareClaim()
	 * TC : MEDICAREDATA
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcMedicareClaim(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {
			// Failures are recorded in task373List as -MEDICAREDATA.
			secondaryDataProcessor.insertToDcMedicareClaim(clientRespTypLst, caseNum);

			LOGGER.info("LDS : processInsertToDcMedicareClaim () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcMedicareClaim ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-MEDICAREDATA");

			throw new GenericValidationException();
		}

	}

	/**
	 * Process To Disability
	 * TC : DISABILITY
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcDisability(LDSSecondaryDataProcessor secondaryDataProcessor, String piIndvId, List<ClientResponseType> clientRespTypLst, long caseNum, List<ApplicationType> applicationTypLst, List<String> task373List) throws GenericValidationException {

		try {


			// The primary individual id and the application list are passed on with the clients,
			// as in the spousal asset area above.
			secondaryDataProcessor.insertToDcDisability(piIndvId, clientRespTypLst, caseNum, applicationTypLst);
			LOGGER.info("LDS : processInsertToDcDisability () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcDisability ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-DISABILITY");

			throw new GenericValidationException();
		}

	}

	/**
	 * processInsertToDcIndvAbawd()
	 * TC : ABAWD
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcIndvAbawd(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List) throws GenericValidationException {

		try {
			// Failures are recorded in task373List as -ABAWD.
			secondaryDataProcessor.insertToDcIndvAbawd(clientRespTypLst, caseNum);

			LOGGER.info("LDS : processInsertToDcIndvAbawd () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcIndvAbawd ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-ABAWD");

			throw new GenericValidationException();
		}

	}

	/**
	 * processInsertToDcSNAPETServices()
	 * TC : WORKREGISTRATIONDATE
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToDcSNAPETServices(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task372List) throws GenericValidationException {

		try {
			// This area reports into task372List, as -WORKREGISTRATIONDATE.
			secondaryDataProcessor.insertToDcSNAPETServices(clientRespTypLst, caseNum);

			LOGGER.info("LDS : processInsertToDcSNAPETServices () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error("Failed to insert in processInsertToDcSNAPETServices ERROR_MESSAGE : " + e.getMessage());
			task372List.add("-WORKREGISTRATIONDATE");

			throw new GenericValidationException();
		}

	}

	/**
	 * processInsertToLivingArrangements()
	 * TC : LIVINGARRANGEMENTS
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void processInsertToLivingArrangements(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programTypLst, List<ClientResponseType> clientRespTypLst, long caseNum, List<String> task373List ) throws  GenericValidationException {

		try {
			// Failures are recorded in task373List as -LIVINGARRANGEMENTS.
			secondaryDataProcessor.insertToLivingArrangements(programTypLst, clientRespTypLst, caseNum);

			LOGGER.info("LDS : processInsertToLivingArrangements () Method processed Successfully ");

		} catch (Exception e) {
			LOGGER.error(
					"Failed to insert in processInsertToLivingArrangements ERROR_MESSAGE : " + e.getMessage());
			task373List.add("-LIVINGARRANGEMENTS");

			throw new GenericValidationException();
		}

	}

	/**
	 * Declared to throw Exception, yet every Exception from the processor is caught below. The
	 * method therefore returns normally, and its transaction commits whatever the processor wrote
	 * before it failed.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void insertToClientShare(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, List<ProgramReviewDateType> proramReviewTypLst , long caseNum, List<String> task372List) throws Exception {

		try {

			// Process for Client Share
			secondaryDataProcessor.insertToClientShare(clientRespTypLst, proramReviewTypLst, caseNum);

			LOGGER.info("LDS : processInsertToClientShare () Method processed Successfully ");
		} catch (Exception e) {
			// Failure is recorded in the task list only; the transaction is not rolled back
			LOGGER.error("Failed to insert in processInsertToClientShare ERROR_MESSAGE : " + e
					.getMessage());
			// The label starts with || and goes to task372List. Since nothing is thrown, this
			// entry is the caller's only sign that the client share step failed.
			task372List.add("|| Client Share Information");
		}
	}

	/**
	 * Takes no task list; a failure rolls back this update and reaches the caller only as the
	 * exception.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRES_NEW, rollbackFor = {GenericValidationException.class})
	public void updateDcIndv(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientRespTypLst, long caseNum) throws GenericValidationException {
		try {
			secondaryDataProcessor.updateDcIndv(clientRespTypLst, caseNum);
			LOGGER.info("LDS : updateDcIndv () Method processed Successfully ");
		} catch (Exception e) {
			LOGGER.error("Failed to insert in updateDcIndv ERROR_MESSAGE : " + e.getMessage());
			// The log text says "insert" even though this step runs updateDcIndv, so search for
			// that text when tracing this step in the logs.
			throw new GenericValidationException();
		}

	}
}
