/*
 * Declares an empty public class with no members.
 */
package gov.lanvotro.nextgen.common.util;

public class GenericIDS {
}
