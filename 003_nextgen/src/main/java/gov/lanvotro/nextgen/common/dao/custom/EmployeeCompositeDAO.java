/*
 * Looks up two things for a case number: the employee linked to the case through
 * MO_EMPLOYEE_CASES, and the employees in that employee's unit who hold the supervisor job title.
 * Each result comes back as a MoEmployeesCargo. Both lookups build a SQL string and run it through
 * SQLCommand on a new ApplicationConnectionFactory. They then copy each result row map into the
 * cargo with a DefaultPropertyPopulator that uses CargoPropertyMapper. The generic FwAbstractDAO
 * hooks are overridden to return null or to do nothing, so only the two case lookups do any work.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.dao.custom.FwAbstractDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/***************************************************************************************
 * Custom queries for the employee and supervisor assigned to a case.
 *
 **************************************************************************************/
public class EmployeeCompositeDAO  extends FwAbstractDAO  {

	/**
	 * This fixed identifier is the value this DAO reports through getTYPE().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.dao.custom.MoEmployeeComposite";

	@Override
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * getKey, get, getAll, getByKey and getMapForCargo all return null, and updateArchive does
	 * nothing. Callers of the generic DAO API therefore get no data from this class.
	 */
	@Override
	public IDataPrimaryKey getKey(IEntitiesValueObject cb) {
		// Not supported
		return null;
	}

	@Override
	public <T extends IDataCargo> T get(T cargo) throws CheckedApplicationException {
		// Not supported
		return null;
	}
	public <T extends IDataCargo> Collection<T> getAll(T cargo)
			throws CheckedApplicationException {
		// Not supported
		return null;
	}

	@Override
	public <T extends IDataCargo> Collection<T> getByKey(T cargo)
			throws CheckedApplicationException {
		// Not supported
		return null;
	}

	@Override
	public <T extends IDataCargo> void updateArchive(T cargo)
			throws CheckedApplicationException {
		// Not supported		
	}
	@Override
	public <T extends IDataCargo> Map<String, Object> getMapForCargo(T cargo) {
		return null;
	}


	/**
	 * A new MoEmployeesCargo is returned even when no row matches, so a case with no assigned
	 * employee yields an unpopulated object rather than null.
	 */
	public MoEmployeesCargo getEmployeeForCase(int aCaseNumber) throws GenericRunTimeException{

		StringBuffer SQL = new StringBuffer();
		MoEmployeesCargo theObject;
		List<Map<String, Object>> results;
		try {

			SQL.append( " SELECT a.EMP_ID, a.HISTORY_SEQ, a.EMP_NUM, a.GENDER_CD, a.PREFIX_NAME, a.FIRST_NAME,  a.MID_NAME, a.LAST_NAME, " +
			"a.SUFX_NAME, a.JOB_TITLE_CD, a.PRI_OFFICE_NUM, a.MAIL_CD,  a.EXP_LVL_CD, a.SSN, a.EMAIL, a.PH_NUM, a.FAX_NUM, a.UNIT_NUM, " +
			"a.USER_ID, a.USER_ACTIVE_SW,  a.ALLOW_MULTIPLE_LOGIN_SW, a.PASSWORD, a.UNSUCC_LOG_IN_ATTEMPTS, a.SEND_APPTS_TO_EPL_SW,  " +
			"a.PASSWORD_CREATE_DT, a.EFF_BEGIN_DT, a.EFF_END_DT, a.HIST_NAV_IND, a.CREATE_USER_ID,  a.UPDATE_USER_ID, a.CREATE_DT, a.UPDATE_DT, a.UNIQUE_TRANS_ID  " +
			"FROM MO_EMPLOYEES a, MO_EMPLOYEE_CASES  WHERE a.EMP_ID = MO_EMPLOYEE_CASES.EMP_ID AND MO_EMPLOYEE_CASES.CASE_NUM = " );

			// The case number is appended as an int, so it needs no quoting; the join on EMP_ID
			// keeps only the employee rows assigned to that case.
			SQL.append(aCaseNumber);

			SQLCommand command = new SQLCommand( 
					new ApplicationConnectionFactory(),
					SQL.toString()
			);
			// The result of execute is cast to an ArrayList of String-keyed maps, one map per row.
			// Any other return type fails here with ClassCastException.
			results = (ArrayList<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			theObject = new MoEmployeesCargo();						
			// Every row is populated into the same theObject instead of being collected, so when
			// several rows match, each is applied in turn to that one cargo.
			for( Map<String,Object> obj : results ){				
				ObjectPopulator populator = new ObjectPopulator(obj, 
						theObject, 
						cargoPopulator );
				populator.execute();
			}

			return theObject;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public MoEmployeesCargo getSupervisorForCase(int aCaseNumber) throws GenericRunTimeException{

		StringBuffer SQL = new StringBuffer();
		MoEmployeesCargo theObject;
		List<Map<String, Object>> results;
		try {

			// Aliases a and b both refer to MO_EMPLOYEES. Alias a is the employee assigned to the
			// case, and b is any employee who shares a's UNIT_NUM and has the job title appended
			// below. Only b's columns are selected.
			SQL.append( " SELECT b.EMP_ID, b.HISTORY_SEQ, b.EMP_NUM, b.GENDER_CD, b.PREFIX_NAME, b.FIRST_NAME,  b.MID_NAME, b.LAST_NAME, " +
			"b.SUFX_NAME, b.JOB_TITLE_CD, b.PRI_OFFICE_NUM, b.MAIL_CD,  b.EXP_LVL_CD, b.SSN, b.EMAIL, b.PH_NUM, b.FAX_NUM, b.UNIT_NUM, " +
			"b.USER_ID, b.USER_ACTIVE_SW,  b.ALLOW_MULTIPLE_LOGIN_SW, b.PASSWORD, b.UNSUCC_LOG_IN_ATTEMPTS, b.SEND_APPTS_TO_EPL_SW,  " +
			"b.PASSWORD_CREATE_DT, b.EFF_BEGIN_DT, b.EFF_END_DT, b.HIST_NAV_IND, b.CREATE_USER_ID,  b.UPDATE_USER_ID, b.CREATE_DT, b.UPDATE_DT, b.UNIQUE_TRANS_ID  " +
			"FROM MO_EMPLOYEES a, MO_EMPLOYEE_CASES , MO_EMPLOYEES b " +
			"WHERE a.EMP_ID = MO_EMPLOYEE_CASES.EMP_ID AND MO_EMPLOYEE_CASES.CASE_NUM = " );

			SQL.append(aCaseNumber);
			SQL.append(" AND a.UNIT_NUM = b.UNIT_NUM AND b.JOB_TITLE_CD = ");
			// supervisor job title code
			SQL.append("14");
			SQLCommand command = new SQLCommand( 
					new ApplicationConnectionFactory(),
					SQL.toString()
			);
			results = (ArrayList<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			theObject = new MoEmployeesCargo();						
			// As in getEmployeeForCase, all rows share one cargo, so if a unit has two matching
			// employees, one cargo comes back, filled from both rows in order.
			for( Map<String,Object> obj : results ){				
				ObjectPopulator populator = new ObjectPopulator(obj, 
						theObject, 
						cargoPopulator );
				populator.execute();
			}

			return theObject;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
