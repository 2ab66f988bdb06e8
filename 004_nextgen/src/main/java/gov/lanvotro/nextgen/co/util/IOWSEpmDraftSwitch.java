/*
 * Declares one lookup that turns an application number into a name string.
 */
package gov.lanvotro.nextgen.co.util;

public interface IOWSEpmDraftSwitch {
	
	public String getEpmName(String appNo);
}
