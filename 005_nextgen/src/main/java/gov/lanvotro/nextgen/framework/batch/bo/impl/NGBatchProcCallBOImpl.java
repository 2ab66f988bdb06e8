/*
 * Runs named stored procedures through CallableProcessor against the data source from
 * ApplicationConnectionFactory. Each call builds a new processor, so nothing is shared between
 * calls. The three methods differ only in parameters: none, inputs plus one VARCHAR output that is
 * returned, or inputs with no output.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.callable.CallableOutParameter;
import com.priritra.common.persistence.callable.CallableProcessor;
import com.priritra.common.persistence.callable.CallableResult;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Types;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class NGBatchProcCallBOImpl implements NGBatchProcCallBO {
	/**
	 * The logger is named after the NGBatchProcCallBO interface, not this class.
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(NGBatchProcCallBO.class);

	public NGBatchProcCallBOImpl() {

	}

	@Override
	public void callProcedure(final String procName)
			throws CheckedApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - start of callProcedure method");
		}

		// A fresh processor per call holds this call's parameters and data source.
		CallableProcessor processor = new CallableProcessor(procName);
		processor.setDataSource(ApplicationConnectionFactory
				.getConnectionFactory().getDataSource(
						ApplicationConnectionFactory.class));

		processor.executeCall();

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - end of callProcedure method");
		}

	}

	@Override
	public Object callProcedure(String procName, Object[] args)
			throws CheckedApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - start of callProcedure method");
		}

		CallableProcessor processor = new CallableProcessor(procName);
		processor.setDataSource(ApplicationConnectionFactory
				.getConnectionFactory().getDataSource(
						ApplicationConnectionFactory.class));

		// A null array adds no input parameters; the elements are added in array order.
		if (args != null) {
			for (Object anArg : args) {
				processor.addInParameter(anArg);
			}
		}
		// The single VARCHAR output is registered after all inputs, so the procedure's output must
		// follow its inputs.
		processor.addOutParameter(new CallableOutParameter(Types.VARCHAR));

		CallableResult result = processor.executeCall();
		// Only the first output value is returned.
		Object resultObject = result.getFirstOutValue();

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - end of callProcedure method");
		}
		return resultObject;
	}

	@Override
	public void callProcedureNoOut(String procName, Object[] args)
			throws CheckedApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - start of callProcedure method");
		}

		CallableProcessor processor = new CallableProcessor(procName);
		processor.setDataSource(ApplicationConnectionFactory
				.getConnectionFactory().getDataSource(
						ApplicationConnectionFactory.class));

		if (args != null) {
			for (Object anArg : args) {
				processor.addInParameter(anArg);
			}
		}

		// Any result of the call is ignored.
		processor.executeCall();

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("NGBatchProcCallBOImpl - end of callProcedure method");
		}
	}

}
