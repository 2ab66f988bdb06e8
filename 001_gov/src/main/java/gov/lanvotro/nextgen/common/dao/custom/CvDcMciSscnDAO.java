/*
 * Declares four finders for individual SSCN rows. Each one builds an empty list and copies it into
 * a new one-slot array, so every call returns an array of length 1 whose only element is null,
 * whatever cargo is passed.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvDcMciSscnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

public class CvDcMciSscnDAO extends CvDcMciSscnGenDAO {

    public CvDcMciSscnCargo[] findByIndvSscn(int maxRows, CvDcMciSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvSscn maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMciSscnCargo colrows[] = new CvDcMciSscnCargo[1];
        // toArray fills the given array when it is large enough. With an empty list it sets slot 0
        // to null, so callers get an array of length 1, not length 0.
        v.toArray(colrows);
        return colrows;
    }
    
    public CvDcMciSscnCargo[] findByIndvId(int maxRows, CvDcMciSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMciSscnCargo colrows[] = new CvDcMciSscnCargo[1];
        v.toArray(colrows);
        return colrows;
    }

    public CvDcMciSscnCargo[] findByIndvIdTypeCd(int maxRows, CvDcMciSscnCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        ArrayList v = new ArrayList();
        CvDcMciSscnCargo colrows[] = new CvDcMciSscnCargo[1];
        v.toArray(colrows);
        return colrows;
    }

	/**
	 * Unlike the other three finders, this one writes no debug line before building its result.
	 */
	public CvDcMciSscnCargo[] findBySSCNForIQ(int maxRows, CvDcMciSscnCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		CvDcMciSscnCargo rows[] = new CvDcMciSscnCargo[1];
		v.toArray(rows);
		return rows;
	}
    
} // end CvDcMciSscnDAO
