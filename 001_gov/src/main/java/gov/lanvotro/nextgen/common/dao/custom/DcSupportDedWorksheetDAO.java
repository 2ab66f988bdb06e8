/*
 * Fetches the support deduction worksheet rows for one individual and one support type. It joins
 * the deductions table to the worksheet table and leaves parameter binding and cargo mapping to
 * the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedWorksheetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSupportDedWorksheetGenDAO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DcSupportDedWorksheetDAO extends DcSupportDedWorksheetGenDAO {
	  /**
	   * 
	   * @param maxRows
	   * @param indvId
	   * @param program
	   * @return DcSupportDedWorksheetCargo[]
	   * @throws java.text.ParseException
	   * @throws CheckedApplicationException
	   *             A method to fetch records given a program and an individual
	   *             Id
	   */
	  public DcSupportDedWorksheetCargo[] findForIndvProgram(int maxRows,
	      long indvId, String program) throws ParseException,
	      CheckedApplicationException {

	    List<Object> params = new ArrayList<Object>();

	    // A worksheet row links to its deduction by individual id and by DED_SEQ_NUM equal to
	    // SEQUENCE_NUM. Only DW columns are returned, ordered by expense date.
	    String query = "SELECT DW.*" + " FROM DC_SUPPORT_DEDUCTIONS DD, DC_SUPPORT_DED_WORKSHEET DW"
	        + " WHERE DD.INDV_ID = ? AND DD.INDV_ID = DW.INDV_ID " + "  AND DD.SEQUENCE_NUM = DW.DED_SEQ_NUM"
	        + " AND DD.SUPPORT_TYPE_CD = ? ORDER BY DW.EXPENSE_DT";

	    // Values are added in placeholder order: the individual id, then the support type code.
	    params.add(indvId);
	    params.add(program);

	    return getCargoArray(query, params, DcSupportDedWorksheetCargo.class);
	  }
}
