/*
 * Reads questionnaire rows for an individual, either the current or previous ones with the newest
 * first, or the history versions just after or just before a given begin date. Each finder writes
 * its filter and ORDER BY into one text under "READY_WHERE_CLAUSE" and hands it to getReturnCargo,
 * which runs the inherited getAll and returns an array. Checked failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcDomesticQuestionnaireCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcDomesticQuestionnaireGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcDomesticQuestionnaireDAO extends WcDomesticQuestionnaireGenDAO {

	private static final String COL_INDV_ID = "INDV_ID";
	private static final String COL_SEQ_NUM = "DOMESTIC_QUESTION_SEQ_NUM";
	private static final String COL_ACTION_DT = "ACTION_DT";
	private static final String COL_BEGIN_DT = "EFF_BEGIN_DT";
	private static final String COL_UPDATE_DT = "UPDATE_DT";

	public WcDomesticQuestionnaireDAO() {
		super();
	}

	/**
	 * Restricts to rows whose HIST_NAV_IND is 'S' or 'P'. A worcReferralSeqNum of 0 means no
	 * referral filter.
	 */
	public WcDomesticQuestionnaireCargo[] findQuestionnaireByIndvId( int maxRow , long indvIdVal ,long worcReferralSeqNum) throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '" );
			whereClauseSb.append(indvIdVal + "'");
			whereClauseSb.append(" AND HIST_NAV_IND IN ('S', 'P')");
			
			if (worcReferralSeqNum != 0)
			{
				whereClauseSb.append(" AND WORC_REFFERAL_SEQ_NUM= " + worcReferralSeqNum);
			}
			
			//sort with most current date
			whereClauseSb.append(" ORDER BY TRUNC(");
			whereClauseSb.append(COL_ACTION_DT);
			whereClauseSb.append(") DESC , ");
			whereClauseSb.append (COL_BEGIN_DT);
			whereClauseSb.append(" DESC ");

			
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString() );

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns versions of the same questionnaire and individual whose begin date is strictly later
	 * than effBegDt, earliest first and then by update date. Element 0 is therefore the next
	 * version. A row with the same begin date is not included.
	 */
	public WcDomesticQuestionnaireCargo[] findHistNextRecords( int maxRows , long seqNum ,long indvId , Timestamp effBegDt ) throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append(COL_SEQ_NUM);
			whereClauseSb.append(" = '" );
			whereClauseSb.append(seqNum);
			whereClauseSb.append("'  AND " );
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '" );
			whereClauseSb.append(indvId);
			whereClauseSb.append("'  AND ");
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" > " );
			whereClauseSb.append( DateFormatter.getDateForWhereClauseAnsi(effBegDt));
			whereClauseSb.append(" ORDER BY ");  
			whereClauseSb.append(COL_BEGIN_DT);  
			whereClauseSb.append(" , ");  
			whereClauseSb.append(COL_UPDATE_DT);
			
			
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString() );

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirror of findHistNextRecords: begin dates strictly earlier than effBegDt, latest first, so
	 * element 0 is the version just before.
	 */
	public WcDomesticQuestionnaireCargo[] findHistPrevRecords( int maxRows , long seqNum ,long indvId , Timestamp effBegDt ) throws GenericRunTimeException
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClauseSb = new StringBuilder();

			whereClauseSb.append(COL_SEQ_NUM);
			whereClauseSb.append(" = '" );
			whereClauseSb.append(seqNum);
			whereClauseSb.append("'  AND " );
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = '" );
			whereClauseSb.append(indvId);
			whereClauseSb.append("'  AND ");
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" < " );
			whereClauseSb.append( DateFormatter.getDateForWhereClauseAnsi(effBegDt));
			whereClauseSb.append(" ORDER BY " );
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" DESC  , ");
			whereClauseSb.append(COL_UPDATE_DT);

			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Shared by all three finders. It copies getAll's collection into an exactly sized array,
	 * which is empty when nothing matches.
	 */
	private WcDomesticQuestionnaireCargo[] getReturnCargo (Map<String, Object> map) throws CheckedApplicationException
	{
		Collection<WcDomesticQuestionnaireCargo> coll = getAll(map);
		WcDomesticQuestionnaireCargo[] colrows = new WcDomesticQuestionnaireCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

}
