/*
 * Adds a query to the generated appointment-details DAO that lists upcoming appointments tied to
 * one individual. The link can be a case they belong to, an application they are on, or the
 * appointment's own individual id. It runs raw SQL through a new SQLCommand and maps each row onto
 * a fresh cargo with a property populator.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VAppointmentDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAppointmentDetailsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VAppointmentDetailsDAO extends VAppointmentDetailsGenDAO {

    public VAppointmentDetailsCargo[] getAppointmentsForIndvId(int maxrows, int individualId) throws GenericRunTimeException 
    {
    
        String LOCAL_SELECT_SQL ="SELECT APPT_ID, EMP_ID, OFFICE_NUM, APPT_BEG_DATETIME, CASE_NUM, APP_NUM, INDV_ID, APPT_TYPE_CD, PREFIX_NAME, FIRST_NAME, MID_NAME, LAST_NAME, SUFX_NAME, OFFICE_NAME, PH_NUM, ADDR_APT_NUM, ADDR_ST_NUM, ADDR_ST_NM, ADDR_LINE, ADDR_CITY, ADDR_ZIP5, ADDR_STATE_CD, ADDR_COUNTY_CD, ADDR_DWELLING_TYPE_CD ";
        
        String LOCAL_FROM_SQL = " FROM  V_APPOINTMENT_DETAILS" ;

        // The subquery gathers appointment ids from SH_APPOINTMENTS by any of the three links. The
        // closing parenthesis after the last INDV_ID test ends it, so the PA address type and the
        // start-time check against SYSDATE apply to the view rows, keeping only appointments that
        // have not yet begun.
        String LOCAL_WHERE_CLAUSE = " WHERE APPT_ID IN (SELECT DISTINCT(APPT_ID) FROM SH_APPOINTMENTS "
            + "WHERE (CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID="+individualId+")) "
            + "OR (APP_NUM IN (SELECT APP_NUM FROM AR_APP_INDV WHERE INDV_ID="+individualId+")) OR (INDV_ID="+individualId+")) AND "
            +  " ADDRESS_TYPE_CD = 'PA' AND APPT_BEG_DATETIME >= SYSDATE";
        try
        {
            // Stays empty because the id is written into the SQL text as a number rather than
            // bound as a parameter.
            List<Object> parms = new ArrayList<Object>();
     
     SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
        
        Collection<Map<String, Object>> results = command.execute();

        List<VAppointmentDetailsCargo> resultList = new ArrayList<VAppointmentDetailsCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results)
        {
            VAppointmentDetailsCargo newCargo = new VAppointmentDetailsCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        VAppointmentDetailsCargo[] colrows = new VAppointmentDetailsCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
            
        }catch(Exception e)
        {
        // Every exception, checked or not, is rewrapped as GenericRunTimeException.
        throw new GenericRunTimeException(e.getMessage(),e);
        }
            
    
    }
}
