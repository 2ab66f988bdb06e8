package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SourceLookupCargo;
import gov.lanvotro.nextgen.common.dao.generated.SourceLookupGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class SourceLookupDAO extends SourceLookupGenDAO {

    public SourceLookupDAO() {
        super();
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * @param cargo where only the name field is populated
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * @return the values from the db that have the first letters of the user string 
     */
    public SourceLookupCargo[] findbySourceName(int maxRows, SourceLookupCargo cargo, String autoSuggestRows) throws GenericRunTimeException {
        try {
            //get the collection of cargo matches from a read
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" UPPER(SOURCE_NAME) LIKE UPPER('" + escapeQuotes(cargo.getSourceName()) + "%')");
           
            whereClause.append(" AND ROWNUM <" + Integer.valueOf(autoSuggestRows));
            
            Map<String,Object> map = new HashMap<String,Object>();
            map.put( "READY_WHERE_CLAUSE", whereClause.toString() );
            
            Collection<SourceLookupCargo> coll = this.getAll(map);
            SourceLookupCargo[] colrows = new SourceLookupCargo[coll.size()];
            coll.toArray(colrows);
            
            return colrows;
        } catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
        
    /**
     * @param cargo where only the sequence number field is populated
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * @return the values from the db that match the key search id
     */
    public SourceLookupCargo[] findbySourceId(int maxRows, SourceLookupCargo cargo) throws GenericRunTimeException {
        try {
            //get the collection of cargo matches from a read
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" SEQUENCE_NUM= " + cargo.getSequenceNum() );
            
            Map<String,Object> map = new HashMap<String,Object>();
            map.put( "READY_WHERE_CLAUSE", whereClause.toString() );
            
            Collection<SourceLookupCargo> coll = this.getAll(map);
            SourceLookupCargo[] colrows = new SourceLookupCargo[coll.size()];
            coll.toArray(colrows);
            
            return colrows;
        } catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
        
    /**
     * @param cargo full insert cargo from previous loader
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * @return the values from the db that match all the non null fields for the where clause
     */
    public SourceLookupCargo[] findbySearchCriteria(int maxRows, SourceLookupCargo cargo) throws GenericRunTimeException {
        try {
            //get the collection of cargo matches from a read
            StringBuilder whereClause = new StringBuilder("1=1");
                       
            if (cargo.getSequenceNum() != 0 ){
                whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
            }
            if (cargo.getSourceName() != null){
                whereClause.append(" AND UPPER(SOURCE_NAME) LIKE UPPER('" + escapeQuotes(cargo.getSourceName()) + "%')");
            }
            if (cargo.getLocalorstate() != null){
                whereClause.append(" AND UPPER(LOCALORSTATE) LIKE UPPER('" + escapeQuotes(cargo.getLocalorstate()) + "%')");
            }
            if (cargo.getDataElementsReceived() != null){
                whereClause.append(" AND UPPER(DATA_ELEMENTS_RECEIVED) LIKE UPPER ('%" + escapeQuotes(cargo.getDataElementsReceived()) + "%')");
            }
            
            
            //check the hist nav indicator
            whereClause.append(" AND HIST_NAV_IND IN ('S','P') ");
            
            Map<String,Object> map = new HashMap<String,Object>();
            map.put( "READY_WHERE_CLAUSE", whereClause.toString() );
            
            Collection<SourceLookupCargo> coll = this.getAll(map);
            SourceLookupCargo[] colrows = new SourceLookupCargo[coll.size()];
            coll.toArray(colrows);
            
            return colrows;
        } catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where HISTORY_SEQ = ? (values: historySeq; the table has no FEIN column).
     */
    public SourceLookupCargo[] findByFeinAndHistSequenceNumber(int maxRows, SourceLookupCargo cargo) throws GenericRunTimeException {
        try {
            return findWhere("HISTORY_SEQ = ?", cargo.getHistorySeq());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The rows after the given one: SEQUENCE_NUM > ? and VOID_SW = ?, nearest first (values: sequenceNum, voidSw).
     */
    public SourceLookupCargo[] findNextRecord(int maxRows, SourceLookupCargo cargo) throws GenericRunTimeException {
        try {
            return findWhere("SEQUENCE_NUM > ? AND VOID_SW = ? ORDER BY SEQUENCE_NUM", cargo.getSequenceNum(),
                    String.valueOf(cargo.getVoidSw()));
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The rows before the given one: SEQUENCE_NUM < ? and VOID_SW = ?, nearest first (values: sequenceNum, voidSw).
     */
    public SourceLookupCargo[] findPreviousRecord(int maxRows, SourceLookupCargo cargo) throws GenericRunTimeException {
        try {
            return findWhere("SEQUENCE_NUM < ? AND VOID_SW = ? ORDER BY SEQUENCE_NUM DESC", cargo.getSequenceNum(),
                    String.valueOf(cargo.getVoidSw()));
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
