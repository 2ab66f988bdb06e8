/*
 * Declares an empty class in the rules package with no members.
 */
package gov.lanvotro.nextgen.business.rules.sv;

public class SEREntityLoader {
}
