/*
 * Reads SDX payment rows that belong to one SDX sequence number. Three finders pass getAll a map
 * holding SDX_SEQ_NUM, and two of them add an ORDER_BY_CLAUSE; they differ only in that sort.
 * getLatestPaymentRecord builds and runs a full SQL statement instead, then fills a new cargo from
 * each result row through ObjectPopulator. The finders wrap failures in GenericRunTimeException,
 * while getLatestPaymentRecord lets CheckedApplicationException and runtime exceptions reach the
 * caller unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxPaymentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSdxPaymentDAO
        extends InSdxPaymentGenDAO {
    public InSdxPaymentDAO() {
    }

    /**
     * Returns the payments oldest create_dt first.
     */
    public InSdxPaymentCargo[] findBySdxInqPayment(int maxRows, InSdxPaymentCargo sdxCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SDX_SEQ_NUM", sdxCargo.getSdxSeqNum());
            map.put("ORDER_BY_CLAUSE", " order by create_dt asc");
            Collection<InSdxPaymentCargo> coll = getAll(map);
            InSdxPaymentCargo[] colrows = new InSdxPaymentCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * No ORDER_BY_CLAUSE is set, so row order is left to the database.
     */
    public InSdxPaymentCargo[] findBySdxSeqNum(int maxRows, InSdxPaymentCargo sdxCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SDX_SEQ_NUM", sdxCargo.getSdxSeqNum());
            Collection<InSdxPaymentCargo> coll = getAll(map);
            InSdxPaymentCargo[] colrows = new InSdxPaymentCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sorts by PAYMENT_SEQ_NUM ascending, so the lowest payment number comes first.
     */
    public InSdxPaymentCargo[] findBySdxSeqNumber(int maxRows, InSdxPaymentCargo sdxCargo)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SDX_SEQ_NUM", sdxCargo.getSdxSeqNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_SEQ_NUM ASC");
            Collection<InSdxPaymentCargo> coll = getAll(map);
            InSdxPaymentCargo[] colrows = new InSdxPaymentCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns at most one row: the payment ranked first when Month_Of_Change is compared as text,
     * or an empty array when the sequence number has no payments.
     */
    public InSdxPaymentCargo[] getLatestPaymentRecord(int maxRows, InSdxPaymentCargo sdxPaymentCargo) throws GenericRunTimeException, CheckedApplicationException {
        String orderClause = "";
        String whereClause = "";
        String FINAL_SQL = "";

        whereClause = " Where Sdx_Seq_Num = " + sdxPaymentCargo.getSdxSeqNum() + " ";
        // The ordering joins '01' to Month_Of_Change cast to text, so the comparison is between
        // strings: 123 becomes '01123' and 99 becomes '0199', and under DESC '0199' ranks first.
        orderClause = "Order By ('01'||(cast(Month_Of_Change AS VARCHAR(6)))) desc";

        // row_number() numbers the filtered rows in that order, and the outer select keeps rn=1;
        // when two rows tie, which one gets 1 is not fixed. Columns are aliased without
        // underscores, and these aliases become the keys of each result map; ROWID and rn are
        // selected as well.
        FINAL_SQL =
                "Select * from (" +
                        "select  SDX_SEQ_NUM AS SDXSEQNUM, PAYMENT_SEQ_NUM AS PAYMENTSEQNUM, MONTH_OF_CHANGE AS MONTHOFCHANGE, MED_ELIG_CD AS MEDELIGCD, PAYMENT_STATUS_CD AS PAYMENTSTATUSCD, FED_LVNG_ARNGMNT_CD AS FEDLVNGARNGMNTCD, LIV_ARR_CD_OPT_CD AS LIVARRCDOPTCD, JURISD_ST_CD AS JURISDSTCD, JURISD_CNTY_CD AS JURISDCNTYCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID " +
                        ", row_number() over (" + orderClause + ") rn from IN_SDX_PAYMENT " +
                        whereClause +
                        orderClause + ") where rn=1";


        Debug.println("Query for InSdxPaymentCargo:getLatestPayment() is " + FINAL_SQL);

        SQLCommand command = getSqlCommand(FINAL_SQL);
        List<Map<String, Object>> results = (ArrayList) command.execute();


        List<InSdxPaymentCargo> resultList = new ArrayList<InSdxPaymentCargo>();

        // One property populator with a CargoPropertyMapper is reused for every row; each
        // ObjectPopulator copies one result map into a fresh cargo.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for (Map<String, Object> result : results) {
            InSdxPaymentCargo newCargo = new InSdxPaymentCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }


        // The array is sized to the list, so the result is empty rather than null when no row has
        // rn=1.
        InSdxPaymentCargo[] sdxPaymentCargos = new InSdxPaymentCargo[resultList.size()];
        resultList.toArray(sdxPaymentCargos);
        return sdxPaymentCargos;
    }


}
