package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbIndvPersonalInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbIndvPersonalInfoGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DAO for the individual personal info view.
 */
public class VCmbIndvPersonalInfoDAO extends VCmbIndvPersonalInfoGenDAO
{

    /**
     * @param map the map containing the primary keys.
     * @return VCmbIndvPersonalInfoCargo[] all the rows found.
     * @throws GenericRunTimeException if there is an error.
     */
    private VCmbIndvPersonalInfoCargo[] getReturnCargo(Map<String, Object> map) throws GenericRunTimeException
    {
        // Every element returned by getAll must be a VCmbIndvPersonalInfoCargo, or toArray throws
        // ArrayStoreException, which is wrapped below.
        try
        {
            Collection coll = getAll(map);
            VCmbIndvPersonalInfoCargo[] colrows = new VCmbIndvPersonalInfoCargo[coll.size()];
            // The exactly sized array is filled in place. An empty collection gives a zero-length
            // array.
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the current individuals of a case.  The head of household is found
     * with an inline subquery that is outer-joined on the individual.
     * @return VCmbIndvPersonalInfoCargo[] all the individuals that we found.
     * @throws GenericRunTimeException if there is an error.
     */
    public VCmbIndvPersonalInfoCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException
    {
        // Subquery A is outer-joined on the individual, so HEAD_OF_HOUSEHOLD_SW is 'Y' only for an
        // individual who is a current head of household of the case, and 'N' for everyone else,
        // including when no head is current. A
        // non-null DEATH_DT forces IN_HOUSEHOLD_SW to 'N' whatever the household status says. The
        // program, case-individual and household-status rows must each be current: begun on or
        // before today and ending today or later, or open-ended.
        String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASE_PROGRAM_INDV.CASE_NUM, DC_INDV.INDV_ID," +
                                  "DC_INDV.FIRST_NAME, DC_INDV.LAST_NAME, DC_INDV.GENDER_CD, DC_INDV.DOB_DT, " +
                                  "(CASE WHEN A.HOH_INDV = DC_INDV.INDV_ID THEN 'Y' ELSE 'N' END) AS HEAD_OF_HOUSEHOLD_SW, " +
                                  "(CASE WHEN DC_INDV.DEATH_DT is not null THEN 'N' " + 
                                  "ELSE DC_INDV_HH_STATUS.IN_HOUSEHOLD_SW END) AS IN_HOUSEHOLD_SW ",

               LOCAL_FROM_SQL = " FROM DC_CASE_PROGRAM_INDV, " +
                                "DC_INDV, " +
                                "DC_CASE_INDIVIDUAL, " +
                                "dc_indv_hh_status " +
                                "LEFT JOIN (SELECT dc_head_of_household.indv_id AS HOH_INDV " +
                                "FROM dc_head_of_household " +
                                "where case_num= ? " +
                                "AND  TO_DATE(DC_HEAD_OF_HOUSEHOLD.HOH_BEGIN_DT,'dd/mm/rrrr') <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr')  " +
                                "AND (TO_DATE(DC_HEAD_OF_HOUSEHOLD.HOH_END_DT,'dd/mm/rrrr') >= TO_DATE(CURRENT_DATE,'dd/mm/rrrr')  " +
                                "OR DC_HEAD_OF_HOUSEHOLD.HOH_END_DT IS null ) ) A ON A.HOH_INDV = dc_indv_hh_status.INDV_ID ",

               LOCAL_WHERE_CLAUSE = "WHERE" +
                                    " DC_CASE_PROGRAM_INDV.INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID " +
                                    "AND DC_INDV.INDV_ID = DC_CASE_PROGRAM_INDV.INDV_ID " +
                                    "AND DC_INDV.INDV_ID = dc_indv_hh_status.INDV_ID " +
                                    "AND DC_CASE_PROGRAM_INDV.CASE_NUM = ? " +
                                    " and dc_case_program_indv.case_num = dc_case_individual.case_num and dc_indv_hh_status.case_num = dc_case_individual.case_num "+
                                    "AND TO_DATE(DC_CASE_PROGRAM_INDV.EFF_BEGIN_DT,'dd/mm/rrrr') <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') " +
                                    "   AND (TO_DATE(DC_CASE_PROGRAM_INDV.EFF_END_DT,'dd/mm/rrrr') >= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') " +
                                    "OR DC_CASE_PROGRAM_INDV.EFF_END_DT IS NULL) " +
                                    "AND TO_DATE(DC_CASE_INDIVIDUAL.EFF_BEGIN_DT,'dd/mm/rrrr') <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr')  " +
                                    "AND (DC_CASE_INDIVIDUAL.EFF_END_DT is null OR TO_DATE(DC_CASE_INDIVIDUAL.EFF_END_DT,'dd/mm/rrrr') " +
                                    ">=TO_DATE(CURRENT_DATE,'dd/mm/rrrr')) " +

                                    "AND TO_DATE(dc_indv_hh_status.EFF_BEGIN_DT,'dd/mm/rrrr')  <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr')   " +
                                    "AND (dc_indv_hh_status.EFF_END_DT is null OR TO_DATE(dc_indv_hh_status.EFF_END_DT,'dd/mm/rrrr') " +
                                    ">=TO_DATE(CURRENT_DATE,'dd/mm/rrrr')) " ;

        StringBuffer LOCAL_ORDER_SQL = new StringBuffer() ;

        try
        {
            // build up the command
            List<Object> parms = new ArrayList<Object>() ;
            // Placeholders bind in text order: first the case number inside subquery A in the FROM
            // clause, then the one in the WHERE clause. Both must be the same case, or the head
            // flag would be taken from another case.
            parms.add(caseNum) ;
            parms.add(caseNum) ;

            SQLCommand command = new SQLCommand(
               new ApplicationConnectionFactory(),
               LOCAL_SELECT_SQL +
               LOCAL_FROM_SQL +
               LOCAL_WHERE_CLAUSE,
               parms) ;

           //execute and map the results
           Collection<Map<String, Object>> results = command.execute();
           // One cargo is built per row, and no rows yields an empty array.
           List<VCmbIndvPersonalInfoCargo> resultList = new ArrayList<VCmbIndvPersonalInfoCargo>();
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper ());

           VCmbIndvPersonalInfoCargo newCargo ;
           for (Map<String, Object> result : results)
           {
               newCargo = new VCmbIndvPersonalInfoCargo();
               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
           }

            VCmbIndvPersonalInfoCargo[] colrows = new VCmbIndvPersonalInfoCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            // Every failure is rethrown as GenericRunTimeException with the original message and
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
