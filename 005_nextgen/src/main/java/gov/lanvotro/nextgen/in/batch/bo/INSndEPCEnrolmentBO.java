/*
 * Declares two parallel flows that build InSndEPCEnrolmentInput objects and turn each into an
 * InSndEPCOutput. The CCAP flow fetches Long individual ids, a provider map and addresses keyed by
 * individual. It then prepares inputs, processes each with processCCAPRecord and writes them with
 * writeCCAPRecords. The TANF flow fetches case numbers, TANF detail, trigger rows, case addresses,
 * phones and primary individuals, all as maps keyed by Long. It then prepares inputs, processes
 * them with processTANFRecord and writes them with writeTANFRecords.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCEnrolmentInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndEPCOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndEPCEnrolmentBO {
	
	public List<Long> fetchCCAPIndvs() throws FrameworkException, ApplicationException;
	
	/**
	 * Returns a single provider cargo per Long key for one county, fiscal id, fiscal year and
	 * individual.
	 */
	public Map<Long, PmCcapProvidersCargo> fetchValidPmCcapProvidersCargo(long countyId, long fiscalId, long fiscalYear, long indvId) throws FrameworkException, ApplicationException;
	
	/**
	 * The Set argument removes duplicate ids before lookup. Each key maps to a list because one
	 * individual can have several addresses.
	 */
	public Map<Long, List<PmAddressCargo>> fetchPmAddressCargo(Set<Long> indvIdSet) throws FrameworkException, ApplicationException;
	
	/**
	 * The two prepareObjects overloads take six and eight parameters, so calls are resolved by
	 * argument count even when null maps are passed.
	 */
	public List<InSndEPCEnrolmentInput> prepareObjects(final Map<Long, PmCcapProvidersCargo> provMap, final Map<Long, List<PmAddressCargo>> addlMap, final Timestamp batchDate, final String jobType, final String jobName, final JobContext jobCtx);

	public InSndEPCOutput processCCAPRecord(final InSndEPCEnrolmentInput inputCargo, final NGBatchJobSummaryVo sumRec, final JobContext jobCtx, final StepContext stepCtx) throws GenericBatchException;
	
	/**
	 * The CCAP writer takes the job and step contexts, while the TANF writer takes only the output
	 * list.
	 */
	public void writeCCAPRecords(final List<InSndEPCOutput> outputRecords, final JobContext jobCtx, final StepContext stepCtx) throws GenericRunTimeException, GenericValidationException;
	
	public List<Long> fetchTANFCaseNums(final Timestamp pevCycle) throws FrameworkException, ApplicationException;
	
	/**
	 * Every selector is a primitive long, so none can be left null.
	 */
	public Map<Long, List<BiTanfDetailCargo>> fetchBiTANF(final long vendorCd, final long payIndicator, final long periodCode, final long schedYyyy) throws FrameworkException, ApplicationException;
	
	/**
	 * The trigger rows are selected by the cycle timestamp plus separate day, week, month and
	 * quarter values.
	 */
	public Map<Long, List<InTriggerTableCargo>> fetchInTriggerTableCargo(final Timestamp pevCycle, final long day, final long week, final long month, final long quarter) throws FrameworkException, ApplicationException;
	
	public Map<Long, List<DcCaseAddressesCargo>> fetchDcCaseAddressesCargo(Set<Long> caseNumbers) throws FrameworkException, ApplicationException;
	
	public Map<Long, List<DcPhnDetailsCargo>> fetchDcPhnDetailsCargo(final Set<Long> indvNumbers) throws FrameworkException, ApplicationException;
	
	/**
	 * Returns one individual per case number, where the other fetches return lists.
	 */
	public Map<Long, DcIndvCargo> fetchPrimaryDcIndvCargos(final Set<Long> caseNumbers) throws FrameworkException, ApplicationException;
	
	public List<InSndEPCEnrolmentInput> prepareObjects(final Map<Long, List<BiTanfDetailCargo>> tanfMap, final Map<Long, List<DcCaseAddressesCargo>> addlMap, final Map<Long, List<DcPhnDetailsCargo>> phneMap, final Map<Long, DcIndvCargo> pindvMap, final Timestamp batchDate, final String jobType, final String jobName, final JobContext jobCtx);
	
	public InSndEPCOutput processTANFRecord(final InSndEPCEnrolmentInput inputCargo, final NGBatchJobSummaryVo sumRec, final JobContext jobCtx, final StepContext stepCtx) throws GenericBatchException;
	
	public void writeTANFRecords(final List<InSndEPCOutput> outputRecords) throws GenericRunTimeException, GenericValidationException;

}
