package gov.lanvotro.nextgen.common.util;

/**
 * The class declares no members, so it has no behavior of its own.
 */
public class SQLUtils
{

} // end of class
