/*
 * Reads and deletes SH_GRP_APPT_EMPLOYEE rows by appointment id. The finder passes a hand-built
 * condition under READY_WHERE_CLAUSE to the inherited getAll and returns the rows as an array,
 * wrapping checked failures in GenericRunTimeException; the delete runs its own SQL statement
 * through SQLCommand on a new ApplicationConnectionFactory.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShGrpApptEmployeeGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShGrpApptEmployeeDAO extends ShGrpApptEmployeeGenDAO {
private ShGrpApptEmployeeCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		
		Collection<ShGrpApptEmployeeCargo> coll  = getAll(map);
		ShGrpApptEmployeeCargo[] colrows = new ShGrpApptEmployeeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

public ShGrpApptEmployeeCargo[] findByAppointmentId(int maxRows, ShGrpApptEmployeeCargo cargo) throws GenericRunTimeException{
	
	ShGrpApptEmployeeCargo[] rows = null;

	try  {
		StringBuffer clause = new StringBuffer();
		// UPPER makes the flag test accept both 'y' and 'Y', so only rows flagged as existing come
		// back.
		clause.append("APPT_ID = " + cargo.getApptId() + " AND UPPER(EXISTS_SW)='Y'");
		Debug.println(clause.toString());
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", clause.toString());
		rows = getReturnCargo(map);

	}
	catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(),e);
	}
	
	return rows;
}

public void deleteApptsForEmp(int maxRows, ShGrpApptEmployeeCargo cargo) throws GenericRunTimeException, CheckedApplicationException{

	// Every row for the appointment is removed, whatever its employee; nothing here catches
	// failures from execute, so they reach the caller as thrown.
	String sqlString = " DELETE FROM SH_GRP_APPT_EMPLOYEE WHERE APPT_ID = " + cargo.getApptId();
	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlString);
	command.execute();
}
}
