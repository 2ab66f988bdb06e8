package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoSpecialAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoSpecialAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class MoSpecialAssignmentsDAO extends MoSpecialAssignmentsGenDAO { 

	/**
	 * Rows not voided (VOID_SW null or 'N', the value new assignments are written with) where SP_ENTITY_NUM = ? AND
	 * SP_ASSIGN_TYPE_CD = ? AND SP_ENTITY_TYPE_CD = ? AND OFFICE_NUM = ? (values: spEntityNum, spAssignTypeCd,
	 * spEntityTypeCd, officeNum).
	 */
	public MoSpecialAssignmentsCargo[] findBySearchCriteria(int maxRows, MoSpecialAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("SP_ENTITY_NUM = ? AND SP_ASSIGN_TYPE_CD = ? AND SP_ENTITY_TYPE_CD = ? AND OFFICE_NUM = ? AND NVL(VOID_SW, 'N') = 'N'",
					cargo.getSpEntityNum(), cargo.getSpAssignTypeCd(), cargo.getSpEntityTypeCd(), cargo.getOfficeNum());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where OFFICE_NUM = ? AND SP_ASSIGN_TYPE_CD = ? AND SP_ENTITY_TYPE_CD = ? (values: officeNum, spAssignTypeCd,
	 * spEntityTypeCd).
	 */
	public MoSpecialAssignmentsCargo[] findByCriteria(int maxRows, MoSpecialAssignmentsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("OFFICE_NUM = ? AND SP_ASSIGN_TYPE_CD = ? AND SP_ENTITY_TYPE_CD = ?", cargo.getOfficeNum(),
					cargo.getSpAssignTypeCd(), cargo.getSpEntityTypeCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
