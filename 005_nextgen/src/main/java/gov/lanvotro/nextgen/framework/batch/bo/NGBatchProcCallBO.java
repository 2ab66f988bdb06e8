/*
 * Contract for invoking stored procedures by name: with no arguments, with arguments and one
 * returned result, or with arguments and nothing returned.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import com.priritra.common.objects.framework.CheckedApplicationException;

public interface NGBatchProcCallBO {
	public void callProcedure(final String procedureName) throws CheckedApplicationException;

	public Object callProcedure(final String procedureName, final Object[] params) throws CheckedApplicationException;

	public void callProcedureNoOut(final String procedureName, final Object[] params) throws CheckedApplicationException;
}
