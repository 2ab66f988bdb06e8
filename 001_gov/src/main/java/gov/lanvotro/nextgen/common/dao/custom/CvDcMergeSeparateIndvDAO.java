/*
 * Holds finders over merge and separate individual records. Every finder except findByIndvIdTypeCd
 * returns the same fixed result: an empty list copied into a one-slot array, leaving an array of
 * length 1 that holds null. findByIndvIdTypeCd alone queries. It builds a where clause from the
 * cargo's old individual id and type code and passes it to the inherited getAll under
 * READY_WHERE_CLAUSE, and its result array is sized to the rows found. Every finder first logs its
 * maxRows and cargo through Debug.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvDcMergeSeparateIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvDcMergeSeparateIndvDAO extends CvDcMergeSeparateIndvGenDAO {

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSqlLiteral(Object value) {
        // Only findByIndvIdTypeCd calls this. A null type code passes through String.valueOf and
        // becomes the literal text null inside the quotes.
        return String.valueOf(value).replace("'", "''");
    }

    public CvDcMergeSeparateIndvCargo[] findByIndividualId(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
        // With an empty list, toArray writes null into slot 0 of the one-element array, so callers
        // must not read length 1 as one found row.
        v.toArray(colrows);
        return colrows;
    }

    public CvDcMergeSeparateIndvCargo[] findAllNewIndivIds(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findBySasValidSw maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
        v.toArray(colrows);
        return colrows;
    }
    
    public CvDcMergeSeparateIndvCargo[] findByIndvId(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
        v.toArray(colrows);
        return colrows;
    }

    public CvDcMergeSeparateIndvCargo[] findByOldIndvId(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
        v.toArray(colrows);
        return colrows;
    }
    public CvDcMergeSeparateIndvCargo[] findByIndividual(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByIndividual maxRows= " + maxRows + " cargo=" + cargo);
    	ArrayList v = new ArrayList();
    	CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
    	v.toArray(colrows);
    	return colrows;
    }    

    public CvDcMergeSeparateIndvCargo[] findByIndvIdTypeME(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
        v.toArray(colrows);
        return colrows;
    }
        
	public CvDcMergeSeparateIndvCargo[] findByIndvIdOldIndvId(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdOldIndvId maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList v = new ArrayList();
		CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
		v.toArray(colrows);
		return colrows;
	}

	/**
	 * The filter is on OLD_INDV_ID and TYPE_CD, taken from getOldIndvId and getTypeCd. No other
	 * cargo field enters the query.
	 */
	public CvDcMergeSeparateIndvCargo[] findByIndvIdTypeCd(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
	    Debug.println("findByIndvIdTypeCd maxRows= " + maxRows + " cargo=" + cargo);
        
		String where = null;
		try {
			where = " OLD_INDV_ID = " + cargo.getOldIndvId() + "  AND TYPE_CD = '" + escapeSqlLiteral(cargo.getTypeCd()) + "' ";
	        Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", where);

			Collection coll = getAll(map);
			// The array is sized to the collection, so no match yields an empty array here, unlike
			// the one-slot arrays holding null from the other finders.
			CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception ex) {
			// Any exception, including a NullPointerException from a null cargo, is wrapped with
			// its message and cause.
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public CvDcMergeSeparateIndvCargo[] findByIndvIdTypeCdVal(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdTypeCd maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList v = new ArrayList();
		CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
		v.toArray(colrows);
		return colrows;
	}

	public CvDcMergeSeparateIndvCargo[] findByPotentiallyMergedIndvs(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPotentiallyMergedIndvs maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList v = new ArrayList();
		CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
		v.toArray(colrows);
		return colrows;
	}	
	
   /**
    * Returns the same length-1 array holding null as the other non-querying finders; the cargo is
    * only printed.
    */
   public CvDcMergeSeparateIndvCargo[] findByIndvIdType(int maxRows, CvDcMergeSeparateIndvCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdType maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList v = new ArrayList();
		CvDcMergeSeparateIndvCargo colrows[] = new CvDcMergeSeparateIndvCargo[1];
		v.toArray(colrows);
		return colrows;
	}	
	
} // end CvDcMergeSeparateIndvDAO
