/*
 * Declares one insert operation that takes a map of form values.
 */
package gov.lanvotro.nextgen.common.bo;

import java.util.Map;

public interface IReports {

	public void insert( Map formValues ) throws Exception;
	
}
