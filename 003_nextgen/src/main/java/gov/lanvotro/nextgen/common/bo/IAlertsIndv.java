/*
 * Single-method contract that inserts a record described by a map.
 */
package gov.lanvotro.nextgen.common.bo;

import java.util.Map;

public interface IAlertsIndv{
	public void insert(Map paramMap) throws Exception;
	
}
