package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.sql.Timestamp;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Implementation of the common DAO for the CO_REASON_TEXT table. 
 *
 */
public class CoReasonTextDAO extends gov.lanvotro.nextgen.common.dao.generated.CoReasonTextGenDAO {
    /**
     * Default constructor
     *
     */
    public CoReasonTextDAO() {
        super();
    }

    /**
     * Escapes single quotes so a value can be embedded in a quoted SQL literal.
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Splits a comma separated reason code list into its individual codes,
     * removing surrounding whitespace and single quotes.
     */
    private static List<String> splitReasonCodes(String reasonCodeList) {
        List<String> codes = new ArrayList<String>();
        for (String code : String.valueOf(reasonCodeList).split(",")) {
            String value = code.trim();
            if (value.startsWith("'")) {
                value = value.substring(1);
            }
            if (value.endsWith("'")) {
                value = value.substring(0, value.length() - 1);
            }
            codes.add(value.trim().replace("''", "'"));
        }
        return codes;
    }

    /**
     * Builds a list of quoted SQL literals for an IN clause from a reason code list.
     */
    private static String toQuotedList(String reasonCodeList) {
        StringBuilder sb = new StringBuilder();
        for (String code : splitReasonCodes(reasonCodeList)) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("'").append(escapeSql(code)).append("'");
        }
        return sb.toString();
    }

    /**
     * Builds a list of bind placeholders for an IN clause and adds the codes to the parameters.
     */
    private static String toPlaceholders(String reasonCodeList, List<Object> params) {
        StringBuilder sb = new StringBuilder();
        for (String code : splitReasonCodes(reasonCodeList)) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("?");
            params.add(code);
        }
        return sb.toString();
    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] findAllReasonCodes(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo cargo) throws GenericRunTimeException{
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try{
        clause = "SELECT DISTINCT REASON_ID FROM CO_REASON_TEXT WHERE CAST(eff_begin_dt AS DATE) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ";
       
        SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;		
      }
      catch(Exception e){
        CoDebugger.debugException(e.getMessage(), e);
        
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);

      }
	}
  
    /**
     * Returns an array of all CoReasonTextCargo (if any exist) for a given object that
     * matches the provided Text and the EFF_BEGIN_DT, EFF_END_DT. If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByText(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      
      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " TEXT LIKE '%" + escapeSql(cargo.getText()) + "%' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
   
  public CoReasonTextCargo[] findByLanguage(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
    String whereClause = null;
    gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
    
    
    java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
    try {
        whereClause = " LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC";        
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection<CoReasonTextCargo> coll = getAll(map);
        colrows = new CoReasonTextCargo[ coll.size() ];
        coll.toArray(colrows);
          
        return colrows;

     } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
     }
  }
    
    /**
     * Returns an array of all CoReasonTextCargo (if any exist) for a given object that
     * matches the provided Reason Code, Text and the EFF_BEGIN_DT, EFF_END_DT.
     * If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonIdAndText(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
            
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " REASON_ID = '" + escapeSql(cargo.getReasonId()) + "' AND TEXT LIKE '%" + escapeSql(cargo.getText()) + "%' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY TEXT_ORDER_NUM ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    public CoReasonTextCargo[] findByReasonIdAndLanguage(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;
      
      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          
          whereClause = " REASON_ID = '" + escapeSql(cargo.getReasonId()) + "' AND LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
   
    
    /**
     * Returns an array of all CoReasonTextCargo (if any exist) for a given object that
     * matches the provided Reason Code, Text, Language Code and the EFF_BEGIN_DT, EFF_END_DT.
     * If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonIdAndTextAndLanguage(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;  
      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );      
      try {
          whereClause = " REASON_ID = '" + escapeSql(cargo.getReasonId()) + "' AND TEXT LIKE '%" + escapeSql(cargo.getText()) + "%' AND LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
      /**
     * Returns an array of all CoReasonTextCargo (if any exist) for a given object that
     * matches the provided Text, Language Code and the EFF_BEGIN_DT, EFF_END_DT. If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByTextAndLanguage(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " TEXT LIKE '%" + escapeSql(cargo.getText()) + "%' AND LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    /**
     * Returns an array of all CoReasonTextCargo (if any exist) for a given object that
     * matches the provided Reason Code and the EFF_BEGIN_DT, EFF_END_DT.
     * If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonId(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;    
      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " REASON_ID = '" + escapeSql(cargo.getReasonId()) + "' AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);      
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
   /**
     * Returns an array of all CoReasonTextCargo (if any exist) that are effective
     * on the EFF_BEGIN_DT of the cargo. If there are no matches, an empty array will be returned.
     *    
     * @param maxRows Not used. 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByAllRows(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    /**
     * Returns the text and reason code for a given reason code id and language code
     *    
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] findByLanguageCode(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo cargo) throws GenericRunTimeException {
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      try {
        clause = "SELECT REASON_ID, TEXT FROM CO_REASON_TEXT WHERE REASON_ID = ? and language_cd = ? ";
              
        params.add(cargo.getReasonId());
        params.add(cargo.getLanguageCd());
        
        SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		
      }
      catch(Exception e){
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
	}
    /**
     * Returns the text and reason code for a given reason code id
     *    
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonCode(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      CoReasonTextCargo[] colrows = null;    
      
      try {
          Map map = new HashMap();
          map.put("REASON_ID", cargo.getReasonId());
          Collection<CoReasonTextCargo> coll = getAll(map);      
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }

    /**
     * Returns the text and reason code for a given reason code list and language code
     *    
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByNoticeReasonCode(int maxRows, CoReasonTextCargo cargo, String reasonCodeList) throws GenericRunTimeException {
      String whereClause = null;
      CoReasonTextCargo[] colrows = null;    
      
      try {
          whereClause = " language_cd = '" + escapeSql(cargo.getLanguageCd()) + "' AND REASON_ID IN (" + toQuotedList(reasonCodeList) + ")  ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);      
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
      
      
	/**
     * Returns the text for a given reason code list and language code
     *    
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
	public gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] findByReasonAndLanguage(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo cargo) throws GenericRunTimeException {
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      String effBeginDt = cargo.getEffBeginDt().toString().substring(0,10);
      String effEndDt = cargo.getEffBeginDt().toString().substring(0,10);
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      try {
        String reasonCodeList = cargo.getReasonId();
        clause = "SELECT REASON_ID, TEXT, HANDBOOK_SECTION, ASSISTANCE_TYPE FROM CO_REASON_TEXT "
          + " WHERE REASON_ID IN " +
              " (" + toPlaceholders(reasonCodeList, params) + ")" +
              " AND LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "'"  +
              " AND cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) +
              " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(effEndDt) + 
              " or eff_end_dt is null) ";
      
      SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];

        resultList.toArray(colrows);				
        return colrows;		
            
      }
      catch(Exception e){
        
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
	} 

	public gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] findByAllReasonCodes(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo cargo) throws GenericRunTimeException{
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      try {
     clause = "SELECT REASON_ID, TEXT, HANDBOOK_SECTION, ASSISTANCE_TYPE  FROM CO_REASON_TEXT WHERE LANGUAGE_CD = ? " +
        "AND  cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) +
        " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) +
        " or eff_end_dt is null)";
      }catch (java.text.ParseException e1) {
    	  throw new GenericRunTimeException(e1.getMessage());
      }
      try{
        params.add(cargo.getLanguageCd());
        SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		
      }catch(Exception e){
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
	}
    
    
    /**
     * Returns an array of objects that have the same reason code list and language code 
     * 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonCodeList(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      try {
          
        String effBeginDt = cargo.getEffBeginDt().toString().substring(0,10);
        String effEndDt = cargo.getEffBeginDt().toString().substring(0,10);      
        clause = "SELECT REASON_ID, TEXT FROM CO_REASON_TEXT WHERE REASON_ID IN (" + toPlaceholders(cargo.getReasonId(), params)  + ") AND LANGUAGE_CD = ? " +
        "AND  cast(eff_begin_dt as date) <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginDt) +
        " and (cast(eff_end_dt as date) >= " + DateFormatter.getDateForWhereClauseAnsi(effEndDt) +
        " or eff_end_dt is null)  ";
              
        params.add(cargo.getLanguageCd());
        
        
        SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		
      }
      catch(Exception e){
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
	}
    /**
     * Returns the text for reason for a given REASON_ID, LANGUAGE_CD, REASON_SEQ, EFF_BEGIN_DT, EFF_END_DT 
     * 
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array
     *
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonIdAndLanguageAndReasonSeq(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException {
      String whereClause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;      
      java.sql.Date sqlDate = new java.sql.Date( cargo.getEffBeginDt().getTime() );
      try {
          whereClause = " REASON_ID = '" + escapeSql(cargo.getReasonId()) + "' AND LANGUAGE_CD = '" 
          + escapeSql(cargo.getLanguageCd()) + "' AND REASON_SEQ = " + cargo.getReasonSeq() + " AND cast(eff_begin_dt as date) <= " 
          + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " and (cast(eff_end_dt as date) >= " 
          + DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate)) + " or eff_end_dt is null) ORDER BY REASON_ID ASC ";
          Map map = new HashMap();
          map.put("READY_WHERE_CLAUSE", whereClause);
          Collection<CoReasonTextCargo> coll = getAll(map);
          colrows = new CoReasonTextCargo[ coll.size() ];
          coll.toArray(colrows);
        
          return colrows;
  
      } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
    }
    
    
    
      
    /**
     * Returns an array of reason codes and text for a given reason code list and language code
     *    
     * @param cargo An instance of a CoReasonTextCargo object.
     *
     * @return A CoReasonTextCargo object array, empty if there are no matches.
     * @exception GenericRunTimeException Generic runtime exception.    
     *
     */
    public CoReasonTextCargo[] findByReasonCdListAndLanguage(int maxRows, CoReasonTextCargo cargo, String reasonCodeList) throws GenericRunTimeException{
      List<Object> params = new ArrayList<Object>();
      List<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo> resultList = new ArrayList<gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo>();
      String clause = null;
      gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
      try{
        params.add(cargo.getLanguageCd());
        clause = "SELECT REASON_ID, TEXT, LANGUAGE_CD FROM CO_REASON_TEXT WHERE  language_cd = ? AND REASON_ID IN (" + toPlaceholders(reasonCodeList, params)  + ")  ORDER BY REASON_ID ASC ";

        SQLCommand command = getSqlCommandForUpdate(clause, params);
        Collection<Map<String, Object>> results = command.execute();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
          gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo newCargo = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo();
          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        colrows = new gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;		
      }catch(Exception e){
        throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
      }
	}
    
	/**
	 * Returns an array of all reason texts with an end date for a given language code
	 *    
	 * @param cargo An instance of a CoReasonTextCargo object.
	 *
	 * @return A CoReasonTextCargo object array, empty if there are no matches.
	 * @exception GenericRunTimeException Generic runtime exception.    
	 *
	 */
	public CoReasonTextCargo[] findAllEndedReasonMessages(int maxRows, CoReasonTextCargo cargo) throws GenericRunTimeException{
		String whereClause = null;
		gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo[] colrows = null;
		try{
			whereClause = " LANGUAGE_CD = '" + escapeSql(cargo.getLanguageCd()) + "' AND EFF_END_DT IS NOT NULL" ;  
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<CoReasonTextCargo> coll = getAll(map);
			colrows = new CoReasonTextCargo[ coll.size() ];
			coll.toArray(colrows);
			return colrows;
	  		
          }catch(Exception e){
              throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
          }
	}
      

	/**
	 * The language's reason texts with an end date, as findAllEndedReasonMessages (values: language code).
	 */
	public CoReasonTextCargo[] getAllEndedReasonMessages(int maxRows, String languageCd) throws GenericRunTimeException {
		CoReasonTextCargo cargo = new CoReasonTextCargo();
		cargo.setLanguageCd(languageCd);
		return findAllEndedReasonMessages(maxRows, cargo);
	}

	/**
	 * The language's reason texts in effect today (reason id, text, handbook section, assistance type), as
	 * findByAllReasonCodes with today as the date (values: language code).
	 */
	public CoReasonTextCargo[] getCoTextAllReasons(int maxRows, String languageCd) throws GenericRunTimeException {
		CoReasonTextCargo cargo = new CoReasonTextCargo();
		cargo.setLanguageCd(languageCd);
		cargo.setEffBeginDt(new Timestamp(System.currentTimeMillis()));
		return findByAllReasonCodes(maxRows, cargo);
	}

	/**
	 * The texts of the listed reason codes in the language in effect today: REASON_ID in the list, LANGUAGE_CD = ?,
	 * EFF_BEGIN_DT <= SYSDATE and EFF_END_DT empty or not before today, by REASON_ID (values: quoted reason code list,
	 * language code).
	 */
	public CoReasonTextCargo[] getCoTextReasonCodeList(int maxRows, String reasonCodeList, String languageCd) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			String reasons = toPlaceholders(reasonCodeList, params);
			if (reasons.length() == 0) {
				return new CoReasonTextCargo[0];
			}
			params.add(languageCd);
			return findWhere("REASON_ID IN (" + reasons + ") AND LANGUAGE_CD = ? AND EFF_BEGIN_DT <= SYSDATE"
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE)) ORDER BY REASON_ID", params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
