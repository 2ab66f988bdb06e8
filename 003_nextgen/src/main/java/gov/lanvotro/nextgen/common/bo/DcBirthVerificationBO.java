/*
 * Declares a serializable business object with no members of its own, so all its behavior comes
 * from AbstractSessionBase.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;

import java.io.Serializable;

public class DcBirthVerificationBO extends AbstractSessionBase implements Serializable{
}
