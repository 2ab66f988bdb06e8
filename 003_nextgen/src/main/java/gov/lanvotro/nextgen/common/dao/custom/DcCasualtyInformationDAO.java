/*
 * Reads casualty-information rows for individuals from DC_CASUALTY_INFORMATION in two ways:
 * through the inherited getAll lookup, driven by a map of column criteria, or by building SQL text
 * and running it through getSqlCommand. Rows from raw SQL arrive as maps and are copied into new
 * cargo objects by ObjectPopulator using a CargoPropertyMapper. The two history finders also query
 * the audit DAO for the cargo's type, fetched from HistoryPersisterHelper, with the same map; they
 * mark those rows with void switch 'Y' and add them to the live results. Each method returns a
 * plain array, and maxRows is never used to limit the results.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasualtyInformationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCasualtyInformationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcCasualtyInformationDAO extends DcCasualtyInformationGenDAO {
	/**
	 * Obtained from the service factory when the DAO is built; only findByHistoryVoid's error path
	 * writes to it.
	 */
	private ILog logger= FwServiceFactory.getInstance().create(ILog.class);

  public DcCasualtyInformationDAO() {
    super();
  }

  /**
   * This method finds a DcCasualtyInformationCargo[] based on the following fields:
   * 
   *   INDV_ID, CASUALTY_SEQ_NUM, HISTORY_SEQ.
   */

	public DcCasualtyInformationCargo[] findByHistoryVoid(int maxRows, DcCasualtyInformationCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= "+maxRows+" cargo="+cargo);
		try{
			// The keys are column names, and the same map is passed to both the live and audit
			// getAll calls, so both lookups use identical criteria.
			Map map= new HashMap();
			map.put("INDV_ID", cargo.getIndvId()); 
			map.put("CASUALTY_SEQ_NUM", cargo.getCasualtySeqNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());	    
			// Audit rows are later added to this collection, so the collection getAll returns must
			// accept add.
			Collection coll=getAll(map);
	    
			// A throwaway cargo is created only to read its TYPE, which selects the matching audit
			// DAO.
			DataAccessObject dao = HistoryPersisterHelper.getAuditDAOForType(new DcCasualtyInformationCargo().getTYPE());
			Collection coll1=dao.getAll(map);
			Iterator iter=coll1.iterator();
	    
			DomainObject dObj=null;
			// Each audit row gets void switch 'Y' so callers can tell it from a live row, whose
			// switch is left as loaded.
			while(iter.hasNext())
			{
				dObj=(DomainObject)iter.next();
				((DcCasualtyInformationCargo)dObj).setVoidSw('Y');
				coll.add((DcCasualtyInformationCargo)dObj);
			}
			// The array is sized after merging, so 2 live rows plus 1 audit row yield a length of
			// 3.
			DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[coll.size()];
			coll.toArray(colrows);
	    
			return colrows;
		}
		catch(Exception e){
			logger.log(this, 4, "Exception while executing findByHistoryVoid() method : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
  
  /**
   * args is positional: index 0 is a long[] of individual ids, 1 and 2 are the from and to
   * Timestamps (either may be null), and 3 is a Boolean void switch. A wrong type fails with
   * ClassCastException before the try block, so it is not wrapped.
   */
  public DcCasualtyInformationCargo[] findByHistory(int maxRows, List args)  throws GenericRunTimeException {
  	Debug.println("findByHistory maxRows= "+maxRows);
  	long[] indvId=(long[])args.get(0);
  	Timestamp effBeginFromDate=(Timestamp)args.get(1);
  	Timestamp effBeginToDate=(Timestamp)args.get(2);
  	Boolean voidSw=(Boolean)args.get(3);
  	// The current date is the upper bound when only a from date is given.
  	FwCalendar calendar=FwCalendar.getInstance();
  	FwDate date=calendar.getDate();
  	Collection coll=null;

  	Timestamp currDate=date.getTimestamp();
  	try{
  		StringBuffer clause=new StringBuffer();
  		// The ids are comma-joined with no trailing comma, so {5, 7} becomes " INDV_ID IN (5,7)".
  		clause.append(" INDV_ID IN (");
  		for(int i=0;i<indvId.length;i++)
  		{
  			clause.append(indvId[i]);
  			if((i+1)!=indvId.length)
  			{
  				clause.append(",");
  			}
  		}
  		clause.append(")");
  		// When a to date is present, the range runs from the from date to the to date.
  		if(effBeginToDate!=null)
  		{
  			clause.append(" AND (ACCIDENT_DT >= " );
  			clause.append(DateFormatter.getDateForWhereClause(effBeginFromDate));
  			clause.append("AND ACCIDENT_DT <= ");
  			clause.append(DateFormatter.getDateForWhereClause(effBeginToDate));
  			clause.append(" )");
  		}
  		// When only a from date is given, the range ends at today's timestamp. When both dates are
  		// null, no date filter is added.
  		if(effBeginFromDate!=null && effBeginToDate==null)
  		{
  			clause.append(" AND ( ACCIDENT_DT >= " );
  			clause.append(DateFormatter.getDateForWhereClause(effBeginFromDate));
  			clause.append("AND ACCIDENT_DT <= ");
  			clause.append(DateFormatter.getDateForWhereClause(currDate));
  			clause.append(" ) ");
  		}
  		
  		// The ORDER BY travels inside the text stored under READY_WHERE_CLAUSE, so whatever
  		// consumes that key must put the text at the end of its statement.
  		clause.append(" ORDER BY INDV_ID ASC");
  		
  		String whereClause=clause.toString();
  		Map map = new HashMap();
  		map.put( "READY_WHERE_CLAUSE", whereClause );

  		// When the switch is false, only live rows are returned. When it is true, audit rows
  		// matching the same clause are added with void switch 'Y'. A null Boolean throws here and
  		// is wrapped below.
  		if(!voidSw.booleanValue() ){
  			Debug.println(clause.toString());
  			coll=getAll(map);
  			DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[coll.size()];
  			coll.toArray(colrows);
  			return colrows;
  		}else
  		{
  			Debug.println(clause.toString());
  			coll=getAll(map);

  			// Reusing the map means the audit table must accept the same INDV_ID and ACCIDENT_DT
  			// clause.
  			DataAccessObject dao = HistoryPersisterHelper.getAuditDAOForType(new DcCasualtyInformationCargo().getTYPE());
  			Collection coll1=dao.getAll(map);
  			Iterator iter=coll1.iterator();

  			DomainObject dObj=null;
  			while(iter.hasNext())
  			{
  				dObj=(DomainObject)iter.next();
  				((DcCasualtyInformationCargo)dObj).setVoidSw('Y');
  				coll.add((DcCasualtyInformationCargo)dObj);
  			}
  			
  			DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[coll.size()];
  			coll.toArray(colrows);

  			return colrows;
  		}
  	}
  	catch(Exception e){
  		Debug.println("********* Exception in findByHistory in DcIndvAbawd DAO ***********"+e);
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }
  
  
  /**
   * Returns every column of every row whose INDV_ID is in the array, in whatever order the
   * database gives.
   */
  public DcCasualtyInformationCargo[] findByIndvIds(int maxRows, long[] indvId) throws GenericRunTimeException {
  	Debug.println("findAll maxRows= "+maxRows);
  	try{
  		StringBuffer indvIdsStr=new StringBuffer();
  		for(int i=0;i<indvId.length;i++)
  		{
  			indvIdsStr.append(indvId[i]);
  			if((i+1)!=indvId.length)
  			{
  				indvIdsStr.append(",");
  			}
  		}

  		StringBuffer clause = new StringBuffer();

  		clause.append("SELECT * FROM DC_CASUALTY_INFORMATION");
  		clause.append("  WHERE INDV_ID IN ("+indvIdsStr+")");

  		List resultList = new ArrayList();
  		// The SQL text goes straight to the command, and execute yields one Map per row, keyed by
  		// column name.
  		SQLCommand command = getSqlCommand(clause.toString());

  		List results = (ArrayList)command.execute();
  		Iterator rsItr = results.iterator();

  		// The populator copies each map entry into the matching cargo property through the mapper.
  		// One instance is shared across all rows.
  		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  		cargoPopulator.setMapper(new CargoPropertyMapper());

  		while(rsItr.hasNext()){
  			Map obj = (Map)rsItr.next();

  			DcCasualtyInformationCargo theObject = new DcCasualtyInformationCargo();
  			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
  			populator.execute();

  			resultList.add(theObject);
  		}

  		DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[resultList.size()];
  		resultList.toArray(colrows);

  		return colrows;
  	}
  	catch(CheckedApplicationException e){
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }
  
  /**
   * Matches rows by both individual id and casualty sequence number. The numeric values are
   * appended directly into the SQL text.
   */
  public DcCasualtyInformationCargo[] findByIndvIdSeqNum(int maxRows, DcCasualtyInformationCargo cargo) throws GenericRunTimeException {
  	try{  
  		StringBuffer clause = new StringBuffer();

  		clause.append("SELECT * FROM DC_CASUALTY_INFORMATION");
  		clause.append(" WHERE INDV_ID = ");
  		clause.append(cargo.getIndvId());
  		clause.append(" AND CASUALTY_SEQ_NUM = ");
  		clause.append(cargo.getCasualtySeqNum());
  		
  		List resultList = new ArrayList();
  		SQLCommand command = getSqlCommand(clause.toString());

  		List results = (ArrayList)command.execute();
  		Iterator rsItr = results.iterator();

  		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  		cargoPopulator.setMapper(new CargoPropertyMapper());

  		while(rsItr.hasNext()){
  			Map obj = (Map)rsItr.next();

  			DcCasualtyInformationCargo theObject = new DcCasualtyInformationCargo();
  			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
  			populator.execute();

  			resultList.add(theObject);
  		}

  		DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[resultList.size()];
  		resultList.toArray(colrows);

  		return colrows;
  	}
  	catch(CheckedApplicationException e){
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }
  
  /**
   * Adds HISTORY_SEQ to the individual and sequence match. It reads only DC_CASUALTY_INFORMATION,
   * unlike findByHistoryVoid, which also adds audit rows.
   */
  public DcCasualtyInformationCargo[] findByIndvIdSeqNumVoid(int maxRows, DcCasualtyInformationCargo cargo) throws GenericRunTimeException {
  	try{  
  		StringBuffer clause = new StringBuffer();

  		clause.append("SELECT * FROM DC_CASUALTY_INFORMATION");
  		clause.append(" WHERE INDV_ID = ");
  		clause.append(cargo.getIndvId());
  		clause.append(" AND CASUALTY_SEQ_NUM = ");
  		clause.append(cargo.getCasualtySeqNum());
  		clause.append(" AND HISTORY_SEQ = ");
  		clause.append(cargo.getHistorySeq());

  		List resultList = new ArrayList();
  		SQLCommand command = getSqlCommand(clause.toString());

  		List results = (ArrayList)command.execute();
  		Iterator rsItr = results.iterator();

  		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  		cargoPopulator.setMapper(new CargoPropertyMapper());

  		while(rsItr.hasNext()){
  			Map obj = (Map)rsItr.next();

  			DcCasualtyInformationCargo theObject = new DcCasualtyInformationCargo();
  			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
  			populator.execute();

  			resultList.add(theObject);
  		}

  		DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[resultList.size()];
  		resultList.toArray(colrows);

  		return colrows;
  	}
  	catch(CheckedApplicationException e){
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }

  /**
   * For each listed individual, finds the highest CASUALTY_SEQ_NUM among rows with the given
   * accident type on the given day. injuryDate must be text in the YYYY/MM/DD form that the
   * expression below builds.
   */
  public DcCasualtyInformationCargo[] findByIndividuals(int maxRows,long indvId[], String injuryType, String injuryDate) throws GenericRunTimeException {
  	Debug.println("findAll maxRows= "+maxRows);
  	int i=0;
  	try{
  		StringBuffer indvIdsStr=new StringBuffer();
  		for(i=0;i<indvId.length;i++)
  		{
  			indvIdsStr.append(indvId[i]);
  			if((i+1)!=indvId.length)
  			{
  				indvIdsStr.append(",");
  			}
  		}

  		StringBuffer clause = new StringBuffer();
  		clause.append(" SELECT INDV_ID,  MAX(CASUALTY_SEQ_NUM) AS CASUALTY_SEQ_NUM FROM DC_CASUALTY_INFORMATION WHERE INDV_ID IN (");
  		clause.append(indvIdsStr);
  		clause.append(")");
		clause.append(" AND ACCIDENT_TYPE_CD  = ");
		// Single quotes are doubled so the value stays inside the SQL literal. String.valueOf
		// turns a null into the text "null", which then matches no real code.
		clause.append("'"+String.valueOf(injuryType).replace("'", "''")+"'");
		// compares ACCIDENT_DT rendered as YYYY/MM/DD with the given date text
		clause.append(" AND EXTRACT(YEAR FROM ACCIDENT_DT)||'/'||case when extract(month from ACCIDENT_DT) < 10 then '0' else '' end|| cast(extract(month from ACCIDENT_DT) as varchar(2))||'/'||case when extract(day from ACCIDENT_DT) < 10 then '0' else '' end|| cast(extract(day from ACCIDENT_DT) as varchar(2)) = "); 
		clause.append("'"+String.valueOf(injuryDate).replace("'", "''")+"'");
		// Grouping includes ACCIDENT_DT as stored, so one individual can yield several rows if its
		// matching accidents that day have different stored timestamps. For example, sequences 2
		// and 4 with an identical ACCIDENT_DT give a single row (individual, 4).
		clause.append(" GROUP BY INDV_ID, ACCIDENT_DT, ACCIDENT_TYPE_CD ");

  		List resultList = new ArrayList();
  		SQLCommand command = getSqlCommand(clause.toString());

  		List results = (ArrayList)command.execute();
  		Iterator rsItr = results.iterator();

  		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  		cargoPopulator.setMapper(new CargoPropertyMapper());

  		// Only INDV_ID and CASUALTY_SEQ_NUM come back from the query, so every other cargo field
  		// keeps the value of a newly built cargo.
  		while(rsItr.hasNext()){
  			Map obj = (Map)rsItr.next();

  			DcCasualtyInformationCargo theObject = new DcCasualtyInformationCargo();
  			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
  			populator.execute();

  			resultList.add(theObject);
  		}

  		DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[resultList.size()];
  		resultList.toArray(colrows);

  		return colrows;
  	}
  	catch(Exception e){
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }
  
  /**
   * Filters on CASUALTY_SEQ_NUM alone, so it returns matching rows for every individual; the
   * cargo's individual id is not used.
   */
  public DcCasualtyInformationCargo[] findByIndvIdSeq(int maxRows, DcCasualtyInformationCargo cargo) throws GenericRunTimeException {
  	try{
  		StringBuffer clause = new StringBuffer();

  		clause.append("SELECT * FROM DC_CASUALTY_INFORMATION");
  		clause.append(" WHERE CASUALTY_SEQ_NUM = ");
  		clause.append(cargo.getCasualtySeqNum());

  		List resultList = new ArrayList();
  		SQLCommand command = getSqlCommand(clause.toString());

  		List results = (ArrayList)command.execute();
  		Iterator rsItr = results.iterator();

  		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  		cargoPopulator.setMapper(new CargoPropertyMapper());

  		while(rsItr.hasNext()){
  			Map obj = (Map)rsItr.next();

  			DcCasualtyInformationCargo theObject = new DcCasualtyInformationCargo();
  			ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
  			populator.execute();

  			resultList.add(theObject);
  		}

  		DcCasualtyInformationCargo[] colrows=new DcCasualtyInformationCargo[resultList.size()];
  		resultList.toArray(colrows);

  		return colrows;
  	}
  	catch(CheckedApplicationException e){
  		throw new GenericRunTimeException(e.getMessage(), e);
  	}
  }
}
