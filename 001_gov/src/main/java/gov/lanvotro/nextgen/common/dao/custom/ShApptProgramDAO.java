/*
 * Reads SH_APPT_PROGRAM rows for one appointment in three ways: all of them by APPT_ID, all of
 * them only when some row matches given program codes and type, or all of them ordered for an
 * interview. Lookups go through the inherited getAll, getCargoArray or findWhere. Checked errors
 * are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShApptProgramGenDAO;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Custom DAO for SH_APPT_PROGRAM table
 */
public class ShApptProgramDAO extends ShApptProgramGenDAO {
    
    /**
     * Copies getAll's result into an array of the same size; no rows give an empty array.
     */
    private ShApptProgramCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection<ShApptProgramCargo> coll = getAll(map);

        ShApptProgramCargo[] colrows = new ShApptProgramCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Retrieves sh_appt_program rows for the appointment id
     *
     * @param maxRows
     * @param cargo holds the appointment id
     * @return array of rows for the appointment
     * @throws GenericRunTimeException
     */
    public ShApptProgramCargo[] findByAppointmentID(int maxRows, ShApptProgramCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("APPT_ID", cargo.getApptId());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * The subquery only decides whether the appointment qualifies. If any of its rows has one of
     * progCds, and apptType when that is not empty, the outer query returns every row of that
     * appointment whatever its program; otherwise it returns none. For example apptId 7, progCds
     * {A, B} and apptType X build "appt_id = ? and program_cd in (?,?) and appointment_type = ?"
     * with params 7, A, B, X.
     */
    public ShApptProgramCargo[] checkProgramsAndApptType(int maxRows , long apptId, String[] progCds,String apptType) throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<>();
    	String whereClause = "";
    	try {
    		StringBuffer clause= new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, APPT_ID AS APPTID, PROGRAM_CD AS PROGRAMCD, APPOINTMENT_TYPE AS APPOINTMENTTYPE, APPT_SEQ_NUM AS APPTSEQNUM, ARCHIVE_DT AS ARCHIVEDT, CLIENT_REQUESTED AS CLIENTREQUESTED, ROWID from SH_APPT_PROGRAM WHERE appt_id in ");
			clause.append("( select appt_id from sh_appt_program where appt_id = ?");
			List params = new ArrayList();
			params.add(Long.valueOf(apptId));
			clause.append(" and program_cd in (");
			for(int i=0; i<progCds.length;i++){
				clause.append("?");
				params.add(progCds[i]);
				if( (i+1) != progCds.length){
					clause.append(",");
				}
			}
			clause.append(")");
			// When apptType is empty, the type condition and its parameter are both left out,
			// which keeps the placeholders and params in step.
			if(StringUtils.isNotEmpty(apptType)){
				clause.append(" and appointment_type = ?");
				params.add(apptType);
			}
			clause.append(")");
            ShApptProgramCargo[] cargoList = getCargoArray(clause.toString(),params,ShApptProgramCargo.class);
            return cargoList;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Programs of the appointment: APPT_ID = ? (values: appointmentId), by hierarchy and program.
     */
    public ShApptProgramCargo[] getProgramForInterview(int maxRows, long appointmentId) throws GenericRunTimeException
    {
        try {
            // The single placeholder takes appointmentId, and rows come back ordered by HIERARCHY
            // and then PROGRAM_CD. Only CheckedApplicationException is wrapped here.
            return findWhere("APPT_ID = ? ORDER BY HIERARCHY, PROGRAM_CD", appointmentId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
