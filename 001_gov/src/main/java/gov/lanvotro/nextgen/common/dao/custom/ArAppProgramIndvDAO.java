package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArAppProgramIndvAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.ArAppProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings( {
  "unchecked", "rawtypes"
} )
public class ArAppProgramIndvDAO
  extends ArAppProgramIndvGenDAO {
  /**
   *  Find By Application Number
   */

  public ArAppProgramIndvCargo[] findByAppNum(int maxRows, String appNum) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", appNum);
      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   *  Find By Application Number
   */

  public ArAppProgramIndvCargo[] findByAppNum(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
  * Find by Primary Keys
  *
  **/
  public ArAppProgramIndvCargo[] findByPrimaryKeys(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      map.put("INDV_ID", cargo.getIndvId());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   *  Find By Application Number, Prior Medicaid Code and Aid Request Switch
   */

  public ArAppProgramIndvCargo[] findByAppAid(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
      map.put("AID_REQUEST_SW", cargo.getAidRequestSw() == '\u0000' ? null : cargo.getAidRequestSw() + "");

      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Archival Data
   *
   * @param maxRows
   * @param cargo
   *
   * @return  Array of cargos retrieved from the database.
   */
  public ArAppProgramIndvCargo[] findByArchivalData(int maxRows, ArAppProgramIndvCargo cargo)
    throws GenericRunTimeException {
    Debug.println( " findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo );
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("ARCHIVE_DT", cargo.getArchiveDt());
      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Purge Data
   *
   * @param maxRows
   * @param cargo
   *
   * @return  Array of cargos retrieved from the database.
   */
  public ArAppProgramIndvCargo[] findByPurgeData(int maxRows, ArAppProgramIndvCargo cargo)
    throws GenericRunTimeException {
    Debug.println( " findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo );
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();
      clause.append(" ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()));
      map.put("READY_WHERE_CLAUSE", clause.toString());
      Collection<ArAppProgramIndvCargo> coll = getAll(map);
      ArAppProgramIndvAGenDAO adao = new ArAppProgramIndvAGenDAO();
      adao.setDataSource(getDataSource());
      Collection<ArAppProgramIndvCargo> coll1 = adao.getAll(map);
      coll.addAll(coll1);
      ArAppProgramIndvCargo[] colrows = new ArAppProgramIndvCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  catch ( Exception e ) {
    throw new GenericRunTimeException( e.getMessage(), e );
  }
  }

  /**
   *  Find By Individual ID
   */

  public ArAppProgramIndvCargo[] findByIndvId(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("INDV_ID", cargo.getIndvId());

      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    /**
   * Find By Delete IndvId
   
   * @param maxRows
   * @param cargo
   
   * @return  IEntitiesValueObject[] returns Array of cargos retrieved from the
   *            database.
   */
public IEntitiesValueObject[] findByDeleteIndvId(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
   Debug.println("entering  findByDeleteIndvId");
   
   ArAppProgramIndvCargo cb = null;
   ArAppProgramIndvCargo[] cargos = null;
   ArrayList v = new ArrayList();
     try {
       String SELECT_SQL2 = " select  b.prior_medicaid_cd as Prior_Cd,b.program_cd as PROGRAM_CD ,COUNT(b.indv_id) AS COUNT_INDV from ar_app_program_indv a,ar_app_program_indv b where a.app_num=b.app_num and  a.program_cd = b.program_cd and a.app_num= ? and a.indv_id = ? and a.aid_request_sw='Y' and b.aid_request_sw='Y'    group by b.program_cd , b.prior_medicaid_cd";
     ArrayList<Object> params = new ArrayList<Object>();
     params.add(cargo.getAppNum());
     params.add(cargo.getIndvId()); 
     SQLCommand command = getSqlCommandForUpdate(SELECT_SQL2, params);
     ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>)command.execute();
     final int listSize = result.size();
     int cnt = 0;
     for (int i = 0; i < listSize; ++i) {
       if (cnt++ < maxRows) {
     cb = new ArAppProgramIndvCargo();
     cb.setProgramCd((String)result.get(i).get("PROGRAM_CD"));
     cb.setIndvId(((BigDecimal)result.get(i).get("COUNT_INDV")).longValue());
     cb.setPriorMedicaidCd((String)result.get(i).get("Prior_Cd"));
     v.add(cb);
       }
       else {
     break;
       }
     }
     cargos = new ArAppProgramIndvCargo[v.size()];
     v.toArray(cargos);
     Debug.println("exiting findByDeleteIndvId");
     return (IEntitiesValueObject[])(Object)cargos;
       
     } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
}


  /**
   * Find by list of Individuals which are Pregnant
   */

  public ArAppProgramIndvCargo[] findBypregnantWoman(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    try {

      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();
      clause.append(" INDV_ID IN(SELECT INDV_ID FROM DC_INDV_PROFILE WHERE PREGNANT_SW = 'Y')");
      clause.append(" AND APP_NUM = '" + escapeLiteral(cargo.getAppNum()) + "'") ;
      clause.append(" GROUP BY (INDV_ID)");
      map.put("READY_WHERE_CLAUSE", clause.toString());
      Collection<ArAppProgramIndvCargo> coll = getAll(map);
      ArAppProgramIndvAGenDAO adao = new ArAppProgramIndvAGenDAO();
      Collection<ArAppProgramIndvCargo> coll1 = adao.getAll(map);
      coll.addAll(coll1);
      ArAppProgramIndvCargo[] colrows = new ArAppProgramIndvCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * This method is used to find the list of programs denied for an Application
   */

  public ArAppProgramIndvCargo[] findByDeniedProg(int maxRows, String appNum, String programCd[]) throws GenericRunTimeException {

    StringBuffer clause = new StringBuffer();

    try {

      ArrayList v = new ArrayList();
      ArAppProgramIndvCargo cb = null;

      clause.append(" PROGRAM_CD IN ('");

      for (int i = 0; i < programCd.length; i++) {

        clause.append(escapeLiteral(programCd[i]));
        if ((i + 1) != programCd.length) {
          clause.append("','");
        }
      }

      clause.append("') AND APP_NUM = '" + escapeLiteral(appNum) + "' GROUP BY (INDV_ID)");
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("READY_WHERE_CLAUSE", clause.toString());

      Collection<ArAppProgramIndvCargo> coll = getAll(map);
      Iterator iter = coll.iterator();
      while (iter.hasNext()) {
        ArAppProgramIndvCargo cargo = (ArAppProgramIndvCargo) iter.next();
        cb = new ArAppProgramIndvCargo();
        cb.setIndvId(1L);
        v.add(cb);
      }

      ArAppProgramIndvAGenDAO adao = new ArAppProgramIndvAGenDAO();
      Collection<ArAppProgramIndvCargo> coll1 = adao.getAll(map);
      iter = coll1.iterator();
      while (iter.hasNext()) {
        ArAppProgramIndvCargo cargo = (ArAppProgramIndvCargo) iter.next();
        cb = new ArAppProgramIndvCargo();
        cb.setIndvId(1L);
        v.add(cb);
      }

      ArAppProgramIndvCargo[] cargos = new ArAppProgramIndvCargo[v.size()];
      v.toArray(cargos);
      return cargos;
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Individual ID and Program Codes
   *
   * @param maxRows Number of rows to be returned
   * @param cargo A program value object
   *
   * @return Array of program cargos
   */
  public ArAppProgramIndvCargo[] findByIndvProgram(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByIndvProgram  maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Individual ID, Program Code and Prior Medicaid Code
   *
   * @param maxRows Number of rows to be returned
   * @param cargo A program value object
   *
   * @return Array of program cargos
   */
  public ArAppProgramIndvCargo[] findByIndvProgramAndPriorMedicaidCode(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByIndvProgramAndPriorMedicaidCode  maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Individual ID and Program Codes
   *
   * @param maxRows Number of rows to be returned
   * @param cargo A program value object
   *
   * @return Array of program cargos
   */
  public ArAppProgramIndvCargo[] findByIndvIdMAExtract(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndvIdMAExtract maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("INDV_ID", cargo.getIndvId());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Appnum and Program Codes
   *
   * @param maxRows Number of rows to be returned
   * @param cargo Ar App Program Indv Value Object
   *
   */
  public ArAppProgramIndvCargo[] findByAppNumPrgCD(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByIndvProgramAndPriorMedicaidCode  maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Find By Individuals
   *
   * @param maxRows Number of rows to be returned
   * @param indvIdList comma-separated list of Individual Ids
   *
   */
  public ArAppProgramIndvCargo[] findByIndvs(int maxRows, String indvIdList) throws GenericRunTimeException {
    Debug.println(" findByIndvs  maxRows= " + maxRows + " indvIdList=" + indvIdList );
   try {
      String[] ids = indvIdList.split(",");
      StringBuilder sql = new StringBuilder("select * from ar_app_program_indv where INDV_ID IN ( ");
      List<Object> params = new ArrayList<Object>();
      for (int i = 0; i < ids.length; i++) {
        if (i > 0) {
          sql.append(",");
        }
        sql.append("?");
        params.add(Long.valueOf(unquote(ids[i])));
      }
      sql.append(" )");
  
      return getCargoArray(sql.toString(), params, ArAppProgramIndvCargo.class);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Find By Appnum, Program Code and Ma Form Code
   *
   * @param maxRows Number of rows to be returned
   * @param cargo Ar App Program Indv Value Object
   *
   */
  public ArAppProgramIndvCargo[] findByAppNumMaFormCd(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByIndvProgramAndPriorMedicaidCode  maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      map.put("MA_FORM_CD", cargo.getMaFormCd());
      return getReturnCargo(map);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  private ArAppProgramIndvCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
    Collection<ArAppProgramIndvCargo> coll = getAll(map);
    ArAppProgramIndvCargo[] colrows = new ArAppProgramIndvCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

  private static String escapeLiteral(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  private static String unquote(String token) {
    String t = token.trim();
    if (t.length() >= 2 && t.startsWith("'") && t.endsWith("'")) {
      return t.substring(1, t.length() - 1);
    }
    return t;
  }

  /**
  * Find by AppNum, PriorMedicaidCode, Program Code
  *
  **/

  public ArAppProgramIndvCargo[] findByArAppProgram(int maxRows, ArAppProgramIndvCargo cargo) throws GenericRunTimeException {
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("APP_NUM", cargo.getAppNum());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
      map.put("PROGRAM_CD", cargo.getProgramCd());
      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

 public ArAppProgramIndvCargo[] getCountForMAFormCodeType( int maxRows, String appNum)
    throws GenericRunTimeException {
    ArAppProgramIndvCargo[] cargo;
    try {
       String localSQL =
        " select * from ar_app_program_indv where ma_form_cd in('HCS-253','HMKP') and app_num = ?";
      List params = new ArrayList();
      params.add(appNum);
      cargo =
          getCargoArray(localSQL, params,
            ArAppProgramIndvCargo.class);
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return cargo;
  }
  /**
   *  Find By Application Number and Ma Form Code
   */

  public ArAppProgramIndvCargo[] findByAppNumProgramCd(int maxRows, String appNum,String maFormCd) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();
    try {
      map.put("APP_NUM", appNum);
      map.put("MA_FORM_CD", maFormCd);
      
      return getReturnCargo(map);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public boolean deleteByAppNum( int maxRows, ArAppProgramIndvCargo cargo)
    throws GenericRunTimeException {
         
           final String sqlString = "delete from ar_app_program_indv where 1=1  and app_num = ?";
           final List<Object> params = new ArrayList<Object>();
           params.add(cargo.getAppNum());
           try {
              getCargoArray(sqlString.toString(), params, ArAppProgramIndvCargo.class);
            return true;
           } catch (CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(), e);
           }
  }

  /**
   *  Sets the Ma Form Code to SSP for all rows of an Application
   */
  public boolean updateByAppId(int maxRows, ArAppProgramIndvCargo cargo)
		    throws GenericRunTimeException {
		    try {
		    	 String UPD_SQL =	"UPDATE AR_APP_PROGRAM_INDV SET MA_FORM_CD = 'SSP' WHERE APP_NUM = ?";
		    	 ArrayList<Object> params = new ArrayList<Object>();
		    	 params.add(cargo.getAppNum());
				  Command command = getSqlCommandForUpdate(UPD_SQL, params);
		            command.execute();
		          return true;
		        }
		        catch (Exception e) {
		          throw new GenericRunTimeException(e.getMessage(), e);
		        }
		  }

public ArAppProgramIndvCargo[] findByAppNumProgList(int maxRows, String appNum, String progList) throws GenericRunTimeException {
    Debug.println(" findByAppNumProgList  maxRows= " + maxRows + " appNum=" + appNum +" progList= "+progList);
   try {
     String[] progs = progList.split(",");
     StringBuilder sql = new StringBuilder("select * from ar_app_program_indv where APP_NUM = ? AND PROGRAM_CD IN ( ");
     List<Object> params = new ArrayList<Object>();
     params.add(appNum);
     for (int i = 0; i < progs.length; i++) {
       if (i > 0) {
         sql.append(",");
       }
       sql.append("?");
       params.add(unquote(progs[i]));
     }
     sql.append(" ) ");
  
      return getCargoArray(sql.toString(), params, ArAppProgramIndvCargo.class);

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
