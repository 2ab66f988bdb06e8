/*
 * Declares the steps of a monthly batch that builds INSndMlyJobSerUIBReqOutput records. It
 * collects unique individual ids for a batch date and builds DcIndvCargo as a list or as a map
 * keyed by Long. processRecord turns one individual into an output, and write persists a list of
 * InUibRequestCargo.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerUIBReqOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface INSndMlyJobSerUIBReqBO {

	/**
	 * Takes the same arguments as createDCIndivCargoList but returns a Long-keyed map, so it
	 * allows one cargo per key where the list allows duplicates.
	 */
	Map<Long, DcIndvCargo> createDcCargoMap(Timestamp batchDate, int fiscalYear, Long countyCd, long caseNum,
			long providerCd) throws FrameworkException, ApplicationException;

	List<DcIndvCargo> createDCIndivCargoList(Timestamp batchDate, int fiscalYear, Long countyCd, long caseNum,
			long providerCd) throws FrameworkException, ApplicationException;

	/**
	 * Declares the broad checked Exception, unlike the cargo builders.
	 */
	List<Long> getListOfUniqueIndvId(Timestamp batchDate) throws Exception;

	/**
	 * Declares no checked exceptions, so any failure inside it must surface as an unchecked
	 * exception.
	 */
	INSndMlyJobSerUIBReqOutput processRecord(DcIndvCargo indvId, String jobId, Timestamp batchDateTime,
			String fileName, NGBatchJobSummaryVo summaryRecord) ;

	void write(List<InUibRequestCargo> inUibReqCargoList) throws ApplicationException, FrameworkException ;


}
