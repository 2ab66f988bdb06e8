package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLBatchUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoRequestHistoryDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business DAO class for entity CoRequestHistoryDetail.java
 * 
 */
public class CoRequestHistoryDetailDAO extends CoRequestHistoryDetailGenDAO {

    /**
     * Find by archive data.
     *
     * @param maxRows
     * the max rows
     * @param cargo
     * the cargo
     * 
     * @return the co request history detail cargo []
     * 
     * @throws GenericRunTimeException
     * the generic run time exception
     */
    public CoRequestHistoryDetailCargo[] findByArchiveData(int maxRows, CoRequestHistoryDetailCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoRequestHistoryDetailCargo[] colrows = null;

        try {
            whereClause = "CO_REQ_SEQ= " + cargo.getCoReqSeq() + " AND ARCHIVE_DT IS NULL";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoRequestHistoryDetailCargo> coll = getAll(map);
            colrows = new CoRequestHistoryDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public CoRequestHistoryDetailCargo[] findByPurgeData(int maxRows, CoRequestHistoryDetailCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoRequestHistoryDetailCargo[] colrows = null;

        try {
            whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoRequestHistoryDetailCargo> coll = getAll(map);
            colrows = new CoRequestHistoryDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find by CO REQ SEQ that has Null in PRINT_DT Column.
     *
     * @param maxRows
     * the max rows
     * @param cargo
     * the cargo
     * 
     * @return the co request history detail cargo []
     * 
     * @throws GenericRunTimeException
     * the generic run time exception
     */
    public CoRequestHistoryDetailCargo[] findByReqSeqNullPrintDate(int maxRows, CoRequestHistoryDetailCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoRequestHistoryDetailCargo[] colrows = null;

        try {
            whereClause = " CO_REQ_SEQ = " + cargo.getCoReqSeq() + " AND PRINT_DT IS NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoRequestHistoryDetailCargo> coll = getAll(map);
            colrows = new CoRequestHistoryDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This find all the rows from CO_REQUEST_HISTORY_DETAIL that have a CO_REQ_SEQ,CO_RPT_SEQ
     * and a Null Value for PRINT_DT.
     * 
     * @param maxRows
     * the max rows
     * @param cargo
     * the cargo
     * 
     * @return the co request history detail cargo []
     * 
     * @throws GenericRunTimeException
     * the generic run time exception
     */
    public CoRequestHistoryDetailCargo[] findByReqSeqNullPrintDateWithRpt(int maxRows, CoRequestHistoryDetailCargo cargo)
            throws GenericRunTimeException {
        String whereClause = null;
        CoRequestHistoryDetailCargo[] colrows = null;
        try {
            whereClause = " CO_REQ_SEQ = " + cargo.getCoReqSeq() + " AND CO_RPT_SEQ = " + cargo.getCoRptSeq()
                    + " AND PRINT_DT IS NULL ";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CoRequestHistoryDetailCargo> coll = getAll(map);
            colrows = new CoRequestHistoryDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the records from CO_REQUEST_HISTORY_DETAIL using CO_REQ_SEQ and,
     * when it is positive, CO_RPT_SEQ.
     *
     * @param maxRows
     * the max rows
     * @param cargo
     * the cargo
     * 
     * @return the co request history detail cargo []
     * 
     * @throws GenericRunTimeException
     * the generic run time exception
     */
    public CoRequestHistoryDetailCargo[] findByCoReqSeq(int maxRows, CoRequestHistoryDetailCargo cargo)
            throws GenericRunTimeException {
        CoRequestHistoryDetailCargo[] colrows = null;

        try {
            Map map = new HashMap();
            map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
            if (null != cargo.getCoRptSeq() && cargo.getCoRptSeq() > 0) {
                map.put("CO_RPT_SEQ", cargo.getCoRptSeq());
            }

            Collection<CoRequestHistoryDetailCargo> coll = getAll(map);
            colrows = new CoRequestHistoryDetailCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public boolean batchUpdateRecipients(final int maxRows, CoRequestHistoryDetailCargo[] requestRecipients)
            throws Exception {
        try {
            String updateSql = "UPDATE CO_REQUEST_HISTORY_DETAIL SET PRINT_DT = ? WHERE CO_REQ_SEQ = ?";
            List<List<?>> paramsList = new ArrayList<List<?>>();
            for (int i = 0; i < requestRecipients.length; i++) {
                CoRequestHistoryDetailCargo vo = requestRecipients[i];
                addParams(paramsList, vo.getPrintDt(), vo.getCoReqSeq());
            }
            SQLBatchUpdate sbu = new SQLBatchUpdate();
            sbu.setDataSource(getDataSource());
            sbu.getBatchUpdateResults(updateSql, paramsList);
        } catch (Exception e) {
            throw new GenericRunTimeException(e);
        }
        return true;
    }

    /**
     * The <code> addParams</code> method adds the parameters into the list
     * @param paramsList - The List of params
     * @param valuesList - The Object array of params to add
     */
    private void addParams(List<List<?>> paramsList, Object... valuesList) {
        List<Object> params = new ArrayList<Object>();
        for (Object aValue : valuesList) {
            params.add(aValue);
        }
            paramsList.add(params);
    }
        
    /**
     * Get next sequence from DB.
     * 
     * @param maxRows
     * @param coRequestHistoryDetailCargo
     * @return object
     * @throws GenericException
     */
    public Object getMaxSequence(final int maxRows, CoRequestHistoryDetailCargo coRequestHistoryDetailCargo) throws GenericException {
        try {
            final String statement = "SELECT CO_REQUEST_HISTORY_DETAIL_1SQ.NEXTVAL FROM DUAL";
            SQLCommand command = getSqlCommand(statement);
            List<Map<String, Object>> results = (ArrayList) command.execute();
            if (!results.isEmpty()) {
                for (Map<String, Object> result : results) {
                    BigDecimal rs = (BigDecimal) result.get("NEXTVAL");
                    if (rs != null) {
                        CoRequestHistoryDetailCargo cargo = new CoRequestHistoryDetailCargo();
                        cargo.setCoDetSeq(rs.longValue());
                        return cargo;
                    }
                }
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return null;
    }

}
