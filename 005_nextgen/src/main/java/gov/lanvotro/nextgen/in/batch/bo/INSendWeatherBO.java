/*
 * Declares the lookups and assembly for an outgoing record file. Case ids come from
 * findCaseNumbers or getDcCaseProgramDetails. Each get method turns a list of case ids or provider
 * location ids into data keyed by Long. prepareObjects joins those maps into InWeatherSendInput
 * objects, and setFileParam turns one input into an INSndWeatherOutputRecord. The lookups raise
 * GenericBatchException, while the case-id and eligibility queries raise FrameworkException or
 * ApplicationException.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndWeatherOutputRecord;
import gov.lanvotro.nextgen.in.batch.vo.InWeatherSendInput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSendWeatherBO {
	/**
	 * Takes two timestamps, the job run time and a separate execution time, along with a process
	 * name. It declares ParseException, so date text is parsed on the way.
	 */
	List<Long> findCaseNumbers(Timestamp jobRunDateTime, String processName,Timestamp CP_EXECUTION_DATE_TIME)throws FrameworkException,ApplicationException, ParseException;
	/**
	 * Pages through eligibility rows using a page size and an offset. It returns a List, while
	 * prepareObjects wants a Map keyed by Long, so the caller must key the rows first.
	 */
	List<EdEligibilityCargo> getEDEligibilityDataByDate(Timestamp jobRunDateTime, Long maxNumberOfRecords,Long offset, int recordLength, Long programId, String processName, Timestamp executionDate) throws FrameworkException, ApplicationException;
	/**
	 * Returns one address cargo per case id key.
	 */
	Map<Long,DcCaseAddressesCargo> getDcCaseAddressData(List<Long> caseIds,JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException;
	Map<Long,DcLiheapCargo> getDcLiheapData(List<Long> caseIds,JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException;
	Map<Long,PmVendorCaseAssocCargo> getPmVendorAssocData(List<Long> caseIds,JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException ;
	/**
	 * Is keyed by provider location id rather than case id, like getProviderAddressData, so it
	 * needs ids taken from the vendor association data.
	 */
	Map<Long,PmLiheapVendorCargo> getProviderData(List<Long> providerLocIds,JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException ;
	Map<Long,PmAddressCargo> getProviderAddressData(List<Long> providerLocIds, JobContext jobContext,StepContext stepContext, String jobName) throws GenericBatchException ;
	/**
	 * Returns a List, unlike the other lookups, while prepareObjects expects a Map of these cargos
	 * keyed by Long.
	 */
	List<DcCaseIndividualCargo> getDcCaseIndvData(List<Long> caseIds,JobContext jobContext, StepContext stepContext, String jobName) throws GenericBatchException ;
	/**
	 * Joins eight keyed maps with the eligibility case ids and provider location ids into input
	 * objects. It declares no checked exceptions, so every database access must happen before this
	 * call.
	 */
	List<InWeatherSendInput> prepareObjects(Map<Long, EdEligibilityCargo> edEligibilityCargoList,Map<Long, DcCaseAddressesCargo> dcCaseAddCargoMap, Map<Long, DcLiheapCargo> dcLiheapCargoMap,Map<Long, DcPhnDetailsCargo> dcPhnCargoMap,Map<Long, PmLiheapVendorCargo> pmLiheapVendorCargoMap, Map<Long, PmAddressCargo> pmAddressCargoMap, Map<Long, PmVendorCaseAssocCargo> pmVendorCaseAssocCargoMap, Map<Long, DcCaseIndividualCargo> dcCaseIndvCargoMap,List<Long> edEligCaseIds, List<Long> edEligProviderLocIds);
	/**
	 * Builds one output record from one joined input and a program number string. Failures surface
	 * as GenericBatchException.
	 */
	INSndWeatherOutputRecord setFileParam(InWeatherSendInput edElig, NGBatchJobSummaryVo jobSummaryVo, JobContext jobContext, StepContext stepContext, String learningProgramNumber) throws GenericBatchException;
	/**
	 * Takes a string of programs as its last argument where the other lookups take a job name.
	 */
	Map<Long, DcPhnDetailsCargo> getDcPhoneData(List<Long> caseIds, JobContext jobContext, StepContext stepContext,String programsSentToLongProgram) throws GenericBatchException;
	/**
	 * Takes a list of program ids and a previous execution date and returns matching case ids.
	 */
	List<Long> getDcCaseProgramDetails(Timestamp jobRunDateTime, List<Long> programIds, String processName, Timestamp prevExecDate, JobContext jobContext, StepContext stepContext) throws GenericBatchException;
}
