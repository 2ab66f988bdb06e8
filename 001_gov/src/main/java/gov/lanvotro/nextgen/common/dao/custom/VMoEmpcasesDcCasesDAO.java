/*
 * Finds case assignment rows in the V_MO_EMPCASES_DC_CASES view whose ASSIGN_END_DT is null, by
 * employee and office, by case and edg number, or by employee across active cases. Most finders
 * write their values into a WHERE clause, store it in a map under READY_WHERE_CLAUSE and pass it
 * through getReturnCargo to the inherited getAll. findByCaseEdgNumCount instead runs its own
 * grouped query and reuses the cargo to carry a count. Errors come back as GenericRunTimeException
 * with the original message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmpcasesDcCasesGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO class for V_MO_EMPCASES_DC_CASES table.
 */
public class VMoEmpcasesDcCasesDAO extends VMoEmpcasesDcCasesGenDAO
{

    /**
     * Get the active (not end dated) case assignments of an employee in an office.
     *
     * @param maxRows Integer (logged only).
     * @param cargo Supplies the Emp_id and Office_num values.
     * @return VMoEmpcasesDcCasesCargo[]
     * @throws GenericRunTimeException If problem.
     */
    public VMoEmpcasesDcCasesCargo[] findByEmpOffice(int maxRows, VMoEmpcasesDcCasesCargo cargo)
            throws GenericRunTimeException
    {
        // maxRows is logged only and does not limit the rows returned.
        Debug.println("findByEmpOffice maxRows= " + maxRows +
                " cargo=" + cargo);
                
        Map<String, Object> map = new HashMap<String,Object>();
        try 
        {
            StringBuilder whereClause = new StringBuilder();
            // Values are written as quoted literals, for example EMP_ID = '42' AND OFFICE_NUM =
            // '7'; nothing is bound.
            whereClause.append(" EMP_ID = '");
            whereClause.append(cargo.getEmpId());
            whereClause.append("' AND OFFICE_NUM = '");
            whereClause.append(cargo.getOfficeNum());
            whereClause.append("' AND ASSIGN_END_DT IS NULL ");

            // getAll receives the clause through this key; the StringBuilder itself is stored, not
            // a String copy.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * Active assignments for one case and edg pair; caseNum 1001 and edgNum 2 give T1_CASE_NUM =
     * '1001' AND EDG_NUM = '2'.
     */
    public VMoEmpcasesDcCasesCargo[] findByCaseEdgNum(int maxRows, long caseNum, long edgNum)
            throws GenericRunTimeException
    {
        Debug.println("findByCaseEdgNum maxRows= " + maxRows +" caseNum=" + caseNum + " edgNum=" + edgNum);
        Map<String, Object> map = new HashMap<String,Object>();
        try 
        {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" T1_CASE_NUM = '");
            whereClause.append(caseNum);
            whereClause.append("' AND EDG_NUM = '");
            whereClause.append(edgNum);
            whereClause.append("' AND ASSIGN_END_DT IS NULL ");

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }


    /**
     * Finds the active assignments for the case and edg whose EMP_ID and
     * OFFICE_NUM pair is not among the currently open employee offices.
     * @param maxRows
     * @param caseNum
     * @param edgNum
     * @return
     * @throws GenericRunTimeException
     */
    public VMoEmpcasesDcCasesCargo[] findByCaseEdgOfficeNum(int maxRows, long caseNum, long edgNum)
            throws GenericRunTimeException
    {
        // Logs under the name findByCaseEdgNum, as the count method below also does.
        Debug.println("findByCaseEdgNum maxRows= " + maxRows +" caseNum=" + caseNum + " edgNum=" + edgNum);
        Map<String, Object> map = new HashMap<String,Object>();
        try 
        {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" T1_CASE_NUM = '");
            whereClause.append(caseNum);
            whereClause.append("' AND EDG_NUM = '");
            whereClause.append(edgNum);
            whereClause.append("' AND ASSIGN_END_DT IS NULL ");
            // Drops any assignment whose employee and office pair still has an open row in
            // MO_EMPLOYEE_OFFICES, so an employee whose office has been end dated stays in the
            // result.
            whereClause.append(" AND ( EMP_ID, OFFICE_NUM ) NOT IN ( SELECT EMP_ID, OFFICE_NUM FROM MO_EMPLOYEE_OFFICES WHERE OFFICE_END_DT IS NULL )");

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * Returns at most one cargo for the given case and edg pair, and only when the pair has two or
     * more active assignments. The count is carried in the empId field.
     */
    public VMoEmpcasesDcCasesCargo[] findByCaseEdgNumCount(int maxRows, long caseNum, long edgNum)
            throws GenericRunTimeException
    {
        Debug.println("findByCaseEdgNum maxRows= " + maxRows +" caseNum=" + caseNum + " edgNum=" + edgNum);
        try 
        {
          StringBuilder sqlString;
          sqlString = new StringBuilder();
          sqlString.append("SELECT T1_CASE_NUM, EDG_NUM, " +
            "COUNT(*) EMPCOUNT FROM V_MO_EMPCASES_DC_CASES " +
            "WHERE T1_CASE_NUM = '");
          sqlString.append(caseNum);
          sqlString.append("' AND EDG_NUM = '");
          sqlString.append(edgNum);
          // EDG_NUM <> 0 makes an edgNum of 0 always return an empty array, and HAVING COUNT(*) >
          // 1 drops a pair with a single active assignment.
          sqlString.append("' AND ASSIGN_END_DT IS NULL " +
            "AND EDG_NUM <> 0 " +
            "GROUP BY T1_CASE_NUM, EDG_NUM HAVING COUNT(*) > 1");

          DAOSqlHelper  daoHelper = new DAOSqlHelper();        
          // The values are already in the query text, so no parameters are bound.
          SQLCommand command = daoHelper.getSqlCommand(this.getDataSource(),sqlString.toString());
          Collection<Map<String, Object>> results = command.execute();
          List <VMoEmpcasesDcCasesCargo> resultList = new ArrayList<VMoEmpcasesDcCasesCargo>();
  
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          // only groups with more than one active assignment are returned;
          // the count is carried in the empId field
          for (Map<String, Object> result : results)
          {
              VMoEmpcasesDcCasesCargo newCargo = new VMoEmpcasesDcCasesCargo();
              ObjectPopulator populator = new ObjectPopulator(result, 
                newCargo, cargoPopulator);
              populator.execute();
              // Overwrites empId with the count, so three active assignments for case 1001 and edg
              // 2 give empId 3. The cast needs the driver to return EMPCOUNT as a Long; any other
              // type raises ClassCastException, which is wrapped below.
              newCargo.setEmpId((Long) (result.get("EMPCOUNT")));
              resultList.add(newCargo);              
          }  
          VMoEmpcasesDcCasesCargo[] colrows = new VMoEmpcasesDcCasesCargo[resultList.
            size()];
          resultList.toArray(colrows);
           return colrows;
        } catch( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

/**
 * Active assignments of the employee, leaving out cases whose status is TN or DN while the mode is
 * OG; a TN case in another mode stays. Under SQL null rules, a row with mode OG and a null status
 * is also left out.
 */
public VMoEmpcasesDcCasesCargo[] findByEmpIdForActiveCases(int maxRows, VMoEmpcasesDcCasesCargo cargo)
            throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String,Object>();
        try 
        {
            StringBuilder whereClause = new StringBuilder();
            whereClause.append(" emp_id = '");
            whereClause.append(cargo.getEmpId());
            whereClause.append("' and assign_end_dt is null and not (");
            whereClause.append("case_status_cd in ('TN','DN') and case_mode_cd = 'OG')");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * Little utility method to convert the result of a where clause query into an array of cargos.
     *
     * @param map Map holding the where clause for the query.
     * @return VMoEmpcasesDcCasesCargo[]
     * @throws CheckedApplicationException If problem getting from map.
     */
    private VMoEmpcasesDcCasesCargo[] getReturnCargo(Map<String, Object> map)
            throws CheckedApplicationException
    {
       // An empty result gives a zero-length array rather than null.
       Collection<VMoEmpcasesDcCasesCargo> coll = getAll(map);
       VMoEmpcasesDcCasesCargo[] colrows  = new VMoEmpcasesDcCasesCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
    }

}
