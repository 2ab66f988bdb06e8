package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VShAppointmentProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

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

	/**
	 * Appointments where CASE_NUM = ? and PROGRAM_CD = ? beginning between the application date (when set) and the
	 * second date, earliest first (values: case number, application date, EDBC run or review start date, program code;
	 * the view has no application number column).
	 */
	public VShAppointmentProgramsCargo[] findByApptDate(int maxRows, String appNum, Long caseNum, Timestamp applicationDt,
			Timestamp toDate, String programCd) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("CASE_NUM = ? AND PROGRAM_CD = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			params.add(programCd);
			if (applicationDt != null)
			{
				sql.append(" AND TRUNC(APPT_BEG_DATETIME) >= TRUNC(?)");
				params.add(applicationDt);
			}
			if (toDate != null)
			{
				sql.append(" AND TRUNC(APPT_BEG_DATETIME) <= TRUNC(?)");
				params.add(toDate);
			}
			return findWhere(sql.append(" ORDER BY APPT_BEG_DATETIME").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Appointments where EDG_NUM = ? and PROGRAM_CD = ? beginning on or before the given date (values: edgNum,
	 * programCd, apptEndDatetime), latest first.
	 */
	public VShAppointmentProgramsCargo[] findByEDGDelayDt(int maxRows, VShAppointmentProgramsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EDG_NUM = ? AND PROGRAM_CD = ? AND TRUNC(APPT_BEG_DATETIME) <= TRUNC(?) ORDER BY APPT_BEG_DATETIME DESC",
					cargo.getEdgNum(), cargo.getProgramCd(), cargo.getApptEndDatetime());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Appointments where CASE_NUM = ? and EDG_NUM = ? beginning between the two dates (values: case number, EDG
	 * number, begin date, end date).
	 */
	public VShAppointmentProgramsCargo[] findByApptModePrograms(int maxRows, Long caseNum, Long edgNum, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND TRUNC(APPT_BEG_DATETIME) BETWEEN TRUNC(?) AND TRUNC(?) ORDER BY APPT_BEG_DATETIME",
					caseNum, edgNum, beginDate, endDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_APPT_ID IN (the appointment ids).
	 */
	public VShAppointmentProgramsCargo[] findAppointment(int maxRows, Long[] apptIds) throws GenericRunTimeException
	{
		try
		{
			if (apptIds == null || apptIds.length == 0)
			{
				return new VShAppointmentProgramsCargo[0];
			}
			StringBuilder sql = new StringBuilder("T1_APPT_ID IN (");
			for (int i = 0; i < apptIds.length; i++)
			{
				sql.append(i == 0 ? "?" : ", ?");
			}
			return findWhere(sql.append(") ORDER BY T1_APPT_ID, PROGRAM_CD").toString(), (Object[]) apptIds);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_APPT_ID = ?, EDG_NUM = ? and PROGRAM_CD = ? (values: t1ApptId, edgNum, programCd).
	 */
	public VShAppointmentProgramsCargo[] findByApptIdPrograms(int maxRows, VShAppointmentProgramsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("T1_APPT_ID = ? AND EDG_NUM = ? AND PROGRAM_CD = ?", cargo.getT1ApptId(), cargo.getEdgNum(), cargo.getProgramCd());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
