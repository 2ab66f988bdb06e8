package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcRelationshipsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

  public class DcRelationshipsDAO extends DcRelationshipsGenDAO {

  /**
   * The select ends with "WHERE ", so callers append only predicates. Each alias is the column
   * name without underscores, and ROWID is selected as well.
   */
  private static final String RELATIONSHIP_SELECT = "select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE ";

  /**
   * <p>
   * This method is used to find list of Individuals in Case for Request for RMB/RMC.
   * </p>
   *
   * @param row
   * @param indvId The indvIds
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          throws if SQL exception occurs.
   */
   public DcRelationshipsCargo[] findIndividualsInCaseForRmbRmc(int row, long[] indvId)
                throws GenericRunTimeException
	  {

	  	Debug.println("findIndividualsInCaseForRmbRmc maxRows= " + row);
  		Map map = new HashMap();
	  	try
	  	{
	  		// Both INDV_ID and REF_INDV_ID are limited to the same id set, so only relationships
	  		// between members of that set come back. For {5, 7} the clause begins "INDV_ID IN
	  		// (5,7) AND REF_INDV_ID IN (5,7)".
	  		StringBuffer clause = new StringBuffer("INDV_ID IN (");
	  		for (int i = 0; i < indvId.length; ++i)
	  		{
	  		  clause.append(indvId[i]);
	  		  if (i+1 != indvId.length)
	  		    clause.append(",");
	  		}
	  		clause.append(")");

	  		clause.append(" AND REF_INDV_ID IN (");
	  		for (int i = 0; i < indvId.length; ++i)
	  		{
	  		  clause.append(indvId[i]);
	  		  if (i+1 != indvId.length)
	  		    clause.append(",");
	  		}
	  			clause.append(")");

		  	// Unlike the date-parameter methods, this window uses SYSDATE and keeps rows whose end
		  	// date is today or later. Only rows with HIST_NAV_IND S or P are included, and rows
		  	// come back oldest CREATE_DT first.
		  	clause.append(" AND DC_RELATIONSHIPS.HIST_NAV_IND IN ('S','P') ")
			  		  .append("AND EFF_BEGIN_DT <= SYSDATE ")
                      .append("AND (EFF_END_DT >= SYSDATE OR EFF_END_DT is NULL) ")
			  		  .append("ORDER BY CREATE_DT ");
	  		Debug.println(clause.toString());
	  		map.put("READY_WHERE_CLAUSE", clause.toString());
	    	return getReturnCargo(map);
	  	}

	    catch (Exception ex)
	  	{
	  	    // Every failure is rethrown as GenericRunTimeException, keeping the original message
	  	    // and cause.
	  	    throw new GenericRunTimeException(ex.getMessage(), ex);
	  	}
	  }

  /**
   * @param row
   * @param indvID
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findIfIndvHasCareTaker(int row, long indvID)
	   throws GenericRunTimeException
   {
	   List params = new ArrayList();

	   try
	   {
	     StringBuffer whereClause = new StringBuffer();
	     DcRelationshipsCargo[] cargo = null;
		 // Only REF_INDV_ID is selected, so that is the only column the returned cargos can carry.
		 // An empty result means the individual has no open caretaker row.
		 whereClause.append("SELECT REF_INDV_ID FROM DC_RELATIONSHIPS WHERE CARETAKER_SW = 'Y' AND REF_INDV_ID = ? AND EFF_END_DT IS NULL");
	     params.add(indvID);
	     cargo = (DcRelationshipsCargo[])getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
	     return cargo;
	   }
	   catch (Exception ex)
	   {
	     throw new GenericRunTimeException(ex.getMessage(), ex);
	   }
   }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findNumberOfParentsForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
      throws GenericRunTimeException
   {
	 Map map = new HashMap();
	 DcRelationshipsCargo[] colrows = null;
     String whereClause = "";

	 try
	 {
		// The referenced individual must not be marked INACTIVE_IND='Y' in DC_INDV. The
		// relationship is read from the INDV_ID side with type CH.
		whereClause = " INDV_ID = ? AND RELATIONSHIP_TYPE_CD = 'CH' AND EFF_END_DT IS NULL AND REF_INDV_ID = ? AND REF_INDV_ID NOT IN (SELECT INDV_ID FROM DC_INDV WHERE INACTIVE_IND='Y')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		// The values are put under the same names as the columns whose placeholders they fill,
		// INDV_ID first and REF_INDV_ID second, matching their order in the clause.
		map.put("INDV_ID", dcRelationShipCargo.getIndvId());
		map.put("REF_INDV_ID", dcRelationShipCargo.getRefIndvId());
		colrows = this.getReturnCargo(map);
		return colrows;
	 }

	 catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
	  }
 }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] findNumberOfCaretakersForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
     throws GenericRunTimeException
  {
	  Map map = new HashMap();
	  DcRelationshipsCargo[] colrows = null;
      String whereClause = "";

	  try
	  {
	    whereClause = " REF_INDV_ID = " + dcRelationShipCargo.getRefIndvId()+ " AND CARETAKER_SW = 'Y' AND EFF_END_DT IS NULL";
	  	map.put("READY_WHERE_CLAUSE", whereClause);
	  	colrows = this.getReturnCargo(map);
	  	return colrows;
	  }

	  catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
	  	}
  }

  public DcRelationshipsCargo[] findNumberOfClaimPrimaryForIndvId(int row,DcRelationshipsCargo dcRelationShipCargo)
      throws GenericRunTimeException
   {
 	  Map map = new HashMap();
 	  DcRelationshipsCargo[] colrows = null;
       String whereClause = "";

 	  try
 	  {
 	    // Only the referenced individual's open rows with PRIMARY_PARENT_CLAIM_SW = 'Y' are
 	    // counted. The caller reads the claim count from the array length.
 	    whereClause = " REF_INDV_ID = ? AND PRIMARY_PARENT_CLAIM_SW = 'Y' AND EFF_END_DT IS NULL";
 	  	map.put("READY_WHERE_CLAUSE", whereClause);
 	  	map.put("REF_INDV_ID", dcRelationShipCargo.getRefIndvId());
 	  	colrows = this.getReturnCargo(map);
 	  	return colrows;
 	  }

 	  catch (Exception e)
 		{
 		throw new GenericRunTimeException(e.getMessage(),e);
 	  	}
   }

  /**
   * @param row
   * @param dcRelationShipCargo
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException throws if SQL exception occurs.
   */

  public DcRelationshipsCargo[] checkRelationForIndvIdRefIndv(int row,DcRelationshipsCargo dcRelationShipCargo)
     throws GenericRunTimeException
  {
	  Map map = new HashMap();
	  DcRelationshipsCargo[] colrows = null;
      String whereClause = "";

	  try
	  {
	     // All three values come from the cargo. A match needs the exact direction from INDV_ID to
	     // REF_INDV_ID as well as the exact type code.
	     whereClause = "INDV_ID = ? AND REF_INDV_ID = ? AND RELATIONSHIP_TYPE_CD = ? AND EFF_END_DT IS NULL";
	  	 map.put("READY_WHERE_CLAUSE", whereClause);
	  	 map.put("INDV_ID", dcRelationShipCargo.getIndvId());
	  	 map.put("REF_INDV_ID",dcRelationShipCargo.getRefIndvId());
	  	 map.put("RELATIONSHIP_TYPE_CD",dcRelationShipCargo.getRelationshipTypeCd());
	  	 colrows = this.getReturnCargo(map);
	  	 return colrows;
	  }

	  catch (Exception e)
		{
		  throw new GenericRunTimeException(e.getMessage(),e);
	  	}
  }

  /**
   * Finds the parents for a child.
   * @param row
   * @param indvId
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findParentsForChild(int row, long indvId, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // There are three placeholders, filled in order with indvId, date, date. The begin date is
      // inclusive and the end date exclusive, so a row ending on the given date is not returned; a
      // null end date means the row is still open. The date string is converted by the database's
      // CAST, so its format must suit that conversion.
      whereClause = RELATIONSHIP_SELECT + " REF_INDV_ID = ?"
              + " AND RELATIONSHIP_TYPE_CD IN( 'PA', 'STP' )"
            + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
            + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(indvId);
      params.add(date);
      params.add(date);
      colrows = (DcRelationshipsCargo[]) getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * Finds the spouse relation between specified parent-1 and parent-2 on
   * a particular date.
   * @param row
   * @param parentIndvId1
   * @param parentIndvId2
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findRelationsip(int row,
      long parentIndvId1, long parentIndvId2, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // Only the direction parentIndvId1 to parentIndvId2 is searched. A spouse row stored the
      // other way round is not found unless the caller swaps the ids.
      whereClause = RELATIONSHIP_SELECT + " INDV_ID = ?"
      + " AND REF_INDV_ID = ?"
      + " AND RELATIONSHIP_TYPE_CD = 'SPS'"
      + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
      + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(parentIndvId1);
      params.add(parentIndvId2);
      params.add(date);
      params.add(date);
      colrows = (DcRelationshipsCargo[]) getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
        catch (Exception e)
          {
            throw new GenericRunTimeException(e.getMessage(),e);
          }
  }

  /**
   * Finds the specified careTaker for a child.
   * @param row
   * @param indvId
   * @param date
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findSpecifiedCareTaker(int row, long indvId, String date)
    throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    String whereClause = "";

    try
    {
      // The date window here is the same as in findParentsForChild. The difference is that any
      // open CARETAKER_SW row pointing at the child qualifies, whatever its relationship type.
      whereClause = RELATIONSHIP_SELECT + " REF_INDV_ID = ?"
            + " AND CARETAKER_SW = 'Y'"
            + " AND EFF_BEGIN_DT <= CAST(? AS DATE)"
            + " AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))";
      params.add(indvId);
      params.add(date);
      params.add(date);
      colrows = (DcRelationshipsCargo[]) getCargoArray(whereClause, params, DcRelationshipsCargo.class);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
   * <p>
   * This method is used to find the open relations of an individual of the given relationship types.
   * </p>
   *
   * @param row
   * @param indvId The indvId to be searched on.
   * @param relations The Relations to be searched on.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findRelationsForIndvId(int row, long indvId, String[] relations)
     throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo []cargo = null;

    try
    {
      StringBuffer whereClause = new StringBuffer();
      // This column list repeats RELATIONSHIP_SELECT. A column added to one should be added to the
      // other so both queries fill the same cargo fields.
      whereClause.append("select  INDV_ID AS INDVID, REF_INDV_ID AS REFINDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, RELATIONSHIP_TYPE_CD AS RELATIONSHIPTYPECD, PREPARES_AND_PURCHASES_SW AS PREPARESANDPURCHASESSW, TAX_DEPENDENT_SW AS TAXDEPENDENTSW, RELATIONSHIP_VRF_CD AS RELATIONSHIPVRFCD, PHYS_ABLE_TO_PURCH_PREP_SW AS PHYSABLETOPURCHPREPSW, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, PROVIDES_SUPPORT_FOR_SW AS PROVIDESSUPPORTFORSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CARETAKER_SW AS CARETAKERSW, PREPARE_PURCHASE_VRF_CD AS PREPAREPURCHASEVRFCD, ABLE_TO_PURCH_PREP_VRF_CD AS ABLETOPURCHPREPVRFCD, INDV_UNDER_PARENTAL_CONTROL_SW AS INDVUNDERPARENTALCONTROLSW, TAX_DEPENDENT_VRF_CD AS TAXDEPENDENTVRFCD, JOINTLY_FILING_SW AS JOINTLYFILINGSW, PRIMARY_PARENT_CLAIM_SW AS PRIMARYPARENTCLAIMSW, FOR_KINSHIP_CD AS FORKINSHIPCD, KINSHIP_SUB_APP_SW AS KINSHIPSUBAPPSW, INDV_SPEND_TIME_SW AS INDVSPENDTIMESW, CHILD_EAT_MEALS_SW AS CHILDEATMEALSSW, NON_HOUSEHOLD_MEM AS NONHOUSEHOLDMEM, DAYS_HOUSEHOLD_RESIDES AS DAYSHOUSEHOLDRESIDES, LOCO_PARENTIS_SW AS LOCOPARENTISSW, rowid from DC_RELATIONSHIPS WHERE INDV_ID = ? AND RELATIONSHIP_TYPE_CD in (");
      params.add(indvId);
      // One placeholder is added per relationship type, and parameters follow indvId in array
      // order. {"PA","STP"} gives "in (?,?)".
      for(int i=0; i < relations.length; ++i)
      {
        whereClause.append("?");
        params.add(relations[i]);
        if(i+1 != relations.length)
           whereClause.append(",");
      }

      whereClause.append(") AND EFF_END_DT IS NULL");
      cargo = (DcRelationshipsCargo[]) getCargoArray(whereClause.toString(), params, DcRelationshipsCargo.class);
      return cargo;
    }
    catch (Exception ex)
    {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

  /**
   * <p>
   * This method is used to find the open spouse relations of the individual in the cargo.
   * </p>
   *
   * @param row
   * @param cargo The cargo containing filter criteria for search operation.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */

  public DcRelationshipsCargo[] findByIndvIdAndSpouseRelationCode(int row, DcRelationshipsCargo cargo)
     throws GenericRunTimeException
  {
    List params = new ArrayList();
    DcRelationshipsCargo[] colrows = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append(" INDV_ID = ");
      sb.append(cargo.getIndvId());
      sb.append("  AND RELATIONSHIP_TYPE_CD = '");
            sb.append("SPS");
            sb.append("' AND EFF_END_DT IS NULL");

      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",sb.toString());
      colrows = this.getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
    return colrows;
  }

  /**
   * <p>
   * This method is used to find a list of rows having specific relationship types with the indv of their interest
   * </p>
   *
   * @param row
   * @param indvId The indvIds with whose dependents the search needs to be done upon.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   */

  public DcRelationshipsCargo[] findByDependentRelations(int row, long[] indvId)
      throws GenericRunTimeException {

	  try
	  {
		  Map map = new HashMap();
		  StringBuffer clause = new StringBuffer();
		  // The ids are written into the SQL as numeric literals joined by commas. For {5, 7} this
		  // gives "INDV_ID IN (5,7)".
		  clause.append(" INDV_ID IN (");
       	  for(int i=0; i< indvId.length; ++i)
       	  {
               clause.append(indvId[i]);
               if(i+1 != indvId.length)
                  clause.append(",");
       	  }
		  clause.append(") AND RELATIONSHIP_TYPE_CD IN ('");
		  clause.append("PA','");
		  clause.append("STP','");
		  clause.append("CH','");
		  clause.append("STC','");
		  clause.append("SB','");
		  clause.append("SS','");
		  clause.append("') AND EFF_END_DT IS NULL");

		  map.put("READY_WHERE_CLAUSE", clause.toString());

		  return getReturnCargo(map);
	  }
	  catch (CheckedApplicationException ex) {
		  throw new GenericRunTimeException(ex.getMessage(), ex);
	  }

   }

  /**
   * <p>
   * This method is used to find the open spouse relations of an individual whose spouse is active in the case.
   * </p>
   *
   * @param row
   * @param caseNum The case the spouse has to be active in.
   * @param indvId The individual to be searched on.
   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException
   *          Thrown if the implementation encountered a system error or possible programming error.
   */

  public DcRelationshipsCargo[] findBySpouseRelationCode(int row, long caseNum, long indvId)
     throws GenericRunTimeException
  {
    DcRelationshipsCargo[] colrows = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append(" INDV_ID = ");
      sb.append(indvId);
      sb.append("  AND RELATIONSHIP_TYPE_CD = '");
            sb.append("SPS");
            sb.append("' AND EFF_END_DT IS NULL");
      // The spouse must also be active in the given case: an open DC_CASE_INDIVIDUAL row with
      // ACTIVE_IN_CASE_SW 'Y' and HIST_NAV_IND S or P.
      sb.append(" and ref_indv_id in (select indv_id from dc_case_individual ");
      sb.append("where eff_end_dt is null ");
      sb.append("and case_num =");
      sb.append(caseNum);
      sb.append(" and active_in_case_sw = 'Y' ");
      sb.append("and hist_nav_ind in ('S', 'P')) ");
            Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",sb.toString());
      colrows = this.getReturnCargo(map);
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
    return colrows;
  }
  /**
   * Finds the children under 18 in a case who have an absent parent.
   * @param row
   * @param caseNum

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsForAbsentParentInCase(int row, long caseNum)
  throws GenericRunTimeException
  {
    try
    {
      // The first branch keeps children whose open CH or ADC rows to living individuals number
      // exactly one after the joins. The death filter runs before the GROUP BY, so a child with
      // two such rows, one pointing at a deceased individual, still counts as one. The second
      // branch keeps children with open relationship rows to living individuals but no open CH or
      // ADC row at all. UNION drops a child found by both branches.
      String sqlString = new StringBuilder().append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, ").append("DC_INDV di WHERE ca.CASE_NUM =").append(caseNum).append(" AND ca.INDV_ID = re.INDV_ID").append(" AND di.INDV_ID = re.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')").append(" AND re.REF_INDV_ID IN ( select indv_id from dc_indv where ").append("death_dt is null)").append(" AND re.EFF_END_DT is null").append(" AND ca.HIST_NAV_IND IN ('S','P') AND ca.EFF_END_DT IS NULL").       append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")). append(") < 18 * 12").append(" GROUP BY re.INDV_ID having count(*)=1").append(" UNION ").append(" SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di").append(" WHERE ca.INDV_ID = rel.INDV_ID ").append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" AND ca.CASE_NUM =").append(caseNum).append(" AND di.INDV_ID = rel.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC'))").append(" AND rel.REF_INDV_ID IN ( SELECT INDV_ID FROM DC_INDV WHERE DEATH_DT IS NULL )").append(" AND rel.EFF_END_DT IS NULL").toString();

      SQLCommand command = getSqlCommand(sqlString);
      Collection results = command.execute();
      List resultList = new ArrayList();
      // Each result row is a Map copied into a new cargo through CargoPropertyMapper. Only INDV_ID
      // is selected, so that is the only field set.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // Sizing the array to the list makes toArray fill it in place. No rows gives an empty array,
      // not null.
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
  	  return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }
  /**
   * Finds, among the given individuals in a case, the children under 18 with exactly one parent relation.
   * @param row
   * @param caseNum
   * @param indvIds comma separated individual ids

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsWithOneParent(int row, long caseNum, String indvIds)
  throws GenericRunTimeException
  {
    try
    {
      ArrayList<Object> params = new ArrayList<Object>();
      // caseNum has to be the first parameter because CASE_NUM = ? comes before the IN list in the
      // SQL. The id parameters then follow in the order of the split string.
      params.add(caseNum);
      StringBuilder inClause = new StringBuilder();
      // For "12, 34" this builds "?,?" and adds 12 and 34 after caseNum. trim() allows spaces
      // around the commas. A blank or non-numeric element, including an empty input string, makes
      // Long.valueOf throw NumberFormatException, which the catch below rethrows as
      // GenericRunTimeException.
      String[] ids = indvIds.split(",");
      for (int i = 0; i < ids.length; ++i)
      {
        if (i > 0)
          inClause.append(",");
        inClause.append("?");
        params.add(Long.valueOf(ids[i].trim()));
      }

      // The count runs over the joined rows of each child, so having count(*)=1 keeps a child with
      // exactly one such combination. Here only re.EFF_END_DT is required to be open; ca and di
      // carry no date filter.
      String sqlString = new StringBuilder().append("SELECT re.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS re, ").append("DC_INDV di WHERE ca.CASE_NUM = ?").append(" AND re.INDV_ID in (").append(inClause).append(")").append(" AND ca.INDV_ID = re.INDV_ID").append(" AND di.INDV_ID = re.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND re.RELATIONSHIP_TYPE_CD in ('CH','ADC')").append(" AND re.EFF_END_DT is null").append   (" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" GROUP BY re.INDV_ID having count(*)=1").toString();

      SQLCommand command = getSqlCommandForUpdate(sqlString, params);
      Collection results = command.execute();
      List resultList = new ArrayList();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
  	  return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }
  /**
   * Finds the children under 18 in a case who have no open parent relation.
   * @param row
   * @param caseNum

   * @return Array of DcRelationshipsCargo
   * @throws GenericRunTimeException Thrown if the implementation encountered a system error or possible programming error.
   */
  public DcRelationshipsCargo[] findChildsForBothAbsentParentInCase(int row, long caseNum)
  throws GenericRunTimeException
  {
    try
    {
      // A child is returned only if it has at least one open DC_RELATIONSHIPS row, because of the
      // inner join with rel, and none of those rows is CH or ADC. A child with no open
      // relationship rows at all never appears. Unlike the absent-parent query, this one does not
      // filter on death date or HIST_NAV_IND.
      String sqlString = new StringBuilder().append(" SELECT rel.INDV_ID from DC_CASE_INDIVIDUAL ca, DC_RELATIONSHIPS rel, DC_INDV di WHERE ca.INDV_ID = rel.INDV_ID ").append(" AND TRUNC(").append(DAOSqlHelper.getANSIMonthsBetween("CURRENT_TIMESTAMP", "di.DOB_DT")).append(") < 18 * 12").append(" AND ca.CASE_NUM = ?").append(" AND di.INDV_ID = rel.INDV_ID").append(" AND ca.ACTIVE_IN_CASE_SW = 'Y'").append(" AND di.FILE_CLEARANCE_SW = 'Y'").append(" AND rel.INDV_ID NOT IN (SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE rel.INDV_ID = INDV_ID AND EFF_END_DT IS NULL AND RELATIONSHIP_TYPE_CD IN ('CH','ADC'))").append(" AND rel.EFF_END_DT IS NULL").append(" AND ca.EFF_END_DT is null").toString();

      ArrayList<Object> params = new ArrayList<Object>();
      params.add(caseNum);

      SQLCommand command = getSqlCommandForUpdate(sqlString, params);
      Collection results = command.execute();
      List resultList = new ArrayList();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Iterator iter = results.iterator(); iter.hasNext(); )
      {
        Map result = (Map) iter.next();
        DcRelationshipsCargo newCargo = new DcRelationshipsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      DcRelationshipsCargo[] colrows =  new DcRelationshipsCargo[resultList.size()] ;
      resultList.toArray(colrows);
      return colrows;
     }
  	   catch (Exception ex)
               {
                 throw new GenericRunTimeException(ex.getMessage(), ex);
               }
  }

}
