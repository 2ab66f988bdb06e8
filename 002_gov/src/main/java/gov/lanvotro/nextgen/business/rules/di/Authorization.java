/*
 * Abstract base with two hooks: a boolean query that takes no arguments, and a step given an
 * eligibility cargo array, one more cargo, a switch string, month begin and end timestamps, a
 * split flag and a span.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

public abstract class Authorization{ 


	public abstract boolean overideResultsForMonth();

	public abstract void authorizeResultsForMonth( EdEligibilityCargo[] aList , EdEligibilityCargo tg, String revEndSw ,Timestamp aMonthBegDt, Timestamp aMonthEndDt,
			boolean splitPDSw, double span) throws FrameworkException,ApplicationException, EDBCException;


}
