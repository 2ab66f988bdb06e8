package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlySSNVerifEnumerationBeanIORecord;
import gov.lanvotro.nextgen.in.batch.vo.INSvesSSNVerfSndQlyInput;

import java.util.List;

import javax.batch.runtime.context.JobContext;

/**
 * Sending side of the SSN verification. It reads DC_INDV rows a page at a time, turns them into
 * inputs, and builds one output record per input.
 */
public interface VrSenBO {

	/**
	 * Read data from DC_INDV
	 * 
	 * @param pageSize
	 * @param startAfterId
	 * @param fromDateIndvId
	 * @param toIndvId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws NGBatchException 
	 */
	List<DcIndvCargo> getDcIndvCargoList(int pageSize, long startAfterId, long fromDateIndvId ,long toIndvId) throws FrameworkException, ApplicationException, NGBatchException;

	/**
	 * Create input object for processing
	 * 
	 * @param dcIndvCargos
	 * @return
	 */
	List<INSvesSSNVerfSndQlyInput> createINSvesSSNVerfSndQlyInputList(List<DcIndvCargo> dcIndvCargos) throws FrameworkException, ApplicationException;

	/**
	 * Create the output record for an input
	 * 
	 * @param input
	 * @param jobContext
	 * @return
	 * @throws GenericRunTimeException 
	 */
	public INSndMlySSNVerifEnumerationBeanIORecord processBatch(INSvesSSNVerfSndQlyInput input,JobContext jobContext) throws GenericRunTimeException;
	
	/**
	 * Takes no paging arguments. It is declared to throw Exception, so callers must handle any
	 * checked exception.
	 */
	List<Long> getItems() throws Exception;

}
