package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a ED_ELIG_NOTICE_REASONS row.
 */
public class EdEligNoticeReasonsPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;
}
