/*
 * Declares the steps of a monthly batch that builds wage match request records. Individual ids
 * come from fetchIndvIDsList and are narrowed through getDCCaseIndvIDList and
 * getDCCaseProgramIndvIDList. Individuals are loaded into a Long-keyed DcIndvCargo map, and
 * createINSndMlyJobSerWMReqInputList turns a key set plus that map into inputs. processRecord maps
 * each input to an output, and write stores InWageMatchRequestCargo lists with the batch time and
 * contexts.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.exception.INBatchException;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndMlyJobSerWMReqBO {

	/**
	 * Declares the broad checked Exception, so callers must handle every checked failure.
	 */
	INSndMlyJobSerWMReqOutput processRecord(INSndMlyJobSerWMReqInput indvId, NGBatchJobSummaryVo summaryRecord) throws Exception;

	/**
	 * Lists INBatchException and GenericRunTimeException next to Exception; the generic Exception
	 * already covers any checked type among them.
	 */
	void write(List<InWageMatchRequestCargo> outList, Timestamp batchDateTime, JobContext jobContext, StepContext stepContext)
			throws INBatchException, GenericRunTimeException, Exception;

	/**
	 * The county, case and provider values are primitive longs and cannot be passed as null.
	 */
	Map<Long, DcIndvCargo> getDCIndvCargoMap(int fiscalYear, long countyCd, long caseNum, long providerCd, Timestamp batchDateTime) throws FrameworkException,
			ApplicationException;

	/**
	 * The keys and the map are passed separately, so a key absent from the map has no cargo to
	 * build from.
	 */
	List<INSndMlyJobSerWMReqInput> createINSndMlyJobSerWMReqInputList(Set<Long> keys, Map<Long, DcIndvCargo> dcCargoMap, Timestamp batchDate) throws FrameworkException,
			ApplicationException;

	List<Long> fetchIndvIDsList() throws FrameworkException,
			ApplicationException;

	/**
	 * Takes the trigger-table id list and returns ids for the batch date; the next method takes a
	 * list of this kind as its input.
	 */
	List<Long> getDCCaseIndvIDList(Timestamp batchDate, List<Long> triggerTableIndividualIdList) throws FrameworkException, ApplicationException;

	List<Long> getDCCaseProgramIndvIDList(Timestamp batchDate, List<Long> dcCaseIndividualIdList) throws FrameworkException, ApplicationException;

	/**
	 * Overloads the no-argument fetchIndvIDsList, adding a batch timestamp as the selector.
	 */
	List<Long> fetchIndvIDsList(Timestamp batchDateTime) throws FrameworkException, ApplicationException;

}
