/*
 * Empty business object for case notes, with no fields or methods.
 */
package gov.lanvotro.nextgen.common.bo;

public class DcCaseNotesBO    {

   
}
