/*
 * Reads Medicaid premium rows for individuals and returns them as DcMedicaidPremiumCargo arrays.
 * Most finders build a criteria map and pass it through getReturnCargo to the inherited getAll.
 * The map holds column keys, an ORDER_BY_CLAUSE, or a prebuilt READY_WHERE_CLAUSE string.
 * findByCaseIndv instead runs its own parameterised join through SQLCommand and fills each cargo
 * from the row map with an ObjectPopulator. The history and record-navigation finders can also
 * merge in rows from the audit DAO that HistoryPersisterHelper supplies for the cargo's type, and
 * checked failures are rethrown inside GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicaidPremiumGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcMedicaidPremiumDAO extends DcMedicaidPremiumGenDAO {
	
	/**
	 * private method which fetches details based on the given where clause
	 * @param map
	 * @return DcMedicaidPremiumCargo[]
	 * @throws CheckedApplicationException
	 */
	private DcMedicaidPremiumCargo[]  getReturnCargo(Map map) throws CheckedApplicationException
	{
		// The array keeps whatever order getAll yields; when no rows match, its length is zero.
		Collection<DcMedicaidPremiumCargo> coll = getAll(map);
		DcMedicaidPremiumCargo[] colrows = new DcMedicaidPremiumCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Method which fetches All records from DC_MEDICAID_PREMIUM table, under property of individual & date range
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @throws GenericRunTimeException
	 */
public DcMedicaidPremiumCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,long lCaseNum)  throws GenericRunTimeException {

	
	// A premium matches when it starts on or before tsBegDate and either ends on or after
	// tsEndDate or has no end, so it must cover the whole span. For March 1 to March 31, a
	// January–June premium matches, one starting March 15 does not, and an open-ended one starting
	// in February does.
	try {		
		
		// Values go into params in the same order as the ? placeholders they bind: case number,
		// begin date, end date. Moving a clause without moving its add binds the wrong value.
		List params = new ArrayList();
		StringBuffer clause = new StringBuffer();
		clause.append(" Select A.*, A.ROWID ");
	    clause.append(" from DC_MEDICAID_PREMIUM A, DC_CASE_INDIVIDUAL B ");
	    clause.append(" Where B.CASE_NUM = ? ");
	    
	    params.add(Long.valueOf(lCaseNum));
	    
	    clause.append(" AND A.INDV_ID = B.INDV_ID  ");
	    clause.append(" AND A.PREMIUM_BEGIN_MONTH  <= CAST(? AS DATE) ");
	    params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
	    clause.append(" AND (A.PREMIUM_END_MONTH >= CAST(? AS DATE) ");
	    params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
	    clause.append(" OR ");
	    clause.append(" A.PREMIUM_END_MONTH is Null ) ");
	    // Only case-individual rows with HIST_NAV_IND S or P join, and one premium row is returned
	    // per matching case-individual row.
	    clause.append(" AND B.HIST_NAV_IND IN ('S','P') ");
		
	    List<DcMedicaidPremiumCargo> resultList = new ArrayList<DcMedicaidPremiumCargo>();

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(),params);

		List<Map<String, Object>> results = (ArrayList<Map<String,Object>>)command.execute();
		// One property populator with the CargoPropertyMapper is built once and shared by every
		// row's ObjectPopulator, which copies that row map's values onto a fresh cargo.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper(new CargoPropertyMapper());
	 	// setup the object populator
		
		for (Map<String,Object> obj : results) {
			DcMedicaidPremiumCargo theObject = new DcMedicaidPremiumCargo(); 
			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
			populator.execute();
			resultList.add(theObject);
		}
		DcMedicaidPremiumCargo[] colrows = new DcMedicaidPremiumCargo[resultList.size()];
		
		resultList.toArray(colrows);
		
		return colrows;	
		}
	catch (CheckedApplicationException e) 
		{
			// Both catch blocks wrap the failure the same way, keeping its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	 catch (Exception e) 
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}	
	
	}		
	
	  /**
	   * Fetches records for the given individuals (IN clause), ordered by individual.
	   */
	  public DcMedicaidPremiumCargo[]  findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {

	  Debug.println("findAll maxRows= " + maxRows );
	  try {
	      Map<String, Object> map = new HashMap<String, Object>();
	      StringBuffer clause = new StringBuffer();
	      // Ids are written straight into the text, with a comma between values but none after the
	      // last. For {5, 9} the clause reads " INDV_ID IN (5,9) ORDER BY INDV_ID".
	      clause.append(" INDV_ID IN (");
	      for (int i = 0; i < indvId.length; i++) {
	      	clause.append(indvId[i]);
	      	if(i+1  != indvId.length)
	      		clause.append(",");
	      }
	      
	      clause.append(")"); 
	      clause.append(" ORDER BY INDV_ID");
	      
	      Debug.println(clause.toString());
	      
	      // The StringBuffer itself, not a String, is stored under READY_WHERE_CLAUSE for getAll.
	      map.put("READY_WHERE_CLAUSE",clause);
	      
	      
	      return getReturnCargo(map);
	      
	    } catch (CheckedApplicationException e)
	    {

	      Debug.println("ex-");
	      throw new GenericRunTimeException (e.getMessage(), e);
	    }
	  }
	  
	  /**
       * Fetches history records for the given individuals within the effective begin date range,
       * including audit records when the void switch is set.
	   * @param maxRows
	   * @param args
	   * @return DcMedicaidPremiumCargo[]
	   * @throws GenericRunTimeException
	   */
	  public DcMedicaidPremiumCargo[]  findByHistory(int maxRows,  List args) throws GenericRunTimeException {

	  Debug.println("findByHistory maxRows= " + maxRows );
	  // Arguments are positional: index 0 the ids, 1 the range start, 2 the range end, 3 the void
	  // switch. Each is cast, so a list in another order or of other types fails here.
	  long[] indvId = (long[])args.get(0);
	  Timestamp effBeginFromDate = (Timestamp)args.get(1);
	  Timestamp effBeginToDate = (Timestamp)args.get(2);
	  Boolean voidSw = (Boolean) args.get(3);
	  // Today's timestamp is read up front and becomes the upper bound when only a start date is
	  // given.
	  FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp currDate = date.getTimestamp();
	  try {
	      Map<String, Object> map = new HashMap<String, Object>();
	      StringBuffer clause = new StringBuffer();
	      clause.append(" INDV_ID IN (");
	      for (int i = 0; i < indvId.length; i++) {
	      	clause.append(indvId[i]);
	      	if(i+1  != indvId.length)
	      		clause.append(",");
	      }
	      
	      clause.append(")"); 
		  //where clause to retrieve all medicaid premium details based on From and To Date
	      if(effBeginToDate != null)
	    	  clause.append(" AND (EFF_BEGIN_DT >=  " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <=  " +
	    			  DateFormatter.getDateForWhereClause(effBeginToDate) + " )" );
	  		
	      //where clause to retrieve all medicaid premium details based on From Date and current date
	  	  if((effBeginFromDate != null) && (effBeginToDate == null))
	  		clause.append(" AND ( EFF_BEGIN_DT >=  " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND" +
  				" EFF_BEGIN_DT <=  " + DateFormatter.getDateForWhereClause(currDate) + " ) ");
	  	  
	      clause.append(" ORDER BY INDV_ID ,UPDATE_DT ASC");
	      map.put("READY_WHERE_CLAUSE",clause);
	      // False reads only the main table. True runs the same map against the audit DAO too and
	      // appends its rows after the main ones, so the ORDER BY sorts within each group but not
	      // across them. A null switch fails on unboxing and is wrapped by the generic catch.
	      if(!voidSw)
	      {
	      	return getReturnCargo(map);
	      }
	      else
	      {
	      	Collection<DcMedicaidPremiumCargo> coll = getAll(map);
		      // The audit DAO is looked up by the type a fresh cargo reports, and each audit
		      // object is cast to DcMedicaidPremiumCargo as it is added.
		      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicaidPremiumCargo().getTYPE());
		      Collection<DomainObject> coll1 = auditDAO.getAll(map);
	      
		      for(DomainObject dObj : coll1)
		      {
		    	  coll.add((DcMedicaidPremiumCargo)dObj);
		      }
		      DcMedicaidPremiumCargo[] colrows = new DcMedicaidPremiumCargo[coll.size()];
			  coll.toArray(colrows);
			  return colrows;
	      }
	    } catch (CheckedApplicationException e)
	    {

	      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
	      throw new GenericRunTimeException (e.getMessage(), e);
	    }
	    catch (Exception e) 
	    {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
	  
	  public DcMedicaidPremiumCargo[]  findByNextRecord(int maxRows,  List args) throws GenericRunTimeException {

		  Debug.println("findByNextRecord maxRows= " + maxRows );
		  // Index 0 holds the individual id and index 2 the void switch; index 1 is not read.
		  long indvId = (Long)args.get(0);
		  boolean voidSw = (Boolean) args.get(2);
		  try {
		      Map<String, Object> map = new HashMap<String, Object>();
		      map.put("INDV_ID" , indvId);
		      // The one map feeds the main getAll and, when voidSw is true, the audit getAll, so
		      // both parts are filtered on the individual and sorted by UPDATE_DT.
		      map.put("ORDER_BY_CLAUSE", " ORDER BY UPDATE_DT");
		      if(!voidSw)
		      {
		      	return getReturnCargo(map);
		      }
		      else
		      {
		      	Collection<DcMedicaidPremiumCargo> coll = getAll(map);
			      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicaidPremiumCargo().getTYPE());
			      Collection<DomainObject> coll1 = auditDAO.getAll(map);
     	      
			      for(DomainObject dObj : coll1)
			      {
			    	  coll.add((DcMedicaidPremiumCargo)dObj);
			      }
			      DcMedicaidPremiumCargo[] colrows = new DcMedicaidPremiumCargo[coll.size()];
				  coll.toArray(colrows);
				  return colrows;
		      }
		      
		    } catch (CheckedApplicationException e)
		    {
		      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		      throw new GenericRunTimeException (e.getMessage(), e);
		    }
		  }
	  
	  public DcMedicaidPremiumCargo[]  findByPreviousRecord(int maxRows,  List args) throws GenericRunTimeException {
		  Debug.println("findByPreviousRecord maxRows= " + maxRows );
		  
		  // Argument positions, criteria and audit merge are the same as in findByNextRecord, so
		  // both return the same rows in the same order.
		  long indvId = (Long)args.get(0);
		  boolean voidSw = (Boolean) args.get(2);
		  try {
		      Map<String, Object> map = new HashMap<String, Object>();
		      map.put("INDV_ID" , indvId);
		      map.put("ORDER_BY_CLAUSE", " ORDER BY UPDATE_DT");
		      if(!voidSw)
		      {
		      	return getReturnCargo(map);
		      }
		      else
		      {
		      	Collection<DcMedicaidPremiumCargo> coll = getAll(map);
			      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcMedicaidPremiumCargo().getTYPE());
			      Collection<DomainObject> coll1 = auditDAO.getAll(map);
	      
			      for(DomainObject dObj : coll1)
			      {
			    	  coll.add((DcMedicaidPremiumCargo)dObj);
			      }
			      DcMedicaidPremiumCargo[] colrows = new DcMedicaidPremiumCargo[coll.size()];
				  coll.toArray(colrows);
				  return colrows;
		      }
		      
		    } catch (CheckedApplicationException e)
		    {
		      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		      throw new GenericRunTimeException (e.getMessage(), e);
		    }
	  }
	  
	  public DcMedicaidPremiumCargo[]  findByIndvIdMedicaidSeq(int maxRows,  DcMedicaidPremiumCargo cargo) throws GenericRunTimeException {
		  Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		  try {
		      Map<String, Object> map = new HashMap<String, Object>();
		        map.put("INDV_ID" , cargo.getIndvId());
		        // Both keys narrow the rows to one individual's entries for that MEDICAID_SEQ_NUM.
		        map.put("MEDICAID_SEQ_NUM", cargo.getMedicaidSeqNum());
		        return getReturnCargo(map);
		      
		    } catch (CheckedApplicationException e)
		    {
		      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		      throw new GenericRunTimeException (e.getMessage(), e);
		    }
		  }
	  public DcMedicaidPremiumCargo[]  findByIndvId(int maxRows,  DcMedicaidPremiumCargo cargo) throws GenericRunTimeException {
		  Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		  try {
		      Map<String, Object> map = new HashMap<String, Object>();
		        // Only the individual id is set, so every row for that individual comes back, in
		        // getAll's order.
		        map.put("INDV_ID" , cargo.getIndvId());
		        return getReturnCargo(map);
		      
		    } catch (CheckedApplicationException e)
		    {
		      Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
		      throw new GenericRunTimeException (e.getMessage(), e);
		    }
		  }
}
