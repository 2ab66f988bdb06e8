/*
 * Declares the write operations that turn a legacy-data conversion exchange into rows in target
 * tables. writeBareMinData works from a case number with a ConvertLegacyDataRequest and
 * ConvertLegacyDataResponse pair, a data type, a secondary map and the batch user id. Every other
 * method takes an LDSSecondaryDataProcessor, a case number and one or more lists, such as clients,
 * programs, applications, child care certificate periods, child support data or program review
 * dates. All methods return void, so their results show only as side effects or thrown exceptions.
 */
package gov.lanvotro.nextgen.cv.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.ws.lds.LDSSecondaryDataProcessor;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildSupportDataType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataRequest;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * This interface provides the capability to process legacy data request into
 * target database.
 */
public interface CvBatchLegacyDataWriterBO {

		/**
		 * secondaryMap is a raw Map, so implementations get no compile-time key or value types and
		 * must cast what they read from it.
		 */
		public void writeBareMinData(long caseNum, ConvertLegacyDataRequest request, ConvertLegacyDataResponse response, String datatype, Map secondaryMap, String batchUserId) throws GenericValidationException;
		
		/**
		 * Methods declared without public, such as this one, are still public because interface
		 * methods are implicitly public.
		 */
		void processInsertToDcIndvIndEnrlmt(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		/**
		 * Unlike most insert methods here, this one takes no traceabilityTransactionIds list; it
		 * is given only the client responses and the case number.
		 */
		void processInsertToBiPayeeDetails(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientResType, long caseNumber) throws GenericValidationException;
		
		/**
		 * Works from child care certificate periods rather than client or program lists, and it is
		 * the only method here that receives them.
		 */
		void processInsertToPmproviderChildAssoc(LDSSecondaryDataProcessor secondaryDataProcessor, List<ChildCareCertificatePeriodType> childCareCertificatePeriods, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		void processInsertJobsReferral(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientResType, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
	    
	    void processInsertBuyinTransCD(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientResType, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		public void processInsertPremiumPaymentDetails(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		void processInsertToBvClaims(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientResType, long caseNumber, List<String> traceabilityTransactionIds)throws GenericValidationException; 

		/**
		 * The parameter order differs from the other methods: caseNum comes before clientList,
		 * followed by op, extendedBenType and the two timestamps. Positional calls must match this
		 * order exactly.
		 */
		public void processInserttoTcExtendedBnftDetails(LDSSecondaryDataProcessor secondaryDataProcessor, long caseNum, List<ClientResponseType> clientList, String op, String extendedBenType, Timestamp currentDate, Timestamp businessEndDate, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		/**
		 * dataType comes right after the processor, and applications come before clientList. The
		 * maintenance allowance and disability methods take the same kind of data type string.
		 */
		public void processInsertToTcClockDetails(LDSSecondaryDataProcessor secondaryDataProcessor, String dataType, List<ApplicationType> applications, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;

		/**
		 * Receives child support data instead of client responses, plus an
		 * existingIndCaseTransactionNumbers list next to the traceability ids. Both are
		 * List<String>, so swapping them still compiles.
		 */
		public void processInsertToDcAbsentParents(LDSSecondaryDataProcessor secondaryDataProcessor, List<ChildSupportDataType> childSupport,
				long caseNumber, List<String> traceabilityTransactionIds, List<String> existingIndCaseTransactionNumbers) throws GenericValidationException;

		public void processInsertToDctransferresource(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		/**
		 * caseNumber sits between clientList and applications here, whereas
		 * processInsertToTcClockDetails passes applications before clientList and puts caseNumber
		 * last.
		 */
		public void processInsertToDcResMaintAllownace(LDSSecondaryDataProcessor secondaryDataProcessor, String dataType, List<ClientResponseType> clientList, long caseNumber, List<ApplicationType> applications, List<String> traceabilityTransactionIds) throws GenericValidationException;

		public void processInsertToIpv(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		public void processInsertToRefusalQuit (LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		public void processInsertToDisqualifications(LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		public void processInsertToSanctions (LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;

		public void processInsertToDcMedicareClaim(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;

		public void processInsertToDcDisability(LDSSecondaryDataProcessor secondaryDataProcessor, String datatype,
				List<ClientResponseType> clientList, long caseNumber, List<ApplicationType> applications, List<String> traceabilityTransactionIds) throws GenericValidationException;

		public void processInsertToDcIndvAbawd(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList,
				long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;

		public void processInsertToDcSNAPETServices (LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		public void processInsertToLivingArrangements (LDSSecondaryDataProcessor secondaryDataProcessor, List<ProgramType> programList, List<ClientResponseType> clientList, long caseNumber, List<String> traceabilityTransactionIds) throws GenericValidationException;
		
		/**
		 * Takes no traceability ids and no list besides clients. It is the only method here named
		 * as an update rather than an insert.
		 */
		public void updateDcIndv(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList, long caseNumber) throws GenericValidationException;
		
		/**
		 * Declared to throw Exception rather than GenericValidationException, so callers must
		 * catch or declare the broader checked type. It is the only method that takes
		 * ProgramReviewDateType entries.
		 */
		public void insertToClientShare(LDSSecondaryDataProcessor secondaryDataProcessor, List<ClientResponseType> clientList, List<ProgramReviewDateType> programReviewDateTypeList, long caseNumber, List<String> traceabilityTransactionIds) throws Exception;
		
}
