/*
 * Reads MMAS interface triggers, and resends of earlier MMIS member requests, and decides for each
 * trigger whether to send. A trigger is marked duplicate ('D'), invalid ('X') or failed ('E'); a
 * sendable one gets a MemberRequest built from case, member, eligibility and client share data,
 * recorded in the send-history tables and posted as an event. process() runs preProcessing, then
 * retries, then new triggers, and processRecord routes each row either to processTriggerRetry or
 * to the checks that end in processTrigger. State is carried in fields: preProcessing sets the
 * as-of date, job id and counters, the load methods fill per-trigger data, and buildXMLPojo and
 * invokeWebService read that data, so a load must come before each build.
 * processTriggerForManualIssuance is a separate public entry point that sets its own parameters
 * and returns the event response, without updating any trigger-table row.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.objects.domain.TextDocument;

import gov.nd.dhs.interfaces.v1.memberrequest.AddressType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseType;
import gov.nd.dhs.interfaces.v1.memberrequest.CaseWorkerType;
import gov.nd.dhs.interfaces.v1.memberrequest.DemographicType;
import gov.nd.dhs.interfaces.v1.memberrequest.EligibilityType;
import gov.nd.dhs.interfaces.v1.memberrequest.LegalCountyType;
import gov.nd.dhs.interfaces.v1.memberrequest.MMAInformationType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberIdType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequest;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberRequestPayloadType;
import gov.nd.dhs.interfaces.v1.memberrequest.MemberType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageBodyType;
import gov.nd.dhs.interfaces.v1.memberrequest.MessageHeaderType;
import gov.nd.dhs.interfaces.v1.memberrequest.NameType;
import gov.nd.dhs.interfaces.v1.memberrequest.PersonType;
import gov.nd.dhs.interfaces.v1.memberrequest.RepresentativeType;
import gov.nd.dhs.interfaces.v1.memberrequest.TelephoneType;
import gov.lanvotro.nd.interfaces.webservice.mmis.MMISConstants;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendEligCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendMemberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpePresumptiveEligAppCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisSendEligCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisSendMemberCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisSendRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMmisTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchTransactionContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSndDlyMmisHpeXMLBuilderBOImpl;
import gov.lanvotro.nextgen.in.batch.bo.impl.InSndDlyMmisXMLBuilderBOImpl;
import gov.lanvotro.nextgen.wrapper.events.CreateEventRequestWrapper;
import gov.lanvotro.nextgen.wrapper.events.CreateEventResponseWrapper;
import gov.lanvotro.nextgen.wrapper.events.EventService;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.batch.api.Batchlet;
import javax.batch.runtime.context.JobContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InSndDlyMmisReferralBatchlet extends AbstractBatchStepComponent implements Batchlet, MMISConstants {

	/**
	 * Compared case-insensitively with coverage group status codes, in the ELE30 suspend check and
	 * in the manual issuance PE status. It is also passed as the status code when a request is
	 * retried.
	 */
	private static final String APPROVED_STATUS = "AP";
	/**
	 * Static so the static event helpers can read it. preProcessing or
	 * setBatchParamteresForManualIssuance sets it from the job name, and it is stamped as the
	 * create user on every row this class inserts. Every instance of the class shares the one
	 * value, so whichever instance set it last wins.
	 */
	private static String jobId;

	/**
	 * Result of initialMmisSentSuccessfully for a case. NOT_FOUND means no initial trigger row
	 * exists, SENT means rows exist but none has process status 'P', and SUCCESSFUL means at least
	 * one does.
	 */
	enum MmisSendStatus {
		NOT_FOUND, SENT, SUCCESSFUL
	};

	/**
	 * Key kept in triggerCheckSet so checkForDuplicates can spot a trigger that repeats an earlier
	 * one in the same run. Which fields count depends on the trigger code. Equal keys must hash
	 * alike, so hashCode may use fewer fields than equals but never more.
	 */
	class TriggerCheck {

		private final long caseNum;
		private final long edgNum;
		private final long indvId;
		private final String triggerCd;

		public TriggerCheck(String triggerCd, long caseNum, long edgNum, long indvId) {
			this.triggerCd = triggerCd;
			this.caseNum = caseNum;
			this.edgNum = edgNum;
			this.indvId = indvId;
		}

		/**
		 * DCI20 and DCI60 match on code and case number alone, so a second one for the same case
		 * is a duplicate whatever its individual or group. Every other code also needs the same
		 * edg number and individual id. Example: DMI10 with case 100, edg 7, indv 5 equals another
		 * DMI10 with case 100, edg 7, indv 5, but not one with edg 8. A null trigger code throws
		 * NullPointerException.
		 */
		@Override
		public boolean equals(Object o) {
			boolean returnValue = false;
			if (o instanceof TriggerCheck) {
				TriggerCheck otherRec = (TriggerCheck)o;
				if (triggerCd.equals(otherRec.getTriggerCd()) && caseNum == otherRec.getCaseNum()) {
					if (triggerCd.equals("DCI20") || triggerCd.equals("DCI60")) {
						returnValue = true;
					}
					else if (edgNum == otherRec.getEdgNum() && indvId == otherRec.getIndvId()) {
						returnValue = true;
					}
				}
			}
			return returnValue;
		}

		public long getCaseNum() {
			return caseNum;
		}

		public long getEdgNum() {
			return edgNum;
		}

		public long getIndvId() {
			return indvId;
		}

		public String getTriggerCd() {
			return triggerCd;
		}

		/**
		 * Each number goes through BigDecimal.intValueExact, which throws ArithmeticException when
		 * the value does not fit in an int. A case number, edg number or individual id above
		 * Integer.MAX_VALUE therefore makes checkForDuplicates throw. ELE30 and ELE35 leave the
		 * edg number out of the hash while equals still compares it, which only puts more keys in
		 * the same bucket. Example: DCI20 with case 100 hashes to the code's hashCode plus 100.
		 */
		@Override
		public int hashCode() {
			int hashCode = 0;

			if (triggerCd.equals("DCI20") || triggerCd.equals("DCI60")) {
				// only use case number
				hashCode = triggerCd.hashCode() + new BigDecimal(caseNum).intValueExact();
			}
			else if (triggerCd.equals("ELE30") || triggerCd.equals("ELE35")) {
				// do not use edgNum
				hashCode = triggerCd.hashCode() + new BigDecimal(caseNum).intValueExact() + new BigDecimal(indvId).intValueExact();
			}
			else {
				// use all four attributes
				hashCode = triggerCd.hashCode() + new BigDecimal(caseNum).intValueExact() + new BigDecimal(edgNum).intValueExact() + new BigDecimal(indvId).intValueExact();
			}
			return hashCode;
		}
	}

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndDlyMmisReferralBatchlet.class);
	/**
	 * Met/unmet flags that insertClientShareDetails writes to client share rows: "UM" when the
	 * remaining liability is above zero, "ML" when it is zero or below.
	 */
	private static final String MET_LIABILITY_FLAG = "ML";
	private static final String PRG_NAME = "InSndDlyMmisReferralBatchlet";
	private static final long recordsRead = 1;
	/**
	 * Keys into countMap. processInTriggers seeds the read and unprocessed counts, and
	 * updateInTriggerTable moves each trigger between the unprocessed, processed and failed
	 * counts.
	 */
	private static final String TRIGGERS_FAILED = "Triggers which encountered EXCEPTION";
	private static final String TRIGGERS_PROCESSED = "Triggers successfully PROCESSED";
	private static final String TRIGGERS_READ = "Total Triggers READ from the TRIGGER table";
	private static final String TRIGGERS_UNPROCESSED = "Triggers remained UNPROCESSED";
	private static final String UNMET_LIABILITY_FLAG = "UM";
	/**
	 * Holds "caseNum:indvId" keys, such as "100:5", for which invokeWebService has already
	 * inserted client share rows for one individual. The set is only ever added to, so a later
	 * ELE30 for the same pair falls through to the case-wide insert.
	 */
	private Set<String> csIndvCaseSet = new HashSet<>();
	/**
	 * Business date text in yyyy-MM-dd form, taken from the job property in preProcessing or from
	 * the framework parameter in manual issuance. asOfDateTimeStamp is its parsed value and serves
	 * as the create, update, begin and effective date throughout.
	 */
	private String asOfDate;
	private Timestamp asOfDateTimeStamp;
	/**
	 * Per-trigger data. The load methods overwrite these fields for each trigger, buildXMLPojo
	 * hands them to the XML builder, and invokeWebService uses the client share arrays, so each
	 * trigger must be loaded before it is built or sent.
	 */
	private BiMaClientShareCargo[] biMaClientShareDeleteCargoes;
	private List<BiMaIssuanceDetailsCargo> biMaIssuanceCargoes;
	/**
	 * Same map object as the job summary's count detail map, so any count changed here shows up in
	 * the summary shared by job name.
	 */
	private Map<String, Long> countMap;
	private DcCaseAddressesCargo[] dcCaseAddressesCargoes;
	private DcCaseProgramCargo dcCaseProgramCargo;
	private DcDemographicsCargo[] dcDemoCargo;
	private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoes;
	private DcIndividualAlienCargo[] dcIndividualAlienCargoes;
	private DcIndvCargo[] dcIndvCargoes;
	private DcPhnDetailsCargo[] dcPhnDetailsCargoes;
	private DcRelationshipsCargo[] dcRelationshipsCargoes;
	private List<DcUnearnedIncomeCargo> dcUnearnedIncomeCargoes;
	private EdEligAcaBudgetCargo[] edEligAcaBudgetCargoes;
	private EdIndvMaBudgetCargo[] edIndvMaBudgetCargoes;
	/**
	 * Unlike most per-trigger fields, processRecord fills this one before processTrigger runs, for
	 * ELE30 triggers and for cases whose initial send is not yet successful. loadTriggerRecordData
	 * then reads it under the same conditions, and replaces it for ELE35.
	 */
	private EdEligibilityCargo[] edEligibilityCargoes;
	private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo;
	private EdMaClientShareCargo[] edMaClientShareCargoesForMetUnmet;
	private EdMaClientShareCargo[] edMaClientShareCargoesForMMIS;
	/**
	 * Members that have individual eligibility rows. loadTriggerRecordData collects it; in manual
	 * issuance it is the same set object as memberIndvIds.
	 */
	private Set<Long> eligibilityChildrenSet;
	/**
	 * Members for whom a child support non-cooperation row was found through their paternity link.
	 * The XML builder receives it as the good cause set.
	 */
	private Set<Long> goodCauseSet;
	private HpeAppHhIndvCargo[] hpeAppHhIndvCargoes;
	private HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo;
	private HpeProviderAccountCargo hpeProviderAccountCargo;
	private HpeProviderCargo hpeProviderCargo;
	/**
	 * True only when the cycle parameter row read in preProcessing holds "ST". It picks the
	 * nightly or daily retry query and is passed to the XML builders; manual issuance always sets
	 * it to false.
	 */
	private boolean isNightlyBatch;
	/**
	 * First non-blank COE per individual id, taken from eligibility rows in the regular path and
	 * from issuance rows in manual issuance.
	 */
	private Map<Long, String> memberCOEs;
	/**
	 * A TreeSet, so iteration and convertToArray both yield ids in ascending order.
	 */
	private Set<Long> memberIndvIds;
	private MoEmployeesCargo moEmployeesCargo;
	private MoEmployeeCasesCargo moEmployeeCasesCargo;
	private MoOfficeCountiesCargo moOfficeCountiesCargo;
	/**
	 * Individual ids from earlier send-member rows for the case, rebuilt for each trigger.
	 * processRecord uses it to reject triggers for members that were never sent.
	 */
	private Set<Long> previouslySentMemberIndvIds;
	/**
	 * Message bodies parsed from every earlier send row for the case. The builder receives them so
	 * it can compare against what was sent before.
	 */
	private List<MessageBodyType> prevPayloads;
	/**
	 * Representatives per member id, taken from the non-HPE builder after buildXml.
	 * backupInMmisSendRep writes them to the representative backup table.
	 */
	private Map<Long, ArrayList<RepresentativeType>> repIndvMap;
	/**
	 * Cases that already let one trigger through in this run while their initial send was not
	 * successful. Later triggers for these cases become duplicates, so only one initial message
	 * per case goes out in a run.
	 */
	private Set<Long> setOfInitialAuthorizationCases;
	private Set<TriggerCheck> triggerCheckSet;

	/**
	 * Returns false, which keeps the trigger, only for a DCI50 whose individual is a head of
	 * household with no end date, or a DCI51 whose individual appears in the case's relationship
	 * rows. Every other input returns true, including other trigger codes, and processRecord turns
	 * a true result into an invalid trigger. Example: DCI51 for indv 5 with a relationship row for
	 * indv 5 returns false. Both lookups run whatever the code is.
	 */
	private static boolean checkforHOHandSPStatus(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		boolean returnValue = false;
		DcHeadOfHouseholdCargo[] hohCargos = getDcHeadOfHousehold(triggerCargo);
		DcRelationshipsCargo[] relCargoes = getDcRelationships(triggerCargo);
		boolean isHOH = false;
		boolean isSP = false;
		long indvId = triggerCargo.getIndvId();
		// check head of house
		for (int i = 0; hohCargos != null && i < hohCargos.length; i++) {
			if (indvId == hohCargos[i].getIndvId() && hohCargos[i].getHohEndDt() == null) {
				isHOH = true;
			}
		}
		// check spouse
		if (relCargoes != null && relCargoes.length != 0) {
			for (DcRelationshipsCargo relCargoe : relCargoes) {
				if (indvId == relCargoe.getIndvId()) {
					isSP = true;
				}
			}
		}
		String triggerCode = triggerCargo.getTriggerCd();
		if (triggerCode.equals("DCI50") && isHOH) {
			returnValue = false;
		} else if (triggerCode.equals("DCI51") && isSP) {
			returnValue = false;
		} else {
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * Unboxes the ids in the set's iteration order. A null set gives an empty array, so the
	 * IN-list queries never receive null. Example: a TreeSet holding 30 and 12 gives [12, 30].
	 */
	private static long[] convertToArray(Set<Long> set) {
		long[] array = null;
		if (set != null) {
			array = new long[set.size()];
			Iterator<Long> iter = set.iterator();
			int i = 0;
			while (iter.hasNext()) {
				array[i++] = iter.next().longValue();
			}
		}
		else {
			array = new long[0];
		}
		return array;
	}

	/**
	 * The blank test uses the trimmed string, but the character comes from the untrimmed one. So
	 * "M" gives 'M', while " M" gives ' '. Null or blank input gives a space.
	 */
	private static char convertToChar(String str) {
		char returnChar = ' ';
		if (str != null && !str.trim().equals("")) {
			returnChar = str.charAt(0);
		}
		return returnChar;
	}

	/**
	 * Parses only unsigned digits with an optional fractional part. "12.50" gives 12.5, while
	 * "-3", ".5", "1,000" or null give 0, so an odd MMA amount is stored as zero rather than
	 * failing the backup.
	 */
	private static double convertToDouble(String str) {
		double returnValue = 0;
		if (str != null && str.matches("\\d+(\\.\\d+)?")) {
			returnValue = new Double(str);
		}
		return returnValue;
	}

	/**
	 * Parses only all-digit text: "123" gives 123, while text with dashes or spaces, such as
	 * "12-34", gives 0. A digit string beyond the long range makes new Long throw
	 * NumberFormatException.
	 */
	private static long convertToLong(String str) {
		long returnLong = 0;
		if (str != null && str.matches("\\d+")) {
			returnLong = new Long(str);
		}
		return returnLong;
	}

	/**
	 * Deletes the given client share rows as one collection; null or empty input does nothing.
	 * Framework errors become GenericBatchException with the cause kept.
	 */
	private static void deleteClientShareDetails(BiMaClientShareCargo[] biMaClientShareCargoes) throws GenericBatchException {
		if (biMaClientShareCargoes != null && biMaClientShareCargoes.length > 0) {
			BiMaClientShareCollection deleteColl = new BiMaClientShareCollection();
			for (BiMaClientShareCargo cargo : biMaClientShareCargoes) {
				deleteColl.add(cargo);
			}
			try {
				deleteColl.delete();
			} catch (ApplicationException e) {
				throw new GenericBatchException("Error while deleting Client Share Details : " + e.getMessage(), e);
			} catch (FrameworkException e) {
				throw new GenericBatchException("Error while deleting Client Share Details : " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Keeps the first non-blank COE for each target person, in query result order. Example: rows
	 * (5, "A") then (5, "B") map 5 to "A". A null target person id is stored under key 0, and any
	 * failure, including the select, becomes GenericRunTimeException.
	 */
	private static Map<Long, String> getCOEForMembers(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		Map<Long, String> coes = new HashMap<>();
		try {
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			EdEligibilityCargo[] cargoes = (EdEligibilityCargo[])coll.select("findByCaseNumForMMIS");
			for (int i = 0; cargoes != null && i < cargoes.length; i++) {
				long indvId = (cargoes[i].getTargetPersonId() == null) ? 0 : cargoes[i].getTargetPersonId().longValue();
				String coe = cargoes[i].getCoe();
				if (!coes.containsKey(indvId) && coe != null && !coe.equals("")) {
					coes.put(indvId, coe);
				}
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return coes;
	}

	/**
	 * Searches program code MA for the case and takes the first row of the result. With no rows it
	 * returns an empty cargo, so the builder never receives null.
	 */
	private static DcCaseProgramCargo getDcCaseProgram(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		DcCaseProgramCargo returnCargo = null;
		try {
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			DcCaseProgramCollection coll = new DcCaseProgramCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setProgCd("MA");
			DcCaseProgramCargo[] cargoes = (DcCaseProgramCargo[])coll.select("findByCaseNumProgramSortByAppDt");
			if (cargoes != null && cargoes.length > 0) {
				returnCargo = cargoes[0];
			}
			else {
				returnCargo = new DcCaseProgramCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return returnCargo;
	}

	/**
	 * Takes the first paternity link for the child individual, or an empty cargo when there is
	 * none. The triggerCargo argument plays no part in the query. loadTriggerRecordData reads the
	 * absent parent sequence number from the result.
	 */
	private static DcChildrenLinkCargo getDcChildrenLink(InTriggerTableCargo triggerCargo, long indvId) throws GenericRunTimeException {
		DcChildrenLinkCargo returnCargo = null;
		try {
			DcChildrenLinkCargo cargo = new DcChildrenLinkCargo();
			DcChildrenLinkCollection coll = new DcChildrenLinkCollection();
			coll.setCargo(cargo);

			cargo.setChildIndvId(indvId);
			DcChildrenLinkCargo[] cargoes = (DcChildrenLinkCargo[])coll.select("findByChildPaternity");
			if (cargoes != null && cargoes.length > 0) {
				returnCargo = cargoes[0];
			}
			else {
				returnCargo = new DcChildrenLinkCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return returnCargo;
	}

	/**
	 * Returns non-cooperation rows for one custodial parent and absent parent sequence, possibly
	 * null. loadTriggerRecordData counts any returned row as good cause for the child.
	 */
	private static DcChildSuppNonCoopCargo[] getDcChildSuppNonCoop(InTriggerTableCargo triggerCargo, long custodialParentIndvId, long absentParentSeqNum) throws GenericRunTimeException {
		DcChildSuppNonCoopCargo[] cargoes = null;
		try {
			DcChildSuppNonCoopCargo cargo = new DcChildSuppNonCoopCargo();
			DcChildSuppNonCoopCollection coll = new DcChildSuppNonCoopCollection();
			coll.setCargo(cargo);

			cargo.setCustodialParentIndvId(custodialParentIndvId);
			cargo.setAbsentParentSeqNum(absentParentSeqNum);
			cargoes = (DcChildSuppNonCoopCargo[])coll.select("findByIndvIdSeqNumGoodCause");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Boxes the ids into a Long array and passes that array as the only query parameter, so the
	 * query receives one list of all members. Both callers only pass non-empty arrays.
	 */
	private static DcDemographicsCargo[] getDcDemographics(InTriggerTableCargo triggerCargo, long[] memberIndvIds) throws GenericRunTimeException {
		DcDemographicsCargo[] cargoes = null;
		try {
			DcDemographicsCollection coll = new DcDemographicsCollection();
			Long[] indvIds = new Long[memberIndvIds.length];
			for (int i = 0; i < indvIds.length; i++) {
				indvIds[i] = new Long(memberIndvIds[i]);
			}
			Object[] params = { indvIds };
			cargoes = (DcDemographicsCargo[])coll.select("findByIndividualsInCase", params);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Head-of-household rows for the case. checkforHOHandSPStatus treats a row with a null end
	 * date as current.
	 */
	private static DcHeadOfHouseholdCargo[] getDcHeadOfHousehold(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		DcHeadOfHouseholdCargo[] cargoes = null;
		try {
			DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
			DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargoes = (DcHeadOfHouseholdCargo[])coll.select("findByCaseNumHOHEndDt");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Same boxing as getDcDemographics: every member id goes to the alien query as a single list
	 * parameter.
	 */
	private static DcIndividualAlienCargo[] getDcIndividualAlien(InTriggerTableCargo triggerCargo, long[] memberIndvIds) throws GenericRunTimeException {
		DcIndividualAlienCargo[] cargoes = null;
		try {
			DcIndividualAlienCollection coll = new DcIndividualAlienCollection();
			Long[] indvIds = new Long[memberIndvIds.length];
			for (int i = 0; i < indvIds.length; i++) {
				indvIds[i] = new Long(memberIndvIds[i]);
			}
			Object[] params = { indvIds };
			cargoes = (DcIndividualAlienCargo[])coll.select("findByIndividualsInCase", params);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Individuals on the case, with the case number as the only positional parameter.
	 */
	private static DcIndvCargo[] getDcIndv(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		DcIndvCargo[] cargoes = null;
		try {
			DcIndvCollection coll = new DcIndvCollection();
			Object[] params = { triggerCargo.getCaseNum() };
			cargoes = (DcIndvCargo[])coll.select("findByCaseIndv", params);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Rows from query findBySpouseNoCaretaker for the case. checkforHOHandSPStatus only checks
	 * whether the trigger's individual appears among them.
	 */
	private static DcRelationshipsCargo[] getDcRelationships(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		DcRelationshipsCargo[] cargoes = null;
		try {
			DcRelationshipsCollection coll = new DcRelationshipsCollection();
			Object[] params = { triggerCargo.getCaseNum() };
			cargoes = (DcRelationshipsCargo[])coll.select("findBySpouseNoCaretaker", params);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Finds client share rows already stored for the case and benefit month, so invokeWebService
	 * can delete them before inserting the newly computed ones. The search cargo itself is the
	 * single query parameter.
	 */
	private static BiMaClientShareCargo[] getDeleteClientShareDetails(long caseNum, Timestamp benifitMonth) throws GenericRunTimeException {
		BiMaClientShareCollection biColl = new BiMaClientShareCollection();
		BiMaClientShareCargo biCargo = new BiMaClientShareCargo();
		try {
			biCargo.setCaseNum(caseNum);
			biCargo.setBenifitMonth(benifitMonth);
			Object[] params = { biCargo };
			params[0] = biCargo;
			BiMaClientShareCargo[] clientShareCagroes = (BiMaClientShareCargo[])biColl.select("findByCaseNumAndBenefitMonth", params);
			return clientShareCagroes;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * All ACA budget rows for the case, passed as they are to the regular XML builder.
	 */
	private static EdEligAcaBudgetCargo[] getEdEligAcaBudget(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		EdEligAcaBudgetCargo[] cargoes = null;
		try {
			EdEligAcaBudgetCargo cargo = new EdEligAcaBudgetCargo();
			EdEligAcaBudgetCollection coll = new EdEligAcaBudgetCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargoes = (EdEligAcaBudgetCargo[])coll.select("findByCaseNum");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * All individual MA budget rows for the case, passed as they are to the regular XML builder.
	 */
	private static EdIndvMaBudgetCargo[] getEdIndvMaBudget(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		EdIndvMaBudgetCargo[] cargoes = null;
		try {
			EdIndvMaBudgetCargo cargo = new EdIndvMaBudgetCargo();
			EdIndvMaBudgetCollection coll = new EdIndvMaBudgetCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargoes = (EdIndvMaBudgetCargo[])coll.select("findByCaseNum");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Copies the trace ids into a primitive long array sent as one parameter.
	 * loadTriggerRecordData calls it only with a non-empty list.
	 */
	private static EdIndvDateSpecificCargo[] getEdIndvDateSpecific(List<Long> listOfEgdTraceId) throws GenericRunTimeException {
		EdIndvDateSpecificCargo[] dsCargoArray = null;
		try {
			EdIndvDateSpecificCollection dsColl = new EdIndvDateSpecificCollection();
			long[] parm =  new long[listOfEgdTraceId.size()];
			for(int i = 0; i < listOfEgdTraceId.size(); i++){
				parm[i] = listOfEgdTraceId.get(i);
			}
			Object[] parms = { parm };
			dsCargoArray = (EdIndvDateSpecificCargo[])dsColl.select("findByEdgTraceId", parms);

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return dsCargoArray;
	}

	/**
	 * Individual eligibility rows for the case. loadTriggerRecordData keeps only those whose
	 * individual is a member.
	 */
	private static EdIndvEligibilityCargo[] getEdIndvEligibility(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		EdIndvEligibilityCargo[] cargoes = null;
		try {
			EdIndvEligibilityCargo cargo = new EdIndvEligibilityCargo();
			EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargoes = (EdIndvEligibilityCargo[])coll.select("findByCaseNumPartStatus");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * ELE35 uses this lookup, keyed on the case and the trigger's individual, in place of the
	 * case-wide one. A failure is logged with the case number and then rethrown.
	 */
	private static EdEligibilityCargo[] getELE35EdEligibility(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		EdEligibilityCargo[] cargoes = null;
		try {
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setTargetPersonId(triggerCargo.getIndvId());
			cargoes = (EdEligibilityCargo[])coll.select("findByCaseIndvForELE35");
		} catch (Exception ex) {
			LOGGER.error("exception", 4, "getELE35EdEligibility() for case : " + triggerCargo.getCaseNum(), ex);
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Builds a new list of the 18 trigger codes that processInTriggers selects; the job never
	 * reads trigger rows with any other code.
	 */
	private static List<String> getEligibleTriggerCodes() {
		List<String> triggers = new ArrayList<>();
		triggers.add("ELE30");
		triggers.add("ELE35");
		triggers.add("ELE50");
		triggers.add("ELE40");
		triggers.add("CDI10");
		triggers.add("DMC10");
		triggers.add("DMC20");
		triggers.add("DMI10");
		triggers.add("DMI80");
		triggers.add("DCI10");
		triggers.add("DCI20");
		triggers.add("DCI30");
		triggers.add("DCI40");
		triggers.add("DCI50");
		triggers.add("DCI60");
		triggers.add("DCI80");
		triggers.add("DCI51");
		triggers.add("DCI90");
		return triggers;
	}

	/**
	 * Household individuals for the HPE application, whose number is taken from the trigger's case
	 * number.
	 */
	private static HpeAppHhIndvCargo[] getHpeAppHhIndv(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		HpeAppHhIndvCargo [] cargoes = null;
		try {
			HpeAppHhIndvCargo cargo = new HpeAppHhIndvCargo();
			cargo.setApplicationNumber(triggerCargo.getCaseNum());
			HpeAppHhIndvCollection coll = new HpeAppHhIndvCollection();
			coll.setCargo(cargo);
			cargoes = (HpeAppHhIndvCargo [])coll.select("findByAppseNumberAndPeStatusOrPrimaryInd");
		} catch (Exception ex) {
			LOGGER.error("exception", 4, "Error in getHpeAppHhIndv()", ex);
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Joins HPE household rows to issuance rows on individual number and target person id. Each
	 * match takes its Medicaid start and end dates from the issuance row. A household row matched
	 * by two issuance rows is added twice, and both entries are the same object carrying the later
	 * match's values.
	 */
	private static HpeAppHhIndvCargo[] getHpeAppHhIndvForManualIssuance(InTriggerTableCargo triggerCargo, List<BiMaIssuanceDetailsCargo> biMaIssuanceDetailsCargos) throws GenericRunTimeException {

		HpeAppHhIndvCargo [] cargoArr = null;
		HpeAppHhIndvCargo [] finalCargoArr = null;
		cargoArr = getHpeAppHhIndv(triggerCargo);
		List<HpeAppHhIndvCargo> newCargoArr = new ArrayList<>();

		for( HpeAppHhIndvCargo tempCargo: cargoArr){
			for(BiMaIssuanceDetailsCargo bimaCargo: biMaIssuanceDetailsCargos){
				if(tempCargo.getIndvNumber() == bimaCargo.getTargetPersonId()){
					HpeAppHhIndvCargo tempBIMACargo = tempCargo;
					tempBIMACargo.setMedicaidStartDate(bimaCargo.getBenefitBegDt());
					tempBIMACargo.setMedicaidEndDate(bimaCargo.getBenefitEndDt());
					// Status "AP" in any letter case gives PE status "Y"; anything else gives "N".
					if(bimaCargo.getCgStatusCd().equalsIgnoreCase(APPROVED_STATUS))
						tempBIMACargo.setPeStatus("Y");
					else
						tempBIMACargo.setPeStatus("N");

					newCargoArr.add(tempBIMACargo);
				}
			}
		}
		// With no matches the method returns null, not an empty array; the caller's loop tests for
		// null.
		if(newCargoArr.size() >0){
			finalCargoArr = newCargoArr.toArray(new HpeAppHhIndvCargo [newCargoArr.size()]);
		}
		return finalCargoArr;
	}

	/**
	 * Takes the first presumptive eligibility row for the application, or an empty cargo. The
	 * provider account lookup that follows therefore always has an object to read from.
	 */
	private static HpePresumptiveEligAppCargo getHpePresumptiveEligApp(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		try {
			HpePresumptiveEligAppCargo cargo = new HpePresumptiveEligAppCargo();
			cargo.setApplicationNumber(triggerCargo.getCaseNum());
			HpePresumptiveEligAppCollection coll = new HpePresumptiveEligAppCollection();
			coll.setCargo(cargo);

			HpePresumptiveEligAppCargo[] cargoes = (HpePresumptiveEligAppCargo[])coll.select("findByAppNumberPresuEligibliInfo");
			if (cargoes != null && cargoes.length > 0) {
				return cargoes[0];
			}
			else {
				return new HpePresumptiveEligAppCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * First provider row for the number, or an empty cargo, so loadHpeTriggerRecordData always
	 * hands the builder a non-null provider.
	 */
	private static HpeProviderCargo getHpeProvider(long hpeProvidersNum) throws GenericRunTimeException {
		try {
			HpeProviderCargo cargo = new HpeProviderCargo();
			cargo.setHpeProvidersNum(hpeProvidersNum);
			HpeProviderCollection coll = new HpeProviderCollection();
			coll.setCargo(cargo);

			HpeProviderCargo[] cargoes = (HpeProviderCargo[])coll.select("findHpeProvidersByProviderNum");
			if (cargoes != null && cargoes.length > 0) {
				return cargoes[0];
			}
			else {
				return new HpeProviderCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * First provider account row for the id, or an empty cargo. The provider number for
	 * getHpeProvider is read from the result.
	 */
	private static HpeProviderAccountCargo getHpeProviderAccount(long hpeProviderAccountId) throws GenericRunTimeException {
		HpeProviderAccountCargo returnCargo = null;
		try {
			HpeProviderAccountCargo cargo = new HpeProviderAccountCargo();
			cargo.setHpeProviderAccountId(hpeProviderAccountId);
			HpeProviderAccountCollection coll = new HpeProviderAccountCollection();
			coll.setCargo(cargo);

			HpeProviderAccountCargo[] cargoes = (HpeProviderAccountCargo[])coll.select("findByHpeProviderAccountId");
			if (cargoes != null && cargoes.length > 0) {
				returnCargo = cargoes[0];
			}
			else {
				returnCargo = new HpeProviderAccountCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return returnCargo;
	}

	/**
	 * Earlier send rows for the case, each holding the stored XML that the load methods unmarshal
	 * into prevPayloads.
	 */
	private static InMmisSendCargo [] getInMmisSend(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		try {

			InMmisSendCollection detailsColl = new InMmisSendCollection();
			InMmisSendCargo cargo = new InMmisSendCargo();
			detailsColl.setCargo(cargo);
			cargo.setCaseNum(triggerCargo.getCaseNum());
			InMmisSendCargo [] cargoes = (InMmisSendCargo [])detailsColl.select("findByCaseNumSourceEvent");
			return cargoes;

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * Earlier sent member rows for the case. processRecord and manual issuance turn them into
	 * previouslySentMemberIndvIds.
	 */
	private static InMmisSendMemberCargo[] getInMmisSendMembers(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		try {
			InMmisSendMemberCollection detailsColl = new InMmisSendMemberCollection();
			Object[] params = { triggerCargo.getCaseNum() };
			InMmisSendMemberCargo[] cargoes = (InMmisSendMemberCargo [])detailsColl.select("findPreviouslySentMembers", params);
			return cargoes;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * Returns an empty cargo when nothing matches, so the builder always receives an employee
	 * object.
	 */
	private static MoEmployeesCargo getMoEmployees(MoEmployeeCasesCargo moEmployeeCasesCargo, InTriggerTableCargo cargo) throws GenericRunTimeException {
		MoEmployeesCollection coll = new MoEmployeesCollection();
		InTriggerTableCollection inColl = new InTriggerTableCollection();
		MoEmployeesCargo returnedCargo = new MoEmployeesCargo();
		try {
			// For employee id 99, the worker is found through the users who created trigger rows
			// for the case. Each creator is tried in query order, and the first that maps to an
			// employee wins. Any other id looks up the employee directly.
			if(moEmployeeCasesCargo.getEmpId() == 99){
				Object[] params = { cargo.getCaseNum() };
				InTriggerTableCargo[] inCargoes = (InTriggerTableCargo[])inColl.select("findByCaseNumber", params);
				for(InTriggerTableCargo inCargo  : inCargoes){
					params = new Object[1];
					params[0]  = inCargo.getCreateUserId();
					MoEmployeesCargo[] cargoes = (MoEmployeesCargo[])coll.select("findByUserIdForMMAS", params);
					if(cargoes!=null && cargoes.length > 0){
						returnedCargo = cargoes[0];
						break;
					}
				}

			}else{
				Object[] params = new Object[1];
				params[0]  = moEmployeeCasesCargo.getEmpId();
				MoEmployeesCargo[] cargoes = (MoEmployeesCargo[])coll.select("findByEmpIdForMMAS", params);
				if (cargoes != null && cargoes.length > 0) {
					returnedCargo = cargoes[0];
				}
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return returnedCargo;
	}

	/**
	 * Office county row for the employee-case office number, or an empty cargo when there is none.
	 */
	private static MoOfficeCountiesCargo getMoOfficeCounties(MoEmployeeCasesCargo moEmployeeCasesCargo) throws GenericRunTimeException {
		MoOfficeCountiesCargo returnCargo = null;
		try {
			MoOfficeCountiesCollection coll = new MoOfficeCountiesCollection();
			MoOfficeCountiesCargo cargo = new MoOfficeCountiesCargo();
			coll.setCargo(cargo);

			cargo.setOfficeNum(moEmployeeCasesCargo.getOfficeNum());
			MoOfficeCountiesCargo[] cargoes = (MoOfficeCountiesCargo[])coll.select("findByOfficeNumber");
			if (cargoes != null && cargoes.length > 0) {
				returnCargo = cargoes[0];
			}
			else {
				returnCargo = new MoOfficeCountiesCargo();
			}
		} catch (Exception ex) {
			LOGGER.error("exception", 4, "Error in getMoOfficeCounties()", ex);
			throw new GenericRunTimeException(ex);
		}
		return returnCargo;
	}

	/**
	 * First employee-case row for the case, or an empty cargo. getMoEmployees and
	 * getMoOfficeCounties both read it, so the load methods fetch it first.
	 */
	private static MoEmployeeCasesCargo getMoEmployeeCases(InTriggerTableCargo cargo) throws GenericRunTimeException {
		MoEmployeeCasesCollection coll = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo returnedCargo = new MoEmployeeCasesCargo();
		try {
			Object[] params = { cargo.getCaseNum() };
			MoEmployeeCasesCargo[] cargoes = (MoEmployeeCasesCargo[])coll.select("findByCaseNumber", params);
			if (cargoes != null && cargoes.length > 0) {
				returnedCargo = cargoes[0];
			}
		} catch (Exception ex) {
			FwLogger4J.getInstance().log("exception", 4, "errors", ex);
			throw new GenericRunTimeException(ex);
		}
		return returnedCargo;
	}

	/**
	 * Reuses the summary already registered under the job name so that all steps and partitions
	 * add to the same counts; otherwise it starts a new one.
	 */
	private static NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context){
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo)contextUserData;
		}else{
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

	/**
	 * Phone rows for the case, with the case number as the only parameter.
	 */
	private static DcPhnDetailsCargo[] getPhoneNum(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		try {
			DcPhnDetailsCollection detailsColl = new DcPhnDetailsCollection();
			Object[] params = { triggerCargo.getCaseNum() };
			DcPhnDetailsCargo[] phnCargoes = (DcPhnDetailsCargo[])detailsColl.select("findByCaseNum", params);
			return phnCargoes;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * Looks up earlier trigger rows for the case under the given initial code, ELE30 or, for HPE,
	 * ELE40; only the case number and trigger code are set on the search cargo. One row with
	 * process status 'P' is enough for SUCCESSFUL. Example: rows with statuses 'S' and 'H' give
	 * SENT, and no rows give NOT_FOUND.
	 */
	private static MmisSendStatus initialMmisSentSuccessfully(InTriggerTableCargo triggerCargo, String triggerCd) throws GenericRunTimeException {
		MmisSendStatus returnValue = null;
		try {
			InMmisTriggerCargo cargo = new InMmisTriggerCargo();
			InMmisTriggerCollection coll = new InMmisTriggerCollection();
			coll.setCargo(cargo);
			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setTriggerCd(triggerCd);
			InMmisTriggerCargo[] cargoes = (InMmisTriggerCargo[])coll.select("findByCaseNumIndvIdEdgNumTriggerCd");
			if (cargoes != null && cargoes.length > 0) {
				returnValue = MmisSendStatus.SENT;
				for (InMmisTriggerCargo mmisCargo : cargoes) {
					if (mmisCargo.getProcessStatus() == 'P') {
						returnValue = MmisSendStatus.SUCCESSFUL;
						break;
					}
				}
			}
			else {
				returnValue = MmisSendStatus.NOT_FOUND;
			}
		} catch (GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "initialMmisSentSuccessfully() error", gre);
			throw gre;
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("exception", 4, "initialMmisSentSuccessfully() error", e);
			throw new GenericRunTimeException("initialMmisSentSuccessfully() error: " + e.getMessage(), e);
		}
		return returnValue;
	}

	/**
	 * Posts the XML as an MMIS_MemberRequest event and returns "code~description", with a missing
	 * part shown as "NULL", for example "0000~SUCCESS" or "NULL~NULL". Unlike invokeWebService, it
	 * does not judge the response, touch client share rows or update any trigger table; the caller
	 * interprets the result.
	 */
	private static String invokeWebServiceforManualIssaunce(String xmlStr, long sequenceNum) throws Exception {
		String responseData = null;
		try {
			CreateEventRequestWrapper eventWrapper = new CreateEventRequestWrapper();
			eventWrapper.setSystemId("SPACE");
			eventWrapper.setCreatedBy(jobId);
			eventWrapper.setEventType("MMIS_MemberRequest");
			eventWrapper.setEventContent(xmlStr);
			EventService eventService = new EventService();

			CreateEventResponseWrapper response = eventService.createEvent(eventWrapper);

			LOGGER.error("data", 6, "invokeWebServiceforManualIssaunce() for trigger seq # " + sequenceNum + " response code = " + response.getStatusCode() + "  " + response.getStatusDescription());
			String responseCode = (response.getStatusCode() == null) ? "NULL" : response.getStatusCode() ;
			String responseDesc = (response.getStatusDescription() == null) ? "NULL" : response.getStatusDescription();
			responseData = responseCode + "~" + responseDesc;
		}  catch(Exception e){
			LOGGER.error("exception", 4, "invokeWebService() error", e);
			throw new GenericRunTimeException("invokeWebService() error: " + e.getMessage(), e);
		}
		return responseData ;
	}


	/**
	 * True when any trigger row for the case and individual was created by user id "MINI_APP_R1".
	 * In processRecord this keeps a trigger for a member absent from earlier sends from being
	 * marked invalid under the SUCCESSFUL rule.
	 */
	private static boolean isConvertedData(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		boolean returnValue = false;
		try {
			InMmisTriggerCargo cargo = new InMmisTriggerCargo();
			InMmisTriggerCollection coll = new InMmisTriggerCollection();
			coll.setCargo(cargo);
			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setIndvId(triggerCargo.getIndvId());
			InMmisTriggerCargo[] cargoes = (InMmisTriggerCargo[])coll.select("findByCaseNumAndIndv");
			if (cargoes != null && cargoes.length > 0) {
				for (InMmisTriggerCargo mmisCargo : cargoes) {
					if (mmisCargo.getCreateUserId().equals("MINI_APP_R1")) {
						returnValue = true;
					}
				}
			}
		} catch (GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "isConvertedData() error", gre);
			throw gre;
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("exception", 4, "isConvertedData() error", e);
			throw new GenericRunTimeException("isConvertedData() error: " + e.getMessage(), e);
		}
		return returnValue;
	}

	/**
	 * True when no trigger row exists yet for the case and individual. processRecord combines this
	 * with the previously sent members to reject change triggers for someone never sent.
	 */
	private static boolean isNewCaseNewMember(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		boolean returnValue = false;
		try {
			InMmisTriggerCargo cargo = new InMmisTriggerCargo();
			InMmisTriggerCollection coll = new InMmisTriggerCollection();
			coll.setCargo(cargo);
			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setIndvId(triggerCargo.getIndvId());
			InMmisTriggerCargo[] cargoes = (InMmisTriggerCargo[])coll.select("findByCaseNumAndIndv");
			if (cargoes == null || cargoes.length == 0) {
				returnValue = true;
			}
		} catch (GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "isNewCaseNewMember() error", gre);
			throw gre;
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("exception", 4, "isNewCaseNewMember() error", e);
			throw new GenericRunTimeException("isNewCaseNewMember() error: " + e.getMessage(), e);
		}
		return returnValue;
	}

	/**
	 * Marshals the request as a fragment, so without an XML declaration, with indentation, then
	 * removes the namespace declaration from the root tag. Only a root whose tag name is followed
	 * directly by a space and xmlns= is rewritten; anything else stays as JAXB wrote it. This
	 * stored form is what unmarshalXml expects when reading earlier sends.
	 */
	private static String marshalXml(MemberRequest xmlPojo) throws Exception {
		String xmlStr = "";
		try {

		    try (StringWriter xmlSw = new StringWriter()) {
		        JAXBContext jaxbContext = JAXBContext.newInstance(MemberRequest.class);
		        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

		        jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
		        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

		        jaxbMarshaller.marshal(xmlPojo,  xmlSw);
		        xmlStr = xmlSw.toString();

		        // strip the namespace declaration from the root element
		        int index = xmlStr.indexOf(">");
		        String substr = xmlStr.substring(0, index + 1);
		        Pattern pattern = Pattern.compile("^<(\\w+) xmlns=.*");
		        Matcher matcher = pattern.matcher(substr);
		        if (matcher.matches()) {
		        	String fragment = matcher.group(1);
		        	// The tail starting at index still begins with the closing '>', so
		        	// "<MemberRequest xmlns=...>" becomes "<MemberRequest>" and the rest of the
		        	// document is unchanged.
		        	xmlStr = "<" + fragment + xmlStr.substring(index);
		        }
		    }

		} catch (JAXBException e) {
			LOGGER.error("exception", 4, "marshallXml() error", e);
			throw new GenericRunTimeException("marshallXml() error: " + e.getMessage(), e);
		}
		return xmlStr;
	}

	/**
	 * Parses yyyy-MM-dd at midnight in the default time zone. Null, blank or unparsable text gives
	 * null, and only the unparsable case is logged. SimpleDateFormat is lenient by default, so an
	 * out-of-range day rolls over into the next month instead of failing.
	 */
	private static Timestamp parseTimestamp(String dateStr) {
		Timestamp returnedTime = null;
		if (dateStr != null && !dateStr.trim().equals("")) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date = sdf.parse(dateStr);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				returnedTime = new Timestamp(cal.getTimeInMillis());
			} catch (ParseException pex) {
				Debug.println("parseTimestamp() invalid date: " + " " + dateStr);
			}
		}
		return returnedTime;
	}

	/**
	 * Reverses the namespace stripping of marshalXml for rows read back from the send table. Only
	 * the first plain "<MemberRequest>" tag gets the namespace, so XML whose root carries other
	 * attributes goes to JAXB as it is. Only the message body is returned.
	 */
	private static MessageBodyType unmarshalXml(String xmlStr) throws Exception {
		try {
			// add the namespace back to the root element before unmarshalling
			xmlStr = xmlStr.replaceFirst("<MemberRequest>", "<MemberRequest xmlns=\"http://nd.gov/dhs/interfaces/v1/memberrequest\">");
			JAXBContext jc = JAXBContext.newInstance(MemberRequest.class);
			Unmarshaller u = jc.createUnmarshaller();
			try (StringReader stringReader = new StringReader(xmlStr)) {
				MemberRequest memberRequest = (MemberRequest)u.unmarshal(new StreamSource(stringReader));
				return memberRequest.getMessageBody();
			}
		} catch (JAXBException e) {
			LOGGER.error("exception", 4, "marshallXml() error", e);
			throw new GenericRunTimeException("unmarshalXml() error: " + e.getMessage(), e);
		}
	}

	/**
	 * Writes the header row for one sent request. It checks the header, request id, body, payload
	 * and first case in that order, and throws GenericRunTimeException naming the first part that
	 * is missing. It then copies the header fields and the first case's worker and legal county.
	 * The request id and case id must be numeric text, because new Long throws
	 * NumberFormatException otherwise.
	 */
	private void backupInMmisSend(MemberRequest xmlPojo, String xmlStr) throws GenericRunTimeException {
		InMmisSendCargo cargo = new InMmisSendCargo();
		InMmisSendCollection coll = new InMmisSendCollection();
		coll.setCargo(cargo);
		cargo.setCreateUserId(jobId);
		cargo.setXmlData(new TextDocument(xmlStr));
		cargo.setCreateDt(asOfDateTimeStamp);

		MessageHeaderType header = xmlPojo.getMessageHeader();
		if (header == null) {
			throw new GenericRunTimeException("MessageHeader is null");
		} else if (header.getRequestID() == null || header.getRequestID().trim().equals("")) {
			throw new GenericRunTimeException("RequestID is null");
		}

		MessageBodyType body = xmlPojo.getMessageBody();
		if (body == null) {
			throw new GenericRunTimeException("MessageBody is null");
		}
		MemberRequestPayloadType payload = body.getPayload();
		if (payload == null) {
			throw new GenericRunTimeException("Payload is null");
		}
		List<CaseType> caseList = payload.getCase();
		if (caseList == null || caseList.size() == 0) {
			throw new GenericRunTimeException("caseList is null");
		} else {
			CaseType caseType = caseList.get(0);
			if (caseType.getCaseID() == null || caseType.getCaseID().equals("")) {
				throw new GenericRunTimeException("caseID is null");
			}

			// Only the first case in the payload is recorded; the worker and county columns stay
			// unset when the message has no such element.
			cargo.setLoginId(header.getLoginID());
			cargo.setRequestId(new Long(header.getRequestID()));
			cargo.setTransactionDate(header.getTransactionDate());
			cargo.setSourceEvent(header.getSourceEvent());
			cargo.setTargetEvent(header.getTargetEvent());
			cargo.setOriginator(header.getOriginator());
			cargo.setCaseNum(new Long(caseType.getCaseID()));
			cargo.setApplicationDt(parseTimestamp(caseType.getApplicationDate()));
			CaseWorkerType caseWorker = caseType.getCaseWorker();
			if (caseWorker != null) {
				cargo.setCaseWorkerId(caseWorker.getCaseWorkerID());
				cargo.setCaseWorkerName(caseWorker.getCaseWorkerName());
				cargo.setCaseWorkerCountyCd(caseWorker.getWorkAdminCountyCode());
			}
			LegalCountyType legalCounty = caseType.getLegalCounty();
			if (legalCounty != null) {
				cargo.setLegalCountyCd(legalCounty.getLegalCountyNum());
				cargo.setLegalCountyBegDt(parseTimestamp(legalCounty.getStartDate()));
				cargo.setLegalCountyEndDt(parseTimestamp(legalCounty.getEndDate()));
			}

			try {
				coll.insert();
			}
			catch(GenericRunTimeException gre) {
				LOGGER.error("exception", 4, "backupInMmisSend() error", gre);
				throw gre;
			}
			catch (Exception e) {
				LOGGER.error("exception", 4, "backupInMmisSend() error", e);
				throw new GenericRunTimeException("backupInMmisSend() error: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Inserts one row per eligibility span, reusing a single cargo. MMA information is paired by
	 * position, so eligibility span i takes MMA entry i when that entry exists. Every row is given
	 * sequence number 0, and a failed insert stops the loop with a GenericRunTimeException.
	 */
	private void backupInMmisSendElig(long requestId, MemberType member) throws GenericRunTimeException {
		InMmisSendEligCargo cargo = new InMmisSendEligCargo();
		InMmisSendEligCollection coll = new InMmisSendEligCollection();
		coll.setCargo(cargo);
		cargo.setCreateUserId(jobId);
		cargo.setCreateDt(asOfDateTimeStamp);

		List<EligibilityType> eligList = member.getEligibility();
		List<MMAInformationType> mmaList = member.getMMAInformation();
		for (int i = 0; eligList != null && i < eligList.size(); i++) {
			EligibilityType elig = eligList.get(i);
			cargo.setRequestId(requestId);
			cargo.setEligSeqNum(0);
			cargo.setEligibilitySpanInd(convertToChar(elig.getEligibilitySpanInd()));
			cargo.setCoeCd(elig.getCOECode());
			cargo.setEligEffBeginDt(parseTimestamp(elig.getStartDate()));
			cargo.setEligEffEndDt(parseTimestamp(elig.getEndDate()));
			cargo.setFailureReasonCd(elig.getEligibilityTerminationReasonCd());
			cargo.setCoverageGroupCd(elig.getCoverageGroupCode());
			cargo.setAlienEmergInd(convertToChar(elig.getAlienEmergencyInd()));
			if (mmaList != null && i < mmaList.size()) {
				MMAInformationType mma = mmaList.get(i);
				cargo.setMmaEffBeginDt(parseTimestamp(mma.getStartDate()));
				cargo.setMmaEffEndDt(parseTimestamp(mma.getEndDate()));
				cargo.setMmaNetIncome(convertToDouble(mma.getMMANetIncome()));
				cargo.setMmaPovertyLevel(convertToDouble(mma.getMMAPovertyLevel100()));
				cargo.setMmaSsaIncomeInd(convertToChar(mma.getMMASSADisabilityIncomePresent()));
			}

			try {
				coll.insert();
			}
			catch (GenericRunTimeException gre) {
				LOGGER.error("exception", 4, "backupInMmisSendElig() error", gre);
				throw gre;
			}
			catch (Exception e) {
				LOGGER.error("exception", 4, "backupInMmisSendElig() error", e);
				throw new GenericRunTimeException("backupInMmisSendElig() error: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Writes one row per member of the first case, each followed by that member's eligibility rows
	 * under the same request id. Only the first race code and the first ethnicity code are kept. A
	 * member id must be numeric text for new Long to succeed.
	 */
	private void backupInMmisSendMember(MemberRequest xmlPojo) throws GenericRunTimeException {
		InMmisSendMemberCargo cargo = new InMmisSendMemberCargo();
		InMmisSendMemberCollection coll = new InMmisSendMemberCollection();
		coll.setCargo(cargo);
		cargo.setCreateUserId(jobId);
		cargo.setCreateDt(asOfDateTimeStamp);

		MessageHeaderType header = xmlPojo.getMessageHeader();
		MessageBodyType body = xmlPojo.getMessageBody();
		CaseType caseType = body.getPayload().getCase().get(0);
		List<MemberType> memberList = caseType.getMember();
		for (int i = 0; memberList != null && i < memberList.size(); i++) {
			MemberType member = memberList.get(i);
			cargo.setRequestId(new Long(header.getRequestID()));
			MemberIdType memberId = member.getMemberID();
			if (memberId != null) {
				cargo.setIndvId(new Long(memberId.getMemberId()));
				cargo.setMemberTypeCd(memberId.getMemberIdTypeCode());
			}
			PersonType person = member.getPerson();
			if (person != null) {
				NameType name = person.getCurrentName();
				if (name != null) {
					cargo.setFirstName(name.getFirstName());
					cargo.setMidName(name.getMiddleName());
					cargo.setLastName(name.getLastName());
					cargo.setSufxName(name.getSuffix());
				}
				cargo.setDobDt(parseTimestamp(person.getDateOfBirth()));
				cargo.setGenderCd(convertToChar(person.getGenderCode()));
				cargo.setSsn(convertToLong(person.getSSN()));
				cargo.setDeathDt(parseTimestamp(person.getDateOfDeath()));
			}
			DemographicType demo = member.getDemographic();
			if (demo != null) {
				cargo.setMaritalStatusCd(demo.getMaritalStatusCode());
				cargo.setCitizenshipCd(demo.getCitizenshipCode());
				List<String> raceList = demo.getRaceCode();
				List<String> ethnicList = demo.getEthnicityCode();
				if (raceList != null && raceList.size() > 0) {
					cargo.setRaceCd(raceList.get(0));
				}
				if (ethnicList != null && ethnicList.size() > 0) {
					cargo.setEthnicityCd(ethnicList.get(0));
				}
			}
			if (member.getCSGoodCause() != null) {
				cargo.setGoodCauseInd(convertToChar(member.getCSGoodCause().getGoodCauseInd()));
			}

			try {
				coll.insert();
				backupInMmisSendElig(new Long(header.getRequestID()), member);
			}
			catch (GenericRunTimeException gre) {
				LOGGER.error("exception", 4, "backupInMmisSendMember() error", gre);
				throw gre;
			}			
			catch (Exception e) {
				LOGGER.error("exception", 4, "backupInMmisSendMember() error", e);
				throw new GenericRunTimeException("backupInMmisSendMember() error: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Writes one row per representative in repIndvMap, tagged with the member id it was built for.
	 * Only the first address and the first phone are stored, and a null map writes nothing.
	 */
	private void backupInMmisSendRep(MemberRequest xmlPojo) throws GenericRunTimeException {
		InMmisSendRepCargo cargo = new InMmisSendRepCargo();
		InMmisSendRepCollection coll = new InMmisSendRepCollection();
		coll.setCargo(cargo);
		cargo.setCreateUserId(jobId);
		cargo.setCreateDt(asOfDateTimeStamp);

		MessageHeaderType header = xmlPojo.getMessageHeader();
		if (repIndvMap != null) {
			Set<Long> keySet = repIndvMap.keySet();
			Iterator<Long> iter = keySet.iterator();
			while (iter.hasNext()) {
				long indvId = iter.next().longValue();
				ArrayList<RepresentativeType> repArr = repIndvMap.get(indvId);
				for (RepresentativeType rep : repArr) {
					PersonType person = rep.getPerson();
					List<AddressType> addressList = rep.getAddress();
					List<TelephoneType> phoneList = rep.getTelephone();
					cargo.setRequestId(new Long(header.getRequestID()));
					cargo.setIndvId(new Long(indvId));
					cargo.setRepTypeCd(rep.getRepresentativeTypeCode());
					cargo.setRepEffBeginDt(parseTimestamp(rep.getStartDate()));
					cargo.setRepEffEndDt(parseTimestamp(rep.getEndDate()));
					if (person != null) {
						NameType name = person.getCurrentName();
						if (name != null) {
							cargo.setFirstName(name.getFirstName());
							cargo.setMidName(name.getMiddleName());
							cargo.setLastName(name.getLastName());
							cargo.setSufxName(name.getSuffix());
						}
						cargo.setDobDt(parseTimestamp(person.getDateOfBirth()));
						cargo.setGenderCd(convertToChar(person.getGenderCode()));
						cargo.setSsn(convertToLong(person.getSSN()));
					}
					if (addressList != null && addressList.size() > 0) {
						AddressType address = addressList.get(0);
						cargo.setAddrTypeCd(address.getAddressTypeCode());
						cargo.setAddrLine1(address.getLine1());
						cargo.setAddrLine2(address.getLine2());
						cargo.setAddrCity(address.getCity());
						cargo.setAddrStateCd(address.getStateCode());
						// A nine-character postal code such as "123456789" splits into "12345" and
						// "6789". "12345-6789" gives only the first five characters, and a code
						// shorter than five sets neither part.
						String zip = address.getPostalCode();
						if (zip != null && zip.length() >= 5) {
							cargo.setAddrZip5(zip.substring(0, 5));
						}
						if (zip != null && zip.length() == 9) {
							cargo.setAddrZip4(zip.substring(5));
						}

					}
					if (phoneList != null && phoneList.size() > 0) {
						TelephoneType phone = phoneList.get(0);
						cargo.setPhnTypeCd(phone.getTelephoneTypeCode());
						cargo.setPhnNum(phone.getTelephoneNumber());
					}
					try {
						coll.insert();
					}
					catch (GenericRunTimeException gre) {
						LOGGER.error("exception", 4, "backupInMmisRep() error", gre);
						throw gre;
					}
					catch (Exception e) {
						LOGGER.error("exception", 4, "backupInMmisSendRep() error", e);
						throw new GenericRunTimeException("backupInMmisSendRep() error: " + e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * The send row goes first because it checks that the message has all its parts. The member
	 * rows (with their eligibility) and the representative rows then reuse the header's request
	 * id. Any failure surfaces as GenericRunTimeException.
	 */
	private void backupXmlPojo(MemberRequest xmlPojo, String xmlStr) throws GenericRunTimeException {
		try {
			backupInMmisSend(xmlPojo, xmlStr);
			backupInMmisSendMember(xmlPojo);
			backupInMmisSendRep(xmlPojo);
		}
		catch (GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "backupXmlPojo() error", gre);
			throw gre;
		}
		catch (Exception e) {
			LOGGER.error("exception", 4, "backupXmlPojo() error", e);
			throw new GenericRunTimeException("backupXmlPojo() error: " + e.getMessage(), e);
		}
	}

	/**
	 * Picks the builder by path. HPE uses the HPE application data. MA issuance passes issuance
	 * rows in place of eligibility, budgets and unearned income. The regular path passes
	 * eligibility, both budgets and unearned income. Every path needs the matching load method to
	 * have run first, and any failure is rethrown with the case number.
	 */
	private MemberRequest buildXMLPojo(InTriggerTableCargo triggerCargo, boolean successfullySentToMmis, boolean isHPE, boolean isMAIssuance) throws GenericRunTimeException {
		MemberRequest message = null;
		try {
			if (isHPE) {
				InSndDlyMmisHpeXMLBuilderBOImpl builder = new InSndDlyMmisHpeXMLBuilderBOImpl(triggerCargo, successfullySentToMmis, jobId,isNightlyBatch);
				builder.setHpeAppHhIndvCargoes(hpeAppHhIndvCargoes);
				builder.setHpePresumptiveEligAppCargo(hpePresumptiveEligAppCargo);
				builder.setHpeProviderAccountCargo(hpeProviderAccountCargo);
				builder.setHpeProviderCargo(hpeProviderCargo);
				builder.setAsOfDateTimeStamp(asOfDateTimeStamp);
				message = builder.buildXml();
			}
			else if(isMAIssuance){
				InSndDlyMmisXMLBuilderBOImpl builder = new InSndDlyMmisXMLBuilderBOImpl(triggerCargo, successfullySentToMmis, jobId,isNightlyBatch);
				builder.setMemberIndvIds(memberIndvIds);
				builder.setMoEmployeesCargo(moEmployeesCargo);
				builder.setMoOfficeCountiesCargo(moOfficeCountiesCargo);
				builder.setDcCaseAddressesCargoes(dcCaseAddressesCargoes);
				builder.setDcCaseProgramCargo(dcCaseProgramCargo);
				// Needs biMaIssuanceCargoes to be non-null, which processTriggerForManualIssuance
				// ensures before loading.
				BiMaIssuanceDetailsCargo[] biMaIssuanceDetailsCargos = biMaIssuanceCargoes.toArray(new BiMaIssuanceDetailsCargo[biMaIssuanceCargoes.size()]);
				builder.setBiMaIssuanceDetailsCargo(biMaIssuanceDetailsCargos);
				builder.setDcIndvCargoes(dcIndvCargoes);
				builder.setDcDemographicsCargoes(dcDemoCargo);
				builder.setDcIndividualAlienCargoes(dcIndividualAlienCargoes);
				builder.setGoodCauseSet(goodCauseSet);
				builder.setDcRelationshipsCargoes(dcRelationshipsCargoes);
				builder.setDcHeadOfHouseholdCargoes(dcHeadOfHouseholdCargoes);
				builder.setDcPhnDetailsCargoes(dcPhnDetailsCargoes);
				builder.setEligibilityChildrenSet(eligibilityChildrenSet);
				builder.setPrevPayloads(prevPayloads);
				builder.setPreviouslySentMemberIndvIds(previouslySentMemberIndvIds);
				builder.setMemberCOEs(memberCOEs);
				builder.setEdMaClientShareCargo(edMaClientShareCargoesForMMIS);
				builder.setDeleteBiMaClientShareCargo(biMaClientShareDeleteCargoes);
				builder.setEdIndvDateSpecificCargo(edIndvDateSpecificCargo);
				builder.setAsOfDateTimeStamp(asOfDateTimeStamp);
				message = builder.buildXml();
				// Keeps the representatives the builder collected so that backupInMmisSendRep can
				// write them after the send row.
				repIndvMap = builder.getRepIndvMap();
			}
			else {
				InSndDlyMmisXMLBuilderBOImpl builder = new InSndDlyMmisXMLBuilderBOImpl(triggerCargo, successfullySentToMmis, jobId,isNightlyBatch);
				builder.setMemberIndvIds(memberIndvIds);
				builder.setMoEmployeesCargo(moEmployeesCargo);
				builder.setMoOfficeCountiesCargo(moOfficeCountiesCargo);
				builder.setDcCaseAddressesCargoes(dcCaseAddressesCargoes);
				builder.setDcCaseProgramCargo(dcCaseProgramCargo);
				builder.setEdEligibilityCargoes(edEligibilityCargoes);
				builder.setEdEligAcaBudgetCargoes(edEligAcaBudgetCargoes);
				builder.setEdIndvMaBudgetCargoes(edIndvMaBudgetCargoes);
				builder.setDcUnearnedIncomeCargoes(dcUnearnedIncomeCargoes);
				builder.setDcIndvCargoes(dcIndvCargoes);
				builder.setDcDemographicsCargoes(dcDemoCargo);
				builder.setDcIndividualAlienCargoes(dcIndividualAlienCargoes);
				builder.setGoodCauseSet(goodCauseSet);
				builder.setDcRelationshipsCargoes(dcRelationshipsCargoes);
				builder.setDcHeadOfHouseholdCargoes(dcHeadOfHouseholdCargoes);
				builder.setDcPhnDetailsCargoes(dcPhnDetailsCargoes);
				builder.setEligibilityChildrenSet(eligibilityChildrenSet);
				builder.setPrevPayloads(prevPayloads);
				builder.setPreviouslySentMemberIndvIds(previouslySentMemberIndvIds);
				builder.setMemberCOEs(memberCOEs);
				builder.setEdMaClientShareCargo(edMaClientShareCargoesForMMIS);
				builder.setDeleteBiMaClientShareCargo(biMaClientShareDeleteCargoes);
				builder.setEdIndvDateSpecificCargo(edIndvDateSpecificCargo);
				builder.setAsOfDateTimeStamp(asOfDateTimeStamp);
				message = builder.buildXml();
				repIndvMap = builder.getRepIndvMap();
			}
		}
		catch (Exception e) {
			LOGGER.error("exception", 4, "buildXMLPojo() for case " + triggerCargo.getCaseNum(), e);
			throw new GenericRunTimeException("buildXMLPojo() for case " + triggerCargo.getCaseNum() + ": " + e.getMessage(), e);
		}
		return message;
	}

	/**
	 * Returns true when an equal key was already seen in this run, and otherwise records the new
	 * key. Example: two DCI20 triggers for case 100 with different individuals give false, then
	 * true, because only case and code count for DCI20.
	 */
	private boolean checkForDuplicates(InTriggerTableCargo triggerCargo) {
		boolean isDuplicate = false;
		TriggerCheck check = new TriggerCheck(triggerCargo.getTriggerCd(), triggerCargo.getCaseNum(), triggerCargo.getEdgNum(), triggerCargo.getIndvId());
		if (triggerCheckSet.contains(check)) {
			isDuplicate = true;
		} else {
			triggerCheckSet.add(check);
		}
		return isDuplicate;
	}

	/**
	 * Sets both the begin and end date to the as-of timestamp, so the query can select addresses
	 * in force on that date.
	 */
	private DcCaseAddressesCargo[] getDcCaseAddresses(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		DcCaseAddressesCargo[] cargoes = null;
		try {
			DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
			DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
			coll.setCargo(cargo);

			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setEffBeginDt(asOfDateTimeStamp);
			cargo.setEffEndDt(asOfDateTimeStamp);
			cargoes = (DcCaseAddressesCargo[])coll.select("findByCaseNumberMAPA");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Looks up income type "SS" with the as-of date as effective begin. It returns the first row
	 * or an empty cargo, so dcUnearnedIncomeCargoes gets exactly one entry per member, in member
	 * order.
	 */
	private DcUnearnedIncomeCargo getDcUnearnedIncome(long indvId) throws GenericRunTimeException {
		DcUnearnedIncomeCargo returnCargo = null;
		try {
			DcUnearnedIncomeCargo cargo = new DcUnearnedIncomeCargo();
			DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();
			coll.setCargo(cargo);

			cargo.setIndvId(indvId);
			cargo.setUnearnedIncomeTypeCd("SS");
			cargo.setEffBeginDt(asOfDateTimeStamp);
			DcUnearnedIncomeCargo[] cargoes = (DcUnearnedIncomeCargo[]) coll.select("findByIndvIdIncomeType");
			if(cargoes != null && cargoes.length > 0) {
				returnCargo = cargoes[0];
			}
			else {
				returnCargo = new DcUnearnedIncomeCargo();
			}
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return returnCargo;
	}

	/**
	 * Looks up case eligibility by action date. When isUpdate is true, which processRecord passes
	 * once the initial send is successful, the search narrows to the trigger's individual and edg
	 * number, each only when positive. Example: indv 0 with edg 7 sets only the edg number.
	 */
	private EdEligibilityCargo[] getEdEligibility(InTriggerTableCargo triggerCargo, boolean isUpdate) throws GenericRunTimeException{
		EdEligibilityCargo[] cargoes = null;
		try {
			EdEligibilityCargo cargo = new EdEligibilityCargo();
			EdEligibilityCollection coll = new EdEligibilityCollection();
			coll.setCargo(cargo);
			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setDiActionDt(asOfDateTimeStamp);
			if (isUpdate) {
				if (triggerCargo.getIndvId() > 0) {
					cargo.setTargetPersonId(triggerCargo.getIndvId());
				}
				if (triggerCargo.getEdgNum() > 0) {
					cargo.setEdgNum(triggerCargo.getEdgNum());
				}
			}
			cargoes = (EdEligibilityCargo[])coll.select("findByCaseNumDiActionDtIndvIdNoEdg");
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
		return cargoes;
	}

	/**
	 * Case-wide client share units for the met/unmet table, by action date. invokeWebService turns
	 * them into rows, and their first start date picks the rows to delete.
	 */
	private EdMaClientShareCargo[] getEdMaClientSharesForMetUnmet(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		try {
			EdMaClientShareCollection detailsColl = new EdMaClientShareCollection();
			EdMaClientShareCargo cargo = new EdMaClientShareCargo();
			cargo.setCaseNum(triggerCargo.getCaseNum());
			cargo.setDiActionDate(asOfDateTimeStamp);
			Object[] params = { cargo };
			EdMaClientShareCargo[] clientShareCagroes = (EdMaClientShareCargo[]) detailsColl.select("findClientShareUnitForMetUnmet", params);
			return clientShareCagroes;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * After a successful initial send only the trigger individual's client share units go into the
	 * message; before that, the whole case's units do.
	 */
	private EdMaClientShareCargo[] getEdMaClientSharesForMMIS(InTriggerTableCargo triggerCargo, boolean initialMmisSuccessful) throws GenericRunTimeException {
		try {
			EdMaClientShareCollection detailsColl = new EdMaClientShareCollection();
			EdMaClientShareCargo cargo = new EdMaClientShareCargo();
			Object[] params = new Object[1];
			EdMaClientShareCargo[] clientShareCagroes = null;
			if (initialMmisSuccessful) {
				cargo.setCaseNum(triggerCargo.getCaseNum());
				cargo.setDiActionDate(asOfDateTimeStamp);
				cargo.setIndvId(triggerCargo.getIndvId());
				params[0] = cargo;
				clientShareCagroes = (EdMaClientShareCargo[]) detailsColl.select("findIndvClientShareUnitForMMIS", params);
			}
			else {
				cargo.setCaseNum(triggerCargo.getCaseNum());
				cargo.setDiActionDate(asOfDateTimeStamp);
				params[0] = cargo;
				clientShareCagroes = (EdMaClientShareCargo[]) detailsColl.select("findClientShareUnitForMMIS", params);
			}

			return clientShareCagroes;
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex);
		}
	}

	/**
	 * Inserts a row for every met/unmet entry of the case. Example: a remaining liability of 25.0
	 * gives "UM", and 0 or a negative amount gives "ML". The benefit month is the entry's client
	 * share start date. The caller checks that the array is non-empty first.
	 */
	private void insertClientShareDetails() throws GenericBatchException {
			BiMaClientShareCollection biColl = new BiMaClientShareCollection();
		try {
			for(EdMaClientShareCargo edCargo : edMaClientShareCargoesForMetUnmet){
				BiMaClientShareCargo biCargo = new BiMaClientShareCargo();
				biCargo.setCreateUserId(jobId);
				biCargo.setCreateDt(asOfDateTimeStamp);
				biCargo.setCaseNum(edCargo.getCaseNum());
				biCargo.setIndvId(edCargo.getIndvId());
				biCargo.setClientShareAmount(edCargo.getRemainingLiabilityAmt());
				if(edCargo.getRemainingLiabilityAmt()>0){
					biCargo.setMetUnmetFlag(UNMET_LIABILITY_FLAG);
				} else{
					biCargo.setMetUnmetFlag(MET_LIABILITY_FLAG);
				}
				biCargo.setBenifitMonth(edCargo.getCsStartDt());
				biCargo.setTypeOfAssistance(edCargo.getTypeOfAssistance());
				biColl.add(biCargo);
			}
			biColl.insert();
		} catch (ApplicationException e) {
			throw new GenericBatchException("Error while inserting Client Share Details : " +e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new GenericBatchException("Error while inserting Client Share Details : " +e.getMessage(), e);
		}
	}

	/**
	 * Same as the case-wide insert, but only for entries of indvId; with no match an empty
	 * collection is inserted.
	 */
	private void insertClientShareDetails(long indvId) throws GenericBatchException {
		BiMaClientShareCollection biColl = new BiMaClientShareCollection();
	try {
		for(EdMaClientShareCargo edCargo : edMaClientShareCargoesForMetUnmet){
			if(edCargo.getIndvId()==indvId){
				BiMaClientShareCargo biCargo = new BiMaClientShareCargo();
				biCargo.setCreateUserId(jobId);
				biCargo.setCreateDt(asOfDateTimeStamp);
				biCargo.setCaseNum(edCargo.getCaseNum());
				biCargo.setIndvId(edCargo.getIndvId());
				biCargo.setClientShareAmount(edCargo.getRemainingLiabilityAmt());
				if(edCargo.getRemainingLiabilityAmt()>0){
					biCargo.setMetUnmetFlag(UNMET_LIABILITY_FLAG);
				} else{
					biCargo.setMetUnmetFlag(MET_LIABILITY_FLAG);
				}
				biCargo.setBenifitMonth(edCargo.getCsStartDt());
				biCargo.setTypeOfAssistance(edCargo.getTypeOfAssistance());
				biColl.add(biCargo);
			}
		}
		biColl.insert();
	} catch (ApplicationException e) {
		throw new GenericBatchException("Error while inserting Client Share Details : " +e.getMessage());
	} catch (FrameworkException e) {
		throw new GenericBatchException("Error while inserting Client Share Details : " +e.getMessage());
	}
}

	/**
	 * Inserts the trigger history row with status processFlag and returns the request id left in
	 * the cargo after the insert. The id is set to 0 beforehand, and processTrigger treats 0 as a
	 * failure. Before a successful initial send, the row is filed under the initial code (ELE40
	 * for HPE, ELE50 for MA issuance, ELE30 otherwise) so that later initialMmisSentSuccessfully
	 * checks find it.
	 */
	private long insertInMmisTriggerTable(InTriggerTableCargo triggerCargo, char processFlag, boolean initialMmisSuccessful, boolean isHPE, boolean isMAIssuance) throws Exception {
		InMmisTriggerCargo cargo = new InMmisTriggerCargo();
		cargo.setRequestId(0);
		cargo.setCaseNum(triggerCargo.getCaseNum());
		cargo.setIndvId(triggerCargo.getIndvId());
		cargo.setEdgNum(triggerCargo.getEdgNum());
		cargo.setSequenceNum(triggerCargo.getSequenceNum());
		cargo.setProcessStatus(processFlag);
		cargo.setBegDt(asOfDateTimeStamp);
		cargo.setCreateUserId(jobId);
		cargo.setCreateDt(asOfDateTimeStamp);
		if (!initialMmisSuccessful) {
			if(isHPE){
				cargo.setTriggerCd("ELE40");
			}else if(isMAIssuance){
				cargo.setTriggerCd("ELE50");
			}else{
				cargo.setTriggerCd("ELE30");
			}
		}
		else {
			cargo.setTriggerCd(triggerCargo.getTriggerCd());
		}

		try {
			InMmisTriggerCollection coll = new InMmisTriggerCollection();
			coll.setCargo(cargo);
			coll.insert();
		} catch (Exception e) {
			LOGGER.error("exception", 4, "insertInMmisTriggerTable() error", e);
			throw new GenericRunTimeException("insertInMmisTriggerTable() error: " + e.getMessage(), e);
		}
		return cargo.getRequestId();
	}

	/**
	 * Replaces stored client share rows before sending: it deletes the rows found at load time
	 * and, for ELE30 with met/unmet entries, inserts the new ones. It then posts the event and, on
	 * success, moves the history row to 'H'. Any failure, including a rejected response, becomes
	 * GenericRunTimeException. The statusCode argument is not read.
	 */
	private void invokeWebService(String xmlStr, long sequenceNum, long requestId, long caseNum, boolean initialMmisSuccessful, long indvId, String triggerCd, String statusCode) throws Exception {
		try {
			deleteClientShareDetails(biMaClientShareDeleteCargoes);
		if (edMaClientShareCargoesForMetUnmet != null && edMaClientShareCargoesForMetUnmet.length > 0) {
			// After a successful initial send, the first ELE30 for a case and individual inserts
			// only that individual's rows. A repeat of the pair, or a case without a successful
			// initial send, inserts rows for the whole case.
			if ("ELE30".equals(triggerCd)) {
				if (initialMmisSuccessful && !csIndvCaseSet.contains(caseNum + ":" + indvId)){
					csIndvCaseSet.add(caseNum + ":" + indvId);
					insertClientShareDetails(indvId);
				}
				else {
					insertClientShareDetails();
				}
			}
		}

			CreateEventRequestWrapper eventWrapper = new CreateEventRequestWrapper();
			eventWrapper.setSystemId("SPACE");
			eventWrapper.setCreatedBy(jobId);
			eventWrapper.setEventType("MMIS_MemberRequest");
			eventWrapper.setEventContent(xmlStr);
			EventService eventService = new EventService();

			CreateEventResponseWrapper response = eventService.createEvent(eventWrapper);

			LOGGER.error("data", 6, "invokeWebService() for trigger seq # " + sequenceNum + " response code = " + response.getStatusCode() + "  " + response.getStatusDescription());
			String responseCode = (response.getStatusCode() == null) ? "NULL" : response.getStatusCode() ;
			String responseDesc = (response.getStatusDescription() == null) ? "NULL" : response.getStatusDescription();

			// Success is code "0000" or a description equal to "SUCCESS" in any case. Example:
			// code "0001" with description "success" still counts as a success.
			if (responseCode.equals("0000") || responseDesc.equalsIgnoreCase("SUCCESS")) {
				updateInMmisTriggerTable(requestId, 'H');
			} else {
				throw new GenericRunTimeException("invokeWebService() failed with response code = " + response.getStatusCode() + " " + response.getStatusDescription());
			}
		}  catch(Exception e){
			LOGGER.error("exception", 4, "invokeWebService() error", e);
			throw new GenericRunTimeException("invokeWebService() error: " + e.getMessage(), e);
		}
	}

	/**
	 * The lookups must run in this order, because the provider account id comes from the
	 * application and the provider number from the account. Each lookup returns an empty cargo
	 * when nothing is found, so the chain never dereferences null.
	 */
	private void loadHpeTriggerRecordData(InTriggerTableCargo triggerCargo) throws GenericRunTimeException {
		hpePresumptiveEligAppCargo = getHpePresumptiveEligApp(triggerCargo);
		hpeAppHhIndvCargoes = getHpeAppHhIndv(triggerCargo);
		hpeProviderAccountCargo = getHpeProviderAccount(hpePresumptiveEligAppCargo.getHpeProviderAccountId());
		hpeProviderCargo = getHpeProvider(hpeProviderAccountCargo.getHpeProvidersNum());
	}

	/**
	 * Same chain as loadHpeTriggerRecordData, but the household rows are filtered and dated by the
	 * issuance rows and may be null.
	 */
	private void loadHpeTriggerRecordDataForManualIssuance(InTriggerTableCargo triggerCargo, List<BiMaIssuanceDetailsCargo> biMaIssuanceDetailsCargos) throws GenericRunTimeException {

		hpePresumptiveEligAppCargo = getHpePresumptiveEligApp(triggerCargo);
		hpeAppHhIndvCargoes = getHpeAppHhIndvForManualIssuance(triggerCargo, biMaIssuanceDetailsCargos);
		hpeProviderAccountCargo = getHpeProviderAccount(hpePresumptiveEligAppCargo.getHpeProviderAccountId());
		hpeProviderCargo = getHpeProvider(hpeProviderAccountCargo.getHpeProvidersNum());
	}

	/**
	 * Fills every per-trigger field that the regular builder and invokeWebService read. Members
	 * are chosen first, and all later lookups depend on them. The collections are recreated here
	 * so no data carries over from the previous trigger.
	 */
	private void loadTriggerRecordData(InTriggerTableCargo triggerCargo, boolean initialMmisSuccessful) throws GenericRunTimeException {
		// The employee-case row must come first, since both the employee and the office county are
		// looked up from it.
		moEmployeeCasesCargo = getMoEmployeeCases(triggerCargo);
		moEmployeesCargo = getMoEmployees(moEmployeeCasesCargo, triggerCargo);
		moOfficeCountiesCargo = getMoOfficeCounties(moEmployeeCasesCargo);
		dcCaseAddressesCargoes = getDcCaseAddresses(triggerCargo);
		dcCaseProgramCargo = getDcCaseProgram(triggerCargo);
		dcIndvCargoes = getDcIndv(triggerCargo);
		memberIndvIds = new TreeSet<>();
		dcUnearnedIncomeCargoes = new ArrayList<>();
		goodCauseSet = new HashSet<>();
		eligibilityChildrenSet = new HashSet<>();
		// Cleared because only the initial-send branch below reloads it.
		edIndvDateSpecificCargo = null;
		// ELE35 sends only the trigger's individual, with its own eligibility lookup. This branch
		// replaces whatever processRecord loaded.
		if (triggerCargo.getTriggerCd().equals("ELE35")) {
			edEligibilityCargoes = getELE35EdEligibility(triggerCargo);
			memberIndvIds.add(triggerCargo.getIndvId());
		} else if(triggerCargo.getTriggerCd().equals("ELE30") || !initialMmisSuccessful) {
			if (edEligibilityCargoes == null || edEligibilityCargoes.length == 0) {
				throw new GenericRunTimeException("No active eligibility found for case " + triggerCargo.getCaseNum() + " with DI_ACTION_DT = " + asOfDate);
			}
			List<Long> listOfEgdTraceId = new ArrayList<>();
			for (EdEligibilityCargo edCargo : edEligibilityCargoes) {
				// Only rows with a positive target person and a coverage group other than "MX" add
				// members and trace ids. Example: rows for persons 12 (group "MX") and 30 give the
				// member set {30}.
				if (edCargo.getTargetPersonId() != null && edCargo.getTargetPersonId() > 0 && edCargo.getCoverageGroup() != null && !edCargo.getCoverageGroup().equals("MX")) {
					memberIndvIds.add(edCargo.getTargetPersonId());
					listOfEgdTraceId.add(edCargo.getEdgTraceId());
				}
			}
			if (listOfEgdTraceId.size() > 0) {
				edIndvDateSpecificCargo = getEdIndvDateSpecific(listOfEgdTraceId);
			}
		}else {
			memberIndvIds.add(triggerCargo.getIndvId());
		}

		memberCOEs = getCOEForMembers(triggerCargo);
		EdIndvEligibilityCargo[] edIndvEligibilityCargoes = getEdIndvEligibility(triggerCargo);
		for (int i = 0; edIndvEligibilityCargoes != null && i < edIndvEligibilityCargoes.length; i++) {
			if (memberIndvIds.contains(edIndvEligibilityCargoes[i].getIndvId())) {
				eligibilityChildrenSet.add(edIndvEligibilityCargoes[i].getIndvId());
			}
		}

		// One unearned income entry per member. A member counts as good cause when their paternity
		// link has a positive absent parent sequence and a non-cooperation row exists.
		for (long indvId : memberIndvIds) {
			dcUnearnedIncomeCargoes.add(getDcUnearnedIncome(indvId));
			DcChildrenLinkCargo dcChildrenLinkCargo = getDcChildrenLink(triggerCargo, indvId);
			if (dcChildrenLinkCargo.getAbsentParentSeqNum() > 0) {
				DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargoes = getDcChildSuppNonCoop(triggerCargo, dcChildrenLinkCargo.getCustodialParentIndvId(), dcChildrenLinkCargo.getAbsentParentSeqNum());
				if (dcChildSuppNonCoopCargoes != null && dcChildSuppNonCoopCargoes.length > 0) {
					goodCauseSet.add(indvId);
				}
			}
		}

		// Reset before the conditional reload so that an empty member set leaves nulls, not the
		// previous trigger's data.
		edMaClientShareCargoesForMMIS = null;
		edMaClientShareCargoesForMetUnmet = null;
		biMaClientShareDeleteCargoes = null;
		dcDemoCargo = null;
		dcIndividualAlienCargoes = null;
		dcHeadOfHouseholdCargoes = null;
		dcRelationshipsCargoes = null;
		dcPhnDetailsCargoes = null;
		edEligAcaBudgetCargoes = null;
		edIndvMaBudgetCargoes = null;
		if (memberIndvIds != null && memberIndvIds.size() > 0) {
			dcDemoCargo = getDcDemographics(triggerCargo, convertToArray(memberIndvIds));
			dcIndividualAlienCargoes = getDcIndividualAlien(triggerCargo, convertToArray(memberIndvIds));
			dcHeadOfHouseholdCargoes = getDcHeadOfHousehold(triggerCargo);
			dcRelationshipsCargoes = getDcRelationships(triggerCargo);
			dcPhnDetailsCargoes = getPhoneNum(triggerCargo);
			edEligAcaBudgetCargoes = getEdEligAcaBudget(triggerCargo);
			edIndvMaBudgetCargoes = getEdIndvMaBudget(triggerCargo);
			edMaClientShareCargoesForMMIS = getEdMaClientSharesForMMIS(triggerCargo, initialMmisSuccessful);
			edMaClientShareCargoesForMetUnmet = getEdMaClientSharesForMetUnmet(triggerCargo);
			if (edMaClientShareCargoesForMetUnmet != null && edMaClientShareCargoesForMetUnmet.length > 0) {
				// The rows to delete are those for the case in the benefit month of the first
				// met/unmet entry.
				biMaClientShareDeleteCargoes = getDeleteClientShareDetails(triggerCargo.getCaseNum(), edMaClientShareCargoesForMetUnmet[0].getCsStartDt());
			}
		}

		// Every earlier send for the case is parsed; one unparsable stored XML aborts the trigger
		// with an exception.
		InMmisSendCargo[] prevInMmisSendCargoes = getInMmisSend(triggerCargo);
		prevPayloads = new ArrayList<>();
		int i = 0;
		while (prevInMmisSendCargoes != null && i < prevInMmisSendCargoes.length) {
			try {
				String xmlStr = prevInMmisSendCargoes[i].getXmlData().toString();
				MessageBodyType messageBody = unmarshalXml(xmlStr);
				prevPayloads.add(messageBody);
				i++;
			} catch (Exception ex) {
				throw new GenericRunTimeException("Error loading previous payloads for case " + triggerCargo.getCaseNum() + ": " + ex);
			}
		}
	}

	/**
	 * Manual issuance variant. Members are only the trigger's individual, COEs come from the
	 * issuance rows, and no eligibility, budget or income data is loaded. It relies on
	 * biMaIssuanceCargoes having been set non-null by processTriggerForManualIssuance.
	 */
	private void loadTriggerRecordDataForManualIssuance(InTriggerTableCargo triggerCargo, boolean initialMmisSuccessful) throws GenericRunTimeException {

		moEmployeeCasesCargo = getMoEmployeeCases(triggerCargo);
		moEmployeesCargo = getMoEmployees(moEmployeeCasesCargo, triggerCargo);
		moOfficeCountiesCargo = getMoOfficeCounties(moEmployeeCasesCargo);
		dcCaseAddressesCargoes = getDcCaseAddresses(triggerCargo);
		dcCaseProgramCargo = getDcCaseProgram(triggerCargo);
		dcIndvCargoes = getDcIndv(triggerCargo);
		memberIndvIds = new TreeSet<>();
		dcUnearnedIncomeCargoes = new ArrayList<>();
		goodCauseSet = new HashSet<>();
		eligibilityChildrenSet = new HashSet<>();
		Map<Long, String> coes = new HashMap<>();

		// For ELE50, or before a successful initial send, at least one issuance row is required.
		// Either way the member set is just the trigger's individual.
		if(triggerCargo.getTriggerCd().equals("ELE50") || !initialMmisSuccessful) {
			if (null == biMaIssuanceCargoes || biMaIssuanceCargoes.size() == 0 ) {

				LOGGER.info("No active biMaIssuanceCargoes found for case " + triggerCargo.getCaseNum() + " with DI_ACTION_DT = " + asOfDate);

				throw new GenericRunTimeException("No active biMaIssuanceCargoes found for case " + triggerCargo.getCaseNum() + " with DI_ACTION_DT = " + asOfDate);
			}
			memberIndvIds.add(triggerCargo.getIndvId());
		}
		else {
			memberIndvIds.add(triggerCargo.getIndvId());
		}
		// Assigns the same set object, so the eligibility children are exactly the members.
		eligibilityChildrenSet = memberIndvIds;
		// Keeps the first non-blank COE per target person, in list order. Example: rows (5, "A")
		// then (5, "B") map 5 to "A".
		for(BiMaIssuanceDetailsCargo biMaIssuanceCargo :  biMaIssuanceCargoes){
			long indvId = biMaIssuanceCargo.getTargetPersonId();
			String coe =	biMaIssuanceCargo.getCoe();
			if (!coes.containsKey(indvId) && coe != null	&& !coe.equals("")) {
				coes.put(indvId, coe);
			}
		}
		memberCOEs = coes;
		dcDemoCargo = getDcDemographics(triggerCargo, convertToArray(memberIndvIds));
		dcIndividualAlienCargoes = getDcIndividualAlien(triggerCargo, convertToArray(memberIndvIds));
		dcHeadOfHouseholdCargoes = getDcHeadOfHousehold(triggerCargo);
		dcRelationshipsCargoes = getDcRelationships(triggerCargo);
		dcPhnDetailsCargoes = getPhoneNum(triggerCargo);
		edMaClientShareCargoesForMMIS = getEdMaClientSharesForMMIS(triggerCargo, initialMmisSuccessful);
		edMaClientShareCargoesForMetUnmet = getEdMaClientSharesForMetUnmet(triggerCargo);
		if (edMaClientShareCargoesForMetUnmet != null && edMaClientShareCargoesForMetUnmet.length > 0) {
			biMaClientShareDeleteCargoes = getDeleteClientShareDetails(triggerCargo.getCaseNum(), edMaClientShareCargoesForMetUnmet[0].getCsStartDt());
		}

		// Loads earlier payloads exactly as loadTriggerRecordData does; a parse failure aborts
		// with an exception.
		InMmisSendCargo[] prevInMmisSendCargoes = getInMmisSend(triggerCargo);
		prevPayloads = new ArrayList<>();
		int i = 0;
		while (prevInMmisSendCargoes != null && i < prevInMmisSendCargoes.length) {
			try {
				String xmlStr = prevInMmisSendCargoes[i].getXmlData().toString();
				MessageBodyType messageBody = unmarshalXml(xmlStr);
				prevPayloads.add(messageBody);
				i++;
			} catch (Exception ex) {
				throw new GenericRunTimeException("Error loading previous payloads for case " + triggerCargo.getCaseNum() + ": " + ex);
			}
		}
	}

	/**
	 * Must run before any trigger is handled. It registers the shared job summary, links countMap
	 * to it, sets jobId and the as-of date, and creates empty per-run duplicate sets. It then
	 * reads the cycle parameter row to decide isNightlyBatch.
	 */
	private void preProcessing() throws ApplicationException, FrameworkException {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		countMap = nGBatchJobSummaryVo.getCountDetailMap();

		asOfDate = getJobContext().getProperties().getProperty("asOfDate");
		jobId = getJobContext().getJobName();
		setOfInitialAuthorizationCases = new HashSet<>();
		triggerCheckSet = new HashSet<>();

		INUtility inutil = new INUtility();
		asOfDateTimeStamp = inutil.getDateAsTimeStamp(asOfDate, "yyyy-MM-dd");

		FwBatchParameterControlCargo cargo = new FwBatchParameterControlCargo();
		FwBatchParameterControlCollection coll = new FwBatchParameterControlCollection();

		coll.setCargo(cargo);

		// The job id is passed with the single quotes included. Only the first returned row is
		// checked, and isNightlyBatch is never reset to false here.
		cargo.setJobId("'FW-BATCH-CYC'");
		cargo.setParmEffectiveDt(asOfDateTimeStamp);
		cargo.setParmExpirationDt(asOfDateTimeStamp);
		FwBatchParameterControlCargo[] cargoes = (FwBatchParameterControlCargo[])coll.select("findByJobIds");
		if (cargoes != null && cargoes.length > 0) {
			if (cargoes[0].getParameters() != null && cargoes[0].getParameters().equals("ST")) {
				isNightlyBatch = true;
			}
		}
	}

	/**
	 * Retries run before new triggers so that earlier unsent requests go out first. Both loops
	 * catch their own errors, so only a failure in preProcessing reaches the catch here. Returns
	 * null as the exit status.
	 */
	@Override
	public String process() throws Exception {
		try {
			preProcessing();

			processInTriggerRetries();

			processInTriggers();

		} catch (Exception e) {
			LOGGER.error("exception", 4, "process() error", e);
			throw new GenericRunTimeException("process() error: " + e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Resends history rows picked by the nightly or daily retry query. processRecord handles each
	 * row's own errors. The catch blocks here only see failures of the query itself, and report
	 * them against an empty trigger cargo.
	 */
	private void processInTriggerRetries() {
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		try {
			InMmisTriggerCollection mmisTriggerColl = new InMmisTriggerCollection();
			InMmisTriggerCargo mmisTriggerCargo = new InMmisTriggerCargo();
			mmisTriggerColl.setCargo(mmisTriggerCargo);
			String function = (isNightlyBatch ? "findByRetriesNightly" : "findByRetriesDaily");
			InMmisTriggerCargo[] mmisTriggerCargoes = (InMmisTriggerCargo[])mmisTriggerColl.select(function);
			for (int i = 0; mmisTriggerCargoes != null && i < mmisTriggerCargoes.length; i++) {
				processRecord(mmisTriggerCargoes[i]);
			}
		} catch (GenericRunTimeException gre) {
			writeException(triggerCargo, "There is a problem in processing retry triggers: " + (gre.getExceptionMessage() == null ? gre.getMessage() : gre.getExceptionMessage()), gre.getExceptionTrace());
			LOGGER.error("exception", 4, "processInTriggerRetries() for case : " + triggerCargo.getCaseNum(), gre);
		} catch (Exception ex) {
			FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + ex.getMessage(), ex);
			writeException(triggerCargo, "There is a problem in processing mmis retry triggers: " + ex.getMessage());
		}
	}

	/**
	 * Selects MMAS triggers created on the as-of date with one of the eligible codes, passing the
	 * cargo and the code list as two parameters. The read and unprocessed counts both start at the
	 * row count. triggerCargo tracks the current row so an error escaping processRecord, such as a
	 * failed status update in its handlers, is reported against that trigger before the loop
	 * stops.
	 */
	private void processInTriggers() {
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
		InTriggerTableCollection triggerColl = new InTriggerTableCollection();
		triggerCargo.setInterfaceNameCd("MMAS");
		triggerCargo.setCreateDt(asOfDateTimeStamp);
		Object[] params = new Object[2];
		params[0] = triggerCargo;
		params[1] = getEligibleTriggerCodes();
		try {
			InTriggerTableCargo[] triggerCargoes = (InTriggerTableCargo[])triggerColl.select("findByTriggerCdInterfaceCd", params);
			if (triggerCargoes != null) {
				long numberOfTriggers = triggerCargoes.length;
				countMap.put(TRIGGERS_UNPROCESSED, numberOfTriggers);
				countMap.put(TRIGGERS_READ, numberOfTriggers);
				for (InTriggerTableCargo cargo : triggerCargoes) {
					triggerCargo = cargo;
					processRecord(cargo);
				}
			} else {
				Debug.println("No records found in IN_TRIGGER_TABLE for Interface_Name_Cd = MMAS");
			}
		} catch (GenericRunTimeException gre) {
			writeException(triggerCargo, "There is a problem in processing new triggers for Interface_Name_Cd = MMAS : " + (gre.getExceptionMessage() == null ? gre.getMessage() : gre.getExceptionMessage()), gre.getExceptionTrace());
			LOGGER.error("exception", 4, "processInTriggers() for case : " + triggerCargo.getCaseNum(), gre);
		} catch (Exception ex) {
			FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + ex.getMessage(), ex);
			writeException(triggerCargo, "There is a problem in processing new triggers for Interface_Name_Cd = MMAS : " + ex.getMessage());
		}
	}

	/**
	 * History rows are treated as retries; anything else must be a trigger-table row. A retry
	 * error is only reported, while a trigger error is reported and marks the trigger 'E'. A
	 * failure of that 'E' update leaves this method.
	 */
	protected void processRecord(Object obj) throws Exception {
		if (obj instanceof InMmisTriggerCargo) {
			InMmisTriggerCargo mmisTriggerCargo = (InMmisTriggerCargo)obj;
			try {
				processTriggerRetry(mmisTriggerCargo);
			} catch (GenericRunTimeException gre) {
				writeException(mmisTriggerCargo, "Case " + mmisTriggerCargo.getCaseNum() + " Exceptioned: " + (gre.getExceptionMessage() == null ? gre.getMessage() : gre.getExceptionMessage()), gre.getExceptionTrace());
				LOGGER.error("exception", 4, "Error in processRecord()", gre);
			} catch (Exception ex) {
				FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + ex.getMessage(), ex);
				writeException(mmisTriggerCargo, "Case " + mmisTriggerCargo.getCaseNum() + " Exceptioned: " + ex.getMessage());
			}
		} else {
			InTriggerTableCargo triggerCargo = (InTriggerTableCargo)obj;
			try {
				// A zero case number fails the trigger at once as 'E'.
				if (triggerCargo.getCaseNum() == 0) {
					throw new Exception("Case Number is 0");
				}
				boolean isSuspendInvalid = false;
				// Checked first so that every trigger, valid or not, enters triggerCheckSet.
				boolean isDuplicate = checkForDuplicates(triggerCargo);
				boolean isHPE = triggerCargo.getTriggerCd().equals("ELE40");
				MmisSendStatus mmisSendStatus = initialMmisSentSuccessfully(triggerCargo, isHPE ? "ELE40" : "ELE30");
				InMmisSendMemberCargo[] inMmisSendMemberCargoes = getInMmisSendMembers(triggerCargo);
				previouslySentMemberIndvIds = new HashSet<>();
				for (int i = 0; inMmisSendMemberCargoes != null && i < inMmisSendMemberCargoes.length; i++) {
					previouslySentMemberIndvIds.add(inMmisSendMemberCargoes[i].getIndvId());
				}
				boolean isConvertedDataFlag = isConvertedData(triggerCargo);

				// && binds tighter than ||, so a change trigger is invalid when no initial send
				// exists at all, or when the initial send succeeded but the individual was never
				// sent and the data is not converted. Example: DMI10 with status SENT is not
				// invalid here. ELE30, ELE40 and ELE35 are never invalid at this step.
				boolean isInvalid = !triggerCargo.getTriggerCd().equals("ELE30") && !triggerCargo.getTriggerCd().equals("ELE40") && !triggerCargo.getTriggerCd().equals("ELE35") && (mmisSendStatus == MmisSendStatus.NOT_FOUND || mmisSendStatus == MmisSendStatus.SUCCESSFUL && !previouslySentMemberIndvIds.contains(triggerCargo.getIndvId()) && !isConvertedDataFlag);

				// A change trigger still valid is also rejected when its case-and-individual pair
				// has no history row and the individual was never sent.
				if (!isInvalid && !triggerCargo.getTriggerCd().equals("ELE30") && !triggerCargo.getTriggerCd().equals("ELE40") && !triggerCargo.getTriggerCd().equals("ELE35")) {
					boolean isNewCaseNewMember = isNewCaseNewMember(triggerCargo);
					if (isNewCaseNewMember && !previouslySentMemberIndvIds.contains(triggerCargo.getIndvId())) {
						isInvalid = true;
					}
				}

				// DCI50 and DCI51 stay valid only for a current head of household or a listed
				// spouse, respectively.
				if (triggerCargo.getTriggerCd().equals("DCI50") || triggerCargo.getTriggerCd().equals("DCI51")) {
					boolean isNotHOHandSP = checkforHOHandSPStatus(triggerCargo);
					if (isNotHOHandSP) {
						isInvalid = true;
					}
				}

				// A DCI10 after a successful initial send is always let through, whatever the
				// checks above decided.
				if (isInvalid && "DCI10".equals(triggerCargo.getTriggerCd()) && mmisSendStatus == MmisSendStatus.SUCCESSFUL) {
					isInvalid = false;
				}

				// Before a successful initial send, each valid trigger would send the whole case,
				// so only the first one per case in this run goes ahead and the rest become
				// duplicates.
				if (!isDuplicate && !isInvalid) {
					if (mmisSendStatus != MmisSendStatus.SUCCESSFUL) {

						if (setOfInitialAuthorizationCases.contains(triggerCargo.getCaseNum())) {
							isDuplicate = true;
						} else {
							setOfInitialAuthorizationCases.add(triggerCargo.getCaseNum());
						}
					}
				}
				// ELE35 is always processed, overriding the duplicate and invalid results above.
				if (triggerCargo.getTriggerCd().equals("ELE35")) {
					isDuplicate = false;
					isInvalid = false;
				}

				// Loads the eligibility that loadTriggerRecordData later reuses. It is narrowed to
				// the individual and group only after a successful initial send.
				if (triggerCargo.getTriggerCd().equals("ELE30") || mmisSendStatus != MmisSendStatus.SUCCESSFUL) {
					edEligibilityCargoes = getEdEligibility(triggerCargo, mmisSendStatus == MmisSendStatus.SUCCESSFUL);

					// An ELE30 whose eligibility rows include no approved ("AP") status is marked
					// 'X'. With no rows at all it goes on to processTrigger, which fails it for
					// lack of eligibility.
					if (triggerCargo.getTriggerCd().equals("ELE30") && edEligibilityCargoes != null && edEligibilityCargoes.length > 0) {
						isSuspendInvalid = true;
						for (EdEligibilityCargo edCargo : edEligibilityCargoes) {
							if (APPROVED_STATUS.equalsIgnoreCase(edCargo.getCgStatusCd())) {
								isSuspendInvalid = false;
								break;
							}
						}
					}
				}
				// Outcome: 'X' for invalid or suspend-invalid triggers, 'D' for duplicates,
				// otherwise a send.
				if (!isSuspendInvalid && !isInvalid) {
					if (isDuplicate) {
						updateInTriggerTable(triggerCargo, 'D');
					} else {
						processTrigger(triggerCargo, mmisSendStatus, isHPE);
					}
				} else {
					updateInTriggerTable(triggerCargo, 'X');
				}
			} catch (GenericRunTimeException gre) {
				FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + gre.getMessage(), gre);
				writeException(triggerCargo, "Case " + triggerCargo.getCaseNum() + " Exceptioned: " + (gre.getExceptionMessage() == null ? gre.getMessage() : gre.getExceptionMessage()), gre.getExceptionTrace());
				updateInTriggerTable(triggerCargo, 'E');
			} catch (Exception ex) {
				FwLogger4J.getInstance().log("DEFAULT", 7, "Exception " + ex.getMessage(), ex);
				writeException(triggerCargo, "Case " + triggerCargo.getCaseNum() + " Exceptioned: " + ex.getMessage());
				updateInTriggerTable(triggerCargo, 'E');
			}
		}
	}

	/**
	 * Sends one trigger. Steps, in order: load the data, build the message, insert the history row
	 * to get a request id, put that id in the header, marshal, back up, mark the trigger 'S',
	 * post. The trigger is marked 'S' before posting, so a later failure turns it into 'E' and
	 * takes back its processed count. isMAIssuance stays false on this path, so the build uses the
	 * HPE or regular builder.
	 */
	private void processTrigger(InTriggerTableCargo triggerCargo, MmisSendStatus mmisSendStatus, boolean isHPE) throws Exception {
		boolean isMAIssuance = false;
		try {
			boolean initialMmisSuccessful = (mmisSendStatus == MmisSendStatus.SUCCESSFUL);
			if (isHPE) {
				loadHpeTriggerRecordData(triggerCargo);
				for (int i = 0; hpeAppHhIndvCargoes != null && i < hpeAppHhIndvCargoes.length; i++) {
					// For HPE, every household member whose primary indicator is present and not
					// "1" must have a generated Medicaid number; otherwise the trigger fails.
					if ((hpeAppHhIndvCargoes[i].getGeneratedMedicaidNumber() == null || hpeAppHhIndvCargoes[i].getGeneratedMedicaidNumber().trim().equals(""))&& !((hpeAppHhIndvCargoes[i].getPrimaryIndicator() == null || hpeAppHhIndvCargoes[i].getPrimaryIndicator().equals("1")))) {
						throw new GenericRunTimeException("Generated Medicaid Number is null");
					}
				}

			} else {
				loadTriggerRecordData(triggerCargo, initialMmisSuccessful);
			}
			MemberRequest xmlPojo = buildXMLPojo(triggerCargo, initialMmisSuccessful, isHPE, isMAIssuance);
			MessageHeaderType header = xmlPojo.getMessageHeader();
			if (header == null) {
				throw new GenericRunTimeException("MessageHeader is null");
			}
			// The request id must exist before marshalling, because the header carries it and
			// backupInMmisSend rejects a missing one.
			long requestId = insertInMmisTriggerTable(triggerCargo, 'S', initialMmisSuccessful, isHPE, isMAIssuance);
			if (requestId == 0) {
				throw new GenericRunTimeException("requestId = 0");
			}
			header.setRequestID(String.valueOf(requestId));
			String xmlStr = marshalXml(xmlPojo);
			if (xmlStr == null || xmlStr.equals("")) {
				if (xmlStr == null) {
					throw new GenericRunTimeException("xmlStr is null");
				} else if ("".equals(xmlStr)) {
					throw new GenericRunTimeException("xmlStr is blank");
				} else {
					throw new GenericRunTimeException("xmlPojo is null");
				}
			}
			backupXmlPojo(xmlPojo, xmlStr);
			updateInTriggerTable(triggerCargo, 'S');

			// Passes the trigger's code and case so that invokeWebService can decide how to
			// replace client share rows before posting.
			invokeWebService(xmlStr, triggerCargo.getSequenceNum(), requestId, triggerCargo.getCaseNum(), initialMmisSuccessful, triggerCargo.getIndvId(), triggerCargo.getTriggerCd(), triggerCargo.getCgStatusCd());
		}
		catch(GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "processTrigger() for case " + triggerCargo.getCaseNum(), gre);
			throw gre;
		}
		catch(Exception e) {
			LOGGER.error("exception", 4, "processTrigger() for case " + triggerCargo.getCaseNum(), e);
			throw new GenericRunTimeException("processTrigger() for case " + triggerCargo.getCaseNum() + ": "+ e.getMessage(), e);
		}
	}

	/**
	 * Public entry point for manual issuance. It resets its own parameters, loads issuance-based
	 * data, builds and backs up the message, and posts it. It returns the event result as
	 * "code~description", falling back to "00~false". It does not touch the trigger table, client
	 * share rows or the history row's status after insert.
	 */
	public String processTriggerForManualIssuance(InTriggerTableCargo triggerCargo, boolean initialMmisSuccessful, boolean isHPE, List<BiMaIssuanceDetailsCargo> biMaIssuanceDetailsCargos) throws Exception {
		String xmlStr = null;
		// Must run first: it sets jobId and the as-of date, and resets the per-run sets that this
		// path would otherwise find uninitialised.
		setBatchParamteresForManualIssuance();
		String res = "00~false";
		boolean isMAIssuance = true;
		EDBCMAPERFORMANCELogger.debug("......................... initialMmisSuccessful, .......................................................................................................");
		EDBCMAPERFORMANCELogger.debug(" initialMmisSuccessful, ..." +initialMmisSuccessful);
		try {
			if (isHPE) {

				loadHpeTriggerRecordDataForManualIssuance(triggerCargo, biMaIssuanceDetailsCargos);
				for (int i = 0; hpeAppHhIndvCargoes != null && i < hpeAppHhIndvCargoes.length; i++) {
					// Unlike the batch HPE path, no primary-indicator exemption applies here:
					// every household row needs a generated Medicaid number.
					if ((hpeAppHhIndvCargoes[i].getGeneratedMedicaidNumber() == null || hpeAppHhIndvCargoes[i].getGeneratedMedicaidNumber().trim().equals("")) ) {
						throw new GenericRunTimeException("Generated Medicaid Number is null");
					}
				}

			} else {
				InMmisSendMemberCargo[] inMmisSendMemberCargoes = getInMmisSendMembers(triggerCargo);
				previouslySentMemberIndvIds = new HashSet<>();
				for (int i = 0; inMmisSendMemberCargoes != null && i < inMmisSendMemberCargoes.length; i++) {
					previouslySentMemberIndvIds.add(inMmisSendMemberCargoes[i].getIndvId());
				}
				// An empty or null list leaves biMaIssuanceCargoes empty.
				if (null != biMaIssuanceDetailsCargos && biMaIssuanceDetailsCargos.size() > 0) {
					biMaIssuanceCargoes = biMaIssuanceDetailsCargos;
				} else {
					biMaIssuanceCargoes = new ArrayList<>();
				}

				loadTriggerRecordDataForManualIssuance(triggerCargo, initialMmisSuccessful);
			}
			MemberRequest xmlPojo = buildXMLPojo(triggerCargo, initialMmisSuccessful, isHPE, isMAIssuance);
			MessageHeaderType header = xmlPojo.getMessageHeader();
			if (header == null) {
				throw new GenericRunTimeException("MessageHeader is null");
			}
			long requestId = insertInMmisTriggerTable(triggerCargo, 'S', initialMmisSuccessful, isHPE, isMAIssuance);
			if (requestId == 0) {
				throw new GenericRunTimeException("requestId = 0");
			}
			header.setRequestID(String.valueOf(requestId));
			xmlStr = marshalXml(xmlPojo);
			EDBCMAPERFORMANCELogger.debug("......................... Payload Generated.......................................................................................................");
			EDBCMAPERFORMANCELogger.debug(" Payload Generated..." +xmlStr);
			// An empty marshal result throws, so the "00~false" default is returned only if the
			// event call itself returns null.
			if (xmlStr == null || xmlStr.equals("")) {

				if (xmlStr == null) {
					throw new GenericRunTimeException("xmlStr is null");
				} else if ("".equals(xmlStr)) {
					throw new GenericRunTimeException("xmlStr is blank");
				}
			}
			else {
				backupXmlPojo(xmlPojo, xmlStr);
				res = invokeWebServiceforManualIssaunce(xmlStr, triggerCargo.getSequenceNum());
				if(res == null){
					res = "00~false";
				}
			}
			return res;
		}
		catch(GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "processTriggerForManualIssuance() for case " + triggerCargo.getCaseNum(), gre);
			throw gre;
		}
		catch(Exception e) {
			LOGGER.error("exception", 4, "processTriggerForManualIssuance() for case " + triggerCargo.getCaseNum(), e);
			throw new GenericRunTimeException("processTriggerForManualIssuance() for case " + triggerCargo.getCaseNum() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Resends the stored XML of a request unchanged, with initialMmisSuccessful false and the
	 * history row's trigger code. A request id with no stored row is skipped silently. On success
	 * invokeWebService moves the history row to 'H'.
	 */
	private void processTriggerRetry(InMmisTriggerCargo mmisTriggerCargo) throws Exception {
		try {
			InMmisSendCargo mmisSendCargo = new InMmisSendCargo();
			InMmisSendCollection mmisSendColl = new InMmisSendCollection();
			mmisSendColl.setCargo(mmisSendCargo);
			mmisSendCargo.setRequestId(mmisTriggerCargo.getRequestId());
			InMmisSendCargo[] cargoes = (InMmisSendCargo[])mmisSendColl.select("findByPrimaryKey");
			if (cargoes != null && cargoes.length > 0) {
				TextDocument textDoc = cargoes[0].getXmlData();
				invokeWebService(textDoc.toString(), mmisTriggerCargo.getSequenceNum(), mmisTriggerCargo.getRequestId(), mmisTriggerCargo.getCaseNum(), false, mmisTriggerCargo.getIndvId(), mmisTriggerCargo.getTriggerCd(), APPROVED_STATUS);
				LOGGER.error("data", 6, "processTriggerRetry() for request id: " + mmisTriggerCargo.getRequestId());
			}
		}
		catch(GenericRunTimeException gre) {
			LOGGER.error("exception", 4, "processTriggerRetry() for case " + mmisTriggerCargo.getCaseNum(), gre);
			throw gre;
		}
		catch(Exception e) {
			LOGGER.error("exception", 4, "processTriggerRetry() for case " + mmisTriggerCargo.getCaseNum(), e);
			throw new GenericRunTimeException("processTriggerRetry() for case " + mmisTriggerCargo.getCaseNum() + ": "+ e.getMessage(), e);
		}
	}

	/**
	 * Prepares the state that preProcessing sets in batch runs. It clears the per-run sets, sets
	 * jobId, and forces isNightlyBatch to false. The as-of date is taken from the first
	 * FW-GLOBL-DLY parameter row; without one, any earlier value is kept.
	 */
	private void setBatchParamteresForManualIssuance() throws Exception {
		setOfInitialAuthorizationCases = new HashSet<>();
		triggerCheckSet = new HashSet<>();
		jobId = getJobContext().getJobName();
		isNightlyBatch = false;
		try {
			FwBatchParameterControlCargo cargo = new FwBatchParameterControlCargo();
			FwBatchParameterControlCollection coll = new FwBatchParameterControlCollection();
			coll.setCargo(cargo);
			cargo.setJobId("FW-GLOBL-DLY");
			FwBatchParameterControlCargo[] cargoes = (FwBatchParameterControlCargo[])coll.select("findByJobId");
			if (cargoes != null && cargoes.length > 0) {
				if(null != cargoes[0].getParameters()){
					asOfDate  = cargoes[0].getParameters();
					INUtility inutil = new INUtility();
					asOfDateTimeStamp = inutil.getDateAsTimeStamp(asOfDate, "yyyy-MM-dd");
				}
			}
		} catch (Exception e) {
			throw new GenericBatchException("Error while retreiving parameters from framework : " + e.getMessage(), e);
		}
	}

	/**
	 * Does nothing. process() checks no stop flag, so a stop request takes effect only after it
	 * returns.
	 */
	@Override
	public void stop() throws Exception {
	}

	/**
	 * Finds the history row by request id, sets its status and update date, and saves it. If a
	 * batch transaction is active, it is then marked complete and finished. A request id with no
	 * row throws GenericRunTimeException.
	 */
	private void updateInMmisTriggerTable(long requestId, char processFlag) throws Exception {
		try {
			InMmisTriggerCargo cargo = new InMmisTriggerCargo();
			cargo.setRequestId(requestId);
			InMmisTriggerCollection coll = new InMmisTriggerCollection();
			InMmisTriggerCargo[] array = null;

			Object[] parms = { cargo };
			array = (InMmisTriggerCargo[])coll.select("findByRequestId", parms);
			if (array != null && array.length > 0) {
				cargo = array[0];
				cargo.setProcessStatus(processFlag);
				cargo.setUpdateDt(asOfDateTimeStamp);
				coll.setCargo(cargo);
				coll.update();
				if (FwBatchTransactionContext.isActiveTransaction()) {
					FwBatchTransactionContext.markTransactionComplete(true);
					FwBatchTransactionContext.finishTransaction(true);
				}
			}
			else {
				LOGGER.error("exception", 4, "updateInMmisTriggerTable() error");
				throw new GenericRunTimeException("updateInMmisTriggerTable() error: ");

			}
		} catch (ApplicationException | FrameworkException e) {
			LOGGER.error("exception", 4, "updateInMmisTriggerTable() error", e);
			throw new GenericRunTimeException("updateInMmisTriggerTable() error: " + e.getMessage(), e);
		}

	}

	/**
	 * Moves the trigger between counts, then saves the flag with the update user "MMAS" and the
	 * as-of date as update and end date. Example: read 5 gives unprocessed 5; an 'X' makes
	 * processed 1 and unprocessed 4; a fresh 'E' on another trigger makes failed 1 and unprocessed
	 * 3.
	 */
	private void updateInTriggerTable(InTriggerTableCargo triggerCargo, char processFlag) throws Exception {
		if (processFlag == 'S' || processFlag == 'X' || processFlag == 'D') {
			if (countMap.containsKey(TRIGGERS_PROCESSED)) {
				countMap.put(TRIGGERS_PROCESSED, countMap.get(TRIGGERS_PROCESSED) + 1);
			} else {
				countMap.put(TRIGGERS_PROCESSED, 1L);
			}
			if (countMap.containsKey(TRIGGERS_UNPROCESSED)) {
				countMap.put(TRIGGERS_UNPROCESSED, countMap.get(TRIGGERS_UNPROCESSED) - 1);
			}
		} else if (processFlag == 'E') {
			if (countMap.containsKey(TRIGGERS_FAILED)) {
				countMap.put(TRIGGERS_FAILED, countMap.get(TRIGGERS_FAILED) + 1);
			} else {
				countMap.put(TRIGGERS_FAILED, 1L);
			}
			// An 'E' that follows an 'S', 'X' or 'D' set here (the 'S' of processTrigger) takes back
			// that trigger's processed count; any other 'E' takes the trigger out of the unprocessed
			// count.
			if ("SXD".indexOf(triggerCargo.getProcessFlag()) >= 0) {
				if (countMap.containsKey(TRIGGERS_PROCESSED)) {
					countMap.put(TRIGGERS_PROCESSED, countMap.get(TRIGGERS_PROCESSED) - 1);
				}
			} else if (countMap.containsKey(TRIGGERS_UNPROCESSED)) {
				countMap.put(TRIGGERS_UNPROCESSED, countMap.get(TRIGGERS_UNPROCESSED) - 1);
			}
		}
		// The flag is set on the cargo after the count logic, which relies on still seeing the
		// previous flag.
		triggerCargo.setProcessFlag(processFlag);
		triggerCargo.setUpdateUserId("MMAS");
		triggerCargo.setUpdateDt(asOfDateTimeStamp);
		triggerCargo.setEndDt(asOfDateTimeStamp);
		try {
			InTriggerTableCollection coll = new InTriggerTableCollection();
			coll.setCargo(triggerCargo);
			coll.update();
		} catch (Exception e) {
			throw new GenericRunTimeException("Error in updateTriggerTable(): " + e.getMessage(), e);
		}
	}

	/**
	 * All four trigger overloads fill the "IN-SDMMI-DLY" description template with trigger code,
	 * case, edg number and individual id, in that order. The stack-trace variants append " : " and
	 * the trace to the detail.
	 */
	private void writeException(InMmisTriggerCargo mmisTriggerCargo, String detail) {
		List<String> listOfMessage = new ArrayList<>();
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getTriggerCd()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getCaseNum()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getEdgNum()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getIndvId()));
		String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SDMMI-DLY"));
		writeException(exceptionDesc, detail);
	}

	private void writeException(InMmisTriggerCargo mmisTriggerCargo, String detail, String stackTrace) {
		List<String> listOfMessage = new ArrayList<>();
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getTriggerCd()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getCaseNum()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getEdgNum()));
		listOfMessage.add(String.valueOf(mmisTriggerCargo.getIndvId()));
		String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SDMMI-DLY"));
		writeException(exceptionDesc, detail +" : " +stackTrace);
	}

	private void writeException(InTriggerTableCargo triggerCargo, String detail) {
		List<String> listOfMessage = new ArrayList<>();
		listOfMessage.add(String.valueOf(triggerCargo.getTriggerCd()));
		listOfMessage.add(String.valueOf(triggerCargo.getCaseNum()));
		listOfMessage.add(String.valueOf(triggerCargo.getEdgNum()));
		listOfMessage.add(String.valueOf(triggerCargo.getIndvId()));
		String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SDMMI-DLY"));
		writeException(exceptionDesc, detail);
	}

	private void writeException(InTriggerTableCargo triggerCargo, String detail, String stackTrace) {
		List<String> listOfMessage = new ArrayList<>();
		listOfMessage.add(String.valueOf(triggerCargo.getTriggerCd()));
		listOfMessage.add(String.valueOf(triggerCargo.getCaseNum()));
		listOfMessage.add(String.valueOf(triggerCargo.getEdgNum()));
		listOfMessage.add(String.valueOf(triggerCargo.getIndvId()));
		String exceptionDesc = INUtility.decodeMessage(listOfMessage, INUtility.getExceptionDescription("IN-SDMMI-DLY"));
		writeException(exceptionDesc, detail +" : " +stackTrace);
	}

	/**
	 * Writes the exception record for this job execution and step. A failure to write is only
	 * logged, so reporting an error never throws back into the trigger loops.
	 */
	private void writeException(String summary, String detail) {
		try {
			 NGExceptionHandler.insertExceptionRecord(
				     jobId, asOfDateTimeStamp, this.getJobContext().getExecutionId(),
		        	 this.getStepContext().getStepExecutionId(), PRG_NAME, INUtility.getExceptionCode("IN-SDMMI-DLY"), summary, detail, jobId, "BODY", 0, false);
		} catch (Exception excep) {
			LOGGER.error("Exception occured : " + PRG_NAME + " : writeException. : " + excep.getMessage(),excep);
		}
	}
}
