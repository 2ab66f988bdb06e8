package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for DC_RELATIONSHIPS that adds case-level and history queries to the generated DAO. Every
 * query method wraps any failure inside its try block in GenericRunTimeException, keeping the
 * cause. In all methods maxRows is only logged and never limits the result.
 */
public class DcRelationshipsDAO
    extends DcRelationshipsGenDAO
{

    /**
     *
     * @param maxRows int
     * @param indvId long[]
     * @return DcRelationshipsCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("unchecked")
	public DcRelationshipsCargo[] findIndividualsInCase(int maxRows, long[] indvId)
        throws GenericRunTimeException {
    	Debug.println("findIndividualsInCase maxRows= " + maxRows);
        try
        {
        	// Both IN lists are bound as parameters, so params must match the placeholder order.
        	// For indvId {10, 20} this builds "INDV_ID IN (?,?) AND REF_INDV_ID IN (?,?)" with
        	// params [10, 20, 10, 20]. An empty array leaves both IN lists empty.
        	StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID IN (");

        	List params = new ArrayList();
        	for (int i=0; i<indvId.length; i++){
        		clause.append("?");
        		params.add(indvId[i]);
        		if(i+1 != indvId.length){
        			clause.append(",");
        		}
        	}
        	clause.append(")");

        	// Both ends of a relationship must be in the given set, so only relationships among
        	// these individuals come back.
        	clause.append(" AND REF_INDV_ID IN (");
        	for (int i=0; i<indvId.length; i++){
        		clause.append("?");
        		params.add(indvId[i]);
        		if(i+1 != indvId.length){
        			clause.append(",");
        		}
        	}
        	clause.append(")");
        	// Only rows whose HIST_NAV_IND is S or P are returned, oldest CREATE_DT first.
        	clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ORDER BY CREATE_DT ");
        	Debug.println(clause.toString());

			DcRelationshipsCargo[] cargo = (DcRelationshipsCargo[])getCargoArray(clause.toString(),params,DcRelationshipsCargo.class);
			return cargo;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     *
     * @param maxRows int
     * @param cargo DcRelationshipsCargo
     * @return DcRelationshipsCargo[]
     * @throws GenericRunTimeException
     */
    public DcRelationshipsCargo[] findByRelationshipHistSeq(int maxRows,
            DcRelationshipsCargo cargo)
            throws GenericRunTimeException			{
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
             // The same map is passed to the live DAO and the audit DAO, so the clause may only
             // use columns present in both tables.
             String clause = "INDV_ID ="+ cargo.getIndvId() +
            " AND REF_INDV_ID ="+cargo.getRefIndvId() +
            " AND HISTORY_SEQ ="+cargo.getHistorySeq() +
            " ORDER BY INDV_ID";

             map.put("READY_WHERE_CLAUSE", clause.toString());
                    Collection<DcRelationshipsCargo> coll = getAll(map);
                    // audit records are added as void records
                    DataAccessObject<DomainObject> auditDAO =
                             HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);

                       // Audit rows are appended after the live rows and flagged with voidSw 'Y'
                       // so callers can tell them apart. The flag is set on the same object just
                       // added, so setting it after the add still counts.
                       for(DomainObject dObj : coll1) {
                         coll.add((DcRelationshipsCargo)(Object) dObj);
                          ((DcRelationshipsCargo)(Object) dObj).setVoidSw('Y');
                        }

                    DcRelationshipsCargo colrows [] = new DcRelationshipsCargo[coll.size()];
                    coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     *
     * @param maxRows int
     * @param indvId long
     * @return DcRelationshipsCargo[]
    */
    public DcRelationshipsCargo[] findByMinorsInCase(int maxRows, long indvId)
         throws GenericRunTimeException {
     Debug.println("findAll maxRows= " + maxRows);
     try
     {
    	 Map<String, Object> map = new HashMap<String, Object>();
    	 // Returns rows that point at indvId through REF_INDV_ID and have one of the four listed
    	 // relationship codes, ordered by INDV_ID.
    	 String clause = " REF_INDV_ID = "+ indvId +" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') AND RELATIONSHIP_TYPE_CD IN ('AF', 'AM', 'FA', 'MO') ORDER BY INDV_ID";
    	 map.put("READY_WHERE_CLAUSE", clause.toString());
    	 DcRelationshipsCargo[] cargo = (DcRelationshipsCargo[]) getReturnCargo(map);
    	 return cargo;
     }
     catch (Exception e)
     {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
    }

  /**
   *
   * @param maxRows int
   * @param cargo DcRelationshipsCargo
   * @param relTypeCd String[] - this has been added to
   *                  handle the issue when one
   *                  individual is having more than one
   *                  relationship .
   * @return DcRelationshipsCargo[]
   */
  public DcRelationshipsCargo[] findByRefIndvRelTypeCd(int maxRows,
       DcRelationshipsCargo cargo, String [] relTypeCd)
          throws
          GenericRunTimeException

  {
    Map<String, Object> map = new HashMap<String, Object>();
    try
    {
                     StringBuffer str = new StringBuffer("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS");
                     str.append( " RELATIONSHIP_TYPE_CD IN(");

                      // Each code is quoted as a literal, comma-separated. For {"MO", "FA"} this
                      // gives IN('MO','FA'). A null element becomes the text null through
                      // String.valueOf.
                      for(int i=0; i<relTypeCd.length; i++){
                        if(i != 0){
                          str.append(",");
                        }

                        str.append("'");
                        // quotes are doubled so a code cannot end the SQL literal
                        str.append(String.valueOf(relTypeCd[i]).replace("'", "''"));
                        str.append("'");
                    }

                    // Matches rows that began strictly before the cargo's EFF_BEGIN_DT and are
                    // still open on that date. With a cargo date of 2020-03-01, a row spanning
                    // 2020-01-01 to 2020-06-30 matches, but one starting on 2020-03-01 does not.
                    str.append(") AND REF_INDV_ID = "+cargo.getRefIndvId()+
                    " AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
                    " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
                    ") ");
         map.put("READY_WHERE_CLAUSE", str.toString());
		DcRelationshipsCargo[] cargo1 = (DcRelationshipsCargo[]) getReturnCargo(map);
		return cargo1;
  }
  catch(Exception e)
  {
    throw new GenericRunTimeException(e.getMessage(), e);
  }
  }

  /**
   * This function finds the relationships whose verification code is F3.
   * @param maxRows
   * @param indvId
   * @return
   * @throws GenericRunTimeException
   */
  public DcRelationshipsCargo[] findByForm1103(int maxRows,long indvId) throws GenericRunTimeException
  {
      Debug.println("findAll maxRows= " + maxRows);

      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
          String whereClause = "INDV_ID = " + indvId + " AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') AND RELATIONSHIP_VRF_CD = 'F3'";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return (DcRelationshipsCargo[]) getReturnCargo(map);
      }
      catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * This function finds the current records in DC_RELATIONSHIPS whose REF_INDV_ID
   * equals the cargo's REF_INDV_ID and whose PROVIDES_CARE_FOR_SW is 'Y' (yes)
   * @param maxRows
   * @param cargo
   * @return
   * @throws GenericRunTimeException
   */
  public DcRelationshipsCargo[] findByProvidesCareFor(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
  {
      Debug.println("DcRelationshipsDAO-findByProvidesCareFor() cargo.getIndvId() : "+cargo.getIndvId());
      Debug.println("DcRelationshipsDAO-findByProvidesCareFor() cargo.getRefIndvId() : "+cargo.getRefIndvId());

      Map<String, Object> map = new HashMap<String, Object>();
      try
      {
          String whereClause = " REF_INDV_ID = " + cargo.getRefIndvId() + " AND PROVIDES_CARE_FOR_SW = 'Y' AND HIST_NAV_IND IN ('S','P')  ";
          map.put("READY_WHERE_CLAUSE", whereClause);
          return (DcRelationshipsCargo[]) getReturnCargo(map);
      }
      catch (Exception e)
      {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

  /**
   * 
   * @param maxRows
   * @param args
   * @return
   * @throws GenericRunTimeException
   */
  	public DcRelationshipsCargo[] findByHistoryRecordsInCase(int maxRows, List args) throws GenericRunTimeException	{
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		// args holds, by position: long[] ids, from Timestamp, to Timestamp, Boolean voidSw. A
		// wrong type here throws ClassCastException outside the try block, so it is not wrapped.
		long[] indvId = (long[])(long[])args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			for(int i=0; i<indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");

			clause.append(" AND REF_INDV_ID IN (");
			for(int i=0; i<indvId.length; i++){
				clause.append(indvId[i]);
				if(i+1 != indvId.length){
					clause.append(",");
				}
			}
			clause.append(")");

			// With a to-date, rows must overlap the [from, to] window, open-ended rows included.
			// With only a from-date, rows must end on or after it. With neither, no date filter is
			// added.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
						"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ");
			} else if (effBeginFromDate != null) {
				clause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)");
			}

			String whereClause  =  clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// A null voidSw fails on unboxing inside the try block and is wrapped in
			// GenericRunTimeException.
			if(!voidSw)    
				return (DcRelationshipsCargo[]) getReturnCargo(map);
			else  {
				// audit records are added as void records
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for(DomainObject dObj : coll1) {
					((DcRelationshipsCargo)(Object) dObj).setVoidSw('Y');
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows); 
				return colrows;
			}   
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 


	/**
	 *
	 * @param maxRows int
	 * @param args List
	 * @return DcRelationshipsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByPreviousRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		// args uses the same positional layout as findByHistoryRecordsInCase, with the cargo at
		// index 0.
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new String();
			if (effBeginToDate != null) {
				clause = clause + " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
				"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ";
			} else if (effBeginFromDate != null) {
				clause = clause + " AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)";
			}

			// Only rows that begin strictly before the cargo's EFF_BEGIN_DT are kept, in ascending
			// order, so the last live row is the nearest predecessor.
			String whereClause = "INDV_ID =" + cargo.getIndvId()
			+" AND REF_INDV_ID ="+cargo.getRefIndvId()
			+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ clause + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			// The ORDER BY applies to each query separately. When audit rows are appended, the
			// combined array is not sorted by EFF_BEGIN_DT as a whole.
			if(!voidSw)    
				return (DcRelationshipsCargo[]) getReturnCargo(map);
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for(DomainObject dObj : coll1) {
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}  catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * To support void record
	 *
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByPreviousVoidRecord(int maxRows, List args)
	throws GenericRunTimeException
	{
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			String clause = new String();
			if (effBeginToDate != null)
			{
				// BETWEEN includes both ends, so a row beginning exactly on the from-date or the
				// to-date is kept. With only a from-date, rows beginning on or before it are kept.
				clause += " AND DC_RELATIONSHIPS.EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate);
			}
			else if (effBeginFromDate != null)
			{
				clause += " AND DC_RELATIONSHIPS.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);
			}

			// Earlier records are found by HISTORY_SEQ rather than by date, lowest sequence first.
			String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND REF_INDV_ID =" + cargo.getRefIndvId() + " AND HISTORY_SEQ <" + cargo.getHistorySeq() + clause + " ORDER BY HISTORY_SEQ ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw)
			{
				return getReturnCargo(map);
			}
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				// Audit rows are added as returned, after the live rows. This loop does not set
				// voidSw on them.
				for (DomainObject dObj: coll1)
				{
					coll.add((DcRelationshipsCargo) dObj);
				}

				DcRelationshipsCargo colrows[] = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcRelationshipsCargo[] findByNextRecord(int maxRows, List args)
	throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		DcRelationshipsCargo cargo = (DcRelationshipsCargo) args.get(0);
		java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = new String();
			if (effBeginToDate != null) {
				clause = clause + " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+
				"  AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL) ";
			} else if (effBeginFromDate != null) {
				clause = clause + " AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" OR EFF_END_DT IS NULL)";
			}

			// Only rows that begin strictly after the cargo's EFF_BEGIN_DT are kept, in ascending
			// order, so the first live row is the nearest successor.
			String whereClause = "INDV_ID =" + cargo.getIndvId()
			+" AND REF_INDV_ID ="+cargo.getRefIndvId()
			+" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
			+ clause + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw)    
				return (DcRelationshipsCargo[]) getReturnCargo(map);
			else
			{
				Collection<DcRelationshipsCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcRelationshipsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for(DomainObject dObj : coll1) {
					coll.add((DcRelationshipsCargo)(Object) dObj);
				}

				DcRelationshipsCargo colrows []  = new DcRelationshipsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		}  catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	public DcRelationshipsCargo[] findByIndvIDRelTypeMAExtract(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
	{
		DcRelationshipsCargo colrows[] = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// A row matches when its span covers the cargo's whole period: it begins on or before
			// the cargo's begin date and ends on or after the cargo's end date, or is open-ended.
			// Quotes in the relationship code are doubled so the literal stays closed.
			String whereClause = new StringBuilder()
				.append(" REF_INDV_ID = ").append(cargo.getRefIndvId())
				.append(" AND RELATIONSHIP_TYPE_CD = '").append(String.valueOf(cargo.getRelationshipTypeCd()).replace("'", "''")).append("'")
				.append(" AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
				.append(" AND ( EFF_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" OR EFF_END_DT IS NULL)")
				.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			colrows = (DcRelationshipsCargo[]) getReturnCargo(map);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcRelationshipsCargo[] findByIndvId(int maxRows, DcRelationshipsCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The cargo's INDV_ID is compared with the REF_INDV_ID column, so this returns
			// open-ended rows that point at that individual.
			String whereClause = "REF_INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (DcRelationshipsCargo[]) getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
