/*
 * Looks up rows of MO_EMPLOYEE_CASES and returns them as cargo arrays. Each row ties an EMP_ID to
 * a CASE_NUM, with a program, an EDG number, a category and assignment begin and end dates. Most
 * finders build a where-clause text, store it under READY_WHERE_CLAUSE in a map and pass the map
 * through getReturnCargo to the inherited getAll. The Batch variants and the counting or distinct
 * queries instead write a full statement with ? placeholders, run it as an SQLCommand and copy
 * each result map into a new cargo. ASSIGN_END_DT IS NULL marks an open assignment and recurs in
 * most filters. Most methods rethrow any failure as GenericRunTimeException with the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeCasesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds hand-written finders to the generated DAO. Each takes maxRows first and returns an array of
 * cargo rows. Only findByCaseActionProgram and findAllCasesByCaseNumbers return other cargo types.
 */
public class MoEmployeeCasesDAO extends MoEmployeeCasesGenDAO {
	
	/**
	 * The four date fields below are worked out once, when the DAO instance is created. dateStr
	 * therefore holds the creation day in yyyy-MM-dd form, not the day a query runs. Only
	 * findTotalCasesByRebalanceReqId reads it.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp currDate = date.getTimestamp();
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	String dateStr = sdf.format(currDate);
	
	/**
	 * Runs getAll() with the given lookup map and returns the rows as an array.
	 *
	 * @param map -- lookup values and/or the READY_WHERE_CLAUSE entry
	 */
	private MoEmployeeCasesCargo[] getReturnCargo(Map map) throws Exception {
		// getAll receives the whole map. The returned collection's size sizes the array, so an
		// empty result comes back as a zero-length array rather than null.
		Collection<MoEmployeeCasesCargo> coll = getAll(map);
		MoEmployeeCasesCargo[] colrows = new MoEmployeeCasesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	   }

	/**
	 * Open assignments of the cargo's case number. The clause keeps a ? placeholder and the value
	 * travels in the same map under CASE_NUM, unlike most finders below, which write the number
	 * straight into the text.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumber(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber  maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
				String whereClause = "((CASE_NUM = ? )  AND ASSIGN_END_DT IS NULL )";
				map.put("CASE_NUM",cargo.getCaseNum());
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}
			
	/**
	 * Same filter as findByCaseNumber, but written as a complete statement. The case number is
	 * bound to its single placeholder, and the rows are mapped here instead of by getAll.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumberBatch(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		try {
		   String findByCaseNumSQL = "SELECT * FROM MO_EMPLOYEE_CASES WHERE 1=1 "
				+	"AND ((CASE_NUM = ?)  AND ASSIGN_END_DT IS NULL )";
		   List<Object> params = new ArrayList<Object>();
		    params.add(cargo.getCaseNum());
		    maxRows = 1;
		    SQLCommand command = getSqlCommandForUpdate(findByCaseNumSQL, params, maxRows);
		    Collection<Map<String,Object>> results = command.execute();
		    List<MoEmployeeCasesCargo> resultList = new ArrayList<MoEmployeeCasesCargo>();
			
			// One DefaultPropertyPopulator fitted with a CargoPropertyMapper is shared by all
			// rows. Each row's column map is copied into its own new cargo by an ObjectPopulator,
			// and the list keeps the statement's row order.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	MoEmployeeCasesCargo newCargo = new MoEmployeeCasesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        MoEmployeeCasesCargo[] colrows = new MoEmployeeCasesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Same filter and the same way of passing the case number as findByCaseNumber(int,
	 * MoEmployeeCasesCargo); only the letter case of the clause text differs.
	 */
	public MoEmployeeCasesCargo[] findByCaseNo(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber  maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
				String whereClause = "((CASE_NUM = ? ) and assign_end_dt is null )";
			
				map.put("CASE_NUM",cargo.getCaseNum());
				
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}
	
	/**
	 * Open assignments of several cases in one query, sorted by case number.
	 */
	public MoEmployeeCasesCargo[] findByCasesForRequestedEdg(int maxRows,long[] caseNum) throws GenericRunTimeException {
        Debug.println("findByCasesForRequestedEdg maxRows= "+maxRows);
        try {
            Map<String,Object> map = new HashMap<String,Object>();
            StringBuffer clause = new StringBuffer();            	                
            clause.append( "CASE_NUM IN (" );            
            // Writes the numbers comma-separated with no trailing comma, so {101, 202, 303} gives
            // CASE_NUM IN (101,202,303). An empty array leaves nothing between the parentheses.
            for ( int i = 0; i < caseNum.length; i++ ) {
                clause.append(caseNum[i]);
                if ( i + 1 != caseNum.length ) {
                    clause.append(",");
                }
            }
            // The ORDER BY sits at the end of the clause text, so this text has to remain the last
            // part of the statement it is placed in; the same holds for every clause below that
            // ends in ORDER BY.
            clause.append( ") AND ASSIGN_END_DT IS NULL  ORDER BY CASE_NUM" );
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }
	
	/**
	 * Open assignments for one EDG number and employee category. The category is wrapped in single
	 * quotes here, while the four-argument overload further down writes it bare.
	 */
	public MoEmployeeCasesCargo[] findByEdgNum(int maxRows,long edgNum,String empCatCd) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
			String whereClause = "(EDG_NUM = " + edgNum + " AND EMP_CAT_CD = '" + empCatCd + "'  AND ASSIGN_END_DT IS NULL   ) "; 
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Open assignments for an EDG number, in any category and any case.
	 */
	public MoEmployeeCasesCargo[] findByEDGNumber(int maxRows,long edgNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
			String whereClause = "(EDG_NUM = " + edgNum + " AND ASSIGN_END_DT IS NULL  )  ";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Filters on ARCHIVE_DT IS NULL instead of the assignment end date. It therefore returns rows
	 * not yet archived, whether or not their assignment has ended.
	 */
	public MoEmployeeCasesCargo[] findByArchivalData(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try 
		{
			String whereClause = "EMP_ID = " + cargo.getCaseNum() + " AND ARCHIVE_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Matches a single EMP_ID value and keeps only open assignments.
	 */
	public MoEmployeeCasesCargo[] findByEmpId(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId  maxRows= "+maxRows);
		MoEmployeeCasesCargo[] colrows = null;
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				String whereClause = "EMP_ID = " + cargo.getCaseNum() + " AND ASSIGN_END_DT IS NULL  ";
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
		
	/**
	 * Open assignments whose ARCHIVE_DT is on or before the cargo's archive date. Rows with a null
	 * ARCHIVE_DT fail the <= test in SQL and are left out.
	 */
	public MoEmployeeCasesCargo[] findByPurgeData(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByPurgeData  maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try 
		{
			String whereClause = " ASSIGN_END_DT IS NULL  AND ARCHIVE_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+" ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Open assignments of a case in one employee category. They are ordered by program code
	 * descending and, within each program, most recently begun first, so the first element is the
	 * latest assignment of the highest-sorting program code.
	 */
	public MoEmployeeCasesCargo[] findByEdgHierarchy(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgHierarchy maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try 
		{
			String whereClause =	new StringBuilder().append("((CASE_NUM= ").append(cargo.getCaseNum())
			.append(") AND (EMP_CAT_CD= '").append(cargo.getEmpCatCd()).append("') ")
		    .append("AND ASSIGN_END_DT IS NULL ) ")
		    .append("ORDER BY PROGRAM_CD DESC, ASSIGN_BEGIN_DT DESC").toString();
		    
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Open assignments of a case in one program, with the latest begin date first.
	 */
	public MoEmployeeCasesCargo[] findByProgramCd(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByProgramCd maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] colrows = null;
		Map<String,Object> map = new HashMap<String,Object>();
		try {

				String whereClause = 
					new StringBuilder().append("CASE_NUM= ").append(cargo.getCaseNum())
					.append(" AND PROGRAM_CD = '").append(cargo.getProgramCd()).append("' ")
					.append("AND ASSIGN_END_DT IS NULL").append(" ORDER BY ASSIGN_BEGIN_DT DESC").toString();

				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Treats an EDG_NUM of 0 and a null EDG_NUM alike as having no EDG, and returns open
	 * assignments of the case in either state.
	 */
	public MoEmployeeCasesCargo[] findByCaseForNullEDG(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseForNullEDG maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
                String whereClause = " (EDG_NUM=0 OR EDG_NUM IS NULL) AND (CASE_NUM = " +  cargo.getCaseNum() + ")  AND ASSIGN_END_DT IS NULL";
                map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	public MoEmployeeCasesCargo[] findBySearchCriteria(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();

		try {
	        String whereClause =  
	        	new StringBuilder().append("(EDG_NUM=").append(cargo.getEdgNum()).append(" OR ")
									   .append(cargo.getEdgNum()).append(" IS NULL)")
				.append(" AND (CASE_NUM =").append(cargo.getCaseNum()).append(" OR ")
											.append(cargo.getCaseNum()).append(" IS NULL) ")
				.append("AND (PROGRAM_CD = ").append(cargo.getProgramCd()).append(" OR ")
											 .append(cargo.getProgramCd()).append(" IS NULL) ").append("AND ASSIGN_END_DT IS NULL").toString();
	        
	        map.put("READY_WHERE_CLAUSE",whereClause);
	        return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Open rows that match all three numbers exactly. An edgNum of 0 matches only rows stored with
	 * 0, not rows whose EDG_NUM is null.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdCaseEdgNum(int maxRows, long empId, long caseNum, long edgNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
                 String whereClause = " EMP_ID = " +  empId + " AND CASE_NUM = " + caseNum + "  AND EDG_NUM =" + edgNum + "  AND ASSIGN_END_DT IS NULL";
                 map.put("READY_WHERE_CLAUSE",whereClause);
                 return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


	
	/**
	 * Open assignments on the case held by any employee other than the cargo's EMP_ID. Rows with a
	 * null EMP_ID also drop out, since <> against null is never true.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdNotCaseNum(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		MoEmployeeCasesCargo[] colrows = null;
		Map<String,Object> map = new HashMap<String,Object>();

		try {
                 String whereClause = " EMP_ID <> " +  cargo.getEmpId() + " AND CASE_NUM =" + cargo.getCaseNum()  + " AND ASSIGN_END_DT IS NULL";
                 map.put("READY_WHERE_CLAUSE",whereClause);
                 return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	
	/**
	 * Open assignments of one employee on one case, across all programs and EDG numbers.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdCaseNum(int maxRows, long empId, long caseNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
               String whereClause =      " EMP_ID = " +  empId + " AND CASE_NUM =" + caseNum  + " AND ASSIGN_END_DT IS NULL";
                map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);  
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	/**
	 * Open category-PW rows of the case that carry no EDG number. Unlike findByCaseForNullEDG, an
	 * EDG_NUM of 0 does not count as empty here.
	 */
	public MoEmployeeCasesCargo[] findByPriamryCaseNullEdgNum(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
				String whereClause = "(CASE_NUM = " + caseNum + " AND EMP_CAT_CD = 'PW' AND EDG_NUM IS NULL AND ASSIGN_END_DT IS NULL  )";
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	
	/**
	 * The category is written without quotes, so empCatCd must already be a complete SQL literal,
	 * such as 'PW' including its quotes; a bare PW would be read as a column name.
	 */
	public MoEmployeeCasesCargo[] findByEdgNum(int maxRows, long aCaseNum, long edgNum, String empCatCd) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
				String whereClause = " (CASE_NUM = " + aCaseNum + " AND EDG_NUM =  " + edgNum + " AND EMP_CAT_CD =  " + empCatCd + " AND ASSIGN_END_DT IS NULL  )";
 				map.put("READY_WHERE_CLAUSE",whereClause);
 				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	
	/**
	 * Open rows for one case and EDG number pair, in any category.
	 */
	public MoEmployeeCasesCargo[] findByEDGNumberCache(int maxRows, long caseNum, long edgNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();

		try {
				String whereClause = " (CASE_NUM = " + caseNum + " AND EDG_NUM =  " + edgNum + " AND ASSIGN_END_DT IS NULL  )";
 				map.put("READY_WHERE_CLAUSE",whereClause);
 				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	
	/**
	 * Open assignments of the case that have no EDG (0 or null) and are in any of the listed
	 * program codes.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgForNullEDG(int maxRows, long caseNum, List empList) throws GenericRunTimeException {
		Debug.println("findByCaseProgForNullEDG maxRows= "+maxRows+" caseNum="+caseNum);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			StringBuffer programs = new StringBuffer();   
			int empListSize = empList.size();
			
			// Entries are cast to String, and null or empty entries are skipped. A comma is added
			// only once something is already in the buffer, so a list of "A", "", null, "B"
			// becomes 'A','B'.
			if (empList != null && empListSize > 0) {
				for  (int i = 0; i < empListSize; i++) { 
					  String emp = (String) empList.get(i);
					   if (emp != null && emp.length() > 0) {
					       if (programs.length() > 0) {
					        programs.append(","); 
					       }   
					       programs.append("'" + emp + "'");
					   }
				 }
			}
			                           
			StringBuffer clause = new StringBuffer();                
			clause.append( " PROGRAM_CD IN (  " );       
			clause.append(programs);
			clause.append( " ) AND ( EDG_NUM=0 OR EDG_NUM IS NULL) AND (CASE_NUM = " +  caseNum + ")  AND ASSIGN_END_DT IS NULL " );
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
/**
 * Single-program form of the list overload: one quoted program code replaces the IN list.
 */
public MoEmployeeCasesCargo[] findByCaseProgForNullEDG(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByCaseProgForNullEDG maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
                String whereClause =  
                	new StringBuilder().append("PROGRAM_CD = '").append(cargo.getProgramCd()).append("' ")
				.append("AND ( EDG_NUM=0 OR EDG_NUM IS NULL) ").append("AND (CASE_NUM = ").append(cargo.getCaseNum()).append(") ")
				.append(" AND ASSIGN_END_DT IS NULL").toString();
                map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);
          }catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * Rows of the case and program without an EDG number that were still open on aEndDate, meaning
	 * their end date is on or after it or absent. The oldest begin date comes first.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramNum(int maxRows, long aCaseNum, 
           String aProgramCD, java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate) throws GenericRunTimeException {
	 	Map<String,Object> map = new HashMap<String,Object>();
		
		try {
 				String whereClause = 
 					new StringBuilder().append("CASE_NUM = ").append(aCaseNum).append(" ").append("AND PROGRAM_CD = '").append(aProgramCD).append("'")
 					.append("  AND ").append("(ASSIGN_END_DT >= ")
 					.append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append("  OR ASSIGN_END_DT IS NULL)").append(" AND EDG_NUM IS NULL ORDER BY ASSIGN_BEGIN_DT asc").toString();
 				map.put("READY_WHERE_CLAUSE", whereClause);
 				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	/**
	 * aProgamCd is pasted between the IN parentheses, so it must already be SQL list text, for
	 * example 'A','B' for two program codes. The category is likewise written unquoted. Rows count
	 * if they end on or after the cargo's end date or are still open.
	 */
	public MoEmployeeCasesCargo[] findByHierPgmCd(int maxRows, MoEmployeeCasesCargo cargo, String aProgamCd) throws GenericRunTimeException {
		Debug.println("MoEmployeeCasesDAO:findByHierPgmCd maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try 
		{	
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EMP_CAT_CD =" + cargo.getEmpCatCd() + "  AND PROGRAM_CD IN (" 
								+ aProgamCd + ") AND (ASSIGN_END_DT >= " +   DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignEndDt()) + " OR ASSIGN_END_DT IS NULL) ORDER BY PROGRAM_CD DESC, ASSIGN_BEGIN_DT DESC";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Open rows for the cargo's case, EDG number and category. The category is written unquoted,
	 * under the same rule as the four-argument findByEdgNum.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumEdgNum(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("MoEmployeeCasesDAO:findByCaseNumEdgNum maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] rows = null;
		Map<String,Object> map = new HashMap<String,Object>();
        
        try {
	   			String whereClause = 	" (CASE_NUM = "+cargo.getCaseNum()+" AND EDG_NUM = "+cargo.getEdgNum()+" AND EMP_CAT_CD ="+cargo.getEmpCatCd()+"  AND ASSIGN_END_DT IS NULL)";
		   			map.put("READY_WHERE_CLAUSE",whereClause);
		   			return getReturnCargo(map);
        
                      } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Placeholder form of findByCaseNumEdgNum. Because the category is bound rather than pasted,
	 * it needs no quotes here, and maxRows is handed on to the command.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumEdgNumBatch(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		
		try {
			String findByCaseNumEdgNumSQL = "SELECT * FROM MO_EMPLOYEE_CASES WHERE 1=1 " +
					"AND  (CASE_NUM = ? AND EDG_NUM = ? AND EMP_CAT_CD = ?  AND ASSIGN_END_DT IS NULL)";
			 List<Object> params = new ArrayList<Object>();
			// The add order (case number, EDG number, category) has to match the order of the
			// three ? in the statement.
			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgNum());
			params.add(cargo.getEmpCatCd());
			SQLCommand command = getSqlCommandForUpdate(findByCaseNumEdgNumSQL, params, maxRows);
		    Collection<Map<String,Object>> results = command.execute();
		    List<MoEmployeeCasesCargo> resultList = new ArrayList<MoEmployeeCasesCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	MoEmployeeCasesCargo newCargo = new MoEmployeeCasesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        MoEmployeeCasesCargo[] colrows = new MoEmployeeCasesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		
	}
	
	/**
	 * aCaseNum arrives as text and goes through Long.parseLong. A non-numeric value throws
	 * NumberFormatException, which the catch turns into GenericRunTimeException. aTpCodes is
	 * pasted into the IN list as given, e.g. 'X','Y'.
	 */
	public MoEmployeeCasesCargo[] findByTpCdPgmCd(int maxRows,String aCaseNum, String aProgramCd, String aTpCodes) throws GenericRunTimeException {
		Debug.println("MoEmployeeCasesDAO:findByTpCdPgmCd maxRows= "+maxRows);

        try {
				Map<String,Object> map = new HashMap<String,Object>();
				String whereClause = "CASE_NUM = "+ Long.parseLong(aCaseNum) +" AND PROGRAM_CD = '"+ aProgramCd +"' AND TYPE_OF_ASSISTANCE_CD IN ("+ aTpCodes +") " +
									"AND ASSIGN_END_DT IS NULL ORDER BY ASSIGN_BEGIN_DT DESC";														
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
        
                    } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Binds the case number and program code to placeholders but still pastes aTpCodes into the IN
	 * list, so that argument must be SQL list text. The command is given a row count of 1.
	 */
	public MoEmployeeCasesCargo[] findByTpCdPgmCdBatch(int maxRows,String aCaseNum, String aProgramCd, String aTpCodes) throws GenericRunTimeException {
	
        try {
		   String findByTpCdPgmCdSQL = "SELECT * FROM MO_EMPLOYEE_CASES WHERE 1=1 " 
				+ "AND CASE_NUM = ? AND PROGRAM_CD = ? AND TYPE_OF_ASSISTANCE_CD IN (" + aTpCodes + ") AND ASSIGN_END_DT IS NULL ORDER BY ASSIGN_BEGIN_DT DESC";
		   List<Object> params = new ArrayList<Object>();
		    params.add(Long.parseLong(aCaseNum));
		    params.add(aProgramCd);
		    SQLCommand command = getSqlCommandForUpdate(findByTpCdPgmCdSQL, params, 1);
		    Collection<Map<String,Object>> results = command.execute();
		    List<MoEmployeeCasesCargo> resultList = new ArrayList<MoEmployeeCasesCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	MoEmployeeCasesCargo newCargo = new MoEmployeeCasesCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        MoEmployeeCasesCargo[] colrows = new MoEmployeeCasesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}

	/**
	 * Rows for the case, EDG number and category that are open on aEndDate (ending on or after it,
	 * or not ended), oldest first. The category is written unquoted.
	 */
	public MoEmployeeCasesCargo[] findByCaseEDGProgram(int maxRows, long aCaseNum, 
           long aEDGNum, String aProgramCD, String aEmpTypeCD, 
           java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate) throws GenericRunTimeException {
	
		try {
			 Map<String,Object> map = new HashMap<String,Object>();
			
			String  whereClause = 
				new StringBuilder().append("CASE_NUM = ").append(aCaseNum).append(" ")
				.append("AND EDG_NUM = ").append(aEDGNum).append("")
				.append(" AND EMP_CAT_CD = ").append(aEmpTypeCD).append(" ").append("AND (ASSIGN_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append(" OR ASSIGN_END_DT IS NULL)").append("  ORDER BY ASSIGN_BEGIN_DT asc")
				.toString();
			
			map.put("READY_WHERE_CLAUSE",whereClause );
			return getReturnCargo(map);
				
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    }
		
	
	/**
	 * Accepts rows whose EDG_NUM is 0 as well as rows with the cargo's EDG number. The program
	 * code is written without quotes, so it must reach the clause as a quoted literal.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgAndEDG(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByCaseProgAndEDG maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
                String whereClause =
					new StringBuilder().append(" PROGRAM_CD = ").append(cargo.getProgramCd())
					.append(" AND ( EDG_NUM= 0 OR EDG_NUM = ").append(cargo.getEdgNum()).append(") AND (CASE_NUM = ").append(cargo.getCaseNum()).append(") AND ASSIGN_END_DT IS NULL")
					.append("  ORDER BY ASSIGN_BEGIN_DT asc").toString();
                map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
               
    }
	/**
	 * An EDG number above zero is matched exactly. Zero or a negative value selects rows with a
	 * null EDG_NUM, so edgNum 0 produces ( EDG_NUM is null).
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramAndEDG(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {   
		
		Debug.println("findByCaseProgramAndEDG maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
                StringBuffer clause = new StringBuffer();
			clause.append("  PROGRAM_CD = '" + cargo.getProgramCd() + "' AND ");
			if (cargo.getEdgNum() > 0) {
				clause.append("( EDG_NUM = " + cargo.getEdgNum() + " )");
			} else {
				clause.append("( EDG_NUM is null)");
			}
			clause.append(" AND (CASE_NUM =" + cargo
					.getCaseNum() + ") AND ASSIGN_END_DT IS NULL ");
                map.put("READY_WHERE_CLAUSE",clause.toString());
                return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
               
    }
	
	/**
	 * Works like findByCaseProgramNum but with no EDG condition: it returns all rows of the case
	 * and program open on aEndDate, oldest first.
	 */
	public MoEmployeeCasesCargo[] findByPendingCase(int maxRows, long aCaseNum, 
           String aProgramCD, java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate) throws GenericRunTimeException {
	
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				 String whereClause = new StringBuilder().append("CASE_NUM = ").append(aCaseNum).append(" AND PROGRAM_CD = '").append(aProgramCD).append("' AND ")
				 .append("(ASSIGN_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append(" OR ASSIGN_END_DT IS NULL) ").append(" ORDER BY ASSIGN_BEGIN_DT asc").toString();
				 map.put("READY_WHERE_CLAUSE",whereClause);
				 return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
               
    }
	
	/**
	 * Counts the distinct employees with an open assignment on the case. The result cargo holds
	 * the case in caseNum and the count, not an employee id, in empId: three workers on case 500
	 * give caseNum 500 and empId 3. Because of the GROUP BY, a case with no open rows gives an
	 * empty array.
	 */
	public MoEmployeeCasesCargo[] findEmployeesForCase( int maxRows, long caseNum ) throws GenericRunTimeException {
		MoEmployeeCasesCargo[] colrows = null;
		List v = new ArrayList();
		try {
					String SELECT_MO_SQL = 
							"select case_num, count( distinct emp_id ) as emp_count from mo_employee_cases ";
		                StringBuffer clause = new StringBuffer();
		                clause.append(SELECT_MO_SQL);
		                clause.append( " where case_num = ? AND ASSIGN_END_DT IS NULL   group by case_num " );
		                Debug.println(clause.toString());
		                
		                List<Object> parms = new ArrayList<Object>();
		                parms.add(caseNum);
		                
		                SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
				
		                List<Map<String, Object>> results = (ArrayList)command.execute();
		        		Map<String, Object>  result;
		        		
		        		for(int i=0;i <results.size(); i++ ) {        			
		        			result = results.get(i);
		        			
		        			
		        			// Numeric columns come back as BigDecimal. Going through toString and
		        			// Long.parseLong keeps whole numbers but would throw on a value with a
		        			// fraction.
		        			BigDecimal acaseNum = (BigDecimal)result.get("CASE_NUM");
		        			BigDecimal aempId = (BigDecimal)result.get("EMP_COUNT");
		        			MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();
		        							
		        			
		        			row.setCaseNum(Long.parseLong(acaseNum.toString()));
		        			row.setEmpId(Long.parseLong(aempId.toString()));
		        			
		        			v.add(row);
		        		}
		        		
		        		colrows = new MoEmployeeCasesCargo[v.size()];	
		        		v.toArray(colrows);
		                return colrows;
			
		} catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(),e);
		}             
	}
	
			
	
	public MoEmployeeCasesCargo[] findByEmpIdCaseProgram(int maxRows, long aCaseNum, 
           String aProgramCD, String aEmpTypeCD, java.sql.Timestamp aBeginDate, 
           java.sql.Timestamp aEndDate) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			
			String  whereClause = 
				new StringBuilder().append("CASE_NUM = ").append(aCaseNum).append("")
				.append(" AND (EDG_NUM=0 OR EDG_NUM IS NULL) AND PROGRAM_CD = '").append(aProgramCD).append("'")
				.append(" AND EMP_CAT_CD =").append(aEmpTypeCD).append(" AND (ASSIGN_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append(" OR ASSIGN_END_DT IS NULL) ").append(" ORDER BY ASSIGN_BEGIN_DT asc ").toString();
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

			
                    } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
    }
	
	/**
	 * Rows of the case in the three fixed programs MA, ME and MC that have no EDG number and are
	 * open on aEndDate, oldest first.
	 */
	public MoEmployeeCasesCargo[] findByCaseMAMEProgramCd(int maxRows, long aCaseNum,java.sql.Timestamp aBeginDate, java.sql.Timestamp aEndDate) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				StringBuffer clause = new StringBuffer();
				clause.append( new StringBuilder().append(" CASE_NUM = ").append(aCaseNum).append(" AND PROGRAM_CD IN('MA','ME', 'MC') ")
				.append("AND (ASSIGN_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append(" OR ASSIGN_END_DT IS NULL) ").append("AND EDG_NUM IS NULL ")
				.append(" ORDER BY ASSIGN_BEGIN_DT asc ").toString());
			
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }		
    }
	/**
	 * Passes plain column values instead of a clause. The match is therefore on case, EDG number
	 * and program only, with no condition on the assignment end date.
	 */
	public MoEmployeeCasesCargo[] findByCaseEdgProgramCd(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		
		try {
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			return getReturnCargo(map);
			
		} catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Rows of the case whose assignment overlaps the cargo's period: begun before the day after
	 * the cargo's begin date, and ending on or after its end date or not at all.
	 */
	public MoEmployeeCasesCargo[] findByCaseAssignment(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {   
		
		Debug.println("findByCaseAssignment maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
                StringBuffer clause = new StringBuffer();
			
			
			clause.append(
					new StringBuilder().append("(CASE_NUM = ").append(cargo.getCaseNum())
					.append(") AND  assign_begin_dt < (")
					.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt())).append(" + 1) ")
					.append("and (assign_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignEndDt()))
					.append(" or assign_end_dt is null) ")
				.toString());
                map.put("READY_WHERE_CLAUSE",clause.toString());
                return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
               
    }
	
	/**
	 * Rows of the case and program in effect on the day of the cargo's begin date, excluding rows
	 * that begin on that day: their begin day is strictly earlier and their end day is on or after
	 * it, or they are still open. An EDG number above zero is matched exactly; otherwise a null
	 * EDG_NUM is required.
	 */
	public MoEmployeeCasesCargo[] findByEffectiveCaseProgramEDG(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEffectiveCaseProgramEDG  maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] rows = null;
		StringBuffer sbf = new StringBuffer();
		
		String assignBeginDate = "";
		try {
			
			try
			{					
				if ( cargo.getAssignBeginDt() != null ){
					// The date is written as day, month abbreviation and year, and the MMM part
					// follows the JVM's default locale. A formatting failure is only logged, which
					// leaves the text empty so the date conditions below are not added.
					assignBeginDate = new SimpleDateFormat("dd-MMM-yyyy").format(cargo.getAssignBeginDt());
				}
			} catch(Exception se) 
			{
			        Debug.println("Dates null "+se.getMessage(),se);
			}
			
                 Map<String,Object> map = new HashMap<String,Object>();
				
				

				sbf.append(" PROGRAM_CD = '" + cargo.getProgramCd() + "' AND ");
				if (cargo.getEdgNum() > 0) {
					sbf.append(" EDG_NUM = " + cargo.getEdgNum() + " ");
				} else {
					sbf.append(" EDG_NUM is null ");
				}				
				
				sbf.append(" AND CASE_NUM = " + cargo.getCaseNum() + " ");
				
				// Without a begin date, every open or ended row matching program, EDG and case is
				// returned.
				if (!assignBeginDate.equals(""))
				{
					sbf.append(" AND CAST( CAST( ASSIGN_BEGIN_DT AS VARCHAR(10) ) AS DATE ) < CAST('" + assignBeginDate +"' AS DATE) ");
					sbf.append(" AND (CAST( CAST( ASSIGN_END_DT AS VARCHAR(10) ) AS DATE ) >= CAST('" +assignBeginDate + "' AS DATE) OR  ASSIGN_END_DT IS NULL) ");
				}
				// The debug line prints a select list followed by the clause as log output only;
				// just the clause goes into the map.
				Debug.println("findByEffectiveCaseProgramEDG: SQL: select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, HISTORY_SEQ AS HISTORYSEQ, EMP_ID AS EMPID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EMP_CAT_CD AS EMPCATCD, ARCHIVE_DT AS ARCHIVEDT, ASSIGN_END_DT AS ASSIGNENDDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, SEQUENCE_NUM AS SEQUENCENUM, PROCESS_ID AS PROCESSID, OFFICE_NUM AS OFFICENUM,  rowid from MO_EMPLOYEE_CASES"+sbf.toString());
				map.put("READY_WHERE_CLAUSE",sbf.toString());	
				return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Rows whose begin day is on or after the cargo's begin day. No end-date test is applied, so
	 * ended assignments are returned too. Without a begin date, only the program, EDG and case
	 * conditions remain.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramEDGAndAssignBegDtOverlap(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseProgramEDGAndAssignBegDtOverlap maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] rows = null;
		StringBuffer sbf = new StringBuffer();
		
		String assignBeginDate = "";
		
		try {
			try
			{					
				if ( cargo.getAssignBeginDt() != null ){				
					assignBeginDate = new SimpleDateFormat("dd-MMM-yyyy").format(cargo.getAssignBeginDt());
				}
			} catch(Exception se) 
			{
			        Debug.println("Dates null "+se.getMessage(),se);
			}
			
                 Map<String,Object> map = new HashMap<String,Object>();
				
				

                sbf.append(" PROGRAM_CD ='" + cargo.getProgramCd() + "' ");
                if (cargo.getEdgNum() > 0) {
					sbf.append(" AND  EDG_NUM = " + cargo.getEdgNum() + " ");
				} else {
					sbf.append(" AND  EDG_NUM is null ");
				}				
				
				sbf.append(" AND CASE_NUM = " + cargo.getCaseNum() + " ");
				
				if (!assignBeginDate.equals(""))
				{
										
					sbf.append(" AND CAST( CAST( ASSIGN_BEGIN_DT AS VARCHAR(10) ) AS DATE ) >= CAST('" + assignBeginDate +"' AS DATE) ");
				}
				Debug.println("findByCaseProgramEDGAndAssignBegDtOverlap: SQL: select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, HISTORY_SEQ AS HISTORYSEQ, EMP_ID AS EMPID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EMP_CAT_CD AS EMPCATCD, ARCHIVE_DT AS ARCHIVEDT, ASSIGN_END_DT AS ASSIGNENDDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, SEQUENCE_NUM AS SEQUENCENUM, PROCESS_ID AS PROCESSID, OFFICE_NUM AS OFFICENUM,  rowid from MO_EMPLOYEE_CASES"+sbf.toString());
				map.put("READY_WHERE_CLAUSE",sbf.toString());				
				return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Column-value lookup on case and program with no end-date condition, so ended assignments are
	 * included. findByCaseProgramAssignEndDt is the open-only counterpart.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumProgramCode(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
	                                   
		Debug.println("findByCaseNumProgramCode maxRows= "+maxRows+" cargo="+cargo);
		try {
                 Map<String,Object> map = new HashMap<String,Object>();
				
                 map.put("CASE_NUM",cargo.getCaseNum());
                 map.put("PROGRAM_CD",cargo.getProgramCd());
                 
        		 return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns one cargo per distinct program code that has an open assignment on the case. Only
	 * programCd is set on each cargo.
	 */
	public MoEmployeeCasesCargo[] findByDistinctPgms(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		MoEmployeeCasesCargo[] colrows = null;
		List v = new ArrayList();
		try {
		
		    	String SELECT_MO_SQL = 
					                "SELECT DISTINCT PROGRAM_CD FROM MO_EMPLOYEE_CASES ";
		                StringBuffer clause = new StringBuffer();
		                clause.append(SELECT_MO_SQL);
		                clause.append( " WHERE (CASE_NUM = ? AND ASSIGN_END_DT IS NULL ) " );
		                List<Object> parms = new ArrayList<Object>();
		                parms.add(cargo.getCaseNum());
		  		    
		                SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
						
		                List<Map<String, Object>> results = (ArrayList)command.execute();
		        		Map<String, Object>  result;
		        			        		
		        		
		        		for(int i=0;i <results.size(); i++ ) {        			
		        			result = results.get(i);
		        			
		        			
		        			// A null PROGRAM_CD value passes through the cast and is stored as
		        			// null.
		        			String aprogramCd = (String)result.get("PROGRAM_CD");
		        			
		        			MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();
		        						        			
		        			row.setProgramCd(aprogramCd);
		        			
		        			v.add(row);
		        		}
		        		
		        		colrows = new MoEmployeeCasesCargo[v.size()];	
		        		v.toArray(colrows);
		                return colrows;
		                
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Rows of the cargo's employee that are still open after the given end date, meaning they end
	 * on a later day or have not ended. With no end date only open rows remain, and the clause
	 * becomes (EMP_ID =n) AND (  assign_end_dt is null).
	 */
	public MoEmployeeCasesCargo[] findByEmpIdAndAssignEndDt(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpIdAndAssignEndDt maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] rows = null;
		String endStr = null;
        Map<String,Object> map = new HashMap<String,Object>();
        try {
			StringBuffer clause = new StringBuffer();
			
			if (cargo.getAssignEndDt() != null ){
				endStr = new SimpleDateFormat("dd-MMM-yyyy").format(cargo.getAssignEndDt());
			}

			clause.append(" (EMP_ID =" + cargo.getEmpId() + ") ");
			clause.append(" AND (");
			if (endStr != null){
				// The comparison is strictly greater, so a row that ends on the given day itself
				// is excluded.
				clause.append(" (cast(cast(assign_end_dt as varchar(10)) as date) > cast('" + endStr + "' as date)) or ");	
			}
			clause.append("  assign_end_dt is null) ");
				
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Gathers rows of the case and program with no EDG number that begin on or after
	 * aInterviewDate. It reads them from MO_EMPLOYEE_CASES and, through UNION, from
	 * MO_EMPLOYEE_CASES_A with the same filter, sorted by begin date. UNION also drops rows that
	 * appear identically in both parts.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgAssBegDt(int maxRows,long aCaseNum, String aProgramCD,java.sql.Timestamp aInterviewDate) throws GenericRunTimeException {
		Debug.println("findByCaseProgAssBegDt maxRows= "+maxRows+" caseNum="+aCaseNum);
		MoEmployeeCasesCargo[] rows = null;
		try {
				Map<String,Object> map = new HashMap<String,Object>();
	        StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, HISTORY_SEQ AS HISTORYSEQ, EMP_ID AS EMPID, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EMP_CAT_CD AS EMPCATCD, ARCHIVE_DT AS ARCHIVEDT, ASSIGN_END_DT AS ASSIGNENDDT, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, SEQUENCE_NUM AS SEQUENCENUM, PROCESS_ID AS PROCESSID, OFFICE_NUM AS OFFICENUM,  rowid from MO_EMPLOYEE_CASES");        	
	        
	        clause.append( " where CASE_NUM = " + aCaseNum + " AND PROGRAM_CD ='" + aProgramCD + "' AND (ASSIGN_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aInterviewDate) + ") AND EDG_NUM IS NULL " );	        
	        clause.append( " UNION " ); 
	        // Select the data from MO_EMPLOYEE_CASES_A
	        clause.append(" SELECT rowid ,TYPE_OF_ASSISTANCE_CD ,ASSIGN_BEGIN_DT ,UNIQUE_TRANS_ID ,SEQUENCE_NUM ,EMP_ID ,CREATE_DT ,ARCHIVE_DT ,PROGRAM_CD ,ASSIGN_END_DT ,CASE_NUM ,EMP_CAT_CD ,CREATE_USER_ID ,HISTORY_SEQ ,EDG_NUM  FROM MO_EMPLOYEE_CASES_A");
	        clause.append(" WHERE CASE_NUM = " + aCaseNum + " AND PROGRAM_CD = '" + aProgramCD + "' AND (ASSIGN_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aInterviewDate) + ") AND EDG_NUM IS NULL ");
	        clause.append(" ORDER BY ASSIGN_BEGIN_DT ASC ");	        
	        map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}	
	}
	
	/**
	 * Open rows of the case, program and exact EDG number whose begin day is on or before the
	 * cargo's begin day. An EDG number of 0 matches only stored zeros here, unlike the variants
	 * that switch to IS NULL.
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramEDGCurrentRec(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseProgramEDGAndAssignBegDt maxRows= "+maxRows+" cargo="+cargo);
		MoEmployeeCasesCargo[] rows = null;
		StringBuffer sbf = new StringBuffer();
		
		String assignBeginDate = "";
		try {
			try
			{					
				if ( cargo.getAssignBeginDt() != null ){
					assignBeginDate = new SimpleDateFormat("dd-MMM-yyyy").format(cargo.getAssignBeginDt());
				}
			} catch(Exception se) 
			{
			        Debug.println("Dates null "+se.getMessage(),se);
			}
			
                 Map<String,Object> map = new HashMap<String,Object>();
				
				

				sbf.append(" PROGRAM_CD ='" + cargo.getProgramCd() + "' AND  EDG_NUM = " + cargo.getEdgNum() + "  AND CASE_NUM = " + cargo.getCaseNum() + " ");				
				
				if (!assignBeginDate.equals(""))
				{
										
					sbf.append(" AND CAST( CAST( ASSIGN_BEGIN_DT AS VARCHAR(10) ) AS DATE ) <= CAST('" + assignBeginDate +"' AS DATE) ");
					
				}
				sbf.append("  AND ASSIGN_END_DT IS NULL");
				map.put("READY_WHERE_CLAUSE",sbf.toString());
				return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
		
	}
	
	/**
	 * Open rows of one employee, case and program. An edgNum above zero is matched exactly, and 0
	 * or less selects a null EDG_NUM.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdCaseEdgNumPgCd(int maxRows, long empId, long caseNum, long edgNum, String pdCd) throws GenericRunTimeException {
		try {
                 Map<String,Object> returnMap = new HashMap<String,Object>();
                 StringBuffer clause = new StringBuffer();
                 clause.append("EMP_ID = " + empId + " AND CASE_NUM = " + caseNum + " AND ");
                 if (edgNum > 0) {
                 	clause.append("( EDG_NUM = " + edgNum + " )");
                 } else {
                 	clause.append("( EDG_NUM is null)");
                 } 
                 clause.append(" AND PROGRAM_CD = '" + pdCd + "' AND ASSIGN_END_DT IS NULL");
                 Debug.println(clause.toString());
                 
                 returnMap.put("READY_WHERE_CLAUSE", clause.toString());
                 return getReturnCargo(returnMap);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
	}
	
	
	/**
	 * Rows of the case in programs MA, ME or MC that are open on aEndDate, oldest first. EDG_NUM
	 * <> 0 also drops rows with a null EDG_NUM, because a comparison with null is never true in
	 * SQL.
	 */
	public MoEmployeeCasesCargo[] findByDisposedCases(int maxRows, long aCaseNum, 
           java.sql.Timestamp aEndDate) throws GenericRunTimeException {
	
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				StringBuffer clause = new StringBuffer();
			
				clause.append(new StringBuilder().append(" CASE_NUM = ").append(aCaseNum).append(" AND PROGRAM_CD IN ('MA','ME', 'MC') ")
				.append("AND (ASSIGN_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aEndDate)).append("  OR ASSIGN_END_DT IS NULL)")
				.append(" AND EDG_NUM <> 0  ORDER BY ASSIGN_BEGIN_DT asc  ").toString());
	        
				map.put("READY_WHERE_CLAUSE", clause.toString());
	        
				return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	/** 
	 * returns an array of cases with open program and effective at given date.
	 * @param maxRows
	 * @param aCaseNum
	 * @param aProgramCD
	 * @param aEffEndDate
	 * @return MoEmployeeCasesCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramNumDate(int maxRows, long aCaseNum, String aProgramCD, java.sql.Timestamp aEffEndDate) throws GenericRunTimeException
	{
		Map<String,Object> map = new HashMap<String,Object>();
		try {

			    StringBuffer clause = new StringBuffer();
	        
				clause.append("CASE_NUM  = "+aCaseNum+" AND PROGRAM_CD = '"+aProgramCD+"' ");
				// The same aEffEndDate bounds both ends: a row must begin on or before it and end
				// on or after it, or be open, so it covers that moment. The row must also have no
				// EDG number.
				clause.append(" AND edg_num is null  and assign_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(aEffEndDate) + " ");
				clause.append(" AND (assign_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(aEffEndDate) + " OR assign_end_dt IS NULL) ORDER BY ASSIGN_BEGIN_DT asc");	

	 			map.put("READY_WHERE_CLAUSE", clause.toString());
	        
				return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	/**
	 * Rows of the case whose begin day is on or before the cargo's begin date and whose end day is
	 * on or after its end date, or is absent. Such a row spans the whole given period.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumDate(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "(CASE_NUM = " + cargo.getCaseNum()+ ") AND (cast(cast(assign_begin_dt as varchar(10)) as date) <= "+
				DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt()) + ") AND (cast(cast(assign_end_dt as varchar(10)) as date) >= "+
				DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignEndDt()) +" OR assign_end_dt is null)" ;
			
					
			map.put("READY_WHERE_CLAUSE",whereClause);	        
			return getReturnCargo(map);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	/**
	 * Distinct employee ids for the case, with the three ? bound in order to case number, begin
	 * date and end date. Each result cargo carries only empId, and a row count of 1 is handed to
	 * the command.
	 */
	public MoEmployeeCasesCargo[] findEmpIdByCaseNumDateBatch(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		MoEmployeeCasesCargo[] colrows = null;
		
		try {
			String clause = "SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_CASES WHERE 1=1 " +
					" and ((CASE_NUM = ?) AND cast(cast(assign_begin_dt as varchar(10)) as date) <= ? " +
				"and cast(cast(assign_end_dt as varchar(10)) as date) >= ? or assign_end_dt is null)";
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			params.add(cargo.getAssignBeginDt());
			params.add(cargo.getAssignEndDt());
			
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params, 1);
			ArrayList<Map<String,Object>> results = (ArrayList)command.execute();
	        Map<String,Object> result; 		
	        
	        for(int i=0;i <results.size(); i++ )
	        {        			
	  	      result = results.get(i);	                	        			
	  	      BigDecimal aempId = (BigDecimal)result.get("EMP_ID");      			
	  	      			
	  	      MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();
			
	  	      row.setEmpId(Long.parseLong(aempId.toString()));
	  	      v.add(row);
	        }
	        			
	        colrows = new MoEmployeeCasesCargo[v.size()];	
	        v.toArray(colrows);
	        return colrows;	
		}catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

  /**
   * Method to check employee for given case and date.
   */
	public MoEmployeeCasesCargo[] findByCaseNumDateForCO(int maxRows, MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				// TRUNC drops the time from assign_begin_dt, so a row begun late on the given day
				// still counts. Only open rows are returned.
				String whereClause =	new StringBuilder().append("((CASE_NUM = ").append(cargo.getCaseNum())
				.append(") AND TRUNC(assign_begin_dt) <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBeginDt())).append("")
				 .append(" and assign_end_dt is null)").toString();
				
				map.put("READY_WHERE_CLAUSE",whereClause);	        
				return getReturnCargo(map);
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}								
	}
	
	/**
	 * Distinct case and employee pairs with an open assignment across the given cases, ordered by
	 * case number. Each cargo gets only caseNum and empId. The IN list is built as in
	 * findByCasesForRequestedEdg, and the finished statement runs through getSqlCommand with no
	 * parameters.
	 */
	public MoEmployeeCasesCargo[] findByCaseNumbers(int maxRows,long[] caseNum) throws GenericRunTimeException {
        Debug.println("findByCasesForRequestedEdg maxRows= "+maxRows);
        MoEmployeeCasesCargo[] colrows = null;
        ArrayList v = new ArrayList();

        try {            
            String SELECT_SQL =
				" SELECT DISTINCT CASE_NUM , EMP_ID  FROM MO_EMPLOYEE_CASES ";
                                	            
            StringBuffer clause = new StringBuffer(SELECT_SQL);

            clause.append( " WHERE CASE_NUM IN (" );            
            for ( int i = 0; i < caseNum.length; i++ ) {
                clause.append( caseNum[ i ] );
                if ( i + 1 != caseNum.length ) {
                    clause.append( "," );
                }
            }
            clause.append( ") AND ASSIGN_END_DT IS NULL  ORDER BY CASE_NUM" );
            
            SQLCommand command = getSqlCommand(clause.toString());
	
            ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
    		Map<String, Object>  result;
    		
    		for(int i=0;i <results.size(); i++ ) {        			
    			result = results.get(i);
    			
    			
    			BigDecimal acaseNum = (BigDecimal)result.get("CASE_NUM");
    			BigDecimal aempId = (BigDecimal)result.get("EMP_ID");
    			
    			MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();
    							
    			
    			row.setEmpId(Long.parseLong(aempId.toString()));
    			row.setCaseNum(Long.parseLong(acaseNum.toString()));
    			
    			v.add(row);
    		}
    		
    		colrows = new MoEmployeeCasesCargo[v.size()];	 
    		v.toArray(colrows); 
            return colrows;
                        
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
      
    }
	
	/**
	 * For the cargo's employee, lists each case program with status PE and no end date on a case
	 * the employee is assigned to, where the assignment has not ended or ends after the current
	 * time. Each result carries the case name and a verification flag and is returned as
	 * CaseActionProgramCargo.
	 */
	public CaseActionProgramCargo[] findByCaseActionProgram(int maxRows,CaseActionProgramCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseActionProgram maxRows= "+maxRows);
		CaseActionProgramCargo[] collrows = null;
		try {

			StringBuffer custSQL = new StringBuffer();
	        custSQL.append(" SELECT DCC.CASE_NUM CASE_NUM, DCC.USER_ACTION_CD CASE_ACTION_CD, ");
	        custSQL.append(" DCCP.PROG_CD CASE_PROGRAM_CD, ");
		    // The CASE_NAME subquery joins the case's head of household that has no HOH_END_DT to
		    // DC_INDV and joins first and last name with a space. DISTINCT collapses repeated
		    // identical names.
		    custSQL.append(" ( SELECT DISTINCT DCIN.FIRST_NAME || ' ' || DCIN.LAST_NAME ");
		    custSQL.append(" FROM DC_INDV DCIN, DC_HEAD_OF_HOUSEHOLD DCHOH "); 
		    custSQL.append(" WHERE DCC.CASE_NUM = DCHOH.CASE_NUM ");
		    custSQL.append(" AND DCHOH.HOH_END_DT IS NULL "); 
		    custSQL.append(" AND DCIN.INDV_ID = DCHOH.INDV_ID) CASE_NAME, ");
		    // CASE_STATUS_CD is 1 when the program has an ED_VERIFICATION_CHECKLIST row with
		    // neither EFF_END_DT nor VALID_SOURCE_RCV_DT set, and 0 otherwise.
		    custSQL.append(" CASE WHEN (SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE EXISTS ( ");
		    custSQL.append(" SELECT 1 FROM ED_VERIFICATION_CHECKLIST E ");
		    custSQL.append(" WHERE E.PROGRAM_CD = DCCP.PROG_CD AND E.CASE_NUM = DCCP.CASE_NUM ");
		    custSQL.append(" AND E.EFF_END_DT IS NULL AND E.VALID_SOURCE_RCV_DT IS NULL)) = 1 "); 
		    custSQL.append(" THEN 1 ELSE 0 ");
		    custSQL.append(" END CASE_STATUS_CD ");
		    custSQL.append(" FROM DC_CASES DCC, DC_CASE_PROGRAM DCCP ");
		    custSQL.append(" WHERE DCCP.CASE_NUM = DCC.CASE_NUM ");
		    custSQL.append(" AND DCCP.EFF_END_DT IS NULL ");
		    custSQL.append(" AND DCCP.PROG_STATUS_CD = 'PE' ");
		    // Each optional filter adds its placeholder only when the cargo value is non-null. The
		    // parameter list below repeats the same tests in the same order, so each value lands
		    // on its own ?.
		    if (cargo.getCaseActionCD() != null )
		    	custSQL.append(" AND DCC.USER_ACTION_CD = ? ");
		    if (cargo.getCaseProgramCD()!= null)
		        custSQL.append(" AND DCCP.PROG_CD= ? ");
	        custSQL.append(" AND DCC.CASE_NUM IN ( ");
	        custSQL.append(" SELECT EMP.CASE_NUM FROM MO_EMPLOYEE_CASES EMP "); 
	        custSQL.append(" WHERE (EMP.ASSIGN_END_DT IS NULL OR EMP.ASSIGN_END_DT > CURRENT_TIMESTAMP) ");
	        custSQL.append(" AND EMP.EMP_ID = ? ");
	        // A case number of 0 or less leaves the subquery covering all of the employee's cases.
	        if (cargo.getCaseNum() > 0)
	            custSQL.append(" AND emp.case_num=? "); 
	        custSQL.append(" ) ");
	        
		    // Parameters are bound only for the placeholders appended above
		    List<Object> parms = new ArrayList<Object>();
		    // For example, a null action, a set program and case number 0 give two placeholders,
		    // bound to the program code and then the employee id.
		    if (cargo.getCaseActionCD() != null )
		    	parms.add(cargo.getCaseActionCD());
		    if (cargo.getCaseProgramCD()!= null)
		    	parms.add(cargo.getCaseProgramCD());
		    parms.add(cargo.getEmployeeID());
		    if (cargo.getCaseNum() > 0)
		    	parms.add(cargo.getCaseNum());
		    
		    SQLCommand command = getSqlCommandForUpdate(custSQL.toString(), parms);
		    Collection<Map<String,Object>> results = command.execute();
		    List<CaseActionProgramCargo> resultList = new ArrayList<CaseActionProgramCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result : results)
	        {
	        	CaseActionProgramCargo newCargo = new CaseActionProgramCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        CaseActionProgramCargo[] colrows = new CaseActionProgramCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;	
			   
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}
		
	
	/**
	 * Fills a CaseActionProgramCargo from a ResultSet positioned on a row, using the aliases of
	 * findByCaseActionProgram's query, whose CASE expression yields 1 or 0. A status of "1" in any
	 * letter case becomes Pending Verification, and any other value becomes Other.
	 */
	public void getRowFromRsSet(CaseActionProgramCargo row, ResultSet rs) throws Exception
	{
		row.setCaseNum(rs.getLong("CASE_NUM"));
			row.setCaseName(rs.getString("CASE_NAME"));
		row.setCaseActionCD(rs.getString("CASE_ACTION_CD"));
		if (rs.getString("CASE_STATUS_CD").equalsIgnoreCase("1"))//0 means complete, 1 means not complete
			row.setCaseStatusCD("Pending Verification");
		else
			row.setCaseStatusCD("Other");
		row.setCaseProgramCD(rs.getString("CASE_PROGRAM_CD"));
	}
	
	/**
	 * Open assignments of the case in program TF or PS.
	 */
	public MoEmployeeCasesCargo[] findByFSSPCaseNumber(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
								String whereClause = "((CASE_NUM = "+ cargo.getCaseNum() + ") AND (PROGRAM_CD IN ('TF', 'PS')) AND ASSIGN_END_DT IS NULL )";			
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}
	
	/**
	 * Uses the cargo as a carrier for two lists. getAuditUserId() supplies the text placed inside
	 * the EMP_ID IN list and getSsDisplayMessage() the text inside the UNIT_NUM IN list, so both
	 * must already be comma-separated SQL lists. Returns distinct employee, archive date and case
	 * triples for AP cases in those units' primary offices whose assignment covers the current
	 * timestamp.
	 */
	public MoEmployeeCasesCargo[] findByEmpIds(int maxRows,MoEmployeeCasesCargo empStr) throws GenericRunTimeException
	{
		Debug.println("findByEmpIds  maxRows= "+maxRows+" Empoyee Ids ="+empStr);
		ArrayList v = new ArrayList();
		MoEmployeeCasesCargo[] colrows = null;
		try {
                String select = "SELECT DISTINCT MOE.EMP_ID, MOE.ARCHIVE_DT, MOE.CASE_NUM "+
								" FROM MO_EMPLOYEE_CASES MOE INNER JOIN DC_CASES DCC ON "+
								" MOE.CASE_NUM=DCC.CASE_NUM ";
                
                StringBuffer clause = new StringBuffer(select);
                clause.append(new StringBuilder().append(" WHERE MOE.EMP_ID IN (").append(empStr.getAuditUserId()).append(") ")
                		.append(" AND DCC.CASE_STATUS_CD = 'AP' AND (MOE.ASSIGN_BEGIN_DT <= CURRENT_TIMESTAMP) ")
                		.append("AND (MOE.ASSIGN_END_DT >= CURRENT_TIMESTAMP OR MOE.ASSIGN_END_DT IS NULL) ")
                		.append(" AND DCC.OFFICE_NUM IN (SELECT PRI_OFFICE_NUM FROM MO_UNITS WHERE UNIT_NUM IN (")
                		.append(empStr.getSsDisplayMessage()).append("))").toString());
               
                SQLCommand command = getSqlCommand(clause.toString());
            	ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
            	Map<String, Object>  result;
    			    				
    			for(int i=0;i <results.size(); i++ )
    			{        			
    				result = results.get(i);
    				
    				BigDecimal acaseNum = (BigDecimal)result.get("CASE_NUM");
    				BigDecimal aempId = (BigDecimal)result.get("EMP_ID");
    				// ARCHIVE_DT may be null; the cast keeps null, so the cargo's archiveDt is
    				// then null.
    				Timestamp timestamp = (Timestamp)result.get("ARCHIVE_DT");
    							
    				MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();					
    				row.setCaseNum(Long.parseLong(acaseNum.toString()));
    				row.setEmpId(Long.parseLong(aempId.toString()));
    				row.setArchiveDt(timestamp);
    				v.add(row);
    			}
					
    			colrows = new MoEmployeeCasesCargo[v.size()];	
				v.toArray(colrows);
				return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Open assignments of the cargo's employee, with the id read through getEmpId.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdd(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmpId  maxRows= "+maxRows);
		MoEmployeeCasesCargo[] colrows = null;
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				String whereClause = "EMP_ID = " + cargo.getEmpId() + " AND ASSIGN_END_DT IS NULL  ";
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
	}
	
	/**
	 * Counts distinct T1_CASE_NUM values in the view for employees of a status-P rebalance
	 * request. The count is limited to AP cases in the unit's primary office whose assignment
	 * covers dateStr, and it comes back in the caseNum field of one cargo: 12 cases give one cargo
	 * with caseNum 12.
	 */
	public MoEmployeeCasesCargo[] findTotalCasesByRebalanceReqId(int maxRows,String requestId, String unitId) throws GenericRunTimeException
	{
		Debug.println("findTotalCasesByRebalanceReqId maxRows= "+maxRows+" cargo= MoEmpRrCounterCargo");
		ArrayList v = new ArrayList();
		MoEmployeeCasesCargo[] colrows = null;
		try {
				String sqlQuery = new StringBuilder().append("SELECT COUNT(DISTINCT T1_CASE_NUM)")
				 .append(" AS TOTAL_CASES FROM V_MO_EMPCASES_DC_CASES MOEC, MO_REBALANCE_REQUEST MORR")
				 .append(" WHERE MOEC.EMP_ID = MORR.EMP_ID AND MORR.REQUEST_ID IN (?)")
				 .append(" AND MORR.STATUS_CD IN ('P') AND MOEC.CASE_STATUS_CD = 'AP'")
				 .append(" AND (MOEC.ASSIGN_BEGIN_DT <= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append("))") 
				 .append(" AND (MOEC.ASSIGN_END_DT >= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") OR MOEC.ASSIGN_END_DT IS NULL) ")
				 .append(" AND MOEC.OFFICE_NUM=(SELECT PRI_OFFICE_NUM FROM MO_UNITS WHERE UNIT_NUM=?)").toString();
				 
					// requestId fills the single ? in REQUEST_ID IN (?), so it matches one request
					// id. unitId then fills the UNIT_NUM = ? subquery.
					List<Object> parms = new ArrayList<Object>();
	           	    parms.add(requestId);
	           	    parms.add(unitId);
	           	    
	           	    SQLCommand command = getSqlCommandForUpdate(sqlQuery,parms);
	           	    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
        			Map<String, Object>  result;
        			  				
        			for(int i=0;i <results.size(); i++ )
        			{        			
        				result = results.get(i);        								
        				// A COUNT with no GROUP BY returns one row even when nothing matches, so
        				// the result is one cargo with caseNum 0 rather than an empty array.
        				BigDecimal acaseNum = (BigDecimal)result.get("TOTAL_CASES");				
        				MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();					
        				row.setCaseNum(Long.parseLong(acaseNum.toString()));				
        				v.add(row);
        			}
        					
        			colrows = new MoEmployeeCasesCargo[v.size()];	
					v.toArray(colrows);
					return colrows;
	       
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}		
		
	}
	
	/**
	 * For each employee named in a status-P rebalance request, counts distinct T1_CASE_NUM values
	 * of AP cases in the listed units' offices whose assignment covers the current timestamp. Each
	 * cargo holds the employee id in empId and the count in caseNum. unitNumBuff is pasted into
	 * the UNIT_NUM IN list, so it must contain comma-separated unit numbers.
	 */
	public MoEmployeeCasesCargo[] findByEmpIdWithRebalanceReqId(int maxRows,String requestId,StringBuffer unitNumBuff) throws GenericRunTimeException
	{
		ArrayList v = new ArrayList();
		MoEmployeeCasesCargo[] colrows = null;
		try {
			        String sqlString = "SELECT EMP_ID, COUNT(DISTINCT T1_CASE_NUM) AS CASE_COUNT"+
						" FROM V_MO_EMPCASES_DC_CASES"+
						" WHERE EMP_ID IN (SELECT EMP_ID FROM MO_REBALANCE_REQUEST WHERE REQUEST_ID IN (?)"+
						" AND STATUS_CD IN ('P'))"+
						" AND CASE_STATUS_CD = 'AP'"+
						" AND (ASSIGN_BEGIN_DT <= CURRENT_TIMESTAMP)"+
						" AND (ASSIGN_END_DT >= CURRENT_TIMESTAMP OR ASSIGN_END_DT IS NULL)"+
						" AND OFFICE_NUM IN (SELECT PRI_OFFICE_NUM FROM MO_UNITS WHERE UNIT_NUM IN ("+unitNumBuff.toString()+"))"+
						" GROUP BY EMP_ID";				 
	       
       			List<Object> parms = new ArrayList<Object>();
	           	    parms.add(requestId);
	           	    
	           	    SQLCommand command = getSqlCommandForUpdate(sqlString,parms);
	           	    ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
        			Map<String, Object>  result;
        			       			
        			for(int i=0;i <results.size(); i++ )
        			{        				
        				result = results.get(i);
        				 	      	
        				BigDecimal aempId = (BigDecimal)result.get("EMP_ID");
        				BigDecimal acaseNum = (BigDecimal)result.get("CASE_COUNT");
        							
        				MoEmployeeCasesCargo row = new MoEmployeeCasesCargo();
        							
        				row.setEmpId(Long.parseLong(aempId.toString()));
        				row.setCaseNum(Long.parseLong(acaseNum.toString()));	
        				v.add(row);
					}			
					colrows = new MoEmployeeCasesCargo[v.size()];	
					v.toArray(colrows);
					return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}	
	}
	
		
	public MoEmployeeCasesCargo[] findEmpIdsForSSPCCases(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String SQL_STRING = null;
			
			// The clause is a bare EXISTS test: a row qualifies when its employee has an open
			// assignment on some case that has a DC_CASE_PROGRAM_B row with program SS. The
			// reference MO.EMP_ID needs the enclosing statement's table to carry the alias MO, and
			// the tab characters are whitespace only.
			SQL_STRING = "  EXISTS  \t(SELECT NULL \t\tFROM MO_EMPLOYEE_CASES MOC, DC_CASE_PROGRAM_B DCP \t\tWHERE MOC.ASSIGN_END_DT IS NULL \t\t\tAND DCP.PROG_CD = 'SS' \t\t\tAND DCP.CASE_NUM = MOC.CASE_NUM \t\t\tAND MOC.EMP_ID = MO.EMP_ID) ";
			
			map.put("READY_WHERE_CLAUSE",SQL_STRING);
			return getReturnCargo(map);
						
		}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	
	}
	
	/**
	 * To retrieve the records for the particular case and program code
	 * from the table which has the latst assign end date(NULL).
	 * @param maxRows
	 * @param cargo -- MoEmployeeCasesCargo that contains case number, program code
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeCasesCargo[] findByCaseProgramAssignEndDt(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
				// Open rows of the case and program; the tab in the text is whitespace only.
				String whereClause = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
				.append(" AND PROGRAM_CD = '").append(cargo.getProgramCd()).append("' ")
				.append(" \tAND ASSIGN_END_DT IS NULL ").toString();
				
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}		
	}
	
	public MoEmployeeCasesCargo[] findByCaseNumberWithRowNum(int maxRows,MoEmployeeCasesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber  maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
				// ROWNUM = 1 keeps at most one open row of the case. With no ORDER BY, the
				// database decides which row that is.
				String whereClause = 
				 " CASE_NUM = " + cargo.getCaseNum() + "  AND ASSIGN_END_DT IS NULL AND ROWNUM = 1 ";
				
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	/**
	 * To retrieve case num's, emp id from mo_employee_cases and verify if the employee has valid entry in MoEmployees.
	 * @param maxRows
	 * @param caseMap -- map whose keys are the case numbers to look up
	 * @param effBegDate
	 * @param effEndDate
	 * @return - MoEmployeeCasesCustomCargo[]
	 * @throws GenericRunTimeException 
	 */
	
	public MoEmployeeCasesCustomCargo[] findAllCasesByCaseNumbers(int maxRows,LinkedHashMap caseMap, Timestamp effBegDate, Timestamp effEndDate) throws GenericRunTimeException 
	{
		Debug.println("findAllCasesByCaseNumbers  maxRows= "+maxRows);
		// StringBuffer for querying case_num's
		StringBuffer query = new StringBuffer();
		
		// Get the set of keys from caseMap
		Set<Long> keySet = caseMap.keySet(); 
		// caseMap keys must be Long, since any other key type throws ClassCastException in the
		// loop below. The map's values are never read.
		int i = 0;
		// Construct the querying string
		query.append(" SELECT MEC.CASE_NUM, " );
		query.append(" \t\tMEC.EMP_ID, " );
		query.append(" \t\tME.PRI_OFFICE_NUM " );
		query.append(" FROM MO_EMPLOYEE_CASES MEC " );
		query.append(" \t INNER JOIN MO_EMPLOYEES ME " );
		query.append(" \t ON (MEC.EMP_ID = ME.EMP_ID) " );
		query.append(" WHERE ((MEC.CASE_NUM  IN (");
		
		// Append each case number to the IN list
		for(Long caseNumber : keySet)
		{
			// Each key is quoted, and commas go between keys by counting i against the key set
			// size, so keys 5 and 7 give IN ('5','7'). The linked map keeps insertion order in the
			// list.
			query.append("'"+caseNumber+"'");
			if(i+1 != keySet.size())
			{
				query.append(",");
			}
			i++;
		}
		query.append(" )) " );
		query.append(" \t  AND MEC.ASSIGN_END_DT IS NULL ) " );
		// ROWNUM = 1 limits the result to at most one row across all listed cases. The employee
		// must also have an MO_EMPLOYEES row whose effective period surrounds the bound dates.
		query.append(" \t  AND ROWNUM = 1 " );
		query.append(" \t  AND ME.eff_begin_dt < ? " );
		query.append(" \t  AND (ME.eff_end_dt > ? " );
		query.append(" \t  OR ME.eff_end_dt IS NULL) " );
		List<Object> parms = new ArrayList<Object>();
		// effBegDate binds to the eff_begin_dt < ? test and effEndDate to eff_end_dt > ?, in that
		// order.
		parms.add(effBegDate);
		parms.add(effEndDate);		
		try 
		{   
				SQLCommand command = getSqlCommandForUpdate(query.toString(),parms);
				Collection<Map<String,Object>> results = command.execute();
		        List<MoEmployeeCasesCustomCargo> resultList = new ArrayList<MoEmployeeCasesCustomCargo>();
				
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String,Object> result : results)
		        {
		        	MoEmployeeCasesCustomCargo newCargo = new MoEmployeeCasesCustomCargo();
		            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		            populator.execute();
		            resultList.add(newCargo);
		            
		        }
		        MoEmployeeCasesCustomCargo[] finalColrows = new MoEmployeeCasesCustomCargo[resultList.size()];
		        resultList.toArray(finalColrows);
		        return finalColrows;
			
		}catch (CheckedApplicationException e) 
		{
				// Only CheckedApplicationException is wrapped here; runtime failures from running
				// or mapping the query propagate unchanged.
				throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param caseNum -- caseNum for querying
	 * @return MoEmployeeCasesCargo Array with emp id's
	 * @throws GenericRunTimeException
	 */
	
	public MoEmployeeCasesCargo[] findByCaseNumber(int maxRows,long caseNum) throws GenericRunTimeException {
		Debug.println("findByCaseNumber  maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		
		try {
				// Placeholder form, like the cargo overload: the clause keeps ? and the case
				// number rides in the map under CASE_NUM. Every column of each open assignment of
				// the case is returned.
				String whereClause = 
					" CASE_NUM = ?  AND ASSIGN_END_DT IS NULL";
					
				map.put("CASE_NUM",caseNum);
				map.put("READY_WHERE_CLAUSE",whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	
	public MoEmployeeCasesCargo[] findEmpIdForCase(int maxRows, long indvId) throws GenericRunTimeException {
		Debug.println("findEmpIdForCase maxRows= "+maxRows);
		try {
            Map<String,Object> map = new HashMap<String,Object>();
            StringBuffer clause = new StringBuffer();            	                
            // Open assignments of every case that dc_case_individual links to the given indvId,
            // ordered by case number.
            clause.append( "CASE_NUM IN (select case_num from dc_case_individual where indv_id = "+indvId+") AND ASSIGN_END_DT IS NULL  ORDER BY CASE_NUM" );           
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Returns the ended assignments of the case, latest assign end date first.
	 * @param maxRows
	 * @param caseNum -- case number for querying
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeCasesCargo[] findPrevWorkerDetailForCase(int maxRows,long caseNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// IS NOT NULL is the complement of the open-assignment filter used elsewhere, so open
			// rows never appear here.
			String whereClause = " CASE_NUM = " + caseNum + " AND ASSIGN_END_DT IS NOT NULL order by ASSIGN_END_DT desc";
				
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
	       	}
		}

	public MoEmployeeCasesCargo[] findByCaseForMMIS(int maxRows,long caseNum) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// Every row of the case, open and ended, with no order imposed.
			String whereClause = " CASE_NUM = " + caseNum;
				
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);	
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
        }
	}
	

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public MoEmployeeCasesCargo[] findByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// findWhere takes the clause text and its value directly. A
			// CheckedApplicationException from it is rewrapped, and other exceptions pass through.
			return findWhere("CASE_NUM = ?", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Open assignments (ASSIGN_END_DT IS NULL) of the case (values: caseNum); as findByCaseNumber.
	 */
	public MoEmployeeCasesCargo[] getMoEmployeeCases(int maxRows, long caseNum) throws GenericRunTimeException {
		// caseNum is a primitive long, so this call resolves to findByCaseNumber(int, long), the
		// placeholder form.
		return findByCaseNumber(maxRows, caseNum);
	}

	/**
	 * Ended assignments of the case, latest end first (values: caseNum); as findPrevWorkerDetailForCase.
	 */
	public MoEmployeeCasesCargo[] getMoEmployeeForPrevWorkerDetails(int maxRows, long caseNum) throws GenericRunTimeException {
		return findPrevWorkerDetailForCase(maxRows, caseNum);
	}
}
