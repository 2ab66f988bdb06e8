package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpAppInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_RP_APP_INFO: the finders its callers select by name.
 */
public class VRpAppInfoDAO extends VRpAppInfoGenDAO
{
	public VRpAppInfoDAO()
	{
		super();
	}

	/**
	 * Rows where T1_APP_NUM = ? (values: t1AppNum).
	 */
	public VRpAppInfoCargo[] findByAppNum(int maxRows, VRpAppInfoCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_APP_NUM = ?", cargo.getT1AppNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? and PROGRAM_CD = ? (values: case number, program code), latest application first.
	 */
	public VRpAppInfoCargo[] findByCaseNum(int maxRows, Long caseNum, String programCd) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ? ORDER BY APP_RECVD_DT DESC", caseNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
