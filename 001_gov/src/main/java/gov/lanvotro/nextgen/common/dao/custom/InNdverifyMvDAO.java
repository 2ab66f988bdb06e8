/*
 * Runs custom lookups against IN_NDVERIFY_MV rows using helpers inherited from the generated DAO.
 * Two methods build SQL text with ? placeholders and a matching parameter list. They run it
 * through getSqlCommandForUpdate and copy each returned row map into a new cargo with
 * ObjectPopulator. findByIndvidualIds instead builds a finished clause and passes it under
 * READY_WHERE_CLAUSE to the inherited getAll through getReturnCargo. findBySequenceNum hands an
 * aliased select to getCargoArray, and each public finder turns a CheckedApplicationException into
 * a GenericRunTimeException that keeps the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyMvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNdverifyMvDAO extends InNdverifyMvGenDAO {
    /**
     * Picks one identity filter by priority: a positive SSN wins, otherwise the first and last
     * name when both are non-empty, otherwise a positive individual id. The date of birth is added
     * on top of whichever one applied. For SSN 0 with names ann and lee, the SQL gains the
     * upper-cased name pair with parameters ANN and LEE, so the match ignores case. Any % or _ the
     * caller puts in a name acts as a LIKE wildcard.
     */
    public InNdverifyMvCargo[] findByFirstNameLastNameSSNClientID(int maxRows, InNdverifyMvCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        try {
            // The constant 1 = 1 lets every filter start with AND; if no filter applies, the query
            // returns every row.
            String customSQL = "SELECT * FROM IN_NDVERIFY_MV WHERE 1 = 1 ";
            if (paramCargo.getSsn() > 0) {
                customSQL += " AND SSN = ?";
                parms.add(paramCargo.getSsn());
            } else if (paramCargo.getFirstName() != null && paramCargo.getFirstName().length() > 0 && paramCargo.getLastName() != null && paramCargo.getLastName().length() > 0) {
                customSQL += " AND (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";
                parms.add(paramCargo.getFirstName().toUpperCase());
                parms.add(paramCargo.getLastName().toUpperCase());
            } else if (paramCargo.getIndvId() > 0) {
                customSQL += " AND INDV_ID = ?";
                parms.add(paramCargo.getIndvId());
            }
            if (paramCargo.getDobDt() != null) {
                customSQL += " AND DOB_DT = ?";
                parms.add(paramCargo.getDobDt());
            }

            // Newest searches come first in the returned array.
            customSQL += "  ORDER BY DATE_SEARCHED DESC";

            // Parameters were added in the same order as their placeholders, and binding relies on
            // that order.
            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InNdverifyMvCargo> resultList = new ArrayList<InNdverifyMvCargo>();
            // One populator and its mapper are built once and reused for every row; the mapper
            // decides how row keys are matched to cargo properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                InNdverifyMvCargo newCargo = new InNdverifyMvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // An empty result gives a zero-length array, not null.
            InNdverifyMvCargo colrows[] = new InNdverifyMvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Matches rows whose INDV_ID is in the given list. The ids are Long values written straight
     * into an IN list, so {5, 7} yields INDV_ID IN(5,7) followed by the ORDER BY, which travels
     * inside the same clause string. A null array fails with a NullPointerException, which the
     * catch does not wrap because it only handles CheckedApplicationException.
     */
    public InNdverifyMvCargo[] findByIndvidualIds(int maxRows, Long indvIdList[]) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            int length = indvIdList.length;
            // An empty list returns at once, since IN() with no values is not valid SQL.
            if (length == 0) {
                return new InNdverifyMvCargo[0];
            }
            StringBuffer clause = new StringBuffer(" INDV_ID IN(");
            for (int i = 0; i < length; i++) {
                clause.append(indvIdList[i]);
                // A comma goes after every id except the last.
                if ((i + 1) != length) {
                    clause.append(",");
                }
            }
            clause.append(") ORDER BY DATE_SEARCHED DESC");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Copies the collection returned by the inherited getAll into a typed array, zero-length when
     * nothing matches.
     */
    private InNdverifyMvCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<InNdverifyMvCargo> coll = getAll(map);
        InNdverifyMvCargo colrows[];
        colrows = new InNdverifyMvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Matches rows for the cargo's individual id whose AUDIT_ID is LIKE the cargo's audit id, so
     * wildcards in that id widen the match. The sequence number only decides whether these
     * conditions are added; its value is not itself a filter.
     */
    public InNdverifyMvCargo[] findByClientAuditId(int maxRows, InNdverifyMvCargo paramCargo) throws GenericRunTimeException {
        List<Object> parms = new ArrayList<Object>();
        try {
            String customSQL = "SELECT * FROM IN_NDVERIFY_MV WHERE ";
            if (paramCargo.getSequenceNum() >= 0) {
                customSQL += "INDV_ID = ? AND AUDIT_ID LIKE ?";
                parms.add(paramCargo.getIndvId());
                parms.add(paramCargo.getAuditId());
            }

            SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
            Collection<Map<String, Object>> results = command.execute();
            List<InNdverifyMvCargo> resultList = new ArrayList<InNdverifyMvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                InNdverifyMvCargo newCargo = new InNdverifyMvCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            InNdverifyMvCargo colrows[] = new InNdverifyMvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param cargo - key data
     */
    public InNdverifyMvCargo[] findBySequenceNum(int maxRows, InNdverifyMvCargo cargo) throws GenericRunTimeException {
        Debug.println("findBySequenceNum maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> params = new ArrayList<Object>();
        // Lists each column with an alias that drops the underscores, plus ROWID, and
        // getCargoArray fills InNdverifyMvCargo objects from that result.
        StringBuilder query = new StringBuilder(
                "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, DAMAGE AS DAMAGE, DRIVER_ID AS DRIVERID, EXPIRATION_DT AS EXPIRATIONDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, MAKE AS MAKE, MODEL AS MODEL, ODOMETER AS ODOMETER, ODOMETER_DT AS ODOMETERDT, PLATE AS PLATE, RANK AS RANK, VEHICLE_ID AS VEHICLEID, STATE AS STATE, VEHICLE_TYPE AS VEHICLETYPE, V_IN AS VIN, YEAR AS YEAR, ZIP_CD AS ZIPCD, ADDRESS AS ADDRESS, OWNER_SEQ_NUM AS OWNERSEQNUM, LIEN_SEQ_NUM AS LIENSEQNUM, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, RECEIVE_DT AS RECEIVEDT, MARK_MATCHED AS MARKMATCHED, DATE_SEARCHED AS DATESEARCHED, SEARCHED_BY AS SEARCHEDBY, ARCHIVE_DT AS ARCHIVEDT, AUDIT_ID AS AUDITID, RESULT_RETURNED AS RESULTRETURNED, ROWID from IN_NDVERIFY_MV");

        query.append(" WHERE 1 = 1 ");

        try {
            // A sequence number of zero or less adds no filter, so all rows are returned.
            if (cargo.getSequenceNum() > 0) {
                query.append(" AND SEQUENCE_NUM = ? ");
                params.add(cargo.getSequenceNum());
            }

            return getCargoArray(query.toString(), params, InNdverifyMvCargo.class);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
}
