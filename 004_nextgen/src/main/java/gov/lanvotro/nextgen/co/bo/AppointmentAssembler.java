/*
 * Adds nothing to DocumentAssembler, so it behaves exactly as its parent.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.DocumentAssembler;

public class AppointmentAssembler extends DocumentAssembler {

}
