/*
 * Reads income detail rows of ED_INDV_INC_DTLS and returns them as EdIndvIncDtlsCargo arrays, by
 * several routes. Some finders put column names and cargo values into a map and pass it through
 * getReturnCargo to the inherited getAll. Two finders instead hand getAll a where clause already
 * written as text under the READY_WHERE_CLAUSE key. The bulk finders write their own select with
 * one ? per listed id and pass the values, in mark order, to the inherited getCargoArray, while
 * findByCaseNumIndvIdIncSeqNum runs its statement through getSqlCommand and copies each row into a
 * cargo itself. Except findByCaseNumIndvForUFO, failures surface as GenericRunTimeException
 * carrying the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvIncDtlsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All database access in this class goes through getAll, getCargoArray and getSqlCommand, which it
 * inherits through EdIndvIncDtlsGenDAO.
 */
public class EdIndvIncDtlsDAO extends EdIndvIncDtlsGenDAO {
    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvIncDtlsCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo="
                + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            StringBuilder sb = new StringBuilder();
            // The where clause is written as text from the cargo values, so case 1001 and trace id
            // 55 give CASE_NUM = 1001 AND EDG_TRACE_ID = 55; it goes into the map as one entry
            // rather than as column entries.
            sb.append("CASE_NUM = ");
            sb.append(cargo.getCaseNum());
            sb.append(" AND ");
            sb.append("EDG_TRACE_ID = ");
            sb.append(cargo.getEdgTraceId());
            String whereClause = sb.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<EdIndvIncDtlsCargo> coll = getAll(map);
            // Sizing the array to the collection lets toArray fill it in place, so an empty result
            // gives a zero-length array.
            EdIndvIncDtlsCargo[] colrows = new EdIndvIncDtlsCargo[coll
                    .size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Any failure, including a null cargo failing at getCaseNum, leaves as an unchecked
            // GenericRunTimeException with the original exception as cause.
            throw new GenericRunTimeException(e.getMessage(),	e);
        }
    }

    /**
     * Shared by the map-based finders: gives the column-to-value map to the inherited getAll and
     * copies the collection into an array of exactly its size, zero-length when nothing matches.
     */
    private EdIndvIncDtlsCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvIncDtlsCargo> coll = getAll(map);
        EdIndvIncDtlsCargo[] colrows = new EdIndvIncDtlsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Turns a comma separated id string into marks and bound values: single quotes are stripped,
     * each piece is trimmed and added to params as a String, and sql gets one ? per piece. For
     * "'7', '8'" it appends ?,? and adds "7" and "8"; an empty string still yields one ? bound to
     * "". The caller writes the parentheses around the list.
     */
    private static void appendInList(StringBuilder sql, List<Object> params, String ids) {
        String[] values = ids.replace("'", "").split(",");
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            params.add(values[i].trim());
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByCaseNumEdgTraceIdCatCd(int maxRows,
            EdIndvIncDtlsCargo cargo) throws GenericRunTimeException {

        Debug.println("findByCaseNumEdgTraceIdCatCd maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            // The type code is only part of the search when it is set
            Map<String, Object> map = new HashMap<String, Object>();
            // Case number, trace id and category are put whatever their values, unlike the type
            // code below.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("INC_CATEGORY_CD", cargo.getIncCategoryCd());

            if (cargo.getTypeCd() != null) {
                map.put("TYPE_CD", cargo.getTypeCd());
            }

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Finds the records matching all primary key columns of the cargo.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByCasePrimaryKey(int maxRows,
            EdIndvIncDtlsCargo cargo) throws GenericRunTimeException {

        Debug.println("findByCasePrimaryKey maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("INC_CATEGORY_CD", cargo.getIncCategoryCd());
            // Unlike findByCaseNumEdgTraceIdCatCd, TYPE_CD is put even when getTypeCd returns
            // null, so all six columns always go to getAll.
            map.put("TYPE_CD", cargo.getTypeCd());
            map.put("INDV_ID",cargo.getIndvId());
            map.put("SEQ_NUM", cargo.getSeqNum());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Bulk read of the income detail records of one individual for several
     * Edg trace ids. The comma separated list of Edg trace ids may contain
     * quotes; they are removed before the ids are bound as parameters.
     *
     * @param maxRows
     * @param: indvId
     * @param caseNum
     * @param edgTraceIds
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByIndvIdAllEdgTraceIDAndCaseNum(
            int maxRows,
            long indvId,
            long caseNum,
            String edgTraceIds)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Values must be added in the order of the ? marks: the individual first, then each
            // trace id, then the case number.
            List params = new ArrayList();

            // Each column is aliased to its name without underscores, such as INC_CATEGORY_CD AS
            // INCCATEGORYCD, and rowid is selected too; INDV_ID in (?) takes exactly one value.
            StringBuffer clause = new StringBuffer(
            "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, INC_CATEGORY_CD AS INCCATEGORYCD, TYPE_CD AS TYPECD, SEQ_NUM AS SEQNUM, " +
            "INC_DESC_TXT AS INCDESCTXT, AMT AS AMT, EXCL_AMT AS EXCLAMT, CNTBL_AMT AS CNTBLAMT, ALLOW_AMT AS ALLOWAMT, AMT_PAID AS AMTPAID, CREATE_USER_ID AS " +
            "CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS " +
            		"ARCHIVEDT, ONE_THIRD_RED AS ONETHIRDRED, COUNT_CHILD_SUPP AS COUNTCHILDSUPP,ELIG_INCM_DED_SW AS ELIGINCMDEDSW, rowid from ED_INDV_INC_DTLS " +
            		"WHERE INDV_ID in (?)");

            params.add(Long.valueOf(indvId));
            clause.append(" AND EDG_TRACE_ID IN (");
            // Quotes are stripped but pieces are not trimmed, so "'11','12'" becomes IN (?,?) with
            // "11" and "12", while "11, 12" binds " 12" with its leading space.
            if(edgTraceIds.contains("'")){
                edgTraceIds = edgTraceIds.replace("'", "");
            }
            String[] strArray= edgTraceIds.split(",");
            for (int i=0;i<strArray.length;i++) {
                clause.append("?");
                params.add(strArray[i]);
                // A comma follows each ? but the last, giving ?,?,? for three trace ids.
                if ((i+1) != strArray.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // The case number mark comes after the list, so its value is added last.
            clause.append(" AND CASE_NUM = ?");
            params.add(Long.valueOf(caseNum));
            EdIndvIncDtlsCargo[] cargo =
                getCargoArray(clause.toString(), params,
                    EdIndvIncDtlsCargo.class);
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),	e);
        }
    }

    /**
     * Bulk read of the income detail records of several individuals.
     * The string list of indvId elements doesn't need to come sorted.
     *
     * @param maxRows
     * @param:indvIds
     * @param edgTraceId
     * @param caseNum
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByAllIndvIdEdgTraceIDAndCaseNum(
            int maxRows,
            String indvIds,
            long edgTraceId,
            long caseNum)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The string is split on commas without trimming, so every piece must parse as a long:
            // "3,4" gives {3, 4}, while "3, 4" makes Long.parseLong throw NumberFormatException,
            // which is rethrown as GenericRunTimeException.
            String[] stringArray = indvIds.split(",");
            long[] indvId = new long[stringArray.length];
            for(int i=0; i <  stringArray.length; i++)
            {
                String numberAsString = stringArray[i];
                indvId[i] = Long.parseLong(numberAsString);
            }
            StringBuffer clause = new StringBuffer(
            "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, INC_CATEGORY_CD AS INCCATEGORYCD, TYPE_CD AS TYPECD, SEQ_NUM AS SEQNUM, " +
            "INC_DESC_TXT AS INCDESCTXT, AMT AS AMT, EXCL_AMT AS EXCLAMT, CNTBL_AMT AS CNTBLAMT, ALLOW_AMT AS ALLOWAMT, AMT_PAID AS AMTPAID, CREATE_USER_ID AS " +
            "CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS " +
            		"ARCHIVEDT, ONE_THIRD_RED AS ONETHIRDRED, COUNT_CHILD_SUPP AS COUNTCHILDSUPP,ELIG_INCM_DED_SW AS ELIGINCMDEDSW, rowid from ED_INDV_INC_DTLS " +
            "WHERE INDV_ID in (");

            List params = new ArrayList();

            // One ? per individual in input order; for ids 3,4 the text ends INDV_ID in (?,?) AND
            // EDG_TRACE_ID = ? AND CASE_NUM = ? and params become 3, 4, edgTraceId, caseNum.
            for (int i=0;i<indvId.length;i++) {
                clause.append("?");
                params.add(Long.valueOf(indvId[i]));
                if ((i+1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND EDG_TRACE_ID = ?");
            clause.append(" AND CASE_NUM = ?");

            // These two values match the two marks after the individual list, trace id before case
            // number.
            params.add(Long.valueOf(edgTraceId));
            params.add(Long.valueOf(caseNum));
            Debug.println(clause.toString());

            EdIndvIncDtlsCargo[] cargo =
                getCargoArray(clause.toString(), params,
                    EdIndvIncDtlsCargo.class);
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),	e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvIncDtlsCargo[] findByCaseNumEdgTraceIdTypeCd(int maxRows,
            EdIndvIncDtlsCargo cargo) throws GenericRunTimeException {

        Debug.println("findByCaseNumEdgTraceIdTypeCd maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("TYPE_CD", cargo.getTypeCd());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }



	/**
	 * @param maxRows
	 * @param caseNum
	 * @param indvId
	 * @param startDate
	 * @param endDate
	 * @return EdIndvIncDtlsCargo[]
	 * @throws CheckedApplicationException
	 * @throws ParseException
	 */
	public EdIndvIncDtlsCargo[] findByCaseNumIndvForUFO(int maxRows,
			long caseNum, long indvId, Timestamp startDate, Timestamp endDate)
			throws CheckedApplicationException, ParseException {

        // Joins each income row to the eligibility record of the same case and trace and keeps
        // rows whose benefit start is on or before the start date and whose benefit end is after
        // the end date or empty. It also requires income category EI, UI, UN or EA, CG_STATUS_CD
        // AP, CURRENT_ELIG_IND A and DELETE_SW N, which are left unqualified in the text.
        StringBuilder query = new StringBuilder(
        		"SELECT EI.* FROM ED_ELIGIBILITY EE, ED_INDV_INC_DTLS EI WHERE EE.CASE_NUM = ? AND EI.INDV_ID = ? ")
        		.append(" AND EI.CASE_NUM = EE.CASE_NUM AND EI.EDG_TRACE_ID = EE.EDG_TRACE_ID AND EE.BENEFIT_START_DT <= CAST(? AS DATE) AND ")
        		.append(" (EE.BENEFIT_END_DT > CAST(? AS DATE) OR EE.BENEFIT_END_DT IS NULL) AND DELETE_SW = 'N' AND INC_CATEGORY_CD IN ('EI', 'UI','UN','EA') AND CG_STATUS_CD   = 'AP' AND CURRENT_ELIG_IND = 'A' ");

		// Four values in mark order: case number, individual, then both dates as formatted by
		// DateFormatter.getDateForWhereNoCast for the CAST(? AS DATE) marks.
		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(caseNum));
		params.add(Long.valueOf(indvId));
		params.add(DateFormatter.getDateForWhereNoCast(startDate));
		params.add(DateFormatter.getDateForWhereNoCast(endDate));

		// No try block here, so the declared CheckedApplicationException and ParseException reach
		// the caller unwrapped.
		return getCargoArray(query.toString(),
				params,
				EdIndvIncDtlsCargo.class);
	}

    /**
    * @param maxRows The maximum number of rows to return
    * @param cargo The cargo object containing the individual identifier and sequence number used in the search
    * @return An array of cargo objects containing the indiv incm dtls
    * @throws GenericRunTimeException
    */
    public EdIndvIncDtlsCargo[] findByIndvIdAndSeqNum(int maxRows,
                                                          EdIndvIncDtlsCargo cargo)
      throws GenericRunTimeException {
          Debug.println("findByIndvIdAndSeqNum maxRows= " + maxRows +
                        " cargo=" + cargo);
          try {
            // No case number or trace id is put, so the search is by the individual and sequence
            // number pair alone.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("SEQ_NUM", cargo.getSeqNum());
            return getReturnCargo(map);
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(),e);
          }
      }

    /**
     * @param maxRows
     * @param edgTraceIds comma separated list of Edg trace ids
     * @param caseNum
     * @return EdIndvIncDtlsCargo[]
     * @throws GenericRunTimeException
     */
     public EdIndvIncDtlsCargo[] findByCaseEdgTraceNCH001(int maxRows,
                                                           String edgTraceIds,
                                                           long caseNum) throws
             GenericRunTimeException {
         try {
             // Same columns and aliases as the other bulk selects, filtered by one case and a list
             // of trace ids.
             StringBuilder sb = new StringBuilder(
             "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, INC_CATEGORY_CD AS INCCATEGORYCD, TYPE_CD AS TYPECD, SEQ_NUM AS SEQNUM, " +
             "INC_DESC_TXT AS INCDESCTXT, AMT AS AMT, EXCL_AMT AS EXCLAMT, CNTBL_AMT AS CNTBLAMT, ALLOW_AMT AS ALLOWAMT, AMT_PAID AS AMTPAID, CREATE_USER_ID AS " +
             "CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS " +
             "ARCHIVEDT, ONE_THIRD_RED AS ONETHIRDRED, COUNT_CHILD_SUPP AS COUNTCHILDSUPP,ELIG_INCM_DED_SW AS ELIGINCMDEDSW, rowid from ED_INDV_INC_DTLS " +
             "WHERE CASE_NUM = ? AND EDG_TRACE_ID IN (");
             List<Object> params = new ArrayList<Object>();
             // The case number is bound first because its ? precedes the list; appendInList then
             // adds the trace id marks and values, and the closing parenthesis follows.
             params.add(Long.valueOf(caseNum));
             appendInList(sb, params, edgTraceIds);
             sb.append(")");
             return getCargoArray(sb.toString(), params,
                     EdIndvIncDtlsCargo.class);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(),	e);
         }
     }

     /**
      * @param maxRows
      * @param cargo
      * @return EdIndvIncDtlsCargo[]
      * @throws Exception
      */
     public EdIndvIncDtlsCargo[] findByCaseNumIndvIdIncSeqNum(int maxRows,
             EdIndvIncDtlsCargo cargo) throws Exception {

         StringBuffer SQL = new StringBuffer();

         try {
             // Keeps only income rows whose eligibility record for the same case and trace is
             // current (A) and not deleted (N).
             SQL.append(
                     "select edr.* from Ed_Indv_Inc_Dtls edr, ed_eligibility elig");
             SQL.append(" where elig.edg_trace_id = edr.edg_trace_id");
             SQL.append(" and elig.case_num = edr.case_num");
             SQL.append(" and elig.current_elig_ind = 'A'");
             SQL.append(" and elig.delete_sw = 'N'");
             // Case, individual and sequence number are written into the text rather than bound,
             // so getSqlCommand receives the complete statement.
             SQL.append(" and edr.CASE_NUM = " + cargo.getCaseNum());
             SQL.append(" and edr.INDV_ID = " + cargo.getIndvId());
             SQL.append(" and edr.SEQ_NUM = " + cargo.getSeqNum());
             List<EdIndvIncDtlsCargo> resultList = null;
             EdIndvIncDtlsCargo[] cargoArray = null;
             {
                 resultList = new ArrayList<EdIndvIncDtlsCargo>();

                 SQLCommand command = getSqlCommand(SQL.toString());
                 List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

                 EdIndvIncDtlsCargo theObject = null;

                 // One populator set up with a CargoPropertyMapper serves every row, while a new
                 // cargo and ObjectPopulator are made per row map.
                 DefaultPropertyPopulator cargoPopulator = new
                         DefaultPropertyPopulator();
                 cargoPopulator.setMapper(new CargoPropertyMapper());

                 // Copy each result row into a new cargo
                 for (Map<String, Object> obj : results) {
                     theObject = new EdIndvIncDtlsCargo();
                     ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                             cargoPopulator);
                     populator.execute();
                     resultList.add(theObject);
                 }
                 // With no rows the loop adds nothing and a zero-length array is returned.
                 cargoArray = new EdIndvIncDtlsCargo[resultList.size()];
                 resultList.toArray(cargoArray);
             }
             return cargoArray;
         } catch (Exception e) {
             // Although the method declares Exception, errors inside the try leave as
             // GenericRunTimeException.
             throw new GenericRunTimeException(e.getMessage(),	e);
         }
     }

     /**
      * This method will get the case number and the Edg Trace Ids and return
      * EdIndvIncDtlsCargo array
      */
     public EdIndvIncDtlsCargo[] findByEdgTraceIds(int maxRows, List alParams) throws
             GenericRunTimeException {
         Debug.println("findByEdgTraceIds" + maxRows);

         StringBuffer sqlString = new StringBuffer();
         int i = 0;
         int ilen = 0;
         long[] edgTraceIds = null;
         Long caseNum = null;
         try {
             Map<String, Object> map = new HashMap<String, Object>();

             // alParams must hold a Long case number at index 0 and a long[] of trace ids at index
             // 1; other types fail the casts, and that error is wrapped like any other.
             caseNum = (Long) alParams.get(0);
             edgTraceIds = (long[]) alParams.get(1);
             ilen = edgTraceIds.length;

             sqlString.append(" CASE_NUM = ");
             sqlString.append(caseNum);
             sqlString.append(" AND EDG_TRACE_ID IN(");
             // Trace ids are written into the text separated by commas, so case 1001 with {5, 6}
             // gives CASE_NUM = 1001 AND EDG_TRACE_ID IN(5,6).
             for (i = 0; i < ilen; i++) {
                 if (i != ilen - 1) {
                     sqlString.append(edgTraceIds[i] + ",");
                 } else {
                     sqlString.append(edgTraceIds[i]);
                 }
             }
             sqlString.append(")");
             map.put("READY_WHERE_CLAUSE", sqlString);
             return getReturnCargo(map);
         } catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(),	e);
         }
     }

    /**
     * The income details of the case's listed traces, as findByCaseEdgTraceNCH001 (values: case number, comma-separated
     * trace ids).
     */
    public EdIndvIncDtlsCargo[] getIncomeDetailsNCH001(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException {
        // Unboxing the case number here means a null caseNum throws NullPointerException before
        // the callee's wrapping; the arguments are reordered to fit the callee.
        return findByCaseEdgTraceNCH001(maxRows, edgTraceIds, caseNum.longValue());
    }
}
