/*
 * Reads recoupment detail rows as BiArtsRecoupmentDetailCargo arrays. Two finders run their own
 * join with ED_ELIGIBILITY through an SQLCommand from the inherited getSqlCommandForUpdate and
 * copy each row map into a cargo. The rest hand getAll either column-value pairs or a ready-made
 * WHERE text under READY_WHERE_CLAUSE, sometimes with an ORDER BY inside it. Failures are rethrown
 * as GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiArtsRecoupmentDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiArtsRecoupmentDetailDAO extends BiArtsRecoupmentDetailGenDAO{
   /**
    * Returns detail rows for the case's eligibility records that are still open (REC_END_DT is
    * null) and flagged 'T', ordered by EDG number, recoupment priority and claim type; rowid is
    * selected along with the other columns.
    */
   public BiArtsRecoupmentDetailCargo[] findByCaseNum(int maxRows,long lCaseNum) throws   GenericRunTimeException{
      List<Object> params = new ArrayList<>();
      List<BiArtsRecoupmentDetailCargo> resultList = new ArrayList<BiArtsRecoupmentDetailCargo>();
      
      try {
      String sqlStmt = "Select A.*, A.rowid from BI_ARTS_RECOUPMENT_DETAIL A inner join " +
      "ED_ELIGIBILITY B on (A.EDG_NUM = B.EDG_NUM)  Where B.CASE_NUM = ?  " +
      "AND B.REC_END_DT IS NULL AND B.CURRENT_ELIG_IND = 'T'  " +
      "Order by A.EDG_NUM, RECUP_PRIORITY_IND, A.CLAIM_TYPE_IND";
      
      // The case number is bound to the single placeholder, not written into the text.
      params.add(lCaseNum);
      SQLCommand command = getSqlCommandForUpdate(sqlStmt, params);
      Collection<Map<String, Object>> results = command.execute();
      
      // One populator configured with CargoPropertyMapper serves every row; each row gets a fresh
      // cargo and ObjectPopulator.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      ObjectPopulator populator;
      
      BiArtsRecoupmentDetailCargo newCargo;
      for(Map<String, Object> result : results){
    	  newCargo = new BiArtsRecoupmentDetailCargo();
    	  populator = new ObjectPopulator(result,newCargo,cargoPopulator);
    	  populator.execute();
    	  resultList.add(newCargo);
      }
   	  BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[resultList.size()];
      resultList.toArray(colrows);
      
      return colrows;

    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BiArtsRecoupmentDetailCargo[] findByEdgNum(int maxRows,long aEdgNum) throws   GenericRunTimeException{
     try {
      // The EDG number is written into the text, and the clause carries its own ORDER BY; for EDG
      // 42 it reads ' EDG_NUM = 42 AND TIERS_PGM_IND IN (1,3) ORDER BY CLAIM_NUM'.
      String whereClause = " EDG_NUM = "+aEdgNum +" AND TIERS_PGM_IND IN (1,3) ORDER BY CLAIM_NUM";
      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
   public BiArtsRecoupmentDetailCargo[] findByMlyTANFDenied(int maxRows, BiArtsRecoupmentDetailCargo cargo) throws   GenericRunTimeException{
      try {
      // Claim types are compared as the strings '1' to '3', and the balance must exceed 0.99, so a
      // balance of 0.99 is left out and 1.00 is kept.
      String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND CLAIM_TYPE_IND IN ('1','2','3') AND RECUP_BALANCE > 0.99";
      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

   public BiArtsRecoupmentDetailCargo[] findByClaimNumber(int maxRows, BiArtsRecoupmentDetailCargo cargo) throws   GenericRunTimeException{
      try {
      Map map = new HashMap();

      // Only the claim number is a criterion.
      map.put("CLAIM_NUM", cargo.getClaimNum());

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

   public BiArtsRecoupmentDetailCargo[] findByClaimEdgNum(int maxRows, BiArtsRecoupmentDetailCargo cargo) throws   GenericRunTimeException{
      try {
      Map map = new HashMap();

      // Both claim number and EDG number must match.
      map.put("CLAIM_NUM", cargo.getClaimNum());
      map.put("EDG_NUM", cargo.getEdgNum());      
      

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  public BiArtsRecoupmentDetailCargo[] findByEdgNumTiersPgmId(int maxRows, BiArtsRecoupmentDetailCargo cargo)
    throws GenericRunTimeException {

    try {

      // Keeps the EDG's rows with a TIERS balance above .99, a claim type below 4 and program 1 or
      // 2, sorted by recoupment priority.
      String whereClause = "EDG_NUM = " + cargo.getEdgNum() + " AND TIERS_BALANCE_AMT > .99  " +
                           " AND CLAIM_TYPE_IND < 4 AND " + " ( TIERS_PGM_IND = 1 OR TIERS_PGM_IND = 2) " +
                           " ORDER BY RECUP_PRIORITY_IND ";

      Map map = new HashMap();

      map.put("READY_WHERE_CLAUSE", whereClause);

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects

      coll.toArray(colrows);
      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Same query as findByCaseNum except that the eligibility row must be flagged 'P' instead of
   * 'T'.
   */
  public BiArtsRecoupmentDetailCargo[] findByCaseNumForOverrides(int maxRows,long lCaseNum) throws GenericRunTimeException{
	  	List<Object> params = new ArrayList<>();
	  	List<BiArtsRecoupmentDetailCargo> resultList = new ArrayList<BiArtsRecoupmentDetailCargo>();
	  	
	      try {
	      String sqlStmt = "Select A.*, A.rowid from BI_ARTS_RECOUPMENT_DETAIL A inner join " +
	      "ED_ELIGIBILITY B on (A.EDG_NUM = B.EDG_NUM) Where B.CASE_NUM = ?  " +
	      "AND B.REC_END_DT IS NULL AND B.CURRENT_ELIG_IND = 'P'  " +
	      "Order by A.EDG_NUM, RECUP_PRIORITY_IND, A.CLAIM_TYPE_IND";
	      
	      params.add(lCaseNum);
	      SQLCommand command = getSqlCommandForUpdate(sqlStmt, params);
	      Collection<Map<String, Object>> results = command.execute();
	      
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());
	      ObjectPopulator populator;
	      
	      BiArtsRecoupmentDetailCargo newCargo;
	      for(Map<String, Object> result : results){
	    	  newCargo = new BiArtsRecoupmentDetailCargo();
	    	  populator = new ObjectPopulator(result,newCargo,cargoPopulator);
	    	  populator.execute();
	    	  resultList.add(newCargo);
	      }
	   	  BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[resultList.size()];
	      resultList.toArray(colrows);
	      
	      return colrows;

	    } catch (Exception e) {
	     	throw new GenericRunTimeException(e.getMessage(),e);
	    }
	  }
  
  public BiArtsRecoupmentDetailCargo[] findByEdgNumforTANF(int maxRows, BiArtsRecoupmentDetailCargo cargo) throws   GenericRunTimeException{
      try {
      Map map = new HashMap();

      map.put("EDG_NUM", cargo.getEdgNum());
      // ORDER_BY_CLAUSE puts the newest CLAIM_BEGIN_DT first.
      map.put("ORDER_BY_CLAUSE", " ORDER BY CLAIM_BEGIN_DT DESC");

      Collection<BiArtsRecoupmentDetailCargo> coll = getAll(map);

      BiArtsRecoupmentDetailCargo[] colrows = new BiArtsRecoupmentDetailCargo[coll.size()];

      // Coerce the collection into an array of BiArtsRecoupmentDetailCargo objects
      coll.toArray(colrows);

      return colrows;
    } catch (Exception e) {
     	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
}
