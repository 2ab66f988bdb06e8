/*
 * Reads rows of the save-request table, with each finder turning one or two fields of the cargo it
 * is given into a WHERE fragment. The fragment, sometimes with an ORDER BY tail, goes into a fresh
 * map under the READY_WHERE_CLAUSE key. getReturnCargo then passes that map to the inherited
 * getAll, so no finder keeps state between calls. Text values go through escapeSqlLiteral before
 * they are quoted, and numeric ids are concatenated as they are. Any exception on the way, checked
 * or not, reaches the caller as a GenericRunTimeException with the original kept as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSaveRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSaveRequestDAO
    extends InSaveRequestGenDAO
{
    public InSaveRequestDAO()
    {
    }

    /**
     * Returns every request for the individual that has the given alien type code, newest
     * CREATE_DT first; for INDV_ID 7 and code X the clause reads INDV_ID = 7 AND ALIEN_TYPE_CD =
     * 'X' ORDER BY CREATE_DT DESC.
     */
    public InSaveRequestCargo[] findByIndvAlienTypeCd(int maxRows, InSaveRequestCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByIndvSAVEID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map=new HashMap<String,Object>();

        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND ALIEN_TYPE_CD = '" + escapeSqlLiteral(cargo.getAlienTypeCd()) + "'" +
                    " ORDER BY CREATE_DT DESC " ;
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvAlienTypeCd()

    /**
     * Makes the same match as findByIndvAlienTypeCd, narrowed to rows whose SAVE_REQUEST_STATUS_CD
     * is the fixed value R1, still newest first.
     */
    public InSaveRequestCargo[] findByIndvAlienTypeCdStep1(int maxRows,
                                                           InSaveRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByIndvSAVEID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map=new HashMap<String,Object>();

        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                    "  AND ALIEN_TYPE_CD = '" + escapeSqlLiteral(cargo.getAlienTypeCd()) + "'" +
                    " AND SAVE_REQUEST_STATUS_CD = 'R1' "+
                    " ORDER BY CREATE_DT DESC " ;
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // findByIndvAlienTypeCdStep1()

    /**
     * Matches one individual's requests by SAVE_ID, newest first; SAVE_ID is quoted as text and
     * INDV_ID is not.
     */
    public InSaveRequestCargo[] findByIndvSAVEID(int maxRows, InSaveRequestCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvSAVEID maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                                        "  AND SAVE_ID = '" + escapeSqlLiteral(cargo.getSaveId()) + "'" +
                                        " ORDER BY create_dt DESC ";


            map.put("READY_WHERE_CLAUSE", WHERE_SQL);


            return getReturnCargo(map);
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Matches on SAVE_ID alone with no ORDER BY, so rows come back in whatever order the database
     * returns.
     */
    public InSaveRequestCargo[] findByOnlySAVEID(int maxRows,
                                                 InSaveRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByOnlySAVEID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map=new HashMap<String,Object>();
        try {
            String WHERE_SQL = " SAVE_ID = '" + escapeSqlLiteral(cargo.getSaveId()) + "'  " ;
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByOnlySAVEID()

    /**
     * Finds requests at the cargo's CURRENT_STEP_NUM whose step status is unset or N, across all
     * individuals; NULL is tested separately because an equality test alone never matches NULL
     * rows.
     */
    public InSaveRequestCargo[] findByUnProcessedSAVEReq(int maxRows,
                                                         InSaveRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByUnProcessedSAVEReq maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map=new HashMap<String,Object>();
        try {
            String WHERE_SQL = " CURRENT_STEP_NUM = " + cargo.getCurrentStepNum() +
                    " AND (CURRENT_STEP_STATUS_IND IS NULL OR CURRENT_STEP_STATUS_IND = 'N')  " ;
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findByUnProcessedSAVEReq()

    /**
     * Adds the SAVE_ID match to the unprocessed-step test of findByUnProcessedSAVEReq, which
     * narrows that search to one request.
     */
    public InSaveRequestCargo[] findBySaveIDStepNumUnprocessed(int maxRows,
                                                               InSaveRequestCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findBySaveIDStepNumUnprocessed maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map=new HashMap<String,Object>();
        try {


            String WHERE_SQL = " SAVE_ID ='"+escapeSqlLiteral(cargo.getSaveId()) + "'"+
                    " AND CURRENT_STEP_NUM ="+cargo.getCurrentStepNum()+  " AND "+
                    "(CURRENT_STEP_STATUS_IND IS NULL OR CURRENT_STEP_STATUS_IND = 'N')  " ;

            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } //findBySaveIDStepNumUnprocessed()
    /**
     * Copies getAll's collection into an array of exactly its size, so toArray fills this array in
     * place; an empty result gives a zero-length array, not null.
     */
    private InSaveRequestCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException {
        Collection<InSaveRequestCargo>coll = getAll(map);
        InSaveRequestCargo[] colrows = new InSaveRequestCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so the value stays inside its SQL string literal; null stays null.
    private static String escapeSqlLiteral(Object value) {
        // For example, A'B becomes A''B; when null is returned, the caller's string concatenation
        // writes the text null between the quotes.
        return value == null ? null : value.toString().replace("'", "''");
    }



}
