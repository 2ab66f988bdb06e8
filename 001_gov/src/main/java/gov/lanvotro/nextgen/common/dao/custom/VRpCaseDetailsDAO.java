/*
 * Reads rows of the V_RP_CASE_DETAILS view by T1_CASE_NUM through the inherited findWhere. Both
 * finders build the same condition and bind only the cargo's t1CaseNum, so either name returns the
 * same rows for the same cargo.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpCaseDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpCaseDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_RP_CASE_DETAILS: the finders its callers select by name.
 */
public class VRpCaseDetailsDAO extends VRpCaseDetailsGenDAO
{
	public VRpCaseDetailsDAO()
	{
		super();
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VRpCaseDetailsCargo[] findByCaseNum(int maxRows, VRpCaseDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_CASE_NUM = ?", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			// A CheckedApplicationException from findWhere is rethrown as a
			// GenericRunTimeException that keeps its message and the original as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_CASE_NUM = ? (values: t1CaseNum).
	 */
	public VRpCaseDetailsCargo[] findByCaseNumber(int maxRows, VRpCaseDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Same condition and bind value as findByCaseNum.
			return findWhere("T1_CASE_NUM = ?", cargo.getT1CaseNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
