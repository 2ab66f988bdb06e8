/*
 * Configures an FwTableDAO for WcDomesticQuestionnaireCargo with a fixed table name, history type
 * 0, key DOMESTIC_QUESTION_SEQ_NUM and fifteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcDomesticQuestionnaireCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_DOMESTIC_QUESTIONNAIRE (history type 0, key DOMESTIC_QUESTION_SEQ_NUM).
 */
public class WcDomesticQuestionnaireGenDAO extends FwTableDAO<WcDomesticQuestionnaireCargo>
{
	public WcDomesticQuestionnaireGenDAO()
	{
		// Seven columns end in _SW and one ends in _NSW. With the key, ACTION_DT, INDV_ID and the
		// four audit fields, they make up the fifteen.
		super(WcDomesticQuestionnaireCargo.class, "WC_DOMESTIC_QUESTIONNAIRE", 0,
				new String[] { "DOMESTIC_QUESTION_SEQ_NUM" },
				new String[] { "DOMESTIC_QUESTION_SEQ_NUM", "ACTION_DT", "CURR_WRK_CSLR_OR_THERA_SW",
						"CURR_WRK_DOM_VIOL_AGENCY_SW", "IN_RELATIONSHIP_AFRAID_HURT_SW",
						"IN_RELATIONSHIP_HARMED_SW", "INDV_ID", "LIVED_IN_SHELTER_DOM_VIOL_SW", "PREVENTED_FRM_SW",
						"THREATENED_PHY_HARM_SW", "THREATENED_TO_HARM_CHILD_NSW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
