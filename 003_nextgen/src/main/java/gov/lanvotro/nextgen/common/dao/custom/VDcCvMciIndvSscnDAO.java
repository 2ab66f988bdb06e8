/*
 * Finds individuals in the V_DC_CV_MCI_INDV_SSCN view in two ways. findByMCICargo runs its own
 * parameterised SELECT built from the fields of a search cargo and copies each result row onto a
 * new cargo with CargoPropertyMapper. findMciIndividualsByCounty builds an IN list of ids as a
 * READY_WHERE_CLAUSE and hands it to the inherited getAll through getReturnCargo. Both rethrow
 * failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCvMciIndvSscnCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCvMciIndvSscnGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DAO represents V_DC_CV_MCI_INDV_SSCN.
 * 
 */
public class VDcCvMciIndvSscnDAO extends VDcCvMciIndvSscnGenDAO {

    /**
     * @param map
     * @return
     * @throws Exception 
     */
    private VDcCvMciIndvSscnCargo[] getReturnCargo(Map<String, Object> map)
        throws Exception {

        // gets list of all results based on the Map passed.
        Collection<VDcCvMciIndvSscnCargo> coll = getAll(map);
        // The array is sized to the collection so toArray fills it, and no rows gives a
        // zero-length array.
        VDcCvMciIndvSscnCargo[] colrows =
            new VDcCvMciIndvSscnCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


    // Searches the view with the criteria set on the cargo
    public VDcCvMciIndvSscnCargo[] findByMCICargo(
            int maxRows,
            VDcCvMciIndvSscnCargo cargo) throws GenericRunTimeException {

        Debug.println("findByMCICargo maxRows= " + maxRows + " cargo=" + cargo);

        // This variable holds the whole SELECT. Each optional field uses the pattern col like ? OR
        // ? IS NULL, so its value is bound twice: once wrapped in % wildcards and once raw. A null
        // raw value makes that condition true.
        StringBuffer whereClause=new StringBuffer("SELECT * FROM V_DC_CV_MCI_INDV_SSCN ");

        whereClause.append(" WHERE (T1_INDV_ID like ?  )");
        whereClause.append(" AND (upper(SSCN) like upper(?) OR ? IS NULL )");
        whereClause.append(" AND (upper(FIRST_NAME) like upper(?)  OR ? IS NULL )");
        whereClause.append(" AND (upper(LAST_NAME) like upper(?) OR ? IS NULL )");
        whereClause.append(" AND (upper(MID_NAME) like upper(?)  OR ? IS NULL )");
        whereClause.append(" AND (SSN like ?)");
        whereClause.append(" AND (DOB_DT = ? OR ? IS NULL )");
        whereClause.append(" AND (GENDER_CD like ?  OR ? IS NULL )");

        try {

            // Parameters must be added in exactly the order of the fourteen placeholders above.
            List<Object> parms = new ArrayList<Object>();
            
            long indvId = cargo.getT1IndvId();
            // An id of 0 binds '%', so T1_INDV_ID like '%' matches any non-null id; otherwise the
            // given id must match.
            if ( indvId != 0L) {
                parms.add( Long.valueOf(indvId));
            } else {
                parms.add( "%" );
            }
            String sscn = cargo.getSscn();
            // For example, sscn "12" binds "%12%" and "12", matching any SSCN that contains 12,
            // compared in upper case. A null sscn binds "%null%" and null, and the IS NULL half
            // then makes the criterion always true.
            parms.add( "%"+sscn+"%");
            parms.add( sscn);
            String firstName = cargo.getFirstName();
            parms.add( "%"+firstName+"%");
            parms.add( firstName);
            String lastName = cargo.getLastName();
            parms.add( "%"+lastName+"%");
            parms.add( lastName);
            String midName = cargo.getMidName();
            parms.add( "%"+midName+"%");
            parms.add( midName);
            long ssn = cargo.getSsn();
            // SSN has no IS NULL escape, so 0 stands for no SSN and is bound as '%', which still
            // excludes rows whose SSN is null.
            if ( ssn != 0L) {
                parms.add( Long.valueOf(ssn));
            } else {
                parms.add( "%" );
            }
            // Date of birth is matched exactly rather than with LIKE, and the condition is ignored
            // when the date is null.
            Timestamp dobDt = cargo.getDobDt();
            parms.add( dobDt );
            parms.add( dobDt);
            // Gender is trimmed before it is wrapped in wildcards, and unlike the name fields it
            // is compared without upper().
            String genderCd = cargo.getGenderCd() == null ? null : cargo.getGenderCd().trim();
            parms.add( "%"+genderCd+"%");
            parms.add( genderCd);
            
            SQLCommand command = new DAOSqlHelper().
                    getSqlCommandForUpdate(this.getDataSource(), whereClause.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<VDcCvMciIndvSscnCargo> resultList = new ArrayList<VDcCvMciIndvSscnCargo>();

            DefaultPropertyPopulator cargoPopulator =
                    new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied onto a fresh cargo, and an empty result gives a zero-length
            // array.
            for (Map<String, Object> result : results) {
                VDcCvMciIndvSscnCargo newCargo = new VDcCvMciIndvSscnCargo();
                ObjectPopulator populator =
                        new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            VDcCvMciIndvSscnCargo[] colrows = new VDcCvMciIndvSscnCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    // Finds the individuals with the given ids, ordered by id
    public VDcCvMciIndvSscnCargo[] findMciIndividualsByCounty(
            int maxRows, Long[] indvId) throws GenericRunTimeException {
        
        Map<String, Object> map = new HashMap<String, Object>();

        try {

            StringBuffer clause = new StringBuffer();
            clause
            .append(" T1_INDV_ID").append(" IN (");
            // A comma follows every id except the last, so ids {5, 7} give T1_INDV_ID IN (5,7)
            // ORDER BY T1_INDV_ID. A null array or null element throws, and the catch wraps the
            // exception.
            for (int i = 0; i < indvId.length; i++){
                clause.append(indvId[i].longValue());
                if ( (i+1) != indvId.length ){
                    clause.append(",");
                }
            }
            clause.append(") ");
            String sqlString = clause.toString() + " ORDER BY T1_INDV_ID";
            

            map.put("READY_WHERE_CLAUSE", sqlString);
            // gets list of all results based on the Map passed.
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
