/*
 * Offers several searches over one cross-reference table, each differing only in which cargo
 * fields it puts into a column-keyed map: CASE_NUM alone, CASE_NUM with ABSENT_PARENT_SEQ_NUM,
 * CASE_NUM with INDV_ID, or all three. Every search hands that map to the inherited getAll, copies
 * the collection into an array sized to it, and converts a CheckedApplicationException into
 * GenericRunTimeException. The class keeps no state of its own, so the methods can be called in
 * any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesCrossReferenceCargo;
import gov.lanvotro.nextgen.common.dao.generated.InMicsesCrossReferenceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

//custom DAO code for DAO template
public class InMicsesCrossReferenceDAO extends InMicsesCrossReferenceGenDAO {
	public InMicsesCrossReferenceDAO() {
		super();
	}

	/**
	 * Filters on CASE_NUM and ABSENT_PARENT_SEQ_NUM together; findByMiCSESCaseNumSeqNum builds the
	 * identical two-key map, so both return the same rows for the same cargo.
	 */
	public InMicsesCrossReferenceCargo[] findByCaseNumSeqNum(int maxRows,
			InMicsesCrossReferenceCargo cargo)
			throws GenericRunTimeException {
        Debug.println("findByCaseNumSeqNum maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		InMicsesCrossReferenceCargo[] colrows = null;

		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ABSENT_PARENT_SEQ_NUM",
					cargo.getAbsentParentSeqNum());
			// An array sized to the collection is filled in place by toArray; with zero rows the
			// caller gets a zero-length array, never null.
			Collection<InMicsesCrossReferenceCargo> coll = getAll(map);
			colrows = new InMicsesCrossReferenceCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			// The checked cause stays attached so the original database failure remains visible in
			// the stack trace.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
	

    /**
     * The map holds only CASE_NUM, making this the widest of the searches here: sequence number
     * and individual play no part in the lookup.
     */
    public InMicsesCrossReferenceCargo[] findByAPCaseNumber(int maxRows,
            InMicsesCrossReferenceCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByAPCaseNumber maxRows= "+maxRows+" cargo="+cargo);
        Map<String, Object> map = new HashMap<String, Object>();

        InMicsesCrossReferenceCargo[] colrows = null;

        try {
            map.put("CASE_NUM", cargo
                    .getCaseNum());
            // Same copy step as the other searches: collection size drives array length, so three
            // rows give an array of length three.
            Collection<InMicsesCrossReferenceCargo> coll = getAll(map);
            colrows = new InMicsesCrossReferenceCargo[coll.size()];
            coll.toArray(colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }
    
    /**
     * findByAPCaseNumAPSeqNumIndvId
     * This method finds the rows based on the 
     * case number, indvId and absent parent seq num
     * @param maxRows
     * @param cargo
     * @return InMicsesCrossReferenceCargo[]
     * @throws GenericRunTimeException
     */
    public InMicsesCrossReferenceCargo[] findByAPCaseNumAPSeqNumIndvId(int maxRows,
            InMicsesCrossReferenceCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByAPCaseNumber maxRows= "+maxRows+" cargo="+cargo);
        Map<String, Object> map = new HashMap<String, Object>();

        InMicsesCrossReferenceCargo[] colrows = null;

        // All three keys go into one map, narrowing the lookup to a case, an individual and a
        // sequence number at once.
        try {
            map.put("CASE_NUM", cargo
                    .getCaseNum());
            map.put("INDV_ID", cargo
                    .getIndvId());
            map.put("ABSENT_PARENT_SEQ_NUM", cargo
                    .getAbsentParentSeqNum());
            Collection<InMicsesCrossReferenceCargo> coll = getAll(map);
            colrows = new InMicsesCrossReferenceCargo[coll.size()];
            coll.toArray(colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    
    /**
     * findByAPCaseNumIndvId
     * This method finds the rows based on the 
     * caseNumber and indvId.
     * @param maxRows
     * @param cargo
     * @return InMicsesCrossReferenceCargo[]
     * @throws GenericRunTimeException
     */
    public InMicsesCrossReferenceCargo[] findByAPCaseNumIndvId(int maxRows,
            InMicsesCrossReferenceCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByAPCaseNumber maxRows= "+maxRows+" cargo="+cargo);
        Map<String, Object> map = new HashMap<String, Object>();

        InMicsesCrossReferenceCargo[] colrows = null;

        // No ABSENT_PARENT_SEQ_NUM key is added here, so the lookup depends on case number and
        // individual only.
        try {
            map.put("CASE_NUM", cargo
                    .getCaseNum());
            map.put("INDV_ID", cargo
                    .getIndvId());
            
            Collection<InMicsesCrossReferenceCargo> coll = getAll(map);
            colrows = new InMicsesCrossReferenceCargo[coll.size()];
            coll.toArray(colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

	/**
	 * Builds the same CASE_NUM and ABSENT_PARENT_SEQ_NUM map as findByCaseNumSeqNum; either method
	 * can serve a caller holding those two values.
	 */
	public InMicsesCrossReferenceCargo[] findByMiCSESCaseNumSeqNum(int maxRows,
			InMicsesCrossReferenceCargo cargo)
			throws GenericRunTimeException {
        Debug.println("findByCaseNumSeqNum maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		InMicsesCrossReferenceCargo[] colrows = null;

		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("ABSENT_PARENT_SEQ_NUM",
					cargo.getAbsentParentSeqNum());
			Collection<InMicsesCrossReferenceCargo> coll = getAll(map);
			colrows = new InMicsesCrossReferenceCargo[coll.size()];
			coll.toArray(colrows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}
}
