/*
 * Declares an empty interface, so implementing types gain no members or behavior.
 */
package gov.lanvotro.nextgen.common.util;

public interface FormatPrintString
{
}
