package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.cargo.custom.BvPriorityVO;

import java.sql.Connection;

public class BvFetchPriorityCode {
	/**
	 * State persists across calls. Null VO fields keep earlier codes; priority is reset
	 * on each call.
	 */
	private int bvPriority = 0;
	private int priority = 0;
	private String errorTypeCd;
	private String sourceCd;
	private Connection conn = null;
	private static final String REFERENCETABLE = "BVERRORTYPE";

	public BvFetchPriorityCode(Connection con) {
		conn = con;
	}

	public int bvFetchPriorityCode(BvPriorityVO priorityVO) {
		if (priorityVO.getErrorType() != null) {
			errorTypeCd = priorityVO.getErrorType();
		}
		if (priorityVO.getSource() != null) {
			sourceCd = priorityVO.getSource();
		}

		try {
			// Any lookup or parse failure makes bvPriority 0.
			bvPriority = Integer.parseInt(BvUtils.getValueForDescription(
					REFERENCETABLE, errorTypeCd, "BVPRIORITY"));
		} catch (Exception ex) {
			bvPriority = 0;
		}
		priority = 0;
		// If error type is IP and source is IH set the priority to BVIHSW; if
		// the priority is still 0, use the value of bvPriority.
		if (("IP".equalsIgnoreCase(errorTypeCd))
				&& ("IH".equalsIgnoreCase(sourceCd))) {
			// Unguarded: a non-numeric value throws NumberFormatException to the caller.
			priority = Integer.parseInt(BvUtils.getValueForDescription(
					REFERENCETABLE, errorTypeCd, "BVIHSW"));
		}
		if (priority == 0) {
			priority = bvPriority;
		}

		return priority;
	}
}
