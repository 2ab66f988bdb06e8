/*
 * Reads payee records for cases and EDG numbers and returns them as DcPayeeCargo arrays, on top of
 * the generated payee DAO. Most finders hand the inherited getAll either a fresh cargo with only
 * the key fields copied in or a map carrying a ready WHERE fragment, then copy the collection into
 * an array directly or through getReturnCargo. The alternate-payee finders run their own SQL
 * through SQLCommand and turn each returned row map into a cargo with populate. findByedgNo also
 * merges in rows from the history audit DAO. Checked failures are rethrown as
 * GenericRunTimeException with the original exception kept as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcPayeeGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcPayeeDAO extends DcPayeeGenDAO{

    


   
    /**
     * Returns the live rows for the cargo's EDG number followed by the matching audit rows. Both
     * DAOs receive the same map, so they apply the identical filter. For EDG 123 the fragment is "
     * (EDG_NUM = 123)".
     */
    public DcPayeeCargo[] findByedgNo( int maxRows, DcPayeeCargo cargo) throws GenericRunTimeException{
        Debug.println("findByedgNo maxRows= "+maxRows);
        ArrayList<DcPayeeCargo> v = new ArrayList<DcPayeeCargo>();
        StringBuffer clause = new StringBuffer();
        clause.append(" (EDG_NUM = ");
        clause.append(cargo.getEdgNum());
        clause.append(")");
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            v.addAll(getAll(map));
            // Append the matching rows from the audit table as well
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcPayeeCargo().getTYPE());
            Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
            while (it.hasNext()) {
                DcPayeeCargo cargoObj = (DcPayeeCargo) it.next();
                v.add(cargoObj);
            }
            DcPayeeCargo[] colrows = new DcPayeeCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    /**
     * Only the EDG number and payee type code are copied into a fresh cargo, so no other value
     * from the caller's cargo reaches getAll.
     */
    public DcPayeeCargo[] findByEdgNumPayeeCd(int maxRows, DcPayeeCargo cargo)
                                             throws GenericRunTimeException {
        Debug.println("findByEdgNumPayeeCd maxRows= "+maxRows+" cargo="+cargo+"found");
        try
        {
            DcPayeeCargo parmCargo = new DcPayeeCargo();
            parmCargo.setEdgNum(cargo.getEdgNum());
            parmCargo.setPayeeTypeCd(cargo.getPayeeTypeCd());
            Collection<DcPayeeCargo> result = getAll(parmCargo);
            return result.toArray(new DcPayeeCargo[result.size()]);
            
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    public DcPayeeCargo[] findByAltEdgNumsInCase(int maxRows, Long[] edgNum)
                                            throws GenericRunTimeException {
        Debug.println("findByAltEdgNumsInCase maxRows= "+maxRows);
        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append(" EDG_NUM IN (");
            // Joins the IDs with commas and no trailing comma. For {101, 102} the fragment becomes
            // " EDG_NUM IN (101,102)   ". A null element throws on longValue, and the catch wraps
            // that exception.
            for(int i=0;i<edgNum.length;i++){
                clause.append(edgNum[i].longValue());
                if((i+1)!=edgNum.length){
                    clause.append(",");
                }
            }
            clause.append(")   ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return  getReturnCargo(map);
            
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Uses the same three keys as findByCsnEdgTypeCurrRecMAExtract: case number, EDG number and
     * payee type code, copied into a fresh cargo.
     */
    public DcPayeeCargo[] findByCsnEdgTypeCurrRec(int maxRows, DcPayeeCargo cargo)
                                             throws GenericRunTimeException {
        Debug.println("findByEDGNumber maxRows= "+maxRows+" cargo="+cargo);
        try
        {
            DcPayeeCargo parmCargo = new DcPayeeCargo();
            parmCargo.setCaseNum(cargo.getCaseNum());
            parmCargo.setEdgNum(cargo.getEdgNum());
            parmCargo.setPayeeTypeCd(cargo.getPayeeTypeCd());
            Collection<DcPayeeCargo> result = getAll(parmCargo);
            return result.toArray(new DcPayeeCargo[result.size()]);
            
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    public DcPayeeCargo[] findByCaseEdgCurrRec(int maxRows, DcPayeeCargo cargo)
                                               throws GenericRunTimeException {
          Debug.println("findByCaseEdgCurrRec maxRows= "+maxRows+" cargo="+cargo);
          // Delegates to the long-argument overload, so the lookup runs through a parameter cargo
          // rather than a key map.
          return findByCaseEdgNum(maxRows,cargo.getCaseNum(),cargo.getEdgNum());
    }
    
    public DcPayeeCargo[] findByEdgCurrRecCache(int maxRows, DcPayeeCargo cargo)
                                                   throws GenericRunTimeException {
          // Delegates to findByedgNo, so the result also contains the audit-table rows for the EDG
          // number.
          return findByedgNo(maxRows, cargo);
    }
    public DcPayeeCargo[] findByCsnEdgTypeCurrRecMAExtract(int maxRows, DcPayeeCargo cargo)
                                               throws GenericRunTimeException {
          Debug.println("findByCsnEdgTypeCurrRecMAExtract maxRows= "+maxRows+" cargo="+cargo);
          try {
              DcPayeeCargo parmCargo = new DcPayeeCargo();
              parmCargo.setCaseNum(cargo.getCaseNum());
              parmCargo.setEdgNum(cargo.getEdgNum());
              parmCargo.setPayeeTypeCd(cargo.getPayeeTypeCd());
              Collection<DcPayeeCargo> result = getAll(parmCargo);
              return result.toArray(new DcPayeeCargo[result.size()]);
          } catch (Exception e) {
              throw new GenericRunTimeException(e.getMessage(), e);
          }
    }
    /**
     * Builds the lookup cargo from the two primitive numbers, so callers without a cargo can use
     * it. findByCaseEdgCurrRec routes here.
     */
    public DcPayeeCargo[] findByCaseEdgNum( int maxRows, long aCaseNum,
                                               long aEdgNum ) throws GenericRunTimeException{
        try
        {
        	DcPayeeCargo parmCargo = new DcPayeeCargo();
            parmCargo.setCaseNum(aCaseNum);
            parmCargo.setEdgNum(aEdgNum);
            Collection<DcPayeeCargo> result = getAll(parmCargo);
            return result.toArray(new DcPayeeCargo[result.size()]);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Passes CASE_NUM and EDG_NUM as map entries instead of a cargo. Only
     * CheckedApplicationException is caught here, so unchecked exceptions from getAll reach the
     * caller unwrapped.
     */
    public DcPayeeCargo[] findByCaseEdgNum( int maxRows, DcPayeeCargo cargo )
                                           throws GenericRunTimeException {
        Debug.println(" findByPurgeData  maxRows= "+maxRows+" cargo="+cargo);
        Map<String,Object> map = new HashMap<String,Object>();
        try
        {
           map.put("CASE_NUM", cargo.getCaseNum());
           map.put("EDG_NUM", cargo.getEdgNum());
           return getReturnCargo(map);
        }
        catch(CheckedApplicationException e)
        {
           throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Copies just the case number, so the lookup spans every EDG and payee type stored for that
     * case.
     */
    public DcPayeeCargo[] findByCaseNum(int maxRows, DcPayeeCargo cargo)
                                       throws GenericRunTimeException {
        try
        {
            DcPayeeCargo parmCargo = new DcPayeeCargo();
            parmCargo.setCaseNum(cargo.getCaseNum());
            Collection<DcPayeeCargo> result = getAll(parmCargo);
            return result.toArray(new DcPayeeCargo[result.size()]);
            
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * The lookup cargo carries only the argument's case and EDG numbers.
     */
    public DcPayeeCargo[] findByCaseEdgFromAudit( int maxRows, DcPayeeCargo cargo )
                                          throws GenericRunTimeException {
        Debug.println("findByCaseEdgFromAudit maxRows= "+maxRows+" cargo="+cargo);
        try
        {
            DcPayeeCargo parmCargo = new DcPayeeCargo();
            parmCargo.setCaseNum(cargo.getCaseNum());
            parmCargo.setEdgNum(cargo.getEdgNum());
            Map<String,Object> map = this.getMapForCargo(parmCargo);
            map.put("ORDER_BY_CLAUSE", "ORDER BY AUDIT_DT DESC");
            Collection<DcPayeeCargo> result = getAll(parmCargo);
            return result.toArray(new DcPayeeCargo[result.size()]);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    public DcPayeeCargo[] findByCaseAltEdgNums( int maxRows, Long[] edgNum, long caseNum )
                                                          throws GenericRunTimeException {
        Debug.println("findByCaseAltEdgNums maxRows= "+maxRows);
        try
        {
            StringBuffer clause = new StringBuffer();
            // The case number is written into the same fragment as the EDG list. For case 9 and
            // IDs {5, 7} it reads " CASE_NUM = 9 AND EDG_NUM IN (5,7)   ".
            clause.append(" CASE_NUM = " + caseNum + " AND EDG_NUM IN (");
            for(int i=0;i<edgNum.length;i++){
                clause.append((edgNum[i]).longValue());
                if((i+1)!=edgNum.length){
                    clause.append(",");
                }
            }
            clause.append(")   ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return  getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Returns either all payee rows of the case or none. The EXISTS test checks only whether some
     * primary-payee row of that case has ALT_PAYEE_EXISTS_SW set to 'Y'.
     */
    public DcPayeeCargo[] findByCaseAltPayeeSw(int maxRows, DcPayeeCargo cargo)
                                               throws GenericRunTimeException{
        DcPayeeCargo[] colrows = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT DP.rowid, DP.* FROM DC_PAYEE DP ");
            sql.append(" WHERE DP.CASE_NUM = ? " +
            		   "AND EXISTS (SELECT * FROM DC_PRIMARY_PAYEE DPP ");
            sql.append("WHERE DP.CASE_NUM = DPP.CASE_NUM AND DPP.ALT_PAYEE_EXISTS_SW = 'Y')");
            List<Object> parms = new ArrayList<Object>();
            // The single placeholder takes the case number, boxed as a Long.
            parms.add(Long.valueOf(cargo.getCaseNum()));
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql
                    .toString(), parms);
            // The command's result is treated as a list of column-name-to-value maps, one per row.
            // The rowid column is selected along with every payee column.
            colrows = populate((ArrayList) command.execute());
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
        
    }
    
    /**
     * Like findByCaseAltPayeeSw, but the primary-payee check is limited to the EDG numbers listed
     * in allEdgStr, and only the four listed payee type codes are returned.
     */
    public DcPayeeCargo[] findByCaseAltPayeeSwAllEdgs(int maxRows, long caseNum,String allEdgStr)
    throws GenericRunTimeException{
DcPayeeCargo[] colrows = null;
try {
 StringBuffer sql = new StringBuffer();
 sql.append("SELECT DP.rowid, DP.* FROM DC_PAYEE DP ");
 List<Object> parms = new ArrayList<Object>();
 parms.add(Long.valueOf(caseNum));
 StringBuffer edgPlaceholders = new StringBuffer();
 // Each comma-separated token is trimmed and parsed as a Long, and one placeholder is added per
 // token. "5, 7" gives placeholders "?,?" and parameters [caseNum, 5, 7]. A non-numeric token or a
 // null string throws, and the catch wraps the exception.
 String[] edgValues = allEdgStr.split(",");
 for(int i=0;i<edgValues.length;i++){
     if(i>0){
         edgPlaceholders.append(",");
     }
     edgPlaceholders.append("?");
     parms.add(Long.valueOf(edgValues[i].trim()));
 }
 // The case number was added to parms first because DP.CASE_NUM is the first placeholder, and the
 // EDG values follow in the order of the IN list. The EDG filter applies to DC_PRIMARY_PAYEE rows,
 // not to DP.EDG_NUM.
 sql.append(" WHERE DP.CASE_NUM = ? AND DP.PAYEE_TYPE_CD IN ('LG','LC','RA','RC') AND EXISTS (SELECT 1 FROM DC_PRIMARY_PAYEE DPP WHERE DP.CASE_NUM = DPP.CASE_NUM AND DPP.EDG_NUM IN("+edgPlaceholders+") AND DPP.ALT_PAYEE_EXISTS_SW = 'Y')");
 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql
         .toString(), parms);
 colrows = populate((ArrayList) command.execute());
} catch (Exception e) {
 throw new GenericRunTimeException(e.getMessage(), e);
}
return colrows;

}
    
    public DcPayeeCargo[] findByAltPayeeAllCases( int maxRows, DcPayeeCargo cargo ) throws GenericRunTimeException {
        try
        {
            StringBuffer sql = new StringBuffer();
            // Selects payee rows of other cases in which the individual whose ID equals the
            // cargo's EDG number is the current head of household (eff_end_dt null). For EDG 42
            // and case 9 the fragment ends with "and case_num!= 9", which leaves out the caller's
            // own case.
            sql.append("  case_num in " );
            sql.append(" ( select case_num from dc_case_individual  where indv_id= ");
            sql.append(cargo.getEdgNum());
            sql.append(" and head_of_household_sw='Y' and eff_end_dt is null) and case_num!= ");
            sql.append(cargo.getCaseNum());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sql.toString());
            return  getReturnCargo(map);
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Copies the getAll result into an array of the same size, keeping the collection's iteration
     * order.
     */
    private DcPayeeCargo[] getReturnCargo(Map<String, Object> map)    throws CheckedApplicationException
    {
        Collection<DcPayeeCargo> coll = getAll(map);
        DcPayeeCargo[] colrows = new DcPayeeCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /**
     * Builds one new cargo per row map, in the order of the list. An empty list yields an empty
     * array.
     */
    protected DcPayeeCargo[] populate(List<Map<String,Object>> results) throws CheckedApplicationException
    {
      
        List<DcPayeeCargo> resultList = new ArrayList<DcPayeeCargo>();
        // One property populator, with its CargoPropertyMapper, is shared by all rows. Each
        // ObjectPopulator copies one row map into its own fresh cargo.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        for(Map<String,Object> result : results)
        {
          DcPayeeCargo newCargo = new DcPayeeCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }
        
        return resultList.toArray(new DcPayeeCargo[resultList.size()]);
      
    }

   
   
}
