/*
 * Reads absent parent rows from the live table, from the audit table, or from joins with the child
 * link, case individual, child absence detail and address tables, and returns them as
 * DcAbsentParentsCargo arrays. Most finders place column keys, or a finished clause under
 * READY_WHERE_CLAUSE, in a map. They then pass that map through getReturnCargo to the inherited
 * getAll. History finders send the same kind of map to an audit DAO from HistoryPersisterHelper or
 * to a new DcAbsentParentsAGenDAO. The remaining finders run SQL text through SQLCommand and fill
 * cargos either field by field or with ObjectPopulator and CargoPropertyMapper. Checked failures
 * reach callers as GenericRunTimeException, and the logger is the class's only field.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentsAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cargo object implementation of the default DAO for persisting data to permanent store.
 */
public class DcAbsentParentsDAO extends DcAbsentParentsGenDAO {

        /**
         * Only findByCaseNumOrderByCreateDt reports through this logger; the other finders print
         * through Debug.println or print nothing before rethrowing.
         */
        private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

        /**
         * besed on the case number you will find the absent parent records
         * @param rows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByCaseNumber(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                // The case number is the only key in the map, so the result holds every live row
                // of the case. No ordering key is added, and an empty array comes back when the
                // case has no absent parents.
                Debug.println("findByCaseNumber maxRows= " + rows + " cargo=" + cargo);
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("CASE_NUM",cargo.getCaseNum());
                        return getReturnCargo(map);
                        
                }catch(CheckedApplicationException e)
                {
                // The checked exception is logged and then wrapped with the same message and the
                // original cause, so callers only have to handle the runtime type.
                Debug.println("Exception in findByCaseNumber ::" + e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
                }
        }
        
        /**
         * besed on the absent parent seq number you will find the absent parent records
         * @param rows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        
        public DcAbsentParentsCargo[] findBySeqNumber(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                Debug.println("findBySeqNumber maxRows= " + rows + " cargo=" + cargo);
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        // The only filter is the absent parent sequence number, so the result
                        // holds every live row carrying that number, whatever case it belongs to.
                        map.put("ABSENT_PARENT_SEQ_NUM",cargo.getAbsentParentSeqNum());
                        return getReturnCargo(map);
                }catch(CheckedApplicationException e)
                    {
                            Debug.println("Exception in findBySeqNumber ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }
        }
        
        
        /**
         * besed on the case and Absent Parent Seq number you will find the absent parent records
         * @param rows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByCaseNumSeqNum(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        // Both keys go into one map and the map is passed to getAll. Rows must
                        // therefore match the case number and the sequence number together.
                        map.put("CASE_NUM",cargo.getCaseNum());  
                        map.put("ABSENT_PARENT_SEQ_NUM",cargo.getAbsentParentSeqNum());
                        return getReturnCargo(map);

                        
                }catch(CheckedApplicationException e)
                    {
                            // This finder prints nothing on entry and reports only the failure
                            // before wrapping it.
                            Debug.println("Exception in findByCaseNumSeqNum ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }
        }
        
        /**
         * Gets the absent parent records of a case; when the void switch is set,
         * the audit records are added and marked as voided.
         * 
         */
        public DcAbsentParentsCargo[] findByHistory(int inMaxRows, List pVals)throws GenericRunTimeException {
                Debug.println("findByHistory maxRows= " + inMaxRows);                
                // The list is read by position: index 0 must hold a Long case number and index 1 a
                // Boolean void switch. These casts run before the try, so a short list or a wrong
                // type throws directly instead of being wrapped in GenericRunTimeException.
                Long caseNum = (Long)pVals.get(0);
                boolean voidSw = ((Boolean)pVals.get(1)).booleanValue();
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("CASE_NUM",caseNum.longValue());
                        // The ORDER_BY_CLAUSE entry asks for rows in HISTORY_SEQ order. The same
                        // map, this entry included, is reused for the audit read in the void
                        // branch.
                        map.put("ORDER_BY_CLAUSE", " ORDER BY HISTORY_SEQ");

                        // Without the void switch only the live rows of the case come back,
                        // through the shared getReturnCargo path.
                        if( !voidSw ){
                                return getReturnCargo(map);
                        }else{
                                // In the void branch the live rows are read first. The audit rows
                                // for the same case are appended after them, so live rows always
                                // come before audit rows in the returned array.
                                Collection<DcAbsentParentsCargo> coll = getAll(map);
                                // The audit reader is looked up by the cargo's type, which is why
                                // a throwaway cargo is created here.
                                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAbsentParentsCargo().getTYPE());
                                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                                for(DomainObject dObj : coll1)
                                {
                                        DcAbsentParentsCargo l_cargo = (DcAbsentParentsCargo)dObj;
                                        // Only the appended audit rows are flagged with void
                                        // switch 'Y'. The live rows keep the value they were
                                        // loaded with, and that is how a caller can tell the two
                                        // kinds apart.
                                        l_cargo.setVoidSw('Y');
                                        coll.add(l_cargo);
                                }
                                // The array is sized from the merged collection, so its length is
                                // the live count plus the audit count, for example 3 live and 2
                                // audit rows give 5.
                                DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[coll.size()];
                                coll.toArray(colrows);
                                return colrows;
                        }
                }catch(CheckedApplicationException e)
                {
                    Debug.println("Exception in findByHistory ::" + e.getMessage());
                    throw new GenericRunTimeException(e.getMessage(), e);
                }catch(Exception e){
                    Debug.println("Exception in findByHistory ::" + e.getMessage());
                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }
        /**
         * Gets all cases for the absent parent of the unknown first name
         */
        public DcAbsentParentsCargo[] findByCaseNumUnknownSw(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                Debug.println("findByCaseNumUnknownSw maxRows= " + rows + " cargo=" + cargo);
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        StringBuffer clause = new StringBuffer();
                        // The case number is written into the clause text, which then travels
                        // under READY_WHERE_CLAUSE instead of as a separate column key.
                        clause.append(" CASE_NUM = " + cargo.getCaseNum());
                        clause.append(" AND ABSENT_PARENT_UNKOWN_SW='Y'");
                        // A row must have the unknown switch set to 'Y' and a first name that
                        // begins with the text Unknown. A row flagged 'Y' but with any other first
                        // name is left out.
                        clause.append(" AND FIRST_NAME LIKE 'Unknown%'");
                        // Newest created rows come first, so element 0 of the result is the most
                        // recently created matching record.
                        clause.append(" ORDER BY CREATE_DT DESC");
                        map.put("READY_WHERE_CLAUSE",clause.toString());
                                                
                        return getReturnCargo(map);
                        
                }catch(CheckedApplicationException e)
                    {
                            Debug.println("Exception in findByCaseNumUnknownSw ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }
        }
        
        /**
         * Gets all the historical records with for the absent parent with unknown first name
         */
        public DcAbsentParentsCargo[] findByCaseNumUnknownSwHistory(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                Debug.println("findByCaseNumUnknownSwHistory maxRows= " + rows + " cargo=" + cargo);
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        StringBuffer clause = new StringBuffer();
                        clause.append(" CASE_NUM = " + cargo.getCaseNum());
                        clause.append(" AND ABSENT_PARENT_UNKOWN_SW='Y'");
                        clause.append(" AND FIRST_NAME LIKE 'Unknown%'");
                        clause.append(" ORDER BY CREATE_DT DESC");
                        map.put("READY_WHERE_CLAUSE",clause.toString());

                        // The same unknown-parent filter is sent through a new
                        // DcAbsentParentsAGenDAO, so these rows come from that DAO's table and not
                        // from the live read used by findByCaseNumUnknownSw.
                        DcAbsentParentsAGenDAO adao = new DcAbsentParentsAGenDAO();
                        Collection<DcAbsentParentsCargo> coll = adao.getAll(map);
                        DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[coll.size()];   
                        coll.toArray(colrows);
                        return colrows;
                        
                }catch(CheckedApplicationException e)
                {
                    Debug.println("Exception in findByCaseNumUnknownSwHistory ::" + e.getMessage());
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
        }
        
        /**
         * Gets Absent Parent records based on the case number
         * @param inMaxRows
         * @param pInCargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByAPCaseNumber(int inMaxRows, DcAbsentParentsCargo pInCargo) throws GenericRunTimeException {
                Debug.println("findByAPCaseNumber  maxRows= " + inMaxRows + " cargo=" + pInCargo);
                ArrayList v = new ArrayList();
                
                try {
                        
                        // Audit rows of the case are joined with IN_TRIGGER_TABLE and ordered by
                        // HISTORY_SEQ ascending, so the oldest history entry is first.
                        String sqlString = "SELECT A.STATUS_CD "+
                                "FROM DC_ABSENT_PARENTS_A A,"+
                                "IN_TRIGGER_TABLE B " + " WHERE A.CASE_NUM = ? "+
                                " AND " +
                                   "TRUNC( A.AUDIT_DT)= TRUNC(B.BEGIN_DT) ORDER BY HISTORY_SEQ ASC ";    
                
                        ArrayList<Object> params = new ArrayList();
                        // The case number is bound to the single ? placeholder as a Long and is
                        // not written into the SQL text.
                        params.add(Long.valueOf(pInCargo.getCaseNum()));
                
                        SQLCommand command = getSqlCommandForUpdate(sqlString,params);
                        
                        ArrayList result = (ArrayList)command.execute();
                
                        int listSize = result.size();
                        int cnt = 0;
                        // The && short-circuits, so cnt only grows while rows remain, and at most
                        // inMaxRows cargos are built. With 5 result rows and inMaxRows 2 the loop
                        // builds rows 0 and 1 and stops; inMaxRows of 0 or less gives an empty
                        // array.
                        for (int i = 0; i < listSize && (cnt++ < inMaxRows); i++) {
                                DcAbsentParentsCargo row = new DcAbsentParentsCargo();  
                                // Each returned cargo carries only STATUS_CD; every other field
                                // keeps the value a new DcAbsentParentsCargo starts with.
                                row.setStatusCd((String)((Map)result.get(i)).get("STATUS_CD"));
                                v.add(row);
                        }   
                
                        // copy ArrayList values into array of cargos
                        DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()];
                        v.toArray(colrows);
                        return colrows;
                }catch(CheckedApplicationException e)
                    {
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }       
        }

        /**
         * Gets the Absent Parent Records based on the case Number
         * 
         * @param rows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByCaseNumberStatus(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
                Debug.println("findByCaseNumberStatus maxRows= " + rows + " cargo=" + cargo);
        
                try{
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("CASE_NUM",cargo.getCaseNum());
                        return getReturnCargo(map);
                }catch(CheckedApplicationException e)
                        {
                                Debug.println("Exception in findByCaseNumberStatus ::" + e.getMessage());
                                throw new GenericRunTimeException(e.getMessage(), e);
                        }
        }
        

        /**
         * Gets the Absent Parent Historical Records based on the case number and audit date
         * 
         * @param rows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByCaseNumFromAuditTbl(int rows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{   
                Debug.println("findByCaseNumFromAuditTbl  maxRows= " + rows + " cargo=" + cargo);
                try {
                        Map<String, Object> map = new HashMap<String, Object>();
                        StringBuffer clause = new StringBuffer();
                        // Case number and sequence number are written into the clause as text, so
                        // a row must match both.
                        clause.append(" CASE_NUM = " + cargo.getCaseNum());
                        clause.append(" AND ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
                        // DateFormatter renders the cargo's audit date as a date expression in the
                        // SQL. Truncating both sides keeps every audit row from that calendar day,
                        // whatever its time.
                        clause.append(" AND TRUNC(AUDIT_DT)= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getAuditDt()) + ")");
                        // With AUDIT_DT descending, the latest audit of that day is element 0.
                        clause.append(" ORDER BY AUDIT_DT DESC");
                        map.put("READY_WHERE_CLAUSE",clause.toString());
                                                
                        // The clause is run through a new DcAbsentParentsAGenDAO, not through this
                        // DAO's getAll.
                        DcAbsentParentsAGenDAO adao = new DcAbsentParentsAGenDAO();
                        Collection<DcAbsentParentsCargo> coll = adao.getAll(map);
                        DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[coll.size()];   
                        coll.toArray(colrows);
                        return colrows;                        
                }catch(CheckedApplicationException e)
                    {
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }catch(Exception e)
                    {
                            Debug.println("Exception in findByCaseNumFromAuditTbl ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }
        }
       
        /**
         * Returns a marker row when the case only has absent parent records with status RH
         */
        public DcAbsentParentsCargo[] findForYesHistoricalRecs(int inMaxRows, DcAbsentParentsCargo pCargo)throws GenericRunTimeException {
                Debug.println("findByCaseRecords maxRows= " + inMaxRows + " cargo=" + pCargo);                
                ArrayList v = new ArrayList();
                try {
                        String caseNum = String.valueOf(pCargo.getCaseNum());
                        StringBuffer clause = new StringBuffer();
                        // The text from DAOSqlHelper.getANSIDual follows SELECT 1, so the
                        // statement yields either one row or none, decided only by the two
                        // subqueries.
                        clause.append( " SELECT 1 " + DAOSqlHelper.getANSIDual() + 
                            " WHERE NOT EXISTS (SELECT 1 FROM DC_ABSENT_PARENTS WHERE CASE_NUM =  " );
                            clause.append( caseNum );
                            // The first condition needs no row of the case with a status other
                            // than RH, and the second needs at least one RH row. Statuses {RH, RH}
                            // give a row; {RH, X} give none; a case with no rows gives none.
                            clause.append("  AND STATUS_CD <> 'RH' ) AND EXISTS (SELECT 1 FROM DC_ABSENT_PARENTS WHERE CASE_NUM = " );
                            clause.append( caseNum );
                            clause.append(" AND STATUS_CD = 'RH') ");
                
                        String sqlString = clause.toString();
                        SQLCommand command = getSqlCommand(sqlString);
                        
                        ArrayList result = (ArrayList)command.execute();
                        
                        int listSize = result.size();
                        int cnt = 0;
                        // At most one row comes back, so the result has length 1 or 0. Length 0
                        // also comes back when inMaxRows is 0 or less.
                        for (int i = 0; i < listSize && (cnt++ < inMaxRows); i++) {   
                                DcAbsentParentsCargo row = new DcAbsentParentsCargo();  
                                // marker value only; the caller checks whether a row exists
                                row.setCaseNum(1L);
                                
                                v.add(row);
                        }   
                
                        // copy ArrayList values into array of cargos
                        DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()];
                        v.toArray(colrows);
                        return colrows;
                }catch(CheckedApplicationException e)
                    {
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }                                
        }
        
        
        /**
         * Gets the Absent parents belonging to a case based on individual id's
         * 
         * @param iniMaxRows
         * @param inIndvIds
         * @param caseNum
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByIndvIds(int iniMaxRows,StringBuffer inIndvIds,long caseNum) throws GenericRunTimeException {
                // The ids arrive as one comma separated text. Each piece becomes its own bind
                // value, so the list length decides how many placeholders the IN list gets.
                Debug.println("findByIndvId  maxRows= " + iniMaxRows + " indvIds=" + inIndvIds);
                ArrayList<DcAbsentParentsCargo> v = new ArrayList();
                try {
                                ArrayList<Object> params = new ArrayList();
                                // The case number is added first because A.CASE_NUM = ? appears in
                                // the SQL before the IN list. Binding depends on params matching
                                // the placeholder order.
                                params.add(Long.valueOf(caseNum));
                                StringBuffer indvIdPlaceholders = new StringBuffer();
                                // Each piece is trimmed and parsed as a Long. For "101, 102" the
                                // placeholders are "?,?" and the params are caseNum, 101, 102. An
                                // inner empty piece such as "101,,102" throws
                                // NumberFormatException, and that exception is not caught here. A
                                // trailing comma is dropped by split.
                                for (String indvId : inIndvIds.toString().split(",")) {
                                        if (indvIdPlaceholders.length() > 0) {
                                                indvIdPlaceholders.append(",");
                                        }
                                        indvIdPlaceholders.append("?");
                                        params.add(Long.valueOf(indvId.trim()));
                                }
                                StringBuffer clause = new StringBuffer();
                                // only absent parents linked to one of the given children
                                clause.append( "select  CASE_NUM , ABSENT_PARENT_SEQ_NUM, HISTORY_SEQ, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID , LAST_NAME , FIRST_NAME , SUFX_NAME  , MID_NAME , DOB_DT , BIRTH_CITY , BIRTH_STATE_CD ,  SSN , GENDER_CD,    STATUS_CD, ARCHIVE_DT, DECEASED_DT, GC_CLAIM_DT, GC_BEGIN_DT, GC_END_DT, GC_TYPE_CD, GC_STATUS_CD, GOOD_CAUSE_SW , ABSENT_PARENT_UNKOWN_SW, ABSENT_PARENT_INDV_ID, FAMILY_VIOLENCE_SRC_CD, FAMILY_VIOLENCE_SW, IVD_MEMBER_ID,SEARCHS_SENT_DT, SEARCHS_UPDATE_DT, rowid from DC_ABSENT_PARENTS A where 1=1 and ") ; 
                                // The EXISTS subquery ties each absent parent to DC_CHILDREN_LINK
                                // through ABSENT_PARENT_SEQ_NUM. A parent linked to several listed
                                // children still appears once, because the outer query reads
                                // DC_ABSENT_PARENTS only.
                                clause.append(" EXISTS(SELECT NULL FROM DC_CHILDREN_LINK B ") 
                                .append(" WHERE A.ABSENT_PARENT_SEQ_NUM = B.ABSENT_PARENT_SEQ_NUM ") 
                                .append(" AND A.CASE_NUM = ?") 
                                .append(" AND B.CHILD_INDV_ID IN (" + indvIdPlaceholders + "))");
                                
                                // The SQL and its ordered bind values go to
                                // getSqlCommandForUpdate; each result row comes back as a Map
                                // keyed by column.
                                SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
                                ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                                
                                // The populator is built only when rows exist. An empty result
                                // skips straight to the empty array.
                                if (!results.isEmpty()) {
                                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                                cargoPopulator.setMapper(new CargoPropertyMapper());
                            
                                for (Map<String, Object> result : results) {
                                    DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                                    // ObjectPopulator copies each column map into a new cargo,
                                    // with CargoPropertyMapper matching column names to cargo
                                    // properties.
                                    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                                    populator.execute();
                                    v.add(newCargo);
                        
                                   }
                                }                              
                                DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()]; 
                                v.toArray(colrows);
                                return colrows;
                        }catch(CheckedApplicationException e)
                    {
                            Debug.println("Exception in findByIndvIds ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }

        }
        
        /**
         * Gets the Absent Parent claims based on the Histsequence number from Absent Parents table,
         * falling back to the audit table when none are found
         * 
         * @param iniMaxRows
         * @param histSeqNum
         * @param caseNum
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByHistSeq(int iniMaxRows,String histSeqNum,long caseNum) throws GenericRunTimeException {
                Debug.println("findByHistSeq  maxRows= " + iniMaxRows + " histSeqNum=" + histSeqNum);
                ArrayList<DcAbsentParentsCargo> v = new ArrayList();
                Map<String,Object> map = new HashMap();
                try{
                        
                        StringBuffer whereClause = new StringBuffer();
                        whereClause.append(" CASE_NUM = " + caseNum);
                        // The history sequence is trimmed and parsed, so " 42 " becomes 42. A null
                        // or non-numeric value throws NullPointerException or
                        // NumberFormatException, which this method does not catch.
                        whereClause.append(" AND HISTORY_SEQ = " + Long.parseLong(histSeqNum.trim()));
                        map.put("READY_WHERE_CLAUSE",whereClause.toString());

                        
                        // The live table is searched first. Only when it returns nothing is the
                        // same clause run against the audit reader, so the result never mixes live
                        // and audit rows.
                        Collection<DcAbsentParentsCargo> coll = getAll(map);
                        if(coll!=null && coll.size()>0)
                        {
                                for(DomainObject dObj : coll)
                                {
                                        DcAbsentParentsCargo l_cargo = (DcAbsentParentsCargo)dObj;
                                        v.add(l_cargo);
                                }
                        }
                        else
                        {
                                // The fallback looks up the audit DAO by the cargo's type and
                                // copies each returned object into the list as a
                                // DcAbsentParentsCargo.
                                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAbsentParentsCargo().getTYPE());
                                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                                for(DomainObject dObj : coll1)
                                {
                                        DcAbsentParentsCargo l_cargo = (DcAbsentParentsCargo)dObj;
                                        v.add(l_cargo);
                                }
                        }
                                DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()]; 
                                v.toArray(colrows);
                                return colrows;
                        }catch(CheckedApplicationException e)
                    {
                            Debug.println("Exception in findByHistSeq ::" + e.getMessage());
                            throw new GenericRunTimeException(e.getMessage(), e);
                    }

        }


        /**
         * Gets the Absent Parent Records linked to the active children and custodial parents of a case
         * @param inMaxRows
         * @param caseNumber
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByAbsentParentSeqNumber (int inMaxRows, long caseNumber) throws GenericRunTimeException {
                Debug.println("findByAbsentParentSeqNumber maxRows= " + inMaxRows + " caseNumber=" + caseNumber);
                try{
                        StringBuffer INNER_QUERY = new StringBuffer();
                        // The inner query picks link rows whose child and custodial parent are
                        // both individuals of this case with no end date and the active switch set
                        // to 'Y'. Two aliases of DC_CASE_INDIVIDUAL check the child and the
                        // custodial parent separately.
                        INNER_QUERY
                                .append(" SELECT l.ABSENT_PARENT_SEQ_NUM FROM DC_CHILDREN_LINK l,DC_CASE_INDIVIDUAL DCI1,DC_CASE_INDIVIDUAL DCI2 ")
                                .append(" WHERE ")
                                .append(" DCI1.CASE_NUM = " + caseNumber)
                                .append(" AND DCI1.EFF_END_DT IS NULL ")
                                .append(" AND DCI1.ACTIVE_IN_CASE_SW = 'Y' ")
                                .append(" AND DCI2.CASE_NUM = " + caseNumber)
                                .append(" AND DCI2.EFF_END_DT IS NULL ")
                                .append(" AND DCI2.ACTIVE_IN_CASE_SW = 'Y' ")
                                .append(" AND DCI1.CASE_NUM = DCI2.CASE_NUM ")
                                .append(" AND l.CHILD_INDV_ID = DCI1.INDV_ID ")
                                .append(" AND l.CUSTODIAL_PARENT_INDV_ID = DCI2.INDV_ID ");                      
                        
                        // The outer filter keeps every absent parent row whose sequence number
                        // appears in any qualifying link, with no separate case filter on the
                        // outer rows.
                        String whereClause = "ABSENT_PARENT_SEQ_NUM IN ( " + INNER_QUERY.toString() + " ) ";
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("READY_WHERE_CLAUSE",whereClause.toString());
                        return getReturnCargo(map);
                        
                }catch(CheckedApplicationException e)
                {
                          Debug.println("Exception in findByAbsentParentSeqNumber ::" + e.getMessage());
                          throw new GenericRunTimeException(e.getMessage(), e);
                }
        }
        
	/**
	 * Gets the latest audit record of an absent parent on the day of the audited date
	 * @param maxRows
	 * @param absentParentSequenceNumber
	 * @param auditedDt
	 * @return
	 * @throws GenericRunTimeException
	 */
        public DcAbsentParentsCargo[] findByCaseNumFromAuditTbl(int maxRows,
                long absentParentSequenceNumber, Timestamp auditedDt)
                throws GenericRunTimeException {
                Debug.println("findByCaseNumFromAuditTbl  maxRows= " + maxRows
                                + " absentParentSequenceNumber="
                                + absentParentSequenceNumber + "audited date "
                                + auditedDt);

                try {
                        // The audit reader for the cargo type comes from HistoryPersisterHelper,
                        // so these rows come from the audit side and not from the live table.
                        DataAccessObject<DomainObject> adao = HistoryPersisterHelper
                                        .getAuditDAOForType(new DcAbsentParentsCargo().getTYPE());

                        StringBuffer QUERY = new StringBuffer();
                        // The row-value IN keeps only audit rows whose sequence number and audit
                        // time equal the per-sequence maximum from the subquery.
                        QUERY.append(" (absent_parent_seq_num, audit_dt) IN ( ");
                        QUERY.append(" SELECT   absent_parent_seq_num, MAX (audit_dt) ");
                        QUERY.append(" FROM dc_absent_parents_a ");
                        QUERY.append(" WHERE absent_parent_seq_num = "
                                        + absentParentSequenceNumber + " ");

                        // The window runs from midnight of the audited day to midnight of the next
                        // day. BETWEEN is inclusive, so a row stamped exactly at the next midnight
                        // also qualifies. With audits at 09:00 and 17:30 the maximum is 17:30.
                        QUERY.append(" AND audit_dt BETWEEN TRUNC ("
                                        + DateFormatter.getDateForWhereClauseAnsi(auditedDt)
                                        + ") AND TRUNC ("
                                        + DateFormatter.getDateForWhereClauseAnsi(auditedDt)
                                        + ") + 1 ");
                        // ROWNUM < 2 limits the result to a single row, even when two audits share
                        // the same maximum time.
                        QUERY.append(" GROUP BY absent_parent_seq_num ) AND ROWNUM < 2 ");
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("READY_WHERE_CLAUSE", QUERY);
                        List<DomainObject> resultList = new ArrayList();
                        // getAll's result is cast to ArrayList. Any failure here, the cast
                        // included, falls into the catch below, which wraps every exception type.
                        resultList = (ArrayList) adao.getAll(map);

                        DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[resultList
                                        .size()];
                        resultList.toArray(colrows);
                        return colrows;
                } catch (Exception e) {
                        Debug.println("Exception in findByCaseNumFromAuditTbl ::"
                                        + e.getMessage());
                  throw new GenericRunTimeException(e.getMessage(), e);
                }

        }

        /**
         * Get the Absent Parent Records based on IVD Member Id
         * @param maxRows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
        public DcAbsentParentsCargo[] findByMiCSESIvdMemeberID(int maxRows,
                        DcAbsentParentsCargo cargo) throws GenericRunTimeException {
                Debug.println("findByMiCSESIvdMemeberID maxRows= " + maxRows + " cargo="
                                + cargo);
                try {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // Only the IVD member id is used as a key, so rows from any case carrying
                        // that id are returned.
                        map.put("IVD_MEMBER_ID", cargo.getIvdMemberId());
                        return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        Debug.println("Exception in findByMiCSESIvdMemeberID ::"
                                        + e.getMessage());

                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }    
       
        /**
     * Checks whether an Absent Parent Record with the given sequence number exists
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
        public DcAbsentParentsCargo[] findByAPSeqNumExist(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException {
            ArrayList v = new ArrayList();
            try {
                // The statement only checks existence, so no column of the row is read back.
                String sqlString = "SELECT 1 FROM DC_ABSENT_PARENTS WHERE ABSENT_PARENT_SEQ_NUM = ?";
                ArrayList<Object> params = new ArrayList();
                params.add(Long.valueOf(cargo.getAbsentParentSeqNum()));
                SQLCommand command = getSqlCommandForUpdate(sqlString, params);
                ArrayList result = (ArrayList)command.execute();
                int listSize = result.size();
                int cnt = 0;
                for (int i = 0; i < listSize && (cnt++ < maxRows); i++) {
                    DcAbsentParentsCargo row = new DcAbsentParentsCargo();
                    // Each cargo built carries only the requested sequence number, copied from the
                    // input. Callers learn whether the record exists from the array length: 0
                    // means no row.
                    row.setAbsentParentSeqNum((cargo.getAbsentParentSeqNum()));
                    v.add(row);
                }
                DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            } catch (CheckedApplicationException e) {
                Debug.println("Exception in findByAPSeqNumExist ::" + e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }  
    /**
     * Gets the Absent Parent Records based on the absent parent sequence number
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByAPSeqNumForCaseSw(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The same single sequence-number key as findBySeqNumber is used, but nothing is
            // printed on entry or on failure.
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }   
       
    /**
     * Gets the Absent Parent Records based on the case Number and Status Cd
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByCaseNumberAndStatusCd(int maxRows, DcAbsentParentsCargo cargo)throws GenericRunTimeException{
            Debug.println("findByCaseNumberAndStatusCd caseNum= " + cargo.getCaseNum());
            try {
                    
                    StringBuffer clause = new StringBuffer();
                    // The case number is written into the clause text. The status must be NAP or
                    // SPA, and the parentheses keep the OR inside the case filter.
                    clause.append(" CASE_NUM = " + cargo.getCaseNum());
                    clause.append(" AND (STATUS_CD='NAP' OR STATUS_CD ='SPA')");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("READY_WHERE_CLAUSE",clause.toString());
                    return getReturnCargo(map);
    
            }catch(CheckedApplicationException e)
            {
                 Debug.println("Exception in findByCaseNumberAndStatusCd ::" + e.getMessage());
                 throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * This is the shared path for most map-based finders: it passes the map to the inherited
     * getAll and copies the collection into a new array of exactly its size. Checked failures pass
     * through to the calling finder, which wraps them.
     */
    private DcAbsentParentsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
        DcAbsentParentsCargo[] colrows = null;
        Collection<DcAbsentParentsCargo> coll = getAll(map);
        colrows = new DcAbsentParentsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Gets the Absent Parent Records based on the absent parent sequence number
     * and indv id
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findBySeqNumIndvId(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException{
            Debug.println("findBySeqNumber maxRows= " + maxRows + " cargo=" + cargo);
            try{
                    Map<String, Object> map = new HashMap<String, Object>();
                    // Both the sequence number and the absent parent indv id must match; no case
                    // number is applied.
                    map.put("ABSENT_PARENT_SEQ_NUM",cargo.getAbsentParentSeqNum());
                    map.put("ABSENT_PARENT_INDV_ID", cargo.getAbsentParentIndvId());

                    return getReturnCargo(map);
            }catch(CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * Gets the Absent Parent Records based on the SearchsId
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
        public DcAbsentParentsCargo[] findByApSearchsId(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException {
                Debug.println("findByApSearchsId maxRows= " + maxRows + " cargo=" + cargo);
                try {
                        Map<String, Object> map = new HashMap<String, Object>();
                    // The search id is the only key. findBySEARCHSID below builds the same map.
                    map.put("SEARCHS_ID", cargo.getSearchsId());
                    return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        Debug.println("Exception in findByApSearchsId ::" + e.getMessage());
                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }

    /**
     * Gets the Absent Parent Records based on the SSN
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
        public DcAbsentParentsCargo[] findByApSsn(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException {
                Debug.println("findByApSsn maxRows= " + maxRows + " cargo=" + cargo);
                try {
                        Map<String, Object> map = new HashMap<String, Object>();
                        // Rows from any case with the given SSN are returned, since the SSN is the
                        // only key.
                        map.put("SSN", cargo.getSsn());
                    return getReturnCargo(map);
                } catch (CheckedApplicationException e) {
                        Debug.println("Exception in findByApSsn ::" + e.getMessage());
                        throw new GenericRunTimeException(e.getMessage(), e);
                }
        }
    
    /**
     * Gets the Absent Parent Records based on the SearchsId
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
		public DcAbsentParentsCargo[] findBySEARCHSID(int maxRows, DcAbsentParentsCargo cargo) throws GenericRunTimeException {
			Debug.println("findBySEARCHSID maxRows= " + maxRows + " cargo=" + cargo);
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				// The map uses the same single SEARCHS_ID key as findByApSearchsId.
				map.put("SEARCHS_ID", cargo.getSearchsId());
				return getReturnCargo(map);
			} catch (CheckedApplicationException e) {
					Debug.println("Exception in findBySEARCHSID ::" + e.getMessage());
					throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
        
    /**
    * Gets the Absent Parent Status Code referencing two tables.
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */ 
    public DcAbsentParentsCargo[] findByAbsParSeqNumInChildLink(int maxRows, DcAbsentParentsCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByAbsParSeqNumInChildLink  maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        try {
            // Status codes are read for every absent parent linked to the child in
            // DC_CHILDREN_LINK, across all cases.
            String sqlString = "SELECT STATUS_CD FROM DC_ABSENT_PARENTS WHERE ABSENT_PARENT_SEQ_NUM IN(SELECT ABSENT_PARENT_SEQ_NUM FROM DC_CHILDREN_LINK WHERE CHILD_INDV_ID = ?)";
            ArrayList<Object> params = new ArrayList();
            // The cargo's absent parent indv id field supplies the value bound to CHILD_INDV_ID.
            params.add(Long.valueOf(cargo.getAbsentParentIndvId()));

            SQLCommand command = getSqlCommandForUpdate(sqlString, params);

            ArrayList result = (ArrayList)command.execute();
            int listSize = result.size();
            int cnt = 0;
            for (int i = 0; i < listSize && (cnt++ < maxRows); i++) {
                DcAbsentParentsCargo row = new DcAbsentParentsCargo();
                // Only STATUS_CD is filled in each returned cargo, and the same inMaxRows-style
                // cap limits the count to maxRows.
                row.setStatusCd((String)((Map)result.get(i)).get("STATUS_CD"));

                v.add(row);
            }

            // copy ArrayList values into array of cargos
            DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
        
    /**
     * Gets all the historical absent parent records based on the case, the absent parent indv id and non-null SEARCHSID.
     *@param maxRows
     * @param cargo
     * @return array of Absent Parent
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByCaseNumSEARCHSId(int maxRows, DcAbsentParentsCargo cargo)throws GenericRunTimeException {
        Debug.println("findByCaseNumSEARCHSId maxRows= " + maxRows + " cargo=" + cargo);
        try {
                Map<String, Object> map = new HashMap<String, Object>();
                StringBuffer clause = new StringBuffer();
                // Case number and absent parent indv id are written into the clause, and rows
                // without a search id are excluded.
                clause.append(" CASE_NUM = " + cargo.getCaseNum());
                clause.append(" AND ABSENT_PARENT_INDV_ID = " + cargo.getAbsentParentIndvId());
                clause.append(" AND SEARCHS_ID is not null");
                map.put("READY_WHERE_CLAUSE", clause.toString());                
                
                DcAbsentParentsAGenDAO adao = new DcAbsentParentsAGenDAO();
                // The filter runs through a new DcAbsentParentsAGenDAO, while
                // findByCaseNumSearchsId below reads through this DAO.
                Collection<DcAbsentParentsCargo> coll = adao.getAll(map);
                DcAbsentParentsCargo[] colrows = new DcAbsentParentsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
        } catch (CheckedApplicationException e) {
                Debug.println("Exception in findByCaseNumSEARCHSId ::" + e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    
    /**
     * Gets all the absent parent records based on the case and non-null SearchsId.
     *@param rows
     * @param cargo
     * @return array of Absent Parent
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByCaseNumSearchsId(int rows, DcAbsentParentsCargo cargo)
                    throws GenericRunTimeException {
        Debug.println("findByCaseNumSEARCHSId maxRows= " + rows + " cargo=" + cargo);
        try {
                Map<String, Object> map = new HashMap<String, Object>();
                StringBuffer clause = new StringBuffer();
                
                // The clause keeps a ? placeholder, and the case number is placed in the map under
                // CASE_NUM beside it. The two entries go to getAll together.
                clause.append(" CASE_NUM = ?");
                clause.append(" AND SEARCHS_ID IS NOT NULL");
                map.put("READY_WHERE_CLAUSE", clause.toString());
            map.put("CASE_NUM", cargo.getCaseNum());
                
                
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
               
                throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the Absent Parent records of a case linked to the given child.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findStatusCdByChildAndCaseNum(int maxRows,DcAbsentParentsCargo cargo)throws GenericRunTimeException {
            Debug.println("findStatusCdByChildAndCaseNum maxRows= " + maxRows + " cargo=" + cargo);
        try {
                // Each column is aliased to its name with the underscores removed, for example
                // ABSENT_PARENT_SEQ_NUM becomes ABSENTPARENTSEQNUM. ROWID is selected as well.
                StringBuffer clause = new StringBuffer(
                                "select  CASE_NUM AS CASENUM, ABSENT_PARENT_SEQ_NUM AS ABSENTPARENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_DT AS DOBDT, BIRTH_CITY AS BIRTHCITY, BIRTH_STATE_CD AS BIRTHSTATECD, SSN AS SSN, GENDER_CD AS GENDERCD, STATUS_CD AS STATUSCD, ARCHIVE_DT AS ARCHIVEDT, DECEASED_DT AS DECEASEDDT, GC_CLAIM_DT AS GCCLAIMDT, GC_BEGIN_DT AS GCBEGINDT, GC_END_DT AS GCENDDT, GC_TYPE_CD AS GCTYPECD, GC_STATUS_CD AS GCSTATUSCD, GOOD_CAUSE_SW AS GOODCAUSESW, ABSENT_PARENT_UNKOWN_SW AS ABSENTPARENTUNKOWNSW, ABSENT_PARENT_INDV_ID AS ABSENTPARENTINDVID, FAMILY_VIOLENCE_SRC_CD AS FAMILYVIOLENCESRCCD, FAMILY_VIOLENCE_SW AS FAMILYVIOLENCESW, IVD_MEMBER_ID AS IVDMEMBERID, INCARCERATION_DT AS INCARCERATIONDT, ARREST_CITY AS ARRESTCITY, ARREST_STATE AS ARRESTSTATE, SSN_SEARCHS_VERIFN AS SSNSEARCHSVERIFN, SEARCHS_ID AS SEARCHSID, BIRTH_COUNTRY_CD AS BIRTHCOUNTRYCD, MARITAL_STATUS_SW AS MARITALSTATUSSW, DECEASED_VERF_CD AS DECEASEDVERFCD, DEATH_CITY AS DEATHCITY, DEATH_STATE_CD AS DEATHSTATECD, DEATH_COUNTRY_CD AS DEATHCOUNTRYCD, FATHER_FIRST_NAME AS FATHERFIRSTNAME, FATHER_MID_NAME AS FATHERMIDNAME, FATHER_LAST_NAME AS FATHERLASTNAME, FATHER_SUFX_NAME AS FATHERSUFXNAME, MOTHER_FIRST_NAME AS MOTHERFIRSTNAME, MOTHER_MID_NAME AS MOTHERMIDNAME, MOTHER_LAST_NAME AS MOTHERLASTNAME, MOTHER_SUFX_NAME AS MOTHERSUFXNAME, MOTHER_MAIDEN_NAME AS MOTHERMAIDENNAME, SEARCHS_SENT_DT AS SEARCHSSENTDT, SEARCHS_UPDATE_DT AS SEARCHSUPDATEDT, CSED_WRKR_NUM AS CSEDWRKRNUM, CSED_WRKR_NAME AS CSEDWRKRNAME, BEEN_IN_JAIL_SW AS BEENINJAILSW, JAIL_NAME AS JAILNAME, IN_JAIL_BEGIN_DT AS INJAILBEGINDT, IN_JAIL_END_DT AS INJAILENDDT, SUPPRESS_ADDRESS_SW AS SUPPRESSADDRESSSW,"
                                                +"ABSNT_PRNT_UNK_FST_NM_SW AS ABSNTPRNTUNKFSTNMSW, ESTIMATED_DATE_OF_BIRTH_SW AS ESTIMATEDDATEOFBIRTHSW, COMMENTS AS COMMENTS,ABSENCE_REASON AS ABSENCEREASON, SNF_FORM_RCV_SW AS SNFFORMRCVSW, ROWID from DC_ABSENT_PARENTS WHERE ");
            
            List params = new ArrayList();
            // The placeholders appear in this order, case number first and then the child id, and
            // the params below are added in the same order.
            clause.append(" CASE_NUM = ? ");
            clause.append(" AND ABSENT_PARENT_SEQ_NUM IN(SELECT ABSENT_PARENT_SEQ_NUM FROM DC_CHILDREN_LINK WHERE CHILD_INDV_ID = ? )");
            
            params.add(Long.valueOf(cargo.getCaseNum()));
            // The cargo's absent parent indv id field supplies the CHILD_INDV_ID used in the
            // subquery.
            params.add(Long.valueOf(cargo.getAbsentParentIndvId()));

            // The SQL, its bind values and the cargo class are handed to the inherited
            // getCargoArray, which returns the array directly.
            DcAbsentParentsCargo[] dcAbsentParentsCargo = 
                          getCargoArray(clause.toString(), 
                          params,
                          DcAbsentParentsCargo.class);

            return dcAbsentParentsCargo;
        } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
        }
                    
        
    }
    
    /**
     * Retrieves Absent Parent details by case.
     * @param inMaxRows 
     * @param lCaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByCaseIndvAbsentParent(int inMaxRows,long lCaseNum)throws GenericRunTimeException{
            DcAbsentParentsCargo[] colrows = null;
            try{
                    // The long case number is appended to the SQL text, and every column of the
                    // matching rows is selected.
                    String clause = "SELECT * FROM  DC_ABSENT_PARENTS where CASE_NUM = " + lCaseNum;
                    ArrayList<DcAbsentParentsCargo> v = new ArrayList();

                    // The command is built directly on a new ApplicationConnectionFactory rather
                    // than through getSqlCommandForUpdate.
                    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);

                    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                    cargoPopulator.setMapper(new CargoPropertyMapper());
            
                    // Every result row becomes a new cargo through ObjectPopulator. No row cap is
                    // applied, so all rows of the case are returned.
                    for (Map<String, Object> result : results) {
                        DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        v.add(newCargo);
                    }

                    colrows = new DcAbsentParentsCargo[v.size()]; 
                    v.toArray(colrows);
                    return colrows;
            }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /**
     * Gets the absent parents of the child absent details with the given sequence number and absent parent number
     * @param inMaxRows
     * @param seqNum
     * @param absentParentNo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findBySeqNumAndParentNo(int inMaxRows,long seqNum,long absentParentNo) throws GenericRunTimeException{
            DcAbsentParentsCargo[] colrows = null;
            try{
                    // Only the absent parent columns are selected. A parent matched by several
                    // detail rows with this SEQ_NUM and ABSENT_PARENT_NO appears once for each
                    // such row.
                    String sqlString = new StringBuilder().append("SELECT PA.* FROM DC_CHILD_ABSNT_DETAILS CH, DC_ABSENT_PARENTS PA ")
                    .append("WHERE CH.SEQ_NUM = ").append(seqNum)
                    .append(" AND CH.ABSENT_PARENT_SEQ_NUM = PA.ABSENT_PARENT_SEQ_NUM")
                    .append(" AND CH.ABSENT_PARENT_NO = ").append(absentParentNo)
                    .toString();
                    ArrayList<DcAbsentParentsCargo> v = new ArrayList();

                    // The SQL text already holds both numbers, so the command takes no bind
                    // values.
                    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);

                    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                    cargoPopulator.setMapper(new CargoPropertyMapper());
            
                    for (Map<String, Object> result : results) {
                        DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        v.add(newCargo);
                    }

                    colrows = new DcAbsentParentsCargo[v.size()]; 
                    v.toArray(colrows);
                    return colrows;
            }catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /** Gets the absent parents of the current child absent details with the given absent parent sequence number and absent parent number
     * 
     * @param inxpectedMax
     * @param absentParentSeqNum
     * @param absentParentNo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByAbsentParentSeqNumAndParentNo(int inxpectedMax,long absentParentSeqNum,long absentParentNo)throws GenericRunTimeException {
            DcAbsentParentsCargo[] colrows = null;
            try {
                    // The alias text CH is spliced into each condition and must stay equal to the
                    // alias given to DC_CHILD_ABSNT_DETAILS in the FROM list.
                    String tablename = "CH";
                    StringBuilder QUERY = new StringBuilder();
                    QUERY.append("SELECT PA.* FROM DC_CHILD_ABSNT_DETAILS CH, DC_ABSENT_PARENTS PA ")
                            .append("WHERE CH.ABSENT_PARENT_SEQ_NUM = PA.ABSENT_PARENT_SEQ_NUM ")
                            .append("AND " + tablename + ".HIST_NAV_IND IN ('S','P') ")
                            .append("AND " + tablename + ".ABSENT_PARENT_SEQ_NUM = ")
                            .append(absentParentSeqNum)
                            .append(" AND " + tablename + ".ABSENT_PARENT_NO = ")
                            .append(absentParentNo);
                    
                    String sqlString = QUERY.toString();
                    ArrayList<DcAbsentParentsCargo> v = new ArrayList();

                    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);

                    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                    cargoPopulator.setMapper(new CargoPropertyMapper());
            
                    for (Map<String, Object> result : results) {
                        DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        v.add(newCargo);
                    }

                    colrows = new DcAbsentParentsCargo[v.size()]; 
                    v.toArray(colrows);
                    return colrows;
            }catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /**
     * retrieves all the parents which donot have the address details.
     * @param inMaxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
        public DcAbsentParentsCargo[] findParentsWithNoAddressDetails(int inMaxRows,long caseNum)throws GenericRunTimeException {
            Debug.println("findParentsWithNoAddressDetails  maxRows= " + inMaxRows);
            DcAbsentParentsCargo[] colrows = null;
            try {
                    
                    // A parent is returned when it belongs to the case, has no row in
                    // DC_ABSENT_PARENT_ADDRESSES, and is named by an open child absence detail of
                    // the case (no end date, HIST_NAV_IND S or P). The three ? placeholders all
                    // take the case number.
                    String sqlString =  "SELECT pa.* FROM DC_ABSENT_PARENTS pa WHERE NOT EXISTS(SELECT * FROM DC_ABSENT_PARENT_ADDRESSES ad WHERE pa.ABSENT_PARENT_SEQ_NUM = ad.ABSENT_PARENT_SEQ_NUM AND pa.CASE_NUM = ? ) AND pa.CASE_NUM = ? AND ABSENT_PARENT_SEQ_NUM in (select ABSENT_PARENT_SEQ_NUM from DC_CHILD_ABSNT_DETAILS WHERE CASE_NUM = ? AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL)";
                    ArrayList<Object> params = new ArrayList();
                    // The case number is added three times, once for each placeholder in order of
                    // appearance.
                    params.add(Long.valueOf(caseNum));
                    params.add(Long.valueOf(caseNum));
                    params.add(Long.valueOf(caseNum));
                    ArrayList<DcAbsentParentsCargo> v = new ArrayList();
                    SQLCommand command = getSqlCommandForUpdate(sqlString,params);
                  
                    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                    cargoPopulator.setMapper(new CargoPropertyMapper());
            
                    for (Map<String, Object> result : results) {
                        DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        v.add(newCargo);
                    }
                
                    colrows = new DcAbsentParentsCargo[v.size()]; 
                    v.toArray(colrows);
                    return colrows;
        } catch(CheckedApplicationException e){ 
            Debug.println("Exception in findParentsWithNoAddressDetails ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
        }
        
    /**
     * Gets AP records based on AP rec seq numbers.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public DcAbsentParentsCargo[] findByAbsentParentSequenceNumber(int maxRows,DcAbsentParentsCargo cargo)throws GenericRunTimeException {
            Debug.println("findByCaseNumSEARCHSId maxRows= " + maxRows + " cargo=" + cargo);
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                    StringBuffer clause = new StringBuffer();
                       // The clause holds a ? placeholder, and the sequence number is placed under
                       // ABSENT_PARENT_SEQ_NUM in the same map that goes to getAll.
                       clause.append(" ABSENT_PARENT_SEQ_NUM = ?");
                    map.put("READY_WHERE_CLAUSE",clause.toString());
                    map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
                    return getReturnCargo(map);
            
            } catch (CheckedApplicationException e) {
                    
                    throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

        /**
         * Returns every live row of the case whose absent parent indv id matches. Both numbers are
         * written into the SQL text, each row is filled by ObjectPopulator, and any exception is
         * wrapped.
         */
        public DcAbsentParentsCargo[] findAbsentSeqByCaseNumber(int inMaxRows,long lCaseNum,long absentIndvId)throws GenericRunTimeException {
                DcAbsentParentsCargo[] colrows = null;
                try{
                        // The query needs both conditions, so a parent of another case with the
                        // same indv id is excluded.
                        String clause = "SELECT * FROM  DC_ABSENT_PARENTS WHERE CASE_NUM = " + lCaseNum + " AND ABSENT_PARENT_INDV_ID = " + absentIndvId;
                        ArrayList<DcAbsentParentsCargo> v = new ArrayList();

                        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);

                        ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                        cargoPopulator.setMapper(new CargoPropertyMapper());

                        for (Map<String, Object> result : results) {
                            DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                            populator.execute();
                            v.add(newCargo);
                        }

                        colrows = new DcAbsentParentsCargo[v.size()]; 
                        v.toArray(colrows);
                        return colrows;
                }catch(Exception e){
                throw new GenericRunTimeException(e.getMessage(), e);
                }
        }

		   /**
			 * this method fetches all the cases based on the case Number and order by
			 * create date
			 * @param maxRows
			 * @param cargo - contains case number
			 * @return
			 * @throws GenericRunTimeException
			 */
			public DcAbsentParentsCargo[] findByCaseNumOrderByCreateDt(int maxRows,
					DcAbsentParentsCargo cargo) throws GenericRunTimeException {
				try {
					Map<String, Object> map = new HashMap<String, Object>();
					StringBuffer clause = new StringBuffer();
					// Rows come newest first by CREATE_DT. Rows created at the same time are
					// ordered by UNIQUE_TRANS_ID descending, so the order stays stable for equal
					// dates.
					clause.append(" CASE_NUM = " + cargo.getCaseNum());
					clause.append(" ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ");
					map.put("READY_WHERE_CLAUSE", clause.toString());
					return getReturnCargo(map);
				} catch (CheckedApplicationException e) {
					// This failure is logged through the ILog field with the DAO and method name
					// before being wrapped.
					logger
							.log(
									this,
									4,
									"DcAbsentParentsDAO : findByCaseNumOrderByCreateDt : Exception",
									e);
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
    
    /**
     * Returns the live rows of the case whose SNF_FORM_RCV_SW is 'N'. Each row is filled by
     * ObjectPopulator, and any exception is wrapped in GenericRunTimeException.
     */
    public DcAbsentParentsCargo[] findAbsentParentswithsnfFormAsNo(int inMaxRows,long lCaseNum)throws GenericRunTimeException {
            DcAbsentParentsCargo[] colrows = null;
            try{
                    // Only rows equal to 'N' match. Under SQL comparison rules a row with a null
                    // switch is not returned.
                    String clause = "SELECT * FROM  DC_ABSENT_PARENTS WHERE CASE_NUM = " + lCaseNum + " AND SNF_FORM_RCV_SW = 'N'";
                    ArrayList<DcAbsentParentsCargo> v = new ArrayList();

                    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);

                    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
                    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                    cargoPopulator.setMapper(new CargoPropertyMapper());

                    for (Map<String, Object> result : results) {
                        DcAbsentParentsCargo newCargo = new DcAbsentParentsCargo();
                        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                        populator.execute();
                        v.add(newCargo);
                    }

                    colrows = new DcAbsentParentsCargo[v.size()]; 
                    v.toArray(colrows);
                    return colrows;
            }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
                }
    }
    
    /**
     * This method fetches the records for the case number and absent parent sequence number in the cargo param
     * @param maxRows
     * @param dcAbsentParents
     * @return arrayof DcAbsentParents records
     * @throws GenericRunTimeException
     */

    public DcAbsentParentsCargo[] findByCaseNumAndAbsentParentSeqNum(int maxRows,DcAbsentParentsCargo dcAbsentParents)throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Both keys are written into the clause, and ties on CREATE_DT fall back to
            // UNIQUE_TRANS_ID descending, so the newest record of that parent comes first.
            String whereClause = (" CASE_NUM = " + dcAbsentParents.getCaseNum() + " AND " +
                                  "ABSENT_PARENT_SEQ_NUM = " + dcAbsentParents.getAbsentParentSeqNum()) + " ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ";
            map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map); 
        }catch (CheckedApplicationException e){
                throw new GenericRunTimeException(e.getMessage(), e);
            
        }
    }

        /**
         * Absent parent rows of the case with the sequence number (values: caseNum, absentParentSeqNum); as
         * findByCaseNumSeqNum.
         */
        public DcAbsentParentsCargo[] findAbsentParentByCaseNumSeqNum(int maxRows, long caseNum, long absentParentSeqNum) throws GenericRunTimeException {
                // A fresh cargo holding only the two keys is passed to findByCaseNumSeqNum. Its
                // other fields are not read on that path.
                DcAbsentParentsCargo cargo = new DcAbsentParentsCargo();
                cargo.setCaseNum(caseNum);
                cargo.setAbsentParentSeqNum(absentParentSeqNum);
                return findByCaseNumSeqNum(maxRows, cargo);
        }
}
