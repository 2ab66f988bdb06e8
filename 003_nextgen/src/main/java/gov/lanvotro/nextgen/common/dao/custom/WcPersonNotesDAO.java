/*
 * Reads person-note rows through the inherited getAll, either by exact sequence number through a
 * column-to-value map, or through a hand-built condition string that picks one individual's notes
 * before or after a given sequence number. The previous and next lookups sort so that the note
 * nearest the given number comes first. Every public lookup goes through getReturnCargo, which
 * copies the collection into a typed array. Any failure is rethrown as GenericRunTimeException
 * with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonNotesCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcPersonNotesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcPersonNotesDAO extends WcPersonNotesGenDAO
{
/**
 * Column names serve both as map keys for the equality lookup and as literal text inside the
 * condition strings, so both uses stay in step.
 */
private static final String COL_NOTES_SEQ = "PERSON_NOTES_SEQ_NUM";
private static final String COL_INDV_ID = "INDV_ID";

/**
 * Method getBySeqNumber
 * 
 * @param maxRow
 * @param seqNo
 * @return colrows
 * @throws GenericRunTimeException
 */
 public WcPersonNotesCargo[] getBySeqNumber(int maxRow,long seqNo) throws GenericRunTimeException 
{

	WcPersonNotesCargo[] colrows=null;

	Map<String, Object> map = new HashMap<String, Object>();

	try
	{
	  
	 	// The map is keyed by column name, and the long is boxed to a Long.
	 	map.put(COL_NOTES_SEQ,seqNo); 
        	colrows= getReturnCargo(map);	  		
	}		
	catch(CheckedApplicationException ca)
	{
		// The checked exception is caught first. The broader catch below wraps runtime failures,
		// such as a null collection, in the same way.
		throw new GenericRunTimeException(ca.getMessage(),ca);
	}	
	catch(Exception ex)
	{
		throw new GenericRunTimeException(ex.getMessage(), ex);
	}

	return colrows;	
} 



/**
 * Method getReturnCargo
 * 
 * @param map
 * @return colrows
 * @throws CheckedApplicationException
 */
private WcPersonNotesCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException 
{
	// Shared by all three lookups so that each returns an array. An empty result gives a
	// zero-length array, not null.
	Collection<WcPersonNotesCargo> coll = null;

	coll=getAll(map);
	// Passing an exactly sized array lets toArray fill it in place rather than allocate another.
	WcPersonNotesCargo[] colrows = new WcPersonNotesCargo[coll.size()];
	coll.toArray(colrows);


	return colrows;
}
/**
 * Method getPreviousNote
 * 
 * @param maxRow
 * @param indvId
 * @param seqNo
 * @return colrows
 * @throws GenericRunTimeException
 */
 public WcPersonNotesCargo[] getPreviousNote(int maxRow,long indvId,long seqNo) throws GenericRunTimeException 
{

        WcPersonNotesCargo[] colrows=null;
	Map<String, Object> map = new HashMap<String, Object>();
	StringBuilder whereClause=null;

	try
	{
	  
               whereClause=new StringBuilder();
               // The individual id is written as a quoted literal. For indvId 42 and seqNo 7 the
               // text becomes "INDV_ID = '42' AND PERSON_NOTES_SEQ_NUM < 7 ORDER BY
               // PERSON_NOTES_SEQ_NUM DESC ".
               whereClause.append(COL_INDV_ID).append(" = '").append(indvId).append("' AND ");
	       whereClause.append(COL_NOTES_SEQ).append(" < ").append(seqNo).append(" ORDER BY "); 
               // Descending order puts the note just before seqNo at index 0. Notes 2, 5 and 9
               // with seqNo 7 return [5, 2].
               whereClause.append(COL_NOTES_SEQ).append(" DESC "); 

	       // The whole condition, including its ORDER BY, goes in under READY_WHERE_CLAUSE instead
	       // of column keys.
	       map.put("READY_WHERE_CLAUSE", whereClause.toString());
           colrows= getReturnCargo(map);	  
		
	}		
	catch(CheckedApplicationException ca)
	{
		throw new GenericRunTimeException(ca.getMessage(),ca);
	}	
	catch(Exception ex)
	{
		throw new GenericRunTimeException(ex.getMessage(), ex);
	}

	return colrows;	
} 

/**
 * Method getNextNote
 * 
 * @param maxRow
 * @param indvId
 * @param seqNo
 * @return colrows
 * @throws GenericRunTimeException
 */
 public WcPersonNotesCargo[] getNextNote(int maxRow,long indvId,long seqNo) throws GenericRunTimeException 
{

        WcPersonNotesCargo[] colrows=null;
        Map<String, Object> map = new HashMap<String, Object>();
	StringBuilder whereClause=null;
	
		try
		{
		  
               whereClause=new StringBuilder();
               whereClause.append(COL_INDV_ID).append(" = '").append(indvId).append("' AND ");
	       // The strict greater-than leaves out the current note, and ascending order puts the
	       // following one at index 0. Notes 5, 8 and 12 with seqNo 7 return [8, 12].
	       whereClause.append(COL_NOTES_SEQ).append(" > ").append(seqNo).append(" ORDER BY "); 
				whereClause.append(COL_NOTES_SEQ).append(" ASC ");

		   map.put("READY_WHERE_CLAUSE", whereClause.toString());
	           colrows= getReturnCargo(map);	  
			
		}		
		catch(CheckedApplicationException ca)
		{
			throw new GenericRunTimeException(ca.getMessage(),ca);
		}	
		catch(Exception ex)
		{
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

		return colrows;	
} 
 
}
