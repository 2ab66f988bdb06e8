/*
 * Looks up reception log rows and returns them as RlReceptionLogCargo arrays. Each finder puts its
 * criteria into a fresh map and passes it to getReturnCargo, which runs the inherited getAll and
 * copies the result into a typed array. The criteria are either column values such as RL_LOG_ID or
 * a whole prebuilt condition stored under READY_WHERE_CLAUSE. findBySearchEntry builds that
 * condition from optional search fields and passes each value through replaceStr so embedded
 * single quotes are doubled. Failures are rethrown as GenericRunTimeException with the original
 * message and cause, so callers need no checked handling.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.common.dao.generated.RlReceptionLogGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class RlReceptionLogDAO extends RlReceptionLogGenDAO {

	/**
	 * Shared by every finder here: getAll returns the matches as a collection, and toArray fills
	 * an array sized exactly to it, so no match yields a zero-length array.
	 */
	private RlReceptionLogCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
		Collection coll = getAll(map);
		RlReceptionLogCargo[] colrows = new RlReceptionLogCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
/**
 * Method used for Find Based on a ready where clause
 * @param clause
 * @return RlReceptionLogCargo
 * @throws GenericRunTimeException
 */
	public RlReceptionLogCargo[] findByEntry(String clause)
		  throws GenericRunTimeException
	  {		  
		Map map = new HashMap();		
		try{	
		String whereClause = clause;
		// The caller's text is passed as the complete condition; nothing here adds quotes, escapes
		// or AND joins to it.
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	  }
/**
 * Method used for Find Based on log id
 * @param maxRows,rlLogID
 * @return IEntitiesValueObject
 * @throws GenericRunTimeException
 */
public IEntitiesValueObject[] findByEntry(int maxRows, String rlLogID)
      throws GenericRunTimeException
  {		  
	Map map = new HashMap();		
	try{		
	map.put("RL_LOG_ID",rlLogID);
	// The array is created with RlReceptionLogCargo as its component type; the cast only changes
	// the declared return type.
	return (IEntitiesValueObject[]) getReturnCargo(map);
	}catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
  }
public IEntitiesValueObject[] findByLogId(int maxRows, RlReceptionLogCargo cargo)
throws GenericRunTimeException
{
	Debug.println("findByLogId maxRows= "+ maxRows + " cargo=" + cargo);
	Map map = new HashMap();
	try{
		// Only the log id from the cargo is used as a criterion and its other fields are ignored.
		// A null cargo fails here with a NullPointerException, which the catch below does not
		// wrap.
		map.put("RL_LOG_ID", cargo.getRlLogId());
		return (IEntitiesValueObject[])getReturnCargo(map);
	}
	catch(CheckedApplicationException e){
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
public RlReceptionLogCargo[] findByArchivalData(int maxRows, RlReceptionLogCargo cargo)throws GenericRunTimeException{
	Map map = new HashMap();
	try{
		// Matches rows created strictly before the cargo's create date whose archive date equals
		// the cargo's archive date; the literal text of both dates comes from
		// DateFormatter.getDateForWhereClause.
		String whereClause = "CREATE_DT <"+ DateFormatter.getDateForWhereClause(cargo.getCreateDt()) + " AND ARCHIVE_DT ="+ DateFormatter.getDateForWhereClause(cargo.getArchiveDt());
		map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);
	} catch(Exception e){
		// Unlike the other finders this one catches Exception, so a null cargo or a date
		// formatting failure is also wrapped.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    public RlReceptionLogCargo[] findBySearchEntry(int maxRows,
        String prefix, String firstName, String lastName, String midName, String suffix,
        String ssn,
        String begDate, String endDate, String office, String worker, String dob
        ) throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        StringBuffer where = new StringBuffer();
        Map map = new HashMap();
		
		try{
            // Each non-blank field adds one condition ending in the :# marker, and null or blank
            // fields add nothing. Name fields match by case-insensitive prefix: for example,
            // firstName "ann" gives upper(FIRST_NAME) like upper('ann%'). Prefix, suffix, SSN,
            // office and worker must match exactly.
            whereClause.append(((prefix != null) && (!(prefix.trim()).equals(""))) ? "PREFIX_NAME = '" + replaceStr(prefix) + "'" + ":#" : "");             
            whereClause.append(((firstName != null) && (!(firstName.trim()).equals(""))) ? "upper(FIRST_NAME) like upper('" + replaceStr(firstName) + "%')"  + ":#" : "");
			whereClause.append(((lastName != null) && (!(lastName.trim()).equals(""))) ? "upper(LAST_NAME) like upper('" + replaceStr(lastName) + "%')"  + ":#" : "");
			whereClause.append(((midName != null) && (!(midName.trim()).equals(""))) ? "upper(MID_NAME) like upper('" + replaceStr(midName) + "%')"  + ":#" : "");
			whereClause.append(((suffix != null) && (!(suffix.trim()).equals(""))) ? "SUFX_NAME ='" + replaceStr(suffix) + "'" + ":#" : "");
			whereClause.append(((ssn != null) && (!(ssn.trim()).equals(""))) ? "SSN ='" + replaceStr(ssn) + "'"  + ":#" : "");
            // CREATE_DT is cut to its day by the to_char/to_date round trip, so both bounds are
            // inclusive whole days; begDate, endDate and dob must be in yyyy-mm-dd form.
            whereClause.append(((begDate != null) && (!(begDate.trim()).equals(""))) ? "to_date(to_char(CREATE_DT,'yyyy-mm-dd'),'yyyy-mm-dd') >= to_date('" + replaceStr(begDate) +"','yyyy-mm-dd')" + ":#" : "");
			whereClause.append(((endDate != null) && (!(endDate.trim()).equals(""))) ? "to_date(to_char(CREATE_DT,'yyyy-mm-dd'),'yyyy-mm-dd') <= to_date('" + replaceStr(endDate) +"','yyyy-mm-dd')" + ":#" : "");
			whereClause.append(((dob != null) && (!(dob.trim()).equals(""))) ? "to_date(to_char(DOB,'yyyy-mm-dd'),'yyyy-mm-dd') = to_date('" + replaceStr(dob) +"','yyyy-mm-dd')" + ":#" : "");			
            whereClause.append(((office != null) && (!(office.trim()).equals(""))) ? "OFFICE_NUM ='" + replaceStr(office) + "'" + ":#" : "");
            whereClause.append(((worker != null) && (!(worker.trim()).equals(""))) ? "CREATE_USER_ID ='" + replaceStr(worker) + "'" + ":#" : "");
            			
            String clause = whereClause.toString();
			// StringTokenizer treats ':' and '#' each as a delimiter, so the markers split the
			// string back into single conditions and empty pieces are skipped.
			StringTokenizer st = new StringTokenizer(clause,":#");
			// The first condition goes in as is and each later one gets a leading AND. For
			// example, lastName "O'Neil" plus office "12" gives upper(LAST_NAME) like
			// upper('O''Neil%') AND OFFICE_NUM ='12'. With every field blank, the clause stays an
			// empty string.
			while(st.hasMoreElements()) {
				if((where.toString() != null) && (!(where.toString()).equals(""))) {
					where.append(" AND "+st.nextToken()); 
				}
				else {
					where.append(st.nextToken());
				}
			}
			clause = where.toString();
            map.put("READY_WHERE_CLAUSE",clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	// In order to use single quotes in name, we would need to use two single quotes
	// in place of single quote
	public String replaceStr ( String name) {
		// Walks the buffer and replaces each single quote with two, so O'Neil becomes O''Neil; a
		// null input is returned as null.
		int i = 0;
		if (name == null )
			return name;

		StringBuffer strBuffer = new StringBuffer(name);

		int len = strBuffer.length();
		while (i < len) {
			if (strBuffer.charAt(i) == '\'') {
				strBuffer = strBuffer.replace(i,i+1,"''");
				// Stepping two positions moves past both quotes so the inserted one is not doubled
				// again, and len grows by one to track the longer buffer.
				i = i+2;
				len = len + 1;
			} else {
				i = i+1;
			}
		}	   
		return (strBuffer.toString());	   
	}

	
}
