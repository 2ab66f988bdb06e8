package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShAppointmentProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_SH_APPOINTMENT_PROGRAMS: the finders its callers select by name.
 */
public class VShAppointmentProgramsDAO extends VShAppointmentProgramsGenDAO
{
	public VShAppointmentProgramsDAO()
	{
		super();
	}

	/**
	 * Rows where CASE_NUM = ? AND PROGRAM_CD = ? (values: caseNum, programCd).
	 */
	public VShAppointmentProgramsCargo[] findByCaseProgramCd(int maxRows, VShAppointmentProgramsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND PROGRAM_CD = ?", cargo.getCaseNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where EDG_NUM = ? (values: edgNum).
	 */
	public VShAppointmentProgramsCargo[] findByEdgNum(int maxRows, VShAppointmentProgramsCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("EDG_NUM = ?", cargo.getEdgNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
