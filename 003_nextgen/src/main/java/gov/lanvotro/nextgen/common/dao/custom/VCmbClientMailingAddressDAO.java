/*
 * Adds two case-number finders and a wrapper around the inherited getAll to the generated
 * mailing-address DAO. Each finder concatenates hand-written select, from and where strings, binds
 * the case number as the only parameter, and runs the query through a SQLCommand on an
 * ApplicationConnectionFactory connection. Each returned row map is copied into a new cargo by an
 * ObjectPopulator, and the cargos are returned as an array. Any exception on the way, checked or
 * not, is rethrown as a GenericRunTimeException that keeps the message and the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbClientMailingAddressCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCmbClientMailingAddressGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DAO for the client mailing address view.
 */
public class VCmbClientMailingAddressDAO extends VCmbClientMailingAddressGenDAO
{

    /**
     * @param map is the map containing the primary keys.
     * @return VCmbClientMailingAddressCargo[] all the rows found.
     * @throws GenericRunTimeException if there is an error.
     */
    private VCmbClientMailingAddressCargo[] getReturnCargo(Map<String, Object> map) throws GenericRunTimeException
    {
        try
        {
            // getAll comes from the generated parent and is given the key map as is; toArray fills
            // the presized array in place, so the array length always equals the collection size.
            Collection coll = getAll(map);
            VCmbClientMailingAddressCargo[] colrows = new VCmbClientMailingAddressCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            // Wrapping the exception lets callers handle one runtime type while the cause keeps
            // the original stack trace.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the current 'MA' and 'PA' addresses of a case, together with the office name.
     * @return VCmbClientMailingAddressCargo[] the addresses found.
     * @throws GenericRunTimeException if there is an error.
     * @param maxrows not used
     * @param caseNum the CASE_NUM
     */
    public VCmbClientMailingAddressCargo[] findByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException
    {
        // An address row counts as current when it began on or before today and either ends today
        // or later or has no end date. Office rows are kept only when their end date is null.
        // ADDR_LINE1 is returned as street number, name, type code and line one joined with single
        // spaces. DISTINCT collapses identical rows that the three-table join can produce.
        String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM , " +
                       "ADDR_ST_NUM ||' '|| ADDR_ST_NM ||' '||ADDR_ST_TYPE_CD ||' '||dc_case_addresses.addr_line1 AS addr_line1 , " +
                       "DC_CASE_ADDRESSES.ADDR_LINE2 , DC_CASE_ADDRESSES.ADDR_CITY , DC_CASE_ADDRESSES.ADDR_STATE_CD ," +
                       "DC_CASE_ADDRESSES.ADDR_TYPE_CD, DC_CASE_ADDRESSES.PHONE_NUM , DC_CASE_ADDRESSES.ADDR_ZIP4 , " +
                       "DC_CASE_ADDRESSES.ADDR_ZIP5 , MO.OFFICE_NAME" ,
               LOCAL_FROM_SQL = " FROM DC_CASES,DC_CASE_ADDRESSES " + ",mo_offices mo" ,
               LOCAL_WHERE_CLAUSE = " WHERE  DC_CASES.CASE_NUM = ? " + 
                       "AND DC_CASES.CASE_NUM = DC_CASE_ADDRESSES.CASE_NUM " +
                       "AND MO.OFFICE_NUM = DC_CASES.OFFICE_NUM " +
                       "AND TO_DATE(DC_CASE_ADDRESSES.EFF_BEGIN_DT,'dd/mm/rrrr') <= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') " +
                       "AND (TO_DATE(DC_CASE_ADDRESSES.EFF_END_DT,'dd/mm/rrrr') >= TO_DATE(CURRENT_DATE,'dd/mm/rrrr') " +
                       "OR DC_CASE_ADDRESSES.EFF_END_DT IS NULL) " +
                       "AND mo.EFF_END_DT IS NULL" +
                       "\tAND DC_CASE_ADDRESSES.ADDR_TYPE_CD IN ('MA','PA') " ;
        StringBuffer LOCAL_ORDER_SQL = new StringBuffer() ;

        try
        {
            // build up the command
            List<Object> parms = new ArrayList<Object>() ;
            // The where clause holds exactly one placeholder, so exactly one parameter is bound.
            parms.add(caseNum) ;

            SQLCommand command = new SQLCommand(
                new ApplicationConnectionFactory(),
                LOCAL_SELECT_SQL + 
                LOCAL_FROM_SQL + 
                LOCAL_WHERE_CLAUSE, 
                parms) ;

            //execute and map the results
            Collection<Map<String, Object>> results = command.execute();
            List<VCmbClientMailingAddressCargo> resultList = new ArrayList<VCmbClientMailingAddressCargo>();
            // One populator and mapper serve every row; the mapper decides how the column keys of
            // each row map are matched to cargo properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper ());    

            VCmbClientMailingAddressCargo newCargo ;
            for (Map<String, Object> result : results)
            {
                // A fresh cargo is made for each row, so no two array entries share state.
                newCargo = new VCmbClientMailingAddressCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();                
                resultList.add(newCargo);
            }

            // When the query finds no rows, the result is a zero-length array, not null.
            VCmbClientMailingAddressCargo[] colrows = new VCmbClientMailingAddressCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the 'PA' addresses of a case.
     * @return VCmbClientMailingAddressCargo[] the addresses found.
     * @throws GenericRunTimeException if there is an error.
     * @param maxrows not used
     * @param caseNum the CASE_NUM
     */
    public VCmbClientMailingAddressCargo[] findPAByCaseNum(int maxrows, String caseNum) throws GenericRunTimeException
    {
        // Unlike findByCaseNum, this query has no effective-date filter, so past and future 'PA'
        // rows are returned as well. ADDR_LINE2 is line two with the county code appended, with no
        // separator between them.
        String LOCAL_SELECT_SQL = "SELECT DISTINCT DC_CASES.CASE_NUM, DC_CASE_ADDRESSES.ADDR_LINE1, (DC_CASE_ADDRESSES.ADDR_LINE2||DC_CASE_ADDRESSES.ADDR_COUNTY_CD) AS ADDR_LINE2  , DC_CASE_ADDRESSES.ADDR_CITY , DC_CASE_ADDRESSES.ADDR_STATE_CD , DC_CASE_ADDRESSES.PHONE_NUM , DC_CASE_ADDRESSES.ADDR_ZIP4 , DC_CASE_ADDRESSES.ADDR_ZIP5 ",
        LOCAL_FROM_SQL = " FROM DC_CASES,DC_CASE_ADDRESSES " ,
        LOCAL_WHERE_CLAUSE = " WHERE DC_CASES.CASE_NUM = DC_CASE_ADDRESSES.CASE_NUM AND DC_CASE_ADDRESSES.ADDR_TYPE_CD = 'PA' " +  "AND DC_CASES.CASE_NUM =  ?" ;
        StringBuffer LOCAL_ORDER_SQL = new StringBuffer() ;

        try
        {
            List<Object> parms = new ArrayList<Object>() ;
            // The only placeholder is the one at the end of the where clause.
            parms.add(caseNum) ;

            SQLCommand command = new SQLCommand(
               new ApplicationConnectionFactory(),
               LOCAL_SELECT_SQL +
               LOCAL_FROM_SQL +
               LOCAL_WHERE_CLAUSE,
               parms) ;

           //execute and map the results
           Collection<Map<String, Object>> results = command.execute();
           List<VCmbClientMailingAddressCargo> resultList = new ArrayList<VCmbClientMailingAddressCargo>();
           DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
           cargoPopulator.setMapper(new CargoPropertyMapper ());

           VCmbClientMailingAddressCargo newCargo ;
           for (Map<String, Object> result : results)
           {
               newCargo = new VCmbClientMailingAddressCargo();
               ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
               populator.execute();
               resultList.add(newCargo);
           }

        // The conversion is the same as in findByCaseNum, so an empty result also gives an empty
        // array.
        VCmbClientMailingAddressCargo[] colrows = new VCmbClientMailingAddressCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
       }
       catch (Exception e)
       {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
}
}
