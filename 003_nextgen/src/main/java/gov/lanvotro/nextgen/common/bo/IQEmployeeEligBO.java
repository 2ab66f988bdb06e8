/*
 * Empty serializable type; all behaviour comes from AbstractSessionBase.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;

import java.io.Serializable;

public class IQEmployeeEligBO extends AbstractSessionBase implements Serializable {

}
