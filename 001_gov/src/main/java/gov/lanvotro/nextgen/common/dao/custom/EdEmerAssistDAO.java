/*
 * Adds finders for emergency-assistance rows that select by a cargo's case number, trace id,
 * sequence number or eligibility indicator. Each of the first five methods builds a WHERE-clause
 * text from the cargo's values and hands it to the inherited getAll under the key
 * READY_WHERE_CLAUSE. It then copies the returned collection into a typed array. The last finder
 * instead passes a parameterized condition to the inherited findWhere, taking its values from an
 * eligibility cargo. Each method wraps the exceptions it catches in GenericRunTimeException, and
 * the maxRows argument is only logged or ignored.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEmerAssistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

public class EdEmerAssistDAO extends EdEmerAssistGenDAO {

    /**
     * Returns the rows matching both the case number and the trace id. For case 12 and trace 34
     * the clause reads "CASE_NUM = 12 AND EDGE_TRACE_ID = 34", with both values appended unquoted
     * as their text form.
     */
    public EdEmerAssistCargo[] findByCaseNumEdgTraceId( int maxRows, EdEmerAssistCargo cargo )throws GenericRunTimeException{

        Debug.println("findByCaseNumEdgTraceId maxRows= "+  maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<EdEmerAssistCargo> coll;
        EdEmerAssistCargo[] colrows;

        try {

            StringBuilder sb = new StringBuilder();
            
            sb.append( "CASE_NUM" );
            sb.append( " = " ).append( cargo.getCaseNum() );

            sb.append( " AND " ).append( "EDGE_TRACE_ID" );
            sb.append( " = " ).append( cargo.getEdgeTraceId() );

            String whereClause = sb.toString();

            // getAll receives the finished clause only through this map entry, so the key must
            // match what the inherited code reads.
            map.put( "READY_WHERE_CLAUSE",
                     whereClause );

            coll = getAll( map );
            // Sizing the array to the collection lets toArray fill it in place. An empty result
            // therefore yields a zero-length array, never null.
            colrows = new EdEmerAssistCargo[coll.size()];

            coll.toArray( colrows );
        }
        catch( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }

        return colrows;
    }
    
    /**
     * Filters by case, sequence number and trace id. For case 12, sequence 3 and trace 34 the
     * clause is "CASE_NUM = 12 AND EMER_ASSIST_SEQ_NUM IN (3 ) AND EDGE_TRACE_ID = 34".
     */
    public EdEmerAssistCargo[] findByCaseNumSeqNum( int maxRows, EdEmerAssistCargo cargo )throws GenericRunTimeException{

        Debug.println("findByCaseNumSeqNum maxRows= "+  maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<EdEmerAssistCargo> coll;
        EdEmerAssistCargo[] colrows;

        try {

            StringBuilder sb = new StringBuilder();
            
            sb.append( "CASE_NUM" );
            sb.append( " = " ).append( cargo.getCaseNum() );

            sb.append( " AND " ).append( "EMER_ASSIST_SEQ_NUM" );
            sb.append( " IN (" ).append( cargo.getEmerAssistSeqNum() ).append(" )");

            sb.append( " AND " ).append( "EDGE_TRACE_ID" );
            sb.append( " = " ).append( cargo.getEdgeTraceId() );

            String whereClause = sb.toString();

            map.put( "READY_WHERE_CLAUSE",
                     whereClause );

            coll = getAll( map );
            colrows = new EdEmerAssistCargo[coll.size()];

            coll.toArray( colrows );
        }
        catch( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }

        return colrows;
    }
    
    /**
     * Selects every row of the case, narrowed to current eligibility only when the cargo asks for
     * it.
     */
    public EdEmerAssistCargo[] findByCaseNum( int maxRows, EdEmerAssistCargo cargo )throws GenericRunTimeException{

        Debug.println("findByCaseNum maxRows= "+  maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<EdEmerAssistCargo> coll;
        EdEmerAssistCargo[] colrows;

        try {

            StringBuilder sb = new StringBuilder();
            
            sb.append( "CASE_NUM" );
            sb.append( " = " ).append( cargo.getCaseNum() );

            // only restrict by eligibility when the active indicator is requested
            if(cargo.getCurrentEligInd() == 'A'){
                sb.append( " and " );
                sb.append( "current_elig_ind" );
                // With indicator 'A' the clause becomes "CASE_NUM = 12 and current_elig_ind =
                // 'A'". The value is quoted here, unlike the numeric filters. Any other indicator
                // leaves only the case filter.
                sb.append( " = '" ).append( cargo.getCurrentEligInd() ).append("'");
            }

            String whereClause = sb.toString();

            map.put( "READY_WHERE_CLAUSE",
                     whereClause );

            coll = getAll( map );
            colrows = new EdEmerAssistCargo[coll.size()];

            coll.toArray( colrows );
        }
        catch( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }

        return colrows;
    }

    /**
     * Selects the rows of a case, optionally narrowed to a single sequence number.
     */
    public EdEmerAssistCargo[] findByCaseNumAndSeq( int maxRows, EdEmerAssistCargo cargo )throws GenericRunTimeException{

        Debug.println("findByCaseNum maxRows= "+  maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<EdEmerAssistCargo> coll;
        EdEmerAssistCargo[] colrows;

        try {

            StringBuilder sb = new StringBuilder();
            
            sb.append( "CASE_NUM" );
            sb.append( " = " ).append( cargo.getCaseNum() );

            // A sequence number of zero or below drops the filter and returns every row of the
            // case. Sequence 5 instead adds " AND EMER_ASSIST_SEQ_NUM = 5".
            if(cargo.getEmerAssistSeqNum()> 0){
                sb.append( " AND ").append( "EMER_ASSIST_SEQ_NUM" );
                sb.append( " = " ).append( cargo.getEmerAssistSeqNum() );
            }

            String whereClause = sb.toString();

            map.put( "READY_WHERE_CLAUSE",
                     whereClause );

            coll = getAll( map );
            colrows = new EdEmerAssistCargo[coll.size()];

            coll.toArray( colrows );
        }
        catch( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }

        return colrows;
    }

    /**
     * The case and trace-id filters always apply. The sequence filter follows the same
     * positive-only rule as findByCaseNumAndSeq.
     */
    public EdEmerAssistCargo[] findByCaseNumEdgTraceSeq( int maxRows, EdEmerAssistCargo cargo )throws GenericRunTimeException{

        Debug.println("findByCaseNumEdgTraceSeq maxRows= "+  maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        Collection<EdEmerAssistCargo> coll;
        EdEmerAssistCargo[] colrows;

        try {

            StringBuilder sb = new StringBuilder();
            
            sb.append( "CASE_NUM" );
            sb.append( " = " ).append( cargo.getCaseNum() );

            sb.append( " AND " ).append( "EDGE_TRACE_ID" );
            sb.append( " = " ).append( cargo.getEdgeTraceId() );

            if(cargo.getEmerAssistSeqNum()> 0){
                sb.append( " AND ").append( "EMER_ASSIST_SEQ_NUM" );
                sb.append( " = " ).append( cargo.getEmerAssistSeqNum() );
            }

            String whereClause = sb.toString();

            map.put( "READY_WHERE_CLAUSE",
                     whereClause );

            coll = getAll( map );
            colrows = new EdEmerAssistCargo[coll.size()];

            coll.toArray( colrows );
        }
        catch( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }

        return colrows;
    }

    /**
     * Rows where CASE_NUM = ? and EDGE_TRACE_ID = ? (values: the eligibility cargo's caseNum and edgTraceId).
     */
    public EdEmerAssistCargo[] findEmEmerAssitByCaseNumEdgTraceId( int maxRows, EdEligibilityCargo cargo ) throws GenericRunTimeException {
        try {
            // Values are bound as parameters rather than appended, and rows come back ordered by
            // EMER_ASSIST_SEQ_NUM. Only CheckedApplicationException is wrapped, so runtime
            // exceptions from findWhere propagate unchanged.
            return findWhere( "CASE_NUM = ? AND EDGE_TRACE_ID = ? ORDER BY EMER_ASSIST_SEQ_NUM", cargo.getCaseNum(), cargo.getEdgTraceId() );
        }
        catch( CheckedApplicationException e ) {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
}
