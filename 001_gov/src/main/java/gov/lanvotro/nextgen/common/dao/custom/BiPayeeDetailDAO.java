package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiPayeeDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * This Class is implementation of the BiPayeeDetail
 */
public class BiPayeeDetailDAO extends BiPayeeDetailGenDAO {

    /**
     * Matches rows on EDG_NUM, BENEFIT_NUM and ARCHIVE_DT from the cargo, each put under its
     * column name as a getAll criterion.
     */
    public BiPayeeDetailCargo[] findByArchivalData(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        // This log runs before the try. A null cargo prints as "null" here, and the getter calls
        // below then fail inside the try and surface as GenericRunTimeException.
        Debug.println("findByArchivalData maxRows= "+maxRows +" cargo="+ cargo);

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */

            map.put("EDG_NUM",cargo.getEdgNum()); 
            map.put("BENEFIT_NUM",cargo.getBenefitNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());

            java.util.Collection coll = getAll(map); /* call to the rds */

            // Sizing the array to the collection lets toArray fill it in place; no rows gives a
            // zero-length array.
            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			// Every exception is wrapped, keeping its message and attaching the original as cause.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * All three columns must match: EDG_NUM, BENEFIT_REC_LINK and BENEFIT_NUM.
     */
    public BiPayeeDetailCargo[] findByEdgeBenefitRecordLink(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */

            map.put("EDG_NUM",cargo.getEdgNum());
            map.put("BENEFIT_REC_LINK",cargo.getBenefitRecLink());
            map.put("BENEFIT_NUM",cargo.getBenefitNum());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * Returns every row archived on or before the cargo's archive date; only ARCHIVE_DT is read
     * from the cargo.
     */
    public BiPayeeDetailCargo[] findByPurgeData(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        Debug.println("findByPurgeData maxRows= "+maxRows +" cargo="+ cargo);

        try {

            String whereClause;	/* actual criteria...	object and column to compare */

            // The bound is inclusive, so rows archived exactly on the given date are returned.
            whereClause = "ARCHIVE_DT <= "+ DateFormatter.getDateForWhereClause(cargo.getArchiveDt());

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */
            // A ready-made condition replaces the column-name criteria used by the other finders.
            map.put("READY_WHERE_CLAUSE",whereClause);

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

   
       }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    public BiPayeeDetailCargo[] findByEdgeBenefitNum(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */

            map.put("EDG_NUM",cargo.getEdgNum());
            map.put("BENEFIT_NUM",cargo.getBenefitNum());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * Builds the same criteria as findByEdgNumAddress, so both return the same rows.
     */
    public BiPayeeDetailCargo[] findByEdgeNum(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */

            map.put("EDG_NUM",cargo.getEdgNum());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * Only EDG_NUM is used as criteria, exactly as in findByEdgeNum.
     */
    public BiPayeeDetailCargo[] findByEdgNumAddress(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */
            map.put("EDG_NUM",cargo.getEdgNum());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * Matches on BENEFIT_NUM alone, across every EDG_NUM.
     */
    public BiPayeeDetailCargo[] findByBenefitNum(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */
            map.put("BENEFIT_NUM",cargo.getBenefitNum());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;


        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

    /**
     * Matches on BENEFIT_REC_LINK alone, without EDG_NUM or BENEFIT_NUM.
     */
    public BiPayeeDetailCargo[] findByBenefitRecLink(int maxRows, BiPayeeDetailCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException{

        try {

            // - - to create a hash list - - -
            java.util.Map map = new java.util.HashMap();   /* hash list containing the Name/value Pair of the columns and where clause */
            map.put("BENEFIT_REC_LINK",cargo.getBenefitRecLink());

            java.util.Collection coll = getAll(map); /* call to the rds */

            BiPayeeDetailCargo[] colrows = new BiPayeeDetailCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;

        }catch (Exception e) {
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(),e);
		}
    }

	/**
	 * The payee rows of the EDG's benefit: EDG_NUM = ? AND BENEFIT_NUM = ?, highest HISTORY_SEQ first (the caller prints the
	 * first row) (values: EDG number, benefit number).
	 */
	public BiPayeeDetailCargo[] getPayeeDetails(int maxRows, Long edgNum, String benefitNum) throws GenericRunTimeException {
		try {
			return findWhere("EDG_NUM = ? AND BENEFIT_NUM = ? ORDER BY HISTORY_SEQ DESC", edgNum, benefitNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
