/*
 * Reads MA premium detail rows by individual id or payment sequence. Most finders build condition
 * text under READY_WHERE_CLAUSE for the inherited getAll and copy the results through
 * getReturnCargo. findPaymentsByAllIndvId instead builds a full select with placeholders for
 * getCargoArray, and findAllByIndvId runs its own SQLCommand and fills a new cargo from each
 * result row. Failures inside the try blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvMaPremiumDtlsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BvMaPremiumDtlsDAO
        extends BvMaPremiumDtlsGenDAO {


    /**
     * Copies the getAll results into an array sized to match; an empty result gives a zero-length
     * array.
     */
    private BvMaPremiumDtlsCargo[] getReturnCargo(Map map) throws Exception {
        Collection coll = getAll(map);
        BvMaPremiumDtlsCargo[] colrows = new BvMaPremiumDtlsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds one individual's rows with DELETE_SW 'N', ordered by pay sequence number.
     */
    public BvMaPremiumDtlsCargo[] findPaymentsByIndvId(int maxRows, long indvId)
            throws GenericRunTimeException {
        Debug.println("findPaymentsByIndvId " + indvId + " = ");
        try {
            String whereClause = " INDV_ID = " + indvId +
                    " AND DELETE_SW = 'N' ORDER BY PAY_SEQ_NUM";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows with DELETE_SW 'N' for any of several ids given as comma-separated text, with or
     * without quotes.
     */
    public BvMaPremiumDtlsCargo[] findPaymentsByAllIndvId(int maxRows, String indvIds,
                                                          Timestamp edm) throws GenericRunTimeException {
        Debug.println("findPaymentsByIndvId " + indvIds + " = ");
        try {
            // ids are bound as parameters, so any quoting is stripped first
            if (indvIds.contains("'")) {
                indvIds = indvIds.replace("'", "");

            }
            // Splitting yields one placeholder per item; for example, "'1','2','3'" becomes IN
            // (?,?,?) with 1, 2 and 3 bound as strings.
            String tempArr[] = indvIds.split(",");
            List params = new ArrayList();

            StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, STATUS AS STATUS, CHECK_NUM AS CHECKNUM, ENROL_FEE_PAID_SW AS ENROLFEEPAIDSW, CREDIT_REFUND_SW AS CREDITREFUNDSW, DELETE_SW AS DELETESW, ARCHIVE_DT AS ARCHIVEDT, PAY_SEQ_NUM AS PAYSEQNUM, CHECK_AMT AS CHECKAMT, CASE_NUM AS CASENUM, CHECK_RCVD_DT AS CHECKRCVDDT, STATUS_DT AS STATUSDT, ROWID from BV_MA_PREMIUM_DTLS WHERE INDV_ID IN (");
            // The placeholder count must equal the size of params, which this loop keeps by adding
            // one ? and one value per id.
            for (int i = 0; i < tempArr.length; i++) {
                sqlString.append("?");
                params.add(tempArr[i]);
                // A comma goes between placeholders only, never after the last one.
                if (i + 1 != tempArr.length)
                    sqlString.append(",");
            }
            sqlString.append(") AND DELETE_SW = 'N'");
            BvMaPremiumDtlsCargo cargo[] = getCargoArray(sqlString.toString(), params, BvMaPremiumDtlsCargo.class);
            return cargo;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Loads every row for the cargo's individual regardless of DELETE_SW. It runs its own select
     * through an SQLCommand on an application connection and fills a fresh cargo from each result
     * map.
     */
    public BvMaPremiumDtlsCargo[] findAllByIndvId(int maxRows, BvMaPremiumDtlsCargo cargo) throws GenericRunTimeException {
        List<BvMaPremiumDtlsCargo> v = new ArrayList<BvMaPremiumDtlsCargo>();
        BvMaPremiumDtlsCargo[] colrows = null;
        try {

            String clause = "select * from bv_ma_premium_dtls where indv_id = " + cargo.getIndvId();


            List<Object> param = new ArrayList<Object>();
            // The parameter list is empty because the id is already concatenated into the SQL
            // text.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), param);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            // This mapper decides how result column names translate to cargo properties for each
            // ObjectPopulator below.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                BvMaPremiumDtlsCargo newCargo = new BvMaPremiumDtlsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            colrows = new BvMaPremiumDtlsCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // This rethrow keeps only the prefixed message and does not pass the cause along.
            throw new GenericRunTimeException("NDHCC107Assembler------" + e.getMessage());
        }
    }

    /**
     * Finds rows with DELETE_SW 'N' for several ids whose premium received date falls in the same
     * month and year as rcvDt.
     */
    public BvMaPremiumDtlsCargo[] findPaymentsByAllIndvIdRecDt(int maxRows, String indvIds, Timestamp rcvDt)
            throws GenericRunTimeException {
        Debug.println("findPaymentsByIndvId " + indvIds + " = ");
        String dateToConsider = "";
        if (null != rcvDt) {

            // This text must match the to_char 'MM YYYY' pattern used below: a two-digit month, a
            // space and a four-digit year. The BiUtils calls run outside the try, so their
            // failures are not wrapped.
            dateToConsider = BiUtils.getMonth(rcvDt)+ " "
                    + BiUtils.getYear(rcvDt);

        }
        try {

            // Removes every quote, then quotes each trimmed id again, so "1, '2'" yields '1','2'.
            String[] ids = indvIds.replace("'", "").split(",");
            StringBuilder idList = new StringBuilder();
            for (int i = 0; i < ids.length; i++) {
                if (i > 0)
                    idList.append(",");
                idList.append("'").append(ids[i].trim()).append("'");
            }
            String whereClause = " INDV_ID in( " + idList + ")" +
                    " AND DELETE_SW = 'N'" + " AND to_char(PREMIUM_RCVD_DT,'MM YYYY') = '" + dateToConsider + "'";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows with DELETE_SW 'N' and the given pay sequence number.
     */
    public BvMaPremiumDtlsCargo[] findPaymentsByPaySeq(int maxRows, long paySeq)
            throws GenericRunTimeException {
        Debug.println("findPaymentsByPaySeq " + paySeq + " = ");
        try {
            String whereClause = " PAY_SEQ_NUM = " + paySeq +
                    " AND DELETE_SW = 'N' ORDER BY PAY_SEQ_NUM";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
